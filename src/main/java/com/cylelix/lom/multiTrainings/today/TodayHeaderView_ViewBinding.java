/*
 * Binds and releases the view fields of a TodayHeaderView. The constructor looks up the bullet,
 * placeholder and title views in the source view, and unbind nulls those fields again.
 */
package com.cylelix.lom.multiTrainings.today;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class TodayHeaderView_ViewBinding implements Unbinder {
  private TodayHeaderView target;

  @UiThread
  public TodayHeaderView_ViewBinding(TodayHeaderView target) {
    // Uses the header view itself as the lookup root.
    this(target, target);
  }

  @UiThread
  public TodayHeaderView_ViewBinding(TodayHeaderView target, View source) {
    this.target = target;

    // Required lookups throw an exception naming the field when the id is absent from the layout.
    target.bulletView = Utils.findRequiredView(source, R.id.bullet, "field 'bulletView'");
    target.placeholderView = Utils.findRequiredView(source, R.id.placeholder, "field 'placeholderView'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayHeaderView target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bulletView = null;
    target.placeholderView = null;
    target.titleTextView = null;
  }
}
