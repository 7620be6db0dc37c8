package com.jaltatec.videoediting;

import android.preference.PreferenceManager;

public class PrefsChecker {

    /** The value itself unless it is null or empty, else the fallback. */
    public static String valueOrDefault(String value, String fallback) {
        return StringUtils.isEmpty(value) ? fallback : value;
    }

    /** The boolean stored under key in the app's default preferences; false when none is. */
    public static boolean check(String key) {
        return PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext()).getBoolean(key, false);
    }
}
