package com.nil.sdk.ui;

import android.app.Activity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

/** Stand-in for the maker's activity base class (com.nil.sdk), which cannot be had. */
public class BaseAppCompatActivity extends AppCompatActivity {

    public void hideActionBar() {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.hide();
        }
    }

    public Activity getActivity() {
        return this;
    }
}
