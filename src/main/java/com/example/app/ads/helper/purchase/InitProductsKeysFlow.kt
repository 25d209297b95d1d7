/*
 * Loads in-app product details, then subscription details, and calls back on the main thread once
 * both finish.
 */
package com.example.app.ads.helper.purchase

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun initProductsKeysFlow(context: Context, callback: () -> Unit) {

    ProductPurchaseHelper.initProducts(context) {
        // Subscriptions load only inside the products completion callback, so the two steps never
        // overlap.
        CoroutineScope(Dispatchers.Main).launch {
            ProductPurchaseHelper.initSubscription(context) {
                CoroutineScope(Dispatchers.Main).launch {
                    callback()
                }
            }
        }
    }

}
