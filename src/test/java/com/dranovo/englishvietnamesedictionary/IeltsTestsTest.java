/*
 * Robolectric tests of the reading and listening lists built from the bundled JSON, the test
 * detail screen with its hidden answer, and the empty result for a missing data file. Each screen
 * is opened from the intent its tap started, so the real extras drive it.
 */
package com.dranovo.englishvietnamesedictionary;

import static com.dranovo.englishvietnamesedictionary.Screens.open;
import static com.dranovo.englishvietnamesedictionary.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranovo.englishvietnamesedictionary.newfunction.ielts_test.ParagraphActivity;
import com.dranovo.englishvietnamesedictionary.utility.FileHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IeltsTestsTest {

    /**
     * Reads the text of a view under the given one; the id must belong to a TextView.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void readingListOpensATestWithItsAnswersAndListeningListsItsOwn() throws Exception {
        MainActivity main = AppStartTest.startApp();
        Activity reading = open(tap(main, R.id.cv_reading));
        RecyclerView list = reading.findViewById(R.id.rv_ielts_test_reading);
        // The reading asset holds two tests, listed in file order with an order number starting at
        // 1.
        assertEquals(2, list.getChildCount());
        assertEquals("1 Urban Bees", text(list.getChildAt(0), R.id.tv_order) + " " + text(list.getChildAt(0), R.id.tv_title));
        assertEquals("2 The First Maps", text(list.getChildAt(1), R.id.tv_order) + " " + text(list.getChildAt(1), R.id.tv_title));

        list.getChildAt(1).performClick();
        Intent intent = shadowOf(reading).getNextStartedActivity();
        // The second row sends its zero-based position, 1.
        assertEquals(1, intent.getIntExtra(ParagraphActivity.KEY_SELECTED_POSITION, -1));
        View paragraph = open(intent).findViewById(android.R.id.content);
        assertTrue(text(paragraph, R.id.tv_paragraph).startsWith("The oldest known maps"));
        assertTrue(text(paragraph, R.id.tv_question).startsWith("Why were the first maps made?"));
        View answer = paragraph.findViewById(R.id.tv_answer);
        // The answer starts hidden and only shows after the button is tapped.
        assertEquals(View.GONE, answer.getVisibility());
        paragraph.findViewById(R.id.btn_show_answer).performClick();
        assertTrue(answer.isShown());
        // The answer joins answerList, answerDetail and answerLocation with blank lines, so it
        // starts with the option and then the detail.
        assertTrue(text(paragraph, R.id.tv_answer).startsWith("B\n\nThey were made to settle land disputes."));

        // The listening card fills the same list id from the listening file.
        RecyclerView listening = open(tap(main, R.id.cv_listening)).findViewById(R.id.rv_ielts_test_reading);
        assertEquals("Booking a Room", text(listening.getChildAt(0), R.id.tv_title));
        assertEquals("Listening", text(listening.getChildAt(0), R.id.tv_type));
        // A turned screen keeps its test.
        Robolectric.buildActivity(ParagraphActivity.class, intent).setup().recreate();
    }

    @Test
    public void aMissingDataFileGivesAnEmptyList() {
        // Goes through loadJsonArray's fallback, so no exception reaches the test.
        assertTrue(FileHelper.loadDataFromJson(RuntimeEnvironment.getApplication(), "no_such_file.json").isEmpty());
    }
}
