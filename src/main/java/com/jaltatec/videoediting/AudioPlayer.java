/*
 * Wraps one MediaPlayer behind the PlayerControl and PlayerStatus interfaces. The constructor
 * starts asynchronous preparation. Until onPrepared sets prepared, play only records the request
 * in playWhenReady and seeks are dropped. In that time the status methods report 0 or the recorded
 * request. onCompletion marks the end, and play or seekTo clears that mark again.
 */
package com.jaltatec.videoediting;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one audio source with android.media.MediaPlayer. The source is prepared in the background;
 * play() asked for before it is ready starts playback once it is.
 */
public class AudioPlayer implements PlayerControl, PlayerStatus, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean prepared;
    private boolean playWhenReady;
    private boolean ended;

    /**
     * setDataSource can throw IOException, which reaches the caller. prepareAsync returns at once,
     * and onPrepared follows later.
     */
    public AudioPlayer(String path) throws IOException {
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setDataSource(path);
        mediaPlayer.prepareAsync();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (playWhenReady) {
            mp.start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        ended = true;
        playWhenReady = false;
    }

    @Override
    public void play() {
        playWhenReady = true;
        ended = false;
        if (prepared) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        playWhenReady = false;
        // The isPlaying check means MediaPlayer.pause is called only while something is actually
        // playing.
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void seekTo(long pos) {
        // A seek before preparation is dropped, not remembered.
        if (prepared) {
            ended = false;
            mediaPlayer.seekTo((int) pos);
        }
    }

    /** Pauses and goes back to the start. */
    @Override
    public void stop() {
        pause();
        seekTo(0);
    }

    /** Drops the source: nothing plays afterwards. */
    @Override
    public void reset() {
        prepared = playWhenReady = ended = false;
        mediaPlayer.reset();
    }

    @Override
    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public boolean isPlaying() {
        // Before preparation this reports the request, so a play button shows playing while the
        // source loads.
        return prepared ? mediaPlayer.isPlaying() : playWhenReady;
    }

    @Override
    public boolean isEnded() {
        return ended;
    }

    public int getAudioSessionId() {
        return mediaPlayer.getAudioSessionId();
    }

    public void release() {
        // Clearing prepared makes the duration, position and playing getters return 0 or false
        // without touching the released MediaPlayer.
        prepared = playWhenReady = false;
        mediaPlayer.release();
    }
}
