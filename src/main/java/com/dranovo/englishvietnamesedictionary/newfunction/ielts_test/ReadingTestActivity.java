/*
 * Hosts ReadingTestRVFragment in the shared frame layout, titling the screen with the test type
 * extra and choosing the data file from it.
 */
package com.dranovo.englishvietnamesedictionary.newfunction.ielts_test;

import android.os.Bundle;

import com.dranovo.englishvietnamesedictionary.BaseActivity;
import com.dranovo.englishvietnamesedictionary.R;

/**
 * Lists the reading or listening tests, as KEY_TEST_TYPE says.
 */
public class ReadingTestActivity extends BaseActivity {
    public static final String KEY_TEST_TYPE = "KEY_TEST_TYPE";
    public static final String READING = "Reading";
    public static final String LISTENING = "Listening";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame);
        String type = getIntent().getStringExtra(KEY_TEST_TYPE);
        setTitle(type);
        // Only the exact Listening value selects the listening file; Reading, any other value or a
        // missing extra all fall back to the reading file.
        String fileName = LISTENING.equals(type) ? "ielts_listening.json" : "ielts_reading.json";
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, ReadingTestRVFragment.createInstance(fileName)).commit();
    }
}
