/*
 * Moves sticker packs between memory, settings and disk. The whole book is kept as one JSON array
 * under a single key: each save writes it in full, and each read builds a new list, empty when
 * nothing was saved. Importing unzips the entries into a folder on shared storage and groups the
 * written files by parent folder. It then makes or reuses one pack per folder in StickerBookCustom
 * and adds the new .webp files. The book is not saved during the import.
 */
package com.fenlatra.font.fancy.text.word.art.latterSticker.sticker;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.fenlatra.font.fancy.text.word.art.R;
import com.fenlatra.font.fancy.text.word.art.common.SharedPrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Saves the sticker book as JSON in the app's settings, and imports sticker packs from zip files.
 */
public class DataArchiver {
    private static final String STICKER_BOOK = "sticker_book";

    public static void writeStickerBookJSON(List<StickerPackCustom> stickerPacks, Context context) {
        SharedPrefs.save(context, STICKER_BOOK, new Gson().toJson(stickerPacks));
    }

    static ArrayList<StickerPackCustom> readStickerBookJSON(Context context) {
        // The TypeToken keeps the element type, so Gson builds StickerPackCustom objects rather
        // than maps.
        return new Gson().fromJson(SharedPrefs.getString(context, STICKER_BOOK, "[]"),
                new TypeToken<ArrayList<StickerPackCustom>>() {}.getType());
    }

    /**
     * Unzips a zip of sticker folders (as the sticker server serves them) into CustomStickerMaker/
     * and adds each folder as a pack: its .webp files are the stickers, a .png the tray image.
     */
    public static void importZipFileToStickerPack(Uri uri, Context context) {
        // Below API 30 the files go under the storage root, and from 30 on under the public
        // Downloads folder, in both cases inside the app name's CustomStickerMaker folder.
        File root = new File(Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                ? Environment.getExternalStorageDirectory()
                : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                context.getString(R.string.app_name) + "/CustomStickerMaker");
        // Lists each folder once, in the order its first file came out of the zip.
        Set<File> folders = new LinkedHashSet<>();
        try (ZipInputStream zip = new ZipInputStream(context.getContentResolver().openInputStream(uri))) {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File file = new File(root, entry.getName());
                // Directory entries are skipped because mkdirs creates each file's folders as it
                // is written.
                if (entry.isDirectory()) continue;
                file.getParentFile().mkdirs();
                try (OutputStream output = new FileOutputStream(file)) {
                    // read returns -1 at the end of the current entry, not the end of the zip, so
                    // each file gets only its own bytes.
                    for (int count; (count = zip.read(buffer)) != -1; ) {
                        output.write(buffer, 0, count);
                    }
                }
                folders.add(file.getParentFile());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (File folder : folders) {
            File[] files = folder.listFiles();
            // Sorting by name fixes the order: when a folder has several .png files, the last one
            // by name becomes the tray, and stickers are added in name order.
            Arrays.sort(files);
            Uri tray = null;
            for (File file : files) {
                if (file.getName().endsWith(".png")) tray = Uri.fromFile(file);
            }
            String identifier = folder.getName();
            // The folder name is both the identifier and the name, so importing the same zip again
            // reuses the existing pack.
            StickerBookCustom.addStickerPackExisting(new StickerPackCustom(identifier, identifier,
                    context.getString(R.string.app_name), tray, "", "", "", "", context));
            StickerPackCustom stickerPack = StickerBookCustom.getStickerPackById(identifier);
            for (File file : files) {
                // Checking by file name means a second import adds only the stickers the pack
                // lacks.
                if (file.getName().endsWith(".webp") && !hasSticker(stickerPack, file.getName())) {
                    stickerPack.addSticker(Uri.fromFile(file), file.getName(), context);
                }
            }
        }
    }

    private static boolean hasSticker(StickerPackCustom stickerPack, String stickerName) {
        for (StickerCustom sticker : stickerPack.getStickers()) {
            if (sticker.getStickerName().equals(stickerName)) return true;
        }
        return false;
    }
}
