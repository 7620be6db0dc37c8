/*
 * Splits text on one separator character by scanning it by hand, without a regex.
 */
package com.jaltatec.videoediting;

import java.util.ArrayList;

public class StringSplitter {

    /** The non-empty pieces of text between separators, in order. */
    public ArrayList<String> split(String text, char separator) {
        ArrayList<String> parts = new ArrayList<>();
        int start = 0;
        // The loop runs to i == length so the last piece is flushed, and the i > start check drops
        // empty pieces. For example, ",a,,b" split on ',' gives [a, b].
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || text.charAt(i) == separator) {
                if (i > start) parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        return parts;
    }
}
