/*
 * Robolectric tests for the Accessblity service's floating bubble. typeIn builds an editable node
 * from another package with some text, sends a text-changed event from that node, then runs the
 * main looper so the service's posted work is done. touch feeds raw touch events to the bubble
 * view. The preference sw_true turns the bubble on, and a preference keyed by a package name hides
 * it in that app. The tests switch these between events and check the bubble's window state and
 * visibility, the text set on the focused field, and the hide timeout.
 */
package com.fenlatra.font.fancy.text.word.art.service

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import com.fenlatra.font.fancy.text.word.art.utils.SharePref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAccessibilityRecord
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccessblityTest {

    /** Another app's text field changes to text. */
    private fun typeIn(service: Accessblity, app: String, text: String) {
        val field = AccessibilityNodeInfo.obtain().apply { packageName = app; this.text = text; isEditable = true }
        val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED)
        // The event has no public setter that takes a node as its source. The shadow attaches the
        // node so the service can read the field from the event.
        Shadow.extract<ShadowAccessibilityRecord>(event).setSourceNode(field)
        service.onAccessibilityEvent(event)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Down time, event time and meta state are all 0, and x and y are in the view's own
     * coordinates.
     */
    private fun View.touch(action: Int, x: Float, y: Float) =
        dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    @Test
    fun bubbleShowsOverOtherAppsRestylesOnTapHidesAfterTimeoutAndGoesToTrash() {
        // A fresh install: no timeout, no hearted styles yet.
        val service = Robolectric.setupService(Accessblity::class.java)
        // With sw_true unset, no bubble is created at all.
        typeIn(service, "com.other.chat", "Hi 12")
        assertNull(service.bubbleLayout)

        SharePref.save(service, "sw_true", "true")
        // The expected text below shows the two leading spaces dropped and the letters lower-cased
        // before restyling: "  Hi 12" becomes 𝐡𝐢 𝟏𝟐.
        typeIn(service, "com.other.chat", "  Hi 12")
        val bubble = service.bubbleLayout
        assertTrue(bubble.isAttachedToWindow)
        assertEquals(View.VISIBLE, bubble.visibility)

        bubble.touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        bubble.touch(MotionEvent.ACTION_UP, 10f, 10f)
        // A down and an up at the same point count as a tap. The service sends itself a
        // startService intent, which Robolectric only records, so the test passes it to
        // onStartCommand.
        val tap = shadowOf(service).nextStartedService
        assertEquals("convenient_touch_FIND_FOCUS", tap.action)
        service.onStartCommand(tap, 0, 1)
        // Each performed action is a pair of the action id and its argument Bundle, and the last
        // one must be the set-text on the focused node.
        val setText = shadowOf(service.findFocus).performedActionsWithArgs.last()
        assertEquals(AccessibilityNodeInfo.ACTION_SET_TEXT, setText.first)
        assertEquals("𝐡𝐢 𝟏𝟐", setText.second.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE))
        // What the user types in another app is kept neither in the log nor in the preferences.
        assertFalse(SharePref.contain(service, SharePref.CHANGING_VALUE))
        assertTrue(ShadowLog.getLogs().none { "Hi 12" in it.msg || it.msg == "h" })

        // The default timeout is 3 seconds, also when the switch goes off meanwhile.
        SharePref.save(service, "sw_true", "false")
        typeIn(service, "com.other.chat", "Hi 1")
        // Two virtual seconds in, the bubble is still shown. One more second reaches the
        // three-second mark and hides it.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(View.VISIBLE, bubble.visibility)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(View.GONE, bubble.visibility)

        // Dragged onto the trash at the bottom centre of the screen, the bubble is removed.
        SharePref.save(service, "sw_true", "true")
        typeIn(service, "com.other.chat", "Hi")
        assertEquals(View.VISIBLE, bubble.visibility)
        val screen = service.resources.displayMetrics
        bubble.touch(MotionEvent.ACTION_DOWN, 0f, 0f)
        // The down at 0,0 makes the move's coordinates the drag distance. Sideways that is half
        // the spare width minus 100, and downward the screen height minus the bubble's height
        // minus 50. For a 1080-pixel width and a 150-pixel bubble, dx is (1080 - 150) / 2 - 100 =
        // 365.
        val dx = (screen.widthPixels - bubble.width) / 2f - 100
        val dy = screen.heightPixels - bubble.height - 50f
        bubble.touch(MotionEvent.ACTION_MOVE, dx, dy)
        bubble.touch(MotionEvent.ACTION_UP, dx, dy)
        // Runs the removal that was posted after the drop.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(bubble.isAttachedToWindow)
        // canAddBubble is expected to be true again once the bubble is gone.
        assertTrue(service.canAddBubble)
    }

    @Test
    fun bubbleStaysHiddenInBlockedApps() {
        val service = Robolectric.setupService(Accessblity::class.java)
        SharePref.save(service, "sw_true", "true")
        // The package name itself is the preference key, and true marks that app as blocked.
        SharePref.save(service, "com.blocked.app", true)
        typeIn(service, "com.blocked.app", "Hi")
        // The bubble exists but stays hidden in the blocked app.
        assertEquals(View.GONE, service.bubbleLayout.visibility)
        SharePref.save(service, "com.blocked.app", false)
        typeIn(service, "com.blocked.app", "Hi")
        // Unblocking takes effect at the next text change.
        assertEquals(View.VISIBLE, service.bubbleLayout.visibility)
    }
}
