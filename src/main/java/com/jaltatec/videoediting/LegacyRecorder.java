package com.jaltatec.videoediting;

import android.content.Context;

/** The recorder below API 9; it keeps its state as ModernRecorder does. */
public class LegacyRecorder extends ModernRecorder {
    public LegacyRecorder(Context context) {
        super(context);
    }
}
