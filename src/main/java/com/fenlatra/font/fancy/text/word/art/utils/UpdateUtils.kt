/*
 * Two small helpers, one reading a string resource and one checking the device's API level.
 */
package com.fenlatra.font.fancy.text.word.art.utils

import android.content.Context
import android.os.Build
import com.fenlatra.font.fancy.text.word.art.R

/** The update server's address, from the update_base_url setting. */
fun getUpdateBaseUrl(context: Context): String = context.getString(R.string.update_base_url)

/**
 * True only on API level 20 and lower.
 */
fun isSDKBelow21() = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP
