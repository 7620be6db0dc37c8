package com.weixin.sdk.pay;

/** Stand-in for the maker's WeChat prepay answer (com.weixin.sdk.pay), which cannot be had: the order's WeChat fields. */
public class WeiXinPrepayBean {
    private String appid;
    private String mch_id;
    private String prepayid;
    private String nonceStr;
    private String timeStamp;
    private String sign;
    private String pay_xmb_trade_no;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public String getPay_xmb_trade_no() {
        return pay_xmb_trade_no;
    }
}
