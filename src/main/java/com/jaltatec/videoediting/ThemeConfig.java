package com.jaltatec.videoediting;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaltatec.videoeditings.MyApp;

/** Display settings kept in SharedPreferences. Old-man mode (1 = on) turns the large font scale on. */
public class ThemeConfig {
    private static final String PREFS = "theme_config";
    private static final String KEY_OLD_MAN_MODE = "old_man_mode";
    private static final String KEY_TRANSPARENT_ICON = "transparent_icon";

    private static SharedPreferences prefs() {
        return MyApp.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getOldManMode() {
        return prefs().getInt(KEY_OLD_MAN_MODE, 0);
    }

    public static void setOldManMode(int mode) {
        prefs().edit().putInt(KEY_OLD_MAN_MODE, mode).apply();
    }

    /** 1 forces the 1.2 font scale; it follows old-man mode. */
    public static int getFontScaleMode() {
        return getOldManMode() == 1 ? 1 : 0;
    }

    public static boolean isTransparentIcon() {
        return prefs().getBoolean(KEY_TRANSPARENT_ICON, false);
    }
}
