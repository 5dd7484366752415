/*
 * Shows the PRO offer and buys the PRO product through StoreBilling when the buy button is tapped.
 * On success it thanks the user and closes; otherwise it shows a message and stays open.
 */
package com.dranovo.englishvietnamesedictionary.inapp_purchase;

import android.os.Bundle;
import android.widget.Toast;

import com.dranovo.englishvietnamesedictionary.BaseActivity;
import com.dranovo.englishvietnamesedictionary.R;

import billing.StoreBilling;

/**
 * Tells what PRO gives and buys it from the store.
 */
public class PROVersionActivity extends BaseActivity {
    /**
     * MyApplication.isProUser checks ownership of this same id, and MainActivity uses that check
     * to decide on ads.
     */
    public static final String PRODUCT_PRO = "pro_version";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_version);
        findViewById(R.id.btn_buy_pro).setOnClickListener(view -> {
            if (StoreBilling.purchase(PRODUCT_PRO)) {
                Toast.makeText(this, "Thank you for upgrading to PRO!", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this, "The purchase was not completed. You are still a FREE user.", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
