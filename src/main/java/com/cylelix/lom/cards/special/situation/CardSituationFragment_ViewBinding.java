/*
 * Binds every view field of CardSituationFragment from the fragment's root view and sends taps on
 * the question layout to onQuestionClick. There is only the constructor that takes a source view,
 * because a fragment is not a View and cannot be its own source. unbind nulls all ten fields and
 * removes the click listener, and a second call throws.
 */
package com.cylelix.lom.cards.special.situation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.views.LockableScrollView;

public class CardSituationFragment_ViewBinding implements Unbinder {
  private CardSituationFragment target;

  private View questionLayoutView;

  @UiThread
  public CardSituationFragment_ViewBinding(final CardSituationFragment target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", LockableScrollView.class);
    target.situationTextView = Utils.findRequiredViewAsType(source, R.id.question, "field 'situationTextView'", TextView.class);
    target.arrowsView = Utils.findRequiredViewAsType(source, R.id.arrows, "field 'arrowsView'", CardSituationArrowsView.class);
    // The question layout is both a bound field and a click target. It is looked up once with
    // findRequiredView, then cast separately.
    view = Utils.findRequiredView(source, R.id.question_layout, "field 'questionLayout' and method 'onQuestionClick'");
    target.questionLayout = Utils.castView(view, R.id.question_layout, "field 'questionLayout'", LinearLayout.class);
    // Kept so that unbind can detach the click listener from the same view.
    questionLayoutView = view;
    // Debounced, so a fast double tap on the question starts one scroll toggle, and isOnAnswers
    // does not flip twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionClick();
      }
    });
    // Each lookup throws if the id is missing or the view is of another type, so a layout without
    // any of these views fails while binding.
    target.imageImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageImageView'", ImageView.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", FrameLayout.class);
    target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewFlipper.class);
    target.answersView = Utils.findRequiredViewAsType(source, R.id.answers_view, "field 'answersView'", CardSituationAnswersView.class);
    target.resultView = Utils.findRequiredViewAsType(source, R.id.result_view, "field 'resultView'", CardSituationResultView.class);
    target.correctionView = Utils.findRequiredViewAsType(source, R.id.correction_view, "field 'correctionView'", CardSituationCorrectionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardSituationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.situationTextView = null;
    target.arrowsView = null;
    target.questionLayout = null;
    target.imageImageView = null;
    target.imageLayout = null;
    target.flipper = null;
    target.answersView = null;
    target.resultView = null;
    target.correctionView = null;

    // Removing the listener drops the fragment reference the anonymous listener holds through
    // target.
    questionLayoutView.setOnClickListener(null);
    questionLayoutView = null;
  }
}
