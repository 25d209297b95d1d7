/*
 * Holds an app's name, package name, icon and a changeable checked flag.
 */
package com.fenlatra.font.fancy.text.word.art.model

import android.graphics.drawable.Drawable

class Apps(val name: String, val packageName: String, var icon: Drawable, var checked: Boolean)
