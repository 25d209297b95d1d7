/*
 * Builds, for each WhatsApp package in turn, a content Uri naming this app's provider authority
 * and the pack identifier, queries it, and returns true at the first provider whose result column
 * holds 1; if neither says so, the answer is false.
 */
package com.fenlatra.font.fancy.text.word.art.latterSticker.sticker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.fenlatra.font.fancy.text.word.art.latterSticker.activity.StickerContentProvider;

/**
 * Asks WhatsApp (and WhatsApp Business), through the whitelist provider of WhatsApp's sticker
 * contract, whether it already has a pack of this app.
 */
public class WhitelistCheck {
    private static final String[] WHATSAPP_PACKAGES = {"com.whatsapp", "com.whatsapp.w4b"};

    public static boolean isWhitelisted(Context context, String identifier) {
        for (String whatsappPackage : WHATSAPP_PACKAGES) {
            Uri uri = new Uri.Builder().scheme("content")
                    .authority(whatsappPackage + ".provider.sticker_whitelist_check")
                    .appendPath("is_whitelisted")
                    .appendQueryParameter("authority", StickerContentProvider.AUTHORITY)
                    .appendQueryParameter("identifier", identifier)
                    .build();
            // A package that is not installed has no such provider, so query gives null and that
            // package is passed over; try-with-resources closes any cursor either way.
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndexOrThrow("result")) == 1) {
                    return true;
                }
            }
        }
        return false;
    }
}
