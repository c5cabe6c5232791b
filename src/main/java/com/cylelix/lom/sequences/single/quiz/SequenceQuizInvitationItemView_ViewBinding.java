/*
 * Connects a SequenceQuizInvitationItemView or a subclass to its inflated views for
 * ButterKnife.bind. It finds each required id, casts it to the declared type and assigns it to the
 * target's field. A missing id or a view of the wrong type throws during binding.
 */
package com.cylelix.lom.sequences.single.quiz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.views.CircleImageView;

/**
 * The generic bound lets subclasses that reuse these protected fields be bound by the same code.
 */
public class SequenceQuizInvitationItemView_ViewBinding<T extends SequenceQuizInvitationItemView> implements Unbinder {
  protected T target;

  @UiThread
  public SequenceQuizInvitationItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.points, "field 'timeTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", TextView.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarImageView'", CircleImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootLayout'", LinearLayout.class);
  }

  /**
   * With no listeners attached, unbinding only nulls the four fields. A second call throws because
   * target is already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timeTextView = null;
    target.nameTextView = null;
    target.avatarImageView = null;
    target.rootLayout = null;

    this.target = null;
  }
}
