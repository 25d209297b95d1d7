// Stand-in for Google Play Billing: a purchase and a product's details, read from their JSON.
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)
    val purchaseToken: String get() = json.getString("purchaseToken")
    val purchaseState: Int get() = json.optInt("purchaseState")
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged")

    /**
     * Only PURCHASED is defined here; the real class also has PENDING and UNSPECIFIED_STATE.
     */
    object PurchaseState {
        const val PURCHASED = 1
    }
}

class SkuDetails(val originalJson: String) {
    private val json = JSONObject(originalJson)
    val sku: String get() = json.getString("productId")
    val type: String get() = json.getString("type")
    val price: String get() = json.getString("price")
    val priceCurrencyCode: String get() = json.getString("price_currency_code")
    val freeTrialPeriod: String get() = json.optString("freeTrialPeriod")
}
