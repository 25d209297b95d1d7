/*
 * Logs a Firebase Analytics event from any Context, with a bundle whose single entry maps the
 * event name to itself.
 */
package com.fenlatra.font.fancy.text.word.art.newInAppCode

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object EventsHelper {
    fun Context.addEvent(eventName: String) {
        val bundle = Bundle()
        bundle.putString(eventName, eventName)
        FirebaseAnalytics.getInstance(this).logEvent(eventName, bundle)
    }
}
