/*
 * Hosts a single-video editing screen that plays the clip on a TextureView, lets the user pick a
 * time range, compression, rotation, speed, output size, background audio and an image overlay
 * box, then packs those choices into an ExportParameterBean for the export screen. The
 * VideoEditParameterBean passed through launch decides which of these controls are visible and
 * which inputs exportVideo requires. Playback is set up in a fixed order: a video path or a picker
 * result fills mediaInfo, initTextureView waits for the surface, and setupPlayer builds the
 * MediaPlayer, sizes the preview and starts the loop that updates progress. The title bar's right
 * button goes through tryExport, which may require VIP status or a reward callback before
 * exportVideo runs.
 */
package com.jaltatec.videoeditings.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.vy.AbstractRewardVideo;
import com.android.vy.RewardVideo;
import com.android.vy.SplashUI;
import com.blankj.utilcode.util.ToastUtils;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.jaltatec.file.util.bean.Music;
import com.jaltatec.vedit.bean.ExportParameterBean;
import com.jaltatec.vedit.bean.VideoEditParameterBean;
import com.jaltatec.videoediting.AppConfigManager;
import com.jaltatec.videoediting.DebugLogger;
import com.jaltatec.videoediting.PermissionUtil;
import com.jaltatec.videoediting.RangeChangeListener;
import com.jaltatec.videoediting.ScreenUtil;
import com.jaltatec.videoediting.StringUtils;
import com.jaltatec.videoediting.TimeUtils;
import com.jaltatec.videoediting.TitleBarListener;
import com.jaltatec.videoeditings.R;
import com.jaltatec.view.DragView;
import com.jaltatec.view.StateButton;
import com.hjq.bar.TitleBar;
import com.jaygoo.widget.RangeSeekBar;
import com.lansosdk.LansongInit;
import com.lansosdk.videoeditor.MediaInfo;
import com.lansosdk.videoeditor.TextureRenderView;
import com.nil.sdk.ui.BaseAppCompatActivity;
import com.nil.sdk.ui.BaseUtils;
import com.nil.vvv.utils.AdSwitchUtils;
import com.xvx.sdk.payment.utils.PayUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public class VideoEditefounderActivity extends BaseAppCompatActivity {
    @BindView(R.id.seekbar_time)
    RangeSeekBar seekbarTime;
    @BindView(R.id.btn_play)
    StateButton btnPlay;
    @BindView(R.id.layout_player)
    RelativeLayout layoutPlayer;
    @BindView(R.id.tv_time_begin)
    TextView tvTimeBegin;
    @BindView(R.id.tv_time_cur)
    TextView tvTimeCur;
    @BindView(R.id.tv_time_end)
    TextView tvTimeEnd;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.btn_pick_audio)
    StateButton btnPickAudio;
    @BindView(R.id.tv_pick_img)
    TextView tvPickImg;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.surface)
    TextureRenderView textureView;
    @BindView(R.id.vg_tip)
    RelativeLayout vgTip;
    @BindView(R.id.tv_pick_audio)
    TextView tvPickAudio;
    @BindView(R.id.vg_pick_audio)
    RelativeLayout vgPickAudio;
    @BindView(R.id.seekbar_range)
    RangeSeekBar seekbarRange;  //滑动裁剪控件
    @BindView(R.id.layout_edit)
    LinearLayout layoutEdit;
    @BindView(R.id.dragView)
    DragView dragView;
    @BindView(R.id.rg_compress)
    RadioGroup rgCompress;
    @BindView(R.id.rb_compress_clear)
    RadioButton rbCompressClear;
    @BindView(R.id.rb_compress_normal)
    RadioButton rbCompressNormal;
    @BindView(R.id.rb_compress_blur)
    RadioButton rbCompressBlur;

    @BindView(R.id.rg_rotate)
    RadioGroup rgRotate;
    @BindView(R.id.rb_rotate_90)
    RadioButton rbRotate90;
    @BindView(R.id.rb_rotate_270)
    RadioButton rbRotate270;

    @BindView(R.id.rg_speed)
    RadioGroup rgSpeed;
    @BindView(R.id.rb_speed_0_5)
    RadioButton rbSpeed05;
    @BindView(R.id.rb_speed_0_75)
    RadioButton rbSpeed075;
    @BindView(R.id.rb_speed_1_5)
    RadioButton rbSpeed15;
    @BindView(R.id.rb_speed_2)
    RadioButton rbSpeed2;
    @BindView(R.id.tv_speed_tip)
    TextView tvSpeedTip;
    @BindView(R.id.btn_pick_img)
    StateButton btnPickImg;
    @BindView(R.id.vg_pick_img)
    RelativeLayout vgPickImg;
    @BindView(R.id.et_scale_width)
    EditText etScaleWidth;
    @BindView(R.id.et_scale_height)
    EditText etScaleHeight;
    @BindView(R.id.vg_scale)
    LinearLayout vgScale;
    @BindView(R.id.tv_scale)
    TextView tvScale;


    /**
     * Stays null until setupPlayer prepares a player, and is set back to null when setup fails or
     * in onDestroy; that is why the player calls below check for null first.
     */
    private MediaPlayer mediaPlayer = null;
    /**
     * Trim bounds in milliseconds, taken from MediaPlayer positions. A timeEnd of 0 means not set
     * yet, and setupPlayer then replaces it with the full duration.
     */
    private int timeBegin;
    private int timeEnd;

    /**
     * Metadata of the video being edited. It is handed unchanged to the export bean, and its width
     * and height drive the preview scaling.
     */
    private MediaInfo mediaInfo;
    private Media selectedMedia;
    /**
     * Holds every entry from the video picker result; only in merge mode is more than the first
     * entry used.
     */
    private ArrayList<Media> selectedMediaList;
    /**
     * Set by the texture listener before setupPlayer runs, because setupPlayer wraps it in the
     * Surface the player draws on.
     */
    private SurfaceTexture surfaceTexture;
    private VideoEditParameterBean editParameterBean;

    /**
     * Path of the chosen background audio; exportVideo refuses to continue while it is empty and
     * audio picking is enabled.
     */
    private String audioPath;
    /**
     * Image picked for the overlay; exportVideo requires a non-empty path when adding a picture is
     * enabled.
     */
    private Media watermarkMedia;

    /**
     * Built in onCreate only when AdSwitchUtils.Sws.Ys2.flag is set; the dialog that calls showAd
     * is shown under the same flag, so the field is never used while it is null.
     */
    private RewardVideo rewardVideo;

    /**
     * Starts the editor only after the write-storage permission is granted, and initialises the
     * Lansong SDK first. The bean travels as a serializable extra under "editParameterBean", which
     * onCreate reads back and needs to be present.
     */
    public static void launch(Activity activity,
                              VideoEditParameterBean editParameterBean) {
        PermissionUtil.requestPermission(new PermissionUtil.PermissionCallback() {
            @Override
            public void onGranted() {
                LansongInit.initLanSo();
                Intent intent = new Intent(activity, VideoEditefounderActivity.class);
                intent.putExtra("editParameterBean", editParameterBean);
                BaseUtils.startActivitySafely(intent);
            }
        }, activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.editTitleBarBG));
        }
        setContentView(R.layout.activity_video_edit);
        ButterKnife.bind(this);
        getSupportActionBar().hide();
        // Every later branch in onCreate and in the export path reads this bean, so a launch
        // without the extra fails here with a null dereference on the next line.
        editParameterBean = (VideoEditParameterBean) getIntent().getSerializableExtra("editParameterBean");
        if (!editParameterBean.isOpenCutDuration()) {//不截取时长
            seekbarRange.setVisibility(View.GONE);
            //连接显示时间的seekbar颜色修改
            seekbarTime.setProgressColor(getResources().getColor(R.color.editOringeColor));
            // Applies a grey unfilled colour so the time bar looks like a plain progress bar when
            // no range trimming is offered.
            seekbarTime.setProgressDefaultColor(0xffd7d7d7);
        } else {
            seekbarRange.setVisibility(View.VISIBLE);
        }

        if (!editParameterBean.isOpenCompress()) {
            rgCompress.setVisibility(View.GONE);
        } else {
            rgCompress.setVisibility(View.VISIBLE);
        }
        // The default is checked even when the group is hidden, so exportVideo still reads a
        // value: with compression hidden it exports at 0.5.
        rgCompress.check(R.id.rb_compress_normal);

        if (!editParameterBean.isOpenRotate()) {
            rgRotate.setVisibility(View.GONE);
        } else {
            rgRotate.setVisibility(View.VISIBLE);
        }
        // Hidden rotation still leaves rb_rotate_90 checked, which exportVideo maps to 1.
        rgRotate.check(R.id.rb_rotate_90);


        if (!editParameterBean.isOpenSpeed()) {
            rgSpeed.setVisibility(View.GONE);
            tvSpeedTip.setVisibility(View.GONE);
        } else {
            rgSpeed.setVisibility(View.VISIBLE);
            tvSpeedTip.setVisibility(View.VISIBLE);

        }
        // Hidden speed still leaves the 0.5 option checked, so exportVideo passes a speed of 0.5f
        // even when the user never saw the choice.
        rgSpeed.check(R.id.rb_speed_0_5);

        if (!editParameterBean.isOpenPickAudio()) {
            vgPickAudio.setVisibility(View.GONE);
        } else {
            vgPickAudio.setVisibility(View.VISIBLE);
        }

        if (!editParameterBean.isOpenScale()) {
            vgScale.setVisibility(View.GONE);
            tvScale.setVisibility(View.GONE);
        } else {
            vgScale.setVisibility(View.VISIBLE);
            tvScale.setVisibility(View.VISIBLE);
        }

        if (!editParameterBean.isOpenDragView()) {
            dragView.setVisibility(View.GONE);
        } else {
            dragView.setVisibility(View.VISIBLE);
        }

        if (!editParameterBean.isOpenAddPic()) {
            vgPickImg.setVisibility(View.GONE);
        } else {
            vgPickImg.setVisibility(View.VISIBLE);
        }

        // rangeListener moves the trim bounds, while timeListener only seeks the player; the two
        // bars keep separate listeners because their handling differs.
        seekbarRange.setOnRangeChangedListener(rangeListener);
        seekbarTime.setOnRangeChangedListener(timeListener);

        // getTip and getTitle are string resource ids; a tip of 0 means none, and the layout's
        // default text is kept.
        if (editParameterBean.getTip() != 0) {
            tvTip.setText(editParameterBean.getTip());
        }

        titleBar.setTitle(getString(editParameterBean.getTitle()));
        titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                tryExport();
            }
        });

        // With a preset path, the scale fields are filled with the current resolution and the
        // player is built once the surface exists. Without one, the picker opens and
        // onActivityResult continues the setup.
        String videoPath = editParameterBean.getVideoPath();
        if (videoPath != null) {
            mediaInfo = new MediaInfo(videoPath);
            // If prepare fails, the scale fields stay empty; initTextureView still runs, and
            // setupPlayer reports the failure with a toast.
            if(mediaInfo.prepare()){
                if(editParameterBean.isOpenScale()){
                    tvScale.setText(String.format("设置宽度x高度(当前分辨率%d×%d)：",mediaInfo.getWidth(),mediaInfo.getHeight()));
                    etScaleWidth.setText(""+mediaInfo.getWidth());
                    etScaleHeight.setText(""+mediaInfo.getHeight());
                }
            }
            initTextureView();
            DebugLogger.log("默认选择视频：\n" + videoPath);
        } else {
            //选择视频
            pickVideo();
        }


        // A reward callback leads to showRewardDialog, which exports only while free uses remain.
        // If the ad is not ready or fails to show, SplashUI.startAsCP is started instead.
        if (AdSwitchUtils.Sws.Ys2.flag) {
            rewardVideo = new RewardVideo(this, false, new AbstractRewardVideo.XmbRewardVideoADListener() {
                @Override
                public void onReward(Map<String, Object> map) {
                    showRewardDialog();
                }

                @Override
                public void onNotReady() {
                    DebugLogger.logWarn("onNotReady, user KP as CP");
                    SplashUI.startAsCP(VideoEditefounderActivity.this, true);
                }

                @Override
                public void onPoppingError() {
                    DebugLogger.logWarn("onPoppingError, user KP as CP");
                    SplashUI.startAsCP(VideoEditefounderActivity.this, true);
                }
            });
        }
    }

    /**
     * Playback is paused first. Export needs no check unless the feature is marked VIP and the
     * config's pay switch is on. Non-VIP users are then stopped if handleVipDialog returns true;
     * otherwise they get an ad-or-upgrade dialog when the reward flag is set, or go straight to
     * the purchase screen.
     */
    private void tryExport() {
        pausePlayback();
        if (editParameterBean.isVIPFunction() && AppConfigManager.getConfig(getActivity()).isPaySwitch()) {
            if (AppConfigManager.isVip(this)) {
                exportVideo();
            } else {
                // A true result means handleVipDialog has taken care of the user, so nothing
                // further is shown here.
                if (BaseUtils.handleVipDialog(this)) return;
                if (AdSwitchUtils.Sws.Ys2.flag) {
                    new AlertDialog.Builder(this)
                            .setTitle("VIP功能")
                            .setMessage("导出为会员特权功能，您可以看广告免费体验本次导出，也可以升级VIP解锁所有特权")
                            .setNegativeButton("看广告免费导出", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    rewardVideo.showAd();
                                }
                            })
                            .setPositiveButton("升级为VIP", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    PayUtils.gotoBuyViPUI(getActivity());
                                }
                            })
                            .create()
                            .show();
                } else {
                    PayUtils.gotoBuyViPUI(getActivity());
                }
            }
        } else {
            exportVideo();
        }
    }

    /**
     * Reached from the reward callback and from request code 1040; export proceeds only while
     * AppConfigManager.getFreeCount() is above zero, otherwise a dialog that cannot be cancelled
     * offers only the upgrade or a cancel button.
     */
    private void showRewardDialog() {
        if (AppConfigManager.getFreeCount() > 0) {
            exportVideo();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("VIP功能")
                    .setMessage("很遗憾，免费体验次数已用完，觉得软件不错的话就开通会员解锁特权吧。这样您就可以无限次数使用软件内所有功能了!")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("升级为VIP", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PayUtils.gotoBuyViPUI(getActivity());
                        }
                    })
                    .setCancelable(false)
                    .create()
                    .show();
        }
    }

    /**
     * Turns the current UI state into an ExportParameterBean, then opens the export screen and
     * closes this one. Any failed check shows a toast and returns early, leaving the editor open
     * with its state unchanged.
     */
    private void exportVideo() {
        pausePlayback();
        float compressRate;
        int rotateDegree;
        // Starts at 0.5f so that an unmatched checked id still leaves the speed at half.
        float speedRate = 0.5f;

        // The clear option and any unmatched id both give 0.7; normal gives 0.5 and blur gives
        // 0.3.
        switch (rgCompress.getCheckedRadioButtonId()) {
            case R.id.rb_compress_clear:
            default:
                compressRate = 0.7f;
                break;
            case R.id.rb_compress_normal:
                compressRate = 0.5f;
                break;
            case R.id.rb_compress_blur:
                compressRate = 0.3f;
                break;
        }
        // The two rotation options map to 1 and 2, and any other id falls back to 1.
        switch (rgRotate.getCheckedRadioButtonId()) {
            case R.id.rb_rotate_90:
                rotateDegree = 1;
                break;
            case R.id.rb_rotate_270:
                rotateDegree = 2;
                break;
            default:
                rotateDegree = 1;
                break;
        }
        switch (rgSpeed.getCheckedRadioButtonId()) {
            case R.id.rb_speed_0_5:
                speedRate = 0.5f;
                break;
            case R.id.rb_speed_0_75:
                speedRate = 0.75f;
                break;
            case R.id.rb_speed_1_5:
                speedRate = 1.5f;
                break;
            case R.id.rb_speed_2:
                speedRate = 2f;
                break;
        }

        // This check runs before the bean is built, so a missing audio file blocks the export
        // without any other work.
        if (editParameterBean.isOpenPickAudio() && StringUtils.isEmpty(audioPath)) {
            //必须选择背景音频
            ToastUtils.showShort("请先选择音频文件！");
            return;
        }

        ExportParameterBean bean = new ExportParameterBean();
        bean.setVIPFunction(editParameterBean.isVIPFunction());
        bean.setTitle(editParameterBean.getTitle());
        bean.setMediaInfo(mediaInfo);
        bean.setTimeBegin(timeBegin);
        bean.setTimeEnd(timeEnd);
        bean.setCompressRate(compressRate);
        bean.setRotate(rotateDegree);
        bean.setSpeed(speedRate);
        bean.setAudioSrc(audioPath);
        // Both fields must be present and parse as whole numbers. For example, "1280" and "720"
        // pass, while "" or "12.5" stop the export with a toast.
        if(editParameterBean.isOpenScale()){
            String widthStr = etScaleWidth.getText().toString();
            String heightStr = etScaleHeight.getText().toString();
            if(StringUtils.isEmpty(widthStr) || StringUtils.isEmpty(heightStr)){
                ToastUtils.showShort("请先输入要导出视频的宽度和高度！");
                return;
            }
            try {
                int width = Integer.parseInt(widthStr);
                int height = Integer.parseInt(heightStr);
                bean.setScaleWidth(width);
                bean.setScaleHeight(height);
            }catch (NumberFormatException e){
                e.printStackTrace();
                ToastUtils.showShort("请先输入正确的宽度和高度！");
                return;
            }
        }

        // The overlay box sets the cut rectangle for both the drag mode and the picture mode;
        // picture mode additionally needs a chosen image.
        if (editParameterBean.isOpenDragView() || editParameterBean.isOpenAddPic()) {
            if (editParameterBean.isOpenAddPic() && (watermarkMedia == null || StringUtils.isEmpty(watermarkMedia.path))) {
                //必须选择水印图
                ToastUtils.showShort("请先选择水印图片！");
                return;
            }

            // The first child is the movable box added by addDragView; its size and offset are in
            // preview pixels inside dragView.
            View targetView = dragView.getChildAt(0);
            String dragInfo = "cutWidth:" + targetView.getWidth();
            dragInfo += "\ncutHeight:" + targetView.getHeight();
            dragInfo += "\ngetX:" + targetView.getX();
            dragInfo += "\ngetY:" + targetView.getY();
            DebugLogger.log(dragInfo);
            // Dividing by scaleRatio converts preview pixels back to video pixels. With a ratio of
            // 0.5556, a 533 px wide box gives a cut width of 959 and an x offset of 266 gives 478.
            bean.setCutWidth((int) (targetView.getWidth() / scaleRatio));
            bean.setCutHeight((int) (targetView.getHeight() / scaleRatio));
            bean.setCutX((int) (targetView.getX() / scaleRatio));
            bean.setCutY((int) (targetView.getY() / scaleRatio));
            if (editParameterBean.isOpenAddPic()) {
                bean.setLogoImgPath(watermarkMedia.path);
            }
        }

        // Finishing right after the launch releases this screen's player through onDestroy.
        ExportefounderActivity.launch(this, bean);
        finish();
    }

    /**
     * 选择视频
     */
    private void pickVideo() {
        // Request code 200 is matched in onActivityResult; merge mode allows up to 8 videos, and
        // otherwise only 1.
        Intent intent = new Intent(this, PickerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("select_mode", 102);
        intent.putExtra("max_select_count", editParameterBean.isOpenMergeVideo() ? 8 : 1);
        startActivityForResult(intent, 200);
    }


    /**
     * Player setup is deferred to onSurfaceTextureAvailable because the MediaPlayer needs a
     * Surface built from the texture. Calling this again replaces the listener, which is how a
     * newly picked video reaches setupPlayer.
     */
    private void initTextureView() {
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                DebugLogger.log("onSurfaceTextureAvailable");
                // Stored before setupPlayer, which reads it to create the player's Surface.
                surfaceTexture = surface;
                setupPlayer();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }


    /**
     * Fits the video inside layoutPlayer while keeping its aspect ratio, so layoutPlayer must
     * already have a nonzero size. It then prepares the player synchronously, sizes the preview
     * and overlay to match, sets up the seek bars and starts playing.
     */
    private void setupPlayer() {
        if (mediaInfo.prepare()) {
            int vWidth = mediaInfo.getWidth();
            int vHeight = mediaInfo.getHeight();
            DebugLogger.log("sWidth * sHeight：\n" + ScreenUtil.getScreenWidth() + " * " + ScreenUtil.getScreenHeight());
            DebugLogger.log("vWidth * vHeight：\n" + vWidth + " * " + vHeight);

            int layoutPlayerW = layoutPlayer.getWidth();
            int layoutPlayerH = layoutPlayer.getHeight();
            // Uses the smaller of the two fit ratios, so the whole frame stays visible. For
            // example, a 1080×600 layout and a 1920×1080 video give min(0.5625, 0.5556), which is
            // 0.5556, so the preview becomes 1067×600.
            scaleRatio = Math.min(layoutPlayerW * 1.0 / vWidth, layoutPlayerH * 1.0 / vHeight);
            int w = (int) (Math.round(vWidth * scaleRatio));
            int h = (int) (Math.round(vHeight * scaleRatio));
            DebugLogger.log("layoutWidth * layoutHeight：\n" + layoutPlayerW + " * " + layoutPlayerH);
            DebugLogger.log("w * h：\n" + w + " * " + h);
            // prepare() is the blocking call, so the duration and sizes below are valid once it
            // returns.
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.reset();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(mediaInfo.filePath);
                mediaPlayer.setSurface(new Surface(surfaceTexture));
                mediaPlayer.prepare();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        btnPlay.setText("播放");
                    }
                });
                textureView.setVideoSize(w, h);
                textureView.requestLayout();
                // dragView is resized to the preview so its child coordinates share the preview's
                // origin. The initial box uses quarter and three-quarter marks, for example 266,
                // 150, 800 and 450 for a 1067×600 preview.
                if (editParameterBean.isOpenDragView()) {
                    dragView.getLayoutParams().width = w;
                    dragView.getLayoutParams().height = h;
                    dragView.addDragView(editParameterBean.getDragViewLayout(),
                            w / 4,
                            h / 4,
                            (int) (w * 0.75),
                            (int) (h * 0.75),
                            false,
                            false);
                }



                int duration = mediaPlayer.getDuration();
                // A trim end kept from an earlier setup is preserved; only the unset value 0
                // becomes the full duration.
                if (timeEnd == 0) {
                    timeEnd = mediaPlayer.getDuration();
                }
                tvTimeEnd.setText(formatTime(timeEnd));
                // Both bars span the whole clip in milliseconds, so their values can be passed
                // straight to seekTo.
                seekbarTime.setRange(0, duration);
                seekbarRange.setRange(0, duration);
                seekbarRange.setValue(timeBegin, timeEnd);
                DebugLogger.log("时长： " + duration + "   " + mediaInfo.vDuration);
                // startPlayback seeks to timeBegin if the position is outside the trimmed range,
                // then starts the progress loop.
                startPlayback();
            } catch (IOException e) {
                // The player that failed to open is released and cleared, so the null checks
                // elsewhere treat the screen as having no video.
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
                ToastUtils.showLong("该视频无法打开，请重新选择！");
            }

        } else {
            // Reached when the metadata cannot be read; no player is created, so the play button
            // does nothing.
            ToastUtils.showLong("该视频无法打开，请重新选择！");
        }
    }

    /**
     * Each request code pairs with a different picker: 200 is for videos, 300 for the overlay
     * image, 909 for audio and 1040 for the reward path. The picker results count only with result
     * code 19901026, and that code under any other request closes the screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception while handling the video result closes the editor, for example a result
        // with no list or an empty list outside merge mode.
        if (requestCode == 200 && resultCode == 19901026) {//选择视频返回
            try {
                selectedMediaList = data.getParcelableArrayListExtra("select_result");
                // Merge mode skips editing altogether: every selected path goes into the bean's
                // video array, in picker order, and the export screen opens at once.
                if (editParameterBean.isOpenMergeVideo()) {
                    if (selectedMediaList.size() == 0) {
                        finish();
                        return;
                    }

                    ExportParameterBean bean = new ExportParameterBean();
                    bean.setTitle(editParameterBean.getTitle());
                    String[] videos = new String[selectedMediaList.size()];
                    for (int i = 0; i < selectedMediaList.size(); i++) {
                        videos[i] = selectedMediaList.get(i).path;
                    }
                    bean.setVideos(videos);

                    ExportefounderActivity.launch(this, bean);
                    finish();
                } else {
                    selectedMedia = selectedMediaList.get(0);
                    mediaInfo = new MediaInfo(selectedMedia.path);
                    if(mediaInfo.prepare()){
                        if(editParameterBean.isOpenScale()){
                            tvScale.setText(String.format("设置宽度x高度(当前分辨率%d×%d)：",mediaInfo.getWidth(),mediaInfo.getHeight()));
                            etScaleWidth.setText(""+mediaInfo.getWidth());
                            etScaleHeight.setText(""+mediaInfo.getHeight());
                        }
                    }
                    // On Android 9 and above, the screen closes and relaunches itself with the
                    // path stored in the bean, so the new instance takes the preset-path branch of
                    // onCreate. Below that, the current texture view is reused.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        finish();
                        editParameterBean.setVideoPath(selectedMedia.path);
                        VideoEditefounderActivity.launch(this, editParameterBean);
                    }else {
                        initTextureView();
                    }
                    DebugLogger.log("选择视频：\n" + selectedMedia.path);
                }
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }
        } else if (requestCode == 300 && resultCode == 19901026) {//添加水印返回
            try {
                // Only the first selected image is used. Exceptions here are caught and ignored,
                // so a bad result leaves the earlier state as it was.
                Media media = (Media) data.getParcelableArrayListExtra("select_result").get(0);
                watermarkMedia = media;
                DebugLogger.log(media.path);
                tvPickImg.setText(media.name);
                dragView.setVisibility(View.VISIBLE);
                dragView.getLayoutParams().width = textureView.getWidth();
                dragView.getLayoutParams().height = textureView.getHeight();
                // A box is added only when none exists, so picking another image keeps the current
                // box and only changes its background.
                if (dragView.getmMoveLayoutList() == null || dragView.getmMoveLayoutList().size() == 0) {
                    dragView.addDragView(R.layout.drag_pic,
                            textureView.getWidth() / 4,
                            textureView.getHeight() / 4,
                            (int) (textureView.getWidth() * 0.75),
                            (int) (textureView.getHeight() * 0.75),
                            false,
                            false);
                }
                dragView.setBG(media.path);
            } catch (Exception e) {

            }
        }else if (requestCode == 909 && resultCode == RESULT_OK) { // 选择音频文件返回
            // Fills audioPath, which unlocks the audio check in exportVideo, and shows the track
            // name on the button row.
            Music music = (Music) data.getSerializableExtra("audio");
            audioPath = music.getPath();
            tvPickAudio.setText(music.getName());
        }else if (requestCode == 1040) {
            // Runs for request 1040 whatever the result code, so the free-use check decides
            // whether the export goes ahead.
            showRewardDialog();
        }else if(resultCode == 19901026){
            // Reached only for request codes not matched above, because requests 200 and 300 with
            // this result code are handled first.
            finish();
        }
    }

    /**
     * Moves the trim bounds. The thumb being dragged is recorded when the touch starts, and each
     * change seeks the player there.
     */
    private RangeChangeListener rangeListener = new RangeChangeListener() {
        @Override
        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            // isLeft is kept so onRangeChanged knows whether the begin or the end bound is moving.
            isDraggingBegin = isLeft;
        }

        @Override
        public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
            // Only user drags count, so the setValue call in setupPlayer does not trigger a seek.
            if (isFromUser && mediaPlayer != null) {
                pausePlayback();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mediaPlayer.seekTo((long) (isDraggingBegin ? leftValue : rightValue), MediaPlayer.SEEK_CLOSEST);
                } else {
                    mediaPlayer.seekTo((int) (isDraggingBegin ? leftValue : rightValue));
                }
                // The bound is read back from the player instead of the thumb value, so it matches
                // the position the seek actually reached.
                if (isDraggingBegin) {
                    timeBegin = mediaPlayer.getCurrentPosition();
                    tvTimeBegin.setText(formatTime(timeBegin));
                } else {
                    timeEnd = mediaPlayer.getCurrentPosition();
                    tvTimeEnd.setText(formatTime(timeEnd));
                }
            }
        }

        @Override
        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }
    };
    /**
     * Shared by the two callbacks of rangeListener; false means the right thumb, which sets the
     * end bound.
     */
    private boolean isDraggingBegin = false;

    /**
     * Preview pixels per video pixel, set in setupPlayer and used by exportVideo to convert the
     * overlay box back to video coordinates.
     */
    double scaleRatio;

    /**
     * Seeks only, without touching timeBegin or timeEnd, so scrubbing the time bar never changes
     * the export range.
     */
    private RangeChangeListener timeListener = new RangeChangeListener() {
        @Override
        public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }

        @Override
        public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
            if (isFromUser) {
                if (mediaPlayer != null) {
                    pausePlayback();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Taking the larger of the two values gives a single position to seek to
                        // whichever value changed.
                        mediaPlayer.seekTo((long) Math.max(leftValue, rightValue), MediaPlayer.SEEK_CLOSEST);
                    } else {
                        mediaPlayer.seekTo((int) Math.max(leftValue, rightValue));
                    }
                }
            }
        }

        @Override
        public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

        }
    };
    /**
     * Created on the main thread during construction, so progressRunnable runs where it can update
     * views.
     */
    Handler handler = new Handler();
    /**
     * Polls the player every 100 ms to move the time bar and current-time label, and pauses once
     * the position reaches timeEnd. For example, with timeEnd 8000, a tick at 8020 pauses the
     * player and stops re-posting.
     */
    Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            seekbarTime.setValue(mediaPlayer.getCurrentPosition());
            tvTimeCur.setText(formatTime(mediaPlayer.getCurrentPosition()));
            // Reaching the end bound is the only case in which the loop stops itself; onPause and
            // onDestroy also remove it.
            if (mediaPlayer.getCurrentPosition() >= timeEnd) {
                pausePlayback();
            } else {
                handler.postDelayed(this, 100);
            }
        }
    };


    private String formatTime(int time) {
        return TimeUtils.formatTime(time);
    }

    /**
     * If the position is outside the range from timeBegin up to timeEnd, playback restarts from
     * timeBegin. For example, with a range of 2000 to 8000, a position of 8000 seeks back to 2000
     * before start.
     */
    private void startPlayback() {
        if (mediaPlayer != null) {
            // The check uses >= at the end, so playback that stopped exactly on timeEnd also
            // restarts from the beginning of the range.
            if (mediaPlayer.getCurrentPosition() >= timeEnd || mediaPlayer.getCurrentPosition() < timeBegin) {
                // SEEK_CLOSEST and the long overload exist only from Android 8.0; older versions
                // use the int overload, which takes no seek mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mediaPlayer.seekTo(timeBegin, MediaPlayer.SEEK_CLOSEST);
                } else {
                    mediaPlayer.seekTo(timeBegin);
                }
            }
            mediaPlayer.start();
            btnPlay.setText("暂停");
            handler.post(progressRunnable);
        }
    }

    /**
     * Only pauses and resets the label; the progress loop is not removed here.
     */
    private void pausePlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            btnPlay.setText("播放");
        }
    }

    /**
     * Removes pending progress ticks before pausing, so no update runs while the screen is in the
     * background.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            handler.removeCallbacks(progressRunnable);
            pausePlayback();
        }
    }

    /**
     * Callbacks are removed before release so that a queued tick cannot call a released player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * The play button toggles on the player's current state and does nothing until setupPlayer has
     * created a player.
     */
    @OnClick({R.id.btn_pick_img, R.id.btn_play, R.id.btn_pick_audio})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pick_img:
                pickImage();
                break;
            case R.id.btn_play://播放/暂停按钮
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        pausePlayback();
                    } else {
                        startPlayback();
                    }
                }
                break;
            case R.id.btn_pick_audio:
                pickAudio();
                break;
        }
    }

    /**
     * Sets nothing itself; audioPath and its label change only when the audio result arrives in
     * onActivityResult.
     */
    private void pickAudio() {
        //跳转至选择音频文件界面
        jaltatecAudioPickerefounderActivity.launch(this, "请选择背景音乐");
    }

    /**
     * 选择图片
     */
    private void pickImage() {
        // Request code 300 routes the single chosen image to the overlay branch of
        // onActivityResult.
        Intent intent = new Intent(this, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        intent.putExtra("max_select_count", 1);
        startActivityForResult(intent, 300);
    }
}
