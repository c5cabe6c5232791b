/*
 * Binds a featured page's image and banner text from its own children; unbind() nulls both and
 * throws if the bindings are already cleared.
 */
package com.cylelix.lom.multiTrainings.home.featured;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cylelix.lom.views.PlaceholderImageView;

import com.cylelix.lom.R;

/**
 * Binds the views of HomeFeaturedView; unbind() reverses every step.
 */
public class HomeFeaturedView_ViewBinding implements Unbinder {
  private HomeFeaturedView target;

  @UiThread
  public HomeFeaturedView_ViewBinding(HomeFeaturedView target) {
    // The page is both target and source, so lookups search only its own subtree.
    this(target, target);
  }

  @UiThread
  public HomeFeaturedView_ViewBinding(HomeFeaturedView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", PlaceholderImageView.class);
    // The messageTextView field is filled from the view with id banner.
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'messageTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFeaturedView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first lets a repeated unbind() be caught above.
    this.target = null;

    target.imageView = null;
    target.messageTextView = null;
  }
}
