/*
 * Holds the store product IDs and subscription page URLs used for purchases, plus two helpers for
 * after a purchase. getEventName builds an analytics event name from an app name, key type and
 * billing period. It looks up the product through ProductPurchaseHelper to choose a status.
 * showPurchaseSuccess shows an alert built from the app's string resources.
 */
package com.fenlatra.font.fancy.text.word.art.newInAppCode

import android.content.Context
import android.util.Log
import android.view.WindowManager
import com.example.app.ads.helper.purchase.ProductPurchaseHelper
import com.example.jdrodi.utilities.showAlert
import com.fenlatra.font.fancy.text.word.art.R
import java.util.Locale

//================== SKUs=================//

const val MONTH_SKU = "com.stylish.text.monthly"
const val YEAR_SKU = "com.stylish.text.yearly"
const val PRODUCT_PURCHASED = "com.stylishtext.adsremove"

/**
 * Reserved Google Play test product IDs that return unavailable, canceled or refunded responses
 * instead of a real product.
 */
const val PRODUCT_UNAVAILABLE = "android.test.item_unavailable"
const val PRODUCT_CANCELED = "android.test.canceled"
const val PRODUCT_REFUNDED = "android.test.refunded"


const val PLAY_STORE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions"
/**
 * Format with the product ID first and then the package name to open that subscription's page.
 */
const val PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL =
    "https://play.google.com/store/account/subscriptions?sku=%s&package=%s"


fun getEventName(
    fAppName: String, fKey: String, fKeyType: KeyType, fBillingPeriodType: String
): String {

    val productInfo = ProductPurchaseHelper.getGetProductInfo(fKey)

    // Example: "My App", SUBS, "1 Month" and a freeTrialPeriod other than "Not Found" give
    // MyApp_SUBS_1MONTH_TRIAL, while a missing product ends in Not-Found.
    val status = if (productInfo == null) "Not-Found"
    else {
        if (productInfo.freeTrialPeriod.equals("Not Found", true))
            "SUCCESS".uppercase()
        else
            "TRIAL".uppercase()
    }

    val keyType = when (fKeyType) {
        KeyType.INAPP -> "INAPP".uppercase()
        KeyType.SUBS -> "SUBS".uppercase()
    }

    Log.e("TAG", "getEventName: onPurchasedSuccess -> " + fAppName.replace(Regex("\\s"), ""))
    return "${fAppName.replace(Regex("\\s"), "")}_${keyType}_${
        fBillingPeriodType.replace(Regex("\\s"), "").uppercase()
    }_${status}"
}


fun Context.showPurchaseSuccess() {

    val title = getString(R.string.app_name)
    val message = resources.getString(R.string.remove_ads_msg)
    val yesString = resources.getString(R.string.dialog_ok)

    // A BadTokenException, thrown when this Context's window can no longer show a dialog, is only
    // logged, and no alert appears.
    try {
        Log.e("TAG", "showPurchaseSuccess: ")
        this.showAlert(
            title,
            message,
            yesString,
            null,
            "app_font/poppinsregular.ttf",
            object : OnPositive {
                override fun onYes() {

                }

            })
    } catch (e: WindowManager.BadTokenException) {
        Log.e("TAG", "showPurchaseSuccess:  WindowManager.BadTokenException")
    }

}
