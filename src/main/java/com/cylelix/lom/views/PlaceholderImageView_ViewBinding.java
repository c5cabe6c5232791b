/*
 * Looks up three ImageViews under source by id (imageview, placeholder, overlay) and assigns them
 * to PlaceholderImageView's fields. It throws if any of them is absent or not an ImageView. After
 * unbind the binding keeps no target, and a second unbind throws IllegalStateException.
 */
package com.cylelix.lom.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the views of PlaceholderImageView; unbind() reverses every step.
 */
public class PlaceholderImageView_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which doubles as the mark that the bindings were cleared.
   */
  private PlaceholderImageView target;

  @UiThread
  public PlaceholderImageView_ViewBinding(PlaceholderImageView target) {
    // The view serves as its own root for the id lookups.
    this(target, target);
  }

  @UiThread
  public PlaceholderImageView_ViewBinding(PlaceholderImageView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageView'", ImageView.class);
    target.placeholderImageView = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholderImageView'", ImageView.class);
    target.overlayView = Utils.findRequiredViewAsType(source, R.id.overlay, "field 'overlayView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaceholderImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.placeholderImageView = null;
    target.overlayView = null;
  }
}
