package com.jaltatec.videoediting;

import com.jaygoo.widget.RangeSeekBar;

/** Callbacks of a RangeSeekBar: a thumb is touched, the values change, the thumb is let go. */
public interface RangeChangeListener {
    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
