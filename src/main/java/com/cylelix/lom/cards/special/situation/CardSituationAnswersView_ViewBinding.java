/*
 * Binds the answers container of CardSituationAnswersView from the given source and clears it on
 * unbind, after which a further unbind throws.
 */
package com.cylelix.lom.cards.special.situation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the views of CardSituationAnswersView (written as ButterKnife would generate it).
 */
public class CardSituationAnswersView_ViewBinding implements Unbinder {
  private CardSituationAnswersView target;

  @UiThread
  public CardSituationAnswersView_ViewBinding(CardSituationAnswersView target, View source) {
    this.target = target;

    // The answers_layout id must name a LinearLayout in the source, or binding fails naming
    // answersLayout.
    target.answersLayout = Utils.findRequiredViewAsType(source, R.id.answers_layout, "field 'answersLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardSituationAnswersView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so reusing the binding fails at once.
    this.target = null;

    target.answersLayout = null;
  }
}
