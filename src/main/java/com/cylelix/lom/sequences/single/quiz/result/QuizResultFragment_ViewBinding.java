/*
 * ButterKnife binding for QuizResultFragment. The constructor finds each view by id and assigns it
 * to its field. For the two buttons it also attaches a debouncing listener that calls
 * onCorrectionClick or onBackClick. unbind clears the fields, detaches the listeners and drops the
 * target, so a second unbind throws.
 */
package com.cylelix.lom.sequences.single.quiz.result;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class QuizResultFragment_ViewBinding<T extends QuizResultFragment> implements Unbinder {
  /**
   * Protected so that subclasses' bindings can read the target during their own unbind.
   */
  protected T target;

  private View correctionButtonView;
  private View backButtonView;

  @UiThread
  public QuizResultFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'backgroundImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.coachingTitleTextView = Utils.findRequiredViewAsType(source, R.id.coaching_title_text_view, "field 'coachingTitleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);

    View view;
    // One lookup serves both the field and the click handler. castView then checks that the view
    // really is a Button.
    view = Utils.findRequiredView(source, R.id.correction_button, "field 'correctionButton' and method 'onCorrectionClick'");
    target.correctionButton = Utils.castView(view, R.id.correction_button, "field 'correctionButton'", Button.class);
    correctionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCorrectionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onBackClick'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", Button.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backgroundImageView = null;
    target.titleTextView = null;
    target.coachingTitleTextView = null;
    target.descriptionTextView = null;
    target.correctionButton = null;
    target.backButton = null;

    // Removing the listeners stops the buttons from keeping a reference to the fragment.
    correctionButtonView.setOnClickListener(null);
    correctionButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    // Clearing the target marks the binding as released, which is what the check above tests.
    this.target = null;
  }
}
