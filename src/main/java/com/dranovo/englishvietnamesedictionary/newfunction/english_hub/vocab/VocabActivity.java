/*
 * Loads the asset file named after the vocabulary type extra and shows each entry's word and
 * meaning as a two-line row in a TextListAdapter list with no tap action.
 */
package com.dranovo.englishvietnamesedictionary.newfunction.english_hub.vocab;

import android.os.Bundle;

import com.dranovo.englishvietnamesedictionary.BaseActivity;
import com.dranovo.englishvietnamesedictionary.utility.FileHelper;
import com.dranovo.englishvietnamesedictionary.utility.TextListAdapter;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the words of the vocabulary type in the intent, each with its meaning.
 */
public class VocabActivity extends BaseActivity {
    public static final String KEY_VOCAB_TYPE = "KEY_VOCAB_TYPE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type extra picks the file, e.g. ielts gives vocab_ielts.json; a missing or
        // unreadable file comes back as an empty array and so an empty list.
        JSONArray words = FileHelper.loadJsonArray(this, "vocab_" + getIntent().getStringExtra(KEY_VOCAB_TYPE) + ".json");
        List<String[]> rows = new ArrayList<>();
        for (int i = 0; i < words.length(); i++) {
            rows.add(new String[]{words.optJSONObject(i).optString("word"), words.optJSONObject(i).optString("meaning")});
        }
        TextListAdapter.show(this, rows, null);
    }
}
