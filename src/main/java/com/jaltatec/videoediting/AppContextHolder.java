package com.jaltatec.videoediting;

import android.content.Context;

import com.jaltatec.videoeditings.MyApp;

public class AppContextHolder {

    /** The application, for code that has no Context of its own. */
    public static Context getContext() {
        return MyApp.appContext;
    }
}
