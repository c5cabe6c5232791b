/*
 * Connects CardSurveyOpenTextFragment to its layout by looking up the question view and the text
 * input by id and storing them in the fragment; unbind clears both fields and may run only once.
 */
package com.cylelix.lom.cards.special.survey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class CardSurveyOpenTextFragment_ViewBinding implements Unbinder {
  private CardSurveyOpenTextFragment target;

  @UiThread
  public CardSurveyOpenTextFragment_ViewBinding(CardSurveyOpenTextFragment target, View source) {
    this.target = target;

    // Either lookup throws if the id is absent from the layout or the view has a different type.
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.question, "field 'questionTextView'", TextView.class);
    target.openTextEditText = Utils.findRequiredViewAsType(source, R.id.open_text, "field 'openTextEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardSurveyOpenTextFragment target = this.target;
    // Throws on a second call, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionTextView = null;
    target.openTextEditText = null;
  }
}
