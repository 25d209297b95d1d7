/*
 * Draws a Drawable at its intrinsic size through the sticker's matrix, saving and restoring the
 * canvas so the transform does not carry over into whatever is drawn next.
 */
package com.fenlatra.font.fancy.text.word.art.typography.StickyStick

import android.graphics.Canvas
import android.graphics.drawable.Drawable

class DrawableSticker(val drawable: Drawable) : Sticker() {
    override val width get() = drawable.intrinsicWidth
    override val height get() = drawable.intrinsicHeight

    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        canvas.restore()
    }
}
