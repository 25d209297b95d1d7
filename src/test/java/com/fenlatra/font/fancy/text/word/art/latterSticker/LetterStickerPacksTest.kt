/*
 * Robolectric tests for the letter sticker pack list. They build the list activity, tap packs,
 * answer the folder dialog and the document-tree picker, and check what gets downloaded, unzipped,
 * imported, saved and whitelisted. startServer serves the packs over HTTP at the port of the app's
 * own base URL, and stopServer shuts that server after each test. waitFor drives background work
 * by pumping the main looper until a condition holds. StickerBookCustom's pack list is shared
 * state: the tests read it after each step, and one test resets it to mimic a fresh process.
 */
package com.fenlatra.font.fancy.text.word.art.latterSticker

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.database.Cursor
import android.net.ConnectivityManager
import android.database.MatrixCursor
import android.os.AsyncTask
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.activity.tap
import com.fenlatra.font.fancy.text.word.art.common.SharedPrefs
import com.fenlatra.font.fancy.text.word.art.latterSticker.activity.ActivityNewCustomStikcer
import com.fenlatra.font.fancy.text.word.art.latterSticker.activity.StickerContentProvider
import com.fenlatra.font.fancy.text.word.art.latterSticker.activity.StickerCustomDisplay
import com.fenlatra.font.fancy.text.word.art.latterSticker.sticker.DataArchiver
import com.fenlatra.font.fancy.text.word.art.latterSticker.sticker.StickerBookCustom
import com.fenlatra.font.fancy.text.word.art.latterSticker.sticker.StickerPackCustom
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stickerserver.StickerServer
import java.io.File
import java.net.BindException
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LetterStickerPacksTest {
    /**
     * The Robolectric application, used for permissions, strings, drawables and system services.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The tests expect each pack to be unpacked into a subfolder of this folder under public
     * Downloads, named after the pack id, such as Letter1.
     */
    private val packs = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Stylish Text/CustomStickerMaker")
    /**
     * Only tests that need the sticker host set this; otherwise it stays null and stopServer's ?.
     * does nothing.
     */
    private var server: HttpServer? = null

    @Before
    fun host() {
        // Both storage permissions are granted before each test, so every activity built
        // afterwards starts with them held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        HostStorage.install(app)
    }

    @After
    fun stopServer() {
        server?.stop(0)
    }

    /** The sticker server of the app's setting, waiting while another test run holds its port. */
    private fun startServer(): HttpServer {
        // The port comes from the app's own sticker base URL, so the app's download requests reach
        // this server with no change to the app.
        val port = URL(app.getString(R.string.sticker_base_url)).port
        // Another run may still hold the port. Each BindException waits 200 ms, so 300 tries wait
        // up to about 60 seconds before the last attempt, whose exception fails the test.
        repeat(300) {
            try {
                return StickerServer.start(port)
            } catch (e: BindException) {
                Thread.sleep(200)
            }
        }
        return StickerServer.start(port)
    }

    /** Runs the main looper, and lets the app's background tasks run, until the condition holds. */
    private fun waitFor(condition: () -> Boolean) {
        // The deadline is 20 seconds of real time. Each pass sleeps 20 ms for background threads,
        // then runs whatever they posted to the main looper.
        val end = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The condition is checked once more after the loop, so a timeout fails here instead of
        // letting the test go on with stale state.
        assertTrue(condition())
    }

    private fun tapPack(activity: ActivityNewCustomStikcer, position: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the list's tap debounce
        // getChildAt counts laid-out children, so position matches the adapter position only while
        // the list sits unscrolled at its top.
        activity.mBinding.rcvStickerpack.getChildAt(position).findViewById<View>(R.id.sticker_item).tap()
        // Runs what the tap posted, such as a dialog or a toast, before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Peeks without consuming, and returns the intent only when it opens StickerCustomDisplay.
     * waitFor can therefore poll it repeatedly, and the test later takes it with
     * nextStartedActivity.
     */
    private fun openedPack(activity: Activity) =
        shadowOf(activity).peekNextStartedActivity()?.takeIf { it.component?.className == StickerCustomDisplay::class.java.name }

    @Test
    fun packListShowsTheElevenLetterPacksWithTrayImages() {
        val activity = Robolectric.buildActivity(ActivityNewCustomStikcer::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.mBinding.rcvStickerpack
        // The list is expected to hold eleven letter packs before any has been downloaded.
        assertEquals(11, list.adapter!!.itemCount)
        val tray = list.getChildAt(0).findViewById<android.widget.ImageView>(R.id.sticker_item).drawable as BitmapDrawable
        // sameAs compares size, config and every pixel, so the first row must show exactly the
        // bitmap of drawable l1.
        assertTrue(tray.bitmap.sameAs((app.getDrawable(R.drawable.l1) as BitmapDrawable).bitmap))
    }

    @Test
    fun tapDownloadsUnzipsAndOpensThePackAndLaterOpensItsFolder() {
        server = startServer()
        val activity = Robolectric.buildActivity(ActivityNewCustomStikcer::class.java).setup().get()
        tapPack(activity, 0)
        // From Android 11 the app first asks for the Download/Stylish Text folder in the system picker.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_okay).tap()
        // The picker is started for a result, so its intent is taken from the for-result queue so
        // that the test can answer it.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.action)
        // A tree URI for the primary volume's Download/Stylish Text folder, percent-encoded as the
        // documents provider writes it.
        val folder = Uri.parse("content://${HostStorage.DOCUMENTS_AUTHORITY}/tree/primary%3ADownload%2FStylish%20Text")
        // Delivers the picker's result as if the user had chosen that folder.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(folder))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.pDialog) // the download's progress dialog

        // The download and the unzip both run in the background, and waiting for the pack screen
        // to start covers both.
        waitFor { openedPack(activity) != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals("Letter1", opened.getStringExtra("sticker_pack_id"))
        // Only the .webp entries are compared, sorted, so the tray image and any other files in
        // the folder do not affect the check.
        assertEquals(listOf("1.webp", "2.webp", "3.webp"), File(packs, "Letter1").list { _, name -> name.endsWith(".webp") }!!.sorted())
        // The unzipped stickers are also registered in StickerBookCustom under the pack id.
        assertEquals(3, StickerBookCustom.getStickerPackById("Letter1").stickers.size)

        // The folder is there now: a tap opens the pack from it, with the server gone.
        server!!.stop(0)
        tapPack(activity, 0)
        waitFor { openedPack(activity) != null }
        // nextStartedActivity consumes the intent that openedPack only peeked at.
        assertEquals("Letter1", shadowOf(activity).nextStartedActivity.getStringExtra("sticker_pack_id"))
        assertEquals(3, StickerBookCustom.getStickerPackById("Letter1").stickers.size)
    }

    @Test
    fun tapNeedsInternetAndTheStylishTextFolder() {
        val activity = Robolectric.buildActivity(ActivityNewCustomStikcer::class.java).setup().get()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The current network is kept so that it can be restored after the offline check.
        val network = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(null)
        tapPack(activity, 1)
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
        // While offline, no folder dialog opens.
        assertNull(ShadowDialog.getLatestDialog())

        shadowOf(connectivity).setActiveNetworkInfo(network)
        tapPack(activity, 1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_okay).tap()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        // This is Download itself rather than its Stylish Text subfolder.
        val otherFolder = Uri.parse("content://${HostStorage.DOCUMENTS_AUTHORITY}/tree/primary%3ADownload")
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(otherFolder))
        // The app is expected to refuse that tree with this toast and to leave DOWNLOAD_FOLDER_URI
        // empty.
        assertEquals("Permission Required", ShadowToast.getTextOfLatestToast())
        assertEquals("", SharedPrefs.getString(app, "DOWNLOAD_FOLDER_URI"))
    }

    @Test
    fun sharedZipIsImportedAndPacksPersistAcrossStarts() {
        // The zip bytes come from the same generator the test server uses. They are written into
        // the cache so they can be shared by file URI.
        val zip = File(app.cacheDir, "Letter5.zip").apply { writeBytes(StickerServer.packZip("Letter5")) }
        val share = Intent(Intent.ACTION_SEND).setType("application/zip").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(zip))
        // Building the activity with the share intent is enough: by the end of setup the pack is
        // expected to be imported.
        val controller = Robolectric.buildActivity(ActivityNewCustomStikcer::class.java, share).setup()
        // The sticker names keep the zip's entry names and order.
        assertEquals(listOf("1.webp", "2.webp", "3.webp"), StickerBookCustom.getStickerPackById("Letter5").stickers.map { it.stickerName })
        // The import also unpacks the files into the packs folder, not only into memory.
        assertTrue(File(packs, "Letter5/3.webp").exists())

        controller.pause() // writes the packs
        StickerBookCustom.allStickerPackCustoms = ArrayList() // as in a new process
        // This new activity has to rebuild the list from what the paused one wrote.
        Robolectric.buildActivity(ActivityNewCustomStikcer::class.java).setup()
        val pack = StickerBookCustom.getStickerPackById("Letter5")
        assertEquals(3, pack.stickers.size)
        // The tray image is expected as tray.png in the pack's folder, referenced by path.
        assertEquals(File(packs, "Letter5/tray.png").path, pack.trayImageUri.path)
    }

    @Test
    fun whitelistCheckMarksThePacksWhatsAppAlreadyHas() {
        // Registers the provider below under the authority that the app queries for the whitelist
        // check.
        Robolectric.setupContentProvider(WhatsAppWhitelist::class.java, "com.whatsapp.provider.sticker_whitelist_check")
        // Two saved packs, of which the provider reports only Letter1 as present.
        val saved = listOf("Letter1", "Letter2").map { StickerPackCustom(it, it, "Example Studio", null, "", "", "", "", app) }
        // Written before the activity starts, so that the activity loads them from storage.
        DataArchiver.writeStickerBookJSON(saved, app)
        val activity = Robolectric.buildActivity(ActivityNewCustomStikcer::class.java).setup().get()
        // The whitelist check runs as an AsyncTask that the activity keeps, and the test waits
        // until it has finished.
        waitFor { activity.whiteListCheckAsyncTask!!.status == AsyncTask.Status.FINISHED }
        assertTrue(StickerBookCustom.getStickerPackById("Letter1").isWhitelisted)
        assertFalse(StickerBookCustom.getStickerPackById("Letter2").isWhitelisted)
    }

    /** WhatsApp's whitelist provider: it has this app's Letter1 pack. */
    class WhatsAppWhitelist : HostStorage.ReadOnly() {
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(arrayOf("result")).apply {
                // A pack counts as present only when both the authority and the identifier query
                // parameters match. Any other pair gets 0.
                val has = uri.getQueryParameter("authority") == StickerContentProvider.AUTHORITY && uri.getQueryParameter("identifier") == "Letter1"
                // One row with one column named result: 1 for present, 0 otherwise.
                addRow(arrayOf(if (has) 1 else 0))
            }
    }
}
