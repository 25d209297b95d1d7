// Replacement for com.eyalbira.loadingdots (not served): a small view of three dots.
package com.eyalbira.loadingdots

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class LoadingDots @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private val dot = 8 * resources.displayMetrics.density

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(resolveSize((dot * 6).toInt(), widthMeasureSpec), resolveSize(dot.toInt(), heightMeasureSpec))
    }

    /**
     * Draws three still grey dots; the library's dots bounce in an animation.
     */
    override fun onDraw(canvas: Canvas) {
        for (i in 0 until 3) canvas.drawCircle(dot / 2 + i * dot * 2, height / 2f, dot / 2, paint)
    }
}
