/*
 * Checks for an app update off the main thread and answers on it. checkUpdate enqueues an OkHttp
 * request, and its callback hands the body, or null on failure, to answer. answer moves to the UI
 * thread and compares the remote versionName with the installed one. It then either shows the
 * download dialog from offer or, unless silent, shows a toast.
 */
package com.jaltatec.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.jaltatec.videoeditings.R;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the update address (string update_url) for the latest version, a JSON object with versionName,
 * downloadUrl and description, and offers the download when it is newer than the installed version.
 */
public class AutoUpdateUtil {
    /**
     * One client is shared by all checks, so they reuse its connection pool and threads.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /** silent: say nothing unless there is an update. */
    public static void checkUpdate(final Activity activity, final boolean silent) {
        Request request = new Request.Builder().url(activity.getString(R.string.update_url)).build();
        // enqueue returns at once. OkHttp runs the callbacks on a background thread, which is why
        // both of them go through answer.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(activity, silent, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before close frees the response. An HTTP error status is
                // treated the same as a network failure.
                String body = response.isSuccessful() ? response.body().string() : null;
                response.close();
                answer(activity, silent, body);
            }
        });
    }

    private static void answer(final Activity activity, final boolean silent, final String body) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The reply can arrive after the user has left, so no toast or dialog is shown for
                // a finishing activity.
                if (activity.isFinishing()) {
                    return;
                }
                // A parse error, a missing versionName or a version part that is not a number all
                // end in the catch below.
                try {
                    JSONObject latest = new JSONObject(body);
                    String installed = activity.getPackageManager()
                            .getPackageInfo(activity.getPackageName(), 0).versionName;
                    if (compareVersions(latest.getString("versionName"), installed) > 0) {
                        offer(activity, latest);
                    } else if (!silent) {
                        Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    if (!silent) {
                        Toast.makeText(activity, "检查更新失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private static void offer(final Activity activity, final JSONObject latest) {
        final String url = latest.optString("downloadUrl");
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + latest.optString("versionName"))
                .setMessage(latest.optString("description"))
                .setNegativeButton("以后再说", null)
                .setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Hands downloadUrl to an app that handles a VIEW intent for it.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                })
                .show();
    }

    /** Compares dotted version names number by number; a missing part counts as 0. */
    static int compareVersions(String a, String b) {
        // split takes a regex, hence the escaped dot. For 1.10 against 1.9, the second parts give
        // 10 > 9, so the result is 1. For 2.0 against 2, the missing part counts as 0 and the
        // result is 0.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }
}
