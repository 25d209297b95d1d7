/*
 * Acknowledges a purchase through the shared billing client, suspending until the library returns
 * a result.
 */
package com.example.app.ads.helper.purchase

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.acknowledgePurchase

suspend fun ackPurchaseResult(builder: AcknowledgePurchaseParams.Builder): BillingResult? {
    // Yields null, without calling build(), when mBillingClient is null.
    return ProductPurchaseHelper.mBillingClient?.acknowledgePurchase(builder.build())
}
