/*
 * Wraps an AlertDialog around one EditText filled in with the given text and hint. The listener is
 * fixed at construction, the cancel button keeps its default close behaviour, and dismiss() is how
 * a listener closes the dialog.
 */
package com.jaltatec.videoediting;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

/** A one-line input dialog. Confirm hands the text to the listener and leaves dismissing to it. */
public class InputDialog {

    public interface OnConfirmListener {
        void onConfirm(InputDialog dialog, String input);
    }

    private final AlertDialog dialog;
    private final EditText input;
    private final OnConfirmListener listener;

    public InputDialog(Context context, String title, String hint, String text, String confirm, String cancel,
                       OnConfirmListener listener) {
        this.listener = listener;
        input = new EditText(context);
        input.setHint(hint);
        input.setText(text);
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(confirm, null)
                .setNegativeButton(cancel, null)
                .create();
    }

    public void show() {
        dialog.show();
        // getButton returns the button only after show() has built the dialog's views, so this
        // must follow dialog.show(). The click handler set here replaces the default one, which
        // would close the dialog on every click.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onConfirm(InputDialog.this, input.getText().toString());
            }
        });
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
