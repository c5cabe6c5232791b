/*
 * Connects CardMemoBlockListFragment to its view: the constructor fills blocksList from the view
 * with id blocks_list, failing if it is absent, and unbind clears it again. A second unbind throws
 * IllegalStateException because the first one drops the target.
 */
package com.cylelix.lom.cards.flip.memo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.blocksList.BlocksList;

public class CardMemoBlockListFragment_ViewBinding implements Unbinder {
  private CardMemoBlockListFragment target;

  @UiThread
  public CardMemoBlockListFragment_ViewBinding(CardMemoBlockListFragment target, View source) {
    this.target = target;

    target.blocksList = Utils.findRequiredViewAsType(source, R.id.blocks_list, "field 'blocksList'", BlocksList.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardMemoBlockListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blocksList = null;
  }
}
