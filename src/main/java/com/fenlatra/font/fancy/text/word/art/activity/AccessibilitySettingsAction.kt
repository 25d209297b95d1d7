/*
 * Wraps the accessibility-settings launch as a no-argument Kotlin function, so it can be passed
 * wherever a callback is expected.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.content.Intent
import android.provider.Settings

// Opens the system accessibility settings, expecting a result back in the activity.
class AccessibilitySettingsAction(private val activity: WorkActivity) : Function0<Unit> {
    override fun invoke() {
        Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).also {
            // The outcome returns to the activity tagged with request code 10021.
            activity.startActivityForResult(it, 10021)
        }
    }
}
