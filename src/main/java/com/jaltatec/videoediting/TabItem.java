package com.jaltatec.videoediting;

import android.support.v4.app.Fragment;

/** One tab of the main screen: its bar icon, its title and the fragment it shows. */
public class TabItem {
    public final int icon;
    public final String title;
    public final Fragment fragment;

    public TabItem(int icon, String title, Fragment fragment) {
        this.icon = icon;
        this.title = title;
        this.fragment = fragment;
    }
}
