/*
 * Keeps its stickers in add order and redraws all of them on each invalidate. A drag is tracked
 * from ACTION_DOWN, which picks the sticker, through moves that shift its matrix by the change
 * since the last event.
 */
package com.fenlatra.font.fancy.text.word.art.typography.StickyStick

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/** Draws its stickers, each added in the middle; unless locked, a drag moves the sticker touched. */
class StickerView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val stickers = ArrayList<Sticker>()
    private var locked = false
    private var touched: Sticker? = null
    private var lastX = 0f
    private var lastY = 0f

    fun addSticker(sticker: Sticker) {
        // Uses the view's current size: a 200×100 sticker in a 1080×1080 view starts at 440, 490,
        // but before layout, with size 0, it is centred on the top-left corner.
        sticker.matrix.setTranslate((width - sticker.width) / 2f, (height - sticker.height) / 2f)
        stickers.add(sticker)
        invalidate()
    }

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    override fun onDraw(canvas: Canvas) {
        stickers.forEach { it.draw(canvas) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (locked) return false
        when (event.actionMasked) {
            // The sticker drawn last is on top, so it takes the touch.
            MotionEvent.ACTION_DOWN -> touched = stickers.lastOrNull { it.contains(event.x, event.y) } ?: return false
            MotionEvent.ACTION_MOVE -> touched?.matrix?.postTranslate(event.x - lastX, event.y - lastY)
            else -> touched = null
        }
        lastX = event.x
        lastY = event.y
        invalidate()
        return true
    }
}
