/*
 * Lists the tests stored in a named JSON file and opens ParagraphActivity for the tapped test,
 * sometimes after showing an interstitial ad. createInstance puts the file name into the
 * arguments. onCreateView reads it, inflates the layout and builds the adapter, and onResume
 * creates and loads the ad. A tap stores the position, then showAdmob either shows the ad, whose
 * close callback opens the activity, or opens the activity at once. Both paths start a new ad load
 * afterwards. Only the position is sent to ParagraphActivity, not the model itself.
 */
package com.dranovo.englishvietnamesedictionary.newfunction.ielts_test;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranovo.englishvietnamesedictionary.MainActivity;
import com.dranovo.englishvietnamesedictionary.R;
import com.dranovo.englishvietnamesedictionary.utility.FileHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class ReadingTestRVFragment extends Fragment implements ReadingTestAdapter.ItemClickListener {

    private String fileName;
    View root;
    /**
     * Because this field is static, every instance shares it, and each call to initData replaces
     * it.
     */
    public static ReadingTestAdapter adapter;
    RecyclerView recyclerView;
    private static ReadingTestRVFragment readingTestRVFragment;

    /**
     * fileName travels in the arguments, so a fragment that the system recreates reads it again in
     * onCreateView. The static field keeps only the most recent instance.
     */
    public static ReadingTestRVFragment createInstance(String fileName) {
        readingTestRVFragment = new ReadingTestRVFragment();
        Bundle args = new Bundle();
        args.putString("fileName", fileName);
        readingTestRVFragment.setArguments(args);
        return readingTestRVFragment;
    }

    /**
     * Arguments must have been set through createInstance, because getArguments() returns null for
     * a fragment created without them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //assign variable
        fileName = getArguments().getString("fileName");
        root = inflater.inflate(R.layout.fragment_ielts_test_reading, container, false);
        initUI();
        initData();
        return root;
    }

    public void initUI() {
        recyclerView = root.findViewById(R.id.rv_ielts_test_reading);
    }

    public void initData() {
        // FileHelper supplies the list for the file named in the arguments, and the adapter keeps
        // that list as its data.
        List<ReadingTestModel> tests = FileHelper.loadDataFromJson(getActivity(), fileName);
        recyclerView = root.findViewById(R.id.rv_ielts_test_reading);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ReadingTestAdapter(getContext(), tests);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position is kept in a field because the ad's close callback runs later and needs it.
        seletedPosition = position;
        showAdmob();
    }

    private InterstitialAd mInterstitialAd;

    public int seletedPosition = 0;

    private void initAdmob() {
        // A new ad and a new listener are created on every resume, replacing the previous ones, so
        // each return to this fragment starts a fresh load.
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(getString(R.string.Interstitial01));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // onAdClosed runs after the user dismisses the ad, so opening the activity waits
                // until then.
                Intent intent = new Intent(getContext(), ParagraphActivity.class);
                intent.putExtra(ParagraphActivity.KEY_SELECTED_POSITION, seletedPosition);
                getContext().startActivity(intent);
                // An interstitial can be shown only once, so a new one is requested for the next
                // tap.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    private void showAdmob() {
        // The ad is shown only when the app-wide flag allows it and an ad has finished loading.
        // Otherwise the activity opens straight away.
        if (MainActivity.IS_SHOW_AD && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // This is logged at error level even though the flow then carries on normally.
            Log.e("TAG", "The interstitial wasn't loaded yet.");
            Intent intent = new Intent(getContext(), ParagraphActivity.class);
            intent.putExtra(ParagraphActivity.KEY_SELECTED_POSITION, seletedPosition);
            getContext().startActivity(intent);
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initAdmob();
    }
}
