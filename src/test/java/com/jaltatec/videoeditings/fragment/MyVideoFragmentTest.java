/*
 * Robolectric tests for the video lists: the works tab (index 2) of the main activity and the
 * cache-list activity opened with a type code. Test files are made under external storage by
 * video, which also registers fake metadata for each path so they read as videos. listOf then lays
 * out the ListView so its rows can be read.
 */
package com.jaltatec.videoeditings.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltatec.videoeditings.R;
import com.jaltatec.videoeditings.activity.SuperLocalVideoefounderActivity;
import com.jaltatec.videoeditings.jaltatecMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyVideoFragmentTest {

    /** Makes a file that the metadata shadow reads as a video of the given length. */
    private static File video(String folder, String name, String durationMs) throws Exception {
        // The path is relative to the external storage root, and parent folders are made first so
        // createNewFile does not fail.
        File file = new File(Environment.getExternalStorageDirectory(), folder + "/" + name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        // Metadata is keyed by the file path, so the code under test must open the file by this
        // same path for the shadow to answer.
        DataSource source = DataSource.toDataSource(file.getPath());
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO, "yes");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs);
        return file;
    }

    /**
     * A ListView only builds row views after measure and layout; measure(0, 0) passes UNSPECIFIED
     * specs, and the 480x800 layout gives room for the first rows so getChildAt returns them.
     */
    private static ListView listOf(Activity activity) {
        ListView list = activity.findViewById(R.id.lv_videos);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void worksTabListsTheWorksFolderVideosAndPlaysOne() throws Exception {
        // 3725000 ms is 3725 s, which is 1 h 2 min 5 s, so the row shows 01 : 02 : 05.
        File clip = video("VideoEditings", "clip.mp4", "3725000");
        // A non-video file in the same folder; the count of 1 below shows it is left out.
        new File(clip.getParentFile(), "notes.txt").createNewFile();
        jaltatecMainActivity activity = Robolectric.buildActivity(jaltatecMainActivity.class).setup().get();
        activity.selectTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = listOf(activity);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("clip.mp4", ((TextView) list.getChildAt(0).findViewById(R.id.fa)).getText().toString());
        assertEquals("01 : 02 : 05", ((TextView) list.getChildAt(0).findViewById(R.id.fe)).getText().toString());
        // The fi button in the row starts an ACTION_VIEW intent whose data path is the file
        // itself.
        list.getChildAt(0).findViewById(R.id.fi).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(clip.getPath(), play.getData().getPath());
    }

    @Test
    public void cacheScreenListsOnlyDouyinPaths() throws Exception {
        // The only file made in this test lies on the Douyin cache path and has no extension.
        video("Android/data/com.ss.android.ugc.aweme/cache/cachev2", "v1", "125000");
        // Type 1 with a label: the label becomes the screen title and the Douyin file is listed.
        SuperLocalVideoefounderActivity douyin = Robolectric.buildActivity(SuperLocalVideoefounderActivity.class,
                new Intent().putExtra("type", 1).putExtra("label", "抖音视频缓存").putExtra("tip", "t")).setup().get();
        assertEquals("抖音视频缓存", douyin.getTitle());
        assertEquals(1, listOf(douyin).getAdapter().getCount());

        // Type 3 with a tip and no label: the tip is shown in tv_tip, and the list is empty
        // because no file exists on that type's path.
        SuperLocalVideoefounderActivity qq = Robolectric.buildActivity(SuperLocalVideoefounderActivity.class,
                new Intent().putExtra("type", 3).putExtra("tip", "QQ的视频缓存")).setup().get();
        assertEquals("QQ的视频缓存", ((TextView) qq.findViewById(R.id.tv_tip)).getText().toString());
        assertEquals(0, listOf(qq).getAdapter().getCount());
    }
}
