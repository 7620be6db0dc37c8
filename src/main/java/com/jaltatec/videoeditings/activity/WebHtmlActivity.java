/*
 * Opens a URL in a full-screen WebView. Depending on showTitle, the title from the extras goes in
 * the action bar or the bar is hidden.
 */
package com.jaltatec.videoeditings.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/** Shows a web page; showTitle puts the title in the action bar, else the bar is hidden. */
public class WebHtmlActivity extends AppCompatActivity {

    public static void open(Activity activity, boolean showTitle, String title, String url) {
        activity.startActivity(new Intent(activity, WebHtmlActivity.class)
                .putExtra("showTitle", showTitle).putExtra("title", title).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the showTitle extra the default true applies, so the title is shown.
        if (getIntent().getBooleanExtra("showTitle", true)) {
            setTitle(getIntent().getStringExtra("title"));
        } else {
            getSupportActionBar().hide();
        }
        WebView webView = new WebView(this);
        setContentView(webView);
        // The page loads with default WebView settings. A missing url extra passes null.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
