/*
 * Builds a single-choice dialog of the language names from resources, ticks the one SettingDdict
 * has stored and saves the tapped one.
 */
package com.dranovo.englishvietnamesedictionary.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.dranovo.englishvietnamesedictionary.R;

import java.util.Arrays;

public class LanguageHelper {

    /**
     * Shows the languages with the stored one checked; a choice is stored and closes the dialog.
     */
    public static Dialog showLanguageSelectorDialog(Activity activity) {
        final SettingDdict settingDdict = new SettingDdict(activity);
        final String[] languages = activity.getResources().getStringArray(R.array.languages);
        // If the stored name is not in the array, indexOf gives -1 and no item starts checked.
        int checked = Arrays.asList(languages).indexOf(settingDdict.getLanguageFromSharedPref());
        return new AlertDialog.Builder(activity)
                .setTitle("Language")
                .setSingleChoiceItems(languages, checked, (dialog, which) -> {
                    // The choice is saved by name, not by index.
                    settingDdict.setLanguageToSharedPref(languages[which]);
                    dialog.dismiss();
                })
                .show();
    }
}
