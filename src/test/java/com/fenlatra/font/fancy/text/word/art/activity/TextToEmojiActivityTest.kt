package com.fenlatra.font.fancy.text.word.art.activity

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper.getMainLooper
import android.widget.EditText
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.common.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TextToEmojiActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val smile = "\uD83D\uDE00"
    private val cool = "\uD83D\uDE0E"

    /** A pattern file as drawn: every '*' an emoji, '#' dropped, then the character's own gap. */
    private fun drawn(file: String, emoji: String = smile) =
        app.assets.open(file).reader().readText().replace("*", emoji).replace("#", "") + "\n\n\n"

    private fun start() = Robolectric.buildActivity(TextToEmojiActivity::class.java).setup()

    @Test
    fun typedTextIsDrawnWithTheEmojiVerticallyAndCopied() {
        val c = start()
        val a = c.get()
        a.mBinding.etInputText.setText("Ab1")
        val out = a.mBinding.edittextOutput.text.toString()
        assertEquals(drawn("single/A.txt") + drawn("single/smlb.txt") + drawn("single/1.txt"), out)
        assertEquals("     $smile$smile$smile", out.lines()[0])

        a.mBinding.ivCopy.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(out, clip.getItemAt(0).text.toString())
    }

    @Test
    fun orientationReverseAndSettingsAreFollowed() {
        val c = start()
        val a = c.get()
        a.mBinding.etInputText.setText("Ab")
        a.mBinding.ivTransfer.performClick()
        assertTrue(SharedPrefs.getBoolean(app, "orientation", false))
        a.mBinding.etInputText.append("1")
        // Horizontal: one field a letter, and the copied text holds the drawing once.
        val row = a.mBinding.llHorizontal
        assertEquals(3, row.childCount)
        assertEquals(drawn("single/1.txt").dropLast(2), (row.getChildAt(2) as EditText).text.toString())
        assertEquals(drawn("single/A.txt") + drawn("single/smlb.txt") + drawn("single/1.txt"),
            a.mBinding.edittextOutput.text.toString())

        a.mBinding.ivTransfer.performClick()
        a.mBinding.ivReverse.performClick()
        assertTrue(a.mBinding.edittextOutput.text.startsWith(drawn("singlereverse/A.txt")))
        a.mBinding.ivReverse.performClick()

        // Settings screen: thickness and single emoji rows, followed on return.
        a.mBinding.ivSettings.performClick()
        val settings = shadowOf(a).nextStartedActivity
        assertEquals(PreferencesActivity::class.java.name, settings.component!!.className)
        val prefs = Robolectric.buildActivity(PreferencesActivity::class.java, settings).setup().get()
        prefs.mBinding.lyThickness.performClick()
        prefs.mBinding.switchSignleEmoji.performClick()
        a.mBinding.etEmoji.setText(smile + cool)
        c.pause().resume()
        assertTrue(a.mBinding.edittextOutput.text.startsWith(drawn("double/A.txt")))
    }

    @Test
    fun sharesTextAndImageThroughShareActivity() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val c = start()
        val a = c.get()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        a.mBinding.ivShare.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.iv_text).performClick()
        shadowOf(getMainLooper()).idle()
        val text = shadowOf(a).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, text.component!!.className)
        assertEquals("text", text.getStringExtra("key"))
        assertEquals(a.mBinding.edittextOutput.text.toString(), text.getStringExtra("shareText"))

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        a.mBinding.ivShare.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.iv_image).performClick()
        shadowOf(getMainLooper()).idle()
        val image = shadowOf(a).nextStartedActivity
        assertEquals("image", image.getStringExtra("key"))
        @Suppress("DEPRECATION") val file = image.getSerializableExtra("shareFile") as File
        assertTrue(file.length() > 0)
    }
}
