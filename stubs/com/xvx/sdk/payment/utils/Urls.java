package com.xvx.sdk.payment.utils;

/** Stand-in for the maker's server addresses (com.xvx.sdk.payment), which cannot be had: the order server is this machine unless system property xmb.weixin.order.url names another. */
public class Urls {
    public static final String URL_BUILD_WEIXIN_ORDER =
            System.getProperty("xmb.weixin.order.url", "http://localhost:8080/weixin/build_order");
}
