/*
 * Lists the titles of AppsParser.appsList1, opens a tapped entry's link through an ACTION_VIEW
 * intent, and has an Exit button that finishes this activity and those below it in its task. The
 * static list is read once in onCreate, so it must already be loaded when this screen starts.
 */
package com.belsaza.ipv4subnetting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.parser.AppsParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The maker's other apps, from AppsParser.appsList1; shown by MainActivity on the back key.
 */
public class BackPressedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_pressed);

        // Final so the click listener can reach it; names is filled in the same order, so a row's
        // position is its index here, and row 1 opens the second entry.
        final List<ListData> apps = AppsParser.appsList1;
        List<String> names = new ArrayList<>();
        for (ListData app : apps) {
            names.add(app.getTitle());
        }
        ListView listView = findViewById(R.id.apps);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).getUrl())));
                } catch (Exception e) {
                    Log.e("more apps list", e.getMessage());
                }
            }
        });

        // Back from here returns to MainActivity, which would redirect again; Exit leaves the app.
        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishAffinity();
            }
        });
    }
}
