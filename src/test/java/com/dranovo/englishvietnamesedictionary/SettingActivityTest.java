/*
 * Robolectric tests that drive the settings screen through its views and check the Intents,
 * dialogs and toasts it produces. The store billing behind it is stubbed. JUnit builds a new
 * instance per test, so each test gets a fresh SettingActivity from the field initialisers.
 * StoreBilling keeps its paid flag in a static field, so the @After method sets it back to unpaid
 * for the next test. Changes are shown to last by building a second SettingActivity and reading
 * its views.
 */
package com.dranovo.englishvietnamesedictionary;

import static com.dranovo.englishvietnamesedictionary.IeltsTestsTest.text;
import static com.dranovo.englishvietnamesedictionary.Screens.content;
import static com.dranovo.englishvietnamesedictionary.Screens.open;
import static com.dranovo.englishvietnamesedictionary.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranovo.englishvietnamesedictionary.MainScreen.SettingActivity;
import com.dranovo.englishvietnamesedictionary.inapp_purchase.PROVersionActivity;
import com.dranovo.englishvietnamesedictionary.newfunction.ielts_test.ReadingTestActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import billing.StoreBilling;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Robolectric.setupActivity creates, starts and resumes the activity, so its views are laid
     * out before any test reads them.
     */
    private final SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
    /**
     * The root that holds the inflated layout, which the text lookups search under.
     */
    private final View screen = setting.findViewById(android.R.id.content);

    @After
    public void answerUnpaidAgain() {
        // Without this reset, a test that sets paid to true would leave every later test answering
        // as PRO.
        StoreBilling.setPaid(false);
    }

    private static void assertStorePage(String packageName, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + packageName, intent.getDataString());
    }

    /**
     * Reads, through Robolectric's shadow, the resource id the version badge's drawable was made
     * from, so it can be compared with R.drawable ids.
     */
    private int badge(SettingActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_version_type)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensWithVersionFreeStatusAboutAndLanguage() {
        assertEquals("Version 2.5", text(screen, R.id.tv_version_name));
        assertEquals("FREE user", text(screen, R.id.tv_version_type));
        assertEquals(R.drawable.version_free, badge(setting));
        assertTrue(screen.findViewById(R.id.tv_upgrade).isShown());
        assertEquals(setting.getString(R.string.message_content_rate_ddict), text(screen, R.id.tv_about_us));
        assertEquals("English", text(screen, R.id.tv_setting_language));
    }

    @Test
    public void checkForUpdateOpensTheStorePage() {
        assertStorePage("com.dranovo.englishvietnamesedictionary", tap(setting, R.id.btn_check_udpate));
    }

    @Test
    public void sendFeedbackOpensAMailChooser() {
        // The feedback tap yields a chooser, and the mail Intent itself is wrapped in its
        // EXTRA_INTENT.
        Intent mail = tap(setting, R.id.btn_send_feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("[English Vietnamese Dictionary] Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The mail body ends with the same version and status that the screen shows.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("[Version 2.5]\n[FREE user]"));
    }

    @Test
    public void upgradeBuysNothingWhileTheStoreAnswersUnpaid() throws Exception {
        Activity pro = open(tap(setting, R.id.tv_upgrade));
        pro.findViewById(R.id.btn_buy_pro).performClick();
        assertEquals("The purchase was not completed. You are still a FREE user.", ShadowToast.getTextOfLatestToast());
        // A failed purchase leaves the purchase screen open, unlike the paid case below, where it
        // finishes.
        assertFalse(pro.isFinishing());
        // A newly built settings screen still reads FREE, so nothing paid was stored.
        assertEquals("FREE user", text(Robolectric.setupActivity(SettingActivity.class).findViewById(android.R.id.content), R.id.tv_version_type));
    }

    @Test
    public void aProUserHasTheProBadgeAndNoAds() throws Exception {
        // Set before any activity is built, so the stubbed store answers paid for the purchase and
        // for everything created after it.
        StoreBilling.setPaid(true);
        Activity pro = Robolectric.setupActivity(PROVersionActivity.class);
        pro.findViewById(R.id.btn_buy_pro).performClick();
        assertTrue(pro.isFinishing());
        SettingActivity proSetting = Robolectric.setupActivity(SettingActivity.class);
        assertEquals("PRO user", text(proSetting.findViewById(android.R.id.content), R.id.tv_version_type));
        assertEquals(R.drawable.ic_vip_card_2, badge(proSetting));
        assertEquals(View.GONE, proSetting.findViewById(R.id.tv_upgrade).getVisibility());

        MainActivity main = AppStartTest.startApp();
        // The main screen picks up the PRO state through its static IS_SHOW_AD flag.
        assertFalse(MainActivity.IS_SHOW_AD);
        assertEquals(ReadingTestActivity.class.getName(),
                tap(main, R.id.cv_reading).getComponent().getClassName());
        // The reading card still starts ReadingTestActivity, and the test expects a log under tag
        // "TAG" containing "wasn't loaded".
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.contains("wasn't loaded")));
    }

    @Test
    public void rateNowOpensThisAppsStorePageAndLaterCloses() {
        tap(setting, R.id.ll_rate_app);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dialog button clicks reach their handlers through messages on the main looper, so idling
        // runs them before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertStorePage(setting.getPackageName(), shadowOf(setting).getNextStartedActivity());
        tap(setting, R.id.ll_rate_app);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button only dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void moreAppsListsTheMakersAppsAndOpensOne() throws Exception {
        Activity moreApps = open(tap(setting, R.id.ll_more_app));
        ((RecyclerView) content(moreApps)).getChildAt(0).performClick();
        // The first row of the more-apps list leads to the listening practice app's store page.
        assertStorePage("com.practice.ielts.listening.test", shadowOf(moreApps).getNextStartedActivity());
    }

    @Test
    public void aChosenLanguageIsShownAndKept() {
        tap(setting, R.id.btn_change_language);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 is checked at first, which matches the "English" shown on opening.
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        // Clicks position 1, the Vietnamese entry, with no view passed.
        dialog.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("Vietnamese", text(screen, R.id.tv_setting_language));
        // A second activity also shows Vietnamese, so the choice was saved and not just drawn on
        // the first screen.
        assertEquals("Vietnamese", text(Robolectric.setupActivity(SettingActivity.class).findViewById(android.R.id.content), R.id.tv_setting_language));
    }
}
