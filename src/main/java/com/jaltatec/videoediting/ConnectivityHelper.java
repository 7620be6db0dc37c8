/*
 * Reports whether the device has an active, connected network, using a context kept in a static
 * field that every instance shares.
 */
package com.jaltatec.videoediting;

import android.content.Context;
import android.net.ConnectivityManager;

public class ConnectivityHelper {
    private static Context appContext;

    private static ConnectivityHelper instance;

    public ConnectivityHelper(Context context){
        // Each construction overwrites the shared static context, including direct calls to this
        // public constructor.
        appContext = context;
    }

    public static ConnectivityHelper getInstance(Context context) {
    if (instance == null)
    instance = new ConnectivityHelper(context);
    return instance;
    }

    public static boolean isConnected(){

        // Needs a prior getInstance or constructor call so appContext is set.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
