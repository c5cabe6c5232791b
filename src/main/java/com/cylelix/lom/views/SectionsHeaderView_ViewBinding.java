/*
 * Assigns SectionsHeaderView.titleTextView from the TextView with id title under source, and
 * throws when that view is absent or of another type. unbind nulls the field and the target
 * reference, and throws if called again.
 */
package com.cylelix.lom.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the title of SectionsHeaderView; unbind() reverses it.
 */
public class SectionsHeaderView_ViewBinding implements Unbinder {
  private SectionsHeaderView target;

  @UiThread
  public SectionsHeaderView_ViewBinding(SectionsHeaderView target) {
    this(target, target);
  }

  @UiThread
  public SectionsHeaderView_ViewBinding(SectionsHeaderView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionsHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.titleTextView = null;
  }
}
