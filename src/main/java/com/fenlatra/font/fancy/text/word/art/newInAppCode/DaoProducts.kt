/*
 * Holds one in-app product's id, price and currency code together with its SkuDetails.
 */
package com.fenlatra.font.fancy.text.word.art.newInAppCode

import com.android.billingclient.api.SkuDetails

data class DaoProducts(
    val productId:String,
    val priceOfProduct:String,
    val currencyCode:String,
    val skuDetails:SkuDetails
)
