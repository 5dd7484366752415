package com.dranovo.englishvietnamesedictionary.MainScreen;

import android.app.Application;

import com.dranovo.englishvietnamesedictionary.inapp_purchase.PROVersionActivity;

import billing.StoreBilling;

public class MyApplication extends Application {

    /**
     * PRO only when the store says the PRO product is owned.
     */
    public static boolean isProUser() {
        return StoreBilling.isOwned(PROVersionActivity.PRODUCT_PRO);
    }
}
