/*
 * The loop carries one Intent and the previous screen's controller. Each pass builds the named
 * activity, lets the main looper run, records the screen, then takes the next started activity as
 * its new Intent. It ends when nothing new was started or after MAX_SCREENS screens.
 */
package com.fenlatra.font.fancy.text.word.art

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command (see the README), not a test of the suite: runs the app in Robolectric as
 * Android would. It launches the launcher activity (or -Dactivity=<class name>), lets the main
 * looper run, brings each activity the app starts to the front, and prints each screen's class
 * and visible texts, saving a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // An installed app is signed; Robolectric's package has no signature of its own.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("00"))
        // A blank -Dactivity counts as unset; without one the app needs a launcher activity, or
        // the !! fails.
        val first = System.getProperty("activity")?.takeIf { it.isNotBlank() }
            ?.let { Intent().setClassName(app, it) }
            ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val outDir = File("target/screens").apply { mkdirs() }
        var intent: Intent? = first
        var previous: ActivityController<Activity>? = null
        var screen = 0
        while (intent != null && screen < MAX_SCREENS) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            // The old screen goes to the back as it would on Android: it is destroyed only if it
            // finished itself, otherwise just stopped.
            previous?.let { if (it.get().isFinishing) it.pause().stop().destroy() else it.pause().stop() }
            val controller = Robolectric.buildActivity(cls, intent).setup()
            // Advances the paused main looper's clock by 8 seconds, running work posted within
            // that time, such as a delayed jump to the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(SETTLE_SECONDS))
            val activity = controller.get()
            screen++
            println("=== Screen $screen: ${cls.name}${if (activity.isFinishing) " (finished)" else ""}")
            texts(activity.window.decorView).forEach { println("    $it") }
            // Two-digit numbers keep the files in screen order, as in 03-MyPhotosActivity.png.
            val png = File(outDir, "%02d-%s.png".format(screen, cls.simpleName))
            save(activity.window.decorView, png)
            println("    [picture: ${png.path}]")
            // The activity's own starts are checked first, then those made through the
            // application; reading one consumes it.
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            previous = controller
        }
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view drops its whole subtree.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().replace('\n', ' '))
        else -> emptyList()
    }

    private fun save(view: View, file: File) {
        // Falls back to 1080×1920 when the decor view has not been laid out.
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        private const val MAX_SCREENS = 6
        private const val SETTLE_SECONDS = 8L
    }
}
