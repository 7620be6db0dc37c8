/*
 * Wires a fragment's layout views to its fields and click handlers through Butter Knife's helpers,
 * and later undoes that wiring. The constructor looks up each view by resource id under the source
 * view, casts it when the target field needs a specific type, and keeps each clickable view in a
 * field of its own. Each clickable view gets a debouncing listener that forwards to one of three
 * handler methods on the target. unbind nulls the target's view fields and detaches every
 * listener. It may run only once per instance, because a second call throws.
 */
package com.jaltatec.videoeditings.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaltatec.videoeditings.R;
import com.jaltatec.view.XMBSelectorLinearLayout;
import com.youth.banner.Banner;

/**
 * Implements Unbinder so the owner can release all bindings with one call. The target reference is
 * held only from construction until unbind.
 */
public class jaltatecIndexFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind. unbind treats a null here as proof
   * that the bindings were already released.
   */
  private jaltatecIndexFragment target;

  /**
   * This and the following View fields hold each view that received a click listener. unbind uses
   * them to remove the listeners even after it has nulled the target's own fields.
   */
  private View myVideoView;

  private View vipIntroView;

  private View guiderView;

  private View localVideoView;

  private View feedbackView;

  private View blurWatermarkView;

  private View cutWatermarkView;

  private View cutDurationView;

  private View addBgmView;

  private View compressView;

  private View extractBgmView;

  private View mergeView;

  private View scaleView;

  private View addWatermarkView;

  private View speedView;

  private View hFlipView;

  private View vFlipView;

  private View rotateView;

  private View reverseView;

  private View vipZiliaoView;

  /**
   * This and the next three fields are bound only as click sources and have no matching field on
   * the target, so these references are the only handle on them.
   */
  private View douyinVideoView;

  private View qqVideoView;

  private View wechatVideoView;

  private View taobaoVideoView;

  /**
   * Must run on the UI thread, with source as the root view to search. Each required lookup fails
   * with an exception that quotes its description string when the id is missing or the view has
   * the wrong type. Because of that, one missing view stops all the bindings after it.
   */
  @UiThread
  public jaltatecIndexFragment_ViewBinding(jaltatecIndexFragment target, View source) {
    this.target = target;

    // The banner is found and typed in one step and gets no listener, so no extra reference is
    // kept for it here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // Reused for every view that gets a listener. Each view is first fetched as a plain View, then
    // cast, so the same object can go to the typed field, the retained field and
    // setOnClickListener.
    View view;
    // The description names both the field and the handler, so a failure message shows which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.btn_my_video, "field 'btnMyVideo' and method 'onTopItemClicked'");
    target.btnMyVideo = Utils.castView(view, R.id.btn_my_video, "field 'btnMyVideo'", XMBSelectorLinearLayout.class);
    myVideoView = view;
    // Butter Knife's debouncing listener ignores further clicks until its reset runs on the main
    // thread. A rapid double tap therefore reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler receives the clicked view and can tell buttons apart by id. Six buttons
        // share onTopItemClicked: my video, vip intro, guider, local video, feedback and vip
        // ziliao.
        target.onTopItemClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vip_intro, "field 'btnVipIntro' and method 'onTopItemClicked'");
    target.btnVipIntro = Utils.castView(view, R.id.btn_vip_intro, "field 'btnVipIntro'", XMBSelectorLinearLayout.class);
    vipIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopItemClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guider, "field 'btnGuider' and method 'onTopItemClicked'");
    target.btnGuider = Utils.castView(view, R.id.btn_guider, "field 'btnGuider'", XMBSelectorLinearLayout.class);
    guiderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopItemClicked(v);
      }
    });
    // The id btn_local_video is stored in the field btnDouYin, and the listener reference goes to
    // localVideoView. Anyone matching ids to field names must use this pairing as written.
    view = Utils.findRequiredView(source, R.id.btn_local_video, "field 'btnDouYin' and method 'onTopItemClicked'");
    target.btnDouYin = Utils.castView(view, R.id.btn_local_video, "field 'btnDouYin'", XMBSelectorLinearLayout.class);
    localVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopItemClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_feedback, "field 'btnFeedback' and method 'onTopItemClicked'");
    target.btnFeedback = Utils.castView(view, R.id.btn_feedback, "field 'btnFeedback'", XMBSelectorLinearLayout.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopItemClicked(v);
      }
    });
    // From here to btn_reverse, each editing button is a RelativeLayout rather than an
    // XMBSelectorLinearLayout. All fourteen of them share onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_blurWatermark, "field 'btnBlurWatermark' and method 'onViewClicked'");
    target.btnBlurWatermark = Utils.castView(view, R.id.btn_blurWatermark, "field 'btnBlurWatermark'", RelativeLayout.class);
    blurWatermarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cutWatermark, "field 'btnCutWatermark' and method 'onViewClicked'");
    target.btnCutWatermark = Utils.castView(view, R.id.btn_cutWatermark, "field 'btnCutWatermark'", RelativeLayout.class);
    cutWatermarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cutDuration, "field 'btnCutDuration' and method 'onViewClicked'");
    target.btnCutDuration = Utils.castView(view, R.id.btn_cutDuration, "field 'btnCutDuration'", RelativeLayout.class);
    cutDurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_addBGM, "field 'btnAddBGM' and method 'onViewClicked'");
    target.btnAddBGM = Utils.castView(view, R.id.btn_addBGM, "field 'btnAddBGM'", RelativeLayout.class);
    addBgmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_compress, "field 'btnCompress' and method 'onViewClicked'");
    target.btnCompress = Utils.castView(view, R.id.btn_compress, "field 'btnCompress'", RelativeLayout.class);
    compressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_extractBGM, "field 'btnExtractBGM' and method 'onViewClicked'");
    target.btnExtractBGM = Utils.castView(view, R.id.btn_extractBGM, "field 'btnExtractBGM'", RelativeLayout.class);
    extractBgmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_merge, "field 'btnMerge' and method 'onViewClicked'");
    target.btnMerge = Utils.castView(view, R.id.btn_merge, "field 'btnMerge'", RelativeLayout.class);
    mergeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scale, "field 'btnScale' and method 'onViewClicked'");
    target.btnScale = Utils.castView(view, R.id.btn_scale, "field 'btnScale'", RelativeLayout.class);
    scaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_addWatermark, "field 'btnAddWatermark' and method 'onViewClicked'");
    target.btnAddWatermark = Utils.castView(view, R.id.btn_addWatermark, "field 'btnAddWatermark'", RelativeLayout.class);
    addWatermarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_speed, "field 'btnSpeed' and method 'onViewClicked'");
    target.btnSpeed = Utils.castView(view, R.id.btn_speed, "field 'btnSpeed'", RelativeLayout.class);
    speedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hFlip, "field 'btnHFlip' and method 'onViewClicked'");
    target.btnHFlip = Utils.castView(view, R.id.btn_hFlip, "field 'btnHFlip'", RelativeLayout.class);
    hFlipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vFlip, "field 'btnVFlip' and method 'onViewClicked'");
    target.btnVFlip = Utils.castView(view, R.id.btn_vFlip, "field 'btnVFlip'", RelativeLayout.class);
    vFlipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rotate, "field 'btnRotate' and method 'onViewClicked'");
    target.btnRotate = Utils.castView(view, R.id.btn_rotate, "field 'btnRotate'", RelativeLayout.class);
    rotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reverse, "field 'btnReverse' and method 'onViewClicked'");
    target.btnReverse = Utils.castView(view, R.id.btn_reverse, "field 'btnReverse'", RelativeLayout.class);
    reverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The six album images are bound by type with no listener, so nothing is retained for them,
    // and unbind only nulls the target's fields.
    target.ivAlbumVipImg1 = Utils.findRequiredViewAsType(source, R.id.iv_album_vip_img_1, "field 'ivAlbumVipImg1'", ImageView.class);
    target.ivAlbumVipImg2 = Utils.findRequiredViewAsType(source, R.id.iv_album_vip_img_2, "field 'ivAlbumVipImg2'", ImageView.class);
    target.ivAlbumVipImg3 = Utils.findRequiredViewAsType(source, R.id.iv_album_vip_img_3, "field 'ivAlbumVipImg3'", ImageView.class);
    target.ivAlbumVipImg4 = Utils.findRequiredViewAsType(source, R.id.iv_album_vip_img_4, "field 'ivAlbumVipImg4'", ImageView.class);
    target.ivAlbumVipImg5 = Utils.findRequiredViewAsType(source, R.id.iv_album_vip_img_5, "field 'ivAlbumVipImg5'", ImageView.class);
    target.ivAlbumVipImg6 = Utils.findRequiredViewAsType(source, R.id.iv_album_vip_img_6, "field 'ivAlbumVipImg6'", ImageView.class);
    // Though looked up after the editing buttons, this button shares onTopItemClicked with the
    // first five. The lookup order only changes which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.btn_vip_ziliao, "field 'btnVipZiliao' and method 'onTopItemClicked'");
    target.btnVipZiliao = Utils.castView(view, R.id.btn_vip_ziliao, "field 'btnVipZiliao'", XMBSelectorLinearLayout.class);
    vipZiliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopItemClicked(v);
      }
    });
    // These three images, like the six above, are display-only bindings with no listener.
    target.ivAlbumVipImgSppy = Utils.findRequiredViewAsType(source, R.id.iv_album_vip_img_sppy, "field 'ivAlbumVipImgSppy'", ImageView.class);
    target.ivAlbumVipImgSpys = Utils.findRequiredViewAsType(source, R.id.iv_album_vip_img_spys, "field 'ivAlbumVipImgSpys'", ImageView.class);
    target.ivAlbumVipImgSppj = Utils.findRequiredViewAsType(source, R.id.iv_album_vip_img_sppj, "field 'ivAlbumVipImgSppj'", ImageView.class);
    // The description names only a method, because the target has no field for these four views.
    // They are kept solely in this class and routed to onCacheItemClicked.
    view = Utils.findRequiredView(source, R.id.btn_douyin_video, "method 'onCacheItemClicked'");
    douyinVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCacheItemClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qq_video, "method 'onCacheItemClicked'");
    qqVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCacheItemClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wechat_video, "method 'onCacheItemClicked'");
    wechatVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCacheItemClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_taobao_video, "method 'onCacheItemClicked'");
    taobaoVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCacheItemClicked(v);
      }
    });
  }

  /**
   * Subclasses that override this must call super. The order is: read the target, throw if it is
   * already null, clear this.target, then release fields and listeners. For example, calling
   * unbind twice makes the second call find a null target and throw "Bindings already cleared.".
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the fragment's fields are still
    // reset through the local.
    jaltatecIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the thirty target fields that the constructor assigned, so the fragment no
    // longer holds references to these views.
    target.banner = null;
    target.btnMyVideo = null;
    target.btnVipIntro = null;
    target.btnGuider = null;
    target.btnDouYin = null;
    target.btnFeedback = null;
    target.btnBlurWatermark = null;
    target.btnCutWatermark = null;
    target.btnCutDuration = null;
    target.btnAddBGM = null;
    target.btnCompress = null;
    target.btnExtractBGM = null;
    target.btnMerge = null;
    target.btnScale = null;
    target.btnAddWatermark = null;
    target.btnSpeed = null;
    target.btnHFlip = null;
    target.btnVFlip = null;
    target.btnRotate = null;
    target.btnReverse = null;
    target.ivAlbumVipImg1 = null;
    target.ivAlbumVipImg2 = null;
    target.ivAlbumVipImg3 = null;
    target.ivAlbumVipImg4 = null;
    target.ivAlbumVipImg5 = null;
    target.ivAlbumVipImg6 = null;
    target.btnVipZiliao = null;
    target.ivAlbumVipImgSppy = null;
    target.ivAlbumVipImgSpys = null;
    target.ivAlbumVipImgSppj = null;

    // Each anonymous listener captured target, so removing the listeners from all twenty-four
    // retained views stops those views from referring back to the fragment. Nulling the field
    // afterwards also drops this binding's own reference.
    myVideoView.setOnClickListener(null);
    myVideoView = null;
    vipIntroView.setOnClickListener(null);
    vipIntroView = null;
    guiderView.setOnClickListener(null);
    guiderView = null;
    localVideoView.setOnClickListener(null);
    localVideoView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    blurWatermarkView.setOnClickListener(null);
    blurWatermarkView = null;
    cutWatermarkView.setOnClickListener(null);
    cutWatermarkView = null;
    cutDurationView.setOnClickListener(null);
    cutDurationView = null;
    addBgmView.setOnClickListener(null);
    addBgmView = null;
    compressView.setOnClickListener(null);
    compressView = null;
    extractBgmView.setOnClickListener(null);
    extractBgmView = null;
    mergeView.setOnClickListener(null);
    mergeView = null;
    scaleView.setOnClickListener(null);
    scaleView = null;
    addWatermarkView.setOnClickListener(null);
    addWatermarkView = null;
    speedView.setOnClickListener(null);
    speedView = null;
    hFlipView.setOnClickListener(null);
    hFlipView = null;
    vFlipView.setOnClickListener(null);
    vFlipView = null;
    rotateView.setOnClickListener(null);
    rotateView = null;
    reverseView.setOnClickListener(null);
    reverseView = null;
    vipZiliaoView.setOnClickListener(null);
    vipZiliaoView = null;
    // These four views are reachable only through this class, so this is the only place where
    // their listeners are removed.
    douyinVideoView.setOnClickListener(null);
    douyinVideoView = null;
    qqVideoView.setOnClickListener(null);
    qqVideoView = null;
    wechatVideoView.setOnClickListener(null);
    wechatVideoView = null;
    taobaoVideoView.setOnClickListener(null);
    taobaoVideoView = null;
  }
}
