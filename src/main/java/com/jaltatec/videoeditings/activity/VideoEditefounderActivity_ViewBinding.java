// Generated code from Butter Knife. Do not modify!
package com.jaltatec.videoeditings.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.hjq.bar.TitleBar;
import com.jaltatec.videoeditings.R;
import com.jaltatec.view.DragView;
import com.jaltatec.view.StateButton;
import com.jaygoo.widget.RangeSeekBar;
import com.lansosdk.videoeditor.TextureRenderView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of a VideoEditefounderActivity into its fields and routes three buttons' clicks
 * to its onViewClicked. unbind undoes both and may run only once.
 */
public class VideoEditefounderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind is detected.
   */
  private VideoEditefounderActivity target;

  /**
   * The play button, kept so unbind can remove its click listener after the activity's field has
   * been cleared.
   */
  private View view2131165357;

  /**
   * The audio-pick button, kept for the same reason as the play button.
   */
  private View view2131165378;

  /**
   * The image-pick button, kept so unbind can detach its listener.
   */
  private View view2131165381;

  @UiThread
  public VideoEditefounderActivity_ViewBinding(VideoEditefounderActivity target) {
    // Searches from the window's decor view, so the content view must be set first or every lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id under source and assigns the typed view to the matching field. A missing id
   * or a wrong type makes Butter Knife throw with the quoted description. Fields assigned before
   * the failure stay set.
   */
  @UiThread
  public VideoEditefounderActivity_ViewBinding(final VideoEditefounderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // have no click handler.
    target.seekbarTime = Utils.findRequiredViewAsType(source, R.id.seekbar_time, "field 'seekbarTime'", RangeSeekBar.class);
    // Clickable buttons are first fetched untyped, so the same view can be cast for the field and
    // also given the listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'onViewClicked'");
    target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", StateButton.class);
    // Stored before the listener is attached, so unbind can still reach it after btnPlay is
    // nulled.
    view2131165357 = view;
    // The debouncing listener ignores clicks that come too fast after another. It then passes the
    // view to onViewClicked, which must tell the three buttons apart by id because they share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order of assignment only decides which missing view is reported first.
    target.layoutPlayer = Utils.findRequiredViewAsType(source, R.id.layout_player, "field 'layoutPlayer'", RelativeLayout.class);
    target.tvTimeBegin = Utils.findRequiredViewAsType(source, R.id.tv_time_begin, "field 'tvTimeBegin'", TextView.class);
    target.tvTimeCur = Utils.findRequiredViewAsType(source, R.id.tv_time_cur, "field 'tvTimeCur'", TextView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The second clickable button, wired the same way as btnPlay.
    view = Utils.findRequiredView(source, R.id.btn_pick_audio, "field 'btnPickAudio' and method 'onViewClicked'");
    target.btnPickAudio = Utils.castView(view, R.id.btn_pick_audio, "field 'btnPickAudio'", StateButton.class);
    view2131165378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPickImg = Utils.findRequiredViewAsType(source, R.id.tv_pick_img, "field 'tvPickImg'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The player surface must be a com.lansosdk TextureRenderView in the layout, or the typed
    // lookup throws.
    target.textureView = Utils.findRequiredViewAsType(source, R.id.surface, "field 'textureView'", TextureRenderView.class);
    target.vgTip = Utils.findRequiredViewAsType(source, R.id.vg_tip, "field 'vgTip'", RelativeLayout.class);
    target.tvPickAudio = Utils.findRequiredViewAsType(source, R.id.tv_pick_audio, "field 'tvPickAudio'", TextView.class);
    target.vgPickAudio = Utils.findRequiredViewAsType(source, R.id.vg_pick_audio, "field 'vgPickAudio'", RelativeLayout.class);
    target.seekbarRange = Utils.findRequiredViewAsType(source, R.id.seekbar_range, "field 'seekbarRange'", RangeSeekBar.class);
    target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layoutEdit'", LinearLayout.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", DragView.class);
    target.rgCompress = Utils.findRequiredViewAsType(source, R.id.rg_compress, "field 'rgCompress'", RadioGroup.class);
    target.rbCompressClear = Utils.findRequiredViewAsType(source, R.id.rb_compress_clear, "field 'rbCompressClear'", RadioButton.class);
    target.rbCompressNormal = Utils.findRequiredViewAsType(source, R.id.rb_compress_normal, "field 'rbCompressNormal'", RadioButton.class);
    target.rbCompressBlur = Utils.findRequiredViewAsType(source, R.id.rb_compress_blur, "field 'rbCompressBlur'", RadioButton.class);
    target.rgRotate = Utils.findRequiredViewAsType(source, R.id.rg_rotate, "field 'rgRotate'", RadioGroup.class);
    target.rbRotate90 = Utils.findRequiredViewAsType(source, R.id.rb_rotate_90, "field 'rbRotate90'", RadioButton.class);
    target.rbRotate270 = Utils.findRequiredViewAsType(source, R.id.rb_rotate_270, "field 'rbRotate270'", RadioButton.class);
    target.rgSpeed = Utils.findRequiredViewAsType(source, R.id.rg_speed, "field 'rgSpeed'", RadioGroup.class);
    target.rbSpeed05 = Utils.findRequiredViewAsType(source, R.id.rb_speed_0_5, "field 'rbSpeed05'", RadioButton.class);
    target.rbSpeed075 = Utils.findRequiredViewAsType(source, R.id.rb_speed_0_75, "field 'rbSpeed075'", RadioButton.class);
    target.rbSpeed15 = Utils.findRequiredViewAsType(source, R.id.rb_speed_1_5, "field 'rbSpeed15'", RadioButton.class);
    target.rbSpeed2 = Utils.findRequiredViewAsType(source, R.id.rb_speed_2, "field 'rbSpeed2'", RadioButton.class);
    target.tvSpeedTip = Utils.findRequiredViewAsType(source, R.id.tv_speed_tip, "field 'tvSpeedTip'", TextView.class);
    // The third and last clickable button, using the same pattern as btnPlay.
    view = Utils.findRequiredView(source, R.id.btn_pick_img, "field 'btnPickImg' and method 'onViewClicked'");
    target.btnPickImg = Utils.castView(view, R.id.btn_pick_img, "field 'btnPickImg'", StateButton.class);
    view2131165381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vgPickImg = Utils.findRequiredViewAsType(source, R.id.vg_pick_img, "field 'vgPickImg'", RelativeLayout.class);
    target.etScaleWidth = Utils.findRequiredViewAsType(source, R.id.et_scale_width, "field 'etScaleWidth'", EditText.class);
    target.etScaleHeight = Utils.findRequiredViewAsType(source, R.id.et_scale_height, "field 'etScaleHeight'", EditText.class);
    target.vgScale = Utils.findRequiredViewAsType(source, R.id.vg_scale, "field 'vgScale'", LinearLayout.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
  }

  /**
   * Clears every bound field so the activity no longer holds views, then removes the three click
   * listeners. Subclasses overriding this must call super, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoEditefounderActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as used even if a later step fails.
    this.target = null;

    // Nulls each field the constructor bound. A field added there must be added here too.
    target.seekbarTime = null;
    target.btnPlay = null;
    target.layoutPlayer = null;
    target.tvTimeBegin = null;
    target.tvTimeCur = null;
    target.tvTimeEnd = null;
    target.tvTip = null;
    target.btnPickAudio = null;
    target.tvPickImg = null;
    target.titleBar = null;
    target.textureView = null;
    target.vgTip = null;
    target.tvPickAudio = null;
    target.vgPickAudio = null;
    target.seekbarRange = null;
    target.layoutEdit = null;
    target.dragView = null;
    target.rgCompress = null;
    target.rbCompressClear = null;
    target.rbCompressNormal = null;
    target.rbCompressBlur = null;
    target.rgRotate = null;
    target.rbRotate90 = null;
    target.rbRotate270 = null;
    target.rgSpeed = null;
    target.rbSpeed05 = null;
    target.rbSpeed075 = null;
    target.rbSpeed15 = null;
    target.rbSpeed2 = null;
    target.tvSpeedTip = null;
    target.btnPickImg = null;
    target.vgPickImg = null;
    target.etScaleWidth = null;
    target.etScaleHeight = null;
    target.vgScale = null;
    target.tvScale = null;

    // Listeners are removed through the stored views, because the activity's button fields are
    // already null at this point.
    view2131165357.setOnClickListener(null);
    view2131165357 = null;
    view2131165378.setOnClickListener(null);
    view2131165378 = null;
    view2131165381.setOnClickListener(null);
    view2131165381 = null;
  }
}
