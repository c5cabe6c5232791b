/*
 * Binds the cursor view's container, rocket image and avatar image by ID, and clears them in
 * unbind, which may run only once.
 */
package com.cylelix.lom.sequences.single.quiz.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class QuizTimelineCursorView_ViewBinding<T extends QuizTimelineCursorView> implements Unbinder {
  protected T target;

  @UiThread
  public QuizTimelineCursorView_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if source lacks the ID or the view found has another class.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootLayout'", LinearLayout.class);
    target.cursorImageView = Utils.findRequiredViewAsType(source, R.id.cursor, "field 'cursorImageView'", ImageView.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootLayout = null;
    target.cursorImageView = null;
    target.avatarImageView = null;

    this.target = null;
  }
}
