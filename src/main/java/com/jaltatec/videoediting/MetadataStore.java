/*
 * A lazily created, process-wide holder. Each setter overwrites the previous value, and nothing is
 * written to storage.
 */
package com.jaltatec.videoediting;

import android.content.Context;

/** The current track's title, thumbnail and uploader, held in memory. */
public class MetadataStore {

    private static MetadataStore instance;
    private String title;
    private String thumbnail;
    private String uploader;

    public static MetadataStore getInstance(Context context) {
        // Created on the first call; later calls return that same instance whatever context they
        // pass.
        if (instance == null) instance = new MetadataStore();
        return instance;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUploader(String uploader) {
        this.uploader = uploader;
    }
}
