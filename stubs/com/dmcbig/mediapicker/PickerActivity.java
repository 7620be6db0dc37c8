package com.dmcbig.mediapicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.dmcbig.mediapicker.entity.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the media picker library (com.dmcbig.mediapicker), which no registry serves: lists
 * the images (select_mode 100) or videos (102) of the VEdit folder on external storage, lets up to
 * max_select_count be checked, and returns them as select_result with result code 19901026.
 */
public class PickerActivity extends Activity {
    private static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "webp", "bmp", "gif");
    private static final List<String> VIDEOS = Arrays.asList("mp4", "3gp", "mkv", "mov", "webm", "avi");
    private final ArrayList<Media> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any mode but 100, the default 101 included, lists videos only, whereas in the library
        // 101 selects images and videos together.
        List<String> types = getIntent().getIntExtra("select_mode", 101) == 100 ? IMAGES : VIDEOS;
        final int max = getIntent().getIntExtra("max_select_count", 1);
        // Only files directly inside the VEdit folder are offered, not the device's media store
        // that the library queries, and none when the folder is missing.
        File[] list = new File(Environment.getExternalStorageDirectory(), "VEdit").listFiles();
        List<String> names = new ArrayList<>();
        if (list != null) {
            Arrays.sort(list);
            for (File f : list) {
                String name = f.getName();
                if (types.contains(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US))) {
                    files.add(new Media(f.getPath(), name));
                    names.add(name);
                }
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("完成");
        final ListView listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listView.getCheckedItemCount() > max) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(PickerActivity.this, "最多选择" + max + "个", Toast.LENGTH_SHORT).show();
                }
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Media> picked = new ArrayList<>();
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                for (int i = 0; i < files.size(); i++) {
                    if (checked.get(i)) {
                        picked.add(files.get(i));
                    }
                }
                setResult(19901026, new Intent().putParcelableArrayListExtra("select_result", picked));
                finish();
            }
        });
        root.addView(done);
        root.addView(listView);
        setContentView(root);
    }
}
