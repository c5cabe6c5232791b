/*
 * Binds the progress bar and title of a profiling result row from the given view, and clears them
 * on unbind. Both lookups are required, so a layout lacking either id makes the constructor throw.
 * unbind works once; a second call finds the target null and throws IllegalStateException.
 */
package com.cylelix.lom.sequences.scroll.impl.end;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.cylelix.lom.R;

public class ProfilingResultItemView_ViewBinding<T extends ProfilingResultItemView> implements Unbinder {
  protected T target;

  @UiThread
  public ProfilingResultItemView_ViewBinding(T target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", RoundCornerProgressBar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.titleTextView = null;

    // Dropping the target is what makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
