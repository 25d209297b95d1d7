/*
 * Shows either an image file or a piece of text handed in through the launching intent, and lets
 * the user send it to Facebook, WhatsApp, Instagram or any app through a share chooser.
 * initViewAction reads the "key" extra and fills photoView or edittextOutput; later clicks read
 * the same key to choose between the image and text variant of each share method. Every share
 * method builds an ACTION_SEND intent and opens a chooser, and image variants expose the file as a
 * content URI from FileProvider. All share buttons share one click timestamp for throttling, and
 * onResume re-enables the buttons that several share methods disable.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.common.NetworkManager
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityShareBinding
import com.fenlatra.font.fancy.text.word.art.extention.showtoast
import java.io.File

class ShareActivity : BaseBindingActivity<ActivityShareBinding>() {

    var ly_actionbar: RelativeLayout? = null
    var activity: ShareActivity = this
    /**
     * Filled only from the "shareFile" extra in image mode and passed to the image variants of the
     * share methods; it stays null in text mode.
     */
    private var shareFile: File? = null
    /**
     * Elapsed-realtime time of the last accepted share click. All four share buttons use this one
     * field, so a tap on any of them within 1000 ms of an accepted tap on another is ignored as
     * well.
     */
    private var mLastClickTime: Long = 0
    /**
     * Replaced by the "key" extra in initViewAction, which can be null. Kotlin's String?.equals
     * returns false for a null receiver compared with "image" or "text", so a null key selects
     * neither mode and share clicks do nothing.
     */
    private var key: String? = ""
    private var is_closed = true

    /**
     * Tests for an installed app by asking PackageManager for its package info. A
     * NameNotFoundException is taken to mean the package is absent, so it is logged and false is
     * returned.
     */
    private fun appInstalledOrNot(appPackage: String): Boolean {
        val pm = packageManager
        try {
            pm.getPackageInfo(appPackage, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "appInstalledOrNot: " + e.message)
        }
        return false
    }

    override fun initView() {
        super.initView()
        mBinding.apply {

        }
    }


    override fun initViewAction() {
        super.initViewAction()
        // Any exception in this block is swallowed, for example from the non-null assertion when
        // the activity starts without extras. The screen then keeps whatever its layout shows by
        // default.
        try {

            val bundle = intent.extras!!


            key = bundle.getString("key")
            // The comparison ignores case, so "Image" also selects image mode. Any other key
            // leaves both views and the title as the layout defines them.
            if (key.equals("image", ignoreCase = true)) {
                // The file comes back through the untyped get and a cast. If the extra is missing,
                // the cast gives null and the !! in the log line throws, which skips the rest of
                // this branch.
                shareFile = bundle.get("shareFile") as File?
                Log.e("mTag", "initviewsAndActions: shareFile -> " + shareFile!!.exists())
                // Glide loads the file into photoView asynchronously, so the image can appear
                // after this method has returned.
                Glide.with(this@ShareActivity).load(shareFile).into(mBinding.photoView)
                mBinding.tvMenuTitle.setText("Share Image")
                // In image mode photoView is shown and the scroll view holding the text is hidden.
                // Text mode does the reverse.
                mBinding.photoView.visibility = View.VISIBLE
                mBinding.verticalScrollView.visibility = View.GONE
            } else if (key.equals("text", ignoreCase = true)) {
                val shareText = bundle.getString("shareText")
                // The text share methods read this view's content at click time, not the original
                // extra, so they send whatever the view holds when the button is pressed.
                mBinding.edittextOutput.setText(shareText)
                mBinding.tvMenuTitle.setText("Share Text")
                mBinding.photoView.visibility = View.GONE
                mBinding.verticalScrollView.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }

    }

    override fun initViewListener() {
        super.initViewListener()
        mBinding.apply {
            // The activity itself is the listener for every button, and onClick dispatches on view
            // id.
            ivPreview.setOnClickListener(this@ShareActivity)
            ivShareFacebook.setOnClickListener(this@ShareActivity)
            ivShareWhatsapp.setOnClickListener(this@ShareActivity)
            ivShareInsta.setOnClickListener(this@ShareActivity)
            ivShareOthers.setOnClickListener(this@ShareActivity)
            ivBack.setOnClickListener(this@ShareActivity)
        }

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                onBackPressed()
            }

            // Throttle check: a click within 1000 ms of the last accepted share click falls into
            // the empty branch. For example, with an accepted click at 5000 ms, a tap at 5800
            // gives 800 < 1000 and is ignored. A tap at 6000 gives 1000, which is not below the
            // limit, so it is accepted and the timestamp becomes 6000.
            R.id.iv_shareFacebook -> if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            } else {
                // The timestamp is updated before the network and install checks, so an attempt
                // that ends in a toast still starts a new 1000 ms window.
                mLastClickTime = SystemClock.elapsedRealtime()
                // The Facebook, WhatsApp and Instagram buttons go ahead only when
                // NetworkManager.isInternetConnected returns true. The generic share button skips
                // this check.
                if (NetworkManager.isInternetConnected(this)) {
                    if (this.key.equals("image", ignoreCase = true)) {
                        if (appInstalledOrNot(getString(R.string.facebook_package))) {
                            // The clipboard is written right after startActivity returns, while
                            // the chooser is opening. The image case copies the share_app_link
                            // string, and the text case below copies the current content of
                            // edittextOutput.
                            shareFacebook(shareFile)
                            val clipboard =
                                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                            val clip =
                                ClipData.newPlainText(getString(R.string.text_copied), getString(R.string.share_app_link))
                            clipboard.setPrimaryClip(clip)
                            showtoast(this,getString(R.string.share_fb_image))
                        } else {
                            showtoast(this,"Facebook has been not installed")
                        }
                    } else {
                        // When the key is neither "image" nor "text", nothing happens and no toast
                        // is shown.
                        if (this.key.equals("text", ignoreCase = true)) {
                            if (appInstalledOrNot(getString(R.string.facebook_package))) {
                                shareFacebook()
                                val clipboard =
                                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                val clip = ClipData.newPlainText(
                                    getString(R.string.text_copied),
                                    mBinding.edittextOutput.getText().toString()
                                )
                                clipboard.setPrimaryClip(clip)
                                showtoast(this,getString(R.string.share_fb_text))
                            } else {
                                showtoast(this,"Facebook has been not installed")
                            }
                        }
                    }
                } else {
                    showtoast(this, getString(R.string.no_internet))
                }
            }


            // Same sequence as Facebook: throttle, network check, install check, then the image or
            // text variant. No clipboard write happens here.
            R.id.iv_shareWhatsapp -> if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            } else {
                mLastClickTime = SystemClock.elapsedRealtime()
                if (NetworkManager.isInternetConnected(this)) {
                    if (this.key.equals("image", ignoreCase = true)) {
                        if (appInstalledOrNot(getString(R.string.whatsapp_package))) {
                            shareWhatsapp(shareFile)
                            Log.e("ShareWP", "onClick: ")
                        } else {
                            Log.e("ShareWP", "ELSE: ")
                            showtoast(this,"Whatsapp has been not installed")
                        }
                    } else {
                        if (this.key.equals("text", ignoreCase = true)) {
                            if (appInstalledOrNot(getString(R.string.whatsapp_package))) {
                                shareWhatsapp()
                            } else {
                                showtoast(this,"Whatsapp has been not installed")
                            }
                        }
                    }
                } else {
                    showtoast(this, getString(R.string.no_internet))
                }
            }


            // Same sequence again for the Instagram package.
            R.id.iv_shareInsta -> if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            } else {
                mLastClickTime = SystemClock.elapsedRealtime()
                if (NetworkManager.isInternetConnected(this)) {
                    if (this.key.equals("image", ignoreCase = true)) {
                        if (appInstalledOrNot(getString(R.string.instagram_package))) {
                            shareInstagram(shareFile)
                        } else {
                            showtoast(this,"Instagram has been not installed")
                        }
                    } else {
                        if (this.key.equals("text", ignoreCase = true)) {
                            if (appInstalledOrNot(getString(R.string.instagram_package))) {
                                shareInstagram()
                            } else {
                                showtoast(this,"Instagram has been not installed")
                            }
                        }
                    }
                } else {
                    showtoast(this, getString(R.string.no_internet))
                }
            }


            // Throttled like the others, but with no network or install check, because the chooser
            // is not limited to one package.
            R.id.iv_shareOthers -> if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            } else {
                mLastClickTime = SystemClock.elapsedRealtime()
                if (this.key.equals("image", ignoreCase = true)) {
                    shareItem(shareFile)
                } else {
                    if (this.key.equals("text", ignoreCase = true)) {
                        shareItem()
                    }
                }
            }


        }

    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Set when at least one permission reports that no rationale may be shown and it is still
        // not granted.
        var neverAskAgain = false //is true when at least one permission is set to never ask again
        // An empty permissions array means the request was interrupted before the user answered,
        // so there is nothing to evaluate.
        if (permissions.isEmpty()) {
            return
        }
        // When any result is not granted, each requested permission is sorted three ways:
        // rationale still allowed means ask again, granted means log only, and otherwise it is
        // treated as denied for good.
        if (grantResults.any { it!=PackageManager.PERMISSION_GRANTED }) {
            //at least 1 permission is denied
            for (permission in permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {

                    //denied
                    Log.e("denied", permission)

                    // Both storage permissions are requested again with request code 1, once for
                    // each permission that still allows a rationale. Two such permissions
                    // therefore cause two request calls.
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                        ), 1
                    )
                } else {
                    // If the system will no longer show a rationale and the permission is not
                    // granted, the user is taken to have chosen not to be asked again.
                    if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                        //allowed
                        Log.e("allowed", permission)
                    } else {
                        //set to never ask again
                        Log.e("set to never ask again", permission)
                        neverAskAgain = true
                    }
                }
            }
            // The dialog is built only after the loop, so one dialog is shown however many
            // permissions were refused for good. The button labelled "Cancel" does nothing, and
            // the one labelled "Ok" opens this app's system details page. setCancelable(false)
            // forces a choice between the two buttons.
            if (neverAskAgain) {
                // send the user to the app settings to allow the permissions manually
                AlertDialog.Builder(this)
                    .setTitle("Permissions Required")
                    .setMessage("Please allow permission for Storage")
                    .setPositiveButton("Cancel") { dialog, which ->
                    }
                    .setNegativeButton("Ok") { dialog, which ->
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null)
                        )
                        // A new-task flag is added to the intent before the app's system details
                        // page is started.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)

                    }
                    .setCancelable(false)
                    .create()
                    .show()
            }
        } else if (requestCode == 1) {
            // This is reached only when every result was granted and the request used code 1, the
            // code used by the re-request above.
            initViewsAndActions()
        }
    }

    /**
     * Re-enables all four share buttons, undoing the isEnabled = false that several share methods
     * set before opening the chooser. The buttons therefore work again once the user returns from
     * the chooser or the target app.
     */
    override fun onResume() {
        super.onResume()
        mBinding.ivShareWhatsapp.isEnabled = true
        mBinding.ivShareFacebook.isEnabled = true
        mBinding.ivShareInsta.isEnabled = true
        mBinding.ivShareOthers.isEnabled = true
    }


    /**
     * Text share limited to the Facebook package. The sent text is the content of edittextOutput,
     * then a blank line, then the share_app_link string; for example "Hi" becomes "Hi\n\n"
     * followed by the link. The button is disabled first and comes back in onResume. Any failure
     * to start the chooser is only logged.
     */
    fun shareFacebook() {
        try {
            mBinding.ivShareFacebook.isEnabled = false
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.setPackage(getString(R.string.facebook_package))
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            shareIntent.putExtra(
                Intent.EXTRA_TEXT, "${mBinding.edittextOutput.getText()}\n\n${getString(R.string.share_app_link)}"
            )
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, "Share Art"))
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "shareFacebook: " + e.message)
        }
    }

    /**
     * Image share limited to the Facebook package, with the app link as extra text.
     * FileProvider.getUriForFile turns the file into a content URI under the authority
     * "<packageName>.provider". It throws IllegalArgumentException for a file outside the paths
     * set up for that provider, and the catch only logs that error. A null file fails the !! in
     * the same way.
     */
    fun shareFacebook(imageFile: File?) {
        try {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.setPackage(getString(R.string.facebook_package))
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_link))
            val authority = applicationContext.packageName + ".provider"
            shareIntent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                    this, authority, imageFile!!
                )
            )
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            // This lets the target app read the content URI that was put in EXTRA_STREAM.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, "Share Video"))
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "shareFacebook: " + e.message)
        }
    }

    /**
     * Text share limited to the Instagram package. The text is built the same way as in the
     * Facebook text variant, and the button is disabled until onResume.
     */
    fun shareInstagram() {
        try {
            mBinding.ivShareInsta.isEnabled = false
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.setPackage(getString(R.string.instagram_package))
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            shareIntent.putExtra(
                Intent.EXTRA_TEXT, "${mBinding.edittextOutput.getText()}\n\n${getString(R.string.share_app_link)}"
            )
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, "Share Art"))
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "shareInstagram: " + e.message)
        }
    }

    /**
     * Image share limited to the Instagram package. It builds the same FileProvider URI and extras
     * as the Facebook image variant, and it also disables its button until onResume.
     */
    fun shareInstagram(imageFile: File?) {
        try {
            mBinding.ivShareInsta.isEnabled = false
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.setPackage(getString(R.string.instagram_package))
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_link))
            val authority = applicationContext.packageName + ".provider"
            shareIntent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(this, authority, imageFile!!)
            )
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, "Share Video"))
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "shareInstagram: " + e.message)
        }
    }

    /**
     * Generic text share with no target package, so the chooser offers every app that accepts
     * text/plain. Unlike the targeted variants, only the text is sent, without the app link.
     */
    fun shareItem() {
        try {
            // Empty text shows a toast and returns before the button is disabled, so the button
            // stays usable.
            if (mBinding.edittextOutput.getText().toString().isEmpty()) {
                showtoast(this, "First convert something")
                return
            }
            mBinding.ivShareOthers.isEnabled = false
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            shareIntent.putExtra(Intent.EXTRA_TEXT, mBinding.edittextOutput.getText().toString())
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, "Select App to Share Art"))
        } catch (e: java.lang.Exception) {
            Log.e("eeeeeeeeException", "" + e.message)
        }
    }

    /**
     * Generic image share. A null or nonexistent file does nothing at all, with no toast, and the
     * button stays enabled.
     */
    fun shareItem(imageFile: File?) {
        try {
            // The existence check means getUriForFile is called only for a file that is actually
            // on disk when the button is pressed.
            if (imageFile != null && imageFile.exists()) {
                mBinding.ivShareOthers.isEnabled = false
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "image/*"
                shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_link))
                val authority = applicationContext.packageName + ".provider"
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        this,
                        authority,
                        imageFile
                    )
                )
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(shareIntent, "Share GIF Image"))
            }
        } catch (e: java.lang.Exception) {
            Log.e("eeeeeeeeException", "" + e.message)
        }
    }

    /**
     * Text share limited to the WhatsApp package. The text is built the same way as in the
     * Facebook and Instagram text variants.
     */
    fun shareWhatsapp() {
        try {
            mBinding.ivShareWhatsapp.isEnabled = false
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.setPackage(getString(R.string.whatsapp_package))
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            shareIntent.putExtra(
                Intent.EXTRA_TEXT, "${mBinding.edittextOutput.getText()}\n\n${getString(R.string.share_app_link)}"
            )
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, "Share Art"))
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "shareWhatsapp: " + e.message)
        }
    }

    /**
     * Image share limited to the WhatsApp package. It disables its button until onResume and
     * builds the content URI exactly as the other image variants do.
     */
    fun shareWhatsapp(imageFile: File?) {
        try {
            mBinding.ivShareWhatsapp.isEnabled = false
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.setPackage(getString(R.string.whatsapp_package))
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_link))
            val authority = applicationContext.packageName + ".provider"
            shareIntent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(this, authority, imageFile!!)
            )
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(shareIntent, "Share Video"))
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "shareWhatsapp: " + e.message)
        }
    }


    /**
     * Supplies the inflated layout binding that this class reaches through mBinding.
     */
    override fun setBinding(layoutInflater: LayoutInflater): ActivityShareBinding {
        return ActivityShareBinding.inflate(layoutInflater)
    }

    private fun initViewsAndActions() {

    }

    /**
     * Hands this activity to the base class wherever the base class needs an activity context.
     */
    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    companion object

}
