/*
 * Zooms by scaling the whole view, not its drawable matrix, so the view scales around its pivot,
 * which is its centre by default. Each pinch step writes one clamped value to both axes, so the
 * image never stretches.
 */
package com.fenlatra.font.fancy.text.word.art.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/** The viewer's page image: a pinch zooms it between its own size and four times that. */
class TouchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // scaleX stands for the zoom on both axes; for example, 3.5 times a step factor of 1.2
            // gives 4.2, which is clamped to 4.
            val scale = (scaleX * detector.scaleFactor).coerceIn(1f, 4f)
            scaleX = scale
            scaleY = scale
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // Touches with more than one finger are consumed here, so the base view does not treat a
        // pinch as a click; single touches get the usual handling.
        return event.pointerCount > 1 || super.onTouchEvent(event)
    }
}
