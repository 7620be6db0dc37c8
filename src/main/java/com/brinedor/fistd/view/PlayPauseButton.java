/*
 * An image button that toggles between a play icon and a pause icon read from styled attributes.
 * Each click first tells the listener which action applies in the current state, then flips the
 * state and the icon. It starts paused, showing the play icon.
 */
package com.brinedor.fistd.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageButton;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.jaltatec.videoeditings.R;

public class PlayPauseButton extends AppCompatImageButton implements View.OnClickListener,View.OnLongClickListener {
    Drawable playDrawable;
    Drawable pauseDrawable;

    PlayStateListener stateListener;

    private boolean playing;

    public PlayPauseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RCAttrs);
        this.playDrawable = a.getDrawable(R.styleable.RCAttrs_playDrawable);
        this.pauseDrawable = a.getDrawable(R.styleable.RCAttrs_pauseDrawable);
        a.recycle();
        // Setting the drawable here means the button never appears without an icon.
        this.setPlaying(false);
        this.setOnClickListener(this);
        this.setOnLongClickListener(this);
    }

    public void onClick(View v) {
        if(this.stateListener != null) {
            // The listener sees the state before the toggle: a click while playing reports
            // onPause.
            if(this.playing) {
                this.stateListener.onPause();
            } else {
                this.stateListener.onPlay();
            }
        }
        this.setPlaying(!this.playing);
    }

    public void setOnStateChangedListener(PlayStateListener listener) {
        this.stateListener = listener;
    }

    public boolean onLongClick(View v) {
        // Returning true consumes the long click only when a content description exists; otherwise
        // it falls through.
        return !TextUtils.isEmpty(v.getContentDescription());
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
        // The icon shows the action a click would take, so playing shows pause.
        if(playing) {
            this.setImageDrawable(pauseDrawable);
        } else {
            this.setImageDrawable(playDrawable);
        }

    }

    public void refresh(){
        // Reapplies the drawable for the current state without changing it or notifying the
        // listener.
        this.setPlaying(playing);
    }

    public interface PlayStateListener {
        void onPlay();

        void onPause();
    }
}
