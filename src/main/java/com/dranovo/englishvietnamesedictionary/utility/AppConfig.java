/*
 * Holds the Remote Config instance handed over at start and gives the key names plus the feed URL
 * read from it. setFirebaseRemoteConfig must run before getNewsRssUrl.
 */
package com.dranovo.englishvietnamesedictionary.utility;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Remote Config keys, and the instance that SplashScreenActivity hands over.
 */
public class AppConfig {
    private static FirebaseRemoteConfig firebaseRemoteConfig;

    public static void setFirebaseRemoteConfig(FirebaseRemoteConfig remoteConfig) {
        firebaseRemoteConfig = remoteConfig;
    }

    public static String getKeyVersionCode() {
        return "version_code";
    }

    public static String getKeyNewsRssUrl() {
        return "news_rss_url";
    }

    public static String getNewsRssUrl() {
        return firebaseRemoteConfig.getString(getKeyNewsRssUrl());
    }
}
