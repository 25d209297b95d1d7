/*
 * Robolectric tests for one stored pack, covering the pack screen StickerCustomDisplay and the
 * StickerContentProvider that serves pack data. addPack writes three small .webp files, clears
 * StickerBookCustom and registers a single pack, Letter2, with those stickers, so both tests see
 * exactly one pack. The first test checks the title, the sticker grid, the add intent, the back
 * button and the hidden add button for a whitelisted pack. The second test reads the metadata, the
 * sticker list and one file through the ContentResolver, using the URIs the pack is offered under.
 */
package com.fenlatra.font.fancy.text.word.art.latterSticker

import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.fenlatra.font.fancy.text.word.art.latterSticker.activity.StickerContentProvider
import com.fenlatra.font.fancy.text.word.art.latterSticker.activity.StickerCustomDisplay
import com.fenlatra.font.fancy.text.word.art.latterSticker.sticker.StickerBookCustom
import com.fenlatra.font.fancy.text.word.art.latterSticker.sticker.StickerPackCustom
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import com.fenlatra.font.fancy.text.word.art.activity.tap
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stickerserver.StickerServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerPackScreenTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Set in addPack. Index i holds sticker i + 1, so stickers[1] is 2.webp.
     */
    private lateinit var stickers: List<File>

    @Before
    fun addPack() {
        val folder = File(app.cacheDir, "Letter2").apply { mkdirs() }
        // Each 512-pixel image adds its index to the base colour, so the three files hold
        // different bytes and the byte comparison below can tell them apart.
        stickers = (1..3).map { File(folder, "$it.webp").apply { writeBytes(StickerServer.webp(512, 0xff3366cc.toInt() + it)) } }
        // The pack list is reached through StickerBookCustom rather than an instance, so it is
        // cleared for each test.
        StickerBookCustom.allStickerPackCustoms.clear()
        StickerBookCustom.addStickerPackExisting(StickerPackCustom("Letter2", "Letter2", "Example Studio", null, "", "", "", "", app))
        // Stickers are added in file order 1 to 3, each to the pack looked up by id.
        stickers.forEach { StickerBookCustom.getStickerPackById("Letter2").addSticker(Uri.fromFile(it), it.name, app) }
    }

    @Test
    fun packScreenShowsStickersBackReturnsAndAddSendsWhatsAppIntent() {
        val intent = Intent(app, StickerCustomDisplay::class.java)
            .putExtra("sticker_pack_id", "Letter2").putExtra("sticker_pack_name", "Letter2")
        val activity = Robolectric.buildActivity(StickerCustomDisplay::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = activity.mBinding
        assertEquals("Letter2", binding.tvTitle.text.toString())
        // childCount counts laid-out rows, so all three stickers must fit on screen.
        assertEquals(3, binding.rcvStickerpack.childCount)

        binding.ivAdd.tap()
        // The add button starts its request for a result, so the intent is read from that queue.
        val sent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", sent.action)
        assertEquals("Letter2", sent.getStringExtra("sticker_pack_id"))
        assertEquals(StickerContentProvider.AUTHORITY, sent.getStringExtra("sticker_pack_authority"))

        binding.backpressStorage.tap()
        assertTrue(activity.isFinishing)

        // A pack that WhatsApp has already offers no add button.
        StickerBookCustom.getStickerPackById("Letter2").setIsWhitelisted(true)
        val added = Robolectric.buildActivity(StickerCustomDisplay::class.java, intent).setup().get()
        assertEquals(View.GONE, added.mBinding.ivAdd.visibility)
    }

    @Test
    fun providerServesPackMetadataStickerListAndFilesAsWhatsAppReadsThem() {
        val base = "content://${StickerContentProvider.AUTHORITY}"
        // The metadata query lists every pack. moveToFirst is enough here because addPack left
        // only Letter2.
        app.contentResolver.query(Uri.parse("$base/metadata"), null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("Letter2", it.getString(it.getColumnIndexOrThrow("sticker_pack_identifier")))
            assertEquals("Example Studio", it.getString(it.getColumnIndexOrThrow("sticker_pack_publisher")))
        }
        app.contentResolver.query(Uri.parse("$base/stickers/Letter2"), null, null, null, null)!!.use {
            // Reads column 0 of each row until moveToNext returns false, which gives the sticker
            // names in order.
            val names = generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
            assertEquals(listOf("1.webp", "2.webp", "3.webp"), names)
        }
        // The asset path is the pack id followed by the file name. The bytes must equal the second
        // file written in addPack.
        val bytes = app.contentResolver.openInputStream(Uri.parse("$base/stickers_asset/Letter2/2.webp"))!!.use { it.readBytes() }
        assertArrayEquals(stickers[1].readBytes(), bytes)
    }
}
