/*
 * Binds MenuProfileView's fields to child views looked up by id in source. The Utils lookups fail
 * when a view is missing or has the wrong type. It also attaches a debounced click listener to the
 * profile picture that calls onAvatarClick. unbind clears every bound field and detaches that
 * listener, and it can run only once.
 */
package com.cylelix.lom.multiTrainings.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.views.CircleImageView;
import com.cylelix.lom.views.StudiousnessView;

public class MenuProfileView_ViewBinding implements Unbinder {
  private MenuProfileView target;

  private View profilePictureView;

  @UiThread
  public MenuProfileView_ViewBinding(MenuProfileView target) {
    // The view is its own root, so it serves as both target and source.
    this(target, target);
  }

  @UiThread
  public MenuProfileView_ViewBinding(MenuProfileView target, View source) {
    this.target = target;

    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'backgroundImageView'", ImageView.class);
    target.gradientImageView = Utils.findRequiredViewAsType(source, R.id.gradient_image_view, "field 'gradientImageView'", ImageView.class);
    View view;
    // One child backs both the picture field and the click handler, which is why the lookup
    // message names both.
    view = Utils.findRequiredView(source, R.id.profile_picture, "field 'pictureImageView' and method 'onAvatarClick'");
    target.pictureImageView = Utils.castView(view, R.id.profile_picture, "field 'pictureImageView'", CircleImageView.class);
    // Kept separately because unbind nulls the target's field but still needs this view to remove
    // the listener.
    profilePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    target.badgeImageView = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badgeImageView'", CircleImageView.class);
    target.studiousnessView = Utils.findRequiredViewAsType(source, R.id.studiousness_view, "field 'studiousnessView'", StudiousnessView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'nameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuProfileView target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backgroundImageView = null;
    target.gradientImageView = null;
    target.pictureImageView = null;
    target.badgeImageView = null;
    target.studiousnessView = null;
    target.nameTextView = null;

    // Detaching the listener ends calls into the unbound target.
    profilePictureView.setOnClickListener(null);
    profilePictureView = null;
  }
}
