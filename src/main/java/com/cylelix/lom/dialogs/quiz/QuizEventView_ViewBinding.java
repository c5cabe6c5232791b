/*
 * Wires QuizEventView's four fields to its child views by id and attaches debouncing click
 * listeners that call onNegativeButtonClick and onPositiveButtonClick. unbind clears the fields
 * and detaches both listeners. The one-argument constructor uses the view itself as the root to
 * search.
 */
package com.cylelix.lom.dialogs.quiz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class QuizEventView_ViewBinding implements Unbinder {
  private QuizEventView target;

  /**
   * Holds the negative button so unbind can still remove its listener after the target's fields
   * are nulled.
   */
  private View view2131690045;

  /**
   * Same role for the positive button.
   */
  private View view2131690046;

  @UiThread
  public QuizEventView_ViewBinding(QuizEventView target) {
    this(target, target);
  }

  @UiThread
  public QuizEventView_ViewBinding(final QuizEventView target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTextView'", TextView.class);
    // The view is first fetched untyped because the same reference goes into the listener field;
    // the message names both field and method so a missing id points at both.
    view = Utils.findRequiredView(source, R.id.negative_button, "field 'negativeButton' and method 'onNegativeButtonClick'");
    target.negativeButton = Utils.castView(view, R.id.negative_button, "field 'negativeButton'", Button.class);
    view2131690045 = view;
    // DebouncingOnClickListener ignores clicks that follow right after an accepted one, so a quick
    // double tap reaches the click method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.positive_button, "field 'positiveButton' and method 'onPositiveButtonClick'");
    target.positiveButton = Utils.castView(view, R.id.positive_button, "field 'positiveButton'", Button.class);
    view2131690046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveButtonClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    QuizEventView target = this.target;
    // A second unbind throws instead of failing on the already nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
    target.negativeButton = null;
    target.positiveButton = null;

    // Removing the listeners stops the buttons from keeping a reference to the target.
    view2131690045.setOnClickListener(null);
    view2131690045 = null;
    view2131690046.setOnClickListener(null);
    view2131690046 = null;
  }
}
