/*
 * Logging is gated by two static switches: plain messages, warnings and errors need only
 * logEnabled, while the varargs form also needs debugEnabled. One shared EditorSettings instance
 * holds both switches and the tag, and callers change them through getSettings().
 */
package com.jaltatec.videoediting;

import android.util.Log;

/**
 * The editor's log output: written to android.util.Log under the configured tag once enabled.
 */
public class DebugLogger {

    /**
     * A mutable holder whose fields the enclosing static methods read directly, so a setter's
     * change applies from the next log call on.
     */
    public static class EditorSettings {
        private boolean debugEnabled;
        private boolean logEnabled;
        /**
         * Used as the tag until setTag replaces it.
         */
        private String tag = "DebugLogger";

        public void setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
        }

        public void setLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    private static final EditorSettings settings = new EditorSettings();

    public static EditorSettings getSettings() {
        return settings;
    }

    public static void log(String message) {
        if (settings.logEnabled) {
            Log.d(settings.tag, message);
        }
    }

    /** Logs the arguments under a sub-tag, as "subTag: arg1 arg2". */
    public static void log(String subTag, Object... args) {
        // Both switches must be on. For example, log("seek", 3, null) writes "seek: 3 null", and a
        // call with no args writes just "seek:".
        if (settings.logEnabled && settings.debugEnabled) {
            StringBuilder sb = new StringBuilder(subTag).append(':');
            for (Object arg : args) {
                sb.append(' ').append(arg);
            }
            Log.d(settings.tag, sb.toString());
        }
    }

    public static void logWarn(String message) {
        if (settings.logEnabled) {
            Log.w(settings.tag, message);
        }
    }

    public static void logError(String subTag, String message) {
        if (settings.logEnabled) {
            Log.e(settings.tag, subTag + ": " + message);
        }
    }
}
