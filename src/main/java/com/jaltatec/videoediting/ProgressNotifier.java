/*
 * Shows processing progress as a notification that opens AnyAudioActivity when tapped. The
 * singleton from getInstance keeps the context in a static field, which showProgress needs.
 * showProgress builds the notification on the caller's thread. It hands the progress update to a
 * single shared background thread, which posts the updates in order. The notification is removed
 * once progress reaches 100.
 */
package com.jaltatec.videoediting;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

import com.obdator.audio.Activity.AnyAudioActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 通知栏方式显示处理进度
 *
 */
public class ProgressNotifier {
    /**
     * Reset to 0 on every showProgress call, so every update replaces the same notification.
     */
    private int notificationId = 0;
    // One thread posts the updates in the order they come, so the final cancel runs last.
    private static final ExecutorService poster = Executors.newSingleThreadExecutor();
    /**
     * Static and shared by all instances, so each constructor that takes a context replaces it for
     * every instance.
     */
    private static Context appContext;
    /**
     * Leaves appContext as it was, so showProgress works only after a context was set through the
     * other constructor.
     */
    public ProgressNotifier() {

    }
    public static ProgressNotifier instance;

    public ProgressNotifier(Context context) {
        appContext = context;
    }

    /**
     * Only the first call creates the instance; later calls return it and ignore their context.
     */
    public static ProgressNotifier getInstance(Context context) {
        if (instance == null) {
            instance = new ProgressNotifier(context);
        }
        return instance;
    }

    public void showProgress(final int progress, final String text) {
        final NotificationCompat.Builder b = new NotificationCompat.Builder(appContext);
        final Intent ni = new Intent(appContext, AnyAudioActivity.class);
        PendingIntent pi = PendingIntent.getActivity(appContext, 0, ni, PendingIntent.FLAG_UPDATE_CURRENT);
        b.setContentTitle("AnyAudio");
        b.setLargeIcon(BitmapFactory.decodeResource(appContext.getResources(), R.mipmap.a));
        b.setContentIntent(pi);
        b.setSmallIcon(R.drawable.am);
        b.setContentText(text);
        notificationId = 0;
        final NotificationManager mNotifyManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        poster.execute(new Runnable() {
            @Override
            public void run() {
                // The maximum is 100, so progress reads as a percentage; e.g. 42 fills 42 of 100.
                b.setProgress(100, progress, false);
                mNotifyManager.notify(notificationId, b.build());
                // The final update is posted and then cancelled on the same thread, so no finished
                // bar stays visible.
                if (progress >= 100) {
                    //处理完成，移除进度条
                    mNotifyManager.cancel(notificationId);
                }
            }
        });
    }
}
