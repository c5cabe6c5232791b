/*
 * Connects CardMemoFragment to its view: the constructor fills viewFlipper from id root_layout and
 * gestureRecognizer from id gesture_recognizer, failing if either is absent, and unbind sets both
 * back to null. Calling unbind a second time throws IllegalStateException, since the first call
 * drops the target.
 */
package com.cylelix.lom.cards.flip.memo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class CardMemoFragment_ViewBinding implements Unbinder {
  private CardMemoFragment target;

  @UiThread
  public CardMemoFragment_ViewBinding(CardMemoFragment target, View source) {
    this.target = target;

    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'viewFlipper'", ViewFlipper.class);
    target.gestureRecognizer = Utils.findRequiredView(source, R.id.gesture_recognizer, "field 'gestureRecognizer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CardMemoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewFlipper = null;
    target.gestureRecognizer = null;
  }
}
