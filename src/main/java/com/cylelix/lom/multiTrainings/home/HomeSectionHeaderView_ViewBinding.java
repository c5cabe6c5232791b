/*
 * Binds a HomeSectionHeaderView's title, action text and separator, and unbind() nulls them again;
 * a second unbind() throws.
 */
package com.cylelix.lom.multiTrainings.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the views of HomeSectionHeaderView; unbind() reverses every step.
 */
public class HomeSectionHeaderView_ViewBinding implements Unbinder {
  private HomeSectionHeaderView target;

  @UiThread
  public HomeSectionHeaderView_ViewBinding(HomeSectionHeaderView target) {
    // The view is its own source, so ids are looked up only among its own children.
    this(target, target);
  }

  @UiThread
  public HomeSectionHeaderView_ViewBinding(HomeSectionHeaderView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.action, "field 'actionButton'", TextView.class);
    // The separator is kept as a plain View, so only its presence is checked, not its class.
    target.separatorView = Utils.findRequiredView(source, R.id.separator, "field 'separatorView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSectionHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind() fails at the null check above.
    this.target = null;

    target.titleTextView = null;
    target.actionButton = null;
    target.separatorView = null;
  }
}
