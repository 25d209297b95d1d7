// Stand-in for the maker's old native-ad helper (com.vasu.ads.admob): no ad fills, the frame stays
// as the layout has it.
package com.vasu.ads.admob

import android.app.Activity

object NativeAdvanceHelper {
    const val BANNER = 1

    @JvmStatic
    fun loadAd(activity: Activity, frameId: Int, size: Int) {
    }
}
