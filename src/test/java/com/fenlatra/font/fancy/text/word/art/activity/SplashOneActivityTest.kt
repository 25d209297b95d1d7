/*
 * Drives the first splash activity under Robolectric and checks where it sends the user: to the
 * premium screen or home, depending on a launch counter in SharedPrefs. It also covers a blocking
 * update dialog that never starts billing, remote config values that cannot be used, and a
 * countdown that holds while the activity is in the background. Each test builds a fresh activity
 * and runs the main looper until the awaited state appears, then reads the started intent. Shared
 * statics such as the purchase listener, the dialog shadow, Build.VERSION.SDK_INT and the remote
 * config values are reset or restored inside the test that changes them.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.example.app.ads.helper.purchase.ProductPurchaseHelper
import com.eyalbira.loadingdots.LoadingDots
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.common.SharedPrefs
import com.fenlatra.font.fancy.text.word.art.common.rateandfeedback.ExitSPHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers
import updateserver.UpdateServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashOneActivityTest {
    /**
     * The application Robolectric creates for each test; SharedPrefs and ExitSPHelper read and
     * write through it, so prefs start empty in every test.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun showsItsLayout() {
        val splash = Robolectric.buildActivity(SplashOneActivity::class.java).setup().get()
        assertTrue(splash.findViewById<View>(R.id.process_dots) is LoadingDots)
        assertTrue(splash.findViewById<View>(R.id.process_dots).isShown)
        assertTrue(splash.findViewById<View>(R.id.progressBar).isShown)
    }

    @Test
    fun coldStartCountsTheLaunchAndOpensPremium() {
        // Marked dismissed first so that the last assertion shows the cold start clearing it.
        ExitSPHelper(app).saveDismissed(true)
        // launch gives the splash activity paired with the intent it started.
        val (splash, next) = launch()
        assertEquals(Premiuam::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("FromSplash", false))
        assertTrue(splash.isFinishing)
        assertEquals(1, SharedPrefs.getInt(app, SharedPrefs.key_new_subscription))
        assertEquals(7, SharedPrefs.getInt(app, SharedPrefs.subscription_count))
        assertFalse(ExitSPHelper(app).isDismissed())
    }

    @Test
    fun launchCounterChoosesPremiumOrHome() {
        // flow counter before the launch -> screen opened, counter after it
        for ((before, screen, after) in listOf(Triple(1, Premiuam::class.java, 2), Triple(2, MyHomeScreen::class.java, 3),
            Triple(8, Premiuam::class.java, 2))) {
            // The counter is written before every launch, so each row stands alone. The third row
            // shows the wrap: a count of 8 opens premium and the counter restarts at 2.
            SharedPrefs.save(app, SharedPrefs.key_new_subscription_flow, before)
            assertEquals(screen.name, launch().second.component!!.className)
            assertEquals(after, SharedPrefs.getInt(app, SharedPrefs.key_new_subscription_flow))
        }
        // With ads removed the splash goes home even at count 0 and leaves the counter untouched,
        // as the next two assertions show.
        SharedPrefs.savePref(app, "is_ads_removed", true)
        SharedPrefs.save(app, SharedPrefs.key_new_subscription_flow, 0)
        assertEquals(MyHomeScreen::class.java.name, launch().second.component!!.className)
        assertEquals(0, SharedPrefs.getInt(app, SharedPrefs.key_new_subscription_flow))
    }

    @Test
    fun forcedUpdateAsksAndNeverStartsBilling() {
        // The splash is expected to show the update-required dialog while this server runs; it is
        // stopped in finally so the port is freed even when an assertion fails.
        val server = UpdateServer.start(8089, 4.0, "Please update")
        try {
            val realSdk = Build.VERSION.SDK_INT
            // Every case runs on the real SDK level and on 20, each with the positive and the
            // negative button, which makes four launches in all.
            for (sdk in listOf(realSdk, 20)) {
                for (yes in listOf(true, false)) {
                    // Cleared each round so that a listener left by an earlier launch cannot hide
                    // one set by this launch.
                    ProductPurchaseHelper.mPurchaseListener = null
                    // Forgets earlier dialogs so that getLatestAlertDialog returns only this
                    // launch's dialog.
                    ShadowAlertDialog.reset()
                    // SDK_INT is overridden only while the activity is created and is restored at
                    // once, so the runner and later rounds see the real level.
                    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
                    val splash = Robolectric.buildActivity(SplashOneActivity::class.java).setup().get()
                    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", realSdk)
                    runLooperUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
                    val dialog = ShadowAlertDialog.getLatestAlertDialog()
                    assertEquals(app.getString(R.string.update_required), shadowOf(dialog).title)
                    // Positive should open the store details page for this package and finish;
                    // negative finishes without starting anything.
                    dialog.getButton(if (yes) AlertDialog.BUTTON_POSITIVE else AlertDialog.BUTTON_NEGATIVE).tap()
                    shadowOf(android.os.Looper.getMainLooper()).idle()
                    assertTrue(splash.isFinishing)
                    val store = shadowOf(splash).nextStartedActivity
                    if (yes) assertEquals("market://details?id=${app.packageName}", store.dataString) else assertNull(store)
                    assertNull(ProductPurchaseHelper.mPurchaseListener)
                }
            }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun remoteConfigWithoutAUsableCountStillLeavesTheSplash() {
        // Saved so that finally can put it back for other tests; getValue throws if the key is
        // absent.
        val given = FirebaseRemoteConfig.values.getValue("stylish_text_maker")
        try {
            // An empty string, an empty object and a non-numeric count: none of them may keep the
            // splash from finishing.
            for (value in listOf("", "{}", """{"subscription_open_count":"seven"}""")) {
                FirebaseRemoteConfig.values["stylish_text_maker"] = value
                assertTrue(launch().first.isFinishing)
            }
        } finally {
            FirebaseRemoteConfig.values["stylish_text_maker"] = given
        }
    }

    @Test
    fun countdownPausedInTheBackgroundGoesOnAfterResume() {
        val controller = Robolectric.buildActivity(SplashOneActivity::class.java).setup()
        val splash = controller.get()
        // The private timer field is read by reflection; once it is non-null, the countdown has
        // begun.
        runLooperUntil { ReflectionHelpers.getField<Any?>(splash, "adsCountDownTimer") != null }
        // Backgrounding and then letting ten seconds of looper time pass must start nothing, so
        // the timer has to wait while the activity is stopped.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        // After returning, the countdown goes on and ends on the premium screen.
        controller.restart().resume()
        runLooperUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(Premiuam::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
