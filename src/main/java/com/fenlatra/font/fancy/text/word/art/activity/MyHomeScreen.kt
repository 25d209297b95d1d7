/*
 * Serves as the app's home hub, where each tile opens a feature screen. Most tiles use their own
 * OnSingleClickListener, while the views wired to this activity go through onClick, which ignores
 * any tap within 1500 ms of the last accepted one. Each initView call bumps two launch counters in
 * SharedPrefs. Each onResume shows or hides the remove-ads button from Share.isNeedToAdShow and
 * re-enables the share button. The stylish-text tile calls checkDrawOverlayPermission, which on
 * API 23+ may open a permission screen first and runs the check again when that screen returns
 * result 123456 for request 12345.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.common.SharedPrefs
import com.fenlatra.font.fancy.text.word.art.common.firebaseNewEvent
import com.fenlatra.font.fancy.text.word.art.common.rateandfeedback.displayExitDialog
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityMyHomeScreenBinding
import com.fenlatra.font.fancy.text.word.art.extention.enableStatusBarColor
import com.fenlatra.font.fancy.text.word.art.latterSticker.activity.ActivityNewCustomStikcer
import com.fenlatra.font.fancy.text.word.art.typography.Activity.TypographyHomeActivity
import com.fenlatra.font.fancy.text.word.art.utils.OnSingleClickListener

class MyHomeScreen : BaseBindingActivity<ActivityMyHomeScreenBinding>() {
    var rotation: Animation? = null
    /**
     * Holds the stored launch count plus one, capped at 5 only in memory after it has been saved.
     */
    var countEnter: Int = 0
    /**
     * Elapsed-realtime time of the last tap that onClick accepted; 0 means the first tap passes
     * once the device has been up for 1500 ms.
     */
    private var mLastClickTime: Long = 0
    override fun setBinding(layoutInflater: LayoutInflater): ActivityMyHomeScreenBinding {
        return ActivityMyHomeScreenBinding.inflate(layoutInflater)
    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    override fun initView() {
        super.initView()
        firebaseNewEvent( this, "Date_27_12_alex")
        Log.e(TAG, "onCreate: call")
        // The value is read, incremented and saved before it is capped. If the stored value is 5,
        // the value saved is 6 while countEnter becomes 5.
        countEnter = SharedPrefs.getInt(this, "Enter")
        countEnter += 1
        SharedPrefs.save(this, "Enter", countEnter)

        if (countEnter > 5) {
            countEnter = 5
        }
        Log.e("COUNTER", "initView: $countEnter")
        // A second launch counter, raised by one on every initView and never capped here.
        SharedPrefs.save(this, "com.fenlatra.font.fancy.text.word.art.CountMainActivity", SharedPrefs.getInt(this, "com.fenlatra.font.fancy.text.word.art.CountMainActivity") + 1)
    }

    override fun onClick(v: View) {
        // elapsedRealtime is not moved by wall-clock changes. A rejected tap does not update
        // mLastClickTime, so the window always runs from the last accepted tap. A tap 1000 ms
        // after that tap is dropped, and one 1600 ms after it goes through.
        if (SystemClock.elapsedRealtime() - this.mLastClickTime < 1500) {
            return
        }
        this.mLastClickTime = SystemClock.elapsedRealtime()
        when (v.id) {
            R.id.imgTypo -> startActivity(Intent(this, TypographyHomeActivity::class.java))


            R.id.imgDecoration -> startActivity(Intent(this, DecorationsActivity::class.java))

            R.id.ivRemoveAds -> {
                Log.e(TAG, "onClick: fdjsghfjhjkhsdfsd")
                startActivity(Intent(this, Premiuam::class.java))
            }
        }
    }

    override fun initViewListener() {
        super.initViewListener()
        mBinding.ivShareApp.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The button stays disabled until onResume runs again, so repeated taps while the
                // send target starts cannot launch a second share.
                mBinding.ivShareApp.setEnabled(false)
                shareapp()
            }
        })


        mBinding.icLatterSticker.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                startActivity(Intent(this@MyHomeScreen, ActivityNewCustomStikcer::class.java))
            }
        })
        mBinding.imgDecoration.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                startActivity(Intent(this@MyHomeScreen, DecorationsActivity::class.java))
            }
        })
        mBinding.imgStylishText.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                checkDrawOverlayPermission()
            }
        })

        mBinding.imgTexttoemoji.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                startActivity(Intent(this@MyHomeScreen, TextToEmojiActivity::class.java))

            }

        })
        mBinding.imgFlip.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                startActivity(Intent(this@MyHomeScreen, FlipFlopActivity::class.java))

            }
        })
        mBinding.imgSymbol.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                startActivity(Intent(this@MyHomeScreen, SymbolActivity::class.java))

            }
        })
        mBinding.imgTypo.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                startActivity(Intent(this@MyHomeScreen, TypographyHomeActivity::class.java))

            }
        })

        // Only these two views are routed through onClick and its 1500 ms guard. The others use
        // OnSingleClickListener.
        mBinding.imgLedtext.setOnClickListener(this)
        mBinding.ivRemoveAds.setOnClickListener(this)

        enableStatusBarColor(this)
    }

    /**
     * Builds a plain-text ACTION_SEND from the raw action and extra strings, with the store link
     * ending in the runtime package name; startActivity throws if no app handles text/plain sends.
     */
    fun shareapp() {
        val sendIntent = Intent()

        sendIntent.action = "android.intent.action.SEND"
        sendIntent.putExtra("android.intent.extra.TEXT",
            ("Want to restyle your Text in coloring style including emojis ?"
                    + "if you want to try, "
                    + "Please search: "
                    + "\"Stylish Text Maker\"" + " in play store!, "
                    + "Or Click on the link given below to download:"
                    + "https://play.google.com/store/apps/details?id="
                    + this.getPackageName()))
        sendIntent.putExtra("android.intent.extra.TITLE", this.getString(R.string.app_name))
        sendIntent.type = "text/plain"
        this.startActivity(sendIntent)
    }

    override fun onResume() {
        super.onResume()
        // This is checked on every resume rather than once, so the button matches the current ad
        // state after returning from screens such as Premiuam.
        if (Share.isNeedToAdShow(this)) {
            Log.e(TAG, "initView:onResume  visibility ===>   VISIBLE")
            findViewById<ImageView>(R.id.ivRemoveAds).setVisibility(View.VISIBLE)
        } else {
            Log.e(TAG, "initView: onResume visibility ===>   GONE")
            findViewById<ImageView>(R.id.ivRemoveAds).setVisibility(View.GONE)
        }
        // Undoes the disable done in the share listener before shareapp.
        mBinding.ivShareApp.setEnabled(true)
    }

    private fun checkDrawOverlayPermission() {
        /** check if we already  have permission to draw over other apps  */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Log.e(TAG, "checkDrawOverlayPermission:DrawOverlayPermissionActivity ")
                // Request code 12345 is what onActivityResult matches to run this check again.
                startActivityForResult(Intent(this, DrawOverlayPermissionActivity::class.java), 12345)
            } else {
                Log.e(TAG, "checkDrawOverlayPermission:WorkActivity ")
                startActivity(Intent(this, WorkActivity::class.java))
            }
        } else {
            Log.e(TAG, "checkDrawOverlayPermission:else ")
            startActivity(Intent(this, WorkActivity::class.java))
        }
    }


    override fun onBackPressed() {
        // super is not called, so back never closes the screen by itself; displayExitDialog
        // decides what happens.
        displayExitDialog(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e(TAG, "onActivityResult: ")
        if (requestCode == 12345) {
            // Only result 123456 runs the check again. That run then opens WorkActivity if
            // permission is now granted, or the permission screen again if not. Any other result
            // leaves the user on the home screen.
            if (resultCode == 123456) {
                Log.e(TAG, "onActivityResult:checkDrawOverlayPermission ")
                checkDrawOverlayPermission()
            }
        }
    }

    companion object {
        private const val TAG = "MyHomeScreen"
    }
}
