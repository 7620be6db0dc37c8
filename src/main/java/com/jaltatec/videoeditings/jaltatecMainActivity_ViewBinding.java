/*
 * Binds two views of the main activity: the constructor looks up the fragment container and the
 * bottom navigation bar in the source view and stores them in the activity's fields. `unbind`
 * clears those fields and the stored target.
 */
package com.jaltatec.videoeditings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public class jaltatecMainActivity_ViewBinding implements Unbinder {
  private jaltatecMainActivity target;

  @UiThread
  public jaltatecMainActivity_ViewBinding(jaltatecMainActivity target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view has the wrong type; the quoted field name
    // describes that failure.
    target.fragContainer = Utils.findRequiredViewAsType(source, R.id.frag_container, "field 'fragContainer'", FrameLayout.class);
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'bottomNavigationBar'", BottomNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    jaltatecMainActivity target = this.target;
    // Because `target` is cleared next, a second `unbind` call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragContainer = null;
    target.bottomNavigationBar = null;
  }
}
