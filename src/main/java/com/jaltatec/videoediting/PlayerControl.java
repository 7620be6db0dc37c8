package com.jaltatec.videoediting;

/**
 * Commands a player takes. Positions are in milliseconds.
 */
public interface PlayerControl {
    void play();

    void pause();

    void seekTo(long pos);

    void stop();

    void reset();
}
