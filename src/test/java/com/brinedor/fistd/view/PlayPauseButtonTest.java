/*
 * Checks PlayPauseButton's drawables and toggling, the order of listener callbacks, and long-click
 * handling. It uses a button built from an attribute set that sets the play and pause drawables to
 * platform media icons.
 */
package com.brinedor.fistd.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jaltatec.videoeditings.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayPauseButtonTest {

    @Test
    public void clickTellsStateBeforeThenTogglesAndLongClickNeedsDescription() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The playDrawable and pauseDrawable attributes fill the button's two drawable fields.
        PlayPauseButton b = new PlayPauseButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.playDrawable, "@android:drawable/ic_media_play")
                .addAttribute(R.attr.pauseDrawable, "@android:drawable/ic_media_pause").build());
        activity.setContentView(b);
        assertNotNull(b.playDrawable);
        // A new button starts in the not-playing state and shows the play drawable.
        assertSame(b.playDrawable, b.getDrawable());
        b.performClick(); // no listener yet: toggles anyway
        assertSame(b.pauseDrawable, b.getDrawable());

        final List<String> heard = new ArrayList<>();
        b.setOnStateChangedListener(new PlayPauseButton.PlayStateListener() {
            public void onPlay() { heard.add("play"); }
            public void onPause() { heard.add("pause"); }
        });
        // The button was showing pause, so this click reports onPause and then switches to the
        // play drawable.
        b.performClick();
        assertSame(b.playDrawable, b.getDrawable());
        b.performClick();
        assertSame(b.pauseDrawable, b.getDrawable());
        // The listener hears the action for the state before each click: first pause, then play.
        assertEquals("[pause, play]", heard.toString());

        // A long click is handled only when the button has a content description.
        assertFalse(b.performLongClick());
        b.setContentDescription("Play");
        assertTrue(b.performLongClick());
    }
}
