/*
 * Abstract recorder whose static factory picks an implementation by Android API level. It exposes
 * playback position, play state, mute control, layout placement and an integer state.
 */
package com.jaltatec.videoediting;

import android.content.Context;
import android.os.Build;

public abstract class VideoRecorder {

    /**
     * Checks run oldest first: below Gingerbread gives LegacyRecorder, Gingerbread up to before
     * Ice Cream Sandwich gives MidRecorder, and anything newer gives ModernRecorder; for example,
     * API 10 falls in the middle branch.
     */
    public static VideoRecorder create(final Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return new LegacyRecorder(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return new MidRecorder(context);
        } else {
            return new ModernRecorder(context);
        }
    }

    public abstract int getCurrentPosition();

    public abstract boolean isPlaying();

    public abstract void setLayoutParams(int l, int t, int width, int height, int outMarginLeft, int outMarginTop, int outMarginRight, int outMarginBottom, int outPaddingLeft, int outPaddingTop);

    public abstract void setMuted(boolean isMuted);

    public abstract boolean isMuted();

    public abstract int getState();
}
