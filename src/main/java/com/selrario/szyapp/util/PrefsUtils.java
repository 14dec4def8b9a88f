/*
 * Holds one SharedPreferences, the app's default, opened on the first getInstance, and hands it
 * out or writes to it. Every write uses apply, so the value is in memory at once and reaches disk
 * in the background. A later read sees the new value even before that disk write ends.
 */
package com.selrario.szyapp.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.selrario.szyapp.App;

/**
 * The older screens' settings, kept in the app's default shared preferences.
 */
public class PrefsUtils {

    /**
     * Created lazily in getInstance, under the class lock.
     */
    private static PrefsUtils instance;

    private final SharedPreferences prefs;

    private PrefsUtils(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized PrefsUtils getInstance() {
        if (instance == null) {
            instance = new PrefsUtils(PreferenceManager.getDefaultSharedPreferences(App.getInstance()));
        }
        return instance;
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }

    /**
     * Stores a String, Boolean, Integer or Long under its own type; anything else as its text.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        // Any other type falls to the last branch: a Float 1.5f is stored as the string "1.5", and
        // a null value as the text "null".
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
