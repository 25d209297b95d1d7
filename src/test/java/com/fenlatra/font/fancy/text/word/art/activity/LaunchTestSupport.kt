/*
 * Helpers shared by these tests: a looper pump that waits on a condition, a tap that refuses
 * controls a user could not hit, and a cold start of the launcher screen.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, its clock moving on, while background work (network, billing) ends. */
fun runLooperUntil(done: () -> Boolean) {
    // Gives up after 20 seconds of wall time with timed out, rather than hanging the run.
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // Each pass moves the looper clock 200 ms, running messages due by then, and sleeps 5 ms
        // so background threads can post their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(5)
    }
}

/** Taps a control as a user can: only one that is shown, with a size a finger can hit. */
fun android.view.View.tap(): Boolean {
    // The failure message names the view by its id entry name and gives its measured size.
    check(isShown && width > 0 && height > 0) { "${resources.getResourceEntryName(id)} is not shown with a size (${width}x$height)" }
    return performClick()
}

/** Starts the launcher screen as a cold start does and returns it with the screen it opens. */
fun launch(): Pair<SplashOneActivity, Intent> {
    val splash = Robolectric.buildActivity(SplashOneActivity::class.java).setup().get()
    // Waits until the splash has started its next screen, then hands back both the splash and that
    // intent, taking it off the queue.
    runLooperUntil { shadowOf(splash).peekNextStartedActivity() != null }
    return splash to shadowOf(splash).nextStartedActivity
}
