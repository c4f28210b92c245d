package com.parser;

import android.util.Log;

import com.belsaza.ipv4subnetting.ListData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Reads the maker's list of its other apps: a JSON array of objects with "name" and "url".
 */
public class AppsParser {

    public static List<ListData> appsList1;

    /**
     * Sets appsList1 to the apps read from url; on any failure it stays as it was.
     */
    public static void loadApps(String url) {
        try (InputStream in = new URL(url).openStream()) {
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            List<ListData> apps = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject app = array.getJSONObject(i);
                apps.add(new ListData(app.getString("name"), app.getString("url")));
            }
            appsList1 = apps;
        } catch (Exception e) {
            Log.e("AppsParser", "apps list not read: " + e);
        }
    }
}
