package com.xvx.sdk.payment.utils;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.nil.crash.utils.CrashApp;

/** Stand-in for the maker's payment event bus (com.xvx.sdk.payment), which cannot be had: each status goes out as a local broadcast ACTION with extras "code" and "msg". */
public class PayBusUtils {
    public static final String ACTION = "com.xvx.sdk.payment.PAY_STATUS";

    public static void post(int code, String msg) {
        LocalBroadcastManager.getInstance(CrashApp.getApp())
                .sendBroadcast(new Intent(ACTION).putExtra("code", code).putExtra("msg", msg));
    }
}
