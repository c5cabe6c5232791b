/*
 * Binds the duel header and the description text view of a WallQuizDuelItem. Unlike the other item
 * bindings it has no parent binding, so its unbind clears only these two fields.
 */
package com.cylelix.lom.wall.items.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class WallQuizDuelItem_ViewBinding implements Unbinder {
  private WallQuizDuelItem target;

  @UiThread
  public WallQuizDuelItem_ViewBinding(WallQuizDuelItem target) {
    this(target, target);
  }

  /**
   * Both ids must exist in the source view with the expected types, or binding throws an exception
   * that names the field.
   */
  @UiThread
  public WallQuizDuelItem_ViewBinding(WallQuizDuelItem target, View source) {
    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", WallItemHeaderDuelView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WallQuizDuelItem target = this.target;
    // A second unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.descriptionTextView = null;
  }
}
