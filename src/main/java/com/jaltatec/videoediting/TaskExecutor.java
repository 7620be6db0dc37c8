package com.jaltatec.videoediting;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

/**
 * Restricted to the library group; a subclass decides which threads back disk IO and the main
 * thread, and isMainThread must match the thread postToMainThread uses.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class TaskExecutor {
    /**
     * Runs the given runnable on a disk IO thread.
     *
     * @param runnable The runnable to run
     */
    public abstract void executeOnDiskIO(@NonNull Runnable runnable);

    /**
     * Posts the given runnable to the main thread.
     *
     * @param runnable The runnable to run
     */
    public abstract void postToMainThread(@NonNull Runnable runnable);

    /**
     * Returns whether the current thread is the main thread or not.
     *
     * @return true if current thread is the main thread, false otherwise.
     */
    public abstract boolean isMainThread();
}
