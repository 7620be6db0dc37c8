/*
 * Reports whether the device has a usable network, and uses a stored check instead when the
 * network-state permission is missing; the result is logged when logging is enabled for this
 * class's key.
 */
package com.jaltatec.videoediting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.nil.sdk.utils.Spu;

public class NetworkUtils {
    private static final String prefKey = "\u8558\u9ba7\u8ed2\u5d07\u971b\u8a71\u7dcb\u8e4e\u7aa8";

    /**
     * 检测网络
     */
    @SuppressLint("MissingPermission")
    public static boolean isNetworkAvailable(Context context) {
        boolean flag;
        // Without ACCESS_NETWORK_STATE, the ConnectivityManager is not queried and the answer
        // comes from PrefsChecker.
        if (!PermissionUtils.hasPermissions(context, new String[]{Manifest.permission.ACCESS_NETWORK_STATE})) {
            flag = PrefsChecker.check(StringLookup.lookup("NetworkStateKey"));
        } else {
            // A null context gives no manager, so the result is false rather than a
            // NullPointerException.
            ConnectivityManager connectivity = context != null ?
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE) : null;
            if (connectivity == null) {
                flag = false;
            } else {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                // No active network counts as unavailable.
                flag = info != null ?
                        info.isAvailable() : false;
            }
        }

        // Spu decides per key whether the result is logged.
        if (Spu.isLoggable(prefKey)) {
            DebugLogger.log(prefKey, new Object[]{"isNetworkAvailable==" + flag});
        }

        return flag;
    }
}
