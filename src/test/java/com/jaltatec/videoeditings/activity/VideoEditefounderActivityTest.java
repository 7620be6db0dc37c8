/*
 * Drives VideoEditefounderActivity from launch to export. Each test builds a
 * VideoEditParameterBean, opens the editor through its launch method, and checks which tools show
 * and how picking, trimming, playback and validation behave. It also checks what
 * ExportParameterBean reaches ExportefounderActivity. setUp grants storage write and writes small
 * files into VEdit on external storage. It registers 1920x1080, 10000 ms metadata for a.mp4 and
 * b.mp4 only. tearDown resets the static ad flag and AppConfigManager's cached config. Playback
 * starts only after surface() supplies a 320x200 surface, and helpers idle the main looper after
 * each action.
 */
package com.jaltatec.videoeditings.activity;

import static android.media.MediaMetadataRetriever.*;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vy.SplashUI;
import com.dmcbig.mediapicker.PickerActivity;
import com.jaltatec.vedit.bean.ExportParameterBean;
import com.jaltatec.vedit.bean.VideoEditParameterBean;
import com.jaltatec.videoediting.AppConfigManager;
import com.jaltatec.videoeditings.R;
import com.jaygoo.widget.RangeSeekBar;
import com.nil.vvv.utils.AdSwitchUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** MediaMetadataRetriever and MediaPlayer shadows stand in for the device's decoder. */
@RunWith(RobolectricTestRunner.class)
public class VideoEditefounderActivityTest {
    private Application app;
    private File dir;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The editor's launch checks this permission; the last test denies it to see launch start
        // nothing.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dir = new File(Environment.getExternalStorageDirectory(), "VEdit");
        dir.mkdirs();
        // Both videos get the same size and duration for the retriever and the player, so either
        // can be opened and played.
        for (String name : new String[]{"a.mp4", "b.mp4"}) {
            String path = file(name);
            ShadowMediaMetadataRetriever.addMetadata(path, METADATA_KEY_VIDEO_WIDTH, "1920");
            ShadowMediaMetadataRetriever.addMetadata(path, METADATA_KEY_VIDEO_HEIGHT, "1080");
            ShadowMediaMetadataRetriever.addMetadata(path, METADATA_KEY_DURATION, "10000");
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(10000, 0));
        }
        // song.mp3 and notes.txt get no media metadata; notes.txt serves as a file that cannot be
        // opened as video.
        file("song.mp3");
        file("notes.txt");
        // A real 40x30 PNG, so decoding the picked watermark yields a bitmap 40 px wide.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "logo.png"));
    }

    @After
    public void tearDown() throws Exception {
        // Static state lasts across tests in the same class loader, so the ad flag and the cached
        // config are cleared after each one.
        AdSwitchUtils.Sws.Ys2.flag = false;
        Field f = AppConfigManager.class.getDeclaredField("config");
        f.setAccessible(true);
        f.set(null, null);
    }

    private String file(String name) throws Exception {
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // The file content is just its name, enough for the file to exist and be non-empty.
            out.write(name.getBytes());
        }
        return f.getPath();
    }

    private VideoEditParameterBean bean(String video) {
        VideoEditParameterBean b = new VideoEditParameterBean();
        b.setTitle(R.string.app_name);
        b.setDragViewLayout(R.layout.drag_pic);
        // A null path makes the editor start with the video picker.
        b.setVideoPath(video == null ? null : new File(dir, video).getPath());
        return b;
    }

    private VideoEditefounderActivity open(VideoEditParameterBean b) {
        // The launch intent is taken from the application's started list and used to build the
        // editor.
        VideoEditefounderActivity.launch(Robolectric.setupActivity(Activity.class), b);
        Intent i = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(VideoEditefounderActivity.class, i).setup().get();
    }

    private void surface(VideoEditefounderActivity a) {
        // The 320x200 size fixes the preview geometry that the drag-box and crop numbers in the
        // tests are based on.
        a.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 200);
        idle(0);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void click(View v) {
        v.performClick();
        idle(0);
    }

    private static void exportClick(VideoEditefounderActivity a) {
        // The export control is the third child of the title bar.
        click(((ViewGroup) a.titleBar).getChildAt(2));
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    private static MediaPlayer player(VideoEditefounderActivity a) throws Exception {
        Field f = VideoEditefounderActivity.class.getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        return (MediaPlayer) f.get(a);
    }

    /** Runs the screen the activity started for a result, taps the rows, and hands the result back. */
    private IntentForResult pick(Activity a, int... rows) throws Exception {
        IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        // Builds whatever screen the request names, so the same helper serves every picker.
        Activity p = Robolectric.buildActivity(Class.forName(req.intent.getComponent().getClassName())
                .asSubclass(Activity.class), req.intent).setup().get();
        ViewGroup content = p.findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        // The list is either the content root itself or the root's second child.
        ListView list = (ListView) (root instanceof ListView ? root : ((ViewGroup) root).getChildAt(1));
        for (int r : rows) {
            // Clicks by position with no row view, using the row index as the id as well.
            list.performItemClick(null, r, r);
        }
        // For PickerActivity the root's first child is tapped after the rows, to produce the
        // result handed back below.
        if (p instanceof PickerActivity) {
            ((ViewGroup) root).getChildAt(0).performClick();
        }
        // Passes the picker's result code and intent into the editor's onActivityResult.
        shadowOf(a).callOnActivityResult(req.requestCode, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        idle(0);
        return req;
    }

    /** The shadow player lands a seek once the looper runs, so the finger moves to the point twice. */
    private static void drag(RangeSeekBar s, float from, float to) {
        // The track is taken as inset 10 px at each end, so a fraction f maps to x = 10 + f *
        // (width - 20), at mid height.
        float y = s.getHeight() / 2f, w = s.getWidth() - 20;
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            s.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 10 + w * (i == 0 ? from : to), y, 0));
            idle(0);
        }
    }

    private ExportParameterBean exported() {
        // The next started activity must be the export screen; its bean is returned for checking.
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(ExportefounderActivity.class.getName(), i.getComponent().getClassName());
        return (ExportParameterBean) i.getSerializableExtra("exportParameterBean");
    }

    @Test
    public void openWithPathShowsChosenToolsFillsScaleAndPlays() throws Exception {
        VideoEditParameterBean b = bean("a.mp4");
        b.setOpenCutDuration(true);
        b.setOpenScale(true);
        b.setOpenDragView(true);
        VideoEditefounderActivity a = open(b);
        // Only the three tools enabled in the bean show; every other tool is GONE.
        assertEquals(VISIBLE, a.seekbarRange.getVisibility());
        assertEquals(VISIBLE, a.vgScale.getVisibility());
        assertEquals(VISIBLE, a.dragView.getVisibility());
        for (View v : new View[]{a.rgCompress, a.rgRotate, a.rgSpeed, a.tvSpeedTip, a.vgPickAudio, a.vgPickImg}) {
            assertEquals(GONE, v.getVisibility());
        }
        // The label and both size fields are filled from the stored 1920x1080.
        assertEquals("设置宽度x高度(当前分辨率1920×1080)：", text(a.tvScale));
        assertEquals("1920", text(a.etScaleWidth));
        assertEquals("1080", text(a.etScaleHeight));
        surface(a);
        // Playback starts by itself once the surface exists, and the end label shows the 10000 ms
        // duration as 00:10.
        assertTrue(player(a).isPlaying());
        assertEquals("暂停", text(a.btnPlay));
        assertEquals("00:10", text(a.tvTimeEnd));
        // 1920x1080 in the 320x200 player shows at 320x180; the box spans its quarter points.
        assertEquals(1, a.dragView.getChildCount());
        View box = a.dragView.getChildAt(0);
        // Scaling 1920x1080 to a width of 320 gives a height of 180. The box then sits at 80 and
        // 45, a quarter of each, and is 160 wide, half of 320.
        assertEquals(80f, box.getX(), 0);
        assertEquals(45f, box.getY(), 0);
        assertEquals(160, box.getWidth());

        // A phone video stored 1280x720, turned a quarter, is shown upright.
        String c = file("c.mp4");
        ShadowMediaMetadataRetriever.addMetadata(c, METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(c, METADATA_KEY_VIDEO_HEIGHT, "720");
        ShadowMediaMetadataRetriever.addMetadata(c, METADATA_KEY_DURATION, "10000");
        ShadowMediaMetadataRetriever.addMetadata(c, METADATA_KEY_VIDEO_ROTATION, "90");
        b.setVideoPath(c);
        a = open(b);
        // A rotation of 90 swaps width and height, so the label reads 720×1280.
        assertEquals("设置宽度x高度(当前分辨率720×1280)：", text(a.tvScale));
    }

    @Test
    public void openWithoutPathPicksVideo() throws Exception {
        VideoEditefounderActivity a = open(bean(null));
        // Picking row 1 chooses b.mp4, as the relaunch bean shows.
        IntentForResult req = pick(a, 1);
        assertEquals(200, req.requestCode);
        assertEquals(102, req.intent.getIntExtra("select_mode", 0));
        assertEquals(1, req.intent.getIntExtra("max_select_count", 0));
        // The editor finishes and starts itself again with a bean carrying the chosen path.
        assertTrue(a.isFinishing());
        Intent again = shadowOf(app).getNextStartedActivity();
        VideoEditParameterBean b = (VideoEditParameterBean) again.getSerializableExtra("editParameterBean");
        assertEquals(new File(dir, "b.mp4").getPath(), b.getVideoPath());

        VideoEditParameterBean merge = bean(null);
        merge.setOpenMergeVideo(true);
        a = open(merge);
        req = pick(a, 0, 1);
        // Merge mode allows up to eight picks; choosing two goes straight to export with both
        // videos.
        assertEquals(8, req.intent.getIntExtra("max_select_count", 0));
        assertEquals(2, exported().getVideos().length);
        assertTrue(a.isFinishing());

        a = open(merge);
        // Picking nothing in merge mode finishes the editor and starts PickerActivity again.
        pick(a);
        assertTrue(a.isFinishing());
        assertEquals(PickerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void trimMovesBoundsAndPlaybackStopsAtEnd() throws Exception {
        VideoEditParameterBean b = bean("a.mp4");
        b.setOpenCutDuration(true);
        VideoEditefounderActivity a = open(b);
        surface(a);
        // Moving the left thumb to 0.55 pauses playback; 0.55 of 10000 ms is 5500 ms, shown
        // truncated as 00:05.
        drag(a.seekbarRange, 0, 0.55f);
        assertEquals("播放", text(a.btnPlay));
        assertEquals("00:05", text(a.tvTimeBegin));
        // The right thumb moves to 0.75, which is 7500 ms, shown as 00:07.
        drag(a.seekbarRange, 1, 0.75f);
        assertEquals("00:07", text(a.tvTimeEnd));
        click(a.btnPlay);
        assertEquals("暂停", text(a.btnPlay));
        // Play seeks to the trimmed begin, so the position sits near 5500 ms.
        int begin = player(a).getCurrentPosition();
        assertTrue(begin >= 5400 && begin <= 5600);
        // Three seconds of looper time exceed the 2000 ms range, so playback stops by itself near
        // the 7500 ms end.
        idle(3000);
        assertEquals("播放", text(a.btnPlay));
        int end = player(a).getCurrentPosition();
        assertTrue(end >= 7400 && end < 7700);
        click(a.btnPlay);
        assertEquals("暂停", text(a.btnPlay));
        click(a.btnPlay);
        assertEquals("播放", text(a.btnPlay));
    }

    @Test
    public void exportChecksInputThenHandsParametersOn() throws Exception {
        VideoEditParameterBean b = bean("a.mp4");
        b.setOpenPickAudio(true);
        b.setOpenScale(true);
        b.setOpenAddPic(true);
        VideoEditefounderActivity a = open(b);
        surface(a);
        // Export checks, in order, that audio is chosen, that both size fields are filled, that
        // they parse, and that a watermark is chosen.
        exportClick(a);
        assertEquals("请先选择音频文件！", ShadowToast.getTextOfLatestToast());
        click(a.btnPickAudio);
        pick(a, 0);
        a.etScaleHeight.setText("");
        exportClick(a);
        assertEquals("请先输入要导出视频的宽度和高度！", ShadowToast.getTextOfLatestToast());
        // 36o has a letter o in it, so it fails as a number and raises the parse-error toast.
        a.etScaleHeight.setText("36o");
        exportClick(a);
        assertEquals("请先输入正确的宽度和高度！", ShadowToast.getTextOfLatestToast());
        a.etScaleWidth.setText("640");
        a.etScaleHeight.setText("360");
        exportClick(a);
        assertEquals("请先选择水印图片！", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        click(a.btnPickImg);
        pick(a, 0);
        // Blur compression, 270 rotation and speed 2 come out below as 0.3f, 2 and 2f.
        a.rgCompress.check(R.id.rb_compress_blur);
        a.rgRotate.check(R.id.rb_rotate_270);
        a.rgSpeed.check(R.id.rb_speed_2);
        exportClick(a);
        assertTrue(a.isFinishing());
        ExportParameterBean e = exported();
        assertEquals(R.string.app_name, e.getTitle());
        assertEquals(new File(dir, "a.mp4").getPath(), e.getMediaInfo().filePath);
        // With no trim tool open, the range is the full 0 to 10000 ms.
        assertEquals(0, e.getTimeBegin());
        assertEquals(10000, e.getTimeEnd());
        assertEquals(0.3f, e.getCompressRate(), 0);
        assertEquals(2, e.getRotate());
        assertEquals(2f, e.getSpeed(), 0);
        assertEquals(new File(dir, "song.mp3").getPath(), e.getAudioSrc());
        assertEquals(640, e.getScaleWidth());
        assertEquals(360, e.getScaleHeight());
        // The box at (80,45) 160x90 of the 320x180 preview is (480,270) 960x540 of the video.
        assertArrayEquals(new int[]{480, 270, 960, 540}, new int[]{e.getCutX(), e.getCutY(), e.getCutWidth(), e.getCutHeight()});
        assertEquals(new File(dir, "logo.png").getPath(), e.getLogoImgPath());

        Intent i = new Intent(app, ExportefounderActivity.class).putExtra("exportParameterBean", e);
        Activity x = Robolectric.buildActivity(ExportefounderActivity.class, i).setup().get();
        String shown = text((TextView) ((ViewGroup) x.findViewById(android.R.id.content)).getChildAt(0));
        // The export screen shows the parameters as one text, checked here for the title line,
        // output size and crop.
        assertTrue(shown, shown.startsWith("视频剪辑\n") && shown.contains("640×360") && shown.contains("960×540 @ 480,270"));
    }

    @Test
    public void audioPickerListsMusicFolderAndReturnsMusic() throws Exception {
        VideoEditParameterBean b = bean("a.mp4");
        b.setOpenPickAudio(true);
        VideoEditefounderActivity a = open(b);
        click(a.btnPickAudio);
        // peek leaves the request in place for pick() to consume below.
        IntentForResult req = shadowOf(a).peekNextStartedActivityForResult();
        Activity p = Robolectric.buildActivity(jaltatecAudioPickerefounderActivity.class, req.intent).setup().get();
        assertEquals("请选择背景音乐", p.getTitle().toString());
        // Of the VEdit files, only song.mp3 is listed.
        assertEquals(1, ((ListView) ((ViewGroup) p.findViewById(android.R.id.content)).getChildAt(0)).getCount());
        req = pick(a, 0);
        assertEquals(909, req.requestCode);
        assertEquals("song.mp3", text(a.tvPickAudio));
    }

    @Test
    public void watermarkPickAddsOneBoxWithTheImage() throws Exception {
        VideoEditParameterBean b = bean("a.mp4");
        b.setOpenAddPic(true);
        VideoEditefounderActivity a = open(b);
        surface(a);
        // Picking twice still leaves a single box, so a new pick replaces the old one rather than
        // adding a second.
        for (int n = 0; n < 2; n++) {
            click(a.btnPickImg);
            IntentForResult req = pick(a, 0);
            assertEquals(300, req.requestCode);
            assertEquals(100, req.intent.getIntExtra("select_mode", 0));
        }
        assertEquals("logo.png", text(a.tvPickImg));
        assertEquals(1, a.dragView.getChildCount());
        BitmapDrawable bg = (BitmapDrawable) a.dragView.getChildAt(0).getBackground();
        // The box background is the picked 40 px wide image.
        assertEquals(40, bg.getBitmap().getWidth());
    }

    @Test
    public void vipGateSendsUnpaidToBillingAndSpendsFreeTrials() throws Exception {
        VideoEditParameterBean b = bean("a.mp4");
        b.setVIPFunction(true);
        VideoEditefounderActivity a = open(b);
        exportClick(a);
        // With the ad flag off, a VIP export shows the billing toast and the editor stays open.
        assertEquals("开通VIP：支付服务未接入", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        // With the flag on, each export opens a dialog whose negative button requests SplashUI for
        // a result. The first three runs finish the editor. The fourth, after the trial count is
        // set to 99, does not.
        AdSwitchUtils.Sws.Ys2.flag = true;
        for (int n = 0; n < 4; n++) {
            if (n == 3) {
                AppConfigManager.getConfig(app).setTrial_count(99);
            }
            a = open(b);
            exportClick(a);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            idle(0);
            IntentForResult req = pick2(a);
            assertEquals(SplashUI.class.getName(), req.intent.getComponent().getClassName());
            assertEquals(n < 3, a.isFinishing());
        }
        AlertDialog last = (AlertDialog) ShadowDialog.getLatestDialog();
        // The last dialog's message is expected to begin with the text telling the user the free
        // tries are used up; its positive button leads to the billing toast.
        assertTrue(text(last.findViewById(android.R.id.message)).startsWith("很遗憾，免费体验次数已用完"));
        last.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals("开通VIP：支付服务未接入", ShadowToast.getTextOfLatestToast());
    }

    private IntentForResult pick2(Activity a) {
        IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        Activity p = Robolectric.buildActivity(SplashUI.class, req.intent).setup().get();
        // SplashUI finishes during setup, and its result code is returned with no data.
        assertTrue(p.isFinishing());
        shadowOf(a).callOnActivityResult(req.requestCode, shadowOf(p).getResultCode(), null);
        return req;
    }

    @Test
    public void noPermissionOrUnreadableVideoStops() throws Exception {
        // Without storage write permission, launch starts no activity.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoEditefounderActivity.launch(Robolectric.setupActivity(Activity.class), bean("a.mp4"));
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoEditParameterBean b = bean("notes.txt");
        b.setOpenScale(true);
        VideoEditefounderActivity a = open(b);
        // For a file with no video metadata, the label has no resolution part.
        assertEquals("设置宽度x高度：", text(a.tvScale));
        surface(a);
        // Once the surface arrives, the file fails to open, a toast explains it and the player
        // field is left null.
        assertEquals("该视频无法打开，请重新选择！", ShadowToast.getTextOfLatestToast());
        assertNull(player(a));
    }
}
