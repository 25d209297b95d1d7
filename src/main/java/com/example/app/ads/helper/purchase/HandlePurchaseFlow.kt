/*
 * Acknowledges a purchase, then consumes it too when the helper is marked consumable.
 */
package com.example.app.ads.helper.purchase

import com.android.billingclient.api.Purchase

suspend fun handlePurchaseFlow(purchase: Purchase) {
    ProductPurchaseHelper.acknowledgePurchase(purchase)
    if (ProductPurchaseHelper.isConsumable) {
        ProductPurchaseHelper.consumePurchase(purchase)
    }
}
