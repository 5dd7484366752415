/*
 * Shows a launch screen that configures the shared Firebase Remote Config instance and then
 * immediately opens MainActivity and closes itself. initRemoteConfig sets a one-hour minimum fetch
 * interval and XML defaults, starts an asynchronous fetch-and-activate, and hands the instance to
 * AppConfig. The fetch does not hold up navigation, so values read elsewhere may still be the
 * defaults.
 */
package com.dranovo.englishvietnamesedictionary;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.dranovo.englishvietnamesedictionary.utility.AppConfig;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class SplashScreenActivity extends AppCompatActivity {
    public static final String TAG = SplashScreenActivity.class.getSimpleName();
    /**
     * Held statically so other code can reach it after this short-lived activity has finished; it
     * is also passed to AppConfig.
     */
    public static FirebaseRemoteConfig mFirebaseRemoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRemoteConfig();
        startActivity(new Intent(SplashScreenActivity.this, MainActivity.class));
        finish();
    }

    public void initRemoteConfig(){
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Remote values are fetched from the server at most once per 3600 seconds (one hour), and
        // fetches within that window use the cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();

        new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Values from this XML resource are what getLong and similar calls return until fetched
        // values have been activated.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // The fetch only starts here and completes later, so AppConfig receives the instance
        // before any fetched values are active.
        fetchVersionCode();
        AppConfig.setFirebaseRemoteConfig(mFirebaseRemoteConfig);
    }

    /**
     * Fetch the version code from the Remote Config service.
     */
    public void fetchVersionCode() {
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            Log.d(TAG, "Config params updated: " + updated);
                        }
                        long versionCode = mFirebaseRemoteConfig.getLong(AppConfig.getKeyVersionCode());
                    }
                });
    }

}
