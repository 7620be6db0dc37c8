package com.android.vy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the maker's splash-ad screen (com.android.vy), which is not rebuilt: no ad is ever
 * ready, so it closes at once. Started as an interstitial for a result, it answers request 1040.
 */
public class SplashUI extends Activity {

    public static void startAsCP(Activity activity, boolean forResult) {
        Intent intent = new Intent(activity, SplashUI.class);
        if (forResult) {
            activity.startActivityForResult(intent, 1040);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
