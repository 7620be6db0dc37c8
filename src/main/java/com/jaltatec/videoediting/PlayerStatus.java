package com.jaltatec.videoediting;

/**
 * What a player reports. Times are in milliseconds.
 */
public interface PlayerStatus {
    long getDuration();

    long getCurrentPosition();

    boolean isPlaying();

    boolean isEnded();
}
