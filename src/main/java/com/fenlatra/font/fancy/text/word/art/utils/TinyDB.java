/*
 * Each list is one preference string: putListString joins the entries, and getListString splits
 * them back into a new mutable ArrayList.
 */
package com.fenlatra.font.fancy.text.word.art.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * String lists kept in the app's default preferences, each stored as one string joined with a
 * separator that no list entry contains.
 */
public class TinyDB {
    private static final String SEPARATOR = "‚‗‚";
    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * An absent key gives an empty list.
     */
    public ArrayList<String> getListString(String key) {
        // TextUtils.split gives an empty array for an empty string, so an empty list and a list of
        // one empty entry both read back as empty.
        return new ArrayList<>(Arrays.asList(TextUtils.split(preferences.getString(key, ""), SEPARATOR)));
    }

    public void putListString(String key, ArrayList<String> list) {
        preferences.edit().putString(key, TextUtils.join(SEPARATOR, list)).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
