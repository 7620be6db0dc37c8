package com.nil.sdk.ui;

import android.app.Activity;
import android.app.ui.FeedbackUIV2;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.nil.crash.utils.CrashApp;

/**
 * Stand-in for the maker's UI helpers (com.nil.sdk), which cannot be had: starts activities from the
 * application, describes the app, and leaves VIP prompts to the caller's own dialogs.
 */
public class BaseUtils {

    public static void startActivitySafely(Intent intent) {
        try {
            CrashApp.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            Log.w("BaseUtils", "cannot start " + intent, e);
        }
    }

    public static void startActivity(Class<?> cls) {
        startActivitySafely(new Intent(CrashApp.getApp(), cls));
    }

    public static void openIntent(Intent intent) {
        startActivitySafely(intent);
    }

    public static void openFeedback(Activity activity) {
        FeedbackUIV2.start(activity, "建议反馈");
    }

    public static String getAppInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return "包名：" + info.packageName + "\n版本：" + info.versionName + "(" + info.versionCode + ")";
        } catch (Exception e) {
            return "包名：" + context.getPackageName();
        }
    }

    /** The maker's SDK shows no VIP dialog of its own here: false leaves the prompt to the caller. */
    public static boolean handleVipDialog(Context context) {
        return false;
    }

    /** The maker's hook before a payment starts; there is nothing for it to prepare here. */
    public static void 炟资醣痤桒聈遮駮餌媎(Activity activity, String tag) {
        Log.d(tag, "payment started from " + activity);
    }
}
