/*
 * Starts a one-time in-app purchase of productId through the shared helper, passing the lifetime
 * key list and INAPP type.
 */
package com.example.app.ads.helper.purchase

import android.app.Activity
import com.android.billingclient.api.BillingClient

suspend fun purchaseProductFlow(activity: Activity, productId: String) {
    ProductPurchaseHelper.purchaseSelectedProduct(
        "purchaseProduct", activity, productId,
        ProductPurchaseHelper.lifeTimeProductKeyList, BillingClient.SkuType.INAPP
    )
}
