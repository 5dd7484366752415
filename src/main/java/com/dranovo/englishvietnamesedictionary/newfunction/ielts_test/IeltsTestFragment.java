/*
 * Shows a set of IELTS practice tiles and opens the matching screen when one is tapped, putting an
 * interstitial ad in front of the navigation when one is ready. A tap stores the tile id in
 * clickedViewId and calls showAdmob. If ads are enabled and one has loaded, the ad is shown and
 * onAdClosed later calls processClick. Otherwise processClick runs at once and another ad load
 * starts. processClick maps the id to an Intent, and onResume rebuilds the ad object each time the
 * fragment comes back.
 */
package com.dranovo.englishvietnamesedictionary.newfunction.ielts_test;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.dranovo.englishvietnamesedictionary.MainActivity;
import com.dranovo.englishvietnamesedictionary.R;
import com.dranovo.englishvietnamesedictionary.newfunction.english_hub.vocab.VocabActivity;
import com.dranovo.englishvietnamesedictionary.newfunction.ielts_test.speaking.SpeakingItemActivity;
import com.dranovo.englishvietnamesedictionary.newfunction.ielts_test.speaking.SpeakingRVActivity;
import com.dranovo.englishvietnamesedictionary.newfunction.news_rss.NewsRSSActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class IeltsTestFragment extends Fragment {
    LinearLayout
            cv_reading, cv_writing_t1, cv_writing_t2,
            cv_ielts_vocab, cv_listening, cv_speaking, cv_tips, cv_news_rss;
    private InterstitialAd mInterstitialAd;
    View.OnClickListener onClickListener;
    /**
     * Kept in a field rather than passed along, because navigation can happen later, in
     * onAdClosed, after the click handler has returned.
     */
    int clickedViewId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ielts_test, container, false);
        // A single listener serves all eight tiles; it only records which one was tapped and
        // leaves the choice between the ad and direct navigation to showAdmob.
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedViewId = view.getId();
                showAdmob();
            }
        };

        cv_reading = view.findViewById(R.id.cv_reading);
        cv_reading.setOnClickListener(onClickListener);
        cv_listening = view.findViewById(R.id.cv_listening);
        cv_listening.setOnClickListener(onClickListener);
        cv_speaking = view.findViewById(R.id.cv_speaking);
        cv_speaking.setOnClickListener(onClickListener);
        cv_writing_t2 = view.findViewById(R.id.cv_writing_t2);
        cv_writing_t2.setOnClickListener(onClickListener);
        cv_writing_t1 = view.findViewById(R.id.cv_writing_t1);
        cv_writing_t1.setOnClickListener(onClickListener);

        cv_ielts_vocab = view.findViewById(R.id.cv_ielts_vocab);
        cv_ielts_vocab.setOnClickListener(onClickListener);
        cv_news_rss = view.findViewById(R.id.cv_news_rss);
        cv_news_rss.setOnClickListener(onClickListener);
        cv_tips = view.findViewById(R.id.cv_tips);
        cv_tips.setOnClickListener(onClickListener);
        return view;
    }

    /**
     * Builds a new InterstitialAd each time it is called, replacing the previous one, and starts
     * loading right away, so an ad may already be ready by the first tap.
     */
    private void initAdmob(){
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(getString(R.string.Interstitial01));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Handle the pending click, then load the next interstitial.
                processClick(clickedViewId);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
    }

    private void showAdmob(){
        // Both conditions must hold to show the ad; when ads are turned off or loading has not
        // finished, the user is sent on without waiting.
        if(MainActivity.IS_SHOW_AD && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.e("TAG", "The interstitial wasn't loaded yet.");
            // Navigation happens immediately in this branch, and a new load is requested so a
            // later tap can show an ad.
            processClick(clickedViewId);
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    private void processClick(int id){
        Intent intent;
        // Ids not listed here do nothing. Reading and listening both open ReadingTestActivity and
        // differ only in the test-type extra. Tips, both writing tasks and speaking all open
        // SpeakingRVActivity with a different skill-type value. Vocabulary passes the fixed type
        // "ielts".
        switch (id){
            case R.id.cv_reading:
                intent = new Intent(getContext(), ReadingTestActivity.class);
                intent.putExtra(ReadingTestActivity.KEY_TEST_TYPE, ReadingTestActivity.READING);
                startActivity(intent);
                break;
            case R.id.cv_listening:
                intent = new Intent(getContext(), ReadingTestActivity.class);
                intent.putExtra(ReadingTestActivity.KEY_TEST_TYPE, ReadingTestActivity.LISTENING);
                startActivity(intent);
                break;
            case R.id.cv_news_rss:
                startActivity(new Intent(getActivity(), NewsRSSActivity.class));
                break;
            case R.id.cv_tips:
                intent = new Intent(getContext(), SpeakingRVActivity.class);
                intent.putExtra(SpeakingItemActivity.KEY_SKILL_TYPE, SpeakingRVActivity.KEY_SKILL_TIPS);
                startActivity(intent);
                break;
            case R.id.cv_ielts_vocab:
                intent = new Intent(getContext(), VocabActivity.class);
                intent.putExtra(VocabActivity.KEY_VOCAB_TYPE, "ielts");
                startActivity(intent);
                break;

            case R.id.cv_writing_t2:
                intent = new Intent(getContext(), SpeakingRVActivity.class);
                intent.putExtra(SpeakingItemActivity.KEY_SKILL_TYPE, SpeakingRVActivity.KEY_SKILL_WRITING_T2);
                startActivity(intent);
                break;
            case R.id.cv_writing_t1:
                intent = new Intent(getContext(), SpeakingRVActivity.class);
                intent.putExtra(SpeakingItemActivity.KEY_SKILL_TYPE, SpeakingRVActivity.KEY_SKILL_WRITING_T1);
                startActivity(intent);
                break;
            case R.id.cv_speaking:
                intent = new Intent(getContext(), SpeakingRVActivity.class);
                intent.putExtra(SpeakingItemActivity.KEY_SKILL_TYPE, SpeakingRVActivity.KEY_SKILL_SPEAKING);
                startActivity(intent);
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so mInterstitialAd exists before any tile can be
        // tapped and showAdmob calls isLoaded on it.
        initAdmob();
    }
}
