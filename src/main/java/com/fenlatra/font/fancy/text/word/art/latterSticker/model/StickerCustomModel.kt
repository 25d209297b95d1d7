/*
 * Holds one sticker pack entry: an identifier, a name, a publisher, and a drawable resource id in
 * img, which the list adapter displays.
 */
package com.fenlatra.font.fancy.text.word.art.latterSticker.model

class StickerCustomModel {
    var identifier: String
    var name: String
    var publisher: String
    var img: Int = 0

    constructor(identifier: String, name: String, publisher: String, img: Int) {
        this.identifier = identifier
        this.name = name
        this.publisher = publisher
        this.img = img
    }
}
