package com.jaltatec.videoediting;

import android.app.Activity;
import android.content.Intent;

public class ShareUtils {

    /** Opens the system chooser with a plain-text ACTION_SEND; subject may be null. */
    public static void share(Activity activity, String text, String subject) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        if (subject != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        activity.startActivity(Intent.createChooser(send, "分享到"));
    }
}
