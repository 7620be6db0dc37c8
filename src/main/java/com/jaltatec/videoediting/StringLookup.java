package com.jaltatec.videoediting;

import com.jaltatec.videoeditings.MyApp;
import com.jaltatec.videoeditings.R;

public class StringLookup {

    public static String getAppName() {
        return MyApp.appContext.getString(R.string.app_name);
    }

    /** The app's string resource of that name, or the name itself when there is none. */
    public static String lookup(String name) {
        int id = MyApp.appContext.getResources().getIdentifier(name, "string", MyApp.appContext.getPackageName());
        return id == 0 ? name : MyApp.appContext.getString(id);
    }
}
