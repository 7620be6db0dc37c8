/*
 * Hides the soft keyboard through one shared helper whose activity is replaced on every
 * getInstance call. The InputMethodManager is fetched only once, from the first activity passed
 * in. Any failure, such as a missing focused view, is swallowed silently.
 */
package com.jaltatec.videoediting;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardHelper {
    private static SoftKeyboardHelper instance;
    private static Activity activity;
    private InputMethodManager inputMethodManager;

    private SoftKeyboardHelper() {
        try {
            inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        } catch (Exception ignored) {
        }
    }

    public static SoftKeyboardHelper getInstance(Activity activity) {
        // Assigned before the null check, so hideKeyboard() reads focus from the most recent
        // activity.
        SoftKeyboardHelper.activity = activity;
        if (instance == null) {
            instance = new SoftKeyboardHelper();
        }
        return instance;
    }

    public void hideKeyboard() {
        try {
            View view = activity.getWindow().getCurrentFocus();
            hideKeyboard(view);
        } catch (Exception ignored) {
        }
    }

    public void hideKeyboard(View view) {
        try {
            // A flags value of 0 requests the hide with no extra conditions.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {
        }
    }
}
