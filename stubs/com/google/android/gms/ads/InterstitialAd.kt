// Stand-in for the legacy Google Mobile Ads interstitial (com.google.android.gms.ads): a request
// never fills; the listener present at load time hears the failure at once.
package com.google.android.gms.ads

import android.content.Context

class InterstitialAd(context: Context) {
    var adListener: AdListener? = null
    val isLoaded = false

    fun loadAd(request: AdRequest) {
        adListener?.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL)
    }

    fun show() {
    }
}

open class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(errorCode: Int) {}
    open fun onAdClosed() {}
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}
