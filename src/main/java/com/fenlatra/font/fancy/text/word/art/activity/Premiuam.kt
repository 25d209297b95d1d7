/*
 * Shows a paywall for one monthly subscription and routes the user onward when they buy or leave.
 * onCreate binds the views, logs screen events and starts the billing client. Price text is filled
 * from cached product info at once and again in onBillingSetupFinished, which is also the only
 * place the purchase button gets its click handler, through initView. A purchase records flags and
 * opens SubThanksActivity for result 121. Close, back and that result all lead either to finish
 * or, when opened from splash, to the tutorial or home screen.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.example.app.ads.helper.purchase.ProductPurchaseHelper
import com.example.jdrodi.utilities.OnSingleClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.SubThanksActivity
import com.fenlatra.font.fancy.text.word.art.common.NetworkManager
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.common.SharedPrefs
import com.fenlatra.font.fancy.text.word.art.common.firebaseNewEvent
import com.fenlatra.font.fancy.text.word.art.newInAppCode.KeyType
import com.fenlatra.font.fancy.text.word.art.newInAppCode.getEventName
import com.fenlatra.font.fancy.text.word.art.utils.SharePref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Suppress("UNREACHABLE_CODE")
class Premiuam : AppCompatActivity(), ProductPurchaseHelper.ProductPurchaseListener {

    lateinit var iv_sub_close : ImageView
    /**
     * Holds this activity. It is cast back to Premiuam so that showInterstitialAd can be called
     * inside the InterstitialAdHelper scope.
     */
    var mActivity: Activity? = null
    lateinit var tv_limited: TextView
    lateinit var tv_free_trial: TextView
    lateinit var tv_month_trial: TextView
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Formatted monthly price. It stays empty if product info cannot be read, so the fallback text
     * then starts with "/Month".
     */
    var productKeyMonth:String = ""

    private var isMonthFree: Boolean = false
    /**
     * Trial period with " trial" appended, used in the price line. trial holds the bare period.
     */
    var trialYear = ""
    var trial = ""
    /**
     * Read from the "FromSplash" extra in onCreate. It decides whether leaving goes on to tutorial
     * or home, or just finishes.
     */
    var fromSplash = false
    var TAG: String = "Premiuam"

    /**
     * Registers this activity as listener. Setup arrives later in onBillingSetupFinished. A thrown
     * exception is only logged, so the screen keeps its fallback text and the buy button gets no
     * handler.
     */
    private fun initBilling() {
        try {
             ProductPurchaseHelper.initBillingClient(this,this)
        }catch (e : Exception){
            Log.e(TAG, "initBillingClient: "+ e.message )
        }
    }

    fun onInterstitialReady() {
    }
    /**
     * Picks the route after close, with or without an ad. The string template turns a missing
     * "isfrom" extra into "null", which never equals "resume". For example, with fromSplash true
     * and no extra, the result is mainHome(). With "resume" the activity finishes. Anything else
     * also finishes.
     */
    fun ironAdsCloseNext() {
        val isfrom = try {
            "${intent.getStringExtra("isfrom")}"
        } catch (e: Exception) {
            ""
        }

        if (fromSplash||isfrom=="resume") {
            if(isfrom=="resume"){
                finish()
            }else {
                mainHome()
            }
        } else {
            finish()
        }

    }

    /**
     * Only request 121 with RESULT_OK is handled; other results leave the screen open.
     * MorePlanActivity and SubThanksActivity are both started with 121, so either one returning OK
     * takes this path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e(TAG, "onActivityResult: $requestCode")
        if (requestCode == 121 && resultCode == RESULT_OK) {
            if (fromSplash) {
                // The presence of "ActivityPREF" chooses home over tutorial. It is saved just
                // before the tutorial is launched, so the tutorial opens only the first time.
                if (SharePref.contain(this@Premiuam, "ActivityPREF")) {
                    val intent = Intent(this@Premiuam, MyHomeScreen::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                } else {
                    SharePref.save(this@Premiuam, "ActivityPREF", true)
                    val intent = Intent(this@Premiuam, Tutorial_activity::class.java)
                    intent.putExtra("fromSplash", true)
                    startActivity(intent)
                    finish()
                }
            } else {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fullscreen flags are set before super.onCreate and setContentView.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premiuam)
        mActivity = this@Premiuam
        firebaseNewEvent(this, "Openn Premiuam Screen")
        iv_sub_close = findViewById(R.id.iv_sub_close)
        tv_limited = findViewById(R.id.btntrylimited)
        tv_month_trial = findViewById(R.id.price_detail)
        tv_free_trial = findViewById(R.id.btncontinue)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        initBilling()

        val screenEventParams = Bundle()
        screenEventParams.putString("MONTH_PREMIUM_ACTIVITY", "MONTH_PREMIUM_ACTIVITY")
        mFirebaseAnalytics!!.logEvent("MONTH_PREMIUM_ACTIVITY", screenEventParams)


        if (intent != null) {
            fromSplash = intent.getBooleanExtra("FromSplash", false)
        }
        SharedPrefs.getInt(
            this,
            SharedPrefs.key_new_subscription
        )


        // A stored flow value of 1 keeps the limited button and marks Try_Limited_Done. Any other
        // value, including the default 0, hides it.
        if (fromSplash) {
            if (SharedPrefs.getInt(
                    this,
                    SharedPrefs.key_new_subscription_flow,
                    0
                ) == 1
            ) {
                Log.e(TAG, "fromSplash: 0")
                tv_limited.visibility = View.VISIBLE
                SharedPrefs.savePref(
                    this,
                    SharedPrefs.Try_Limited_Done,
                    true
                )
            } else {
                Log.e(TAG, "fromSplash: 1")
                tv_limited.visibility = View.GONE
                // When opened from splash with the new flow not set to 1, the screen leaves at
                // once through the close handler, so ad and navigation rules stay in one place;
                // the click is posted so that it runs once the handler below is set.
                iv_sub_close.post { iv_sub_close.performClick() }
            }
        } else {
            Log.e(TAG, "fromSplash: more plan")
            // Opened on resume, the extra button is hidden. From elsewhere it is relabelled to
            // open more plans.
            val isfrom = "${intent.getStringExtra("isfrom")}"
            if (isfrom == "resume") {
                tv_limited.visibility = View.GONE
            } else {
                tv_limited.text = "Click here for more plan"

            }
        }

        // If getGetProductInfo returns null, the !! throws and the catch shows the price line
        // without a trial and a CONTINUE label. onBillingSetupFinished repeats this once products
        // are loaded.
        try{
            productKeyMonth = ProductPurchaseHelper.getGetProductInfo("com.stylish.text.monthly")!!.formattedPrice
            trialYear= ProductPurchaseHelper.getGetProductInfo("com.stylish.text.monthly")!!.freeTrialPeriod+" trial"
            Log.e(TAG, "onCreate:  productKeyMonth===>   $productKeyMonth" )

            trial= ProductPurchaseHelper.getGetProductInfo("com.stylish.text.monthly")!!.freeTrialPeriod
            // The string "Not Found" is treated as "no trial". Any other period switches the texts
            // to the free-trial wording.
            if (ProductPurchaseHelper.getGetProductInfo("com.stylish.text.monthly")!!
                    .freeTrialPeriod != "Not Found") {
                isMonthFree = true
                tv_month_trial.text = "$productKeyMonth/month after FREE $trialYear"
                tv_free_trial.text = "START FREE TRIAL"
            } else {
                isMonthFree = false
                tv_month_trial.text = "$productKeyMonth/Month, cancel anytime"
                tv_free_trial.text = "CONTINUE"
            }
        }catch (e : Exception){
            Log.e(TAG, "onBillingSetupFinished initView: "+ e.message)
            tv_month_trial.text = "$productKeyMonth/Month, cancel anytime"
            tv_free_trial.text = "CONTINUE"
        }


        iv_sub_close.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {

                val isfrom = try {
                    "${this@Premiuam.intent.getStringExtra("isfrom")}"
                } catch (e: Exception) {
                    ""
                }

                // Splash and resume share one route through ironAdsCloseNext. Other callers get an
                // ad or an immediate finish.
                if(fromSplash|| isfrom=="resume"){

                    // ironAdsCloseNext decides the route, when the interstitial closes or at once
                    // without one: resume returns to the caller, splash goes on through mainHome.
                    if(NetworkManager.isInternetConnected(this@Premiuam)&& Share.isNeedToAdShow(this@Premiuam)&&
                            (fromSplash|| isfrom=="resume")){
                        with(InterstitialAdHelper) {
                            (mActivity as (Premiuam)).showInterstitialAd { _, _ ->
                                ironAdsCloseNext()
                            }
                        }
                    }else{
                        ironAdsCloseNext()
                    }

                }else{
                    // When the ad closes, ironAdsCloseNext runs. Here neither fromSplash nor
                    // "resume" holds, so it also ends in finish().
                    if(NetworkManager.isInternetConnected(this@Premiuam)&& Share.isNeedToAdShow(this@Premiuam)){
                        with(InterstitialAdHelper) {
                            (mActivity as (Premiuam)).showInterstitialAd { _, _ ->
                                ironAdsCloseNext()
                            }
                        }
                    }else{
                        finish()
                    }

                }


            }
        })
        tv_limited.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // A button labelled exactly "OR TRY LIMITED VERSION" behaves like close. Any other
                // label opens MorePlanActivity with the shared request code 121.
                if (tv_limited.text== "OR TRY LIMITED VERSION") {
                    iv_sub_close.performClick()
                } else {
                    val intent = Intent(this@Premiuam, MorePlanActivity::class.java)
                    startActivityForResult(intent, 121)
                }
            }
        })
    }


    override fun onBillingKeyNotFound(productId: String) {
    }

    /**
     * Logs an event whose name comes from getEventName and stores the product id under
     * "Which_Product". It also sets "is_ads_removed", then opens the thanks screen with 121 so
     * onActivityResult does the routing.
     */
    override fun onPurchasedSuccess(purchase: Purchase) {
        val eventName = getEventName("StylishText", "com.stylish.text.monthly",KeyType.SUBS,"Month")
        Log.e(TAG, "onPurchasedSuccess:for InApp  " +eventName)
        run {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(baseContext)
            val bundle = Bundle()
            bundle.putString(eventName, eventName)
            mFirebaseAnalytics.logEvent(eventName, bundle)
        }
        SharedPrefs.save(this,"Which_Product","com.stylish.text.monthly")
        SharedPrefs.savePref(mActivity, "is_ads_removed",true)
        startActivityForResult(Intent(this, SubThanksActivity::class.java), 121)
    }
    override fun onProductAlreadyOwn() {
    }
    /**
     * Gives the buy button its handler. It is called only from the product-keys callback, so the
     * button does nothing until products load. subscribeProduct runs in a GlobalScope coroutine.
     */
    private fun initView() {
        tv_free_trial.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                GlobalScope.launch {
                    ProductPurchaseHelper.subscribeProduct(this@Premiuam,"com.stylish.text.monthly",false)
                }
            }
        })

    }
    /**
     * Uses the same tutorial-or-home choice as onActivityResult. A 0 ms postDelayed on a Handler
     * bound to the calling thread's looper runs the navigation as a later message rather than
     * inline.
     */
    private fun mainHome() {

        Handler().postDelayed({

            if (SharePref.contain(this@Premiuam, "ActivityPREF")) {
                val intent = Intent(this@Premiuam, MyHomeScreen::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            } else {
                SharePref.save(this@Premiuam, "ActivityPREF", true)
                val intent = Intent(this@Premiuam, Tutorial_activity::class.java)
                intent.putExtra("fromSplash", true)
                startActivity(intent)
                finish()
            }

        }, 0L)
    }


    /**
     * Back is routed through the close handler, so it gets the same ad and navigation rules. super
     * is not called, so the default finish does not happen.
     */
    override fun onBackPressed() {
        iv_sub_close.performClick()
    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * After setup, loads product keys. In the callback it refreshes price, trial and button text
     * with the same rules as onCreate, then attaches the purchase click.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        ProductPurchaseHelper.initProductsKeys(this) {
            Log.e(TAG, "onBillingSetupFinished:" )
            try{
                productKeyMonth = ProductPurchaseHelper.getGetProductInfo("com.stylish.text.monthly")!!.formattedPrice
                trialYear= ProductPurchaseHelper.getGetProductInfo("com.stylish.text.monthly")!!.freeTrialPeriod+" trial"
                trial= ProductPurchaseHelper.getGetProductInfo("com.stylish.text.monthly")!!.freeTrialPeriod.toString()
                if (ProductPurchaseHelper.getGetProductInfo("com.stylish.text.monthly")!!
                        .freeTrialPeriod != "Not Found") {
                    isMonthFree = true
                    tv_month_trial.text = "$productKeyMonth/month after FREE $trialYear"
                    tv_free_trial.text = "START FREE TRIAL"
                } else {
                    isMonthFree = false
                    tv_month_trial.text = "$productKeyMonth/Month, cancel anytime"
                    tv_free_trial.text = "CONTINUE"
                }
            }catch (e : Exception){
                Log.e(TAG, "onBillingSetupFinished initView: "+ e.message)
                tv_month_trial.text = "$productKeyMonth/Month, cancel anytime"
                tv_free_trial.text = "CONTINUE"
            }
            initView()
        }

    }


}
