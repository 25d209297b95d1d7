/*
 * On each resume it fixes Share.IMAGE_PATH, lists the images there, stores them in
 * Share.al_my_photos_photo and builds a new grid adapter over them. A tap records the position in
 * Share and opens FullScreenImageActivity. setImagePath is also what the editor calls before
 * saving, so both screens use the same folder.
 */
package com.fenlatra.font.fancy.text.word.art.typography.fragment

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.drabeto.fonts.style.keyboard.emojis.screen.number.baseclass.BaseBindingFragment
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.databinding.FragmentMyPhotoBinding
import com.fenlatra.font.fancy.text.word.art.typography.Activity.FullScreenImageActivity
import com.fenlatra.font.fancy.text.word.art.typography.adapter.MyPhotosAdapter
import java.io.File
import java.util.Collections

/** The "all" tab of My Photos: every image saved in Share.IMAGE_PATH, newest name first. */
class MyPhotosFragment : BaseBindingFragment<FragmentMyPhotoBinding>(), MyPhotosAdapter.OnItemClickListener {

    companion object {
        /** Sets Share.IMAGE_PATH to the folder the editor saves into, as the viewer names it. */
        fun setImagePath(context: Context) {
            // Below Android 11 the folder sits at the storage root; from Android 11 on it sits
            // under the public Downloads folder, inside a folder named after the app, as in
            // Download/<app name>/TypoEffect Photo Editor/.
            Share.IMAGE_PATH = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                Environment.getExternalStorageDirectory().path + File.separator + "TypoEffect Photo Editor"
            } else {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() +
                    "/" + context.getString(R.string.app_name) + "/TypoEffect Photo Editor/"
            }
        }
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentMyPhotoBinding.inflate(inflater)

    override fun initView() {
        super.initView()
        mBinding.rcvImages.layoutManager = GridLayoutManager(activity, 3)
    }

    // Listed again on every resume, so an image deleted in the viewer is gone on return.
    override fun onResume() {
        super.onResume()
        Share.Fragment = "MyPhotosFragment"
        setImagePath(requireContext())
        // Only lowercase .jpg, .jpeg and .png names are listed; a missing folder makes listFiles
        // give null, which orEmpty turns into the empty state.
        val files = File(Share.IMAGE_PATH).listFiles { _, name -> name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") }
        val photos = ArrayList(files.orEmpty().asList())
        // Files compare by path, so reversed order puts the highest Typo_ timestamp first as long
        // as the timestamps have the same number of digits.
        Collections.sort(photos, Collections.reverseOrder())
        // The shared list is cleared and refilled rather than replaced, so anything holding that
        // list sees the new contents.
        Share.al_my_photos_photo.clear()
        Share.al_my_photos_photo.addAll(photos)
        mBinding.rlMyPhotos.visibility = if (photos.isEmpty()) View.GONE else View.VISIBLE
        mBinding.llNoPhotos.visibility = if (photos.isEmpty()) View.VISIBLE else View.GONE
        mBinding.rcvImages.adapter = MyPhotosAdapter(requireActivity(), photos, this)
    }

    override fun onItemClick(view: View?, position: Int) {
        Share.Fragment = "MyPhotosFragment"
        // The position indexes the order just stored in Share.al_my_photos_photo.
        Share.my_photos_position = position
        startActivity(Intent(activity, FullScreenImageActivity::class.java))
        requireActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    override fun onClick(v: View?) {}
}
