/*
 * Binds the picto image view and the content view flipper of an AbstractPictoDialogFragment from a
 * source view, and clears them again on unbind. Both lookups are required, so a missing id or a
 * wrong view type fails when the binding is constructed.
 */
package com.cylelix.lom.dialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class AbstractPictoDialogFragment_ViewBinding implements Unbinder {
  private AbstractPictoDialogFragment target;

  @UiThread
  public AbstractPictoDialogFragment_ViewBinding(AbstractPictoDialogFragment target, View source) {
    this.target = target;

    target.pictoView = Utils.findRequiredViewAsType(source, R.id.picto, "field 'pictoView'", ImageView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'viewFlipper'", ViewFlipper.class);
  }

  @Override
  @CallSuper public void unbind() {
    AbstractPictoDialogFragment target = this.target;
    // A second unbind call throws here, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pictoView = null;
    target.viewFlipper = null;
  }
}
