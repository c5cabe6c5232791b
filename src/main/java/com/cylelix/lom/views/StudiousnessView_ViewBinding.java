/*
 * Looks up the title text view and the progress bar of a StudiousnessView and stores them in its
 * fields; unbind() clears those fields and this binding's link to the view, after which a second
 * unbind() fails.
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
 * Binds the caption and the bar of StudiousnessView; unbind() releases them.
 */
public class StudiousnessView_ViewBinding implements Unbinder {
  private StudiousnessView target;

  @UiThread
  public StudiousnessView_ViewBinding(StudiousnessView target) {
    // The view is its own source, so both children are searched for inside it.
    this(target, target);
  }

  @UiThread
  public StudiousnessView_ViewBinding(StudiousnessView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.profileProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'profileProgressBar'", AppCompatProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudiousnessView target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.profileProgressBar = null;
  }
}
