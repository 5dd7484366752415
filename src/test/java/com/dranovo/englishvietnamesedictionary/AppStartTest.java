/*
 * Robolectric tests that start the app from the splash screen and check the IELTS menu. The splash
 * must finish and start MainActivity, and every section card must show. For a free user, tapping
 * each card must start the expected screen with the expected extras.
 */
package com.dranovo.englishvietnamesedictionary;

import static com.dranovo.englishvietnamesedictionary.Screens.open;
import static com.dranovo.englishvietnamesedictionary.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dranovo.englishvietnamesedictionary.utility.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Card ids, in the same order as the expected strings in the second test.
     */
    static final int[] SECTIONS = {R.id.cv_reading, R.id.cv_listening, R.id.cv_speaking, R.id.cv_writing_t1,
            R.id.cv_writing_t2, R.id.cv_ielts_vocab, R.id.cv_tips, R.id.cv_news_rss};

    /**
     * Also used by the other test classes as their entry point; it opens whatever activity the
     * splash started.
     */
    static MainActivity startApp() throws Exception {
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        assertTrue(splash.isFinishing());
        return open(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashSetsUpRemoteConfigAndOpensTheIeltsMenu() throws Exception {
        MainActivity main = startApp();
        // Checks the version-code key against a fixed value in the Remote Config instance the
        // splash set up.
        assertEquals(25, SplashScreenActivity.mFirebaseRemoteConfig.getLong(AppConfig.getKeyVersionCode()));
        for (int section : SECTIONS) assertTrue(main.findViewById(section).isShown());
    }

    @Test
    public void eachSectionOpensItsScreenAfterTheAdForAFreeUser() throws Exception {
        MainActivity main = startApp();
        assertTrue(MainActivity.IS_SHOW_AD);
        String[] expected = {"ReadingTestActivity KEY_TEST_TYPE=Reading", "ReadingTestActivity KEY_TEST_TYPE=Listening",
                "SpeakingRVActivity KEY_SKILL_TYPE=speaking", "SpeakingRVActivity KEY_SKILL_TYPE=writing_t1",
                "SpeakingRVActivity KEY_SKILL_TYPE=writing_t2", "VocabActivity KEY_VOCAB_TYPE=ielts",
                "SpeakingRVActivity KEY_SKILL_TYPE=tips", "NewsRSSActivity"};
        for (int i = 0; i < SECTIONS.length; i++) {
            Intent intent = tap(main, SECTIONS[i]);
            // Keeps only the simple class name by deleting everything up to the last dot, then
            // appends each extra as key=value.
            String opened = intent.getComponent().getClassName().replaceAll(".*\\.", "");
            // Extras are null when none were put, as for the news screen, so an empty set is used
            // then.
            for (String key : intent.getExtras() == null ? Collections.<String>emptySet() : intent.getExtras().keySet()) {
                opened += " " + key + "=" + intent.getStringExtra(key);
            }
            assertEquals(expected[i], opened);
        }
        // The ad was shown each time: the no-ad path never logged.
        assertFalse(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.contains("wasn't loaded")));
    }
}
