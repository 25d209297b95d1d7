// Stand-in for the maker's old AdMob helper (com.vasu.ads.admob): the interstitial it gives never
// loads, so callers that wait for it go on without an ad.
package com.vasu.ads.admob

import android.content.Context
import com.google.android.gms.ads.InterstitialAd

class InterstitialAdHelper private constructor() {

    interface onAdmobAdListener {
        fun onAdmobLoad()
        fun onAdmobFaild()
        fun onAdmobClosed()
    }

    fun load(context: Context, listener: onAdmobAdListener): InterstitialAd = InterstitialAd(context)

    companion object {
        private val instance = InterstitialAdHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
