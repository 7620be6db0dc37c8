package android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Stand-in for the maker's web page screen (android.app.ui), which cannot be had: shows the title and
 * loads an address, or an html file of the app's assets.
 */
public class WebHtmlUI extends Activity {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    public static void openUrl(Activity activity, String title, String url) {
        activity.startActivity(new Intent(activity, WebHtmlUI.class)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_URL, url));
    }

    public static void start(Activity activity, String title, String assetHtmlName) {
        openUrl(activity, title, "file:///android_asset/" + assetHtmlName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
