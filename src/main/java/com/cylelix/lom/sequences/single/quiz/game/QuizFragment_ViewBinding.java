/*
 * Binds the quiz screen's views into a QuizFragment's fields. The constructor looks up each view
 * by ID in the source view and assigns it, and unbind clears those same fields. Construction must
 * come before unbind. Unbind may run only once per instance, since a second call finds target null
 * and throws.
 */
package com.cylelix.lom.sequences.single.quiz.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.views.CircleImageView;

/**
 * Holds the fragment from construction until unbind; a null target means the bindings have already
 * been cleared.
 */
public class QuizFragment_ViewBinding<T extends QuizFragment> implements Unbinder {
  protected T target;

  @UiThread
  public QuizFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails during construction if source has no view with that ID or the view is not
    // of the stated class. The quoted field name only appears in that error message.
    target.countDownTextView = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_countdown_textView, "field 'countDownTextView'", TextView.class);
    target.opponentView = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_opponentview, "field 'opponentView'", LinearLayout.class);
    target.opponentImageView = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_opponentview_avatar_imageview, "field 'opponentImageView'", CircleImageView.class);
    target.remainingTimeTextView = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_remainingTime_textView, "field 'remainingTimeTextView'", TextView.class);
    target.questionImageView = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_question_imageview, "field 'questionImageView'", ImageView.class);
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_question_textview, "field 'questionTextView'", TextView.class);
    target.answersGridView = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_answers_gridview, "field 'answersGridView'", GridView.class);
    // supportView is the one field bound as a plain View, so no class check is made for it.
    target.supportView = Utils.findRequiredView(source, R.id.fragment_quiz_support_view, "field 'supportView'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_opponentview_title_textview, "field 'titleTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_opponentview_name_textview, "field 'nameTextView'", TextView.class);
    target.timerImageView = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_question_timer, "field 'timerImageView'", ImageView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_progress, "field 'progressView'", QuizTimelineProgressView.class);
    target.backgroundView = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_background, "field 'backgroundView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first call sets this.target to null, so calling unbind again throws here instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.countDownTextView = null;
    target.opponentView = null;
    target.opponentImageView = null;
    target.remainingTimeTextView = null;
    target.questionImageView = null;
    target.questionTextView = null;
    target.answersGridView = null;
    target.supportView = null;
    target.titleTextView = null;
    target.nameTextView = null;
    target.timerImageView = null;
    target.progressView = null;
    target.backgroundView = null;

    // Dropping the reference last lets the guard above catch a repeat call, and the binding no
    // longer holds the fragment.
    this.target = null;
  }
}
