package com.download.library;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the AgentWeb downloader's DownloadTask (com.download.library), which no registry serves: one download. */
public class DownloadTask extends Extra {

    /** Marks an int that holds a download status. */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadTaskStatus {
    }
}
