/*
 * Shows the user's favourite images as a three-column grid, loaded from a local database table of
 * image paths. Each time the fragment resumes with both storage permissions granted, fill_Array
 * reads the rows, drops rows whose files no longer exist, reverses the order and installs a fresh
 * adapter, and the same list is copied into Share.al_my_photos_favourite. Tapping an item stores
 * its position in Share and opens FullScreenImageActivity without intent extras. A delete-all
 * button that lives in the host activity clears the table after confirmation, and the
 * permission-result handler can send the user to the app settings screen.
 */
package com.fenlatra.font.fancy.text.word.art.typography.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.drabeto.fonts.style.keyboard.emojis.screen.number.baseclass.BaseBindingFragment
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.databinding.FragmentFavouriteBinding
import com.fenlatra.font.fancy.text.word.art.typography.Activity.FullScreenImageActivity
import com.fenlatra.font.fancy.text.word.art.typography.adapter.MyFavouriteAdapter
import com.fenlatra.font.fancy.text.word.art.typography.database.DBAdapter

import java.io.File
import java.util.ArrayList

class FavouriteFragment : BaseBindingFragment<FragmentFavouriteBinding>(),MyFavouriteAdapter.OnItemClickListener {
    var dbAdapter: DBAdapter? = null

    /**
     * Files in the displayed order, newest database row first; mPosition indexes into this list
     * and its copy in Share.al_my_photos_favourite.
     */
    var al_my_photos: ArrayList<File> = ArrayList()
    /**
     * Existing files in database row order, kept only so fill_Array can reverse them into
     * al_my_photos.
     */
    var al_dummy: ArrayList<File>  = ArrayList()
    var iv_all_delete: ImageView? = null
    var mPosition = 0
    private var mLastClickTime: Long = 0
    var listPermissionsNeeded: MutableList<String> = ArrayList<String>()
    var data: String? = null

    private var myFavouriteAdapter: MyFavouriteAdapter? = null

    companion object {
        private const val KEY_IMAGE_PATH = "image_path"
        fun newInstance(): FavouriteFragment {
            val args = Bundle()
            val fragment = FavouriteFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only checks and does not request: it rebuilds listPermissionsNeeded with each storage
     * permission not yet granted and returns true only when both are granted.
     */
    private fun checkAndRequestPermissions(): Boolean {
        listPermissionsNeeded.clear()
        val writeExternalStoragePermissionGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val readExternalStoragePermissionGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (writeExternalStoragePermissionGranted != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (readExternalStoragePermissionGranted != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        Log.e("TAG", "listPermissionsNeeded===>$listPermissionsNeeded")
        return listPermissionsNeeded.isEmpty()
    }

    @SuppressLint("Range")
    private fun fill_Array() {
        al_dummy.clear()
        al_my_photos.clear()
        Share.al_my_photos_favourite.clear()
        // Each row of this cursor is expected to carry an image_path column holding an absolute or
        // relative file path.
        val cursor = dbAdapter!!.favData
        Log.e("PATH------", cursor.count.toString() + "fgbuh")
        // With zero rows the delete-all button is dimmed to half opacity and disabled, and the
        // empty-state layout replaces the grid.
        if (cursor.count == 0) {
            Log.e("TAG", "fill_Array: count 0")
            iv_all_delete!!.alpha = 0.5f
            iv_all_delete!!.isEnabled = false
            mBinding.rlMyPhotos.visibility = View.GONE
            mBinding.llNoPhotos.visibility = View.VISIBLE
        } else {
            Log.e("TAG", "fill_Array: count more")
            if (cursor.moveToFirst()) {
                while (true) {
                    data = cursor.getString(cursor.getColumnIndex("image_path"))
                    Log.e("PATH------", cursor.getString(cursor.getColumnIndex("image_path")) + "")
                    // A row whose file is gone is removed from the table during this pass, so
                    // stale favourites never reach the adapter. For example, rows A, B, C with B
                    // deleted from disk leave al_dummy as A, C and remove B's row.
                    val file = File(data!!).absoluteFile
                    if (file.exists()) {
                        al_dummy.add(file)
                    } else {
                        dbAdapter!!.deleteDrawDetails(data)
                    }
                    if (!cursor.moveToNext()) {
                        break
                    }
                }
                iv_all_delete!!.alpha = 1f
                iv_all_delete!!.isEnabled = true
                mBinding.rlMyPhotos.visibility = View.VISIBLE
                mBinding.llNoPhotos.visibility = View.GONE
            }
        }
        cursor.close()
        // Shows the photos in reverse database order
        var index = al_dummy.size - 1
        if (index >= 0) {
            do {
                val i = index
                index = i - 1
                Log.e("TAG", "i = $i")
                al_my_photos.add(al_dummy[i])
            } while (index >= 0)
        }
        Share.al_my_photos_photo.clear()
        // Share.al_my_photos_favourite was cleared at the start of this method, so after this line
        // it mirrors al_my_photos exactly.
        Share.al_my_photos_favourite.addAll(al_my_photos)
        // A new adapter is built on every fill, so the grid always reflects the current table
        // contents.
        myFavouriteAdapter = MyFavouriteAdapter(requireActivity(), al_my_photos, this)
        mBinding.rcvImages.adapter = myFavouriteAdapter
    }

    private fun nextActivity() {
        // The intent carries no extras, so the chosen index and the source tag reach the next
        // screen only through the Share fields set below.
        val intent = Intent(activity, FullScreenImageActivity::class.java)
        Share.Fragment = "FavouriteFragment"
        Share.my_favourite_position = mPosition
        requireActivity().startActivity(intent)
        activity!!.overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    override fun initView() {
        super.initView()
        System.gc()
        Runtime.getRuntime().gc()
        // dbAdapter and iv_all_delete are set here whatever the permissions, since fill_Array
        // dereferences both once storage is granted, possibly later while the fragment resumes.
        dbAdapter = DBAdapter(activity)
        mBinding.rcvImages.layoutManager = GridLayoutManager(activity, 3)
        // On the first call myFavouriteAdapter is still null, and the grid stays empty until
        // fill_Array attaches an adapter.
        mBinding.rcvImages.adapter = myFavouriteAdapter
        // The button is looked up in the activity's layout rather than this fragment's binding, so
        // the host activity must contain a view with this id.
        iv_all_delete = requireActivity().findViewById(R.id.iv_all_delete)
        iv_all_delete!!.setOnClickListener(this)
        Share.Fragment = "FavouriteFragment"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_all_delete -> {
                val builder = AlertDialog.Builder(requireActivity(), R.style.MyAlertDialog)
                builder.setMessage("Are you sure want to delete all favourite photos?")
                // After deleting, the row count is read back, and the empty state is shown only
                // when it is zero; the grid's current list is left unchanged here.
                builder.setPositiveButton("Yes") { dialog, _ ->
                    dbAdapter!!.deleteFavData()
                    Log.e("count", "" + dbAdapter!!.GetRowCountofTable())
                    if (dbAdapter!!.GetRowCountofTable() == 0L) {
                        Log.e("count1", "" + dbAdapter!!.GetRowCountofTable())
                        iv_all_delete!!.alpha = 0.5f
                        iv_all_delete!!.isEnabled = false
                        mBinding.rlMyPhotos.visibility = View.GONE
                        mBinding.llNoPhotos.visibility = View.VISIBLE
                    }
                    dialog.cancel()
                }
                builder.setNegativeButton("No") { dialog, _ -> dialog.cancel() }
                builder.show()
            }
        }
    }

    /**
     * The position comes from the adapter and matches an index in al_my_photos as filled by the
     * last fill_Array.
     */
    override fun onItemClick(view: View?, position: Int) {
        mLastClickTime = SystemClock.elapsedRealtime()
        mPosition = position
        nextActivity()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The current permission state is queried again instead of reading grantResults, so the
        // outcome depends only on what is granted now.
        val writeExternalStoragePermissionGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val readExternalStoragePermissionGranted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (writeExternalStoragePermissionGranted != PackageManager.PERMISSION_GRANTED || readExternalStoragePermissionGranted != PackageManager.PERMISSION_GRANTED) {
            // When neither permission would show a rationale after a refusal, the system will not
            // prompt again, so a dialog offers the app settings screen instead.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                Log.e("TAG", "onRequestPermissionsResult: dont ask again")
                // The positive button, labelled Cancel, only closes the dialog; the negative
                // button, labelled Ok, opens the app's details screen, and setCancelable(false)
                // forces one of the two.
                android.app.AlertDialog.Builder(context)
                    .setTitle("Permissions Required")
                    .setMessage("Please allow permission for Storage")
                    .setPositiveButton("Cancel") { dialog, which -> }
                    .setNegativeButton("Ok") { dialog, which ->
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                                "package",
                                requireActivity().packageName, null
                            )
                        )
                        // The new-task flag starts the settings screen as its own task rather than
                        // on top of this activity's task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    .setCancelable(false)
                    .create()
                    .show()
            } else {
                Log.e("TAG", "onRequestPermissionsResult: deny")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs on every resume, returning from FullScreenImageActivity or from the
        // settings screen reloads the favourites.
        if (checkAndRequestPermissions()) {
            Share.Fragment = "FavouriteFragment"
            fill_Array()
        }
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFavouriteBinding {
        // Inflating without the container means the root view's layout parameters are not resolved
        // against a parent.
        return FragmentFavouriteBinding.inflate(inflater)

    }

}
