/*
 * Holds one tutorial page: an optional title and description, plus an imageID that starts at 0.
 */
package com.fenlatra.font.fancy.text.word.art.model

class Start_tutorial {
    var title : String? = null
    var description : String? = null
    var imageID =  0
}
