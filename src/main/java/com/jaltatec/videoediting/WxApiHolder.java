package com.jaltatec.videoediting;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat API of the app, and the trade number of the payment WeChat was last opened for.
 */
public class WxApiHolder {
    private static IWXAPI api;
    private static String tradeNo;

    public static void setTradeNo(String tradeNo) {
        WxApiHolder.tradeNo = tradeNo;
    }

    public static synchronized IWXAPI getApi() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(AppContextHolder.getContext(), null);
        }
        return api;
    }
}
