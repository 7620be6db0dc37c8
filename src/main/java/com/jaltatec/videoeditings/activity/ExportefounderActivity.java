/*
 * Shows a text summary of an export request in place of a video. launch stores an
 * ExportParameterBean as a serializable extra. onCreate reads it back and picks a title. It then
 * lists either the merge inputs or the single-video settings, ending with a note that no video was
 * generated. A padded TextView holds the text and serves as the whole layout.
 */
package com.jaltatec.videoeditings.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.jaltatec.vedit.bean.ExportParameterBean;
import com.jaltatec.videoediting.TimeUtils;
import com.nil.sdk.ui.BaseAppCompatActivity;

/**
 * The export screen: shows the title and the parameters it received. The Lansong transcoder that
 * would write the video is not rebuilt.
 */
public class ExportefounderActivity extends BaseAppCompatActivity {

    /**
     * Open the screen through this method, because onCreate assumes the extra is present and reads
     * it without a null check.
     */
    public static void launch(Activity activity, ExportParameterBean bean) {
        Intent intent = new Intent(activity, ExportefounderActivity.class);
        intent.putExtra("exportParameterBean", bean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExportParameterBean bean = (ExportParameterBean) getIntent().getSerializableExtra("exportParameterBean");
        // A title of 0 means no string resource, which gives an empty title.
        String title = bean.getTitle() != 0 ? getString(bean.getTitle()) : "";
        setTitle(title);
        StringBuilder sb = new StringBuilder(title);
        // A non-null video list marks a merge job, so the single-video fields are skipped.
        if (bean.getVideos() != null) {
            sb.append("\n合并视频：\n").append(TextUtils.join("\n", bean.getVideos()));
        } else {
            // Rotate code 2 prints 270°, and any other value prints 90°.
            sb.append("\n视频：").append(bean.getMediaInfo().filePath)
                    .append("\n时间：").append(TimeUtils.formatTime(bean.getTimeBegin()))
                    .append(" - ").append(TimeUtils.formatTime(bean.getTimeEnd()))
                    .append("\n压缩率：").append(bean.getCompressRate())
                    .append("\n旋转：").append(bean.getRotate() == 2 ? 270 : 90).append("°")
                    .append("\n速度：").append(bean.getSpeed()).append("x");
            if (bean.getAudioSrc() != null) {
                sb.append("\n背景音乐：").append(bean.getAudioSrc());
            }
            // A width of zero or less means unset, and the line is omitted. The crop area below
            // follows the same rule.
            if (bean.getScaleWidth() > 0) {
                sb.append("\n分辨率：").append(bean.getScaleWidth()).append("×").append(bean.getScaleHeight());
            }
            if (bean.getCutWidth() > 0) {
                sb.append("\n区域：").append(bean.getCutWidth()).append("×").append(bean.getCutHeight())
                        .append(" @ ").append(bean.getCutX()).append(",").append(bean.getCutY());
            }
            if (bean.getLogoImgPath() != null) {
                sb.append("\n水印：").append(bean.getLogoImgPath());
            }
        }
        sb.append("\n\n视频引擎未接入，未生成视频。");
        TextView tv = new TextView(this);
        // 16 dp converted to pixels and truncated. At density 2.75 this is 44.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setText(sb);
        setContentView(tv);
    }
}
