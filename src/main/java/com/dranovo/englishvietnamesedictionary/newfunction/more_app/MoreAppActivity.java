/*
 * Pairs two resource string arrays by index into rows of name and package, and opens the store
 * page of the tapped row's package.
 */
package com.dranovo.englishvietnamesedictionary.newfunction.more_app;

import android.os.Bundle;

import com.dranovo.englishvietnamesedictionary.BaseActivity;
import com.dranovo.englishvietnamesedictionary.R;
import com.dranovo.englishvietnamesedictionary.utility.TextListAdapter;
import com.dranovo.englishvietnamesedictionary.utility.device.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The maker's other learning apps; a tap opens the app's store page.
 */
public class MoreAppActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] names = getResources().getStringArray(R.array.more_app_names);
        final String[] packages = getResources().getStringArray(R.array.more_app_packages);
        List<String[]> rows = new ArrayList<>();
        // The loop runs over names, so packages needs at least as many entries; each package also
        // shows as the row's second line.
        for (int i = 0; i < names.length; i++) {
            rows.add(new String[]{names[i], packages[i]});
        }
        TextListAdapter.show(this, rows, (view, position) -> DeviceUtils.openGooglePlay(this, packages[position]));
    }
}
