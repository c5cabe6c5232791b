/*
 * Assigns the progress bar, progress text and challenge status layout of a SequenceMemoStatusView
 * from the source view, failing if any of them is missing, and clears them in unbind(). It is
 * generic in T so a subclass of the view can reuse it.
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
import com.cylelix.lom.R;

public class SequenceMemoStatusView_ViewBinding<T extends SequenceMemoStatusView> implements Unbinder {
  protected T target;

  @UiThread
  public SequenceMemoStatusView_ViewBinding(T target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", RoundCornerProgressBar.class);
    target.progressTextView = Utils.findRequiredViewAsType(source, R.id.progress_text_view, "field 'progressTextView'", TextView.class);
    target.challengeStatusLayout = Utils.findRequiredViewAsType(source, R.id.challenge_view_background, "field 'challengeStatusLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.progressTextView = null;
    target.challengeStatusLayout = null;

    this.target = null;
  }
}
