package com.fenlatra.font.fancy.text.word.art.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class SharePref {


public static String SHARED_PREFS_FILE_NAME = "math_games";
    public static String CHANGING_VALUE = "value";
    public static String THEME = "theme";
    public static String APPS = "apps";
    public static final String COUNT = "more_app_count";

    public static boolean getBoolean(Context ctx, String str) {
        return getPrefs(ctx).getBoolean(str, false);
    }

    public static String getString(Context ctx, String str) {
        return getPrefs(ctx).getString(str, "");
    }

    public static void save(Context ctx, String str, boolean value) {
        // commit() writes synchronously on the calling thread, and its success result is ignored.
        getPrefs(ctx).edit().putBoolean(str, value).commit();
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


    /**
     * Takes the int value before the key, unlike saveInt, though both store it the same way.
     */
    @SuppressLint("ApplySharedPref")
    public static void save(Context mContext, int value, String key) {
        getPrefs(mContext).edit().putInt(key, value).commit();
    }


    public static boolean contain(Context mContext, String key) {
        return getPrefs(mContext).contains(key);
    }

    /**
     * Reading a key stored under another type throws ClassCastException.
     */
    public static int getInt(Context mContext, String key, int defaultValue) {
        return getPrefs(mContext).getInt(key, defaultValue);
    }

    public static SharedPreferences getPrefs(Context ctx) {
        // Mode 0 is Context.MODE_PRIVATE. Every helper here uses this one file, so renaming
        // SHARED_PREFS_FILE_NAME leaves stored values behind in the old file.
        return ctx.getSharedPreferences(SHARED_PREFS_FILE_NAME, 0);
    }

    public static void saveInt(Context mContext, String key, int value) {
        getPrefs(mContext).edit().putInt(key, value).commit();
    }


}
