/*
 * Robolectric tests of the news screen against a local HTTP server that Remote Config defaults
 * point the feed URL at. One test checks that the three served items become rows that open their
 * links. The other checks that a path with no handler ends in the error toast while the screen
 * stays open.
 */
package com.dranovo.englishvietnamesedictionary;

import static com.dranovo.englishvietnamesedictionary.Screens.content;
import static com.dranovo.englishvietnamesedictionary.Screens.open;
import static com.dranovo.englishvietnamesedictionary.Screens.rows;
import static com.dranovo.englishvietnamesedictionary.Screens.tap;
import static com.dranovo.englishvietnamesedictionary.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dranovo.englishvietnamesedictionary.utility.AppConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NewsRSSTest {
    private HttpServer server;

    @Before
    public void serveFeed() throws Exception {
        // Three items carry their number in title, link and pubDate; the channel title comes
        // before any item, so the parser has to skip it.
        StringBuilder feed = new StringBuilder("<rss version=\"2.0\"><channel><title>Learning</title>");
        for (int i = 1; i <= 3; i++) {
            feed.append("<item><title>Story ").append(i).append("</title><link>https://news.example/").append(i)
                    .append("</link><pubDate>0").append(i).append(" Dec 2026</pubDate></item>");
        }
        byte[] body = feed.append("</channel></rss>").toString().getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, read back later through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/feed", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Activity openNewsAt(String path) throws Exception {
        MainActivity main = AppStartTest.startApp();
        // Set after startApp and before the tap, because NewsRSSActivity reads the URL when it is
        // created.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(AppConfig.getKeyNewsRssUrl(),
                "http://127.0.0.1:" + server.getAddress().getPort() + path));
        return open(tap(main, R.id.cv_news_rss));
    }

    @Test
    public void listsTheFeedsArticlesAndOpensOne() throws Exception {
        Activity news = openNewsAt("/feed");
        // The feed loads on a background thread, so the test polls until three rows are bound.
        waitFor(() -> rows(news).size() == 3);
        // Rows show title then pubDate in feed order, although each item has its link before its
        // date.
        assertEquals(Arrays.asList("Story 1 | 01 Dec 2026", "Story 2 | 02 Dec 2026", "Story 3 | 03 Dec 2026"), rows(news));
        ((RecyclerView) content(news)).getChildAt(1).performClick();
        Intent intent = shadowOf(news).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://news.example/2", intent.getDataString());
    }

    @Test
    public void aFeedThatCannotBeLoadedShowsAMessage() throws Exception {
        // No context serves this path, so the server answers 404, getInputStream throws and the
        // catch shows the toast.
        Activity news = openNewsAt("/missing");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The news could not be loaded.", ShadowToast.getTextOfLatestToast());
        assertFalse(news.isFinishing());
    }
}
