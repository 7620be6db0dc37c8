/*
 * Wraps a Context to show short toasts. getInstance builds a new helper on each call, so helpers
 * share nothing beyond the Context passed in.
 */
package com.jaltatec.videoediting;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    private final Context context;

    private ToastHelper(Context context) {
        this.context = context;
    }

    public static ToastHelper getInstance(Context context) {
        return new ToastHelper(context);
    }

    public void show(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
