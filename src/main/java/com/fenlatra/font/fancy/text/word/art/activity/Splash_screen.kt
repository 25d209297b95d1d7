/*
 * Shows a full-screen splash, starts billing, and goes to MyHomeScreen once billing reports back.
 * Both billing outcomes reach redirectToNextActivity, which saves whether ads are removed under
 * "is_ads_removed" and hands off to checkLoadAds. With ads removed the screen leaves after one
 * second. Otherwise startSplashHome waits and then shows a loaded interstitial or goes straight
 * on. Every delayed route is posted on one main-looper handler, which onDestroy clears.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.example.daliynotification.NotificationJob
import com.eyalbira.loadingdots.LoadingDots
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.common.NetworkManager
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.common.SharedPrefs
import com.fenlatra.font.fancy.text.word.art.newInAppCode.AdsManager
import com.fenlatra.font.fancy.text.word.art.newInAppCode.InAppPurchaseHelper
import com.fenlatra.font.fancy.text.word.art.newInAppCode.launchInitProducts
import com.vasu.ads.admob.InterstitialAdHelper

class Splash_screen : AppCompatActivity(), InAppPurchaseHelper.OnPurchased, InterstitialAdHelper.onAdmobAdListener {

    var progressBar: ProgressBar? = null
    var tv_loading: TextView? = null
    var process_dots: LoadingDots? = null


    var TAG = "TAG"
    /**
     * Set true by onPause, onStop and onDestroy, and read only by the onResume log.
     */
    private var is_pause = false
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * Assigned only by the reload calls in the ad callbacks; startSplashHome shows it when
     * isInterstitialAdLoaded is true.
     */
    private var interstitial: InterstitialAd? = null
    /**
     * Set by onAdmobLoad and cleared on close or failure; read when the splash delay ends to
     * choose between showing the ad and leaving.
     */
    private var isInterstitialAdLoaded = false
    // Holds the delayed routes, so onDestroy can drop those still waiting.
    private val handler = Handler(Looper.getMainLooper())

    override fun onProductAlreadyOwn() {

    }

    override fun onPurchasedSuccess(purchase: Purchase) {

    }

    /**
     * Routing waits for launchInitProducts to invoke its callback; billingResult itself is not
     * inspected.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {


        launchInitProducts{
            redirectToNextActivity()
        }

    }

    /**
     * Without billing the route goes on at once, so the splash still leaves.
     */
    override fun onBillingUnavailable() {
        redirectToNextActivity()
    }

    /**
     * The flag is saved before checkLoadAds runs, because checkLoadAds reads it back from
     * SharedPrefs rather than taking it as an argument.
     */
    private fun redirectToNextActivity(){

        val isRemovedAds = !AdsManager(this@Splash_screen).isNeedToShowAds()

        Log.e("mTag", "redirectToNextActivity: isRemovedAds -> " +isRemovedAds )

        SharedPrefs.savePref(applicationContext, "is_ads_removed", isRemovedAds)

        checkLoadAds()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features and flags are set before setContentView, because Android rejects
        // requestWindowFeature once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)


        // Resets the rate-dismiss flag to false on every launch.
        SharedPrefs.savePref(this, "isRateDismiss", false)


        // Schedules a reminder every 3 days at 10:00, counting today, that opens this splash; a
        // failure is only logged, so startup continues.
        try {
            val notificationJob: NotificationJob =
                NotificationJob.Builder(this).setIntervalInDay(3).setHour(10).setMinute(0)
                    .setIncludeToday(true).setIcon(R.drawable.appicon)
            notificationJob.setTitle(getString(R.string.app_name))
                .setMessage("Restyle your Text in coloring style including emojis")
                .setStartActivity(Splash_screen::class.java).build()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("CheckNotification", "CheckNotification" + e.message)
        }

        // onCreate never navigates by itself; the route starts from the billing callbacks that
        // this sets up.
        initBilling()

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

        progressBar = findViewById(R.id.progressBar)

        tv_loading = findViewById(R.id.tv_loading)

        process_dots = findViewById(R.id.process_dots)

    }

    private fun initBilling() {
        // Called from onCreate on the main thread, so the block runs at once; a null instance
        // makes !! throw, and the catch logs it.
        runOnUiThread(Runnable {
            try {
                val purchaseHelper: InAppPurchaseHelper = InAppPurchaseHelper.getInstance()!!
                purchaseHelper.initBillingClient(this, this)
            } catch (e: Exception) {
                Log.e(TAG, "initBillingClient: " + e.message)
            }
        })
    }

    /**
     * A false flag leads to startSplashHome; a true one skips ads and opens MyHomeScreen after
     * 1000 ms.
     */
    private fun checkLoadAds() {
        Log.e("Ads_Ads: ", "in-app purchase")
        SharedPrefs.contain(applicationContext, "is_ads_removed")
        if (true) {
            if (!SharedPrefs.getBoolean(applicationContext, "is_ads_removed")) {
                startSplashHome()
            } else {
                handler.postDelayed({
                    startNextScreen(MyHomeScreen::class.java)
                }, 1000)
            }
        } else {
            startSplashHome()
        }
    }


    override fun onAdmobClosed() {
        Log.e("CheckKKKKKK", "onAdmobClose: ")
        isInterstitialAdLoaded = false
        // Preload the next interstitial before leaving, then continue to MyHomeScreen.
        interstitial = InterstitialAdHelper.getInstance().load(this, this)

        startNextScreen(MyHomeScreen::class.java)

    }

    /**
     * Only reloads; if the startSplashHome callback is still pending, it sees the flag false and
     * opens MyHomeScreen.
     */
    override fun onAdmobFaild() {
        Log.e("CheckKKKKKK", "onAdmobFailed: ")
        isInterstitialAdLoaded = false
        interstitial = InterstitialAdHelper.getInstance().load(this, this)
    }

    override fun onAdmobLoad() {
        isInterstitialAdLoaded = true
        Log.e("CheckKKKKKK", "onAdmobLoad: ")
    }

    override fun onPause() {
        super.onPause()
        is_pause = true
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: " + is_pause)
    }

    fun startNextScreen(activity: Class<*>?) {

        startActivity(Intent(this, activity))
        // Back from the next screen leaves the app instead of returning to a spent splash.
        finish()
    }


    /**
     * The delay is 5000 ms with a connection and 1000 ms without. After it, a loaded ad is shown
     * only while Share.ISSTARTED is true, and leaving then rests on onAdmobClosed. Example:
     * offline with no ad loaded, MyHomeScreen opens after one second.
     */
    fun startSplashHome() {

        if (NetworkManager.isInternetConnected(this)) {
            handler.postDelayed({
                if (isInterstitialAdLoaded) {
                    if (Share.ISSTARTED) {
                        interstitial!!.show()
                    }
                } else {
                    startNextScreen(MyHomeScreen::class.java)
                }
            }, 5000)
        } else {
            handler.postDelayed({
                if (isInterstitialAdLoaded) {
                    if (Share.ISSTARTED) {
                        interstitial!!.show()
                    }
                } else {
                    startNextScreen(MyHomeScreen::class.java)
                }
            }, 1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending route, so none starts an activity after the splash is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        is_pause = true
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {

    }

    override fun onStop() {
        super.onStop()
        is_pause = true
    }

}
