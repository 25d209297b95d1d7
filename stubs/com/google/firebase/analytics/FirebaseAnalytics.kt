// Stand-in for Firebase Analytics, which reports to Google's servers: it keeps the logged events
// in memory instead (see loggedEvents).
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name)
    }

    companion object {
        private val instance = FirebaseAnalytics()

        /** The names of the events logged since the process started, oldest first. */
        @JvmStatic
        val loggedEvents = mutableListOf<String>()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
