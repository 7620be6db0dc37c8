/*
 * PermissionManager.request calls this once a request is answered, whether it was granted or not.
 */
package com.jaltatec.videoediting;

public interface PermissionCallback {
    void onGranted();
}
