/*
 * Attaches the pager and progress strip of a QuizCorrectionFragment by looking them up in its
 * inflated view, and detaches them again on unbind. Both lookups are required, so a layout lacking
 * either id makes the constructor throw.
 */
package com.cylelix.lom.sequences.single.quiz.correction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.sequences.scroll.SequenceScrollProgressView;

public class QuizCorrectionFragment_ViewBinding<T extends QuizCorrectionFragment> implements Unbinder {
  protected T target;

  @UiThread
  public QuizCorrectionFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_correction_viewPager, "field 'viewPager'", ViewPager.class);
    target.scrollProgressView = Utils.findRequiredViewAsType(source, R.id.scroll_progress_view, "field 'scrollProgressView'", SequenceScrollProgressView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared at the end of
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.scrollProgressView = null;

    this.target = null;
  }
}
