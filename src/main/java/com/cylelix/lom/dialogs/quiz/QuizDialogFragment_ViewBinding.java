/*
 * Binds QuizDialogFragment's quizEventView to the quiz_event_view child on top of the parent's
 * bindings, and clears it again on unbind.
 */
package com.cylelix.lom.dialogs.quiz;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.dialogs.PictoDialogFragment_ViewBinding;

public class QuizDialogFragment_ViewBinding extends PictoDialogFragment_ViewBinding {
  private QuizDialogFragment target;

  @UiThread
  public QuizDialogFragment_ViewBinding(QuizDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, so the layout must
    // hold a QuizEventView under this id.
    target.quizEventView = Utils.findRequiredViewAsType(source, R.id.quiz_event_view, "field 'quizEventView'", QuizEventView.class);
  }

  @Override
  public void unbind() {
    QuizDialogFragment target = this.target;
    // Unbinding is allowed once; a second call throws because target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quizEventView = null;

    super.unbind();
  }
}
