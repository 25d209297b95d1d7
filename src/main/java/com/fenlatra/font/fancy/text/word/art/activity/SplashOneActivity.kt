/*
 * Runs the launch sequence. It checks for a required update, sets up billing, then waits on a
 * countdown while an interstitial ad loads. After that it opens the premium screen, shows an ad
 * followed by the home screen, or goes home directly. With a connection, initData asks a server
 * for update status, through an AsyncTask below API 21 and a coroutine otherwise; a request that
 * fails or returns no body, like having no connection, falls through to initBilling. Billing setup
 * calls back into onBillingSetupFinished, which loads product keys and then picks between the ad
 * countdown and startHome. When the countdown ends, remote config may refresh the stored
 * subscription count before redirectToNextScreen combines it with a per-launch counter to choose
 * the destination.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.content.Intent
import android.os.AsyncTask
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.example.app.ads.helper.setNeedToShowAds
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.example.app.ads.helper.purchase.ProductPurchaseHelper
import com.example.jdrodi.utilities.showAlert
import com.fenlatra.font.fancy.text.word.art.newInAppCode.OnPositive
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.common.NetworkManager
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.common.SharedPrefs
import com.fenlatra.font.fancy.text.word.art.common.rateandfeedback.rateApp
import com.fenlatra.font.fancy.text.word.art.common.rateandfeedback.ExitSPHelper
import com.fenlatra.font.fancy.text.word.art.common.rateandfeedback.jsonparsing.JsonParserCallback
import com.fenlatra.font.fancy.text.word.art.common.retrofit.APIService
import com.fenlatra.font.fancy.text.word.art.common.retrofit.model.ForceUpdateModel
import com.fenlatra.font.fancy.text.word.art.common.updatejsonparsing.GetJsonUpdateResponseTask
import com.fenlatra.font.fancy.text.word.art.common.updatejsonparsing.saveForceUpdate
import com.fenlatra.font.fancy.text.word.art.common.updatejsonparsing.getForceUpdate
import com.fenlatra.font.fancy.text.word.art.databinding.ActivitySplashScreenBinding
import com.fenlatra.font.fancy.text.word.art.newInAppCode.EventsHelper
import com.fenlatra.font.fancy.text.word.art.utils.getUpdateBaseUrl
import com.fenlatra.font.fancy.text.word.art.utils.isSDKBelow21
import com.fenlatra.font.fancy.text.word.art.utils.SharePref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import kotlin.system.exitProcess

class SplashOneActivity : BaseBindingActivity<ActivitySplashScreenBinding>() , ProductPurchaseHelper.ProductPurchaseListener {
    /**
     * Set by onPause and cleared at the end of onResume, so onResume restarts the countdown only
     * when coming back from a pause.
     */
    var isPause = false
    /**
     * Created in startSplashDelay; startHome and onPause cancel it, and onResume may start it
     * again.
     */
    private var adsCountDownTimer: AdsCountDownTimer? = null
    /**
     * Online countdown length in milliseconds; onTick also measures elapsed seconds against it.
     */
    private val SPLASH_DELAY: Long = 5000
    /**
     * Shorter countdown used when no connection is detected at the moment the countdown is
     * created.
     */
    private val SPLASH_DELAY_OFFLINE: Long = 1000
    private fun FirstTimeRun() {

       if (SharePref.contain(this, "ActivityPREF")) {
         val intent = Intent(this, MyHomeScreen::class.java)
         intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
           startActivity(intent)
           finish()
        } else {
           SharePref.save(this, "ActivityPREF", true)
           val intent = Intent(this, Tutorial_activity::class.java)
           intent.putExtra("fromSplash", true)
           startActivity(intent)
           finish()

        }
    }
    /**
     * Stays true until startHome() runs. If startHome found the window not shown and skipped
     * navigation, the cleared flag lets onResume open the home screen later.
     */
    var startHome = true

    /**
     * The request runs on the IO dispatcher, so checkUpdateStatus and initBilling are entered off
     * the main thread, and each switches to the UI thread itself. The version 3.3 is sent as a
     * Double. An exception thrown by the request, or by checkUpdateStatus on this thread, is
     * logged and ends in initBilling.
     */
    private suspend fun checkForceUpdateStatus() {
        Log.e(TAG, "checkForceUpdateStatus: ")
        withContext(Dispatchers.IO) {
             val update = APIService().getUpdateClient(this@SplashOneActivity)
        try {
           val response = update.getUpdateStatusAsync(packageName, "3.3".toDouble()).await()
            if (response.isSuccessful && response.body() != null) {
                checkUpdateStatus(response.body()!!)

             } else {
                dismissProgress()
               Log.e(TAG, "isSuccessful: false")
                initBilling()
             }
        }catch (e: Exception) {
             Log.e(TAG, e.toString())
            initBilling()
         }
         }
    }

    /**
     * When an update is required, the flow stops at the dialog: both answers close the screen and
     * billing is never started. Otherwise it continues to initBilling.
     */
    private fun checkUpdateStatus(forceUpdateModel: ForceUpdateModel) {
        Log.e(TAG, "message: ${forceUpdateModel.message}")
        if (forceUpdateModel.is_need_to_update) {
            Log.e(TAG, "is_need_to_update: true")
             runOnUiThread {
               showAlert(this  , getString(R.string.update_required) , getString(
                    R.string.update_message),getString(R.string.update_positive) ,getString(R.string.update_negative) , "app_font/poppinsregular.ttf" , object : OnPositive {
                       // finishAffinity closes this activity together with the activities below it
                       // in the task that share its affinity.
                       override fun onNo() {
                           super.onNo()
                           finishAffinity()
                       }

                      // Calls rateApp and then finishes, so the splash flow does not continue past
                      // this dialog.
                      override fun onYes() {
                            rateApp(this@SplashOneActivity)
                           finish()

                      }
               })
           }
        } else {
            initBilling()
        }
    }

    /**
     * Reached once product keys have loaded. It hands the ad flag to the ads helper before
     * branching. With ads enabled, the countdown and ad preload begin; without them, it goes
     * straight home.
     */
    private fun redirectToNextActivity() {
        Log.e(TAG, "redirectToNextActivity: ")
        setNeedToShowAds(Share.isNeedToAdShow(this@SplashOneActivity));
        if (Share.isNeedToAdShow(this@SplashOneActivity)) startSplashDelay()
        else  startHome()
    }

    /**
     * Cancelling the timer keeps a pending onFinish from navigating a second time. Navigation
     * happens only while the window is shown; otherwise onResume completes it.
     */
    private fun startHome() {
        Log.e(TAG, "startHome:startHome ")
        startHome = false
        if (adsCountDownTimer != null) adsCountDownTimer!!.cancel()
        if (window.decorView.isShown) {
            startActivity(Intent(this@SplashOneActivity, MyHomeScreen::class.java))
            finish()
        }
    }

    /**
     * Online, the ad gets 5 seconds to load before onFinish; offline, 1 second. The load starts
     * right after the timer is scheduled and its callback does nothing. The ad is shown later,
     * from redirectToNextScreen.
     */
    private fun startSplashDelay() {
        Log.e(TAG, "startSplashDelay: ")
        try {
            runOnUiThread {

    if (NetworkManager.isInternetConnected(this@SplashOneActivity)) {
                    adsCountDownTimer = AdsCountDownTimer(SPLASH_DELAY, 1000)
                    adsCountDownTimer!!.start()
                } else {

        adsCountDownTimer = AdsCountDownTimer(SPLASH_DELAY_OFFLINE, 1000)
                    adsCountDownTimer!!.start()
                }
            }
        } catch (ignored: Exception) {
        }
        if (Share.isNeedToAdShow(this@SplashOneActivity)) {
            Log.e(TAG, "startSplashDelay: Ads load")
            InterstitialAdHelper.loadAd(this) {

            }
        }
    }

    /**
     * Inner class, so its callbacks can read and clear the activity's timer field and call its
     * navigation methods.
     */
    inner class AdsCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Logs the second being counted. With 4000 ms left, (5000 − 4000) / 1000 + 1 = 2.
            Log.e(TAG, "onTick: " + ((SPLASH_DELAY - millisUntilFinished) / 1000 + 1))
        }

        /**
         * With ads enabled, remote config is fetched before the screen is chosen; success, failure
         * and exceptions all reach redirectToNextScreen. With ads disabled, it goes home directly.
         */
        override fun onFinish() {
            Log.e(TAG, "onFinish: ")
            // A finished countdown is not started again by onResume.
            adsCountDownTimer = null
            if (Share.isNeedToAdShow(this@SplashOneActivity)) {
                val mFirebaseRemoteConfig = Firebase.remoteConfig
                // Values fetched less than 120 seconds earlier are reused instead of being fetched
                // again.
                val configSettings = remoteConfigSettings {  minimumFetchIntervalInSeconds = 120 }
                mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)


                mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                    try {
                        if (task.isSuccessful) {
                            val data = mFirebaseRemoteConfig.getString("stylish_text_maker")
                            // A non-empty value saves its count first; an unset or empty key
                            // keeps the stored count.
                            if (data.isNotEmpty()) {
                                // Parses the same string as a JSON object. Malformed JSON throws
                                // into the catch below, which still redirects.
                                val json = JSONObject(mFirebaseRemoteConfig.getString("stylish_text_maker"))
                                Log.e(TAG, "onFinish: ccccc----->  $json")
                                // A missing key or a non-numeric value throws here. The catch
                                // below then redirects with the stored count.
                                val openCount = json.getString("subscription_open_count")

                                Log.e(TAG, "onFinish remote_channel==> openCount -> :data -> $openCount")
                                SharedPrefs.save(this@SplashOneActivity, SharedPrefs.subscription_count, openCount.toInt())
                            }
                            redirectToNextScreen()

                        } else {
                            Log.e(TAG, "remoteConfig remote_channel==> fail " + SharedPrefs.getInt(this@SplashOneActivity,SharedPrefs.subscription_count))
                            // On a failed fetch, a stored count of 0 is replaced by 7; any other
                            // stored value is saved back unchanged.
                            val sub_cnt = if (SharedPrefs.getInt(this@SplashOneActivity,SharedPrefs.subscription_count) == 0) 7 else SharedPrefs.getInt(this@SplashOneActivity,SharedPrefs.subscription_count)
                            SharedPrefs.save(this@SplashOneActivity, SharedPrefs.subscription_count, sub_cnt)
                            redirectToNextScreen()
                        }
                    } catch (e: Exception) {
                        redirectToNextScreen()
                    }
                }

            } else {
                startHome()
            }
        }
    }


    /**
     * Fullscreen is set before super.initView. Each launch adds one to key_new_subscription before
     * the update check begins.
     */
    override fun initView() {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.initView()
        SharedPrefs.save(this@SplashOneActivity,SharedPrefs.key_new_subscription,SharedPrefs.getInt(this@SplashOneActivity,SharedPrefs.key_new_subscription) + 1)
        with(EventsHelper) { addEvent(TAG) }
        initData()

    }

    fun initData() {
        // Clears ExitSPHelper's dismissed state, so it starts each launch as not dismissed.
        if (ExitSPHelper(this@SplashOneActivity).isDismissed()) {
             ExitSPHelper(this@SplashOneActivity).saveDismissed(false)
         }
        if (NetworkManager.isInternetConnected(this@SplashOneActivity)) {
            if (isSDKBelow21()) {
                // The update URL is the base from getUpdateBaseUrl plus "ApkVersion". The package
                // name and "3.3" go to the task as string parameters.
                val baseUrl = getUpdateBaseUrl(this@SplashOneActivity) + "ApkVersion"
                 GetJsonUpdateResponseTask(object : JsonParserCallback {
                    override fun onSuccess(response: String) {
                        Log.e(TAG, response)
                         saveForceUpdate(this@SplashOneActivity, response)
                        // The status check reads back the model that was just saved from the
                        // response, not the raw string.
                        checkUpdateStatus(getForceUpdate(this@SplashOneActivity)!!)
                    }

                    override fun onFailure(message: String) {
                        Log.e(TAG, message)
                        initBilling()
                    }
                }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, baseUrl, packageName, "3.3".toDouble().toString())
            } else {
                 // GlobalScope is not tied to this activity's lifecycle, so the request keeps
                 // running even if the screen finishes first.
                 GlobalScope.launch {
                     checkForceUpdateStatus()
                 }
            }
        } else {
            initBilling()
        }
    }

    /**
     * Ends the whole process after the default back handling, so no timer, request or billing
     * callback continues.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Log.e(TAG, "onBackPressed")
        exitProcess(0)
    }


    override fun onPause() {
        super.onPause()

        Log.e(TAG, "onPause: ")

        // Cancelling stops onFinish from firing while the screen is in the background; onResume
        // starts it again.
        isPause = true
        if (adsCountDownTimer != null) adsCountDownTimer!!.cancel()


    }

    override fun onResume() {
        super.onResume()

        Log.e(TAG, "onResume:startHome ")
        // After startHome() has run this goes home. Before that, a countdown cancelled by a pause
        // starts over.
        if (!startHome) {
             Log.e(TAG, "onResume: startHome: false")
            startActivity(Intent(this@SplashOneActivity, MyHomeScreen::class.java))
            finish()
        } else if (isPause && adsCountDownTimer != null) {
            // CountDownTimer.start begins again from the full length, not from the time that was
            // left. A pause 3 seconds into a 5-second countdown still means another full 5 seconds
            // after resuming.
            adsCountDownTimer!!.start()
        }
        isPause = false
    }

    override fun setBinding(inflater: LayoutInflater): ActivitySplashScreenBinding {
        return ActivitySplashScreenBinding.inflate(inflater)
    }

    override fun getActivityContext(): AppCompatActivity {
        return this@SplashOneActivity
    }

    override fun onBillingKeyNotFound(productId: String) {
        Log.e(TAG, "onBillingKeyNotFound: " )
    }

    /**
     * Continues whatever code billingResult carries: product keys load first, and only then does
     * redirectToNextActivity run.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
         ProductPurchaseHelper.initProductsKeys(this@SplashOneActivity) {
             redirectToNextActivity()
        }
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun onProductAlreadyOwn() {
        Log.e(TAG, "onProductAlreadyOwn: ")
    }

    override fun onPurchasedSuccess(purchase: Purchase) {
        Log.e(TAG, "onPurchasedSuccess: ")
    }
    fun redirectToNextScreen() {
        // The threshold is the stored subscription count plus 3 when Try_Limited_Done is set, and
        // plus 2 otherwise.
        val sub_count = if(SharedPrefs.getBoolean(this@SplashOneActivity,SharedPrefs.Try_Limited_Done,false)) {
            SharedPrefs.getInt(this@SplashOneActivity,SharedPrefs.subscription_count) + 3

        }else{
            SharedPrefs.getInt(this@SplashOneActivity,SharedPrefs.subscription_count) + 2
        }

        // Each call moves the per-launch counter forward by one from its stored value.
        var count = SharedPrefs.getInt(this@SplashOneActivity,SharedPrefs.key_new_subscription_flow) + 1
        Log.e(TAG, "redirectToNextScreen: sub_cnt " + sub_count + " ----> " +  SharedPrefs.getInt(this@SplashOneActivity,SharedPrefs.key_new_subscription_flow) + " --> "+count)
        // Only an exact match resets the counter, to 2, and clears Try_Limited_Done. Example: with
        // a count of 7 and the flag unset, the threshold is 9. A stored 8 becomes 9, matches, and
        // is saved as 2, so the next call stores 3.
        if (count == sub_count) {
            SharedPrefs.savePref(this@SplashOneActivity,SharedPrefs.Try_Limited_Done,false)
            count = 2
        }
        SharedPrefs.save(this@SplashOneActivity,SharedPrefs.key_new_subscription_flow,count)

        // Counts 1 and 2 open Premiuam with FromSplash; a stored 0 becomes 1 here, and every reset
        // lands on 2. Any other count shows the interstitial and then goes home.
        when (count) {
            2 -> {
                Log.e(TAG, "startActPrem: count === ==== == $count")
                val intent = Intent(this@SplashOneActivity, Premiuam::class.java)
                intent.putExtra("FromSplash",true)
                startActivity(intent)
                finish()
            }
            1 -> {
                Log.e(TAG, "startActPrem: count === ==== == $count")
                val intent = Intent(this@SplashOneActivity, Premiuam::class.java)
                intent.putExtra("FromSplash",true)
                startActivity(intent)
                finish()
            }
            else -> {
                Log.e(TAG, "startActPrem: count === ==== == $count")
                with(InterstitialAdHelper) {
                    // startHome runs from the ad callback whatever its two arguments report.
                    mActivity.showInterstitialAd { _, _ ->
                        startHome()
                    }
                }
            }
        }
    }

    private fun dismissProgress() {
        runOnUiThread {
         }
    }
    /**
     * Runs on the UI thread because it is reached from IO-dispatcher and task callbacks. This
     * activity is the listener, so a finished setup returns to onBillingSetupFinished. An
     * exception thrown while starting the client is only logged.
     */
    private fun initBilling() {
        runOnUiThread {
            dismissProgress()
            try {
                ProductPurchaseHelper.initBillingClient(this, this@SplashOneActivity)            }catch (exp: Exception){
                Log.e(TAG, "initBillingClient: " + exp.message )
            }
         }
    }
}
