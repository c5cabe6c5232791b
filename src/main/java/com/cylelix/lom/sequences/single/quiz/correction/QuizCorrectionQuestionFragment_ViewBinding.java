/*
 * Wires the ten views of a QuizCorrectionQuestionFragment from its inflated layout and routes
 * clicks on the link button to onCommentLinkClick. Every lookup is required, so a missing id or a
 * view of the wrong type makes the constructor throw. unbind clears every field, detaches the
 * click listener and then drops the target, so the binding can be undone only once.
 */
package com.cylelix.lom.sequences.single.quiz.correction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.sequences.single.quiz.game.QuizAnswerItemView;

public class QuizCorrectionQuestionFragment_ViewBinding<T extends QuizCorrectionQuestionFragment> implements Unbinder {
  protected T target;

  /**
   * Kept separately from target.commentLinkButton so that unbind can still reach the view after
   * that field has been nulled.
   */
  private View commentLinkButtonView;

  @UiThread
  public QuizCorrectionQuestionFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.questionImageView = Utils.findRequiredViewAsType(source, R.id.question_image_view, "field 'questionImageView'", ImageView.class);
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.question_text_view, "field 'questionTextView'", TextView.class);
    target.rightAnswerTextView = Utils.findRequiredViewAsType(source, R.id.right_answer_text_view, "field 'rightAnswerTextView'", QuizAnswerItemView.class);
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.comment_text_view, "field 'commentTextView'", TextView.class);
    target.userAnswerTextView = Utils.findRequiredViewAsType(source, R.id.user_answer_text_view, "field 'userAnswerTextView'", TextView.class);
    View view;
    // The button is looked up once as a plain View and then cast, so the same view carries both
    // the field and the click listener.
    view = Utils.findRequiredView(source, R.id.link_button, "field 'commentLinkButton' and method 'onCommentLinkClick'");
    target.commentLinkButton = Utils.castView(view, R.id.link_button, "field 'commentLinkButton'", Button.class);
    commentLinkButtonView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a single
    // tap opens the link only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommentLinkClick();
      }
    });
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextView = null;
    target.questionImageView = null;
    target.questionTextView = null;
    target.rightAnswerTextView = null;
    target.commentTextView = null;
    target.userAnswerTextView = null;
    target.commentLinkButton = null;
    target.headerLayout = null;
    target.contentLayout = null;
    target.rootLayout = null;

    // Removing the listener releases the fragment captured by the anonymous click handler.
    commentLinkButtonView.setOnClickListener(null);
    commentLinkButtonView = null;

    this.target = null;
  }
}
