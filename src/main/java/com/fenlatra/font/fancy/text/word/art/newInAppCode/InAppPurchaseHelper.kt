/*
 * Adapts ProductPurchaseHelper's billing callbacks to a caller's OnPurchased listener through one
 * shared InAppPurchaseHelper. initBillingClient builds an anonymous ProductPurchaseListener that
 * passes already-owned and successful purchases on unchanged and only logs a missing product key.
 * AdsManager asks Share whether ads should be shown for its context.
 */
package com.fenlatra.font.fancy.text.word.art.newInAppCode

import android.content.Context
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.example.app.ads.helper.purchase.ProductPurchaseHelper
import com.fenlatra.font.fancy.text.word.art.common.Share

private const val TAG = "IN_APP_BILLING"

/**
 * The older billing entry point, over ProductPurchaseHelper: a setup that is not OK reaches the
 * listener as onBillingUnavailable.
 */
class InAppPurchaseHelper private constructor() {

    /**
     * Callbacks that initBillingClient forwards to; onBillingSetupFinished only ever receives a
     * result whose code is OK.
     */
    interface OnPurchased {
        fun onBillingSetupFinished(billingResult: BillingResult)
        fun onBillingUnavailable()
        fun onProductAlreadyOwn()
        fun onPurchasedSuccess(purchase: Purchase)
    }

    fun initBillingClient(context: Context, listener: OnPurchased) {
        ProductPurchaseHelper.initBillingClient(context, object : ProductPurchaseHelper.ProductPurchaseListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) listener.onBillingSetupFinished(billingResult)
                else listener.onBillingUnavailable()
            }

            // A missing product key is only logged, so the caller's listener gets no callback for
            // it.
            override fun onBillingKeyNotFound(productId: String) {
                Log.e(TAG, "onBillingKeyNotFound: $productId")
            }

            override fun onProductAlreadyOwn() = listener.onProductAlreadyOwn()

            override fun onPurchasedSuccess(purchase: Purchase) = listener.onPurchasedSuccess(purchase)
        })
    }

    companion object {
        /**
         * Created once, when the companion is initialised, so getInstance returns this object and
         * not null even though its return type is nullable.
         */
        private val instance = InAppPurchaseHelper()

        fun getInstance(): InAppPurchaseHelper? = instance
    }
}

/** Loads the product keys, then calls onComplete on the main thread. */
fun Context.launchInitProducts(onComplete: () -> Unit) = ProductPurchaseHelper.initProductsKeys(this, onComplete)

class AdsManager(private val context: Context) {
    fun isNeedToShowAds() = Share.isNeedToAdShow(context)
}
