/*
 * Binds an AlbumListFragment's loader and list views: the constructor looks each id up in source
 * and stores the cast view in a fragment field, and unbind nulls both fields again.
 */
package com.brinedor.fistd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hb.dialog.R;
import com.brinedor.fistd.view.ContentLoaderView;

public class AlbumListFragment_ViewBinding implements Unbinder {
  private AlbumListFragment target;

  @UiThread
  public AlbumListFragment_ViewBinding(AlbumListFragment target, View source) {
    this.target = target;

    // Butter Knife throws IllegalStateException here if the id is absent or the view has another
    // type.
    target.loaderView = Utils.findRequiredViewAsType(source, R.id.dialog_horizontal_separator, "field 'loaderView'", ContentLoaderView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.xmb.xmb_ae.R.id.cb_user_destroy_sign, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call throw at the guard above.
    this.target = null;

    target.loaderView = null;
    target.recyclerView = null;
  }
}
