package com.jaltatec.videoediting;

import android.content.Context;

/** Shortens track titles for the player bar and notifications. */
public class TitleFormatter {

    private static final int MAX_LENGTH = 40;

    public static TitleFormatter getInstance(Context context) {
        return new TitleFormatter();
    }

    /** Trims, joins runs of whitespace into one space, and cuts a title over 40 chars to 37 + "...". */
    public String format(String title) {
        String s = title.trim().replaceAll("\\s+", " ");
        return s.length() > MAX_LENGTH ? s.substring(0, MAX_LENGTH - 3) + "..." : s;
    }
}
