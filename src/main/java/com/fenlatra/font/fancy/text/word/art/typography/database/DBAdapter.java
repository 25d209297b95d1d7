/*
 * Stores favourite images and foreground/background image choices in a SQLite file named
 * typography.sql. Favourite_Images rows are matched by image path and hold an Id, the image as a
 * blob in image_url, the path and a type. Change_fg_bg rows map a fg_bg key to an image path. Each
 * query method opens a database through the static DatabaseHelper and keeps it in the static db
 * field, so all instances share one helper and one connection. Most failures are caught and
 * logged, and SQLiteFullException becomes a toast plus a zero result.
 */
package com.fenlatra.font.fancy.text.word.art.typography.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;
import android.widget.Toast;

public class DBAdapter {

    private static final String KEY_ID = "Id";
    /**
     * Holds the same column name as KEY_IMAGE_PATH, so filters written with one and values written
     * with the other both refer to the image_path column.
     */
    private static final String IMG_PATH = "image_path";
    private static final String KEY_IMAGE_URL = "image_url";
    private static final String KEY_IMAGE_PATH = "image_path";
    private static final String KEY_TYPE = "type";
    private static final String DATABASE_NAME = "typography.sql";
    private static final String TABLE_FAVOURITE = "Favourite_Images";
    private static final String TABLE_NAME = "Change_fg_bg";
    private static final String FG_BG = "fg_bg";
    private static final String ID = "id";
    private static final int DATABASE_VERSION = 2;
    /**
     * Static, so each new DBAdapter replaces the helper for every existing instance.
     */
    public static DatabaseHelper DBHelper;
    /**
     * Holds the most recently opened database and is overwritten by each call; the save and update
     * methods for Change_fg_bg and saveMessageData close it after writing.
     */
    private static SQLiteDatabase db;
    private final Context context;

    public DBAdapter(Context ctx) {
        this.context = ctx;
        DBHelper = new DatabaseHelper(context);
    }

    /**
     * Does nothing when no context was given, so callers can use it from any catch block.
     */
    private void showStorageFullToast() {
        if (context != null) {
            Toast.makeText(context, "Sorry your device memory have not enough space for perform this task", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Counts every favourite row regardless of type; the compiled statement is closed before the
     * count is returned.
     */
    public long GetRowCountofTable() {
        db = DBHelper.getReadableDatabase();
        SQLiteStatement statement = db.compileStatement("SELECT COUNT(*) FROM " + TABLE_FAVOURITE);
        long count = statement.simpleQueryForLong();
        statement.close();
        return count;
    }


    /**
     * Removes every row whose image_path equals Img_path; SQL errors are logged and not rethrown.
     */
    public void deleteDrawDetails(String Img_path) {
        db = DBHelper.getReadableDatabase();
        try {

            db.delete(TABLE_FAVOURITE, IMG_PATH + " = ?", new String[]{Img_path});
            Log.e("deleted", "deleted");

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    // Deletes every favourite entry
    public void deleteFavData() {
        db = DBHelper.getReadableDatabase();
        try {
            db.delete(TABLE_FAVOURITE, null, null);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller owns the returned cursor, which starts before the first row, and must close it.
     */
    public Cursor getFavData() {

        db = this.DBHelper.getReadableDatabase();
        return db.rawQuery("SELECT  * FROM " + TABLE_FAVOURITE, null);
    }

    /**
     * Reads the first favourite matching fileNames, or returns null when no row has that path.
     * Column 1 (image_url) is read as a blob, not text.
     */
    public Table_Favourite_Images_model getFavouritr(String fileNames) {
        db = this.DBHelper.getReadableDatabase();
        // The projection order fixes the column indexes 0, 1 and 2 read below.
        Cursor cursor = db.query(TABLE_FAVOURITE, new String[]{KEY_ID, KEY_IMAGE_URL, KEY_IMAGE_PATH}, IMG_PATH + "=? ", new String[]{fileNames}, null, null, null, null);
        Table_Favourite_Images_model favImg = null;
        if (cursor.moveToFirst()) {
            favImg = new Table_Favourite_Images_model(cursor.getInt(0), cursor.getBlob(1), cursor.getString(2));
        }
        cursor.close();
        return favImg;
    }


    /**
     * Returns 0 after any exception. String.valueOf turns a null type into the text "null", so a
     * null type counts the rows whose type is "null".
     */
    public long getRowCountOfTable(String type) {
        try {
            db = DBHelper.getReadableDatabase();
            String query = "SELECT COUNT(*) FROM " + TABLE_FAVOURITE + " WHERE " + KEY_TYPE + "=?";
            SQLiteStatement statement = db.compileStatement(query);
            statement.bindString(1, String.valueOf(type));
            long count = statement.simpleQueryForLong();
            statement.close();
            return count;
        } catch (SQLiteFullException e) {
            showStorageFullToast();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * Because rows are matched on image_path, a found row returns a value equal to img_path; null
     * means no row has that path.
     */
    public String getSingleFavData(String img_path) {
        db = this.DBHelper.getReadableDatabase();
        Cursor cursor = db.query(TABLE_FAVOURITE, new String[]{KEY_ID, KEY_IMAGE_URL, KEY_IMAGE_PATH}, IMG_PATH + "=? ", new String[]{img_path}, null, null, null, null);
        if (cursor.moveToFirst()) {
            String path = cursor.getString(cursor.getColumnIndex(KEY_IMAGE_PATH));
            cursor.close();
            return path;
        } else {
            cursor.close();
            return null;
        }
    }

    // Returns the Id of the favourite with the given path, or 0 if none
    public int getSingleFavDataID(String img_path) {
        int id = 0;
        try {
            db = this.DBHelper.getReadableDatabase();
            Cursor cursor = db.query(TABLE_FAVOURITE, new String[]{KEY_ID, KEY_TYPE, KEY_IMAGE_PATH}, IMG_PATH + "=? ", new String[]{img_path}, null, null, null, null);
            if (cursor.moveToFirst()) {
                id = cursor.getInt(cursor.getColumnIndex(KEY_ID));
                cursor.close();
                return id;
            } else {
                cursor.close();
                return 0;
            }
        } catch (SQLiteFullException e) {
            showStorageFullToast();
        } catch (Exception e) {
            return 0;
        }
        return id;
    }

    /**
     * When rows exist, the loop moves the cursor past the last row, so callers must reposition it
     * before reading and must close it.
     */
    public Cursor getdata() {
        db = this.DBHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM " + TABLE_NAME, null);
        if (cursor.moveToFirst()) {
            while (cursor.moveToNext()) {
            }
        }
        return cursor;
    }


    /**
     * The cursor is left on the first matching row if there is one; callers should check the row
     * count before reading.
     */
    public Cursor getdata_Change_fg_bg(String fg_bg) {
        db = this.DBHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT  * FROM " + TABLE_NAME + " WHERE " + FG_BG + " = ?", new String[]{String.valueOf(fg_bg)});
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    /**
     * Each call inserts a new row and never replaces an existing row for the same fg_bg;
     * updatedata_Change_fg_bg changes existing rows instead.
     */
    public void saveData_Change_fg_bg(String fg_bg, String imagePath) {
        try {
            db = DBHelper.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put(FG_BG, fg_bg);
            cv.put(IMG_PATH, imagePath);
            db.insert(TABLE_NAME, null, cv);
            db.close();

        } catch (Throwable t) {
            Log.i("Database", "Exception caught: " + t.getMessage(), t);
        }

    }


    /**
     * Writes the image bytes to image_url and the path to image_path; the type column is not set
     * here.
     */
    public void saveMessageData(byte[] sImageUrl, String imagePath
    ) {

        try {
            db = DBHelper.getReadableDatabase();
            ContentValues cv = new ContentValues();


            cv.put(KEY_IMAGE_URL, sImageUrl);
            cv.put(KEY_IMAGE_PATH, imagePath);

            db.insert(TABLE_FAVOURITE, null, cv);
            Log.e("added", "added");
            db.close();

        } catch (Throwable t) {
            Log.e("Database", "Exception caught: " + t.getMessage(), t);
        }
    }


    public int updateFavData(String imagePath, String newImagePath) {
        int rowAffected = 0;
        try {
            db = DBHelper.getReadableDatabase();
            // Finds the row that currently holds newImagePath. For example, updateFavData("b.png",
            // "a.png") with a.png stored under Id 5 sets that row's path to b.png and returns 1.
            // When no row matches, id is 0 and the filter becomes Id=0.
            int id = getSingleFavDataID(newImagePath);
            String strFilter = KEY_ID + "=" + id;
            ContentValues args = new ContentValues();
            args.put(KEY_IMAGE_PATH, imagePath);


            rowAffected = db.update(TABLE_FAVOURITE, args, strFilter, null);


        } catch (SQLiteFullException e) {
            showStorageFullToast();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowAffected;
    }

    /**
     * Changes image_path on every row with this fg_bg; when no row matches, nothing is inserted.
     */
    public void updatedata_Change_fg_bg(String fg_bg, String imagePath) {

        try {
            db = DBHelper.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put(FG_BG, fg_bg);
            cv.put(IMG_PATH, imagePath);
            db.update(TABLE_NAME, cv, FG_BG + " = ?", new String[]{fg_bg});
            db.close();

        } catch (Throwable t) {
            Log.e("Database", "Exception caught: " + t.getMessage(), t);
        }
    }


    /**
     * Closing the shared helper also closes the connection used by every other DBAdapter instance.
     */
    public void close() {

        DBHelper.close();
    }

    /**
     * Returns this so that creation and opening can be chained.
     */
    public DBAdapter open() throws SQLException {
        db = DBHelper.getWritableDatabase();
        return this;
    }

    public static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        /**
         * Only calls onCreate, whose body is empty, so existing tables and rows remain when the
         * version changes.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion,
                              int newVersion) {

            onCreate(db);
        }


    }


}
