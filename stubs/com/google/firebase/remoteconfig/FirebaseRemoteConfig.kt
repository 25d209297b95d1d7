// Stand-in for Firebase Remote Config, which is not served and reports to Google's servers: it
// serves the values of its own settings below, through the served play-services Task.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    /** Every fetch reads the settings below, so there is no fetch interval to keep. */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(true)

    fun getString(key: String): String = values[key] ?: ""

    companion object {
        /** Settings: the remote values this stand-in serves (a test may change them). */
        val values = mutableMapOf("stylish_text_maker" to """{"subscription_open_count":"7"}""")

        @JvmStatic
        val instance = FirebaseRemoteConfig()
    }
}

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds = 0L
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
