/*
 * Keeps one sticker's image Uri as its string and parses a new Uri from it on every getUri call;
 * the Uri passed in must not be null, since toString is called on it.
 */
package com.fenlatra.font.fancy.text.word.art.latterSticker.sticker;

import android.net.Uri;

/**
 * One sticker of a pack: where its .webp image is and the name it was added under.
 */
public class StickerCustom {
    private final String uri;
    private final String stickerName;

    public StickerCustom(Uri uri, String stickerName) {
        this.uri = uri.toString();
        this.stickerName = stickerName;
    }

    public Uri getUri() {
        return Uri.parse(uri);
    }

    public String getStickerName() {
        return stickerName;
    }
}
