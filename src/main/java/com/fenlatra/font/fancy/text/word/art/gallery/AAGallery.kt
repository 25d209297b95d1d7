/*
 * A builder that stores only the picker settings forResult uses. choose and maxSelectable change
 * state that forResult reads, and the other setters return the same object unchanged. forResult
 * uses the system photo picker on API 33 and later, and the generic content chooser before that.
 * obtainResult must be given the Intent that comes back to onActivityResult for that request code.
 */
package com.fenlatra.font.fancy.text.word.art.gallery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.example.gallery.MimeType
import com.example.gallery.engine.impl.GlideEngine
import com.example.gallery.internal.entity.CaptureStrategy

/**
 * Picks images through the platform's image picker: from(activity) starts the chain, forResult opens
 * the picker with the activity's request code, and obtainResult reads the picked uris from the result.
 */
class AAGallery private constructor(private val activity: Activity) {
    private var mimeTypes: Set<MimeType> = MimeType.ofImage()
    private var maxSelectable = 1

    fun choose(mimeTypes: Set<MimeType>) = apply { this.mimeTypes = mimeTypes }
    fun maxSelectable(count: Int) = apply { maxSelectable = count }

    // The platform picker has its own grid, preview and camera, so these settings of the chain have
    // nothing to set there.
    fun countable(countable: Boolean) = this
    fun showSingleMediaType(single: Boolean) = this
    fun isNeedToShowGif(show: Boolean) = this
    fun capture(enable: Boolean) = this
    fun isNeedToShowAd(show: Boolean) = this
    fun captureStrategy(strategy: CaptureStrategy) = this
    fun minSelectable(count: Int) = this
    fun restrictOrientation(orientation: Int) = this
    fun showPreview(show: Boolean) = this
    fun thumbnailScale(scale: Float) = this
    fun imageEngine(engine: GlideEngine) = this

    fun forResult(requestCode: Int) {
        // TIRAMISU is API 33, the first release with ACTION_PICK_IMAGES.
        val photoPicker = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        val intent = if (photoPicker) Intent(MediaStore.ACTION_PICK_IMAGES) else Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.map { it.mimeTypeName }.toTypedArray())
        // With the default of 1 neither extra is set, so one uri comes back in data. Above 1, the
        // photo picker gets the exact limit, while the older chooser can only allow many picks
        // with no cap.
        if (maxSelectable > 1) {
            if (photoPicker) intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxSelectable)
            else intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        activity.startActivityForResult(intent, requestCode)
    }

    companion object {
        @JvmStatic
        fun from(activity: Activity) = AAGallery(activity)

        /** The picked uris, several in the clip data or one as the data; none for a cancelled pick. */
        @JvmStatic
        fun obtainResult(data: Intent?): List<Uri> {
            // No clip data means a single pick or a cancel, giving one uri or an empty list; a
            // null Intent also gives an empty list.
            val clip = data?.clipData ?: return listOfNotNull(data?.data)
            return (0 until clip.itemCount).map { clip.getItemAt(it).uri }
        }
    }
}
