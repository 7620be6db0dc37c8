package com.android.vy;

/** Stand-in for the maker's analytics bus (com.android.vy), which is not rebuilt: app start reports nothing. */
public class JlspBusUtil {

    public void onAppStart() {
    }
}
