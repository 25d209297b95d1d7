/*
 * Reaches the settings screen through the workspace drawer and checks its rows. These are the
 * timeout spinner stored in SharePref, and the switch setting three adapter flags. They also
 * include the rows opening app blocking, the tutorial, the shortcut app list and the theme grid.
 * The theme case follows the choice into the workspace bar colour and the grid's tick. Each row
 * tap comes after later().
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.adapter.RecyclerAdapterArt
import com.fenlatra.font.fancy.text.word.art.adapter.RecyclerAdapterNumber
import com.fenlatra.font.fancy.text.word.art.adapter.RecylerAdapterFont
import com.fenlatra.font.fancy.text.word.art.utils.SharePref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The settings rows drop a tap coming within 1.5 s of the one before. */
    private fun later() = ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

    /**
     * Takes the next started intent off the activity's queue and fails unless it targets the given
     * class.
     */
    private fun <T : android.app.Activity> started(from: android.app.Activity, type: Class<T>): Intent {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return intent
    }

    /**
     * Opens WorkActivity, opens its drawer from the menu icon and taps the header's settings
     * entry; the workspace finishes as settings opens.
     */
    private fun openSettings(): SettingActivity {
        val work = Robolectric.buildActivity(WorkActivity::class.java).setup().get()
        work.mBinding.layoutAppBarStart.imgMenu.tap()
        // Robolectric draws nothing, so the drawer's slide is stepped here as drawing would.
        repeat(40) { ShadowSystemClock.advanceBy(Duration.ofMillis(20)); work.mBinding.drawerLayout.computeScroll() }
        idle()
        assertTrue(work.mBinding.drawerLayout.isDrawerOpen(GravityCompat.START))
        // The drawer holds no menu items; settings is reached from the header view.
        assertEquals(0, work.mBinding.navView.menu.size())
        work.mBinding.navView.getHeaderView(0).findViewById<View>(R.id.nav_h_setting).tap()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, started(work, SettingActivity::class.java)).setup().get()
        assertTrue(work.isFinishing)
        idle()
        return settings
    }

    @Test
    fun settingsTimeoutRowNumbersScreensAndBack() {
        val settings = openSettings()
        // Before any choice the stored timeout is 3 seconds.
        assertEquals("3 seconds", SharePref.getString(settings, "timeout"))
        // Robolectric's spinner only reports a selection unless told to make it for real.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        // Position 4 of the spinner is 7 seconds, which the listener saves.
        settings.mBinding.spTime.setSelection(4)
        idle()
        // Clearing the property keeps real selection from reaching later tests in the same run.
        System.clearProperty("robolectric.useRealSpinnerSelection")
        assertEquals("7 seconds", SharePref.getString(settings, "timeout"))
        // A spinner restored from saved state can report its selection before it has an item view.
        settings.mBinding.spTime.onItemSelectedListener!!.onItemSelected(settings.mBinding.spTime, null, 2, 2)
        // With a null view the value is still saved, taken from settings.time at position 2.
        assertEquals(settings.time[2], SharePref.getString(settings, "timeout"))

        // viewSwitch, which the code also listens to, is a 1 dp line: a user taps the switch.
        settings.mBinding.numberswitch.tap()
        // The first tap turns all three adapter flags off and the second turns them back on; they
        // are class-level, so they last beyond this screen.
        assertFalse(RecyclerAdapterNumber.checkNumber || RecylerAdapterFont.checkFont || RecyclerAdapterArt.checkArt)
        settings.mBinding.numberswitch.tap()
        assertTrue(RecyclerAdapterNumber.checkNumber && RecylerAdapterFont.checkFont && RecyclerAdapterArt.checkArt)

        // Moving two seconds on before each row tap keeps it out of the 1.5 s window of the tap
        // before.
        later()
        settings.mBinding.lyAppblock.tap()
        started(settings, BlockUnblockActivity::class.java)
        later()
        settings.mBinding.lyHowtouse.tap()
        // The tutorial is told it came from settings, and settings finishes as it opens.
        assertTrue(started(settings, Tutorial_activity::class.java).getBooleanExtra("fromSetting", false))
        assertTrue(settings.isFinishing)
        settings.mBinding.backpress.tap()
        started(settings, WorkActivity::class.java)
    }

    @Test
    fun shortcutAppChosenInSettingsReceivesTheRows() {
        val settings = openSettings()
        later()
        settings.mBinding.appShortcut.tap()
        // AppSortActivity is built from the intent that settings started.
        val sort = Robolectric.buildActivity(AppSortActivity::class.java, started(settings, AppSortActivity::class.java)).setup().get()
        later()
        sort.mBinding.listSortApps.run { performItemClick(getChildAt(1), 1, 1) }
        // Clicking row 1 stores that row's app name under SharePref.APPS.
        assertEquals("Telegram", SharePref.getString(sort, SharePref.APPS))
        assertTrue(settings.isFinishing && sort.isFinishing)
        // Both screens finish, and WorkActivity is started with FLAG_ACTIVITY_CLEAR_TOP; masking
        // the flags lets other flags be set too.
        assertTrue(started(sort, WorkActivity::class.java).flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    @Test
    fun themeTileColoursTheWorkspaceBar() {
        val settings = openSettings()
        later()
        settings.mBinding.assecent.tap()
        val theme = Robolectric.buildActivity(ThemeActivity::class.java, started(settings, ThemeActivity::class.java)).setup().get()
        // The grid holds 28 colour tiles.
        assertEquals(28, theme.mBinding.simpleGridView.adapter.count)
        theme.mBinding.simpleGridView.run { performItemClick(getChildAt(17), 17, 17) }
        // Tile 17 is stored as theme17, and WorkActivity then colours its bar with
        // R.color.theme17.
        assertEquals("theme17", SharePref.getString(theme, SharePref.THEME))
        val work = Robolectric.buildActivity(WorkActivity::class.java, started(theme, WorkActivity::class.java)).setup().get()
        assertEquals(ContextCompat.getColor(work, R.color.theme17),
            (work.mBinding.layoutAppBarStart.lyActionbar.background as ColorDrawable).color)
        // Opened again, the tick stands on the tile chosen.
        val again = Robolectric.buildActivity(ThemeActivity::class.java).setup().get().mBinding.simpleGridView
        // getView builds each of the 28 tiles anew from the stored theme; only tile 17 may show
        // its check.
        val ticked = (0 until 28).filter { again.adapter.getView(it, null, again).findViewById<View>(R.id.check_theme).visibility == View.VISIBLE }
        assertEquals(listOf(17), ticked)
    }
}
