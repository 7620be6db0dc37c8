/*
 * Collects keyframed PropertyValuesHolders and turns them into one ValueAnimator. rotation and
 * translation pair each fraction with a float value. keyframes adds an int index track. build
 * combines the holders added so far with the set duration.
 */
package com.jaltatec.videoediting;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the ValueAnimator of a BaseAnimator from keyframed "rotation" and "translation" values; the
 * "keyframe" value tells which keyframe the animation last passed.
 */
public class AnimatorBuilder {
    private final List<PropertyValuesHolder> values = new ArrayList<>();
    /**
     * build uses this when duration is never called.
     */
    private long duration = 300;

    public AnimatorBuilder(BaseAnimator animator) {
    }

    public AnimatorBuilder rotation(float[] fractions, float... degrees) {
        return add("rotation", fractions, degrees);
    }

    public AnimatorBuilder translation(float[] fractions, float... pixels) {
        return add("translation", fractions, pixels);
    }

    public AnimatorBuilder duration(long ms) {
        duration = ms;
        return this;
    }

    public AnimatorBuilder keyframes(float[] fractions) {
        Keyframe[] frames = new Keyframe[fractions.length];
        for (int i = 0; i < fractions.length; i++) {
            // The value at each keyframe is its index: fractions {0, 0.5, 1} give 0, 1, 2. At
            // fraction 0.7 the int value interpolates to 1.4 and is truncated to 1.
            frames[i] = Keyframe.ofInt(fractions[i], i);
        }
        values.add(PropertyValuesHolder.ofKeyframe("keyframe", frames));
        return this;
    }

    public ValueAnimator build() {
        // Each build makes a new animator from the holders added up to that point.
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(values.toArray(new PropertyValuesHolder[0]));
        animator.setDuration(duration);
        return animator;
    }

    private AnimatorBuilder add(String name, float[] fractions, float[] v) {
        Keyframe[] frames = new Keyframe[fractions.length];
        for (int i = 0; i < fractions.length; i++) {
            // fractions and values pair by index. Extra values are ignored, and fewer values than
            // fractions throw ArrayIndexOutOfBoundsException.
            frames[i] = Keyframe.ofFloat(fractions[i], v[i]);
        }
        values.add(PropertyValuesHolder.ofKeyframe(name, frames));
        return this;
    }
}
