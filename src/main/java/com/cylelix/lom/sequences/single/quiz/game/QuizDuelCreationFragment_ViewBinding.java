/*
 * Binds the three opponent views of a QuizDuelCreationFragment on top of the views its parent
 * binding assigns. The parent constructor runs first, so the inherited fields are set before these
 * ones.
 */
package com.cylelix.lom.sequences.single.quiz.game;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.views.CircleImageView;

public class QuizDuelCreationFragment_ViewBinding<T extends QuizDuelCreationFragment> extends QuizFragment_ViewBinding<T> {

  @UiThread
  public QuizDuelCreationFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.opponentTitle = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_opponentview_title_textview, "field 'opponentTitle'", TextView.class);
    target.opponentName = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_opponentview_name_textview, "field 'opponentName'", TextView.class);
    target.opponentAvatar = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_opponentview_avatar_imageview, "field 'opponentAvatar'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind, because the parent clears this.target. After that
    // call the local copy is the only reference left for clearing these fields.
    T target = this.target;

    super.unbind();

    target.opponentTitle = null;
    target.opponentName = null;
    target.opponentAvatar = null;
  }
}
