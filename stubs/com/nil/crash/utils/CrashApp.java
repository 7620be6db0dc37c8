package com.nil.crash.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the maker's crash-reporting Application base (com.nil.crash), which cannot be had.
 * It keeps the running application for the other stand-ins and runs work on the main thread.
 */
public class CrashApp extends Application {
    private static Application app;

    public static Application getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    /** Runs the task on the main thread: at once when already there, else posted. */
    public static void 鐑荰藮嵸(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
