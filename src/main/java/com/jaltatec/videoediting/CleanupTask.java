package com.jaltatec.videoediting;

import org.json.JSONException;

/**
 * Cleans the manager's log folder on the thread that runs it.
 */
public class CleanupTask implements Runnable {
    private final LogFileManager manager;

    public CleanupTask(LogFileManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        try {
            LogFileManager.cleanUp(manager);
        } catch (JSONException e) {
            DebugLogger.logError("CleanupTask", e.toString());
        }
    }
}
