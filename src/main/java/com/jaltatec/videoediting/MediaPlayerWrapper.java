/*
 * Presents one object that satisfies both PlayerControl and PlayerStatus by joining two separate
 * objects: commands such as play, pause, seekTo, stop and reset go to one, while state queries
 * such as duration, position, isPlaying and isEnded go to the other. The constructor takes both as
 * required arguments. togglePlayback is the only method that uses both: it reads state from the
 * status side and then sends a command to the control side.
 */
package com.jaltatec.videoediting;

import androidx.annotation.NonNull;

/**
 * PlayerControl calls go to player, and PlayerStatus calls to controller.
 */
public class MediaPlayerWrapper implements PlayerControl, PlayerStatus {
    private PlayerControl player;
    private PlayerStatus controller;

    public MediaPlayerWrapper(@NonNull PlayerControl player, @NonNull PlayerStatus controller) {
        this.player = player;
        this.controller = controller;
    }

    @Override
    public void play() {
        this.player.play();
    }

    @Override
    public void pause() {
        this.player.pause();
    }

    @Override
    public long getDuration() {
        return this.controller.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return this.controller.getCurrentPosition();
    }

    @Override
    public void seekTo(long pos) {
        this.player.seekTo(pos);
    }

    @Override
    public boolean isPlaying() {
        return this.controller.isPlaying();
    }

    @Override
    public void stop() {
        this.player.stop();
    }

    @Override
    public void reset() {
        this.player.reset();
    }

    @Override
    public boolean isEnded() {
        return this.controller.isEnded();
    }

    /**
     * The decision uses the controller's isPlaying but the action goes to player, so if the two
     * disagree the toggle follows the controller's view.
     */
    public void togglePlayback() {
        if (this.isPlaying()) {
            this.pause();
        } else {
            this.play();
        }
    }
}
