/*
 * Shows the settings screen: the version and user tier, an about text, and actions for checking
 * updates, emailing feedback, upgrading, rating, other apps and changing the language. onCreate
 * sets up the toolbar, then processString fills the display strings, then initUI binds the views
 * and applies those strings. One shared click listener picks its action from the clicked view's
 * id. sendEmail is static and takes the activity as a parameter, so it needs no instance state.
 */
package com.dranovo.englishvietnamesedictionary.MainScreen;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.dranovo.englishvietnamesedictionary.BaseActivity;
import com.dranovo.englishvietnamesedictionary.R;
import com.dranovo.englishvietnamesedictionary.inapp_purchase.PROVersionActivity;
import com.dranovo.englishvietnamesedictionary.newfunction.more_app.MoreAppActivity;
import com.dranovo.englishvietnamesedictionary.utility.AppRater;
import com.dranovo.englishvietnamesedictionary.utility.LanguageHelper;
import com.dranovo.englishvietnamesedictionary.utility.SettingDdict;
import com.dranovo.englishvietnamesedictionary.utility.device.DeviceUtils;

public class SettingActivity extends BaseActivity {

    /**
     * Used only by the error log in sendEmail.
     */
    private static final String TAG = "DUDU_" + SettingActivity.class.getSimpleName();

    /**
     * Filled by processString and read by initUI, so processString must run first or the views get
     * null text.
     */
    String version_name, version_type_free, version_type_pro, about_us, send_feedback, more_app;
    TextView tv_version_name, tv_version_type, tv_about_us, tv_upgrade, tv_more_app, tv_setting_language;
    Button btn_check_udpate, btn_send_feedback, btn_change_language;
    AppCompatImageView iv_version_type;
    LinearLayout ll_rate_app, ll_more_app;
    View.OnClickListener onClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Any failure while setting up the toolbar, title or status bar colour is swallowed, so
        // the rest of onCreate still runs.
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            setTitle("Setting");
            changeStatusBarColor(R.color.colorPrimary);
        } catch (Exception ex) {
        }

        processString();
        initUI();
    }

    private void initUI() {

        tv_version_name = findViewById(R.id.tv_version_name);
        btn_check_udpate = findViewById(R.id.btn_check_udpate);
        iv_version_type = findViewById(R.id.iv_version_type);
        tv_version_type = findViewById(R.id.tv_version_type);
        tv_upgrade = findViewById(R.id.tv_upgrade);
        tv_about_us = findViewById(R.id.tv_about_us);
        btn_send_feedback = findViewById(R.id.btn_send_feedback);
        ll_rate_app = findViewById(R.id.ll_rate_app);
        ll_more_app = findViewById(R.id.ll_more_app);
        tv_more_app = findViewById(R.id.tv_more_app);
        btn_change_language = findViewById(R.id.btn_change_language);
        tv_setting_language = findViewById(R.id.tv_setting_language);

        // Final because the click listener and the dismiss listener both capture it; the stored
        // language labels the current choice.
        final SettingDdict settingDdict = new SettingDdict(this);
        tv_setting_language.setText(settingDdict.getLanguageFromSharedPref());

        // Pro status sets the badge, the tier label and whether the upgrade link shows. It is
        // checked only when initUI runs from onCreate, so a change made while this screen is open
        // does not show until the activity is recreated.
        if (MyApplication.isProUser()) {
            iv_version_type.setImageDrawable(getResources().getDrawable(R.drawable.ic_vip_card_2));
            tv_version_type.setText(version_type_pro);
            tv_upgrade.setVisibility(View.GONE);
        } else {
            iv_version_type.setImageDrawable(getResources().getDrawable(R.drawable.version_free));
            tv_version_type.setText(version_type_free);
            tv_upgrade.setVisibility(View.VISIBLE);
        }

        // One listener serves all six clickable views; an id not listed in the switch does
        // nothing.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_check_udpate:
                        DeviceUtils.openGooglePlay(SettingActivity.this, getPackageName());
                        break;

                    case R.id.btn_send_feedback:
                        // send email
                        String title = String.format("[%s] Feedback", getString(R.string.app_name));
                        // Five newlines come before the info lines, so the user's text goes above
                        // them. For a free user the tail reads "[Version 2.5]" and then "[FREE
                        // user]".
                        String body = "\n\n\n\n\n" + String.format("Brief information:\n[%s]\n[%s]", version_name, tv_version_type.getText());
                        sendEmail(SettingActivity.this, title, body);
                        break;

                    case R.id.tv_upgrade:
                        startActivity(new Intent(getBaseContext(), PROVersionActivity.class));
                        break;

                    case R.id.ll_rate_app:
                        AppRater.showRateDialog(SettingActivity.this);
                        break;

                    case R.id.ll_more_app:
                        startActivity(new Intent(getBaseContext(), MoreAppActivity.class));
                        break;

                    case R.id.btn_change_language:
                        // The label is re-read from shared preferences on every dismiss, whether
                        // or not a language was picked.
                        LanguageHelper.showLanguageSelectorDialog(SettingActivity.this)
                                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        tv_setting_language.setText(settingDdict.getLanguageFromSharedPref());
                                    }
                                });
                        break;
                }
            }
        };

        // set data
        tv_version_name.setText(version_name);
        tv_about_us.setText(about_us);
        btn_check_udpate.setOnClickListener(onClickListener);
        btn_send_feedback.setOnClickListener(onClickListener);
        btn_send_feedback.setText(send_feedback);
        tv_upgrade.setOnClickListener(onClickListener);
        ll_rate_app.setOnClickListener(onClickListener);
        ll_more_app.setOnClickListener(onClickListener);
        tv_more_app.setText(more_app);
        btn_change_language.setOnClickListener(onClickListener);

    }

    /**
     * Fixed English labels, except about_us, which comes from string resources. The feedback body
     * reuses version_name.
     */
    private void processString() {
        version_name = "Version " + "2.5";
        version_type_free = "FREE user";
        version_type_pro = "PRO user";
        about_us = getString(R.string.message_content_rate_ddict);
        send_feedback = "Send feedback via email";
        more_app = "More English learning app";
    }

    /**
     * Opens a chooser over apps that accept an ACTION_SEND intent, with the recipient, subject and
     * body prefilled.
     */
    public static void sendEmail(Activity activity, String title, String body) {
        try{
            String mailto = "feedback@mail.example";

            // compose email
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            // This MIME type limits the chooser to apps that handle email-style messages.
            emailIntent.setType("message/rfc822");

            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {mailto});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, title);
            emailIntent.putExtra(Intent.EXTRA_TEXT   , body);
            // The inner catch shows a toast when no app can take the intent. The outer catch logs
            // any other Exception, so none reaches the caller.
            try {
                Intent choosingEmailClient = Intent.createChooser(emailIntent, "Send mail...");
                activity.startActivity(choosingEmailClient);
            }
            catch (ActivityNotFoundException ex) {
                Toast.makeText(activity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            Log.e(TAG, "sendEmail - " + ex.getMessage());
        }

    }
}
