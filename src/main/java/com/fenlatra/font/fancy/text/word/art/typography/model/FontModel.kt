/*
 * A plain holder whose one name stays null until it is set.
 */
package com.fenlatra.font.fancy.text.word.art.typography.model

/** One font of FontActivity's list; font_name is also the asset name, lowercased, before ".ttf". */
class FontModel {
    var font_name: String? = null
}
