/*
 * Reads and writes values in the app-private SharedPreferences file "corePrefs"; the views and the
 * dialog in this package read its "lang" key to choose fonts and text.
 */
package com.ixteto.medex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

/**
 * language utility
 */

public class LanguageUtils {

    private static final String PREFERENCES = "corePrefs";

    private final Context context;

    @Inject
    public LanguageUtils(Context context) {
        this.context = context;
    }

    public void saveOrUpdateString(String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // apply() writes to disk in the background, but the in-memory value changes at once, so a
        // getString right afterwards already sees it.
        editor.apply();
    }

    public String getString(String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        // A missing key gives "" rather than null, so callers can call equals on the result
        // directly.
        return prefs.getString(key, "");
    }

    public int getInt(String key, int defValue) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        return prefs.getInt(key, defValue);
    }
}
