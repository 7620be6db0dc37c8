/*
 * Connects a PlayerFragment to its layout: the constructor finds seventeen views by id, assigns
 * them to the fragment's fields, and hooks five views to the fragment's click handlers through
 * debouncing listeners. The five clickable views are also kept in this object, so unbind can
 * detach their listeners after nulling the fragment fields. Construct it on the UI thread; unbind
 * may succeed only once, since a second call throws.
 */
package com.brinedor.fistd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brinedor.fistd.view.EqualizerView;
import com.brinedor.fistd.view.PlayPauseButton;
import com.brinedor.fistd.view.PlayPauseProgressButton;
import com.xmb.xmb_ae.R;

public class PlayerFragment_ViewBinding implements Unbinder {
  private PlayerFragment target;

  /**
   * Each of these holds a view that was given a click listener, so unbind can clear that listener
   * even for the three views that have no fragment field.
   */
  private View shareBtnView;

  private View durationTimeView;

  private View switcherView;

  private View previousButtonView;

  private View nextButtonView;

  @UiThread
  public PlayerFragment_ViewBinding(final PlayerFragment target, View source) {
    this.target = target;

    // Reused for each view that gets a listener, then copied into the matching field below.
    View view;
    target.playerRootView = Utils.findRequiredViewAsType(source, R.id.container, "field 'playerRootView'", ViewGroup.class);
    target.playerThumbnailIV = Utils.findRequiredViewAsType(source, com.jaltatec.videoediting.R.id.er, "field 'playerThumbnailIV'", ImageView.class);
    target.playerInfoView = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.fit_end, "field 'playerInfoView'", ViewGroup.class);
    target.playerProgramNameTV = Utils.findRequiredViewAsType(source, com.jaltatec.videoediting.R.id.jr, "field 'playerProgramNameTV'", TextView.class);
    target.playerAuthorTV = Utils.findRequiredViewAsType(source, com.jaltatec.videoediting.R.id.c9, "field 'playerAuthorTV'", TextView.class);
    target.playPauseProgressButton = Utils.findRequiredViewAsType(source, com.jaltatec.videoediting.R.id.c7, "field 'playPauseProgressButton'", PlayPauseProgressButton.class);
    target.actionPlayPauseButton = Utils.findRequiredViewAsType(source, R.id.etRelationV, "field 'actionPlayPauseButton'", PlayPauseButton.class);
    // Looked up untyped first so the same view object serves both the shareBtn field and the
    // listener; castView then throws IllegalStateException if it is not an ImageButton.
    view = Utils.findRequiredView(source, com.jaltatec.videoediting.R.id.ab, "field 'shareBtn' and method 'onShareProgramButtonClick'");
    target.shareBtn = Utils.castView(view, com.jaltatec.videoediting.R.id.ab, "field 'shareBtn'", ImageButton.class);
    shareBtnView = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, and this
    // anonymous class captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareProgramButtonClick(p0);
      }
    });
    target.playPauseButton = Utils.findRequiredViewAsType(source, com.jaltatec.videoediting.R.id.g3, "field 'playPauseButton'", PlayPauseButton.class);
    target.centerThumbnailIV = Utils.findRequiredViewAsType(source, R.id.btn_version_limit_check_update, "field 'centerThumbnailIV'", ImageView.class);
    // The duration text is also clickable and goes to onSwitcherClick, the same handler as the
    // view bound below with id c5.
    view = Utils.findRequiredView(source, com.jaltatec.videoediting.R.id.eo, "field 'durationTimeTV' and method 'onSwitcherClick'");
    target.durationTimeTV = Utils.castView(view, com.jaltatec.videoediting.R.id.eo, "field 'durationTimeTV'", TextView.class);
    durationTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, unlike the share and skip handlers.
        target.onSwitcherClick();
      }
    });
    target.positionTimeTV = Utils.findRequiredViewAsType(source, com.hb.dialog.R.id.dialog_button_separator, "field 'positionTimeTV'", TextView.class);
    target.playedCountTV = Utils.findRequiredViewAsType(source, com.jaltatec.videoediting.R.id.c6, "field 'playedCountTV'", TextView.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.btn_apply_for_user_destroy, "field 'viewSwitcher'", ViewSwitcher.class);
    target.equalizerView = Utils.findRequiredViewAsType(source, com.youth.banner.R.id.fit_xy, "field 'equalizerView'", EqualizerView.class);
    target.articleTV = Utils.findRequiredViewAsType(source, R.id.error_frame, "field 'articleTV'", TextView.class);
    target.centerAnchorNicknameTV = Utils.findRequiredViewAsType(source, R.id.gdt_logo, "field 'centerAnchorNicknameTV'", TextView.class);
    // Bound only for its click; the fragment gets no field for this view, so switcherView is the
    // sole reference used for unbinding.
    view = Utils.findRequiredView(source, com.jaltatec.videoediting.R.id.c5, "method 'onSwitcherClick'");
    switcherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitcherClick();
      }
    });
    // Previous and next buttons forward the clicked view to the fragment handlers and likewise
    // have no field.
    view = Utils.findRequiredView(source, com.hb.dialog.R.id.dialog_horizontal_separator, "method 'onSkipPreviousButtonClick'");
    previousButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipPreviousButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_user_destroy_sign, "method 'onSkipNextButtonClick'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipNextButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The guard throws before any field is touched on a second call, so the listener-holding views
    // below are non-null whenever this method gets past it.
    PlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to every bound view, mirroring the seventeen assignments in
    // the constructor.
    target.playerRootView = null;
    target.playerThumbnailIV = null;
    target.playerInfoView = null;
    target.playerProgramNameTV = null;
    target.playerAuthorTV = null;
    target.playPauseProgressButton = null;
    target.actionPlayPauseButton = null;
    target.shareBtn = null;
    target.playPauseButton = null;
    target.centerThumbnailIV = null;
    target.durationTimeTV = null;
    target.positionTimeTV = null;
    target.playedCountTV = null;
    target.viewSwitcher = null;
    target.equalizerView = null;
    target.articleTV = null;
    target.centerAnchorNicknameTV = null;

    // Removing each listener breaks the link from the view back to the captured fragment; then the
    // view reference itself is dropped.
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    durationTimeView.setOnClickListener(null);
    durationTimeView = null;
    switcherView.setOnClickListener(null);
    switcherView = null;
    previousButtonView.setOnClickListener(null);
    previousButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
