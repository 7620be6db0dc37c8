package com.jaltatec.videoediting;

import android.animation.ValueAnimator;

/**
 * An animation described by keyframes; listeners read its values by property name.
 */
public abstract class BaseAnimator {

    public abstract ValueAnimator createAnimator();
}
