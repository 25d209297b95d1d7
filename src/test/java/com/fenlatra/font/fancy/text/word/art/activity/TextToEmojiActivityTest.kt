/*
 * Drives the text-to-emoji screen, which turns each typed character into a block of emoji read
 * from asset pattern files and shows the blocks in one output field. The drawn helper rebuilds the
 * expected output from the same assets, so assertions compare whole drawings. Tests cover vertical
 * and horizontal layout, reversed patterns, and settings from PreferencesActivity that change
 * thickness and per-row emoji. They also cover input saved on pause, the font size and background
 * colour dialogs, and sharing text or an image through ShareActivity. Settings live in
 * SharedPrefs, so a change made in one activity appears in the next after a resume or a fresh
 * start.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper.getMainLooper
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.MotionEvent
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.SeekBar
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
    /**
     * Each of these two is a surrogate pair, two UTF-16 units, unlike the one-unit symbol used in
     * the last test.
     */
    private val smile = "\uD83D\uDE00"
    private val cool = "\uD83D\uDE0E"

    /** A pattern file as drawn: every '*' an emoji, '#' dropped, then the character's own gap. */
    private fun drawn(file: String, emoji: String = smile) =
        app.assets.open(file).reader().readText().replace("*", emoji).replace("#", "") + "\n\n\n"

    /**
     * Returns the controller rather than the activity, so tests can pause, resume or restart it.
     */
    private fun start() = Robolectric.buildActivity(TextToEmojiActivity::class.java).setup()

    @Test
    fun typedTextIsDrawnWithTheEmojiVerticallyAndCopied() {
        val c = start()
        val a = c.get()
        a.mBinding.etInputText.setText("Ab1")
        val out = a.mBinding.edittextOutput.text.toString()
        // Each character has its own asset: "A" maps to single/A.txt, lowercase "b" to
        // single/smlb.txt and "1" to single/1.txt, joined in typing order.
        assertEquals(drawn("single/A.txt") + drawn("single/smlb.txt") + drawn("single/1.txt"), out)
        assertEquals("     $smile$smile$smile", out.lines()[0])
        // The drawing scrolls in its own area: the last tool button is still on screen.
        val bottom = IntArray(2).also { a.mBinding.ivTransfer.getLocationInWindow(it) }[1] + a.mBinding.ivTransfer.height
        assertTrue(bottom <= a.window.decorView.height)

        a.mBinding.ivCopy.tap()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(out, clip.getItemAt(0).text.toString())
    }

    @Test
    fun orientationReverseAndSettingsAreFollowed() {
        val c = start()
        val a = c.get()
        a.mBinding.etInputText.setText("Ab")
        a.mBinding.ivTransfer.tap()
        // The toggle is stored as the orientation pref, with true meaning horizontal.
        assertTrue(SharedPrefs.getBoolean(app, "orientation", false))
        a.mBinding.etInputText.append("1")
        // Horizontal: one field a letter, and the copied text holds the drawing once.
        val row = a.mBinding.llHorizontal
        assertEquals(3, row.childCount)
        assertTrue(row.isShown && !a.mBinding.edittextOutput.isShown)
        // Each field holds one character's drawing with two of its three trailing newlines
        // dropped, while the hidden vertical field still holds the full drawing.
        assertEquals(drawn("single/1.txt").dropLast(2), (row.getChildAt(2) as EditText).text.toString())
        assertEquals(drawn("single/A.txt") + drawn("single/smlb.txt") + drawn("single/1.txt"),
            a.mBinding.edittextOutput.text.toString())

        a.mBinding.ivTransfer.tap()
        assertTrue(a.mBinding.edittextOutput.isShown && !row.isShown)
        a.mBinding.ivReverse.tap()
        // Reverse swaps to the singlereverse assets; the second tap turns it off again before the
        // settings step.
        assertTrue(a.mBinding.edittextOutput.text.startsWith(drawn("singlereverse/A.txt")))
        a.mBinding.ivReverse.tap()

        // Settings screen: thickness and single emoji rows, followed on return.
        a.mBinding.ivSettings.tap()
        val settings = shadowOf(a).nextStartedActivity
        assertEquals(PreferencesActivity::class.java.name, settings.component!!.className)
        // The started intent is replayed into a real PreferencesActivity, so its own taps write
        // the prefs this screen reads.
        val prefs = Robolectric.buildActivity(PreferencesActivity::class.java, settings).setup().get()
        prefs.mBinding.lyThickness.tap()
        prefs.mBinding.switchSignleEmoji.tap()
        prefs.mBinding.lySave.tap()
        a.mBinding.etEmoji.setText(smile + cool)
        // Pause and resume reload the prefs written by the settings screen; the drawing must then
        // start like double/A.txt drawn with the first emoji.
        c.pause().resume()
        assertTrue(a.mBinding.edittextOutput.text.startsWith(drawn("double/A.txt")))
        // Save on exit: the next start takes up the text and emojis left.
        c.pause()
        val again = start().get().mBinding
        assertEquals("Ab1" + smile + cool, again.etInputText.text.toString() + again.etEmoji.text)
    }

    @Test
    fun fontSizeAndBackgroundColourApplyToTheDrawing() {
        val a = start().get()
        a.mBinding.ivFontSize.tap()
        // Setting progress fires the dialog's listener: a progress of 20 gives a size of 20 +
        // R.integer.textSize - 10, that is textSize plus 10.
        ShadowDialog.getLatestDialog().findViewById<SeekBar>(R.id.font_size_seek_bar).progress = 20
        val size = 20f + a.resources.getInteger(R.integer.textSize) - 10
        assertEquals(size, SharedPrefs.getFloat(app, "font_size", 0f), 0f)
        // The stored size is in sp, so the field's pixel size is that value times scaledDensity.
        assertEquals(size * a.resources.displayMetrics.scaledDensity, a.mBinding.edittextOutput.textSize, 0.01f)

        a.mBinding.ivColor.tap()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // Idling lays out the picker, so the wheel has a width and height to touch.
        shadowOf(getMainLooper()).idle()
        val wheel = picker.findViewById<FrameLayout>(android.R.id.custom).getChildAt(0)
        // The right edge of the wheel is full red.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, wheel.width * 0.95f, wheel.height / 2f, 0))
        picker.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        shadowOf(getMainLooper()).idle()
        assertEquals(Color.RED, (a.mBinding.edittextOutput.background as ColorDrawable).color)
    }

    @Test
    fun sharesTextAndImageThroughShareActivity() {
        // Storage permissions are granted up front so that the image option can write its file.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val c = start()
        val a = c.get()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        a.mBinding.ivShare.tap()
        shadowOf(getMainLooper()).idle()
        // The share dialog offers text or image; text sends the output string as shareText with
        // key "text".
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.iv_text).tap()
        shadowOf(getMainLooper()).idle()
        val text = shadowOf(a).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, text.component!!.className)
        assertEquals("text", text.getStringExtra("key"))
        assertEquals(a.mBinding.edittextOutput.text.toString(), text.getStringExtra("shareText"))

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        a.mBinding.ivShare.tap()
        shadowOf(getMainLooper()).idle()
        // The image option sends a written file under shareFile instead, and that file must not be
        // empty.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.iv_image).tap()
        shadowOf(getMainLooper()).idle()
        val image = shadowOf(a).nextStartedActivity
        assertEquals("image", image.getStringExtra("key"))
        @Suppress("DEPRECATION") val file = image.getSerializableExtra("shareFile") as File
        assertTrue(file.length() > 0)
    }

    @Test
    fun aOneUnitSymbolAndAnOddMixOfEmojisAreDrawn() {
        val a = start().get()
        a.mBinding.etInputText.setText("A")
        a.mBinding.etEmoji.setText("\u2764")
        // A one-unit symbol replaces every '*' just as a surrogate pair does.
        assertEquals(drawn("single/A.txt", "\u2764"), a.mBinding.edittextOutput.text.toString())
        a.mBinding.etEmoji.setText("\u2764" + cool)
        val out = a.mBinding.edittextOutput.text.toString()
        // With two emoji of different lengths, both must appear somewhere in the drawing.
        assertTrue(out.contains("\u2764") && out.contains(cool))
    }
}
