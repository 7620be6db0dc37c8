/*
 * Android service that is driven only by start requests: it loads the shared settings object when
 * created and checks each incoming intent's action against a fixed string, while refusing binding.
 */
package com.obdator.audio.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.jaltatec.videoediting.AppSettings;

public class UpdateCheckService extends Service {

    private final String versionUrl = "https://updates.example/releases/version";
    AppSettings helper;
    public UpdateCheckService() {
    }

    @Override
    public void onCreate() {
        // The system calls onCreate before any onStartCommand, so helper is set before start
        // requests are handled.
        helper = AppSettings.getInstance(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Both null checks come before equals, so a missing intent or action cannot throw.
        if (null != intent) {
            if (null != intent.getAction()) {
                if (intent.getAction().equals("ACTION_UPDATE")) {

                }
            }
        }
        // If the process is killed, the system does not recreate this service until a new start
        // request arrives.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null rejects every bind request.
        return null;
    }

}
