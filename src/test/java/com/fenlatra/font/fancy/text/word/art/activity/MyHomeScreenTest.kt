/*
 * Taps every tile of the home screen and checks the activity each opens. It then checks the
 * remove-ads icon, the share-app intent and the exit dialog's two buttons. Each tap is followed by
 * reading the next started intent, which also removes it from Robolectric's queue. Later reads
 * therefore see only later starts.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.latterSticker.activity.ActivityNewCustomStikcer
import com.fenlatra.font.fancy.text.word.art.typography.Activity.TypographyHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyHomeScreenTest {

    @Test
    fun tilesIconShareAndExit() {
        val home = Robolectric.buildActivity(MyHomeScreen::class.java).setup().get()
        // Returns the intent the tap started, or null when none was started.
        fun click(id: Int): Intent? {
            home.findViewById<View>(id).tap()
            return shadowOf(home).nextStartedActivity
        }
        // Maps each tile id to the activity class it must open; stylish text goes to the overlay
        // permission screen first.
        val tiles = mapOf(
            R.id.ic_latter_sticker to ActivityNewCustomStikcer::class.java, R.id.imgDecoration to DecorationsActivity::class.java,
            R.id.img_stylishText to DrawOverlayPermissionActivity::class.java, R.id.img_texttoemoji to TextToEmojiActivity::class.java,
            R.id.img_flip to FlipFlopActivity::class.java, R.id.img_symbol to SymbolActivity::class.java,
            R.id.imgTypo to TypographyHomeActivity::class.java
        )
        // Fails on the first tile whose started class differs.
        tiles.forEach { (id, screen) -> assertEquals(screen.name, click(id)!!.component!!.className) }

        assertTrue(home.findViewById<View>(R.id.ivRemoveAds).isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the click guard of onClick
        assertEquals(Premiuam::class.java.name, click(R.id.ivRemoveAds)!!.component!!.className)

        // The share intent is an ACTION_SEND whose text ends with the store details link for this
        // package.
        val share = click(R.id.iv_share_app)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=${home.packageName}"))

        // Back opens an exit dialog instead of finishing; No closes it and the home screen stays.
        home.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle() // the dialog is laid out
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exit_btn_no).tap()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(home.isFinishing)
        // A second back, then Yes, starts ExitScreenActivity.
        home.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle() // the dialog is laid out
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.exit_btn_yes).tap()
        assertEquals(ExitScreenActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
