/*
 * Reads and writes values in two private SharedPreferences files. The normal file holds the values
 * that clearPreferences wipes, while the permanent file is only ever changed key by key. Every
 * write uses apply(), so the change is visible to reads in the same process at once, while the
 * disk write happens in the background.
 */
package com.yh.librarycommon.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Two stores: the normal one, which logging out clears, and a permanent one that outlives it.
 */
public class PreferencesUtils {
    private static final String NAME = "preferences";
    /**
     * The two names must differ, or clearing the normal store would also wipe the permanent
     * values.
     */
    private static final String PERMANENT_NAME = "permanent_preferences";

    private static SharedPreferences normal(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences permanent(Context context) {
        return context.getSharedPreferences(PERMANENT_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // A missing key gives null.
        return normal(context).getString(key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return normal(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        normal(context).edit().putString(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        // A missing key gives -1, so a stored -1 cannot be told apart from an absent value.
        return normal(context).getLong(key, -1L);
    }

    public static void putLong(Context context, String key, long value) {
        normal(context).edit().putLong(key, value).apply();
    }

    public static void clearPreferences(Context context) {
        // Only the normal file is cleared; the permanent file is left unchanged.
        normal(context).edit().clear().apply();
    }

    public static String getPermanentString(Context context, String key) {
        return permanent(context).getString(key, null);
    }

    public static void putPermanentString(Context context, String key, String value) {
        permanent(context).edit().putString(key, value).apply();
    }

    public static boolean getPermanentBoolean(Context context, String key) {
        // A missing key reads as false.
        return permanent(context).getBoolean(key, false);
    }

    public static void putPermanentBoolean(Context context, String key, boolean value) {
        permanent(context).edit().putBoolean(key, value).apply();
    }

    public static void clearParmanentPreferencesByKey(Context context, String key) {
        // Removes just one key from the permanent store and leaves every other key in place.
        permanent(context).edit().remove(key).apply();
    }
}
