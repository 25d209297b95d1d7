/*
 * A plain holder; the typeface starts null and the row starts unselected.
 */
package com.fenlatra.font.fancy.text.word.art.typography.model

import android.graphics.Typeface

/** One row of FontStyleActivity: its typeface and whether it is chosen for the typography. */
class fontstyleModel {
    var fontTypeface: Typeface? = null
    var isSelected = false
}
