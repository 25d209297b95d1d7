/*
 * Starts the share screen with text or an image file in its extras and checks what it sends. The
 * generic button hands a chooser a SEND intent. The WhatsApp button either toasts that the app is
 * missing or targets its package, adding the share-app link to the text. Images go out as a
 * content URI of the app's file provider.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper.getMainLooper
import android.view.View
import com.fenlatra.font.fancy.text.word.art.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShareActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Puts each pair in the intent as a Serializable extra, builds the screen and moves the looper
     * clock 2 seconds before any tap.
     */
    private fun start(vararg extras: Pair<String, java.io.Serializable>): ShareActivity {
        val intent = Intent(app, ShareActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val a = Robolectric.buildActivity(ShareActivity::class.java, intent).setup().get()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        return a
    }

    /** The intent a chooser that the activity started wraps. */
    private fun shared(a: ShareActivity): Intent {
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent under EXTRA_INTENT.
        @Suppress("DEPRECATION") return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun sharesTheTextToTheChooserOrAnInstalledApp() {
        // Multi-line art with leading spaces shows that line breaks and spacing reach the output
        // field and the send intent unchanged.
        val art = "  *\n ***\n*****"
        val a = start("key" to "text", "shareText" to art)
        assertEquals(art, a.mBinding.edittextOutput.text.toString())
        a.mBinding.ivShareOthers.tap()
        assertEquals(art, shared(a).getStringExtra(Intent.EXTRA_TEXT))

        // Two seconds pass between share taps.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        a.mBinding.ivShareWhatsapp.tap()
        // With no such package installed, the button only shows a toast.
        assertEquals("Whatsapp has been not installed", ShadowToast.getTextOfLatestToast())

        // Installing a bare package named com.whatsapp is enough for the button to take the send
        // path.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        a.mBinding.ivShareWhatsapp.tap()
        val toWhatsapp = shared(a)
        assertEquals("com.whatsapp", toWhatsapp.`package`)
        // The text is the art, two line breaks, then the share_app_link string.
        assertEquals(art + "\n\n" + app.getString(R.string.share_app_link), toWhatsapp.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun sharesTheImageThroughTheFileProvider() {
        // Creates the public Downloads folder in Robolectric's storage so the file can be written
        // there.
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        // As on a device, the public folders lie in the external storage (the provider's root).
        ShadowEnvironment.setExternalStorageDirectory(dir.parentFile!!.toPath())
        // A three-byte file is enough, since only its name and location are checked.
        val file = File(dir, "art.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // A java.io.File is Serializable, so it passes through start as the shareFile extra.
        val a = start("key" to "image", "shareFile" to file)
        assertEquals("Share Image", a.mBinding.tvMenuTitle.text.toString())
        assertEquals(View.VISIBLE, a.mBinding.photoView.visibility)

        a.mBinding.ivShareOthers.tap()
        val sent = shared(a)
        assertEquals("image/*", sent.type)
        @Suppress("DEPRECATION") val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // The file is shared as a content URI under the authority package name plus .provider,
        // with the file name as the last segment.
        assertEquals(app.packageName + ".provider", uri.authority)
        assertEquals("art.jpg", uri.lastPathSegment)
        // For an image, the text is only the share_app_link string.
        assertEquals(app.getString(R.string.share_app_link), sent.getStringExtra(Intent.EXTRA_TEXT))

        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        a.mBinding.ivShareWhatsapp.tap()
        // The WhatsApp path sends the image type as well.
        assertEquals("image/*", shared(a).type)
    }
}
