/*
 * Shows one reading-test item in a ParagraphFragment. It takes the selected position from the
 * launching intent, looks up the model in the adapter held statically by ReadingTestRVFragment,
 * and places the fragment in frame_paragraph.
 */
package com.dranovo.englishvietnamesedictionary.newfunction.ielts_test;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dranovo.englishvietnamesedictionary.R;

public class ParagraphActivity extends AppCompatActivity {
    public static String KEY_SELECTED_POSITION = "KEY_SELECTED_POSITION";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paragraph);
        // The action bar is hidden when there is one; a null action bar is ignored.
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException e) {

        }
        Intent intent = getIntent();
        // If the extra is missing, the position falls back to 0, so the first item in the adapter
        // is shown.
        int position = intent.getIntExtra(KEY_SELECTED_POSITION, 0);
        ReadingTestModel model = ReadingTestRVFragment.adapter.getItem(position);
        if(model.type.equals("Reading")){
            Fragment fragment = ParagraphFragment.createInstance(model);
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_paragraph, fragment).commit();
        } else {
            Fragment fragment = ParagraphFragment.createInstance(model);
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_paragraph, fragment).commit();
        }
    }
}
