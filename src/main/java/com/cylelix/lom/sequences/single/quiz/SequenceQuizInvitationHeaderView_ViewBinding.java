// Generated code from Butter Knife. Do not modify!
package com.cylelix.lom.sequences.single.quiz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cylelix.lom.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the invitation header's title and separator from a view, and clears them on unbind. The
 * separator is looked up as a plain View.
 */
public class SequenceQuizInvitationHeaderView_ViewBinding<T extends SequenceQuizInvitationHeaderView> implements Unbinder {
  protected T target;

  @UiThread
  public SequenceQuizInvitationHeaderView_ViewBinding(T target) {
    // The header view is its own source, so the ids are searched within the target itself.
    this(target, target);
  }

  @UiThread
  public SequenceQuizInvitationHeaderView_ViewBinding(T target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.separatorView = Utils.findRequiredView(source, R.id.separator, "field 'separatorView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already dropped at the end of the first call, and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextView = null;
    target.separatorView = null;

    this.target = null;
  }
}
