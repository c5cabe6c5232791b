/*
 * Binds the baseline view and continue button of CardSituationContinueView from the given source
 * and clears both on unbind. Unbinding twice throws.
 */
package com.cylelix.lom.cards.special.situation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the views of CardSituationContinueView (written as ButterKnife would generate it).
 */
public class CardSituationContinueView_ViewBinding implements Unbinder {
  private CardSituationContinueView target;

  @UiThread
  public CardSituationContinueView_ViewBinding(CardSituationContinueView target, View source) {
    this.target = target;

    // The baseline is taken as a plain View, so only its presence is checked, not its type.
    target.baselineView = Utils.findRequiredView(source, R.id.baseline, "field 'baselineView'");
    // The continue button, by contrast, must be a Button.
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continue_button, "field 'continueButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardSituationContinueView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baselineView = null;
    target.continueButton = null;
  }
}
