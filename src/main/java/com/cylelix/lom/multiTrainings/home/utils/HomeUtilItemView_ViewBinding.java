/*
 * Binds a utility cell's root, title and image from its own children; unbind() nulls all three and
 * throws on a second call.
 */
package com.cylelix.lom.multiTrainings.home.utils;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the views of HomeUtilItemView; unbind() reverses every step.
 */
public class HomeUtilItemView_ViewBinding implements Unbinder {
  private HomeUtilItemView target;

  @UiThread
  public HomeUtilItemView_ViewBinding(HomeUtilItemView target) {
    // The cell is its own source, so lookups search only its subtree.
    this(target, target);
  }

  @UiThread
  public HomeUtilItemView_ViewBinding(HomeUtilItemView target, View source) {
    this.target = target;

    // The root is kept as a plain View, so only its presence is checked, not its class.
    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeUtilItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first so that a repeated unbind() is caught.
    this.target = null;

    target.rootView = null;
    target.titleTextView = null;
    target.imageView = null;
  }
}
