/*
 * Drives the decorations screen. A tap on a row of the first tab's fragment inserts that
 * decoration at the cursor. With the popup option checked, the tap instead opens a menu whose
 * items add the decoration on the left or right, or copy it. The bottom Copy and Share buttons
 * then carry the whole edited text to the clipboard and to a chooser.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.common.Decorations
import com.fenlatra.font.fancy.text.word.art.fragment.DecorationsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DecorationsActivityTest {

    @Test
    fun tapsAndPopupOptionsBuildTheTextWhichIsCopiedAndShared() {
        val a = Robolectric.buildActivity(DecorationsActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        val et = a.mBinding.etEnterValue
        assertEquals(7, a.mBinding.tablayout.tabCount)
        // The first attached DecorationsFragment is the one whose rows are compared against
        // Decorations.happy below.
        val happy = a.supportFragmentManager.fragments.filterIsInstance<DecorationsFragment>().first()
        val row = { i: Int -> happy.mBinding.rvEmojis.findViewHolderForAdapterPosition(i)!!.itemView }

        // With the cursor after the a of ab, decoration 0 goes between the letters: a, happy[0],
        // b.
        et.setText("ab")
        et.setSelection(1)
        row(0).tap()
        assertEquals("a" + Decorations.happy[0] + "b", et.text.toString())

        // With the popup option on, the row tap adds nothing by itself; only the chosen menu items
        // edit the text.
        a.mBinding.chUsePopup.isChecked = true
        et.setText("x")
        row(1).tap()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val pick = { id: Int -> shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(id)) }
        // Left prefixes and right appends the same decoration, so x becomes happy[1] + x +
        // happy[1].
        pick(R.id.item_left)
        pick(R.id.item_right)
        assertEquals(Decorations.happy[1] + "x" + Decorations.happy[1], et.text.toString())
        // Copy in the popup copies only the decoration, not the field's text.
        pick(R.id.item_copy)
        val clipboard = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(Decorations.happy[1], clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Finds a bottom button through its content description, Copy or Share, searching the
        // whole window.
        val bottom = { desc: String -> ArrayList<View>().also { a.window.decorView.findViewsWithText(it, desc, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }[0] }
        bottom("Copy").tap()
        assertEquals(et.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Two seconds of looper time pass between the Copy and Share taps.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        bottom("Share").tap()
        @Suppress("DEPRECATION")
        val sent = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(et.text.toString(), sent.getStringExtra(Intent.EXTRA_TEXT))

        // The remove-ads icon opens Premiuam.
        a.mBinding.ivRemoveAds.tap()
        assertEquals(Premiuam::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
