/*
 * Opens every activity the manifest declares, except two that need input, through Robolectric's
 * full create, start and resume setup. Each throw is caught and turned into a text line. One run
 * therefore reports every screen that fails instead of stopping at the first.
 */
package com.fenlatra.font.fancy.text.word.art

import android.app.Activity
import android.content.pm.PackageManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every activity of the manifest opens with its layout, resources and views, one after another as
 * a user goes through them (the block list, for one, saves the theme code the workspace then reads).
 */
@RunWith(RobolectricTestRunner::class)
class EveryScreenTest {

    @Test
    fun everyScreenOpens() {
        val app = RuntimeEnvironment.getApplication()
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // Requiring more than 30 entries keeps the filter below from passing with few or no
        // screens actually tried.
        assertTrue(activities.size > 30)
        // The viewer and the pack screen open on the photos and the pack they are given: their own
        // tests open them so.
        val needInput = setOf("FullScreenImageActivity", "StickerCustomDisplay")
        // The set is matched against the simple class name, the part after the last dot;
        // mapNotNull keeps only failure strings, since a screen that opens yields null.
        val failures = activities.filter { it.name.substringAfterLast('.') !in needInput }.mapNotNull { info ->
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(info.name) as Class<Activity>
            try {
                Robolectric.buildActivity(cls).setup()
                null
            } catch (e: Throwable) {
                "${cls.simpleName}: $e"
            }
        }
        // The joined failures, one screen per line, become the assertion message.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
