/*
 * Butter Knife binding for the end fragment: the constructor looks up four views into the target's
 * fields and wires the continue button to continueTrainingGame, and unbind clears all of it.
 */
package com.cylelix.lom.sequences.scroll.impl.end;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.cards.special.situation.CardSituationContinueView;

public class SequenceTrainingGameEndFragment_ViewBinding<T extends SequenceTrainingGameEndFragment> implements Unbinder {
  protected T target;

  private View continueButton;

  @UiThread
  public SequenceTrainingGameEndFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing from the layout or has another type;
    // the quoted text names the field in that error.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.resultTextView = Utils.findRequiredViewAsType(source, R.id.result_text_view, "field 'resultTextView'", TextView.class);
    target.resultImageView = Utils.findRequiredViewAsType(source, R.id.result_image_view, "field 'resultImageView'", ImageView.class);
    target.continueView = Utils.findRequiredViewAsType(source, R.id.continue_view, "field 'continueView'", CardSituationContinueView.class);
    view = Utils.findRequiredView(source, R.id.continue_button, "method 'continueTrainingGame'");
    // The button is kept so unbind can detach its listener; it is a separate view from
    // continueView.
    continueButton = view;
    // The debouncing listener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueTrainingGame();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextView = null;
    target.resultTextView = null;
    target.resultImageView = null;
    target.continueView = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    continueButton.setOnClickListener(null);
    continueButton = null;

    this.target = null;
  }
}
