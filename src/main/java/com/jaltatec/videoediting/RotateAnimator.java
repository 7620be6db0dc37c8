/*
 * Builds a 1200 ms animator with keyframes at 0, 0.5 and 1. Rotation runs 0, -180, -180 and
 * translation runs 0, 0, -180, so the turn happens in the first half and the move happens in the
 * second.
 */
package com.jaltatec.videoediting;

import android.animation.ValueAnimator;

public class RotateAnimator extends BaseAnimator {
    @Override
    public ValueAnimator createAnimator() {
        float keyframes[] = {0, 0.5f, 1};
        return new AnimatorBuilder(this).rotation(keyframes, 0, -180, -180)
                .translation(keyframes, 0, 0, -180).duration(1200).keyframes(keyframes).build();
    }
}
