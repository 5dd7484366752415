/*
 * Loads JSON arrays from the app's assets and turns them into ReadingTestModel lists.
 * loadDataFromJson goes through loadJsonArray, so a read or parse failure ends in an empty list
 * rather than an exception.
 */
package com.dranovo.englishvietnamesedictionary.utility;

import android.content.Context;
import android.util.Log;

import com.dranovo.englishvietnamesedictionary.newfunction.ielts_test.ReadingTestModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FileHelper {
    private static final String TAG = FileHelper.class.getSimpleName();

    /**
     * Reads a JSON array from the assets; a missing or broken file gives an empty array.
     */
    public static JSONArray loadJsonArray(Context context, String fileName) {
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            // The whole asset is read into one buffer sized by available(), then decoded as UTF-8.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            return new JSONArray(new String(buffer, StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.e(TAG, "loadJsonArray " + fileName + " - " + e.getMessage());
            // Callers get an empty array, so their loops simply run zero times.
            return new JSONArray();
        }
    }

    /**
     * One test a JSON object, in file order.
     */
    public static List<ReadingTestModel> loadDataFromJson(Context context, String fileName) {
        JSONArray array = loadJsonArray(context, fileName);
        List<ReadingTestModel> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            // Missing keys become empty strings through optString, so a partial entry still yields
            // a model.
            list.add(new ReadingTestModel(o.optString("type"), o.optString("topic"), o.optString("questionType"),
                    o.optString("title"), o.optString("paragraph"), o.optString("question"), o.optString("answerList"),
                    o.optString("answerDetail"), o.optString("answerLocation"), o.optString("extra")));
        }
        return list;
    }
}
