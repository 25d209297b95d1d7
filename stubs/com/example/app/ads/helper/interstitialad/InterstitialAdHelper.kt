// Stand-in for the maker's interstitial helper: no ad ever fills, and each call goes straight on
// to the caller's callback, as after an ad that could not be shown.
package com.example.app.ads.helper.interstitialad

import android.app.Activity
import android.content.Context

object InterstitialAdHelper {

    fun loadAd(context: Context, onAdLoadDone: () -> Unit = {}) {
        onAdLoadDone()
    }

    /** onAdClosed(isAdShown, isFullScreenNativeAdShown): both false, since nothing is shown. */
    fun Activity.showInterstitialAd(isShowFullScreenNativeAd: Boolean = true, onAdClosed: (Boolean, Boolean) -> Unit) {
        onAdClosed(false, false)
    }

    @JvmName("showInterstitialAdFor")
    fun showInterstitialAd(activity: Activity, isShowFullScreenNativeAd: Boolean, onAdClosed: (Boolean, Boolean) -> Unit) {
        activity.showInterstitialAd(isShowFullScreenNativeAd, onAdClosed)
    }
}
