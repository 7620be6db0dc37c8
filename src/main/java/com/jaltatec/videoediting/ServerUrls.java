/*
 * Keeps the gateway address in a non-final static field, so it can be replaced at run time.
 */
package com.jaltatec.videoediting;

public class ServerUrls {
    /** Alipay's production gateway. */
    public static String gatewayUrl = "https://mobilegw.alipay.com/mgw.htm";
}
