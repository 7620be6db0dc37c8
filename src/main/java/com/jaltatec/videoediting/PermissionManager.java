package com.jaltatec.videoediting;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The storage permissions, for code without an Activity: each request runs in a RequestActivity
 * of its own.
 */
public class PermissionManager {
    static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static PermissionResultListener pending;

    public static boolean isGranted() {
        return PermissionUtils.hasPermissions(AppContextHolder.getContext(), PERMISSIONS);
    }

    /**
     * Tells the callback once the request has been answered, whatever the answer; the listener
     * version reports what is still denied.
     */
    public static void request(final PermissionCallback callback) {
        request(new PermissionResultListener() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied(List<String> deniedList) {
                callback.onGranted();
            }
        });
    }

    /** Asks for the storage permissions not granted yet; with none missing, reports granted at once. */
    public static void request(PermissionResultListener listener) {
        Context context = AppContextHolder.getContext();
        String[] missing = missing(context, PERMISSIONS).toArray(new String[0]);
        if (missing.length == 0) {
            listener.onGranted();
            return;
        }
        pending = listener;
        context.startActivity(new Intent(context, RequestActivity.class).putExtra("permissions", missing)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static List<String> missing(Context context, String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (!PermissionUtils.hasPermissions(context, new String[] {permission})) {
                list.add(permission);
            }
        }
        return list;
    }

    /** Shows the system's request, then hands the answer to the waiting listener. */
    public static class RequestActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra("permissions"), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Checked again rather than read from grantResults, which are empty when the request
            // is cancelled.
            List<String> denied = missing(this, getIntent().getStringArrayExtra("permissions"));
            PermissionResultListener listener = pending;
            pending = null;
            finish();
            if (listener == null) {
                return;
            }
            if (denied.isEmpty()) {
                listener.onGranted();
            } else {
                listener.onDenied(denied);
            }
        }
    }
}
