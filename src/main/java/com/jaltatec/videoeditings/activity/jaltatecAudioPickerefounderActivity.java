/*
 * Lets the user pick an audio file from the VEdit folder on external storage. onCreate scans the
 * folder and fills two parallel lists: Music objects for results and bare names for display. A tap
 * on a row looks up the Music at the same position, sets it as the result and finishes. The
 * request code 909 set in launch is how the caller recognises the reply.
 */
package com.jaltatec.videoeditings.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltatec.file.util.bean.Music;
import com.nil.sdk.ui.BaseAppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Lists the audio files of the VEdit folder on external storage; the one tapped is returned as a
 * Music under "audio" with RESULT_OK to request 909.
 */
public class jaltatecAudioPickerefounderActivity extends BaseAppCompatActivity {
    /**
     * Extensions are compared in lower case, without the dot.
     */
    private static final List<String> AUDIO = Arrays.asList("mp3", "m4a", "aac", "wav", "ogg", "flac", "amr");
    private final List<Music> musics = new ArrayList<>();

    public static void launch(Activity activity, String title) {
        Intent intent = new Intent(activity, jaltatecAudioPickerefounderActivity.class);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, 909);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        File dir = new File(Environment.getExternalStorageDirectory(), "VEdit");
        // null when the folder is missing or unreadable, which is handled as no files.
        File[] files = dir.listFiles();
        List<String> names = new ArrayList<>();
        if (files != null) {
            // Sorted by path so the list order is stable between visits.
            Arrays.sort(files);
            for (File f : files) {
                String name = f.getName();
                // Takes the text after the last dot and lowercases it with a fixed locale, so
                // "Song.MP3" gives "mp3" and matches. A name with no dot is compared whole.
                if (AUDIO.contains(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US))) {
                    // Added to both lists at the same index, so a tapped position selects the
                    // right Music.
                    musics.add(new Music(f.getPath(), name));
                    names.add(name);
                }
            }
        }
        // With no matches no result is set, and backing out returns RESULT_CANCELED.
        if (musics.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有找到音频文件，请放到 " + dir.getPath());
            setContentView(empty);
            return;
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setResult(RESULT_OK, new Intent().putExtra("audio", musics.get(position)));
                finish();
            }
        });
        setContentView(listView);
    }
}
