/*
 * The callback and the missing permission names travel to the fragment in plain fields, which are
 * set before it is added. onCreate reads them, and the result handler removes the fragment before
 * it looks at the results. Any denial shows a toast and skips the callback.
 */
package com.jaltatec.videoediting;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the callback once every permission is granted: at once when it already is, else after the
 * system prompt, which a headless fragment of the activity asks for.
 */
public class PermissionUtil {

    public interface PermissionCallback {
        void onGranted();
    }

    public static void requestPermission(PermissionCallback callback, Activity activity, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.permissions = missing.toArray(new String[0]);
        // commitAllowingStateLoss lets the request start even after the activity has saved its
        // state; every request is added under the same tag.
        activity.getFragmentManager().beginTransaction().add(fragment, "PermissionUtil").commitAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {
        PermissionCallback callback;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The fields are not saved, so when the system recreates the fragment they are null
            // and no prompt is issued.
            if (permissions != null) {
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // The fragment is removed first, so it is gone whatever the outcome.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "未获得所需权限", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // An empty grantResults means the request was cancelled, so the callback is skipped.
            // For example, results {GRANTED, DENIED} stop at the second entry with a toast.
            if (callback != null && grantResults.length > 0) {
                callback.onGranted();
            }
        }
    }
}
