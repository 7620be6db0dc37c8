/*
 * The outcome of a request: onGranted when nothing is missing, otherwise onDenied with the
 * permissions still denied.
 */
package com.jaltatec.videoediting;

import java.util.List;

public interface PermissionResultListener {
    void onGranted();

    void onDenied(List<String> deniedList);
}
