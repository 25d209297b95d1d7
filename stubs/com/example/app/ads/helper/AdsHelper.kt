// Stand-in for the maker's ad helper module (com.example.app.ads.helper): ads are never filled here,
// so a native ad leaves its frame as the layout has it.
package com.example.app.ads.helper

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout

var isNeedToShowAds = true
    private set

fun setNeedToShowAds(isNeedToShowAds: Boolean) {
    com.example.app.ads.helper.isNeedToShowAds = isNeedToShowAds
}

fun logI(tag: String, message: String) {
    Log.i(tag, message)
}

enum class NativeAdsSize { Medium }

class NativeAdvancedModelHelper(activity: Activity) {
    fun loadNativeAdvancedAd(size: NativeAdsSize, layout: FrameLayout) {
        logI("NativeAdvancedModelHelper", "loadNativeAdvancedAd: no ad to fill $size")
    }
}
