/*
 * File Uris give their path at once without any query; every other Uri is queried for the single
 * DATA column, read at index 0, and a null or empty cursor gives null.
 */
package com.fenlatra.font.fancy.text.word.art.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * File paths behind Uris.
 */
public class MyFileUtils {

    /** The path of a file: Uri, or the data column of a content: Uri (a MediaStore entry); else null. */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
