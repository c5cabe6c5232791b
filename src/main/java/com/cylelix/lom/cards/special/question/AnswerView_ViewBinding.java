/*
 * Looks up the answer row's root layout and button in a source view and stores them in the
 * AnswerView fields; unbind clears them again.
 */
package com.cylelix.lom.cards.special.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class AnswerView_ViewBinding implements Unbinder {
  private AnswerView target;

  @UiThread
  public AnswerView_ViewBinding(AnswerView target) {
    this(target, target);
  }

  @UiThread
  public AnswerView_ViewBinding(AnswerView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.cell = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'cell'", LinearLayout.class);
    target.answerButton = Utils.findRequiredViewAsType(source, R.id.answer_button, "field 'answerButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerView target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cell = null;
    target.answerButton = null;
  }
}
