/*
 * One process-wide loader with a single worker thread. attach and setSource set the target view
 * and the path, start() captures both and queues a frame grab, and stop() cancels the job queued
 * by the latest start(). Because there is one worker, jobs run one after another in the order they
 * were submitted.
 */
package com.jaltatec.videoediting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.widget.TextView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Loads a video's first frame off the main thread and shows it as a view's background; stop() cancels. */
public class ImageLoader {
    private static ImageLoader instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Context context;
    private TextView target;
    private String source;
    private Future<?> pending;

    private ImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ImageLoader get(Context context) {
        if (instance == null) {
            instance = new ImageLoader(context);
        }
        return instance;
    }

    public ImageLoader attach(TextView view) {
        target = view;
        return this;
    }

    public ImageLoader setSource(String path) {
        source = path;
        return this;
    }

    public void start() {
        // Copied before submitting, so a later attach or setSource does not change a job that is
        // already queued.
        final TextView view = target;
        final String path = source;
        pending = executor.submit(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(path);
                    final Bitmap frame = retriever.getFrameAtTime();
                    // The interrupt check lets a stop() made during the grab skip the UI update;
                    // an update that has already been posted still runs.
                    if (frame != null && !Thread.currentThread().isInterrupted()) {
                        // setBackground must run on the view's UI thread, hence post.
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                view.setBackground(new BitmapDrawable(context.getResources(), frame));
                            }
                        });
                    }
                } catch (RuntimeException e) {
                    // setDataSource throws a runtime exception for a path it cannot open. Such
                    // failures are logged as a warning instead of ending the worker's task with an
                    // exception.
                    DebugLogger.logWarn("no frame for " + path);
                } finally {
                    try {
                        // Runs in finally so the retriever is released after both success and
                        // failure.
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
            }
        });
    }

    public void stop() {
        if (pending != null) {
            pending.cancel(true);
            pending = null;
        }
    }
}
