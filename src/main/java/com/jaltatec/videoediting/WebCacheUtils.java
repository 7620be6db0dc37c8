/*
 * Holds WebView cache and cookie settings. init runs the cookie setup once per process, and
 * getCachePath places the cache under the app's cache directory.
 */
package com.jaltatec.videoediting;

import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.io.File;

public class WebCacheUtils {
    private static final String TAG = WebCacheUtils.class.getSimpleName();
    public static boolean debugEnabled = false;
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes.
     */
    public static int maxCacheSize = 5 * 1024 * 1024;

    /**
     * Volatile, and init is synchronized, so concurrent first calls still set up cookies only
     * once.
     */
    private static volatile boolean initialized = false;
    /**
     * True on KitKat and earlier.
     */
    final static boolean isLegacySdk = Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT;

    /**
     * getCachePath appends this, e.g. "/data/.../cache" becomes "/data/.../cache/agentweb-cache"
     * where the separator is "/".
     */
    final static String cacheSuffix = File.separator + "agentweb-cache";
    static String cacheDir;


    public static String getCookie(String url) {
        // Returns null instead of calling getCookie when no CookieManager instance is available.
        return CookieManager.getInstance() == null ? null : CookieManager.getInstance().getCookie(url);
    }


    public static String getCachePath(Context context) {
        return context.getCacheDir().getAbsolutePath() + cacheSuffix;
    }

    public static synchronized void init(Context context) {
        if (!initialized) {
            initCookieSync(context);
            initialized = true;
        }
    }

    private static void initCookieSync(Context context) {
        // CookieSyncManager is created only below Lollipop; newer versions skip it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }
    }


}
