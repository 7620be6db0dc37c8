/*
 * Reads the Resources.getSystem() display metrics, so callers need no Context; the sizes are in
 * pixels.
 */
package com.jaltatec.videoediting;

import android.content.res.Resources;

/** The screen size in pixels. */
public class ScreenUtil {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
