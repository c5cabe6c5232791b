/*
 * Binds CardFlipFragment's flipper to the root_layout view of the source it is given, which must
 * be a ViewFlipper, and clears it on unbind. A second unbind throws.
 */
package com.cylelix.lom.cards.flip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the views of CardFlipFragment (written as ButterKnife would generate it).
 */
public class CardFlipFragment_ViewBinding implements Unbinder {
  private CardFlipFragment target;

  /**
   * source is the fragment's root view. There is no one-argument form, since a fragment is not
   * itself a view.
   */
  @UiThread
  public CardFlipFragment_ViewBinding(CardFlipFragment target, View source) {
    this.target = target;

    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'viewFlipper'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardFlipFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewFlipper = null;
  }
}
