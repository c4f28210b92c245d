package com.belsaza.ipv4subnetting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Shows the topic at Constants.catIndex: its title, and its asset page from AppsData.
 */
public class Output extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.output);

        new AppsData().loadData();
        ListData topic = AppsData.getInstance().get(Constants.catIndex);
        setTitle(topic.getTitle());
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(topic.getUrl());
    }
}
