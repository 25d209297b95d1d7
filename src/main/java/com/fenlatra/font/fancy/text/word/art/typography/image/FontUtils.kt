/*
 * Walks the view tree depth first; every TextView, including subclasses such as Button and
 * EditText, gets the font, loaded from assets again for each one.
 */
package com.fenlatra.font.fancy.text.word.art.typography.image

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

object FontUtils {
    /** Gives every TextView in the view's tree the app's font. */
    @JvmStatic
    fun setFont(view: View) {
        when (view) {
            is TextView -> view.typeface = Typeface.createFromAsset(view.context.assets, "app_font/poppinsregular.ttf")
            is ViewGroup -> for (i in 0 until view.childCount) setFont(view.getChildAt(i))
        }
    }
}
