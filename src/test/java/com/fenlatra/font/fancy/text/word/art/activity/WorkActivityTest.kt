/*
 * Runs the main work screen, a three-tab pager with bottom navigation. It checks that the tabs
 * restyle typed text per row and share it through a chooser, send it straight to an installed
 * package, or save it as a favourite. It also checks that a favourite saved in SharePref draws its
 * heart filled, and that the bubble switch follows whether the Accessblity service is enabled. The
 * shortcut extension functions are called directly to show which characters each style replaces. A
 * tall screen and a looper idle after setup ensure that the rows the tests read are laid out.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.fenlatra.font.fancy.text.word.art.service.Accessblity
import com.getkeepsafe.taptargetview.TapTargetView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.database.Globle
import com.fenlatra.font.fancy.text.word.art.extention.sharefromshortcutFont
import com.fenlatra.font.fancy.text.word.art.extention.sharefromshortcutNumber
import com.fenlatra.font.fancy.text.word.art.utils.SharePref
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A tall screen, so that the first rows of the tab lists are laid out.
@Config(qualifiers = "+h1600dp")
@RunWith(RobolectricTestRunner::class)
class WorkActivityTest {

    /**
     * Setup can leave posted work pending; idling lets the fragments and their lists bind first.
     */
    private fun start(): WorkActivity {
        val activity = Robolectric.buildActivity(WorkActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Throws if the row is not laid out, which is why the screen height is raised.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun bottomNavigationAndTabImagesSwitchTheTabs() {
        val activity = start()
        val work = activity.mBinding.layoutAppBarStart.layoutWork
        assertEquals(3, work.viewpager.adapter!!.count)
        // Choosing the art item moves to page 2; the tab images and the menu selection stay in
        // step in both directions.
        work.bottomNavigation.selectedItemId = R.id.navigation_art
        assertEquals(2, work.viewpager.currentItem)
        work.imgSecond.tap()
        assertEquals(1, work.viewpager.currentItem)
        assertEquals(R.id.navigation_font, work.bottomNavigation.selectedItemId)
        work.imgFirst.tap()
        assertEquals(0, work.viewpager.currentItem)
    }

    @Test
    fun typingRestylesRowsThatShareSendAndHeartForTheBubble() {
        val activity = start()
        activity.mBinding.layoutAppBarStart.layoutWork.imgSecond.tap()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one Tab2 fragment is attached.
        val tab = activity.supportFragmentManager.fragments.filterIsInstance<Tab2>().single()
        tab.mBinding.etText.setText("ab1")
        shadowOf(Looper.getMainLooper()).idle()
        val list = tab.mBinding.rcFontList
        assertEquals("𝐚𝐛1", list.row(0).findViewById<TextView>(R.id.textView).text.toString())
        // Rows 0 and 1 apply different styles to the letters, while the digit 1 stays as typed.
        assertEquals("𝑎𝑏1", list.row(1).findViewById<TextView>(R.id.textView).text.toString())

        list.row(1).findViewById<android.view.View>(R.id.share).tap()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("𝑎𝑏1", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // The shortcut app is WhatsApp until settings choose another.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        list.row(1).findViewById<android.view.View>(R.id.icon_change).tap()
        val direct = shadowOf(activity).nextStartedActivity
        // The shortcut icon sends the row's text in an intent addressed to that package.
        assertEquals("com.whatsapp", direct.`package`)
        assertEquals("𝑎𝑏1", direct.getStringExtra(Intent.EXTRA_TEXT))

        list.row(1).findViewById<android.view.View>(R.id.img_un_fav).tap()
        // The heart saves the row's style table, nameStyle[1], as Gson JSON under "text".
        assertEquals(Gson().toJson(Globle.nameStyle[1]), SharePref.getString(activity, "text"))
    }

    @Test
    fun numberTabDrawsTheRowHeartedBeforeAsHearted() {
        // Position 2 is saved before start, so the number tab reads it when it binds its rows.
        SharePref.save(RuntimeEnvironment.getApplication(), 2, "pos")
        val activity = start()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<Tab>().single().mBinding.rcNumber
        // Identifies the heart image by the drawable resource it was created from.
        fun heart(position: Int) = shadowOf(list.row(position).findViewById<android.widget.ImageView>(R.id.img_un_fav).drawable).createdFromResId
        assertEquals(R.drawable.fill, heart(2))
        assertEquals(R.drawable.ic_like, heart(0))
    }

    @Test
    fun bubbleSwitchAsksForTheServiceAndFollowsItOnReturn() {
        val activity = start()
        val bar = activity.mBinding.layoutAppBarStart
        val decor = activity.window.decorView as ViewGroup
        // The guide overlay is a TapTargetView added to the window's decor on start.
        assertTrue((0 until decor.childCount).any { decor.getChildAt(it) is TapTargetView })

        bar.swAdd.tap()
        // Turning the switch on without the service leaves it off, stores "false" and opens the
        // permission dialog.
        assertFalse(bar.swAdd.isChecked)
        assertEquals("false", SharePref.getString(activity, "sw_true"))
        val dialog = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idle() // the dialog is laid out
        dialog.findViewById<CheckBox>(R.id.check_box).tap()
        assertTrue(dialog.findViewById<CheckBox>(R.id.check_box).isChecked)
        assertEquals(activity.getString(R.string.button_allow), dialog.findViewById<TextView>(R.id.allow).text.toString())
        dialog.findViewById<View>(R.id.allow).tap()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, request.intent.action)
        // The request goes to the accessibility settings with request code 10021, which the result
        // below must match.
        assertEquals(10021, request.requestCode)

        // The service is enabled in secure settings before the result arrives, and even a
        // cancelled result turns the switch on. The switch follows the enabled services setting,
        // not the result code.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            ComponentName(activity, Accessblity::class.java).flattenToString())
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertTrue(bar.swAdd.isChecked)
        assertEquals("true", SharePref.getString(activity, "sw_true"))
        bar.swAdd.tap()
        assertEquals("false", SharePref.getString(activity, "sw_true"))

        // The accessibility icon opens its own permission screen for a result.
        bar.imAccessibility.tap()
        assertEquals(AccessibilityPermissionActivity::class.java.name,
            shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun shortcutSharesStyleTheDigitsOrTheLetters() {
        val activity = start()
        activity.sharefromshortcutNumber("com.whatsapp", "a1", 0, Globle.numberStyle)
        // Only digits are replaced: "a1" keeps "a" and takes numberStyle[0][1] for the 1, with the
        // digit serving as the index.
        assertEquals("a" + Globle.numberStyle[0][1], shadowOf(activity).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
        activity.sharefromshortcutFont("com.whatsapp", "Ab9", 0)
        // Letters are replaced regardless of case, "A" by index 0 and "b" by index 1, while the 9
        // stays as typed.
        assertEquals(Globle.nameStyle[0][0] + Globle.nameStyle[0][1] + "9", shadowOf(activity).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
    }
}
