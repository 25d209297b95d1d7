/*
 * Reports a missing billing key to the shared purchase listener, if one is set.
 */
package com.example.app.ads.helper.purchase

fun notifyBillingKeyNotFound(key: String){
    ProductPurchaseHelper.mPurchaseListener?.apply {
        onBillingKeyNotFound(key)
    }
}
