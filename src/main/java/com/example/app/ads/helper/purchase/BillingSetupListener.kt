/*
 * Handles billing connection events. Setup results are logged and then passed to the shared
 * purchase listener, while disconnects are only logged.
 */
package com.example.app.ads.helper.purchase

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.example.app.ads.helper.logI

class BillingSetupListener : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        ProductPurchaseHelper.logResponseCode("onBillingSetupFinished: ", billingResult)
        // BILLING_UNAVAILABLE is forwarded just like OK, so the listener must check the response
        // code itself. Any other code stops here.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK || billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            ProductPurchaseHelper.mPurchaseListener?.onBillingSetupFinished(billingResult)
        }
    }

    override fun onBillingServiceDisconnected() {
        logI(ProductPurchaseHelper.TAG, "onBillingServiceDisconnected: =>> DISCONNECTED")
    }

}
