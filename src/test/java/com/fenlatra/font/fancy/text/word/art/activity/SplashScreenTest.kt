/*
 * Checks the plain splash screen: it opens home and finishes, and if the user leaves while its
 * delay runs, nothing is opened afterwards.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.os.Looper
import com.fenlatra.font.fancy.text.word.art.common.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun opensHomeAndIsGone() {
        val splash = Robolectric.buildActivity(Splash_screen::class.java).setup().get()
        // The start is posted, so the looper runs until an intent appears.
        runLooperUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MyHomeScreen::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun leftBeforeItsDelayOpensNothing() {
        val controller = Robolectric.buildActivity(Splash_screen::class.java).setup()
        runLooperUntil { SharedPrefs.contain(app, "is_ads_removed") } // the route is chosen, its delay is running
        // Back press and full destruction happen before the delay ends; ten more seconds of looper
        // time then show that no late start happens.
        controller.get().onBackPressed()
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }
}
