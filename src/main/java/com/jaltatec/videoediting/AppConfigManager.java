package com.jaltatec.videoediting;

import android.content.Context;
import android.content.SharedPreferences;

import com.jaltatec.videoeditings.MyApp;
import com.jaltatec.videoeditings.bean.AppConfigVO;
import com.xvx.sdk.payment.vo.OrderBeanV2;

/**
 * Holds the one app config, answers whether the user is VIP, and keeps the free exports left.
 */
public class AppConfigManager {
    private static final String PREFS = "app_config";
    private static final String KEY_FREE_COUNT = "free_count";
    private static AppConfigVO config;

    public static synchronized AppConfigVO getConfig(Context context) {
        if (config == null) {
            // No config server answers: the purchase check stays in force.
            config = new AppConfigVO();
            config.setPaySwitch(true);
        }
        return config;
    }

    public static AppConfigVO getAppConfig(Context context) {
        return getConfig(context);
    }

    public static boolean isVip(Context context) {
        return OrderBeanV2.hasPay();
    }

    /**
     * Free exports left before this one. Each call that finds one left spends it, so a free export
     * is counted when it is granted. The count starts at the config's trial_count once and is kept
     * in preferences, so a later config setting does not give it back.
     */
    public static synchronized int getFreeCount() {
        SharedPreferences sp = MyApp.appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int left = sp.getInt(KEY_FREE_COUNT, getConfig(MyApp.appContext).getTrial_count());
        if (left > 0) {
            sp.edit().putInt(KEY_FREE_COUNT, left - 1).apply();
        }
        return left;
    }
}
