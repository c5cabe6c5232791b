/*
 * Wires the five child views of SequenceChallengeStatusView to its fields from the inflated layout
 * and sets them back to null on unbind. The constructor fails if any id is missing or a view has
 * an unexpected type; targetProgressView is looked up as a plain View, so any view type works for
 * it. unbind may run only once per binding.
 */
package com.cylelix.lom.sequences;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.filippudak.ProgressPieView.ProgressPieView;
import com.cylelix.lom.R;

public class SequenceChallengeStatusView_ViewBinding<T extends SequenceChallengeStatusView> implements Unbinder {
  protected T target;

  @UiThread
  public SequenceChallengeStatusView_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the view is missing or mistyped.
    target.challengeStatusLayout = Utils.findRequiredViewAsType(source, R.id.challenge_view_background, "field 'challengeStatusLayout'", LinearLayout.class);
    target.progressTimer = Utils.findRequiredViewAsType(source, R.id.progress_timer, "field 'progressTimer'", ProgressPieView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", RoundCornerProgressBar.class);
    target.targetProgressView = Utils.findRequiredView(source, R.id.target_progress_view, "field 'targetProgressView'");
    target.progressTextView = Utils.findRequiredViewAsType(source, R.id.progress_text_view, "field 'progressTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.challengeStatusLayout = null;
    target.progressTimer = null;
    target.progressBar = null;
    target.targetProgressView = null;
    target.progressTextView = null;

    // Clearing the reference marks this binding as used up for the check above.
    this.target = null;
  }
}
