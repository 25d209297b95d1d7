/*
 * Small app-wide helpers: a connectivity check, isOnline as a top-level shortcut to it, and an
 * analytics event logger.
 */
package com.fenlatra.font.fancy.text.word.art.common

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object NetworkManager {
    fun isInternetConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the info is null, and the result is false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}

fun isOnline(context: Context) = NetworkManager.isInternetConnected(context)

/** Logs an analytics event whose one parameter carries its own name. */
fun firebaseNewEvent(context: Context, eventName: String) {
    val bundle = Bundle()
    bundle.putString(eventName, eventName)
    FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
}
