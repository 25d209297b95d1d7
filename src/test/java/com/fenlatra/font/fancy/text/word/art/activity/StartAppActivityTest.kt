/*
 * Checks that the start screen asks for the overlay permission on launch. When the user comes back
 * from the settings page without granting it, the screen neither asks again nor closes.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.app.Activity
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartAppActivityTest {

    @Test
    fun backFromOverlaySettingsWithoutGrantingStaysOnTheTutorial() {
        val controller = Robolectric.buildActivity(StartAppActivity::class.java).setup()
        val start = controller.get()
        val ask = shadowOf(start).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.action)
        // The cancelled result is delivered while the activity is stopped, as on a real return
        // from settings, and only then is the activity resumed.
        controller.pause().stop()
        shadowOf(start).receiveResult(ask.intent, Activity.RESULT_CANCELED, null)
        controller.restart().resume()
        assertNull(shadowOf(start).nextStartedActivityForResult)
        assertFalse(start.isFinishing)
    }
}
