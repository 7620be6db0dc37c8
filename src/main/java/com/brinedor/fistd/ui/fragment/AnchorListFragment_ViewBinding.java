/*
 * Binds an AnchorListFragment's loader view and RecyclerView: the constructor resolves both ids
 * against source and writes the typed views into the fragment, and unbind nulls the same two
 * fields.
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

public class AnchorListFragment_ViewBinding implements Unbinder {
  private AnchorListFragment target;

  @UiThread
  public AnchorListFragment_ViewBinding(AnchorListFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes Butter Knife throw IllegalStateException, so
    // binding fails before any field is used.
    target.loaderView = Utils.findRequiredViewAsType(source, R.id.dialog_button_separator, "field 'loaderView'", ContentLoaderView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.jaltatec.videoediting.R.id.c5, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnchorListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loaderView = null;
    target.recyclerView = null;
  }
}
