/*
 * Exercises the symbol editor, whose symbol grid and emoji list insert at the caret of one text
 * field, along with its copy, share, clear and remove-ads buttons. It also checks a factory-made
 * symbol fragment that writes into its host's field.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.common.Decorations
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SymbolActivityTest {

    @Test
    fun gridsInsertAtTheCaretAndTheTextIsCopiedSharedAndCleared() {
        val a = Robolectric.buildActivity(SymbolActivity::class.java).setup().get()
        val b = a.mBinding
        b.edittext1.setText("ab")
        // Caret between "a" and "b", so the grid's first item is inserted in the middle rather
        // than appended.
        b.edittext1.setSelection(1)
        b.gridView1.performItemClick(b.gridView1.adapter.getView(0, null, b.gridView1), 0, 0)
        assertEquals("a\u2764b", b.edittext1.text.toString())

        assertEquals(View.VISIBLE, b.gridView1.visibility)
        assertEquals(View.GONE, b.rcView.visibility)
        assertEquals(a.getString(R.string.tab_emoji), b.textEmoji.text.toString())
        // Switching tabs shows the emoji list; idling lets it lay out so that row 0 has a view
        // holder.
        b.lyEmoji.tap()
        shadowOf(getMainLooper()).idle()
        assertEquals(View.VISIBLE, b.rcView.visibility)
        // The caret sits after the first insertion, so this emoji lands just before "b".
        b.rcView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.textEmoji).tap()
        assertEquals("a\u2764\uD83D\uDE01b", b.edittext1.text.toString())

        b.btnCopy.tap()
        val clipboard = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("a\u2764\uD83D\uDE01b", clipboard.primaryClip!!.getItemAt(0).text.toString())
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        b.btnShare.tap()
        @Suppress("DEPRECATION")
        val sent = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("a\u2764\uD83D\uDE01b", sent.getStringExtra(Intent.EXTRA_TEXT))
        b.imgClear.tap()
        assertEquals("", b.edittext1.text.toString())
        // Copying an empty field shows a toast instead of copying.
        b.btnCopy.tap()
        assertEquals(a.getString(R.string.Please_enter_text), ShadowToast.getTextOfLatestToast())

        b.ivRemoveAds.tap()
        assertEquals(Premiuam::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun theSymbolFragmentFromItsFactoryListsTheHappyDecorationsAndFillsTheField() {
        val host = Robolectric.buildActivity(DecorationsActivity::class.java).setup().get()
        // With argument 2, the test expects the list's first row to be Decorations.happy[0].
        val f: Fragment = SymnbolFragment.newInstance(2)
        // commitNow attaches the fragment at once, and idling lays out its list before a row is
        // tapped.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        shadowOf(getMainLooper()).idle()
        // Emptied so that the assertion shows exactly the tapped decoration.
        host.mBinding.etEnterValue.setText("")
        f.requireView().findViewById<RecyclerView>(R.id.rvEmojis).findViewHolderForAdapterPosition(0)!!.itemView.tap()
        assertEquals(Decorations.happy[0], host.mBinding.etEnterValue.text.toString())
    }
}
