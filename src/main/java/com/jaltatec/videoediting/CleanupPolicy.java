package com.jaltatec.videoediting;

/**
 * Decides whether the newest earlier log file stays; it gets the file's path as
 * {@code {"type":"id","error":path}}.
 */
public interface CleanupPolicy {
    boolean shouldKeep(String errorLog);
}
