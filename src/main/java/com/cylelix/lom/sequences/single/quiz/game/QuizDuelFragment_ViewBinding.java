/*
 * Binds the three opponent views of a QuizDuelFragment on top of the views its parent binding
 * assigns. The parent constructor runs first, and unbind clears these fields after the parent has
 * cleared its own.
 */
package com.cylelix.lom.sequences.single.quiz.game;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.views.CircleImageView;

public class QuizDuelFragment_ViewBinding<T extends QuizDuelFragment> extends QuizFragment_ViewBinding<T> {

  @UiThread
  public QuizDuelFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.opponentTitleTextView = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_opponentview_title_textview, "field 'opponentTitleTextView'", TextView.class);
    target.opponentNameTextView = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_opponentview_name_textview, "field 'opponentNameTextView'", TextView.class);
    target.opponentAvatarImageView = Utils.findRequiredViewAsType(source, R.id.fragment_quiz_opponentview_avatar_imageview, "field 'opponentAvatarImageView'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind, because the parent sets this.target to null. After
    // that call the local copy is the only reference left for clearing these fields.
    T target = this.target;

    super.unbind();

    target.opponentTitleTextView = null;
    target.opponentNameTextView = null;
    target.opponentAvatarImageView = null;
  }
}
