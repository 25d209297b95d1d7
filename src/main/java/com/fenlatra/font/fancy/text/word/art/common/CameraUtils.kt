package com.fenlatra.font.fancy.text.word.art.common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CameraUtils {

    /** Creates a timestamped JPEG file in the public Pictures directory */
    @JvmStatic
    fun getOutputMediaFile(mContext: Context?): File? {
        // Create the storage directory if it does not exist
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
        val file = File(path)
        if (!file.exists()) {
            // Returns null when the directory cannot be created, so callers must handle a null
            // file.
            if (!file.mkdirs()) {
                Log.e(path, "Oops! Failed create $path directory")
                return null
            }
        }

        // Create a media file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())

        // The name is IMG_ plus a local-time stamp at one-second resolution, so two calls within
        // the same second yield the same path.
        return File(file.path + File.separator + "IMG_" + timeStamp + ".jpg")
    }

    /** The media store uri of the saved image, or null when the media store could not take it. */
    fun Context.getImageUri(bitmap: Bitmap): Uri? {
        val bytes = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val path = MediaStore.Images.Media.insertImage(contentResolver, bitmap, "Title", null)
        return path?.let { Uri.parse(it) }
    }

    @JvmStatic
    fun checkPermissions(context: Context?): Boolean {
        // True only when CAMERA is granted; context must not be null.
        return ContextCompat.checkSelfPermission(context!!, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun getOutputMediaFileUri(context: Context, file: File?): Uri {
        // The authority is the package name plus ".provider" and must match the declared
        // FileProvider authority.
        return FileProvider.getUriForFile(context, context.packageName + ".provider", file!!)
    }
}
