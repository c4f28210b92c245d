/*
 * Drives MainActivity under Robolectric through the home topic list, row clicks into Output, the
 * asset page behind every topic, the drawer's menu items, and the back key's launch counting and
 * rating prompt. Each test gets a fresh activity from launch, with the static apps list cleared,
 * and reads the preferences file the activity writes. The looper helpers let the drawer open and
 * close without real frames, and pressBack reports whether a press left a prompt showing.
 */
package com.belsaza.ipv4subnetting;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.parser.AppsParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private DrawerLayout drawer;
    private SharedPreferences pref;

    @Before
    public void launch() {
        // Other tests leave this static list set, and while it is loaded the back key goes to the
        // more-apps screen instead of counting, so it is cleared here.
        AppsParser.appsList1 = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
        // Mode 0 is MODE_PRIVATE; the tests read and write the launch count and the disabled flag
        // here.
        pref = activity.getSharedPreferences("com.belsaza.ipv4subnetting", 0);
    }

    private View row(int position) {
        ListView list = activity.findViewById(R.id.list);
        // A null convertView inflates a fresh row that is not attached to the list, so
        // performClick on it works only through a listener the adapter puts on the row itself.
        return list.getAdapter().getView(position, null, list);
    }

    /** Opens the drawer at once, as a swipe leaves it, and lays it out. */
    private void openDrawer() {
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Runs the drawer's closing slide to its end, as frames would. */
    private void settleDrawer() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Advances the drawer's slide by the elapsed clock time, as a frame would, so it reaches
        // the closed state; the idle after it runs whatever that posts.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeScreenListsTheTopicsWithBoxAndFace() {
        // There are 22 topics; row 15 is checked for its title, the activity's shared typeface and
        // the box image resource.
        assertEquals(22, ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount());
        assertEquals("What is IPv4 Address", MainActivity.items.get(0).getName());
        View row = row(15);
        TextView name = row.findViewById(R.id.name);
        assertEquals("Class B Subnetting", name.getText().toString());
        assertEquals(activity.typeface, name.getTypeface());
        ImageView image = row.findViewById(R.id.image);
        assertEquals(R.drawable.box, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rowClickOpensItsTopicPage() {
        String[][] expected = {
                {"0", "What is IPv4 Address", "file:///android_asset/ipv1.html"},
                {"21", "Internet Control Message Protocol (ICMP)", "file:///android_asset/ipv22.html"}};
        for (String[] topic : expected) {
            row(Integer.parseInt(topic[0])).performClick();
            // Takes and removes the started intent, so each pass sees only its own click.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Output.class.getName(), intent.getComponent().getClassName());
            // Output picks its topic from Constants.catIndex rather than from the intent, so this
            // relies on the click having set that index.
            Output output = Robolectric.buildActivity(Output.class, intent).setup().get();
            assertEquals(topic[1], output.getTitle().toString());
            WebView page = output.findViewById(R.id.webview);
            assertEquals(topic[2], shadowOf(page).getLastLoadedUrl());
        }
    }

    @Test
    public void everyTopicUrlNamesAnAsset() throws Exception {
        new AppsData().loadData();
        assertEquals(MainActivity.items.size(), AppsData.getInstance().size());
        for (ListData topic : AppsData.getInstance()) {
            // Strips the asset prefix to get the path; open throws if the page is missing, which
            // fails the test.
            activity.getAssets().open(topic.getUrl().replace("file:///android_asset/", "")).close();
        }
    }

    @Test
    public void drawerItemsFireTheirIntentsAndClose() {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        int[] items = {R.id.nav_rateus, R.id.nav_moreapps, R.id.nav_share};
        Intent[] fired = new Intent[3];
        // Each item is chosen with the drawer open and must leave it closed once the slide
        // settles.
        for (int i = 0; i < 3; i++) {
            openDrawer();
            assertTrue(activity.onNavigationItemSelected(nav.getMenu().findItem(items[i])));
            fired[i] = shadowOf(activity).getNextStartedActivity();
            settleDrawer();
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
        // Rate and more apps are view intents to the store; share wraps a plain-text send of the
        // store page in a chooser.
        assertEquals(Intent.ACTION_VIEW, fired[0].getAction());
        assertEquals("market://details?id=com.belsaza.ipv4subnetting", fired[0].getDataString());
        assertEquals("https://play.google.com/store/apps/developer?id=sampledeveloper", fired[1].getDataString());
        assertEquals(Intent.ACTION_CHOOSER, fired[2].getAction());
        Intent send = fired[2].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.belsaza.ipv4subnetting",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private Dialog pressBack() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog from an earlier press may still be the latest one; only a dialog that is still
        // showing counts as this press's prompt.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void backKeyClosesDrawerCountsThenPromptsToRate() {
        openDrawer();
        // With the drawer open, back only closes it: no count and no finish.
        assertEquals(null, pressBack());
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        assertEquals(0, pref.getInt(Constants.LAUNCHES, 0));

        // Each plain back both counts and leaves; the third press still counts though the
        // finishing flag was not reset, and the prompt comes on the press made at count 2.
        assertEquals(null, pressBack());
        assertEquals(1, pref.getInt(Constants.LAUNCHES, 0));
        assertTrue(activity.isFinishing());
        assertEquals(null, pressBack());
        assertEquals(2, pref.getInt(Constants.LAUNCHES, 0));

        // Later: counts again from 0 and leaves.
        shadowOf(activity).resetIsFinishing();
        Dialog dialog = pressBack();
        assertEquals("Later", ((TextView) dialog.findViewById(R.id.later)).getText().toString());
        dialog.findViewById(R.id.later).performClick();
        assertEquals(0, pref.getInt(Constants.LAUNCHES, 0));
        // The default is true, so this passes only if Later wrote false.
        assertFalse(pref.getBoolean(Constants.DISABLED, true));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());

        // Rate: opens the store page and stops the counting.
        pref.edit().putInt(Constants.LAUNCHES, 2).commit();
        shadowOf(activity).resetIsFinishing();
        dialog = pressBack();
        assertEquals("Rate", ((TextView) dialog.findViewById(R.id.positive)).getText().toString());
        dialog.findViewById(R.id.positive).performClick();
        assertEquals("market://details?id=com.belsaza.ipv4subnetting",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(pref.getBoolean(Constants.DISABLED, false));
        assertFalse(activity.isFinishing());
        assertEquals(null, pressBack());
        // Once disabled, back neither counts nor prompts; it just leaves.
        assertEquals(2, pref.getInt(Constants.LAUNCHES, 0));
        assertTrue(activity.isFinishing());

        // Rate with no app for the store link: no crash, the prompt still closes.
        pref.edit().putBoolean(Constants.DISABLED, false).commit();
        // Makes startActivity throw when no activity resolves the intent, as on a device without
        // the store, so Rate has to catch it.
        shadowOf(activity.getApplication()).checkActivities(true);
        dialog = pressBack();
        dialog.findViewById(R.id.positive).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(pref.getBoolean(Constants.DISABLED, false));
        shadowOf(activity.getApplication()).checkActivities(false);

        // Never: stops the counting and leaves.
        pref.edit().putBoolean(Constants.DISABLED, false).commit();
        shadowOf(activity).resetIsFinishing();
        dialog = pressBack();
        assertEquals("Never", ((TextView) dialog.findViewById(R.id.never)).getText().toString());
        dialog.findViewById(R.id.never).performClick();
        assertTrue(pref.getBoolean(Constants.DISABLED, false));
        assertTrue(activity.isFinishing());
    }
}
