package com.xmb.mta.util;

import android.util.Log;

/** Stand-in for the maker's feedback server (com.xmb.mta), which cannot be had: feedback is logged, not sent. */
public class XMBApi {

    public static void sendFeedback(String type, String contact, String userName, String content) {
        Log.i("XMBApi", "feedback " + type + " contact=" + contact + " user=" + userName + ": " + content);
    }
}
