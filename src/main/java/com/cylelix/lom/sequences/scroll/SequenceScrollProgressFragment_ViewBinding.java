/*
 * Adds the progress strip to the scrolling player's bindings. The parent binding runs first for
 * the pager and card frame, then the strip is looked up as a required view. unbind clears the
 * strip after the parent has cleared its own fields.
 */
package com.cylelix.lom.sequences.scroll;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class SequenceScrollProgressFragment_ViewBinding<T extends SequenceScrollProgressFragment> extends SequenceScrollFragment_ViewBinding<T> {
  @UiThread
  public SequenceScrollProgressFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.scrollProgressView = Utils.findRequiredViewAsType(source, R.id.scroll_progress_view, "field 'scrollProgressView'", SequenceScrollProgressView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.scrollProgressView = null;
  }
}
