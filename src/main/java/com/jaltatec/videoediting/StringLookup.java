package com.jaltatec.videoediting;

import com.jaltatec.videoeditings.MyApp;
import com.jaltatec.videoeditings.R;

public class StringLookup {

    public static String getAppName() {
        return MyApp.appContext.getString(R.string.app_name);
    }
}
