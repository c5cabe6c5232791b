/*
 * Binds and releases the optional action button of CardExerciseFragment, on top of the bindings of
 * CardSimpleFragment. A missing view leaves the field null instead of failing.
 */
package com.cylelix.lom.cards.simple.exercice;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.cards.simple.CardSimpleFragment_ViewBinding;

public class CardExerciseFragment_ViewBinding extends CardSimpleFragment_ViewBinding {
  private CardExerciseFragment target;

  @UiThread
  public CardExerciseFragment_ViewBinding(CardExerciseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.actionButton = Utils.findOptionalViewAsType(source, R.id.action_button, "field 'actionButton'", Button.class);
  }

  @Override
  public void unbind() {
    CardExerciseFragment target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionButton = null;

    super.unbind();
  }
}
