/*
 * Robolectric tests that open each learning section from the main screen, then check its list rows
 * and the detail screen that a row leads to.
 */
package com.dranovo.englishvietnamesedictionary;

import static com.dranovo.englishvietnamesedictionary.Screens.content;
import static com.dranovo.englishvietnamesedictionary.Screens.open;
import static com.dranovo.englishvietnamesedictionary.Screens.rows;
import static com.dranovo.englishvietnamesedictionary.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SkillsTest {

    @Test
    public void eachSkillListsItsOwnItemsAndOpensOne() throws Exception {
        MainActivity main = AppStartTest.startApp();
        // Each entry holds the main-screen card id, the first item's title and the start of that
        // item's body.
        Object[][] expected = {
                {R.id.cv_speaking, "Describe your hometown", "Sample answer: I come from"},
                {R.id.cv_writing_t1, "Line graph: cinema visits", "Task: Summarise"},
                {R.id.cv_writing_t2, "Working from home", "Task: Does working"},
                {R.id.cv_tips, "Read the questions first", "Tip: In Listening"}};
        for (Object[] skill : expected) {
            Activity list = open(tap(main, (int) skill[0]));
            assertEquals(2, rows(list).size());
            // Rows read as "title | second text", and skill items leave the second part empty, for
            // example "Describe your hometown | ".
            assertEquals(skill[1] + " | ", rows(list).get(0));
            ((RecyclerView) content(list)).getChildAt(0).performClick();
            // The clicked row's Intent is taken from the list activity's shadow and opened, and
            // the detail text sits in the first child of its content.
            ViewGroup item = content(open(shadowOf(list).getNextStartedActivity()));
            assertTrue(((TextView) item.getChildAt(0)).getText().toString().startsWith(skill[1] + "\n\n" + skill[2]));
        }
    }

    @Test
    public void ieltsVocabularyListsWordsWithMeanings() throws Exception {
        Activity vocab = open(tap(AppStartTest.startApp(), R.id.cv_ielts_vocab));
        // Vocabulary rows pair each word with its Vietnamese meaning, three rows in this order.
        assertEquals(Arrays.asList("abundant | dồi dào, phong phú", "decline | sự suy giảm; giảm sút", "sustainable | bền vững"), rows(vocab));
    }
}
