/*
 * Reads and writes typed values in the default SharedPreferences of the Context passed in, so
 * values saved here and values changed by the settings screen live in the same store.
 */
package com.norratix.damamaroca.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.preference.PreferenceManager;

/**
 * The app's one SharedPreferences, also written by the settings screen.
 */
public class Prefs {
    private static SharedPreferences get(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * apply() updates the in-memory store at once and writes to disk in the background, so a load
     * right after a save already sees the new value.
     */
    public static void save(Context context, String key, boolean value) {
        get(context).edit().putBoolean(key, value).apply();
    }

    public static void save(Context context, String key, String value) {
        get(context).edit().putString(key, value).apply();
    }

    public static void save(Context context, String key, int value) {
        get(context).edit().putInt(key, value).apply();
    }

    /**
     * Each load returns the given default when the key is absent; a key stored with another type
     * makes the getter throw ClassCastException.
     */
    public static boolean load(Context context, String key, boolean defaultValue) {
        return get(context).getBoolean(key, defaultValue);
    }

    public static String load(Context context, String key, String defaultValue) {
        return get(context).getString(key, defaultValue);
    }

    public static int load(Context context, String key, int defaultValue) {
        return get(context).getInt(key, defaultValue);
    }
}
