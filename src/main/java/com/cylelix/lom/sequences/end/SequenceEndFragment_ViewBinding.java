/*
 * Binds the background image view of a SequenceEndFragment from its layout, failing if it is
 * absent, and clears it in unbind(); a second unbind() throws.
 */
package com.cylelix.lom.sequences.end;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class SequenceEndFragment_ViewBinding implements Unbinder {
  private SequenceEndFragment target;

  @UiThread
  public SequenceEndFragment_ViewBinding(SequenceEndFragment target, View source) {
    this.target = target;

    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'backgroundImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SequenceEndFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field, so any later unbind() fails the check above.
    this.target = null;

    target.backgroundImageView = null;
  }
}
