/*
 * Binds the three arrow ImageViews of CardSituationArrowsView by id and clears them on unbind;
 * ButterKnife.bind builds an instance of it.
 */
package com.cylelix.lom.cards.special.situation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class CardSituationArrowsView_ViewBinding implements Unbinder {
  private CardSituationArrowsView target;

  @UiThread
  public CardSituationArrowsView_ViewBinding(CardSituationArrowsView target) {
    // The view is its own source, so the ids are looked up among its own inflated children.
    this(target, target);
  }

  @UiThread
  public CardSituationArrowsView_ViewBinding(CardSituationArrowsView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.arrow1 = Utils.findRequiredViewAsType(source, R.id.arrow1, "field 'arrow1'", ImageView.class);
    target.arrow2 = Utils.findRequiredViewAsType(source, R.id.arrow2, "field 'arrow2'", ImageView.class);
    target.arrow3 = Utils.findRequiredViewAsType(source, R.id.arrow3, "field 'arrow3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardSituationArrowsView target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrow1 = null;
    target.arrow2 = null;
    target.arrow3 = null;
  }
}
