package com.nil.sdk.utils;

import android.util.Log;

/** Stand-in for the maker's log switches (com.nil.sdk), which cannot be had: asks android.util.Log. */
public class Spu {

    public static boolean isLoggable(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static boolean 糓傗倩潫鰜熺敁龖蕄鑵捶橵(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }
}
