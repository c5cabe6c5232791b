/*
 * Binds the question fragment's answers container on top of the bindings made by
 * CardSimpleFragment_ViewBinding.
 */
package com.cylelix.lom.cards.special.question;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.cards.simple.CardSimpleFragment_ViewBinding;

public class CardQuestionLinesFragment_ViewBinding extends CardSimpleFragment_ViewBinding {
  private CardQuestionLinesFragment target;

  @UiThread
  public CardQuestionLinesFragment_ViewBinding(CardQuestionLinesFragment target, View source) {
    // Parent fields are bound before answersLayout and released after it in unbind, so each level
    // clears only its own fields.
    super(target, source);

    this.target = target;

    target.answersLayout = Utils.findRequiredViewAsType(source, R.id.answers_layout, "field 'answersLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CardQuestionLinesFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answersLayout = null;

    super.unbind();
  }
}
