/*
 * Keeps the app's settings in one private SharedPreferences file, named stylish_text, behind
 * static typed getters and setters, so callers pass only a Context and a key. Every call opens the
 * file again through prefs, so values written by any overload can be read by all the others. Every
 * write goes through edit().apply(), which updates the in-memory copy at once and writes to disk
 * in the background. The string constants are keys shared with other screens. The getters without
 * a default return 0, false or the empty string for a key that was never saved.
 */
package com.fenlatra.font.fancy.text.word.art.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store.
 */
public class SharedPrefs {

    public static final String subscription_count = "subscription_count";
    public static final String key_new_subscription = "key_new_subscription";
    public static final String key_new_subscription_flow = "key_new_subscription_flow";
    public static final String Try_Limited_Done = "Try_Limited_Done";
    public static final String isFirstTimeForApp = "isFirstTimeForApp";

    /**
     * Held in memory only, so it starts again at 0 each time the process starts; nothing here
     * saves it to the file.
     */
    public static int countRate = 0;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("stylish_text", Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void save(Context context, String key, float value) {
        prefs(context).edit().putFloat(key, value).apply();
    }

    public static void save(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void save(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Same as the boolean save; both names write the same key in the same file.
     */
    public static void savePref(Context context, String key, boolean value) {
        save(context, key, value);
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        return prefs(context).getFloat(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    /**
     * Tells a key that was never written apart from one saved with the default value, which the
     * getters alone cannot do.
     */
    public static boolean contain(Context context, String key) {
        return prefs(context).contains(key);
    }

    public static void removeKey(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }
}
