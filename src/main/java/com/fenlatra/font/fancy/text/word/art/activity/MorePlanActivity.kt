/*
 * Shows a subscription screen with a monthly and a yearly plan, and fills in prices, a savings
 * percentage and trial text from product info that ProductPurchaseHelper already holds. initView
 * reads the prices and builds the labels. setupUI highlights the chosen card and sets the button
 * text, and the card clicks record the choice in mode. Billing starts after the views are filled,
 * and the purchase button only gets its listener once setup finishes and product keys load. A
 * successful purchase logs an event, saves the ad-removal flag and opens a thank-you screen whose
 * OK result closes this one with OK.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.example.app.ads.helper.purchase.ProductPurchaseHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.fenlatra.font.fancy.text.word.art.InternalLinkMovementMethod
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.SubThanksActivity
import com.fenlatra.font.fancy.text.word.art.common.SharedPrefs
import com.fenlatra.font.fancy.text.word.art.newInAppCode.KeyType
import com.fenlatra.font.fancy.text.word.art.newInAppCode.getEventName
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.math.roundToInt

class MorePlanActivity : AppCompatActivity(), ProductPurchaseHelper.ProductPurchaseListener {

    /**
     * Set in initView from whether each product reports a trial other than "Not Found"; here they
     * only feed the click logs.
     */
    private var isMonthFree = false
    private var isYearFree = false
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    var lotti_view: LottieAnimationView? = null
    var tvVibrationmode: TextView? = null
    var tv_Auto_mode: TextView? = null
    var tv_Manual_mode: TextView? = null
    var productKeyYear = ""
    var productKeyMonth = ""
    var trialYear = ""
    var trial = ""
    /**
     * Holds "year" or "month" and decides which product the purchase button subscribes to when
     * tapped.
     */
    private var mode = "year"
    /**
     * Product info for both IDs must already exist when onCreate runs, because these !! lookups
     * sit outside any try and a null throws.
     */
    private fun initView() {

        productKeyYear =
            ProductPurchaseHelper.getGetProductInfo("com.stylish.text.yearly")!!.formattedPrice
        productKeyMonth =
            ProductPurchaseHelper.getGetProductInfo("com.stylish.text.monthly")!!.formattedPrice

        findViewById<TextView>(R.id.tv_year_price).text = productKeyYear
        findViewById<TextView>(R.id.tv_month_price).text = productKeyMonth

        try {

            // Keeping only digits and dots turns a formatted price such as "$29.99" into "29.99"
            // for arithmetic.
            val textwithoutNumber: String = productKeyYear.replace("[^0-9.]".toRegex(), "")

            val textwithoutNumber1: String = productKeyMonth.replace("[^0-9.]".toRegex(), "")

            if (textwithoutNumber.isNotEmpty()) {
                val textConvertedToDouble1 = textwithoutNumber1.toDouble()
                val textConvertedToDouble = textwithoutNumber.toDouble()

                val pYear = (textConvertedToDouble1 * 12)

                // Percentage saved by the yearly plan compared to twelve monthly payments
                val saveYear = ((pYear - textConvertedToDouble) / pYear) * 100

                // With monthly 4.99 and yearly 29.99, pYear is 59.88 and the saving is (59.88 −
                // 29.99) / 59.88 × 100 ≈ 49.9, which shows as "Save 50%".
                findViewById<TextView>(R.id.tv_year_discount).text =
                    ("Save " + saveYear.roundToInt() + "%" + "").trimIndent()
            }
        } catch (e: java.lang.Exception) {

        }

        // Yearly price expressed per month, in the monthly price's format
        var yearPerMonth = productKeyMonth
        try {

            val textwithoutNumber: String = productKeyYear.replace("[^0-9.]".toRegex(), "")
            val textConvertedToDouble = textwithoutNumber.toDouble()

            val textwithoutNumber1: String = productKeyMonth.replace("[^0-9.]".toRegex(), "")

            val yearly_price = String.format("%.2f", (textConvertedToDouble / 12).toDouble())

            // For a yearly 29.99 the formatted share is "2.50". It replaces the digits inside the
            // monthly string, so "$4.99" becomes "$2.50" and keeps the currency symbol.
            yearPerMonth =
                productKeyMonth.replace(textwithoutNumber1, yearly_price, false).toString()

            val transactionInfo1 =
                ProductPurchaseHelper.getGetProductInfo("com.stylish.text.yearly")!!
            // Indexing with [0] takes only the first character of the trial string, and an empty
            // trial string throws here into the catch below.
            trialYear = "${transactionInfo1.freeTrialPeriod[0]} Days free trial"

            trial = "${transactionInfo1.freeTrialPeriod[0]}"


            Log.e("IN_APP_BILLING", "initView: :::  " + "$trial : ${transactionInfo1.freeTrialPeriod[0]}")

            val transactionInfoYear =
                ProductPurchaseHelper.getGetProductInfo("com.stylish.text.yearly")!!
                // Either branch makes the yearly description visible; only the trial prefix
                // differs.
                if (transactionInfoYear.freeTrialPeriod != "Not Found") {

                    isYearFree = true
                    findViewById<TextView>(R.id.con_year_tvDes).text = "$trialYear, (${yearPerMonth}/Month)"
                    findViewById<TextView>(R.id.con_year_tvDes).visibility = View.VISIBLE

                } else {

                    isYearFree = false
                    findViewById<TextView>(R.id.con_year_tvDes).text = "(${yearPerMonth}/Month)"
                    findViewById<TextView>(R.id.con_year_tvDes).visibility = View.VISIBLE
                }

            val monthly_price = String.format("%.2f", (textwithoutNumber1.toDouble() / 4).toDouble())
            val yearly_tot_price =
                productKeyMonth.replace(textwithoutNumber1, monthly_price, false).toString()

            val transactionInfoM =
                ProductPurchaseHelper.getGetProductInfo("com.stylish.text.monthly")!!
            // Unlike the yearly text, this uses the whole trial string rather than its first
            // character.
            val montD = "${transactionInfoM.freeTrialPeriod} Free trial"

            val transactionInfo =
                ProductPurchaseHelper.getGetProductInfo("com.stylish.text.monthly")!!
            // With no trial, the monthly description is emptied but stays visible.
            if (transactionInfo.freeTrialPeriod != "Not Found") {
                isMonthFree = true
                findViewById<TextView>(R.id.con_month_tvDes).text = montD
                findViewById<TextView>(R.id.con_month_tvDes).visibility = View.VISIBLE
            } else {
                isMonthFree = false
                findViewById<TextView>(R.id.con_month_tvDes).text = ""
                findViewById<TextView>(R.id.con_month_tvDes).visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            // Any failure above ends here. yearPerMonth is still the raw monthly price if the
            // failure came before it was rebuilt, and the monthly description keeps its layout
            // text.
            findViewById<TextView>(R.id.con_year_tvDes).text = "(${yearPerMonth}/Month)"
            Log.e("TAG", "initView: ${e.message}")
        }
        // This matches the default mode "year", so the highlighted card and the plan bought agree
        // before any click.
        setupUI(SubUI.Year)

        // Each card click updates both the visuals and mode, and the button reads mode only when
        // tapped.
        findViewById<CardView>(R.id.cv_year).setOnClickListener {
            setupUI(SubUI.Year)
            mode = "year"

            Log.e("TAG", "initView: con_year ${isYearFree}---> Month -----> $isMonthFree")
        }

        findViewById<CardView>(R.id.cv_month).setOnClickListener {
            setupUI(SubUI.Month)
            mode = "month"
            Log.e("TAG", "initView: con_month ${isYearFree}---> Month -----> $isMonthFree")
        }

    }

    override fun onProductAlreadyOwn() {
    }
    /**
     * Toggles which border shows and whether the yearly discount appears, then looks up that
     * plan's trial again with !! to choose the button text. Life reaches the else branch and
     * changes nothing.
     */
    private fun setupUI(type: SubUI) {

        when (type) {
            SubUI.Month -> {
                findViewById<ConstraintLayout>(R.id.cv_month_border).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cv_year_border).visibility = View.GONE
                findViewById<TextView>(R.id.tv_year_discount).visibility = View.GONE


                val transactionInfo =
                    ProductPurchaseHelper.getGetProductInfo("com.stylish.text.monthly")!!
                if (transactionInfo.freeTrialPeriod != "Not Found") {
                    findViewById<Button>(R.id.btn3_day_trail).setText("Start Your 3-Days Trial")
                } else {
                    findViewById<Button>(R.id.btn3_day_trail).setText("Continue")
                }
            }

            SubUI.Year -> {
                findViewById<ConstraintLayout>(R.id.cv_year_border).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_year_discount).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cv_month_border).visibility = View.GONE
                findViewById<TextView>(R.id.tv_month_discount).visibility = View.GONE

                val transactionInfo =
                    ProductPurchaseHelper.getGetProductInfo("com.stylish.text.yearly")!!
                if (transactionInfo.freeTrialPeriod != "Not Found") {
                    findViewById<Button>(R.id.btn3_day_trail).setText("Start Your 3-Days Trial")
                } else {
                    findViewById<Button>(R.id.btn3_day_trail).setText("Continue")
                }

            }

            else -> {
            }
        }
    }

    /**
     * Only an OK result for request 121, the thank-you screen, is passed on to this screen's
     * caller before closing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("TAG", "onActivityResult: more $requestCode")
        if (requestCode == 121 && resultCode == Activity.RESULT_OK) { // success
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, which reads views by id. Billing starts
        // afterwards, so the button has no click listener until setup finishes.
        setContentView(R.layout.subscription_more_plan)
        initView()
        initBilling()

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            onBackPressed()
        }

        // Tapping a link in the terms text opens it in a Custom Tab. Spaces in the URL become "+"
        // before parsing, and a device with no handler ignores the tap.
        findViewById<TextView>(R.id.tv_terms_service).movementMethod =
            object : InternalLinkMovementMethod() {
                override fun onLinkClick(
                    textView: TextView,
                    url: String,
                    text: String?
                ) {
                    try {
                        val intent = CustomTabsIntent.Builder()
                            .addDefaultShareMenuItem()
                            .setToolbarColor(ContextCompat.getColor(this@MorePlanActivity, R.color.colorPrimary))
                            .setShowTitle(true)
                            .addDefaultShareMenuItem().build()
                        intent.launchUrl(
                            this@MorePlanActivity, Uri.parse(
                                url.replace(
                                    " ",
                                    "+"
                                )
                            )
                        )
                    } catch (ex: ActivityNotFoundException) {
                        // No app available to open the link
                    }
                }
            }

        // This reads the text already in the view, so the links must come from the layout text.
        findViewById<TextView>(R.id.tv_terms_service).removeLinksUnderline()
    }

    override fun onPurchasedSuccess(purchase: Purchase) {
        // The product id is read from the purchase's raw JSON, and any id other than the two plans
        // maps to "Not Found" for both the key and the plan type.
        val jsonObject = JSONObject(purchase.originalJson)
        val productId = jsonObject.getString("productId")

        val productKey = when (productId) {
            "com.stylish.text.monthly" -> "com.stylish.text.monthly"
            "com.stylish.text.yearly" -> "com.stylish.text.yearly"
            else -> "Not Found"
        }

        val planByType = when (productKey) {
            "com.stylish.text.monthly" -> "Month"
            "com.stylish.text.yearly" -> "Year"
            else -> "Not Found"
        }

        // The event name is built from the app label, product key, key type and plan type. It is
        // logged with one parameter whose name and value are that same name.
        val newEventKeyName = getEventName(
            "StylishText",
            productKey,
            when (productKey) {
                "com.stylishtext.adsremove" -> KeyType.INAPP
                else -> KeyType.SUBS
            }, planByType
        )
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(baseContext)
        val params = Bundle()
        params.putString(newEventKeyName, newEventKeyName)
        mFirebaseAnalytics.logEvent(newEventKeyName, params)
        // The flag is saved before the thank-you screen opens, so it stays set even if that screen
        // closes without OK.
        SharedPrefs.savePref(this, "is_ads_removed", true)

        val intent = Intent(
            this,
            SubThanksActivity::class.java
        )
        // Request code 121 routes the thank-you result back to onActivityResult.
        startActivityForResult(intent, 121)
    }

    override fun onBillingKeyNotFound(productId: String) {

    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // The listener is attached only inside this callback, after product keys load, so taps
        // before then do nothing.
        ProductPurchaseHelper.initProductsKeys(this) {

            findViewById<Button>(R.id.btn3_day_trail).setOnClickListener {
                lifecycleScope.launch {
                    // mode is read at tap time, and anything but "month" buys the yearly plan.
                    ProductPurchaseHelper.subscribeProduct(
                        this@MorePlanActivity,
                        if (mode == "month") "com.stylish.text.monthly" else "com.stylish.text.yearly",
                        false
                    )
                }
            }

        }

    }

    /**
     * Exceptions from starting the billing client are swallowed so the screen still opens.
     */
    private fun initBilling() {
        try {
            ProductPurchaseHelper.initBillingClient(this, this)
        } catch (e: Exception) {
        }
    }

    /**
     * Copies the current text into a SpannableString and lays a new URLSpan over each existing
     * link's range. The new span has the same URL, but its draw state turns underlining off, and
     * the result is then written back to the view.
     */
    fun TextView.removeLinksUnderline() {
        val spannable = SpannableString(text)
        for (u in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
            spannable.setSpan(
                object : URLSpan(u.url) {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                },
                spannable.getSpanStart(u),
                spannable.getSpanEnd(u),
                0
            )
        }
        text = spannable
    }

    private enum class SubUI {
        Month,
        Year,
        Life
    }

    /**
     * Closes without setting a result, so the caller gets the default cancelled result; the close
     * icon also ends here.
     */
    override fun onBackPressed() {
        finish()
    }
}
