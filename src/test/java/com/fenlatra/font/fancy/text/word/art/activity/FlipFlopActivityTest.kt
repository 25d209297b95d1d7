/*
 * Types text into the flip screen and checks the output of each conversion button. It then checks
 * copy, share through a chooser and clear. Last, it checks the toast shown when a conversion is
 * asked of empty input.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FlipFlopActivityTest {

    @Test
    fun convertsCopiesSharesAndClears() {
        val a = Robolectric.buildActivity(FlipFlopActivity::class.java).setup().get()
        val b = a.mBinding
        b.etInput.setText("Hi WXYZ 1")
        // Upside-down reverses the order and swaps each character for a turned form, so the 1
        // comes first and the H last.
        b.btnUpside.tap()
        assertEquals("Ɩ ZʎXʍ ᴉH", b.etUpdated.text.toString())
        // Flip keeps the order and only turns each character.
        b.btnFlip.tap()
        assertEquals("Hᴉ MX⅄Z Ɩ", b.etUpdated.text.toString())
        // Reverse only reverses the order: Hi WXYZ 1 becomes 1 ZYXW iH.
        b.btnRevers.tap()
        assertEquals("1 ZYXW iH", b.etUpdated.text.toString())
        // Mirror: each character to its own mirror image, read from the right.
        b.etInput.setText("MOM AND DAD")
        b.btnMirror.tap()
        assertEquals("ꓷAꓷ ꓷͶA MOM", b.etUpdated.text.toString())

        b.btnCopy.tap()
        val clipboard = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ꓷAꓷ ꓷͶA MOM", clipboard.primaryClip!!.getItemAt(0).text.toString())
        b.btnShare.tap()
        val chooser = shadowOf(a).nextStartedActivity
        @Suppress("DEPRECATION") val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("ꓷAꓷ ꓷͶA MOM", sent.getStringExtra(Intent.EXTRA_TEXT))
        // Clear empties both fields, so their joined text is empty.
        b.btnClear.tap()
        assertEquals("", b.etInput.text.toString() + b.etUpdated.text.toString())
        // Flip on empty input shows the Please_enter_text toast.
        b.btnFlip.tap()
        assertEquals(a.getString(com.fenlatra.font.fancy.text.word.art.R.string.Please_enter_text), ShadowToast.getTextOfLatestToast())
    }
}
