/*
 * Binds CardExerciseAddView's action button, found by id in the given source view, and clears it
 * on unbind. The binding serves one target and can be unbound once.
 */
package com.cylelix.lom.cards.simple.exercice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the views of CardExerciseAddView (written as ButterKnife would generate it).
 */
public class CardExerciseAddView_ViewBinding implements Unbinder {
  private CardExerciseAddView target;

  @UiThread
  public CardExerciseAddView_ViewBinding(CardExerciseAddView target, View source) {
    this.target = target;

    // If action_button is missing or is not a Button, binding fails with an exception naming the
    // field.
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.action_button, "field 'actionButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardExerciseAddView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionButton = null;
  }
}
