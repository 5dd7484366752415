/*
 * Shows one entry of an IELTS skill file, picked by the skill type and list position extras, as
 * its title and content in a scrolling text view built in code. SpeakingRVActivity uses the same
 * loadItems, so list and detail read the same file and index.
 */
package com.dranovo.englishvietnamesedictionary.newfunction.ielts_test.speaking;

import android.content.Context;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dranovo.englishvietnamesedictionary.BaseActivity;
import com.dranovo.englishvietnamesedictionary.utility.FileHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One item of a skill: a sample answer, a task with a model answer, or a tip.
 */
public class SpeakingItemActivity extends BaseActivity {
    public static final String KEY_SKILL_TYPE = "KEY_SKILL_TYPE";
    public static final String KEY_POSITION = "KEY_POSITION";

    /**
     * The file name follows the skill type, e.g. writing_t1 reads ielts_writing_t1.json.
     */
    static JSONArray loadItems(Context context, String skillType) {
        return FileHelper.loadJsonArray(context, "ielts_" + skillType + ".json");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The position defaults to 0 when the extra is absent.
        JSONObject item = loadItems(this, getIntent().getStringExtra(KEY_SKILL_TYPE))
                .optJSONObject(getIntent().getIntExtra(KEY_POSITION, 0));
        TextView tv_content = new TextView(this);
        tv_content.setPadding(32, 32, 32, 32);
        tv_content.setText(item.optString("title") + "\n\n" + item.optString("content"));
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(tv_content);
        setContentView(scrollView);
    }
}
