package com.dranovo.englishvietnamesedictionary;

import android.os.Bundle;

import com.dranovo.englishvietnamesedictionary.MainScreen.MyApplication;
import com.dranovo.englishvietnamesedictionary.newfunction.ielts_test.IeltsTestFragment;

/**
 * Main screen: shows the IELTS menu.
 */
public class MainActivity extends BaseActivity {
    /**
     * True for a free user, who sees an interstitial before a section opens; set in onCreate.
     */
    public static boolean IS_SHOW_AD = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IS_SHOW_AD = !MyApplication.isProUser();
        setContentView(R.layout.activity_frame);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new IeltsTestFragment()).commit();
    }
}
