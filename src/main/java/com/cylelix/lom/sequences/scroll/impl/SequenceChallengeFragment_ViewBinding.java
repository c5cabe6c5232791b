/*
 * Finds challengeStatusView by its id after the superclass binds its own views, and fails if the
 * view is missing or has the wrong type; unbind calls the superclass first, then clears the field.
 */
package com.cylelix.lom.sequences.scroll.impl;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.sequences.SequenceChallengeStatusView;
import com.cylelix.lom.sequences.scroll.SequenceScrollProgressFragment_ViewBinding;

public class SequenceChallengeFragment_ViewBinding<T extends SequenceChallengeFragment> extends SequenceScrollProgressFragment_ViewBinding<T> {
  @UiThread
  public SequenceChallengeFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.challengeStatusView = Utils.findRequiredViewAsType(source, R.id.challenge_status_view, "field 'challengeStatusView'", SequenceChallengeStatusView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.challengeStatusView = null;
  }
}
