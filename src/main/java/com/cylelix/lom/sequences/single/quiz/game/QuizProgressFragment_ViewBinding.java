/*
 * Binds the progress fragment's progress view, cursor, target image and parent layout by ID, and
 * clears the same four fields in unbind, which throws if called after the bindings are already
 * cleared.
 */
package com.cylelix.lom.sequences.single.quiz.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class QuizProgressFragment_ViewBinding<T extends QuizProgressFragment> implements Unbinder {
  protected T target;

  @UiThread
  public QuizProgressFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails during construction if the ID is absent or the view has another class, so
    // the layout must contain all four views.
    target.quizProgressView = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_progress_progressview, "field 'quizProgressView'", QuizProgressView.class);
    target.cursorView = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_progress_cursor_imageview, "field 'cursorView'", ImageView.class);
    target.targetImageView = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_target_imageview, "field 'targetImageView'", ImageView.class);
    target.parentRelativeLayout = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_layout, "field 'parentRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.quizProgressView = null;
    target.cursorView = null;
    target.targetImageView = null;
    target.parentRelativeLayout = null;

    this.target = null;
  }
}
