package com.lansosdk.videoeditor;

import android.media.MediaMetadataRetriever;

import java.io.Serializable;

/**
 * Stand-in for the Lansong engine's MediaInfo, which no registry serves: reads a video file's size
 * as displayed (its rotation applied) and duration with the platform's MediaMetadataRetriever.
 */
public class MediaInfo implements Serializable {
    public final String filePath;
    /** Duration in seconds. */
    public float vDuration;
    private int width;
    private int height;

    public MediaInfo(String path) {
        filePath = path;
    }

    /** Reads the file; false when it cannot be read or holds no video. */
    public boolean prepare() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            vDuration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000f;
            // The size as shown: a video stored turned a quarter is shown with its sides swapped.
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if ("90".equals(rotation) || "270".equals(rotation)) {
                int stored = width;
                width = height;
                height = stored;
            }
            return width > 0 && height > 0;
        } catch (RuntimeException e) {
            return false;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
