package com.fenlatra.font.fancy.text.word.art.typography.database;

import android.annotation.SuppressLint;

import com.fenlatra.font.fancy.text.word.art.typography.Activity.TypographyHomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

@SuppressLint("SdCardPath")
public class ImportDatabase {
    public static void copyDataBase(File database) {
        try {
            OutputStream dbOutputStream = new FileOutputStream(database);
            // transfer bytes from the input file to the output file
            byte[] buffer = new byte[1024];
            InputStream dbInputStream = TypographyHomeActivity.databaseInputStream;
            int length;
            // Copies in chunks of up to 1024 bytes until read returns 0 or -1.
            while ((length = dbInputStream.read(buffer)) > 0) {
                dbOutputStream.write(buffer, 0, length);
            }
            dbInputStream.close();
            dbOutputStream.flush();
            dbOutputStream.close();
        } catch (Exception e) {
            // A missing or partly written copy is removed, so the next start copies it again.
            database.delete();
        }

    }
}
