package com.cylelix.lom.sequences;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * Base of the players' bindings: SequenceFragment binds no view of its own.
 */
public class SequenceFragment_ViewBinding<T extends SequenceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SequenceFragment_ViewBinding(T target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
