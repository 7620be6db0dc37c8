/*
 * Drives PlayerFragment in a Robolectric activity against a shadow MediaPlayer, moving time
 * forward with the main looper. The first test plays a 60-second program, pauses it, skips forward
 * and back, switches the view switcher, shares the program, lets playback end and checks that the
 * player is released. The second grants RECORD_AUDIO and checks that the equalizer's Visualizer
 * receives data and is released. The third makes the data source throw and checks for the error
 * toast and for controls that do nothing.
 */
package com.brinedor.fistd.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.brinedor.fistd.ui.base.InjectableTestActivity;
import com.brinedor.fistd.view.EqualizerView;
import com.brinedor.fistd.view.PlayPauseButton;
import com.jaltatec.videoeditings.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayerFragmentTest {
    /**
     * All tests share this main-looper shadow, and idle() runs the tasks the fragment has posted,
     * including player callbacks and UI updates.
     */
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    /**
     * Reads the button's private playing flag so the test checks the toggle state and not only the
     * drawable.
     */
    static boolean playing(PlayPauseButton b) throws Exception {
        return (Boolean) field(PlayPauseButton.class, "playing", b);
    }

    /**
     * The field is looked up on the class passed in rather than o.getClass(), so a field can be
     * read even when o is an instance of a subclass.
     */
    static Object field(Class<?> c, String name, Object o) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * The fragment has three play/pause buttons, and every one must show the same state after each
     * change.
     */
    private void assertShowsPlaying(PlayerFragment f, boolean expected) throws Exception {
        assertEquals(expected, playing(f.playPauseButton));
        assertEquals(expected, playing(f.actionPlayPauseButton));
        assertEquals(expected, playing(f.playPauseProgressButton));
    }

    private void click(android.view.View v) {
        v.performClick();
        looper.idle(); // the debouncer enables clicks again, the ticker shows the state
    }

    private PlayerFragment open(FragmentActivity activity) {
        // Gives the shadow player a 60000 ms duration and a preparation delay of 0, so it prepares
        // as soon as the looper idles.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/show.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Bundle args = new Bundle();
        args.putString(PlayerFragment.ARG_URL, "/sdcard/show.mp3");
        args.putString(PlayerFragment.ARG_NAME, "Morning Show");
        args.putString(PlayerFragment.ARG_ANCHOR, "Ann");
        PlayerFragment f = new PlayerFragment();
        f.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // Idling here lets preparation finish and playback start before the caller makes any
        // asserts.
        looper.idle();
        return f;
    }

    @Test
    public void playsTheProgramAndItsControlsDriveIt() throws Exception {
        final ShadowMediaPlayer[] mp = new ShadowMediaPlayer[1];
        // The shadow is captured through a one-element array because the lambda can only write to
        // an effectively final variable.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mp[0] = shadow);
        FragmentActivity activity = Robolectric.buildActivity(InjectableTestActivity.class).setup().get();
        PlayerFragment f = open(activity);

        assertEquals("Morning Show", f.playerProgramNameTV.getText().toString());
        assertEquals("Ann", f.centerAnchorNicknameTV.getText().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, mp[0].getState());
        assertShowsPlaying(f, true);
        // The 60000 ms duration is shown as mm:ss, which gives 01:00.
        assertEquals("01:00", f.durationTimeTV.getText().toString());
        assertNull(field(EqualizerView.class, "visualizer", f.equalizerView)); // recording audio not allowed

        // Thirty seconds of playback puts the position at 30000 ms before the pause.
        looper.idleFor(Duration.ofSeconds(30));
        click(f.playPauseButton);
        assertEquals(ShadowMediaPlayer.State.PAUSED, mp[0].getState());
        assertShowsPlaying(f, false);
        int at = mp[0].getCurrentPositionRaw();
        click(f.getView().findViewById(R.id.cb_user_destroy_sign));
        // The forward button adds 15000 ms. Traced with the numbers above: 30000 + 15000 = 45000,
        // shown as 00:45.
        assertEquals(at + 15000, mp[0].getCurrentPositionRaw());
        assertEquals("00:45", f.positionTimeTV.getText().toString());
        click(f.getView().findViewById(R.id.dialog_horizontal_separator));
        // The backward button takes 15000 ms off, so one press undoes the forward skip.
        assertEquals(at, mp[0].getCurrentPositionRaw());
        for (int i = 0; i < 3; i++) {
            click(f.getView().findViewById(R.id.dialog_horizontal_separator));
        }
        // Three more backward presses go 30000 to 15000 to 0, then stay at 0, so the position
        // never goes below zero.
        assertEquals(0, mp[0].getCurrentPositionRaw());
        click(f.actionPlayPauseButton);
        assertEquals(ShadowMediaPlayer.State.STARTED, mp[0].getState());
        assertShowsPlaying(f, true);

        // Tapping the duration text moves the view switcher to its second child.
        click(f.durationTimeTV);
        assertEquals(1, f.viewSwitcher.getDisplayedChild());
        click(f.getView().findViewById(R.id.c5));
        assertEquals(0, f.viewSwitcher.getDisplayedChild());

        click(f.shareBtn);
        // The share button starts a chooser, and the chooser wraps the ACTION_SEND intent in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Morning Show", send.getStringExtra(Intent.EXTRA_TEXT));

        // Playback restarted at 0, so 61 seconds is enough to run past the 60000 ms end; on
        // completion all buttons go back to the paused state.
        looper.idleFor(Duration.ofSeconds(61));
        assertShowsPlaying(f, false);
        activity.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
        // END means the fragment released its MediaPlayer when it was removed.
        assertEquals(ShadowMediaPlayer.State.END, mp[0].getState());
    }

    @Test
    public void equalizerShowsThePlayingAudioWhereRecordingIsAllowed() throws Exception {
        // The Visualizer is created only when RECORD_AUDIO is granted; without it the first test
        // sees a null visualizer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        FragmentActivity activity = Robolectric.buildActivity(InjectableTestActivity.class).setup().get();
        PlayerFragment f = open(activity);
        EqualizerView eq = f.equalizerView;
        Visualizer visualizer = (Visualizer) field(EqualizerView.class, "visualizer", eq);
        assertTrue(visualizer.getEnabled());
        ((ShadowVisualizer) Shadow.extract(visualizer)).triggerDataCapture();
        assertNotNull(field(EqualizerView.class, "fft", eq));
        assertNotNull(field(EqualizerView.class, "waveform", eq));
        activity.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
        // Removing the fragment clears the view's visualizer reference.
        assertNull(field(EqualizerView.class, "visualizer", eq));
    }

    @Test
    public void unplayableProgramSaysSoAndControlsStayIdle() throws Exception {
        // Makes setting this data source throw an IOException, so the player never prepares.
        ShadowMediaPlayer.addException(DataSource.toDataSource("/sdcard/bad.mp3"), new IOException("bad"));
        Bundle args = new Bundle();
        args.putString(PlayerFragment.ARG_URL, "/sdcard/bad.mp3");
        PlayerFragment f = new PlayerFragment();
        f.setArguments(args);
        FragmentActivity activity = Robolectric.buildActivity(InjectableTestActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        looper.idle();
        assertEquals("This program cannot be played", ShadowToast.getTextOfLatestToast());
        click(f.playPauseButton);
        click(f.getView().findViewById(R.id.cb_user_destroy_sign));
        // With no prepared player, neither the play click nor the skip click sets the position
        // text, so it stays empty.
        assertEquals("", f.positionTimeTV.getText().toString());
        activity.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
    }
}
