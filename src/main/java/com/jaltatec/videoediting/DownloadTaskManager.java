/*
 * Keeps one registry of download entries for the whole process, keyed by URL and reached through
 * getInstance. Lookups, inserts and existence checks skip null or empty URLs, so such keys never
 * enter the map.
 */
package com.jaltatec.videoediting;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.download.library.DownloadTask;

import java.util.concurrent.ConcurrentHashMap;

public final class DownloadTaskManager {
    /**
     * A concurrent map lets callers on different threads add, read and remove entries without
     * extra locking.
     */
    private ConcurrentHashMap<String, DownloadEntry> tasks;

    private DownloadTaskManager() {
        this.tasks = new ConcurrentHashMap<>();
    }

    static DownloadTaskManager getInstance() {
        return DownloadTaskManager.SingletonHolder.instance;
    }

    DownloadTask getTask(String url) {
        DownloadEntry downloadEntry = TextUtils.isEmpty(url) ? null : this.tasks.get(url);
        // Returns null both when the URL is empty and when no entry was registered for it.
        return downloadEntry != null ? downloadEntry.getDownloadTask() : null;
    }

    void addTask(@NonNull String url, @NonNull DownloadEntry downloadEntry) {
        if (!TextUtils.isEmpty(url) && downloadEntry != null) {
            this.tasks.put(url, downloadEntry);
        }
    }

    void removeTask(@NonNull String url) {
        if (url != null) {
            this.tasks.remove(url);
        }
    }

    boolean hasTask(@NonNull String url) {
        return !TextUtils.isEmpty(url) && this.tasks.get(url) != null;
    }

    static class SingletonHolder {
        /**
         * The JVM initializes the holder class once, on first access, so concurrent first callers
         * still get a single instance.
         */
        private static final DownloadTaskManager instance = new DownloadTaskManager();
    }
}
