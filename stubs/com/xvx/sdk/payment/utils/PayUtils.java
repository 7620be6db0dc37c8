package com.xvx.sdk.payment.utils;

import android.app.Activity;
import android.widget.Toast;

/**
 * Stand-in for the maker's billing screens (com.xvx.sdk.payment), which are not rebuilt: nothing can
 * be bought here, and the screens only say so.
 */
public class PayUtils {

    public static void onResume(Activity activity) {
    }

    public static void gotoBuyViPUI(Activity activity) {
        Toast.makeText(activity, "开通VIP：支付服务未接入", Toast.LENGTH_SHORT).show();
    }

    public static void gotoPersonalDataUI(Activity activity) {
        Toast.makeText(activity, "VIP资料：支付服务未接入", Toast.LENGTH_SHORT).show();
    }
}
