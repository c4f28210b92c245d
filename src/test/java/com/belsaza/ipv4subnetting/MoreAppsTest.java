/*
 * Feeds AppsParser from a local HTTP server whose reply is whatever load last set. It then checks
 * how the loaded list steers MainActivity's back key and what BackPressedActivity shows. load sets
 * the body before calling loadApps, which blocks until the read ends, so each assertion sees the
 * list that call left. The static list is cleared before each test so results don't leak between
 * tests.
 */
package com.belsaza.ipv4subnetting;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import com.parser.AppsParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    /**
     * Two apps, so row 1 is App Two.
     */
    private static final String FEED = "[{\"name\": \"App One\", \"url\": \"market://details?id=one\"},"
            + " {\"name\": \"App Two\", \"url\": \"market://details?id=two\"}]";

    private HttpServer server;
    /**
     * Read by the server thread when a request arrives, not when the handler is set up.
     */
    private String body;

    /** Serves the feed that the test last set, on a free local port. */
    @Before
    public void serveFeed() throws Exception {
        AppsParser.appsList1 = null;
        // Port 0 takes a free port, which load reads back; backlog 0 leaves the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/apps.json", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @After
    public void stopFeed() {
        server.stop(0);
    }

    private void load(String feed) {
        body = feed;
        AppsParser.loadApps("http://127.0.0.1:" + server.getAddress().getPort() + "/apps.json");
    }

    private Intent backFrom(MainActivity activity) {
        activity.onBackPressed();
        // Null when the back press started nothing, meaning the app was left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void loadedFeedRedirectsBackKeyToMoreApps() {
        load(FEED);
        assertEquals(2, AppsParser.appsList1.size());
        assertEquals("App Two", AppsParser.appsList1.get(1).getTitle());
        assertEquals("market://details?id=two", AppsParser.appsList1.get(1).getUrl());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(BackPressedActivity.class.getName(), backFrom(activity).getComponent().getClassName());
        // Even with the rating prompt disabled, a loaded list still sends back to the more-apps
        // screen.
        activity.getSharedPreferences(activity.getPackageName(), 0).edit().putBoolean(Constants.DISABLED, true).commit();
        assertEquals(BackPressedActivity.class.getName(), backFrom(activity).getComponent().getClassName());
    }

    @Test
    public void failedFeedKeepsListAndNoNetworkOrNoAppsLeaves() {
        load(FEED);
        List<ListData> loaded = AppsParser.appsList1;
        // Bad JSON, a missing url field and a refused connection each fail inside loadApps;
        // assertSame proves the earlier list object is kept rather than a partial one.
        load("not json");
        assertSame(loaded, AppsParser.appsList1);
        load("[{\"name\": \"no url\"}]");
        assertSame(loaded, AppsParser.appsList1);
        server.stop(0);
        load(FEED);
        assertSame(loaded, AppsParser.appsList1);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, back does not redirect despite the loaded list, and the app
        // finishes.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        assertNull(backFrom(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyFeedLeaves() {
        // An empty array still assigns an empty, non-null list, which also makes back leave.
        load("[]");
        assertEquals(0, AppsParser.appsList1.size());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(backFrom(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreAppsScreenListsOpensAndExits() {
        load(FEED);
        BackPressedActivity screen = Robolectric.buildActivity(BackPressedActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.apps);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("App One", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        // Clicks row 1, which opens the second app's link.
        list.performItemClick(null, 1, 1);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=two", opened.getDataString());
        // Exit calls finishAffinity, which marks this screen as finishing.
        screen.findViewById(R.id.exit).performClick();
        assertTrue(screen.isFinishing());
    }
}
