package com.jaltatec.videoediting;

import android.app.Activity;
import android.content.Intent;

public class ShareHelper {

    /** Sharing is possible when some installed app takes a plain-text ACTION_SEND. */
    public static boolean isShareEnabled(Activity activity) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        return send.resolveActivity(activity.getPackageManager()) != null;
    }

    /** Recommends the app itself. */
    public static void share(Activity activity) {
        String name = StringLookup.getAppName();
        ShareUtils.share(activity, "推荐一款好用的视频剪辑软件：" + name, name);
    }
}
