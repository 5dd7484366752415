/*
 * Shows a rate dialog whose positive button opens this app's own store page through DeviceUtils;
 * Later just closes it.
 */
package com.dranovo.englishvietnamesedictionary.utility;

import android.app.Activity;
import android.app.AlertDialog;

import com.dranovo.englishvietnamesedictionary.R;
import com.dranovo.englishvietnamesedictionary.utility.device.DeviceUtils;

public class AppRater {

    public static void showRateDialog(final Activity activity) {
        // Built and shown at once; nothing records whether the user rated, so each call shows it
        // again.
        new AlertDialog.Builder(activity)
                .setTitle("Rate " + activity.getString(R.string.app_name))
                .setMessage(R.string.message_content_rate_ddict)
                .setPositiveButton("Rate now", (dialog, which) -> DeviceUtils.openGooglePlay(activity, activity.getPackageName()))
                .setNegativeButton("Later", null)
                .show();
    }
}
