/*
 * Holds every sticker pack in one static list shared by the provider, the screens and the
 * importer, so all of them see the same objects. init replaces the list's contents with the saved
 * copy, and lookups scan the list in order by identifier. getAllStickerPackCustoms returns the
 * list itself, not a copy.
 */
package com.fenlatra.font.fancy.text.word.art.latterSticker.sticker;

import android.content.Context;

import java.util.ArrayList;

/**
 * The app's sticker packs, kept in memory and saved by DataArchiver.
 */
public class StickerBookCustom {
    public static ArrayList<StickerPackCustom> allStickerPackCustoms = new ArrayList<>();

    /** Reads back the packs that DataArchiver.writeStickerBookJSON saved. */
    public static void init(Context context) {
        // Clearing first means calling init again does not duplicate packs.
        allStickerPackCustoms.clear();
        allStickerPackCustoms.addAll(DataArchiver.readStickerBookJSON(context));
    }

    /** Adds the pack unless the book already has one with its identifier. */
    public static void addStickerPackExisting(StickerPackCustom stickerPack) {
        if (getStickerPackById(stickerPack.getIdentifier()) == null) {
            allStickerPackCustoms.add(stickerPack);
        }
    }

    public static StickerPackCustom getStickerPackById(String identifier) {
        for (StickerPackCustom stickerPack : allStickerPackCustoms) {
            // The first pack with a matching identifier wins; a null identifier matches nothing,
            // so the method returns null.
            if (stickerPack.getIdentifier().equals(identifier)) {
                return stickerPack;
            }
        }
        return null;
    }

    public static ArrayList<StickerPackCustom> getAllStickerPackCustoms() {
        return allStickerPackCustoms;
    }
}
