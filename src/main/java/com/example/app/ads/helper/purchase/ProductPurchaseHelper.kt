/*
 * Holds one BillingClient and one listener in process-wide state, so every screen shares them and
 * each new setter replaces the old value. initBillingClient must run first, because
 * querySkuDetails and purchaseSelectedProduct dereference the client with !!. Product details go
 * from querySkuDetails into skuDetailsMap, which purchaseSelectedProduct and getGetProductInfo
 * then read by product id. A finished billing flow comes back through purchasesUpdatedListener,
 * which runs handlePurchaseFlow and then tells the current listener.
 */
package com.example.app.ads.helper.purchase

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.example.app.ads.helper.logI
import com.fenlatra.font.fancy.text.word.art.newInAppCode.MONTH_SKU
import com.fenlatra.font.fancy.text.word.art.newInAppCode.PRODUCT_PURCHASED
import com.fenlatra.font.fancy.text.word.art.newInAppCode.YEAR_SKU
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Google Play billing for the app's products: connects, loads their details (kept for every later
 * screen), buys one and hands the purchase to the screen that started it.
 */
object ProductPurchaseHelper {

    /**
     * The object keeps only the last listener set, either by initBillingClient or by an activity
     * passed to purchaseSelectedProduct that implements this interface.
     */
    interface ProductPurchaseListener {
        fun onBillingSetupFinished(billingResult: BillingResult)
        fun onBillingKeyNotFound(productId: String)
        fun onProductAlreadyOwn()
        fun onPurchasedSuccess(purchase: Purchase)
    }

    /** Price and free trial of one product; freeTrialPeriod is "Not Found" when it has none. */
    class ProductInfo(val id: String, val formattedPrice: String, val freeTrialPeriod: String)

    const val TAG = "ProductPurchaseHelper"

    var mBillingClient: BillingClient? = null
    var mPurchaseListener: ProductPurchaseListener? = null
    /**
     * Set by subscribeProduct each time it starts a subscription flow.
     */
    var isConsumable = false
    val lifeTimeProductKeyList = arrayListOf(PRODUCT_PURCHASED)
    private val subscriptionKeyList = arrayListOf(MONTH_SKU, YEAR_SKU)
    /**
     * Maps a product id to its details, filled by querySkuDetails. A later query overwrites an
     * entry, and an id that Play never returned has no entry.
     */
    private val skuDetailsMap = HashMap<String, SkuDetails>()

    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        logResponseCode("onPurchasesUpdated: ", billingResult)
        // Only OK and ITEM_ALREADY_OWNED are acted on. Cancellations and errors are only logged.
        when (billingResult.responseCode) {
            // Each purchase gets its own main-thread coroutine, so handlePurchaseFlow runs before
            // onPurchasedSuccess for that purchase. A null list does nothing.
            BillingClient.BillingResponseCode.OK -> purchases?.forEach { purchase ->
                CoroutineScope(Dispatchers.Main).launch {
                    handlePurchaseFlow(purchase)
                    mPurchaseListener?.onPurchasedSuccess(purchase)
                }
            }
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> mPurchaseListener?.onProductAlreadyOwn()
        }
    }

    /**
     * Replaces the client and listener from any earlier call. The connection outcome is reported
     * to a new BillingSetupListener, not returned here.
     */
    fun initBillingClient(context: Context, listener: ProductPurchaseListener) {
        mPurchaseListener = listener
        mBillingClient = BillingClient.newBuilder(context).setListener(purchasesUpdatedListener)
            .enablePendingPurchases().build()
        mBillingClient!!.startConnection(BillingSetupListener())
    }

    /** Loads the in-app products, then the subscriptions, then calls onComplete on the main thread. */
    fun initProductsKeys(context: Context, onComplete: () -> Unit) {
        // initProductsKeysFlow runs on the IO dispatcher, so the caller returns at once.
        CoroutineScope(Dispatchers.IO).launch { initProductsKeysFlow(context, onComplete) }
    }

    /**
     * Queries use the fixed key lists: INAPP for the lifetime product, SUBS for the month and year
     * keys.
     */
    fun initProducts(context: Context, onComplete: () -> Unit) =
        querySkuDetails(lifeTimeProductKeyList, BillingClient.SkuType.INAPP, onComplete)

    fun initSubscription(context: Context, onComplete: () -> Unit) =
        querySkuDetails(subscriptionKeyList, BillingClient.SkuType.SUBS, onComplete)

    private fun querySkuDetails(keys: ArrayList<String>, skuType: String, onComplete: () -> Unit) {
        val params = SkuDetailsParams.newBuilder().setSkusList(keys).setType(skuType).build()
        mBillingClient!!.querySkuDetailsAsync(params) { billingResult, list ->
            logResponseCode("querySkuDetails: ", billingResult)
            // Each requested key keeps its details if the result has them, and otherwise goes to
            // notifyBillingKeyNotFound; a null list after an error reports every key. Example: for
            // [MONTH_SKU, YEAR_SKU], if only the month comes back, the month is stored and
            // YEAR_SKU is reported.
            for (key in keys) {
                val details = list?.find { it.sku == key }
                if (details == null) notifyBillingKeyNotFound(key) else skuDetailsMap[key] = details
            }
            // Runs whatever the response code, so callers can only tell success by what is now in
            // the map.
            onComplete()
        }
    }

    fun subscribeProduct(activity: Activity, productId: String, isConsumable: Boolean) {
        this.isConsumable = isConsumable
        purchaseSelectedProduct("subscribeProduct", activity, productId, subscriptionKeyList, BillingClient.SkuType.SUBS)
    }

    /**
     * The whole key list is queried again first, so the flow uses fresh details.
     */
    fun purchaseSelectedProduct(tag: String, activity: Activity, productId: String, keyList: ArrayList<String>, skuType: String) {
        (activity as? ProductPurchaseListener)?.let { mPurchaseListener = it }
        querySkuDetails(keyList, skuType) {
            // If the product is still not in the map after the query, no billing flow is launched.
            val details = skuDetailsMap[productId] ?: return@querySkuDetails
            // launchBillingFlow is called on the UI thread, as the billing library requires.
            activity.runOnUiThread {
                val params = BillingFlowParams.newBuilder().setSkuDetails(details).build()
                logResponseCode("$tag: ", mBillingClient!!.launchBillingFlow(activity, params))
            }
        }
    }

    suspend fun acknowledgePurchase(purchase: Purchase) {
        // Pending purchases and purchases already acknowledged are skipped. A result is logged
        // only when ackPurchaseResult returns one.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            ackPurchaseResult(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken))
                ?.let { logResponseCode("acknowledgePurchase: ", it) }
        }
    }

    /**
     * Consuming lets a one-time product be bought again. With no client nothing happens, and the
     * result is only logged.
     */
    fun consumePurchase(purchase: Purchase) {
        mBillingClient?.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { billingResult, _ ->
            logResponseCode("consumePurchase: ", billingResult)
        }
    }

    fun getGetProductInfo(productId: String): ProductInfo? {
        val details = skuDetailsMap[productId] ?: return null
        // Returns null until details for this id have been loaded; the price is the formatted
        // string Play returns.
        return ProductInfo(productId, details.price, trialText(details.freeTrialPeriod))
    }

    /** An ISO 8601 period such as "P3D" as "3 Days"; "Not Found" when there is no trial. */
    private fun trialText(period: String): String {
        // The whole string must be one number and one unit, so a combined period such as "P1Y2M"
        // gives "Not Found".
        val match = Regex("P(\\d+)([DWMY])").matchEntire(period) ?: return "Not Found"
        val unit = mapOf("D" to "Day", "W" to "Week", "M" to "Month", "Y" to "Year")[match.groupValues[2]]
        val count = match.groupValues[1]
        // Example: "P1W" gives "1 Week" and "P2M" gives "2 Months"; the s is added whenever the
        // count is not exactly "1".
        return "$count $unit" + if (count == "1") "" else "s"
    }

    fun logResponseCode(msg: String, billingResult: BillingResult) {
        logI(TAG, "$msg${billingResult.responseCode} ${billingResult.debugMessage}")
    }
}
