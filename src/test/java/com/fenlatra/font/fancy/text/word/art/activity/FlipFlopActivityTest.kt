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
        b.btnUpside.performClick()
        assertEquals("Ɩ ZʎXʍ ᴉH", b.etUpdated.text.toString())
        b.btnFlip.performClick()
        assertEquals("Hᴉ MX⅄Z Ɩ", b.etUpdated.text.toString())
        b.btnRevers.performClick()
        assertEquals("1 ZYXW iH", b.etUpdated.text.toString())
        // Mirror: each letter to its own mirror image, read from the right; spaces are not mirrored.
        b.btnMirror.performClick()
        assertEquals("ƖZYXWiH", b.etUpdated.text.toString())

        b.btnCopy.performClick()
        val clipboard = a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("ƖZYXWiH", clipboard.primaryClip!!.getItemAt(0).text.toString())
        b.btnShare.performClick()
        val chooser = shadowOf(a).nextStartedActivity
        @Suppress("DEPRECATION") val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("ƖZYXWiH", sent.getStringExtra(Intent.EXTRA_TEXT))
        b.btnClear.performClick()
        assertEquals("", b.etInput.text.toString() + b.etUpdated.text.toString())
        b.btnFlip.performClick()
        assertEquals(a.getString(com.fenlatra.font.fancy.text.word.art.R.string.Please_enter_text), ShadowToast.getTextOfLatestToast())
    }
}
