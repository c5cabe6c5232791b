/*
 * ButterKnife binding for GalleryActivity. The constructor finds the root, image and close-button
 * views in `source`, assigns them to the activity's fields, and routes close-button clicks to
 * onCloseClick through a debouncing listener. unbind clears those fields and the listener.
 */
package com.cylelix.lom.players.image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  private View closeButtonView;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // For an activity, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    this.target = target;

    // The required lookups fail when a view is missing or has the wrong type, rather than leaving
    // the field null.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootLayout'", FrameLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageViewTouch.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onCloseClick'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageButton.class);
    // Kept so that unbind can detach the click listener after the activity field is cleared.
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    // A second unbind throws, because `target` is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.imageView = null;
    target.closeButton = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
