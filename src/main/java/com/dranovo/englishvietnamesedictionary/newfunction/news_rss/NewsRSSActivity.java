/*
 * Reads the feed URL from AppConfig, then downloads and parses the RSS on a background thread. The
 * articles are shown on the UI thread as title and date rows, and a tap opens the link in a
 * viewer. A failed download or parse is logged and reported with a toast instead of a list.
 */
package com.dranovo.englishvietnamesedictionary.newfunction.news_rss;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.widget.Toast;

import com.dranovo.englishvietnamesedictionary.BaseActivity;
import com.dranovo.englishvietnamesedictionary.utility.AppConfig;
import com.dranovo.englishvietnamesedictionary.utility.TextListAdapter;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * English-learning news from the RSS feed that Remote Config names; a tap opens the article.
 */
public class NewsRSSActivity extends BaseActivity {
    private static final String TAG = NewsRSSActivity.class.getSimpleName();
    /** The item fields kept, in row order: a row shows the first two. */
    private static final List<String> FIELDS = Arrays.asList("title", "pubDate", "link");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read on the main thread before the worker starts; AppConfig must already hold its Remote
        // Config instance.
        final String feedUrl = AppConfig.getNewsRssUrl();
        // Network I/O may not run on the main thread, so loading happens here and every view
        // change goes back through runOnUiThread.
        new Thread(() -> {
            try {
                final List<String[]> articles = loadFeed(feedUrl);
                // Index 2 is the link field, following the FIELDS order.
                runOnUiThread(() -> TextListAdapter.show(this, articles, (view, position) ->
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(articles.get(position)[2])))));
            } catch (Exception e) {
                Log.e(TAG, "loadFeed " + feedUrl + " - " + e);
                runOnUiThread(() -> Toast.makeText(this, "The news could not be loaded.", Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    /** Reads the RSS 2.0 items: title, pubDate and link each. */
    private static List<String[]> loadFeed(String feedUrl) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(feedUrl).openConnection();
        try (InputStream inputStream = connection.getInputStream()) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(inputStream, null);
            List<String[]> articles = new ArrayList<>();
            String[] article = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                // Each item start opens a new row, and later fields fill the most recent row.
                // Fields before the first item, such as the channel's own title, are skipped
                // because article is still null.
                if (parser.getName().equals("item")) articles.add(article = new String[FIELDS.size()]);
                else if (article != null && FIELDS.contains(parser.getName())) article[FIELDS.indexOf(parser.getName())] = parser.nextText();
            }
            return articles;
        } finally {
            connection.disconnect();
        }
    }
}
