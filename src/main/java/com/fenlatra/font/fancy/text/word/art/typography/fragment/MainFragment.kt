/*
 * Runs the crop screen for an image whose location is held in Share.imageUrl. On start it loads
 * that image into a CropImageView, and the ratio buttons change the crop frame while keeping
 * exactly one button highlighted. The Done button is debounced. It then checks the storage
 * permissions and either crops at once or asks for them, and onRequestPermissionsResult picks the
 * flow back up. A finished crop is saved through Share and handed to NewPhotoEditorActivity, after
 * which the hosting CropActivity is finished.
 */
package com.fenlatra.font.fancy.text.word.art.typography.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drabeto.fonts.style.keyboard.emojis.screen.number.baseclass.BaseBindingFragment
import com.isseiaoki.simplecropview.CropImageView
import com.isseiaoki.simplecropview.callback.CropCallback
import com.isseiaoki.simplecropview.callback.SaveCallback
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.databinding.FragmentMainBinding
import com.fenlatra.font.fancy.text.word.art.gallery.CropActivity
import com.fenlatra.font.fancy.text.word.art.typography.Activity.NewPhotoEditorActivity
import com.fenlatra.font.fancy.text.word.art.typography.image.FontUtils
import java.io.File
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class MainFragment : BaseBindingFragment<FragmentMainBinding>() {
    /**
     * Request code shared by the Done button's permission request and the check in
     * onRequestPermissionsResult; both must use the same value.
     */
    val STORAGE_PERMISSION_CODE : Int = 23

    companion object {
        /**
         * These request codes tell apart the two picker intents that pickImage can start: 10011
         * for ACTION_GET_CONTENT and 10012 for the document picker.
         */
        private const val REQUEST_PICK_IMAGE = 10011
        private const val REQUEST_SAF_PICK_IMAGE = 10012
        /**
         * showProgress adds the dialog under this tag and dismissProgress finds it by the same
         * tag, so the two must match.
         */
        private const val PROGRESS_DIALOG = "ProgressDialog"

        /**
         * Because it lives in the companion object, every instance shares this one list;
         * checkAndRequestPermissions clears and refills it before each request.
         */
        var listPermissionsNeeded: MutableList<String> = ArrayList()
        /**
         * The arguments bundle is left empty, because the image to crop comes from Share.imageUrl
         * rather than from arguments.
         */
        fun getInstance(): MainFragment {
            val fragment = MainFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Elapsed-realtime time of the last accepted Done click. It starts at zero, so the first click
     * always passes the debounce.
     */
    private var mLastClickTime: Long = 0

    /**
     * Resets all ten ratio buttons to colorPrimary. Each ratio branch then paints only its own
     * button darkselection, so one button ends up highlighted; the rotate and Done buttons are not
     * touched.
     */
    private fun changeColor() {
        mBinding.buttonFitImage.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        mBinding.button11.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        mBinding.button34.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        mBinding.button43.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        mBinding.button916.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        mBinding.button169.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        mBinding.buttonFree.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        mBinding.buttonCustom.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        mBinding.buttonCircle.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        mBinding.buttonShowCircleButCropAsSquare.setBackgroundColor(resources.getColor(R.color.colorPrimary))
    }



    /**
     * One listener serves every toolbar button and branches on the view id. Ids that no branch
     * matches, such as tvBack's, do nothing here.
     */
    private val btnListener: View.OnClickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.buttonDone -> {
                // Ignored clicks do not move mLastClickTime. For example, a click at 10,000 ms
                // followed by one at 11,200 ms gives 1,200 < 1,500, so the second is dropped. A
                // third click at 11,600 ms is measured against 10,000 and is accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return@OnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                // The check refills listPermissionsNeeded, so the request below asks only for the
                // permissions still missing. The fragment asks, so its result with code 23 comes
                // to this fragment's onRequestPermissionsResult.
                if(checkAndRequestPermissions())
                    cropImage()
                else
                    requestPermissions(
                        listPermissionsNeeded.toTypedArray<String>(),
                        STORAGE_PERMISSION_CODE
                    );

            }
            R.id.buttonFitImage -> {
                changeColor()
                mBinding.buttonFitImage.setBackgroundColor(resources.getColor(R.color.darkselection))
                mBinding.cropImageView.cropMode = CropImageView.CropMode.FIT_IMAGE
            }
            R.id.button1_1 -> {
                changeColor()
                mBinding.button11.setBackgroundColor(resources.getColor(R.color.darkselection))
                mBinding.cropImageView.cropMode = CropImageView.CropMode.SQUARE
            }
            R.id.button3_4 -> {
                changeColor()
                mBinding.button34.setBackgroundColor(resources.getColor(R.color.darkselection))
                mBinding.cropImageView.cropMode = CropImageView.CropMode.RATIO_3_4
            }
            R.id.button4_3 -> {
                changeColor()
                mBinding.button43.setBackgroundColor(resources.getColor(R.color.darkselection))
                mBinding.cropImageView.cropMode = CropImageView.CropMode.RATIO_4_3
            }
            R.id.button9_16 -> {
                changeColor()
                mBinding.button916.setBackgroundColor(resources.getColor(R.color.darkselection))
                mBinding.cropImageView.cropMode = CropImageView.CropMode.RATIO_9_16
            }
            R.id.button16_9 -> {
                changeColor()
                mBinding.button169.setBackgroundColor(resources.getColor(R.color.darkselection))
                mBinding.cropImageView.cropMode = CropImageView.CropMode.RATIO_16_9
            }
            R.id.buttonFree -> {
                changeColor()
                mBinding.buttonFree.setBackgroundColor(resources.getColor(R.color.darkselection))
                mBinding.cropImageView.cropMode = CropImageView.CropMode.FREE
            }
            R.id.buttonCustom -> {
                changeColor()
                mBinding.buttonCustom.setBackgroundColor(resources.getColor(R.color.darkselection))
                // Sets a fixed 7:5 width-to-height frame, so a frame 700 px wide is 500 px tall.
                mBinding.cropImageView.setCustomRatio(7, 5)
            }
            R.id.buttonCircle -> {
                changeColor()
                mBinding.buttonCircle.setBackgroundColor(resources.getColor(R.color.darkselection))
                mBinding.cropImageView.cropMode = CropImageView.CropMode.CIRCLE
            }
            R.id.buttonShowCircleButCropAsSquare -> {
                changeColor()
                mBinding.buttonShowCircleButCropAsSquare.setBackgroundColor(resources.getColor(R.color.darkselection))
                mBinding.cropImageView.cropMode = CropImageView.CropMode.CIRCLE_SQUARE
            }
            R.id.buttonRotateLeft -> {
                // The rotate buttons turn the image and leave the crop mode and highlight
                // unchanged. cropImage disables them while a crop runs.
                mBinding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D)
            }
            R.id.buttonRotateRight -> {
                mBinding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D)
            }
        }
    }
    /**
     * The dialog is looked up only while the fragment is attached, in the child manager that
     * showProgress adds it to.
     */
    fun dismissProgress() {
        if (!isAdded) return
        val manager = childFragmentManager
        val dialog = manager.findFragmentByTag(PROGRESS_DIALOG) as ProgressDialogFragment?
        if (dialog != null) {
            childFragmentManager.beginTransaction().remove(dialog).commitAllowingStateLoss()
        }
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the state has been saved,
     * without throwing. It is added to the child manager, which is where dismissProgress looks for
     * it.
     */
    fun showProgress() {
        val dialog: ProgressDialogFragment = ProgressDialogFragment.getInstance()
        childFragmentManager.beginTransaction().add(dialog, PROGRESS_DIALOG)
            .commitAllowingStateLoss()
    }

    /**
     * Always points at the same file, cropped, in the app cache, so each crop replaces the
     * previous output.
     */
    fun createSaveUri(): Uri {
        return Uri.fromFile(File(requireActivity().cacheDir, "cropped"))
    }

    /**
     * The rotate buttons are turned off before cropping so the image cannot turn mid-crop. Only
     * mCropCallback.onError turns them back on; on success the activity is finished instead.
     */
    fun cropImage() {
        Log.e("cropImage", "cropImage")
        mBinding.buttonRotateLeft.isEnabled = false
        mBinding.buttonRotateRight.isEnabled = false
        mBinding.cropImageView.startCrop(createSaveUri(), mCropCallback, mSaveCallback)
    }

    /**
     * startCrop delivers the cropped bitmap here, while saving to createSaveUri reports separately
     * to mSaveCallback.
     */
    private val mCropCallback: CropCallback = object : CropCallback {
        override fun onSuccess(cropped: Bitmap) {
            Log.e("TAG", "mCropCallback:==>$cropped")
            Log.e("mCropCallback", "mCropCallback")
            // The bitmap is stored through Share, and the path it returns is passed to the editor
            // as the cropFilePath extra. Share.cropBool is set to true first.
            val cropFilePath  = Share.saveFaceInternalStorage(cropped,context)
            Share.cropBool    =true

            val intent = Intent(context, NewPhotoEditorActivity::class.java)

                intent.putExtra("cropFilePath",cropFilePath)
                // The editor is started before the host is finished. The casts below require the
                // fragment to be hosted by CropActivity, or they throw ClassCastException.
                startActivity(intent)
            (activity as CropActivity).startResultActivity()
            (activity as CropActivity).finish()

        }

        // Re-enables rotation so the user can adjust the image and tap Done again.
        override fun onError(e: Throwable) {
            mBinding.buttonRotateLeft.isEnabled = true
            mBinding.buttonRotateRight.isEnabled = true
            Toast.makeText(context, "Sorry! Failed to crop image", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Both overrides pass through to SaveCallbackListener, and the success override also logs.
     */
    private val mSaveCallback: SaveCallback =object : SaveCallbackListener(){
        override fun onSuccess(outputUri: Uri) {
          super.onSuccess(outputUri)
            Log.e("onSuccess", "onSuccess")
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }


    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainBinding {
        return FragmentMainBinding.inflate(inflater)
    }

    override fun initView() {
        super.initView()
        // Keeps this fragment instance across configuration changes instead of creating a new one.
        retainInstance = true
        Log.e("MainFragment", "onCreate")
        FontUtils.setFont(mBinding.layoutRoot)
        Log.e("TAG", "Fragment:==>${Share.imageUrl}")
        // The image is loaded only when the crop view has no bitmap yet, so an image already shown
        // is not reloaded.
        if(mBinding.cropImageView.imageBitmap == null) {
            if (Share.imageUrl != null && Share.imageUrl != "") {
                // Glide is asked for a 300 by 300 target, so the crop works on that smaller bitmap
                // rather than the full file. Both caches are skipped, so every load reads the
                // source again.
                Glide.with(requireActivity())
                    .load(Share.imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .override(300, 300)
                    .into(mBinding.cropImageView)
            }
            else {
                // With no image location to crop, the app is restarted through Share instead of
                // showing an empty cropper.
                Share.RestartApp(context as Activity)
            }


        }

    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    /**
     * Below KitKat it uses the generic content picker. From KitKat on it opens the document
     * picker, limited to openable images. The result comes back with one of the two request codes
     * above.
     */
    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun pickImage() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            startActivityForResult(intent, REQUEST_PICK_IMAGE)
        } else {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "image/*"
            startActivityForResult(intent, REQUEST_SAF_PICK_IMAGE)
        }
    }

    /**
     * PermissionsDispatcher calls this when the system advises explaining the request first; the
     * dialog then continues or cancels that request.
     */
    @OnShowRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun showRationaleForPick(request: PermissionRequest) {
        showRationaleDialog(R.string.permission_pick_rationale, request)
    }

    private fun showRationaleDialog(@StringRes messageResId: Int, request: PermissionRequest) {
        // The dialog cannot be dismissed by tapping outside, so the user must pick Allow (proceed)
        // or Deny (cancel).
        AlertDialog.Builder(activity)
            .setPositiveButton(
                R.string.button_allow
            ) { dialog, button -> request.proceed() }
            .setNegativeButton(
                R.string.button_deny
            ) { dialog, button -> request.cancel() }
            .setCancelable(false)
            .setMessage(messageResId)
            .show()
    }

    override fun initViewListener() {
        super.initViewListener()
        mBinding.buttonDone.setOnClickListener(btnListener)

        mBinding.buttonFitImage.setOnClickListener(btnListener)
        mBinding.button11.setOnClickListener(btnListener)
        mBinding.button34.setOnClickListener(btnListener)
        mBinding.button43.setOnClickListener(btnListener)
        mBinding.button916.setOnClickListener(btnListener)
        mBinding.button169.setOnClickListener(btnListener)
        mBinding.buttonFree.setOnClickListener(btnListener)
        mBinding.buttonRotateLeft.setOnClickListener(btnListener)
        mBinding.buttonRotateRight.setOnClickListener(btnListener)
        mBinding.buttonCustom.setOnClickListener(btnListener)
        mBinding.buttonCircle.setOnClickListener(btnListener)
        mBinding.buttonShowCircleButCropAsSquare.setOnClickListener(btnListener)
        mBinding.tvBack.setOnClickListener(btnListener)
        // This lambda replaces btnListener on tvBack, because a view keeps only its last click
        // listener. Back therefore finishes the host activity.
        mBinding.tvBack.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * Returns true when both storage permissions are already granted, and always from Android 13,
     * where these legacy permissions are never granted; the crop, saved in the app's own folders,
     * needs none. The shared list is cleared first so entries from an earlier check are not
     * requested again.
     */
    private fun checkAndRequestPermissions(): Boolean {
        listPermissionsNeeded.clear()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return true
        // Each permission is checked separately, so only the missing ones are listed. If read is
        // granted and write is not, the list holds only WRITE_EXTERNAL_STORAGE and false is
        // returned.
        val permissionWriteExternalStorage: Int = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val permissionReadExternalStorage: Int = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        if (permissionWriteExternalStorage != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permissionReadExternalStorage != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)

        return listPermissionsNeeded.isEmpty()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results for other request codes are ignored here.
        if (requestCode == STORAGE_PERMISSION_CODE) {

            // The current grant state is re-read instead of trusting grantResults. The crop goes
            // ahead only when both permissions are granted.
            if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            ) {
                // Permission is granted
                cropImage()
            } else {
                //Permission is not granted
                if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(),Manifest.permission.READ_EXTERNAL_STORAGE)
                ) {
                    //permission is denied (and never ask again is  checked)
                    //shouldShowRequestPermissionRationale will return false
                    Log.e("TAG", "onRequestPermissionsResult: don't ask again")

                    // Reached when the system would show no rationale for either permission. The
                    // button labelled Ok opens this app's settings page, and the one labelled
                    // Cancel only closes the dialog.
                    AlertDialog.Builder(context)
                        .setTitle("Permissions Required")
                        .setMessage("Please allow permission for camera")
                        .setPositiveButton(
                            "Cancel"
                        ) { dialog, which ->
                        }
                        .setNegativeButton(
                            "Ok"
                        ) { dialog, which ->
                            //Redirect to settings to enable storage permission
                            val intent = Intent( Settings.ACTION_APPLICATION_DETAILS_SETTINGS,Uri.fromParts("package", requireActivity().packageName, null))
                            // NEW_TASK lets the settings screen open as a separate task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }.setCancelable(false).create().show()
                }else{
                    // Here at least one rationale may still be shown, so nothing happens beyond a
                    // log, and the next Done tap asks again.
                    Log.e("TAG", "onRequestPermissionsResult: deny")
                }
            }
        }
    }

    /**
     * onResume and onPause only forward to the base class and add no lifecycle work.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

}
