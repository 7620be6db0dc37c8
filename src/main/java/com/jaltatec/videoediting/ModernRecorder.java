package com.jaltatec.videoediting;

import android.content.Context;

/**
 * Keeps the recorder's view layout and muted state; it has no capture engine of its own, so it stays
 * idle (state 0) at position 0.
 */
public class ModernRecorder extends VideoRecorder {
    private int[] layout;
    private boolean muted;

    public ModernRecorder(Context context) {
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void setLayoutParams(int l, int t, int width, int height, int outMarginLeft, int outMarginTop, int outMarginRight, int outMarginBottom, int outPaddingLeft, int outPaddingTop) {
        layout = new int[] {l, t, width, height, outMarginLeft, outMarginTop, outMarginRight, outMarginBottom, outPaddingLeft, outPaddingTop};
    }

    @Override
    public void setMuted(boolean isMuted) {
        muted = isMuted;
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    @Override
    public int getState() {
        return 0;
    }
}
