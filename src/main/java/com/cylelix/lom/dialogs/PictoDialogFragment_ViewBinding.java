/*
 * Fills a PictoDialogFragment's picto and flipper fields from its inflated view and clears them
 * again on unbind. Each binding can unbind only once, because unbind drops its target.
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

public class PictoDialogFragment_ViewBinding<T extends PictoDialogFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PictoDialogFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A view that is missing, or of another type, fails here, and the quoted field name labels the
    // error.
    target.pictoView = Utils.findRequiredViewAsType(source, R.id.picto, "field 'pictoView'", ImageView.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'viewFlipper'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pictoView = null;
    target.viewFlipper = null;

    this.target = null;
  }
}
