// Stand-in for Google Play Billing (com.android.billingclient.api): only the members the project
// calls. It knows the products in its settings below, answers every purchase unpaid, and holds no
// purchase unless a test's own call to BillingClient.setTestPurchase names one.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import org.json.JSONObject

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_ALREADY_OWNED = 7
    }

    object SkuType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder(context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener)
    }

    /**
     * Reports setup as OK at once, on the calling thread, and never reports a disconnect; the real
     * client binds to the Play service and answers later.
     */
    fun startConnection(listener: BillingClientStateListener) {
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    /**
     * Answers at once from the fixed product list below, while the real client asks Play.
     */
    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        val found = PRODUCTS.map { SkuDetails(it) }.filter { it.sku in params.skus && it.type == params.type }
        listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), found)
    }

    /** No payment can be made here: only a product a test named with setTestPurchase is bought. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val sku = params.skuDetails.sku
        if (sku != testPurchase) return BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "No payment: billing stand-in")
        testPurchase = null
        val json = JSONObject().put("productId", sku).put("purchaseToken", "token-$sku-${System.currentTimeMillis()}")
            .put("purchaseState", 1).put("acknowledged", false)
        // Unlike a Play purchase, this one has an empty signature and a token made up here.
        listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(Purchase(json.toString(), "")))
        return BillingResult(BillingResponseCode.OK)
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        listener.onConsumeResponse(BillingResult(BillingResponseCode.OK), params.purchaseToken)
    }

    companion object {
        /** Settings: the products this stand-in knows, as Play describes them. */
        private val PRODUCTS = listOf(
            """{"productId":"com.stylish.text.monthly","type":"subs","price":"$4.99","price_currency_code":"USD","freeTrialPeriod":"P3D"}""",
            """{"productId":"com.stylish.text.yearly","type":"subs","price":"$29.99","price_currency_code":"USD","freeTrialPeriod":"P3D"}""",
            """{"productId":"com.stylishtext.adsremove","type":"inapp","price":"$9.99","price_currency_code":"USD"}"""
        )

        private var testPurchase: String? = null

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)

        /** Test hook: the next billing flow for this product ends in a purchase. */
        @JvmStatic
        fun setTestPurchase(productId: String?) {
            testPurchase = productId
        }
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")

fun interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected() {}
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

/** The stand-in has no store to tell, so acknowledging always succeeds. */
suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    BillingResult(BillingClient.BillingResponseCode.OK)
