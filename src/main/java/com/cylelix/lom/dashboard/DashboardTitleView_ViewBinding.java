/*
 * Fills the target's titleTextView from a source view and keeps the target until unbind clears
 * that field; the one-argument constructor passes the target as its own source.
 */
package com.cylelix.lom.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the views of DashboardTitleView; unbind() reverses every step.
 */
public class DashboardTitleView_ViewBinding implements Unbinder {
  private DashboardTitleView target;

  @UiThread
  public DashboardTitleView_ViewBinding(DashboardTitleView target) {
    this(target, target);
  }

  @UiThread
  public DashboardTitleView_ViewBinding(DashboardTitleView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardTitleView target = this.target;
    // Clearing target first makes a second unbind fail here rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
  }
}
