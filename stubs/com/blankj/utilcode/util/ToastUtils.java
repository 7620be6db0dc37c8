package com.blankj.utilcode.util;

import android.widget.Toast;

import com.nil.crash.utils.CrashApp;

/** Stand-in for utilcode's ToastUtils, served only for AndroidX: each call shows a toast. */
public class ToastUtils {

    public static void showShort(CharSequence text) {
        Toast.makeText(CrashApp.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence text) {
        Toast.makeText(CrashApp.getApp(), text, Toast.LENGTH_LONG).show();
    }

    public static void 鐑荰藮嵸(CharSequence text) {
        showShort(text);
    }

    public static void 糎殻堌鋹蜱煴羅陰軀(CharSequence text) {
        showShort(text);
    }
}
