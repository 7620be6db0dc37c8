/*
 * Copies text to the system clipboard through the application context held by MyApp, so callers
 * need no Activity.
 */
package com.jaltatec.videoediting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.jaltatec.videoeditings.MyApp;

public class ClipboardUtils {

    public static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) MyApp.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces any primary clip that was there before.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
