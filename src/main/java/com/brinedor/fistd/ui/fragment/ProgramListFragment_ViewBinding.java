/*
 * Binds a ProgramListFragment's RecyclerView and loader view from the given source view into the
 * fragment's fields; unbind reverses it and throws IllegalStateException if called a second time.
 */
package com.brinedor.fistd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltatec.videoediting.R;
import com.brinedor.fistd.view.ContentLoaderView;

public class ProgramListFragment_ViewBinding implements Unbinder {
  private ProgramListFragment target;

  @UiThread
  public ProgramListFragment_ViewBinding(ProgramListFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException on a missing id or wrong view type, stopping
    // binding before the next field is set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.eo, "field 'recyclerView'", RecyclerView.class);
    target.loaderView = Utils.findRequiredViewAsType(source, com.hb.dialog.R.id.dialog_marBottom, "field 'loaderView'", ContentLoaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loaderView = null;
  }
}
