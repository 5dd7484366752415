/*
 * Wraps the private setting_ddict preferences file and reads or writes the chosen language under
 * one key.
 */
package com.dranovo.englishvietnamesedictionary.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings.
 */
public class SettingDdict {
    private static final String KEY_LANGUAGE = "KEY_LANGUAGE";
    private final SharedPreferences sharedPreferences;

    public SettingDdict(Context context) {
        sharedPreferences = context.getSharedPreferences("setting_ddict", Context.MODE_PRIVATE);
    }

    public String getLanguageFromSharedPref() {
        // Gives English when nothing has been saved yet.
        return sharedPreferences.getString(KEY_LANGUAGE, "English");
    }

    public void setLanguageToSharedPref(String language) {
        // apply writes in the background; the new value can be read at once from the same
        // preferences.
        sharedPreferences.edit().putString(KEY_LANGUAGE, language).apply();
    }
}
