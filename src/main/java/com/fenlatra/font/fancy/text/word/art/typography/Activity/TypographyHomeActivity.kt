/*
 * Runs the typography home screen, which turns a photo from the camera or the gallery into the
 * image that the crop screen opens. The camera and gallery buttons set a mode in Share and
 * SharedPrefs, then open a dialog that picks the source. Each path first checks permissions; if
 * any are missing it records pendingAction and requests them, so onRequestPermissionsResult can
 * resume the same action. A capture (request 234) or a pick (request 101) reaches
 * onActivityResult, which writes Share.imageUrl and starts CropActivity. Each onResume also copies
 * the bundled typography.sql asset into the database path when no database file exists.
 */
package com.fenlatra.font.fancy.text.word.art.typography.Activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.NativeAdvancedModelHelper
import com.example.gallery.MimeType
import com.example.gallery.engine.impl.GlideEngine
import com.example.gallery.internal.entity.CaptureStrategy
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.activity.Premiuam
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.common.CameraUtils
import com.fenlatra.font.fancy.text.word.art.common.NetworkManager
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.common.SharedPrefs
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityTypoHomeBinding
import com.fenlatra.font.fancy.text.word.art.gallery.AAGallery
import com.fenlatra.font.fancy.text.word.art.gallery.CropActivity
import com.fenlatra.font.fancy.text.word.art.typography.database.DBAdapter
import com.fenlatra.font.fancy.text.word.art.typography.database.ImportDatabase
import java.io.File
import java.io.InputStream
import java.util.ArrayList
import kotlin.jvm.JvmField

class TypographyHomeActivity : BaseBindingActivity<ActivityTypoHomeBinding>() {
    /**
     * Holds the latest Add Photo dialog builder; selectImage replaces it on every call.
     */
    var builder: AlertDialog.Builder? = null
    /**
     * Elapsed-realtime time of the last accepted tap. The camera, gallery and My Photos buttons
     * share it, so a tap on any of them within 1000 ms of the last accepted tap is ignored.
     */
    private var mLastClickTime: Long = 0
    /**
     * Used only by CopyDB, which opens and closes it before the bundled database is copied.
     */
    private val dba: DBAdapter = DBAdapter(this)
    /**
     * Names the action to resume after a permission prompt: "camera", "gallery" or "my_photos".
     * Each entry point sets it whether or not its permissions are already granted.
     */
    private var pendingAction = ""
    /**
     * Request code the gallery picker is launched with and that onActivityResult matches; the
     * camera uses the literal 234 instead.
     */
    private val REQUEST_CODE_CHOOSE = 101
    /**
     * Request code for the camera permission set, which both the camera path and the gallery path
     * request.
     */
    val STORAGE_PERMISSION_CODE_CAMERA = 22
    /**
     * Request code for the storage-only set that My Photos requests.
     */
    val STORAGE_PERMISSION_CODE = 21

    override fun getActivityContext(): AppCompatActivity = this
    /**
     * Private alias for getActivityContext(). The JvmName keeps its generated getter from clashing
     * on the JVM with the overridden getActivityContext method.
     */
    private val activityContext @JvmName("activityContextValue") get() = getActivityContext()

    companion object {
        @JvmField
        var databaseInputStream: InputStream? = null
        private val TAG = TypographyHomeActivity::class.java.simpleName
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityTypoHomeBinding = ActivityTypoHomeBinding.inflate(layoutInflater)

    /**
     * Every call also sets "showface" to "false" and removes the "background_image" key from
     * SharedPrefs, so values from earlier use do not remain after this screen starts.
     */
    override fun initView() {
        super.initView()

        // The native ad loads into flBanner only when ads are enabled for this user and a
        // connection is present; otherwise flBanner keeps its layout contents.
        if (Share.isNeedToAdShow(activityContext) && NetworkManager.isInternetConnected(
                activityContext
            )
        ) {
            val nativeAdvancedModelHelper = NativeAdvancedModelHelper(activityContext)
            val nativeAdsSize = NativeAdsSize.Medium
            nativeAdvancedModelHelper.loadNativeAdvancedAd(nativeAdsSize, mBinding.flBanner)
        }

        setClickListener(mBinding.ivMyphoto)

        // The size comes in pixels from the window's default display. It goes into Share for
        // in-memory use and into SharedPrefs under screen_height and screen_width.
        val display = window.windowManager.defaultDisplay
        Share.screenHeight = display.height
        Share.screenWidth = display.width

        SharedPrefs.save(this, "screen_height", Share.screenHeight)
        SharedPrefs.save(this, "screen_width", Share.screenWidth)
        SharedPrefs.save(this, "showface", "false")
        SharedPrefs.removeKey(this, "background_image")
    }

    override fun initViewListener() {
        super.initViewListener()

        mBinding.splashCamera.setOnClickListener(this)
        mBinding.splashGallery.setOnClickListener(this)
        mBinding.backpressImage.setOnClickListener(this)
        mBinding.ivRemoveAds.setOnClickListener(this)
        // My Photos gets its own lambda with the same 1000 ms debounce. Example: a tap at 5000 ms
        // is accepted, one at 5600 ms is dropped (600 < 1000), and one at 6100 ms goes through.
        mBinding.ivMyphoto.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            myPhotosClick()
        }
    }

    /**
     * Handles two results independently: 234 from the camera and REQUEST_CODE_CHOOSE from the
     * picker. Both end by putting the image location into Share.imageUrl and starting
     * CropActivity.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 234)
        {
            if (resultCode == RESULT_OK)
            {
                // uri is the absolute path of the capture file set before launch. It is still ""
                // when this screen was made anew while the camera was open, with nothing to crop.
                if (!uri.isNullOrEmpty())
                {
                    Share.imageUrl = "file:///$uri"
                    Share.imageUrl = Uri.parse(Share.imageUrl).toString()
                    val intent = Intent(this, CropActivity::class.java)
                    startActivity(intent)
                    overridePendingTransition(R.anim.right_in, R.anim.left_out)
                }
            }
            else if (resultCode == RESULT_CANCELED)
            {
                Toast.makeText(this, "User cancelled image capture", Toast.LENGTH_SHORT).show()
            }
            else
            {
                // Any result code other than OK or CANCELED reaches this toast.
                Toast.makeText(this, "Sorry! Failed to capture image", Toast.LENGTH_SHORT).show()
            }
        }

        // Logs every result, including results for requests other than 234 and 101.
        Log.e(TAG, "onActivityResult: $resultCode")
        // The gallery pick returns under REQUEST_CODE_CHOOSE (101); a cancelled pick holds no uri.
        if (requestCode == REQUEST_CODE_CHOOSE) {
            val selectedUri = AAGallery.obtainResult(data)
            if (selectedUri != null && selectedUri.isNotEmpty()) {
                if (selectedUri.size >= 0) {
                    // Only the first URI is used; the picker is set to maxSelectable(1).
                    val selectedImageUri = selectedUri[0]

                    Log.e(TAG, "onActivityResult: selectedUri\$selectedUri")
                    Share.imageUrl = selectedImageUri.toString()
                    val intent = Intent(activityContext, CropActivity::class.java)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Handles the back, remove-ads, camera and gallery buttons registered in initViewListener; My
     * Photos is handled by its own lambda.
     */
    override fun onClick(v: View) {


        if (v == mBinding.backpressImage) {
            onBackPressed()
        } else if (v == mBinding.ivRemoveAds) {
            startActivity(Intent(this, Premiuam::class.java))
        } else if (v == mBinding.splashCamera) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()

            // The camera button sets the mode "typoEffect" and sets tilesketch to true. The
            // gallery button below sets "typosketch" and leaves tilesketch unchanged. Both then
            // open the same dialog.
            Share.activiychoose = "typoEffect"
            Share.tilesketch = true
            SharedPrefs.save(this, "TypoEFFECT", "typoEffect")
            selectImage()
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        } else if (v == mBinding.splashGallery) {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()

            Share.activiychoose = "typosketch"
            SharedPrefs.save(this, "TypoEFFECT", "typosketch")
            selectImage()
        }
    }

    /**
     * The chosen row is matched by its text, so the labels in items and the comparisons below must
     * stay identical.
     */
    private fun selectImage() {
        val items = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Cancel")

        builder = AlertDialog.Builder(activityContext)

        builder!!.setTitle("Add Photo!")
        builder!!.setItems(items) { dialog, item ->

            if (items[item] == "Take Photo") {
                cameraClick()
            } else if (items[item] == "Choose from Gallery") {
                photosClick()
            } else if (items[item] == "Cancel") {
                // Cancel only closes the dialog; pendingAction is not changed.
                dialog.dismiss()
            }
        }
        builder!!.show()
    }

    /**
     * The gallery pick is gated on the full camera permission set, not only on storage. When
     * everything is granted the picker opens at once; otherwise the request goes out and
     * onRequestPermissionsResult calls this method again.
     */
    private fun photosClick() {
        if (checkAndRequestPermissionsCamera())
        {
            pendingAction = "gallery"
            // Picks a single image with no GIFs and no in-picker capture, in portrait, with Glide
            // thumbnails at 0.85 scale; the result returns under REQUEST_CODE_CHOOSE.
            AAGallery.from(this@TypographyHomeActivity)
                .choose(MimeType.ofImage())
                .countable(true)
                .showSingleMediaType(true)
                .isNeedToShowGif(false)
                .capture(false)
                .isNeedToShowAd(false)
                .captureStrategy(CaptureStrategy(false, "\\$packageName.fileprovider", "temp"))
                .maxSelectable(1)
                .minSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .showPreview(false)
                .thumbnailScale(0.85f)
                .imageEngine(GlideEngine())
                .forResult(REQUEST_CODE_CHOOSE)


            Log.e(TAG, "onRequestPermissionsResult: gallerywww"

            )

        }
        else
        {
            pendingAction = "gallery"
            Log.e(TAG, "photosClick: else")
            // A grant under STORAGE_PERMISSION_CODE_CAMERA relaunches the picker or camera.
            ActivityCompat.requestPermissions(this, cameraPermissionsNeeded.toTypedArray(), STORAGE_PERMISSION_CODE_CAMERA)
        }

    }

    /**
     * Uses the same permission gate as the gallery path. When granted, it launches the system
     * capture intent with EXTRA_OUTPUT set, so the photo goes to that target, and keeps the file's
     * absolute path in uri for onActivityResult.
     */
    private fun cameraClick() {
        if (checkAndRequestPermissionsCamera()) {
            pendingAction = "camera"

            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // photoFile may be null. Then uri is left unchanged and getOutputMediaFileUri receives null.
            val photoFile = CameraUtils.getOutputMediaFile(activityContext)
            if (photoFile != null) {
                uri = photoFile.absolutePath
            }

            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, CameraUtils.getOutputMediaFileUri(activityContext, photoFile))
            // 234 is the code that onActivityResult checks for the capture result.
            startActivityForResult(cameraIntent, 234)
        } else {
            pendingAction = "camera"
            ActivityCompat.requestPermissions(activityContext, cameraPermissionsNeeded.toTypedArray(), STORAGE_PERMISSION_CODE_CAMERA)
        }
    }

    /**
     * My Photos needs only the storage permissions, and it checks them with no Android version
     * condition.
     */
    private fun myPhotosClick() {
        if (checkAndRequestPermissionsStrorage()) {
            pendingAction = "my_photos"
            startActivity(Intent(activityContext, MyPhotosActivity::class.java))
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        } else {
            pendingAction = "my_photos"
            ActivityCompat.requestPermissions(activityContext, listPermissionsNeeded.toTypedArray(), STORAGE_PERMISSION_CODE)
        }
    }

    /**
     * Rebuilt on every call to checkAndRequestPermissionsCamera. The permission request and the
     * rationale check in onRequestPermissionsResult both read it, so the check must run just
     * before either one.
     */
    var cameraPermissionsNeeded: MutableList<String> = ArrayList()
    /**
     * Collects the missing permissions without requesting any. Example: on Android 12 with CAMERA
     * granted and both storage permissions denied, the list becomes [WRITE_EXTERNAL_STORAGE,
     * READ_EXTERNAL_STORAGE] and the method returns false. On Android 13 with CAMERA granted the
     * list stays empty and it returns true.
     */
    private fun checkAndRequestPermissionsCamera(): Boolean {
        cameraPermissionsNeeded.clear()
        val cameraPermission = ContextCompat.checkSelfPermission(activityContext, Manifest.permission.CAMERA)
        val writePermission = ContextCompat.checkSelfPermission(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val readPermission = ContextCompat.checkSelfPermission(activityContext, Manifest.permission.READ_EXTERNAL_STORAGE)

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            cameraPermissionsNeeded.add(Manifest.permission.CAMERA)
        }
        // From Android 13 the legacy storage permissions are never granted, and the picker and the
        // camera's file through the FileProvider need none.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && writePermission != PackageManager.PERMISSION_GRANTED) {
            cameraPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && readPermission != PackageManager.PERMISSION_GRANTED) {
            cameraPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // True only when CAMERA, and below Android 13 WRITE and READ, are all granted.
        return cameraPermissionsNeeded.isEmpty()
    }

    /**
     * Filled by checkAndRequestPermissionsStrorage and passed by myPhotosClick to the
     * STORAGE_PERMISSION_CODE request.
     */
    var listPermissionsNeeded: MutableList<String> = ArrayList()
    /**
     * Works like the camera check but covers only WRITE and READ storage, with no Android version
     * condition. It returns true when the list ends up empty.
     */
    private fun checkAndRequestPermissionsStrorage(): Boolean {
        listPermissionsNeeded.clear()
        val writePermission = ContextCompat.checkSelfPermission(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val readPermission = ContextCompat.checkSelfPermission(activityContext, Manifest.permission.READ_EXTERNAL_STORAGE)

        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        return listPermissionsNeeded.isEmpty()
    }

    /**
     * Runs each time the screen comes back: the remove-ads button shows only while ads are
     * enabled, and CopyDB starts every time, though it copies nothing when the database file
     * already exists.
     */
    override fun onResume() {
        super.onResume()

        if (Share.isNeedToAdShow(activityContext)) {
            mBinding.ivRemoveAds.visibility = View.VISIBLE
        } else {
            mBinding.ivRemoveAds.visibility = View.GONE
        }

        // CopyDB does not use the string argument.
        CopyDB().execute("")
    }

     @SuppressLint("SdCardPath")
    inner class CopyDB : AsyncTask<String, Void, Boolean>() {
        override fun onPreExecute() {
            try {
                // The app's own database path, where DBAdapter opens typography.sql.
                val dbFile = getDatabasePath("typography.sql")
                Log.e("File of Local DataBase", "dbFile  : $dbFile")
                // The copy runs only when no database file exists, so it happens once until that
                // file is removed. Any exception is printed and swallowed, and the screen keeps
                // running without the copy.
                if (!dbFile.exists()) {
                    try {
                        // The adapter is opened and closed before ImportDatabase.copyDataBase is
                        // given dbFile.
                        dba.open()
                        dba.close()

                        println("Database is copying.....")
                        databaseInputStream = assets.open("typography.sql")
                        ImportDatabase.copyDataBase(dbFile)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun doInBackground(vararg params: String): Boolean? {
            return true
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
        }
    }

    /**
     * Absolute path of the file the camera writes to. It is "" until a capture starts, and the 234
     * branch of onActivityResult reads it.
     */
    var uri: String? = ""
    /**
     * Resumes or explains the pending action. Code 22 rechecks the camera set, and code 21 looks
     * only at READ_EXTERNAL_STORAGE. In every settings dialog, the button labelled Cancel does
     * nothing and the one labelled Ok opens this app's details page in system settings;
     * setCancelable(false) stops back and outside taps from closing the dialog.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == STORAGE_PERMISSION_CODE_CAMERA) {
            // Once the needed permissions are granted, the chosen camera or gallery action goes on.
            if (!checkAndRequestPermissionsCamera()) {

                // A true rationale flag means the user denied CAMERA but can still be asked again,
                // so only a log is written.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activityContext, Manifest.permission.CAMERA)) {

                    //denied
                    Log.e("TAG", "onRequestPermissionsResult: deny")

                } else {
                    // Storage is granted or not needed, so the missing permission is CAMERA, and it
                    // can no longer be requested from inside the app.
                    if (cameraPermissionsNeeded == listOf(Manifest.permission.CAMERA)) {
                        Log.e("TAG", "onRequestPermissionsResult: don't ask again")
                        AlertDialog.Builder(activityContext).setTitle("Permissions Required").setMessage("Please allow permission for camera").setPositiveButton("Cancel") { dialog, which -> }.setNegativeButton("Ok") { dialog, which ->
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }.setCancelable(false).create().show()
                    } else {
                        // Example: on Android 12 with CAMERA granted and WRITE denied with
                        // don't-ask-again, the CAMERA rationale is false because CAMERA is
                        // granted. The list is not just CAMERA, the WRITE rationale is false, and
                        // so the storage dialog shows.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activityContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            //denied
                            Log.e("TAG", "onRequestPermissionsResult: deny")
                        } else {
                            Log.e("TAG", "onRequestPermissionsResult: don't ask again")
                            AlertDialog.Builder(activityContext).setTitle("Permissions Required").setMessage("Please allow permission for Storage").setPositiveButton("Cancel") { dialog, which -> }.setNegativeButton("Ok") { dialog, which ->
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }.setCancelable(false).create().show()
                        }
                    }
                }
            } else if (pendingAction == "camera") {
                cameraClick()
            } else {
                // Any pendingAction other than "camera", including "my_photos", opens the gallery
                // picker here.
                photosClick()
            }
        } else if (requestCode == STORAGE_PERMISSION_CODE) {
            // Only READ_EXTERNAL_STORAGE decides this branch; WRITE is not checked again.
            if (ContextCompat.checkSelfPermission(activityContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activityContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    //denied
                    Log.e("TAG", "onRequestPermissionsResult: deny")
                } else {
                    Log.e("TAG", "onRequestPermissionsResult: don't ask again")
                    AlertDialog.Builder(activityContext).setTitle("Permissions Required").setMessage("Please allow permission for Stroage").setPositiveButton("Cancel") { dialog, which -> }.setNegativeButton("Ok") { dialog, which ->
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }.setCancelable(false).create().show()
                }
            } else {
                //have permissions
                when (pendingAction) {
                    "gallery" -> {
                        // Opens the same single-image picker as photosClick, without the
                        // isNeedToShowGif option, and the result returns under
                        // REQUEST_CODE_CHOOSE.
                        AAGallery.from(this@TypographyHomeActivity)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .showSingleMediaType(true)
                            .capture(false)
                            .isNeedToShowAd(false)
                            .captureStrategy(CaptureStrategy(false, "\\$packageName.fileprovider", "temp"))
                            .maxSelectable(1)
                            .minSelectable(1)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .showPreview(false)
                            .thumbnailScale(0.85f)
                            .imageEngine(GlideEngine())
                            .forResult(REQUEST_CODE_CHOOSE)

                        Log.e(TAG, "onRequestPermissionsResult: gallery")
                    }

                    "camera" -> {
                        // Repeats the capture launch from cameraClick without checking the camera
                        // permission again.
                        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        val photoFile = CameraUtils.getOutputMediaFile(activityContext)
                        if (photoFile != null) {
                            uri = photoFile.absolutePath
                        }

                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, CameraUtils.getOutputMediaFileUri(activityContext, photoFile))

                        startActivityForResult(cameraIntent, 234)
                    }

                    "my_photos" -> {
                        startActivity(Intent(activityContext, MyPhotosActivity::class.java))

                        // Unlike myPhotosClick, this path closes the home screen after it opens
                        // MyPhotosActivity.
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Queries the given content URI for its DATA column and returns the value from the first row.
     * getColumnIndexOrThrow throws when that column is absent, and with no rows moveToFirst
     * returns false and getString then fails.
     */
    fun getRealPathFromURI(contentUri: Uri?): String {
        val proj = arrayOf(MediaStore.Audio.Media.DATA)
        val cursor = managedQuery(contentUri, proj, null, null, null)
        val column_index = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
        cursor.moveToFirst()
        return cursor.getString(column_index)
    }
}
