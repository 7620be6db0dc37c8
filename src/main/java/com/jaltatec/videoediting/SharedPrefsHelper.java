/*
 * Reads one string from, and writes a map of strings into, a SharedPreferences file opened in
 * private mode by name, so callers address values by file name and key.
 */
package com.jaltatec.videoediting;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class SharedPrefsHelper
{
    public static String getString(Context context, String name, String key, String defValue)
    {
        SharedPreferences settings = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return settings.getString(key, defValue);
    }

    public static void putAll(Context context, String name, Map<String,String> map)
    {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE)
                                                 .edit();
        if (editor != null) {
           for (String key : map.keySet()) {
                editor.putString(key, map.get(key));
            }
            // commit writes synchronously on the calling thread; with an empty map the loop adds
            // nothing, so the commit leaves the file unchanged.
            editor.commit();
        }
    }

}
