/*
 * Checks the app-block screen against two launcher apps installed in Robolectric's package
 * manager. Each row has a switch whose tap stores a boolean in SharePref, keyed by the package
 * name. The select-all row turns every app off or on at once. AsyncTask work runs inline and the
 * main looper is drained after taps, so rows and stored values exist before the asserts read them.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.CompoundButton
import android.widget.TextView
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.utils.SharePref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask

@RunWith(RobolectricTestRunner::class)
class BlockUnblockActivityTest {

    /**
     * Registers a package with a MAIN/LAUNCHER activity so that a query for launcher apps finds
     * it; its label is the package name as well.
     */
    private fun installLauncherApp(pkg: String) {
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packageManager.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = pkg }
        })
        val main = ComponentName(pkg, "$pkg.Main")
        packageManager.addActivityIfNotPresent(main)
        packageManager.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun eachInstalledAppHasABlockSwitchAndSelectAllSetsThemAll() {
        installLauncherApp("com.other.chat")
        installLauncherApp("com.other.mail")
        // Runs AsyncTask work on the calling thread, so the app list is loaded during setup rather
        // than later on another executor.
        ShadowPausedAsyncTask.overrideExecutor { it.run() }
        val activity = Robolectric.buildActivity(BlockUnblockActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.mBinding.rcApps
        // Exactly two rows, one per installed package.
        assertEquals(2, list.adapter!!.itemCount)
        // Picks the laid-out child whose app_paackage text equals the package; single fails if
        // none or more than one matches.
        fun row(pkg: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.app_paackage).text == pkg }
        fun switch(pkg: String) = row(pkg).findViewById<CompoundButton>(R.id.sw_apps)

        // Blocking one of the two apps stores true under its package name but leaves the
        // select-all box unchecked.
        switch("com.other.chat").tap()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SharePref.getBoolean(activity, "com.other.chat"))
        assertFalse(activity.mBinding.checkbox.isChecked)
        switch("com.other.mail").tap()
        shadowOf(Looper.getMainLooper()).idle()
        // Once every app is switched on, the select-all box becomes checked.
        assertTrue(activity.mBinding.checkbox.isChecked)

        assertEquals(activity.getString(R.string.select_all), activity.mBinding.checkbox.text.toString())
        // With all apps on, tapping the select-all row turns them all off, in both the stored
        // values and the row switches.
        activity.mBinding.llSelectAll.tap()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SharePref.getBoolean(activity, "com.other.chat"))
        assertFalse(SharePref.getBoolean(activity, "com.other.mail"))
        assertFalse(switch("com.other.chat").isChecked)
        // A second tap turns them all back on and also stores the box state under the key
        // checkbox.
        activity.mBinding.llSelectAll.tap()
        assertTrue(SharePref.getBoolean(activity, "com.other.mail"))
        assertTrue(SharePref.getBoolean(activity, "checkbox"))
    }
}
