/*
 * Fills and clears the three view fields of a QuizAnswerItemView. ButterKnife.bind in the item
 * view finds this class by its name and calls the constructor with the view as both target and
 * source. unbind sets the fields back to null.
 */
package com.cylelix.lom.sequences.single.quiz.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class QuizAnswerItemView_ViewBinding<T extends QuizAnswerItemView> implements Unbinder {
  protected T target;

  @UiThread
  public QuizAnswerItemView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name is used in that error message.
    target.textview = Utils.findRequiredViewAsType(source, R.id.cell_fragment_quiz_answer_textview, "field 'textview'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.cell_fragment_quiz_content_view, "field 'content'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.cell_fragment_quiz_answer_result_image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textview = null;
    target.content = null;
    target.imageView = null;

    this.target = null;
  }
}
