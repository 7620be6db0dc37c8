/*
 * Builds the works tab. onCreateView points listVideos at the works folder under external storage
 * and hands the result to showVideos, which fills the ListView. listVideos probes each file with
 * one shared MediaMetadataRetriever and keeps those that report a video track. showVideos opens a
 * tapped row's file in an external player. Both helpers are static, so
 * SuperLocalVideoefounderActivity reuses them with its own folders and list.
 */
package com.jaltatec.videoeditings.fragment;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltatec.videoediting.BaseFragment;
import com.jaltatec.videoediting.VideoItem;
import com.jaltatec.videoediting.VideoListAdapter;
import com.jaltatec.videoeditings.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** The works library tab: the videos of the works folder on external storage. */
public class MyVideoFragment extends BaseFragment {
    /**
     * Folder name relative to the external storage root.
     */
    public static final String WORKS_FOLDER = "VideoEditings";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.video_list, container, false);
        File works = new File(Environment.getExternalStorageDirectory(), WORKS_FOLDER);
        ((TextView) view.findViewById(R.id.tv_tip)).setText("作品保存在：" + works.getPath());
        showVideos((ListView) view.findViewById(R.id.lv_videos), listVideos(works));
        return view;
    }

    /** The video files directly inside the given folders, by name; folders that are missing count as empty. */
    public static ArrayList<VideoItem> listVideos(File... folders) {
        // Folders are scanned in argument order, so no folders give an empty list, and a file
        // reached twice is listed twice.
        ArrayList<VideoItem> videos = new ArrayList<>();
        // One retriever serves every file. Each setDataSource replaces the previous source.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        for (File folder : folders) {
            // null for a missing or unreadable folder, which is then skipped.
            File[] files = folder.listFiles();
            if (files == null) {
                continue;
            }
            // Sorted by path within each folder.
            Arrays.sort(files);
            for (File file : files) {
                try {
                    // Throws a RuntimeException for files it cannot open, and the catch below
                    // skips them.
                    retriever.setDataSource(file.getPath());
                    // Only a "yes" for the video-track key counts, so audio-only files are left
                    // out.
                    if ("yes".equals(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO))) {
                        videos.add(new VideoItem(file.getPath()));
                    }
                } catch (RuntimeException notMedia) {
                    // not a readable media file
                }
            }
        }
        // Any failure while releasing is ignored so the list is still returned.
        try {
            retriever.release();
        } catch (Exception ignored) {
        }
        return videos;
    }

    /** Lists the videos; a row's play button opens its video in a player app. */
    public static void showVideos(ListView listView, final ArrayList<VideoItem> videos) {
        // The list's own context is used to start the player.
        final Context context = listView.getContext();
        VideoListAdapter adapter = new VideoListAdapter(context);
        adapter.setItems(videos);
        adapter.setOnItemClickListener(new VideoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent play = new Intent(Intent.ACTION_VIEW);
                // The position indexes the same list given to the adapter, and the file path
                // becomes a file Uri typed as any video.
                play.setDataAndType(Uri.fromFile(new File(videos.get(position).path)), "video/*");
                context.startActivity(play);
            }
        });
        listView.setAdapter(adapter);
    }
}
