package com.alipay.sdk.app;

/** Stand-in for the Alipay SDK's EnvUtils, which no registry serves: no sandbox environment is ever selected here. */
public class EnvUtils {

    public static boolean 糎殻堌鋹蜱煴羅陰軀() {
        return false;
    }

    public static boolean 鐑荰藮嵸() {
        return false;
    }
}
