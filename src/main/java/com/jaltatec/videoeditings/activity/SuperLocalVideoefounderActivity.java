/*
 * Lists the cached videos of the app chosen by the type extra, reusing MyVideoFragment's scan and
 * list. start packs type, label and tip into the intent. onCreate resolves type 1 to the
 * configured Douyin folders under external storage. Any other type resolves to no folders, which
 * leaves the list empty.
 */
package com.jaltatec.videoeditings.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltatec.videoediting.AppConfigManager;
import com.jaltatec.videoeditings.R;
import com.jaltatec.videoeditings.fragment.MyVideoFragment;

import java.io.File;

/** The cached videos of one app: type 1 Douyin, 2 WeChat, 3 QQ, 4 Taobao. Only Douyin has cache paths. */
public class SuperLocalVideoefounderActivity extends AppCompatActivity {

    public static void start(Context context, int type, String label, String tip) {
        context.startActivity(new Intent(context, SuperLocalVideoefounderActivity.class)
                .putExtra("type", type).putExtra("label", label).putExtra("tip", tip));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_list);
        setTitle(getIntent().getStringExtra("label"));
        ((TextView) findViewById(R.id.tv_tip)).setText(getIntent().getStringExtra("tip"));
        // A missing type extra reads as 0, which also yields no folders.
        String[] paths = getIntent().getIntExtra("type", 0) == 1
                ? AppConfigManager.getAppConfig(this).getDouyinPaths() : new String[0];
        File[] folders = new File[paths.length];
        for (int i = 0; i < paths.length; i++) {
            // Config paths are relative to the external storage root. listVideos skips folders
            // that do not exist.
            folders[i] = new File(Environment.getExternalStorageDirectory(), paths[i]);
        }
        MyVideoFragment.showVideos((ListView) findViewById(R.id.lv_videos), MyVideoFragment.listVideos(folders));
    }
}
