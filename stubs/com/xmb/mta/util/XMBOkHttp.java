package com.xmb.mta.util;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Stand-in for the maker's HTTP helper (com.xmb.mta), which cannot be had: hands each GET to real OkHttp. */
public class XMBOkHttp {
    private static final OkHttpClient client = new OkHttpClient();

    public static void doGet(String url, Callback callback) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(callback);
    }
}
