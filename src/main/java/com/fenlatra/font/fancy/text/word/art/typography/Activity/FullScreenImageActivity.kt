/*
 * Shows saved images in a swipeable full-screen ViewPager, taking either the image files in the
 * folder named by Share.IMAGE_PATH or the paths stored as favourites in DBAdapter, as
 * Share.Fragment selects. onCreate binds the views, creates dbHelper and fills al_my_photos; the
 * adapter, page counter, favourite icons, share buttons and delete then all index that list by
 * viewPager.currentItem. Static fields in Share carry the source list, the start position and the
 * current image path between this screen and the rest of the app. Favouriting writes or removes
 * the current path in the database and swaps the cb_fav/cb_unfav pair, and deleting removes the
 * file, its MediaStore row and its favourite entry. Storage permission is checked on create and
 * resume, and closing goes through onBackPressed, which may show an interstitial first.
 */
package com.fenlatra.font.fancy.text.word.art.typography.Activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener

import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.widget.ShareDialog
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.classes.getFilePublicUri
import com.fenlatra.font.fancy.text.word.art.common.NetworkManager
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.extention.gotoplaystore
import com.fenlatra.font.fancy.text.word.art.typography.adapter.CustomPagerAdapter
import com.fenlatra.font.fancy.text.word.art.typography.database.DBAdapter
import com.fenlatra.font.fancy.text.word.art.typography.fragment.MyPhotosFragment

import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Collections

class FullScreenImageActivity : FragmentActivity(), View.OnClickListener {
    /**
     * Log tag used by the log lines here, except appInstalledOrNot, which logs under the literal
     * "TAG".
     */
    var TAG = FullScreenImageActivity::class.java.simpleName
    /**
     * Created in setReference and handed every activity result in onActivityResult, which
     * dereferences it with !!, so setReference must have run before any result arrives.
     */
    private var callbackManager: CallbackManager? = null
    private var iv_whatsup_share: ImageView? = null
    private var iv_email_share: ImageView? = null
    private var iv_instagram_share: ImageView? = null
    private var iv_facebook_share: ImageView? = null
    private var iv_share_image: ImageView? = null
    /**
     * Bound in bindDeleteButton, not setReference. It is hidden on Android 11 and up and whenever
     * the pages come from favourites.
     */
    private var iv_delete_pager_items: ImageView? = null
    private var iv_close_pager: ImageView? = null

    var viewPager: ViewPager? = null
    var customPagerAdapter: CustomPagerAdapter? = null

    private var tv_total_page: TextView? = null
    private var tv_current_page: TextView? = null
    private var ll_pager_indicator: RelativeLayout? = null
    /**
     * Result of listFiles in setData; stays null when the folder does not exist, which setData
     * treats like an empty folder.
     */
    private var allFiles: Array<File>? = null
    private var favorite_layout: LinearLayout? = null
    /**
     * cb_fav and cb_unfav are a pair with one visible at a time: cb_fav shows that the current
     * path is in the favourites table. handleFav reads this visibility to decide whether to add or
     * remove, so it is input as well as display.
     */
    private var cb_fav: ImageView? = null
    private var cb_unfav: ImageView? = null
    var dbHelper: DBAdapter? = null
    /**
     * Cleared and refilled on each permission check with the storage permissions not yet granted.
     */
    private val listPermissionsNeeded: MutableList<String> = ArrayList()
    private val is_click = true

    /**
     * The pages themselves. The adapter keeps a reference to this list, so removing an element and
     * calling notifyDataSetChanged shrinks the pager.
     */
    private var al_my_photos = ArrayList<File>()
    /**
     * Holds favourite files in cursor order before fill_Array copies them into al_my_photos
     * reversed.
     */
    private val al_dummy = ArrayList<File>()

    /**
     * Set only in onCreate, after Share.RestartApp returns true; while it is null, the ad branch
     * of onBackPressed does nothing.
     */
    var activity: FullScreenImageActivity? = null
    /**
     * Last path read from the favourites cursor in fill_Array.
     */
    var data: String? = null
    var b: Bitmap? = null


    companion object {
        /**
         * Column of the favourites cursor that fill_Array reads each path from.
         */
        private const val KEY_IMAGE_PATH = "image_path"
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which is
     * caught and turned into false. The share handlers use this to choose between sending an
     * intent and opening the store page through gotoplaystore.
     */
    private fun appInstalledOrNot(appPackage: String): Boolean {
        try {
            packageManager.getPackageInfo(appPackage, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("TAG", "appInstalledOrNot: " + e.message)
        }
        return false
    }

    /**
     * Returns true only when both WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE are granted.
     * For example, with write granted and read denied the list holds just READ_EXTERNAL_STORAGE
     * and the result is false.
     */
    private fun checkAndRequestPermissions(): Boolean {
        listPermissionsNeeded.clear()

        val writePermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)

        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        }

        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        Log.e(TAG, "listPermissionsNeeded===>$listPermissionsNeeded")

        return listPermissionsNeeded.isEmpty()
    }


    /**
     * Ignores requestCode and re-checks both storage permissions directly. If either is still
     * missing and no rationale may be shown for either one, the case after a permanent denial, it
     * offers a dialog that opens this app's system settings page; otherwise it only logs.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if ((!ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ))
            ) {
                Log.e(TAG, "onRequestPermissionsResult: dont ask again")
                // The button labelled Cancel sits in the positive slot and only dismisses; the one
                // labelled Ok sits in the negative slot and opens settings. The dialog cannot be
                // dismissed any other way.
                android.app.AlertDialog.Builder(this)
                    .setTitle("Permissions Required")
                    .setMessage("Please allow permission for storage")
                    .setPositiveButton("Cancel") { _: DialogInterface?, _: Int -> }
                    .setNegativeButton("Ok") { _, _ ->
                        val intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", packageName, null))
                        // Starts the settings screen in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                    }
                    .setCancelable(false)
                    .create()
                    .show()
            } else {
                Log.e(TAG, "onRequestPermissionsResult: deny")
            }
        }
    }


    /**
     * onClick disables each share button before it launches a chooser, and this re-enables them on
     * return. The buttons are bound in setReference, which onCreate skips without storage
     * permission; then there is nothing to re-enable.
     */
    override fun onResume() {
        super.onResume()
        // The favourite icons are refreshed only with both permissions; check_like_data also needs
        // the views and list that onCreate sets up, and without them its exception is caught.
        if (checkAndRequestPermissions()) {
            check_like_data()
        } else {
            Log.e(TAG, "onResume: else")
        }
        iv_whatsup_share?.isEnabled = true
        iv_facebook_share?.isEnabled = true
        iv_instagram_share?.isEnabled = true
        iv_email_share?.isEnabled = true
        iv_share_image?.isEnabled = true
    }


    /**
     * Stores the current page's path in Share.image_path and asks DBAdapter for that path; a
     * case-insensitive match shows cb_fav, anything else shows cb_unfav. Any exception, such as an
     * index out of range on an empty list or a null view before setReference, is caught and
     * printed, and the icons stay as they were.
     */
    private fun check_like_data() {
        try {
            Share.image_path = al_my_photos[viewPager!!.currentItem].toString()
            val favPath = dbHelper!!.getSingleFavData(Share.image_path)
            if (Share.image_path.equals(favPath, ignoreCase = true)) {
                cb_fav!!.visibility = View.VISIBLE
                cb_unfav!!.visibility = View.GONE
            } else {
                cb_fav!!.visibility = View.GONE
                cb_unfav!!.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Order matters here. bindDeleteButton binds the button that setListener uses. getSHAKey creates
     * dbHelper, which fill_Array reads. getArray must fill al_my_photos before setReference builds
     * the adapter and counts pages. None of this runs unless Share.RestartApp returns true and
     * both permissions are granted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_image)

        // When Share.RestartApp returns false only the layout is set, with no views bound and no
        // data loaded.
        if (Share.RestartApp(this)) {
            activity = this@FullScreenImageActivity
            // Requests garbage collection; nothing below depends on the result.
            System.gc()
            Runtime.getRuntime().gc()
            if (checkAndRequestPermissions()) {
                bindDeleteButton()
                getSHAKey()

                getArray()
                setReference()
                setListener()
            }
        }
    }

    /**
     * Creates dbHelper first, which getArray needs, then digests each signing certificate of this
     * package with SHA and logs it Base64-encoded. Only the two exceptions below are caught.
     */
    private fun getSHAKey() {
        dbHelper = DBAdapter(this@FullScreenImageActivity)

        try {
            val info: PackageInfo = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.e(TAG, "KeyHash:" + Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "getSHAKey:NameNotFoundException " + e.message)
        } catch (e: NoSuchAlgorithmException) {
            Log.e(TAG, "getSHAKey:NoSuchAlgorithmException " + e.message)
        }
    }

    private fun bindDeleteButton() {
        iv_delete_pager_items = findViewById(R.id.iv_delete_pager_items)


        // Hides delete on API 30 (R) and above. setReference may hide it again but never makes it
        // visible, so on those versions it stays hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.e(TAG, "onCreate: android 11")
            iv_delete_pager_items!!.visibility = View.GONE
        } else {
            iv_delete_pager_items!!.visibility = View.VISIBLE
        }

    }

    /**
     * Every view used here must already be bound by bindDeleteButton and setReference.
     */
    private fun setListener() {
        iv_close_pager!!.setOnClickListener(this)
        iv_delete_pager_items!!.setOnClickListener(this)
        iv_share_image!!.setOnClickListener(this)
        cb_fav!!.setOnClickListener(this)
        cb_unfav!!.setOnClickListener(this)

        iv_facebook_share!!.setOnClickListener(this)
        iv_instagram_share!!.setOnClickListener(this)
        iv_email_share!!.setOnClickListener(this)
        iv_whatsup_share!!.setOnClickListener(this)
    }

    /**
     * Binds views, builds the adapter over al_my_photos, sizes the two bars, registers the share
     * callback, picks the start page, fills the page total, listens for scrolling and sets the
     * delete button state.
     */
    private fun setReference() {
        viewPager = findViewById(R.id.viewpager)
        iv_close_pager = findViewById(R.id.iv_close_pager)
        tv_current_page = findViewById(R.id.tv_current_page)
        tv_total_page = findViewById(R.id.tv_total_page)
        // The adapter captures the al_my_photos object that exists now, which is why getArray,
        // whose fill_Array replaces that object, must run first.
        customPagerAdapter = CustomPagerAdapter(this@FullScreenImageActivity, al_my_photos)
        ll_pager_indicator = findViewById(R.id.ll_pager_indicator)
        favorite_layout = findViewById(R.id.favorite_layout)
        cb_fav = findViewById(R.id.iv_fav)
        cb_unfav = findViewById(R.id.iv_unfav)

        // Both bars get 11% of the screen height; for a 2000 px tall display that is (2000 *
        // 0.11).toInt() = 220 px each.
        val height = (applicationContext.getResources().getDisplayMetrics().heightPixels * 0.11).toInt()

        ll_pager_indicator!!.getLayoutParams().height = height
        favorite_layout!!.getLayoutParams().height = height

        iv_facebook_share = findViewById(R.id.iv_facebook_share)
        iv_instagram_share = findViewById(R.id.iv_instagram_share)
        iv_email_share = findViewById(R.id.iv_email_share)
        iv_whatsup_share = findViewById(R.id.iv_whatsup_share)
        iv_share_image = findViewById(R.id.iv_share_image)

        callbackManager= CallbackManager.Factory.create()
        val shareDialog = ShareDialog(this)
        // All three outcomes are ignored; results reach this dialog's callback through
        // callbackManager in onActivityResult.
        shareDialog.registerCallback(callbackManager!!, object : FacebookCallback<Sharer.Result> {
            override fun onCancel() {}
            override fun onError(error: FacebookException?) {}
            override fun onSuccess(result: Sharer.Result?) {}
        })

        viewPager!!.setAdapter(customPagerAdapter)
        // Start page: an "avairy" extra forces the first page; otherwise the saved position for
        // the current source list is used, the same choice as when there are no extras. For
        // example, Share.Fragment "myphotosfragment" (the match ignores case) with
        // my_photos_position 3 opens the fourth page.
        if (intent.extras != null) {
            if (intent.extras!!.containsKey("avairy")) {
                viewPager!!.setCurrentItem(0)
            } else {
                if (Share.Fragment.equals("MyPhotosFragment",ignoreCase = true)){
                    viewPager!!.setCurrentItem(Share.my_photos_position)
                }else{
                    viewPager!!.setCurrentItem(Share.my_favourite_position)
                }

                Log.e(TAG, "Share.my_photos_position=>" + Share.my_photos_position)
            }
        } else {
            if (Share.Fragment.equals("MyPhotosFragment", ignoreCase = true)) {
                viewPager!!.setCurrentItem(Share.my_photos_position)
            } else {
                viewPager!!.setCurrentItem(Share.my_favourite_position)
            }

            Log.e(TAG, "Share.my_photos_position=>" + Share.my_photos_position)
        }

        val slide_up = AnimationUtils.loadAnimation(this, R.anim.bottom_up)
        ll_pager_indicator!!.startAnimation(slide_up)

        // Pads the total to two digits: 7 pages shows "07", 12 shows "12".
        if (al_my_photos.size < 10) {
            tv_total_page!!.text = "0" + al_my_photos.size
        } else {
            tv_total_page!!.text = "" + al_my_photos.size
        }

        // The counter and favourite icons refresh from onPageScrolled, so they update during a
        // drag, using the left-hand page index.
        viewPager!!.addOnPageChangeListener(object : OnPageChangeListener {
            // Runs repeatedly during a drag, so each call rewrites the counter and queries the
            // database again for the current path.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                Log.e(TAG, "onPageScrolled")

                displayMetaInfo(position)
                check_like_data()
            }

            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })


        //get button visibility
        if (Share.Fragment.equals("MyPhotosFragment", ignoreCase = true)) {
            iv_delete_pager_items!!.isEnabled = true
        } else {
            iv_delete_pager_items!!.visibility = View.GONE
        }

    }

    /**
     * Dispatches by comparing v with the bound views. Each share branch checks connectivity first
     * and shows a toast without it, disables its own button so repeated taps do nothing until
     * onResume re-enables it, and falls back to gotoplaystore when the target app is missing.
     * Exceptions in these branches are caught and printed.
     */
    override fun onClick(v: View) {
        if (v == iv_close_pager) {
            onBackPressed()
            overridePendingTransition(R.anim.left_in, R.anim.right_out)
        } else if (v == iv_delete_pager_items) {
            try {
                deleteImage(viewPager!!.currentItem)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (v === iv_instagram_share) {
            try {
                if (NetworkManager.isInternetConnected(this)){
                    val instagram = resources.getString(R.string.instagram_package)

                    if (appInstalledOrNot(instagram)) {
                        iv_instagram_share!!.isEnabled = false
                        // File.absolutePath starts with "/", so the parsed Uri has no scheme and
                        // the path is converted below. For example "/storage/x/a.jpg" is used as
                        // is and passed to getFilePublicUri.
                        var mImageUri = Uri.parse(al_my_photos[viewPager!!.currentItem].absolutePath)
                        if (mImageUri.scheme != "content") {
                            // Plain file paths are shared through the app's public content uri
                            var path = if(mImageUri.toString().startsWith("/")) mImageUri.toString() else mImageUri.path
                            mImageUri = getFilePublicUri(this,
                                File(path!!),"com.fenlatra.font.fancy.text.word.art")
                        }
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.setPackage(resources.getString(R.string.instagram_package))
                        intent.putExtra(Intent.EXTRA_STREAM, mImageUri)
                        intent.type = "image/*"
                        // Lets the receiving app read the content uri without holding storage
                        // permission itself.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivity(Intent.createChooser(intent, "Share Picture"))
                    } else {
                        gotoplaystore(this, instagram)
                    }
                }else{
                    Toast.makeText(applicationContext,resources.getString(R.string.no_internet),Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (v === iv_facebook_share) {
            try {
                if (NetworkManager.isInternetConnected(this)){
                    val facebook = resources.getString(R.string.facebook_package)

                    if (appInstalledOrNot(facebook)) {
                        iv_facebook_share!!.isEnabled = false
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.setPackage(resources.getString(R.string.facebook_package))
                        intent.putExtra(Intent.EXTRA_STREAM,getFilePublicUri(this, al_my_photos[viewPager!!.currentItem], "com.fenlatra.font.fancy.text.word.art"))
                        intent.type = "image/jpeg"
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivity(Intent.createChooser(intent, "Share Picture"))

                    } else {
                        gotoplaystore(this, facebook)
                    }

                }else{
                    Toast.makeText(applicationContext,resources.getString(R.string.no_internet),Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (v === iv_email_share) {
            try {
                if (NetworkManager.isInternetConnected(this)){
                    iv_email_share!!.isEnabled = false
                    // ACTION_SENDTO with a mailto: uri limits the chooser to email handlers; when
                    // none resolves, a toast is shown instead of starting an activity.
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    emailIntent.data = Uri.parse("mailto:")
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
                    emailIntent.putExtra(
                        Intent.EXTRA_STREAM,
                        getFilePublicUri(this, al_my_photos[viewPager!!.currentItem], "com.fenlatra.font.fancy.text.word.art")
                    )
                    emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    emailIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Make more pics with app link \n https://play.google.com/store/apps/details?id=$packageName"
                    )
                    if (emailIntent.resolveActivity(packageManager) != null) {
                        startActivity(Intent.createChooser(emailIntent, "Share Picture"))
                    } else {
                        Toast.makeText(applicationContext, "Mail app has been not installed", Toast.LENGTH_LONG).show()
                    }
                }else{
                    Toast.makeText(applicationContext,resources.getString(R.string.no_internet),Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (v === iv_whatsup_share) {
            try {
                if (NetworkManager.isInternetConnected(this)){
                    val whatsapp = resources.getString(R.string.whatsapp_package)

                    if (appInstalledOrNot(whatsapp)) {
                        iv_whatsup_share!!.isEnabled = false
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.setPackage(resources.getString(R.string.whatsapp_package))
                        intent.type = "image/jpeg"
                        intent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Make more pics with app link \n https://play.google.com/store/apps/details?id=$packageName"
                        )
                        intent.putExtra(Intent.EXTRA_STREAM,getFilePublicUri(this, al_my_photos[viewPager!!.currentItem], "com.fenlatra.font.fancy.text.word.art"))
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        startActivity(Intent.createChooser(intent, "Select"))
                    } else {
                        gotoplaystore(this, whatsapp)
                    }
                }else{
                    Toast.makeText(applicationContext,resources.getString(R.string.no_internet),Toast.LENGTH_SHORT).show()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (v == iv_share_image) {
            try {
                if (NetworkManager.isInternetConnected(this)){
                    iv_share_image!!.isEnabled = false
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
                    shareIntent.type = "image/jpeg"
                    shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Make more pics with app link \n https://play.google.com/store/apps/details?id=$packageName"
                    )
                    shareIntent.putExtra(
                        Intent.EXTRA_STREAM,
                        getFilePublicUri(this, al_my_photos[viewPager!!.currentItem], "com.fenlatra.font.fancy.text.word.art")
                    )
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(Intent.createChooser(shareIntent, "Share Picture"))
                }else{
                    Toast.makeText(applicationContext,resources.getString(R.string.no_internet),Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (v === cb_fav) {
            cb_fav!!.visibility = View.GONE
            cb_unfav!!.visibility = View.VISIBLE
            handleFav()
        } else if (v === cb_unfav) {
            cb_fav!!.visibility = View.VISIBLE
            cb_unfav!!.visibility = View.GONE
            handleFav()
        }
    }


    /**
     * Looks up the MediaStore image row whose DATA column equals path and deletes the first match
     * by its id. No match is only logged; any exception, including a null cursor, is caught and
     * printed. use closes the cursor on every path.
     */
    fun deleteFileFromMediaStore(path: String) {
        try {
            val projection = arrayOf(MediaStore.Images.Media._ID)
            val selection = MediaStore.Images.Media.DATA + " = ?"
            val selectionArgs = arrayOf(path)
            val contentResolver = contentResolver
            val cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection, selectionArgs, null
            )
            cursor!!.use {
                if (cursor.moveToFirst()) {
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID))
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                    contentResolver.delete(contentUri, null, null)
                } else {
                    Log.e(TAG, "deleteFileFromMediaStore: No File")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        System.gc()
    }

    /**
     * Decides from the already flipped icons: cb_fav visible means add the current path, otherwise
     * remove it. Removal from the favourites list asks for confirmation and also drops the page;
     * elsewhere it removes the entry at once.
     */
    fun handleFav() {
        if (cb_fav!!.visibility == View.VISIBLE) {
            Share.image_path = al_my_photos[viewPager!!.currentItem].toString()
            // decodeFile returns null when the file cannot be decoded, which is then stored in
            // Share.SELECTED_BITMAP as is.
            Share.SELECTED_BITMAP = BitmapFactory.decodeFile(al_my_photos[viewPager!!.currentItem].toString())

            dbHelper!!.saveMessageData(null, Share.image_path)

            val count = dbHelper?.GetRowCountofTable()

            Log.e(TAG, "count " + count!!)

        } else {
            Share.image_path = al_my_photos[viewPager!!.currentItem].toString()
            if (Share.Fragment.equals(
                    "FavouriteFragment",
                    ignoreCase = true
                ) && cb_unfav!!.isVisible
            ) {
                val alertDialogBuilder =
                    AlertDialog.Builder(this@FullScreenImageActivity, R.style.MyAlertDialog)
                // Not cancelable, so the user must pick Yes or No.
                alertDialogBuilder.setMessage("Are you sure you want to unfavorite it ?")
                    .setCancelable(false)
                    .setPositiveButton(
                        "Yes"
                    ) { dialog, which ->
                        dbHelper!!.deleteDrawDetails(Share.image_path)
                        if (al_my_photos.size > 0) {
                            // removeAt does not move the pager, so currentItem read next is still
                            // the removed index. Re-setting the adapter returns the ViewPager to
                            // page 0, which is why that index is saved and used to move to the
                            // page before it. For example, with three pages on index 1, two remain
                            // and the pager lands on index 0 with the counter showing "01 / 02".
                            al_my_photos.removeAt(viewPager!!.currentItem)

                            val position = viewPager!!.currentItem
                            // With the last favourite gone, onBackPressed closes the screen, but
                            // the steps below still run on the empty list.
                            if (al_my_photos.size == 0) {
                                tv_current_page!!.text = "nofilter / "
                                onBackPressed()
                            }

                            customPagerAdapter!!.notifyDataSetChanged()
                            viewPager!!.adapter = customPagerAdapter
                            // ViewPager clamps the target into range, so removing index 0 sets -1
                            // and lands on page 0.
                            viewPager!!.currentItem = position - 1
                            displayMetaInfo(viewPager!!.currentItem)
                        }


                        // Share.image_path still holds the removed path, so the icons follow what
                        // the database now returns for it.
                        val strExist_image_path =dbHelper!!.getSingleFavData(Share.image_path)


                        if (Share.image_path.equals(strExist_image_path, ignoreCase = true)) {
                            cb_fav!!.visibility = View.VISIBLE
                            cb_unfav!!.visibility = View.GONE
                        } else {
                            cb_fav!!.visibility = View.GONE
                            cb_unfav!!.visibility = View.VISIBLE
                        }

                        // Outside the MyPhotos list, an empty favourites table closes the screen.
                        val favCount = dbHelper!!.GetRowCountofTable()
                        if (!Share.Fragment.equals("MyPhotosFragment",ignoreCase = true)&& favCount == 0L) {
                            finish()
                        }
                        Log.e(TAG, "favCount $favCount")
                    }
                    .setNegativeButton(
                        "No"
                    ) { dialog, which ->
                        val favPath = dbHelper!!.getSingleFavData(Share.image_path)
                        if (Share.image_path.equals(favPath, ignoreCase = true)) {
                            cb_fav!!.visibility = View.VISIBLE
                            cb_unfav!!.visibility = View.GONE
                        } else {
                            cb_fav!!.visibility = View.GONE
                            cb_unfav!!.visibility = View.VISIBLE
                        }


                        val favCount = dbHelper!!.GetRowCountofTable()
                        Log.e(TAG, "favCount $favCount")
                    }
                val alertDialog = alertDialogBuilder.create()
                alertDialog.show()
            } else if (cb_unfav!!.isVisible) {

                // Outside the favourites list the entry is removed without a dialog and the page
                // stays in the pager.
                dbHelper!!.deleteDrawDetails(Share.image_path)

                val strExist_image_path =dbHelper!!.getSingleFavData(Share.image_path)

                if (Share.image_path.equals(strExist_image_path, ignoreCase = true)) {
                    cb_fav!!.visibility = View.VISIBLE
                    cb_unfav!!.visibility = View.GONE
                } else {
                    cb_fav!!.visibility = View.GONE
                    cb_unfav!!.visibility = View.VISIBLE
                }

                val favCount = dbHelper!!.GetRowCountofTable()
                if (!Share.Fragment.equals("MyPhotosFragment",ignoreCase = true)&& favCount == 0L) {
                    finish()
                }
                Log.e(TAG, "favCount $favCount")
            }
        }

    }

    /**
     * The folder listing serves the MyPhotos list; any other Share.Fragment value loads the
     * favourites table.
     */
    private fun getArray() {
        if (Share.Fragment.equals("MyPhotosFragment", ignoreCase = true)) {
            setData()
        } else {
            fill_Array()
        }
    }

    /**
     * Reads every stored path from dbHelper.favData, keeps only files that still exist, and orders
     * the pages newest first by reversing cursor order. An empty cursor leaves the list empty.
     */
    @SuppressLint("Range")
    private fun fill_Array() {
        al_my_photos.clear()
        // Replaces the list object, which is harmless only because setReference builds the adapter
        // afterwards.
        al_my_photos = ArrayList()
        var favCursor: Cursor
        favCursor = dbHelper!!.favData
        if (favCursor.moveToFirst() && favCursor.count != 0) {
            if (favCursor.moveToFirst()) {
                while (true) {
                    data = favCursor.getString(favCursor.getColumnIndex(KEY_IMAGE_PATH))
                    Log.e(
                        TAG,
                        "PATH------" + favCursor.getString(favCursor.getColumnIndex(KEY_IMAGE_PATH))
                    )

                    val file = File(data!!)
                    val absoluteFile = file.absoluteFile
                    // A favourite whose file is gone from storage gets no page, as in the list.
                    if (absoluteFile.exists()) {
                        al_dummy.add(absoluteFile)
                    }
                    if (!favCursor.moveToNext()) {
                        break
                    }
                }
            }
            // Reverses cursor order: rows A, B, C become pages C, B, A.
            for (i in al_dummy.size - 1 downTo 0) {
                al_my_photos.add(al_dummy[i])
            }
        }
        // The cursor is closed on both the empty and the filled path.
        favCursor.close()
    }

    /**
     * MyPhotosFragment.setImagePath runs before Share.IMAGE_PATH is read. Matching files are added
     * and sorted by path in reverse; a missing or empty folder leaves the list empty.
     */
    private fun setData() {
        MyPhotosFragment.setImagePath(this)

        val folder = File(Share.IMAGE_PATH)
        Log.e(TAG, "PATH ===>$folder")
        if (folder.exists()) {
            // The suffix check is case-sensitive, so "a.JPG" is skipped.
            allFiles = folder.listFiles { dir, name -> name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") }
        }
        if (allFiles != null) {
            if (allFiles!!.size > 0) {
                for (file in allFiles!!) al_my_photos.add(file)
                // File ordering compares path strings, so the reverse order is lexicographic
                // rather than numeric: "img_2.jpg" comes before "img_10.jpg".
                Collections.sort(al_my_photos, Collections.reverseOrder())
            }
        }
    }

    /**
     * When Share.isNeedToAdShow is true, an interstitial is shown through activity, which is set
     * only in onCreate. finish runs after the ad whatever its status, and is the only close.
     */
    override fun onBackPressed() {
        if (Share.isNeedToAdShow(this@FullScreenImageActivity)) {
            activity?.let {
                with(InterstitialAdHelper) {
                    it.showInterstitialAd { adShowStatus, adType ->
                        finish()
                    }
                }
            }
        } else {
            finish()
        }
    }

    /**
     * Writes a one-based page number and the list size, each padded to two digits below 10.
     * Position 8 shows "09 / " and position 9 shows "10 / ".
     */
    private fun displayMetaInfo(position: Int) {
        if (position < 9) {
            tv_current_page!!.text = "0"+(position+1) + " / "
        } else {
            tv_current_page!!.text = (position+1).toString() + " / "
        }
        Log.e(TAG, "al_my phots==>" + al_my_photos.size)
        if (al_my_photos.size < 10) {
            tv_total_page!!.text = "0" + al_my_photos.size
        } else {
            tv_total_page!!.text = al_my_photos.size.toString()
        }
    }

    /**
     * position is captured when the dialog is built. Yes removes the favourite entry first, then
     * deletes the file; only a successful File.delete goes on to clear the MediaStore row, drop
     * the page and move the pager. The favourite entry is gone even when the file delete fails.
     */
    private fun deleteImage(position: Int) {
        val alertDialogBuilder =
            AlertDialog.Builder(this@FullScreenImageActivity, R.style.MyAlertDialog)
        alertDialogBuilder.setMessage("Are you sure want to delete photo?")

        alertDialogBuilder.setPositiveButton(
            "Yes"
        ) { dialog, which ->
            Log.e(TAG, "al_my_photos.size():" + al_my_photos.size)
            if (al_my_photos.size>0) {
                dbHelper!!.deleteDrawDetails(al_my_photos[viewPager!!.currentItem].toString())

                val isDeleted = al_my_photos[position].delete()
                Log.e(TAG, "isDeleted:$isDeleted")
                if (isDeleted) {

                    // Removes the gallery row by path so the deleted image no longer appears in
                    // MediaStore queries.
                    deleteFileFromMediaStore(al_my_photos[position].absolutePath)
                    if (al_my_photos[viewPager!!.currentItem].exists()) {
                        al_my_photos[viewPager!!.currentItem].delete()
                    }
                    val img = File(al_my_photos[viewPager!!.currentItem].toString())

                    if (img.exists()) {
                        Log.e(TAG, "img:$img")
                        img.delete()
                    }

                    // Dropping the page after the file work keeps every index above pointing at
                    // the deleted file.
                    al_my_photos.removeAt(position)

                    // Deleting the last photo closes the screen through onBackPressed, which may
                    // show an ad first.
                    if (al_my_photos.size==0){
                        onBackPressed()
                    }

                    customPagerAdapter!!.notifyDataSetChanged()
                    viewPager!!.adapter = customPagerAdapter

                    // Same restore as in handleFav: re-setting the adapter resets the pager, and
                    // the clamped position - 1 moves to the preceding page, or page 0 after
                    // deleting the first.
                    viewPager!!.currentItem = position - 1

                    displayMetaInfo(viewPager!!.currentItem)
                }
            }
            dialog.cancel()
        }

        alertDialogBuilder.setNegativeButton(
            "No"
        ) { dialog, which -> dialog.cancel() }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * Passes every result to the Facebook SDK's CallbackManager so the share callback registered
     * in setReference can receive it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
