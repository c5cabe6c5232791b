/*
 * Binds the answer item's layout, answer text, validate text and validate background, and routes
 * clicks on the layout to onAnswerClick. unbind releases the fields and detaches that click
 * listener, and it can run only once.
 */
package com.cylelix.lom.cards.special.situation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class CardSituationAnswerItemView_ViewBinding implements Unbinder {
  private CardSituationAnswerItemView target;

  private View layoutView;

  @UiThread
  public CardSituationAnswerItemView_ViewBinding(CardSituationAnswerItemView target) {
    this(target, target);
  }

  @UiThread
  public CardSituationAnswerItemView_ViewBinding(final CardSituationAnswerItemView target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, because one view serves both; a missing
    // view throws with that text.
    view = Utils.findRequiredView(source, R.id.layout, "field 'layout' and method 'onAnswerClick'");
    target.layout = Utils.castView(view, R.id.layout, "field 'layout'", LinearLayout.class);
    // Kept so that unbind can still remove the click listener after the target's fields are
    // nulled.
    layoutView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
    // main-thread pass. A very fast double tap therefore cannot both check and confirm an answer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerClick();
      }
    });
    target.answerTextView = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answerTextView'", TextView.class);
    target.validateTextView = Utils.findRequiredViewAsType(source, R.id.validate, "field 'validateTextView'", TextView.class);
    target.validateBackground = Utils.findRequiredView(source, R.id.validate_background, "field 'validateBackground'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CardSituationAnswerItemView target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.answerTextView = null;
    target.validateTextView = null;
    target.validateBackground = null;

    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
