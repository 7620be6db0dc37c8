/*
 * Wraps one DownloadTask so the manager can hold it; the task reference is fixed at construction.
 */
package com.jaltatec.videoediting;

import com.download.library.DownloadTask;

/**
 * One download kept by DownloadTaskManager.
 */
public class DownloadEntry {
    private final DownloadTask downloadTask;

    public DownloadEntry(DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    public DownloadTask getDownloadTask() {
        return downloadTask;
    }
}
