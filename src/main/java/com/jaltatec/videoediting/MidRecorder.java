package com.jaltatec.videoediting;

import android.content.Context;

/** The recorder below API 14; it keeps its state as ModernRecorder does. */
public class MidRecorder extends ModernRecorder {
    public MidRecorder(Context context) {
        super(context);
    }
}
