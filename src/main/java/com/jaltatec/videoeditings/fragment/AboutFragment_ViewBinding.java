// Generated code from Butter Knife. Do not modify!
package com.jaltatec.videoeditings.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jaltatec.videoeditings.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of an AboutFragment into its fields and sends clicks on thirteen items to its
 * onViewClicked. unbind clears the fields and the listeners and may run only once.
 */
public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null value marks the binding as already undone.
   */
  private AboutFragment target;

  /**
   * Each stored view below holds one clickable item, so unbind can remove its listener. This works
   * even when the item has no field or its field is already cleared.
   */
  private View view2131165400;

  private View view2131165390;

  private View view2131165386;

  private View view2131165384;

  private View view2131165387;

  private View view2131165382;

  private View view2131165399;

  private View view2131165392;

  private View view2131165395;

  private View view2131165396;

  private View view2131165397;

  private View view2131165398;

  /**
   * The old-man mode item, the last one wired. It has no field in the fragment.
   */
  private View view2131165393;

  /**
   * Takes the fragment's inflated layout as source, since no constructor here finds a root by
   * itself. A missing id or a wrong type makes Butter Knife throw with the quoted description, and
   * earlier fields stay set.
   */
  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // Views with a field and no handler use findRequiredViewAsType, which looks up and casts in
    // one step.
    target.ivIc = Utils.findRequiredViewAsType(source, R.id.iv_ic, "field 'ivIc'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // Clickable items with a field are fetched once, cast for the field, then given the listener.
    view = Utils.findRequiredView(source, R.id.item_logout, "field 'itemLogout' and method 'onViewClicked'");
    target.itemLogout = Utils.castView(view, R.id.item_logout, "field 'itemLogout'", RelativeLayout.class);
    // Stored before the listener is set, because unbind later detaches it through this field.
    view2131165400 = view;
    // Every item shares onViewClicked, so the fragment must branch on the view's id. The
    // debouncing listener ignores clicks that follow another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_update, "field 'itemUpdate' and method 'onViewClicked'");
    target.itemUpdate = Utils.castView(view, R.id.item_update, "field 'itemUpdate'", RelativeLayout.class);
    view2131165390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_kf_wx, "field 'itemKfwx' and method 'onViewClicked'");
    target.itemKfwx = Utils.castView(view, R.id.item_kf_wx, "field 'itemKfwx'", RelativeLayout.class);
    view2131165386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_kf_qq, "field 'itemKfqq' and method 'onViewClicked'");
    target.itemKfqq = Utils.castView(view, R.id.item_kf_qq, "field 'itemKfqq'", RelativeLayout.class);
    view2131165384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_feed_back, "field 'itemFeedBack' and method 'onViewClicked'");
    target.itemFeedBack = Utils.castView(view, R.id.item_feed_back, "field 'itemFeedBack'", RelativeLayout.class);
    view2131165387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_vip, "field 'itemVip' and method 'onViewClicked'");
    target.itemVip = Utils.castView(view, R.id.item_vip, "field 'itemVip'", RelativeLayout.class);
    view2131165382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_code, "field 'itemCode' and method 'onViewClicked'");
    target.itemCode = Utils.castView(view, R.id.item_code, "field 'itemCode'", RelativeLayout.class);
    view2131165399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // item_share is bound as a plain View, so no cast and no type check are made for it.
    view = Utils.findRequiredView(source, R.id.item_share, "field 'item_share' and method 'onViewClicked'");
    // Assigned directly, since the fragment field accepts any View.
    target.item_share = view;
    view2131165392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views follow, bound by type with no listener.
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.tvKfQQ = Utils.findRequiredViewAsType(source, R.id.tv_kf_qq, "field 'tvKfQQ'", TextView.class);
    target.tv_app_filings = Utils.findRequiredViewAsType(source, R.id.tv_app_filings, "field 'tv_app_filings'", TextView.class);
    target.tv_old_man_toggle = Utils.findRequiredViewAsType(source, R.id.tv_old_man_toggle, "field 'tv_old_man_toggle'", TextView.class);
    // The four policy items and the old-man mode item only get a click handler. Their description
    // names only the method because no field exists.
    view = Utils.findRequiredView(source, R.id.item_privacy_policy, "method 'onViewClicked'");
    view2131165395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_agreement_title, "method 'onViewClicked'");
    view2131165396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_personalinformation, "method 'onViewClicked'");
    view2131165397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_shareinformation, "method 'onViewClicked'");
    view2131165398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_old_man_mode, "method 'onViewClicked'");
    view2131165393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call super, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // Throws on a second call, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Eighteen fields are nulled, matching every field the constructor assigned. Keep the two
    // lists in step.
    target.ivIc = null;
    target.tvVersion = null;
    target.itemLogout = null;
    target.itemUpdate = null;
    target.itemKfwx = null;
    target.itemKfqq = null;
    target.itemFeedBack = null;
    target.itemVip = null;
    target.itemCode = null;
    target.item_share = null;
    target.ivUpdate = null;
    target.ivVip = null;
    target.ivBg = null;
    target.ivFeedback = null;
    target.tvFeedback = null;
    target.tvKfQQ = null;
    target.tv_app_filings = null;
    target.tv_old_man_toggle = null;

    // All thirteen listeners are detached through the stored views, including the five items that
    // never had a field.
    view2131165400.setOnClickListener(null);
    view2131165400 = null;
    view2131165390.setOnClickListener(null);
    view2131165390 = null;
    view2131165386.setOnClickListener(null);
    view2131165386 = null;
    view2131165384.setOnClickListener(null);
    view2131165384 = null;
    view2131165387.setOnClickListener(null);
    view2131165387 = null;
    view2131165382.setOnClickListener(null);
    view2131165382 = null;
    view2131165399.setOnClickListener(null);
    view2131165399 = null;
    view2131165392.setOnClickListener(null);
    view2131165392 = null;
    view2131165395.setOnClickListener(null);
    view2131165395 = null;
    view2131165396.setOnClickListener(null);
    view2131165396 = null;
    view2131165397.setOnClickListener(null);
    view2131165397 = null;
    view2131165398.setOnClickListener(null);
    view2131165398 = null;
    view2131165393.setOnClickListener(null);
    view2131165393 = null;
  }
}
