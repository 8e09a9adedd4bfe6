/*
 * Wraps the app's default SharedPreferences in static get and set helpers for strings, booleans
 * and ints. The string and boolean methods load the preferences into a static field through
 * openPref, use it, then set it back to null; deleteAll loads it the same way. The int methods
 * skip the field and fetch the preferences directly. Every write uses commit, which saves
 * synchronously on the calling thread.
 */
package com.video.prankvideocallandchat;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Pref {

    private static SharedPreferences sharedPreferences;

    public static void openPref(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

    }

    public static void setValue(Context context, String key, String value) {
        openPref(context);
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, value);
        edit.commit();
        // The field is set to null after use, so any code that reads it must call openPref first,
        // as each method here does.
        sharedPreferences = null;


    }

    public static void setValue(Context context, String key, boolean value) {
        openPref(context);
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(key, value);
        edit.commit();
        sharedPreferences = null;
    }

    public static void setValue(Context context, String key, int value) {
        final SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putInt(key, value);
        edit.commit();
    }


    public static String getValue(Context context, String key, String defaultValue) {
        openPref(context);
        String value = sharedPreferences.getString(key, defaultValue);
        sharedPreferences = null;
        return value;

    }

    public static boolean getValue(Context context, String key, boolean defaultValue) {
        openPref(context);
        boolean value = sharedPreferences.getBoolean(key, defaultValue);
        sharedPreferences = null;
        return value;

    }

    /**
     * As with SharedPreferences.getInt, this throws ClassCastException when key holds a value that
     * is not an int.
     */
    public static int getValue(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }


    public static void deleteAll(Context context) {
        openPref(context);
        sharedPreferences.edit().clear().commit();

    }
}
