/*
 * Each sticker owns a matrix that maps its own box, 0 to width by 0 to height, into view
 * coordinates; contains maps a touch back through the inverse and tests that box with edges
 * included.
 */
package com.fenlatra.font.fancy.text.word.art.typography.StickyStick

import android.graphics.Canvas
import android.graphics.Matrix

/** Something StickerView2 draws over the photo; matrix places it in the view. */
abstract class Sticker {
    var tag: String? = null
    val matrix = Matrix()

    abstract val width: Int
    abstract val height: Int

    abstract fun draw(canvas: Canvas)

    /** Whether the point, in the sticker view's coordinates, falls on this sticker. */
    fun contains(x: Float, y: Float): Boolean {
        val inverse = Matrix()
        matrix.invert(inverse)
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        return point[0] in 0f..width.toFloat() && point[1] in 0f..height.toFloat()
    }
}
