package com.fenlatra.font.fancy.text.word.art

import android.text.Layout
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * [LinkMovementMethod] that overrides the default handling of [URLSpan] navigation so that it can
 * be used to handle internal links so that it does not show the ACTION_VIEW intent.
 */
abstract class InternalLinkMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(
        widget: TextView,
        buffer: Spannable,
        event: MotionEvent
    ): Boolean {
        val action: Int = event.action
        // Only a finger lift on a link is intercepted; every other event falls through to super.
        if (action == MotionEvent.ACTION_UP) {
            var x: Int = event.x.toInt()
            var y: Int = event.y.toInt()
            // Converts touch coordinates to layout coordinates. For example, a touch at x=120 with
            // 20 left padding and scrollX=30 gives x=130.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop
            x += widget.scrollX
            y += widget.scrollY
            val layout: Layout = widget.layout
            val line: Int = layout.getLineForVertical(y)
            val off: Int = layout.getOffsetForHorizontal(line, x.toFloat())
            // A zero-length range at off returns the spans covering that character; when several
            // match, the first is used.
            val links: Array<URLSpan?> = buffer.getSpans(off, off, URLSpan::class.java)
            if (links.isNotEmpty()) {
                val link: URLSpan = links[0]!!
                val url: String = link.url
                val spannable = widget.text as Spanned
                val spanStart: Int = spannable.getSpanStart(link)
                val spanEnd: Int = spannable.getSpanEnd(link)
                // -1 means the span is not attached to widget.text, and then no title is passed.
                val linkText : String? = if(spanStart != -1 && spanEnd != -1){
                    spannable.subSequence(spanStart, spanEnd).toString()
                }else null
                onLinkClick(widget, url, linkText)
                // Consuming the event keeps URLSpan's default click from firing.
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    /**
     * Override the method to provide the logic to handle the internal link clicks
     *
     * @param fWidget The text view
     * @param fUrl The URL that is clicked
     * @param fText The title text of that url
     */
    protected abstract fun onLinkClick(
        fWidget: TextView,
        fUrl: String,
        fText: String?
    )
}
