package com.jaltatec.videoediting;

/** One video file of a list. */
public class VideoItem {
    public String path;

    public VideoItem(String path) {
        this.path = path;
    }
}
