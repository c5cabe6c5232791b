/*
 * Binds a home category cell's image and title from its own children; unbind() nulls both and
 * throws if called a second time.
 */
package com.cylelix.lom.multiTrainings.home.categories;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cylelix.lom.views.PlaceholderImageView;

import com.cylelix.lom.R;

/**
 * Binds the views of HomeCategoryItemView; unbind() reverses every step.
 */
public class HomeCategoryItemView_ViewBinding implements Unbinder {
  private HomeCategoryItemView target;

  @UiThread
  public HomeCategoryItemView_ViewBinding(HomeCategoryItemView target) {
    // The cell searches its own subtree, since it is both target and source.
    this(target, target);
  }

  @UiThread
  public HomeCategoryItemView_ViewBinding(HomeCategoryItemView target, View source) {
    this.target = target;

    // Throws if the image id is missing or its view is not a PlaceholderImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", PlaceholderImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCategoryItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind() fail at the check above.
    this.target = null;

    target.imageView = null;
    target.titleTextView = null;
  }
}
