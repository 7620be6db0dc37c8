package com.jaltatec.videoediting;

public class PrefsChecker {

    /** The value itself unless it is null or empty, else the fallback. */
    public static String valueOrDefault(String value, String fallback) {
        return StringUtils.isEmpty(value) ? fallback : value;
    }
}
