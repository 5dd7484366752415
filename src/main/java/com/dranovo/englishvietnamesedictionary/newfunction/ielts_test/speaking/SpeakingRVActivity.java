/*
 * Lists the titles of one IELTS skill file. A tap opens SpeakingItemActivity with the same skill
 * type and the tapped position, so the detail screen reloads the file and picks that entry.
 */
package com.dranovo.englishvietnamesedictionary.newfunction.ielts_test.speaking;

import android.content.Intent;
import android.os.Bundle;

import com.dranovo.englishvietnamesedictionary.BaseActivity;
import com.dranovo.englishvietnamesedictionary.utility.TextListAdapter;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the items of the skill type in the intent; a tap opens the item.
 */
public class SpeakingRVActivity extends BaseActivity {
    /**
     * Skill type values; each is the middle of an asset file name that loadItems builds, such as
     * speaking for ielts_speaking.json.
     */
    public static final String KEY_SKILL_SPEAKING = "speaking";
    public static final String KEY_SKILL_WRITING_T1 = "writing_t1";
    public static final String KEY_SKILL_WRITING_T2 = "writing_t2";
    public static final String KEY_SKILL_TIPS = "tips";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String skillType = getIntent().getStringExtra(SpeakingItemActivity.KEY_SKILL_TYPE);
        JSONArray items = SpeakingItemActivity.loadItems(this, skillType);
        List<String[]> rows = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            // The second line is null, so each row shows only its title.
            rows.add(new String[]{items.optJSONObject(i).optString("title"), null});
        }
        TextListAdapter.show(this, rows, (view, position) -> {
            Intent intent = new Intent(this, SpeakingItemActivity.class);
            intent.putExtra(SpeakingItemActivity.KEY_SKILL_TYPE, skillType);
            intent.putExtra(SpeakingItemActivity.KEY_POSITION, position);
            startActivity(intent);
        });
    }
}
