/*
 * Returns one of two fixed gateway endpoints when the matching EnvUtils check returns true,
 * testing them in order. Otherwise it returns the value stored in ServerUrls.gatewayUrl.
 */
package com.jaltatec.videoediting;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.EnvUtils;

public class ApiUrlResolver {
    public static String resolveGatewayUrl(Context context) {
        if (EnvUtils.糎殻堌鋹蜱煴羅陰軀())
            return "https://mobilegw.alipaydev.com/mgw.htm";
        if (EnvUtils.鐑荰藮嵸())
            return "https://mobilegw.dl.alipaydev.com/mgw.htm";
        if (context == null)
            return ServerUrls.gatewayUrl;
        String res = ServerUrls.gatewayUrl;
        return TextUtils.isEmpty(res) ? ServerUrls.gatewayUrl : res;
    }
}
