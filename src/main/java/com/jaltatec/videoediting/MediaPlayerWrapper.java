package com.jaltatec.videoediting;

import androidx.annotation.NonNull;

/**
 * Every PlayerControl and PlayerStatus call goes to player; controller is stored but no method
 * here reads it.
 */
public class MediaPlayerWrapper implements PlayerControl, PlayerStatus {
    private PlayerControl player;
    private PlayerStatus controller;

    public MediaPlayerWrapper(@NonNull PlayerControl pc, @NonNull PlayerStatus pc2) {
        this.player = pc;
        this.controller = pc2;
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
        return this.player.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return this.player.getCurrentPosition();
    }

    @Override
    public void seekTo(long pos) {
        this.player.seekTo(pos);
    }

    @Override
    public boolean isPlaying() {
        return this.player.isPlaying();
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
        return this.player.isEnded();
    }

    /**
     * Chooses from the current isPlaying value, so two quick toggles depend on the player updating
     * that state before the second call.
     */
    public void togglePlayback() {
        if (this.isPlaying()) {
            this.pause();
        } else {
            this.play();
        }
    }
}
