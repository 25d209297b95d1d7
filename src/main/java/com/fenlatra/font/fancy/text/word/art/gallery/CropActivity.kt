/*
 * Hosts the crop screen. On a fresh start it colours the status bar and adds the fragment from
 * MainFragment.getInstance() to R.id.container. It also handles the result of permission request
 * code 1. If every permission is granted, cropImage is called. If any permission can no longer be
 * requested, a dialog offers the app's settings page. startResultActivity only sets the shared
 * Share.cropBool flag and swaps the transition animation.
 */
package com.fenlatra.font.fancy.text.word.art.gallery

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.typography.fragment.MainFragment

class CropActivity : AppCompatActivity() {
    /**
     * Set to this activity in onCreate.
     */
    private var mActivity: Activity? = null
    private val TAG = "CropActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop)
        mActivity = this
        val window = this.window
        // The status bar colour set below only shows when translucent status is cleared and the
        // window draws system bar backgrounds, so these two flags must come first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this,R.color.colorPrimary)
        startCropActivity(savedInstanceState)
    }

    private fun startCropActivity(savedInstanceState: Bundle?) {
        startCrop(savedInstanceState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e(TAG, "onRequestPermissionsResult: ")

        // Only request code 1 is handled; any other code gets nothing beyond the super call.
        if (requestCode == 1) {
            // The arrays arrive empty when the request was interrupted, so there is nothing to
            // judge and the method returns.
            if (permissions.isEmpty()) {
                return
            }
            val allPermissionsGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            Log.e(TAG, "onRequestPermissionsResult: allPermissionsGranted:: $allPermissionsGranted")

            if (!allPermissionsGranted) {
                // Becomes true if at least one permission is neither granted nor eligible for a
                // rationale; that single case is enough to show the settings dialog.
                var neverAskAgain = false
                for (permission in permissions) {
                    // A rationale means the permission was denied but can still be asked for; the
                    // user's denial stands until the next request, so it is only logged.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        Log.e( TAG + "denied", permission)
                    } else if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                        Log.e( TAG + "allowed", permission)
                    } else {
                        Log.e(TAG, "set to never ask again $permission")
                        neverAskAgain = true
                    }
                }
                if (neverAskAgain) {
                    // Permission can no longer be requested; offer to open the app settings
                    AlertDialog.Builder(this)
                        .setTitle("Permissions Required")
                        .setMessage("Please allow permission for storage")
                        .setPositiveButton("Cancel") { _, _ -> }
                        .setNegativeButton("Ok") { _, _ ->
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                            // NEW_TASK starts the settings screen in its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }
                        .setCancelable(false)
                        .create()
                        .show()
                }
            } else {
                if (requestCode == 1) {
                    // cropImage runs on a newly built MainFragment, not on the instance added to
                    // the container.
                    MainFragment().cropImage()
                }
            }
        }
    }

    fun startResultActivity() {
        // Once the activity is finishing, neither the flag nor the transition is applied.
        if (isFinishing) return
        Share.cropBool = true
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
    }

    private fun startCrop(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the fragment added earlier, so it is
        // added only when there is no saved state, to avoid a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, MainFragment.getInstance())
                .commit()
        }
    }

    public override fun onBackPressed() {
        super.onBackPressed()
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
    override fun onResume() {
        super.onResume()
    }
}
