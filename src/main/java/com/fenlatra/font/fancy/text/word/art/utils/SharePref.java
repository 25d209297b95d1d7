/*
 * Static helpers read and write boolean, string and int values in one private SharedPreferences
 * file, with each call reopening it through getPrefs and each write committing synchronously
 * before returning.
 */
package com.fenlatra.font.fancy.text.word.art.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class SharePref {


/**
 * Not final, so reassigning it at runtime sends every later read and write to another file.
 */
public static String SHARED_PREFS_FILE_NAME = "math_games";
    public static String CHANGING_VALUE = "value";
    public static String THEME = "theme";
    public static String APPS = "apps";
    public static final String COUNT = "more_app_count";

    /**
     * A missing key reads as false here, the same as a stored false, so use contain to tell them
     * apart.
     */
    public static boolean getBoolean(Context ctx, String key) {
        return getPrefs(ctx).getBoolean(key, false);
    }

    public static String getString(Context ctx, String key) {
        return getPrefs(ctx).getString(key, "");
    }

    public static void save(Context ctx, String key, boolean value) {
        getPrefs(ctx).edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context ctx, String key, boolean defaultValue) {
        return getPrefs(ctx).getBoolean(key, defaultValue);
    }

    public static String getString(Context mContext, String key, String defaultValue) {
        return getPrefs(mContext).getString(key, defaultValue);
    }

    public static void save(Context mContext, String key, String value) {
        getPrefs(mContext).edit().putString(key, value).commit();
    }


    @SuppressLint("ApplySharedPref")
    public static void save(Context mContext, int value, String key) {
        getPrefs(mContext).edit().putInt(key, value).commit();
    }


    public static boolean contain(Context mContext, String key) {
        return getPrefs(mContext).contains(key);
    }

    /**
     * Reading a key stored as another type throws ClassCastException instead of returning the
     * default.
     */
    public static int getInt(Context mContext, String key, int defaultValue) {
        return getPrefs(mContext).getInt(key, defaultValue);
    }

    public static SharedPreferences getPrefs(Context ctx) {
        // Every helper here uses this one file, so renaming SHARED_PREFS_FILE_NAME leaves stored
        // values behind in the old file.
        return ctx.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveInt(Context mContext, String key, int value) {
        getPrefs(mContext).edit().putInt(key, value).commit();
    }


}
