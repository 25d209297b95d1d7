/*
 * Reports a tap by row index alone; the receiver looks up the item.
 */
package com.fenlatra.font.fancy.text.word.art.latterSticker.sticker;

/**
 * Receives the position of a tapped row of a list.
 */
public interface ClickInterface {
    void recyclerviewOnClick(int position);
}
