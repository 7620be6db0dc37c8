/*
 * Shows a message in an alert dialog whose single button has a null listener, so clicking it only
 * closes the dialog.
 */
package com.jaltatec.videoediting;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

public class DialogHelper {

    public static void show(Activity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("确定", null).show();
    }
}
