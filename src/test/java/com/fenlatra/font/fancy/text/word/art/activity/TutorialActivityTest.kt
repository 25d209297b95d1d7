/*
 * Checks the three-page tutorial pager on both launch routes. The Get Started button stays hidden
 * until the last page, then opens home when started with fromSplash, or the settings screen when
 * started with fromSetting.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.fenlatra.font.fancy.text.word.art.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TutorialActivityTest {

    @Test
    fun threePagesThenHomeOrSettings() {
        for ((extra, next) in listOf("fromSplash" to MyHomeScreen::class.java, "fromSetting" to SettingActivity::class.java)) {
            // Only the boolean extra's key differs between rounds, and it decides the next screen.
            val intent = Intent(RuntimeEnvironment.getApplication(), Tutorial_activity::class.java).putExtra(extra, true)
            val tutorial = Robolectric.buildActivity(Tutorial_activity::class.java, intent).setup().get()
            val pager = tutorial.findViewById<ViewPager>(R.id.pager_introduction)
            assertEquals(3, pager.adapter!!.count)
            // Page 1 holds its description; Get Started waits for the last page.
            assertEquals(tutorial.getString(R.string.ob_desc1), pager.getChildAt(0).findViewById<TextView>(R.id.tv_start_des).text.toString())
            val getStarted = tutorial.findViewById<View>(R.id.btn_get_started)
            assertFalse(getStarted.isShown)
            // Paging one step at a time reaches the last page; a second of looper time lets the
            // page change settle before the button is tapped.
            pager.currentItem = 1
            pager.currentItem = 2
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            getStarted.tap()
            assertEquals(next.name, shadowOf(tutorial).nextStartedActivity.component!!.className)
        }
    }
}
