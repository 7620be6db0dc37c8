package com.cazaea.sweetalert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for the SweetAlert dialog library (com.cazaea.sweetalert), which no registry serves: a plain alert dialog. */
public class SweetAlertDialog extends AlertDialog {
    public static final int NORMAL_TYPE = 0;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private String confirmText;
    private String cancelText;
    private OnSweetClickListener confirmListener;
    private OnSweetClickListener cancelListener;

    /**
     * alertType is ignored, so every type looks the same, unlike the library, where it picks the
     * icon.
     */
    public SweetAlertDialog(Context context, int alertType) {
        super(context);
    }

    public SweetAlertDialog setTitleText(String text) {
        setTitle(text);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        setMessage(text);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        confirmText = text;
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        cancelText = text;
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelListener = listener;
        return this;
    }

    @Override
    public void show() {
        // With no confirm text set, no confirm button appears, while the library shows one by
        // default.
        if (confirmText != null) {
            setButton(BUTTON_POSITIVE, confirmText, clickTo(confirmListener));
        }
        if (cancelText != null) {
            setButton(BUTTON_NEGATIVE, cancelText, clickTo(cancelListener));
        }
        super.show();
    }

    private DialogInterface.OnClickListener clickTo(final OnSweetClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onClick(SweetAlertDialog.this);
                }
            }
        };
    }
}
