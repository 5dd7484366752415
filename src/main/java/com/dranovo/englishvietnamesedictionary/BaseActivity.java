/*
 * Base activity for the app's screens, letting any of them tint the status bar from a color
 * resource.
 */
package com.dranovo.englishvietnamesedictionary;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class BaseActivity extends AppCompatActivity {

    public void changeStatusBarColor(int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }
}
