package com.fenlatra.font.fancy.text.word.art.typography.StickyStick

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The editor's "no effect" thumbnails. */
class SelectableRoundedImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
