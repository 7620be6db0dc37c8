/*
 * Callback that reports a download's extra data together with its new task status.
 */
package com.jaltatec.videoediting;

import com.download.library.DownloadTask;
import com.download.library.Extra;

/**
 * 下载状态监听
 */
public interface DownloadStatusListener {
    void onStatusChanged(Extra extra, @DownloadTask.DownloadTaskStatus int status);
}
