/*
 * ButterKnife binding for QuizDuelResultFragment. The constructor lets the parent binding fill the
 * shared fields. It then looks up each duel-only view by id and wires the two buttons to
 * onCorrectionClick and onBackClick. unbind undoes this in the same order: first the parent, then
 * the duel fields and the click listeners.
 */
package com.cylelix.lom.sequences.single.quiz.result;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.views.CircleImageView;

public class QuizDuelResultFragment_ViewBinding<T extends QuizDuelResultFragment> extends AbstractQuizResultFragment_ViewBinding<T> {
  /**
   * The button views are kept so unbind can remove their click listeners.
   */
  private View correctionButtonView;
  private View backButtonView;

  @UiThread
  public QuizDuelResultFragment_ViewBinding(final T target, View source) {
    super(target, source);

    // Each lookup fails at bind time if the id is missing or the view has the wrong type, instead
    // of leaving a null field.
    target.userWinnerImageView = Utils.findRequiredViewAsType(source, R.id.user_winner_image_view, "field 'userWinnerImageView'", ImageView.class);
    target.opponentWinnerImageView = Utils.findRequiredViewAsType(source, R.id.opponent_winner_image_view, "field 'opponentWinnerImageView'", ImageView.class);
    target.separator1 = Utils.findRequiredView(source, R.id.separator1, "field 'separator1'");
    target.resultTextView = Utils.findRequiredViewAsType(source, R.id.result_text_view, "field 'resultTextView'", TextView.class);
    target.separator2 = Utils.findRequiredView(source, R.id.separator2, "field 'separator2'");
    target.usernameTextView = Utils.findRequiredViewAsType(source, R.id.user_name_text_view, "field 'usernameTextView'", TextView.class);
    target.userImageView = Utils.findRequiredViewAsType(source, R.id.user_avatar_image_view, "field 'userImageView'", CircleImageView.class);
    target.opponentNameTextView = Utils.findRequiredViewAsType(source, R.id.opponent_name_text_view, "field 'opponentNameTextView'", TextView.class);
    target.opponentImageView = Utils.findRequiredViewAsType(source, R.id.opponent_avatar_image_view, "field 'opponentImageView'", CircleImageView.class);

    View view;
    // Only the click handler is attached here; the button fields themselves are declared in
    // AbstractQuizResultFragment.
    view = Utils.findRequiredView(source, R.id.correction_button, "method 'onCorrectionClick'");
    correctionButtonView = view;
    // A debouncing listener collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCorrectionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind, so the fields can still be cleared if the parent
    // releases its reference.
    T target = this.target;

    super.unbind();
    target.userWinnerImageView = null;
    target.opponentWinnerImageView = null;
    target.separator1 = null;
    target.resultTextView = null;
    target.separator2 = null;
    target.usernameTextView = null;
    target.userImageView = null;
    target.opponentNameTextView = null;
    target.opponentImageView = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    correctionButtonView.setOnClickListener(null);
    correctionButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
