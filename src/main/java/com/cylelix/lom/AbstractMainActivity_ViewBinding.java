/*
 * Holds the bound activity only to detect a second unbind(); the one-argument constructor binds
 * against the window's decor view.
 */
package com.cylelix.lom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * Binding of AbstractMainActivity, which binds no view itself: the main activities' bindings
 * extend it.
 */
public class AbstractMainActivity_ViewBinding implements Unbinder {
  private AbstractMainActivity target;

  @UiThread
  public AbstractMainActivity_ViewBinding(AbstractMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbstractMainActivity_ViewBinding(AbstractMainActivity target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is cleared on the first call, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
