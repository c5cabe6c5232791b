/*
 * Connects the result view's fields to child views found by id in a source view, and routes the
 * continue button's click to continueTrainingGame. It keeps the button so that unbind can detach
 * the click listener. unbind clears every bound field and that listener, and it can succeed only
 * once: a second call throws IllegalStateException.
 */
package com.cylelix.lom.cards.special.situation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class CardSituationResultView_ViewBinding implements Unbinder {
  private CardSituationResultView target;

  private View view2131690035;

  @UiThread
  public CardSituationResultView_ViewBinding(CardSituationResultView target) {
    // The view is its own source, so the ids are searched within its own inflated hierarchy.
    this(target, target);
  }

  @UiThread
  public CardSituationResultView_ViewBinding(final CardSituationResultView target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type fails with an exception
    // instead of leaving the field null.
    target.scoreCaptionTextView = Utils.findRequiredViewAsType(source, R.id.score_caption, "field 'scoreCaptionTextView'", TextView.class);
    target.captionTextView = Utils.findRequiredViewAsType(source, R.id.caption, "field 'captionTextView'", TextView.class);
    target.scaleImageView = Utils.findRequiredViewAsType(source, R.id.scale, "field 'scaleImageView'", ImageView.class);
    target.arrowLayout = Utils.findRequiredViewAsType(source, R.id.arrow_layout, "field 'arrowLayout'", FrameLayout.class);
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrowImageView'", ImageView.class);
    target.scoreImageView = Utils.findRequiredViewAsType(source, R.id.score, "field 'scoreImageView'", ImageView.class);
    target.continueView = Utils.findRequiredViewAsType(source, R.id.continue_view, "field 'continueView'", CardSituationContinueView.class);
    view = Utils.findRequiredView(source, R.id.continue_button, "method 'continueTrainingGame'");
    view2131690035 = view;
    // ButterKnife's debouncing listener ignores a click that comes too soon after the previous
    // one, so a fast double tap does not finish twice.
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
    CardSituationResultView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any repeat call hits the exception above.
    this.target = null;

    target.scoreCaptionTextView = null;
    target.captionTextView = null;
    target.scaleImageView = null;
    target.arrowLayout = null;
    target.arrowImageView = null;
    target.scoreImageView = null;
    target.continueView = null;

    view2131690035.setOnClickListener(null);
    view2131690035 = null;
  }
}
