/*
 * Fills and clears the blocksList field of a CardSimpleFragment. The constructor looks up
 * R.id.blocks_list under the source view as a BlocksList, and the lookup fails if it is missing.
 * unbind() nulls the field, and a second call throws.
 */
package com.cylelix.lom.cards.simple;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.blocksList.BlocksList;

public class CardSimpleFragment_ViewBinding implements Unbinder {
  private CardSimpleFragment target;

  @UiThread
  public CardSimpleFragment_ViewBinding(CardSimpleFragment target, View source) {
    this.target = target;

    target.blocksList = Utils.findRequiredViewAsType(source, R.id.blocks_list, "field 'blocksList'", BlocksList.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardSimpleFragment target = this.target;
    // The target is cleared first, so a repeated unbind is caught here instead of touching a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blocksList = null;
  }
}
