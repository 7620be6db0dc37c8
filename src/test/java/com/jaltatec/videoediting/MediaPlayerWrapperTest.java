/*
 * Checks that MediaPlayerWrapper reads its state from a PlayerStatus and sends its commands to a
 * PlayerControl.
 */
package com.jaltatec.videoediting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaPlayerWrapperTest {

    @Test
    public void commandsGoToPlayerAndStatusToController() {
        final List<String> calls = new ArrayList<>();
        // This proxy records each invoked method name and returns null, which is enough for
        // PlayerControl's command methods.
        PlayerControl control = (PlayerControl) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{PlayerControl.class}, (p, m, a) -> calls.add(m.getName()) ? null : null);
        PlayerStatus status = new PlayerStatus() {
            public long getDuration() { return 60000; }
            public long getCurrentPosition() { return 1500; }
            public boolean isPlaying() { return true; }
            public boolean isEnded() { return true; }
        };
        MediaPlayerWrapper w = new MediaPlayerWrapper(control, status);
        assertEquals(60000, w.getDuration());
        assertEquals(1500, w.getCurrentPosition());
        assertTrue(w.isPlaying());
        assertTrue(w.isEnded());
        w.togglePlayback(); // the controller says playing, so this pauses
        w.play();
        w.seekTo(5);
        w.stop();
        w.reset();
        // Each wrapper call produces exactly one control call, in the same order, with
        // togglePlayback mapped to pause.
        assertEquals("[pause, play, seekTo, stop, reset]", calls.toString());
    }
}
