/*
 * Each instance remembers when it last let a click through. With clicks at 5000, 5600 and 6100 ms,
 * the second is dropped and the third passes, because dropped clicks don't restart the wait.
 */
package com.fenlatra.font.fancy.text.word.art.utils

import android.os.SystemClock
import android.view.View

/**
 * A click listener that drops a second click coming too soon after the first.
 */
abstract class OnSingleClickListener : View.OnClickListener {
    private var lastClickTime = 0L

    abstract fun onSingleClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_INTERVAL) return
        lastClickTime = now
        onSingleClick(v)
    }

    companion object {
        private const val MIN_CLICK_INTERVAL = 1000L
    }
}
