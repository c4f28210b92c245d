/*
 * Shows the 22 topics in a list; tapping a row stores its position in Constants.catIndex and opens
 * Output. A navigation drawer offers rating, more apps and sharing, and a banner ad is loaded on
 * creation. A background thread fills AppsParser.appsList1, which the back key reads. When that
 * list has an entry and a network is connected, back opens BackPressedActivity instead of leaving.
 * A launch counter kept in SharedPreferences decides when the back key shows a rating dialog in
 * place of that flow.
 */
package com.belsaza.ipv4subnetting;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.parser.AppsParser;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private ListView listView;
    /**
     * Static and rebuilt on each onCreate; MyAdapter reads it by position on every call.
     */
    public static List<Data> items;
    /**
     * Loaded in onCreate before the adapter is set, because getView applies it to every row.
     */
    Typeface typeface;
    AdView adView;
    SharedPreferences pref;
    /**
     * Recreated on each showAlertDialog call; the button listeners dismiss whichever dialog this
     * field holds.
     */
    Dialog ratingdialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Preference file named after the package, opened private; it holds the
        // DISABLED and LAUNCHES keys.
        pref = getSharedPreferences(getPackageName(), MODE_PRIVATE);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        listView = findViewById(R.id.list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // syncState runs after the listener is added so the toolbar icon starts out matching the
        // drawer's state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        typeface = Typeface.createFromAsset(getAssets(), "saitutorials.ttf");
        // The order matches AppsData.loadData entry for entry; rows pass on only their position,
        // so the title here and the entry at that index there stay paired only while both lists
        // keep the same order.
        items = new ArrayList<>();
        items.add(new Data(R.drawable.box, "What is IPv4 Address"));
        items.add(new Data(R.drawable.box, "Class A IPv4 addresses"));
        items.add(new Data(R.drawable.box, "Class B IPv4 addresses"));
        items.add(new Data(R.drawable.box, "Class C IPv4 addresses"));
        items.add(new Data(R.drawable.box, "Class D IPv4 addresses"));
        items.add(new Data(R.drawable.box, "Class E IPv4 addresses"));
        items.add(new Data(R.drawable.box, "What is Subnet Mask?"));
        items.add(new Data(R.drawable.box, "What is a Network Address?"));
        items.add(new Data(R.drawable.box, "What is Limited Broadcast?"));
        items.add(new Data(R.drawable.box, "What is Directed Broadcast?"));
        items.add(new Data(R.drawable.box, "What is Default Network?"));
        items.add(new Data(R.drawable.box, "What are Loopback IPv4 Addresses?"));
        items.add(new Data(R.drawable.box, "Automatic Private IPv4 addresses (APIPA)"));
        items.add(new Data(R.drawable.box, "What are Private IPv4 Addresses (RFC 1918 addresses)"));
        items.add(new Data(R.drawable.box, "Class C Subnetting"));
        items.add(new Data(R.drawable.box, "Class B Subnetting"));
        items.add(new Data(R.drawable.box, "Class A Subnetting"));
        items.add(new Data(R.drawable.box, "Variable Length Subnet Masking (VLSM)"));
        items.add(new Data(R.drawable.box, "Supernetting"));
        items.add(new Data(R.drawable.box, "Network Address and Broadcast Address"));
        items.add(new Data(R.drawable.box, "Address Resolution Protocol (ARP)"));
        items.add(new Data(R.drawable.box, "Internet Control Message Protocol (ICMP)"));

        listView.setAdapter(new MyAdapter());

        // Fills AppsParser.appsList1, off the main thread, for the back-key redirect.
        final String appsUrl = getString(R.string.apps_url);
        // The thread is not tied to the activity's lifecycle; until it finishes, appsList1 may be
        // null or empty, and back then falls through to the normal exit.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppsParser.loadApps(appsUrl);
            }
        }).start();
    }

    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else if (pref.getBoolean(Constants.DISABLED, false)) {
            // The redirect needs both a connected network and at least one loaded app; otherwise
            // the activity exits normally.
            if (Constants.isNetworkAvailable(this) && AppsParser.appsList1 != null && AppsParser.appsList1.size() >= 1) {
                Intent intent = new Intent(MainActivity.this, BackPressedActivity.class);
                startActivity(intent);
            } else {
                super.onBackPressed();
            }

        } else if (Constants.LAUNCHES_UNTIL_PROMPT <= pref.getInt(Constants.LAUNCHES, 0)) {
            showAlertDialog();
        } else {
            int curLaunch = pref.getInt(Constants.LAUNCHES, 0);
            curLaunch += 1;
            // commit writes synchronously, so the new count is stored before the activity may
            // finish just below.
            pref.edit().putInt(Constants.LAUNCHES, curLaunch).commit();

            if (Constants.isNetworkAvailable(this) && AppsParser.appsList1 != null && AppsParser.appsList1.size() >= 1) {
                Intent intent = new Intent(MainActivity.this, BackPressedActivity.class);
                startActivity(intent);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Builds the rating dialog from R.layout.rate and wires its three buttons. "positive" opens
     * the store page and stops future prompts but keeps the activity open. "never" stops prompts
     * and finishes. "later" resets the count to 0, so two more back presses pass before it appears
     * again, and then finishes.
     */
    private void showAlertDialog() {
        ratingdialog = new Dialog(MainActivity.this);
        ratingdialog.setContentView(R.layout.rate);
        Button ok_btn = ratingdialog.findViewById(R.id.positive);
        Button never_btn = ratingdialog.findViewById(R.id.never);
        Button remind_btn = ratingdialog.findViewById(R.id.later);

        ok_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // A market: address needs an app that handles it; if none does, the exception
                    // is caught and logged.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (Exception e) {
                    Log.e("appRateButton", e.getMessage());
                }
                // DISABLED is set even when opening the store failed, so the prompt does not
                // return.
                pref.edit().putBoolean(Constants.DISABLED, true).commit();
                ratingdialog.dismiss();
            }
        });

        never_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pref.edit().putBoolean(Constants.DISABLED, true).commit();
                ratingdialog.dismiss();
                finish();
            }
        });

        remind_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Two separate commits; writing DISABLED false also undoes any earlier "never"
                // choice.
                pref.edit().putBoolean(Constants.DISABLED, false).commit();
                pref.edit().putInt(Constants.LAUNCHES, 0).commit();
                ratingdialog.dismiss();
                finish();
            }
        });

        ratingdialog.show();
    }

    /**
     * Closes the drawer and returns true for every item, including ones that match no branch.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        getFragmentManager();
        if (id == R.id.nav_rateus) {
            try {
                // Uses Constants.APP_PNAME, while the dialog uses getPackageName(); both open the
                // same page only while the two values are equal.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Constants.APP_PNAME));
                startActivity(intent);
            } catch (Exception e) {
                Log.e("appRateButton", e.getMessage());
            }
        } else if (id == R.id.nav_moreapps) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=sampledeveloper"));
                startActivity(intent);
            } catch (Exception e) {
                Log.e("more apps button", e.getMessage());
            }
        } else if (id == R.id.nav_share) {
                try {
                    // Sent through a chooser, so the user picks the app that receives the subject
                    // and link text.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share IPV4 Subnetting app!");
                    String text = "https://play.google.com/store/apps/details?id=" + Constants.APP_PNAME;
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                    startActivity(Intent.createChooser(shareIntent, "Share app link!"));
                } catch (Exception e) {
                    Log.e("appRateButton", e.getMessage());
                }
            }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Caches a row's child views in the row's tag so recycled rows skip findViewById.
     */
    private class ViewHolder {
        ImageView image;
        TextView name;
    }

    /**
     * Reads the static items list on every call, so its count and rows follow that list.
     */
    public class MyAdapter extends BaseAdapter {

        LayoutInflater layoutInflater;
        /**
         * One field shared by all rows and overwritten on each getView; it is valid only during
         * that call.
         */
        ViewHolder holder;

        public MyAdapter() {
            layoutInflater = LayoutInflater.from(MainActivity.this);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position itself serves as the id; rows have no other stable key.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {

                convertView = layoutInflater.inflate(R.layout.list_row, null);
                holder = new ViewHolder();
                holder.image = convertView.findViewById(R.id.image);
                holder.name = convertView.findViewById(R.id.name);
                holder.name.setTypeface(typeface);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Runs in both branches; a recycled view already carries its holder, so setting it
            // again has no effect there.
            convertView.setTag(holder);

            holder.image.setImageResource(items.get(position).getImageId());
            holder.name.setText(items.get(position).getName());
            holder.name.setTypeface(typeface);

            // A new listener is attached on every bind, which replaces the one from the row's
            // previous position, so a recycled view always reports its current position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MainActivity.this, Output.class);
                    // Set before startActivity so the position is already stored when Output
                    // starts; tapping "Class C Subnetting" stores 14, the index of the ipv15.html
                    // entry in AppsData.
                    Constants.catIndex = position;
                    startActivity(intent);
                }
            });

            return convertView;
        }
    }
}
