package com.android.core;

import android.content.Context;
import android.util.Log;

/** Stand-in for the maker's native codec (com.android.core.XSE), which cannot be had and is not rebuilt: it codes nothing; each call is logged and answers false or null. */
public class XSE {

    private static String none(String call, String jsk, String pkg, String msg) {
        Log.w("XSE", call + "(" + jsk + ", " + pkg + ", " + msg + "): native codec not available");
        return null;
    }

    public static boolean IAgent(Context context, String jsk, String pkg) {
        none("IAgent", jsk, pkg, null);
        return false;
    }

    public static boolean FAgent() {
        return false;
    }

    public static String DAgent(Context context, String jsk, String pkg, String msg) {
        return none("DAgent", jsk, pkg, msg);
    }

    public static String EAgent(Context context, String jsk, String pkg, String msg) {
        return none("EAgent", jsk, pkg, msg);
    }

    public static String MtaDAgent(Context context, String jsk, String pkg, String msg) {
        return none("MtaDAgent", jsk, pkg, msg);
    }

    public static String MtaEAgent(Context context, String jsk, String pkg, String msg) {
        return none("MtaEAgent", jsk, pkg, msg);
    }

    public static String DataDAgent(Context context, String jsk, String pkg, String msg) {
        return none("DataDAgent", jsk, pkg, msg);
    }

    public static String DataEAgent(Context context, String jsk, String pkg, String msg) {
        return none("DataEAgent", jsk, pkg, msg);
    }

    public static String MixDAgent(Context context, String jsk, String pkg, String msg) {
        return none("MixDAgent", jsk, pkg, msg);
    }

    public static String MixEAgent(Context context, String jsk, String pkg, String msg) {
        return none("MixEAgent", jsk, pkg, msg);
    }
}
