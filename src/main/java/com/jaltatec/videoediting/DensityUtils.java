/*
 * Converts dp to whole pixels with the system display density, rounded; 10dp at density 1.5 gives
 * 15.
 */
package com.jaltatec.videoediting;

import android.content.res.Resources;

public class DensityUtils {

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
