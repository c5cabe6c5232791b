/*
 * Connects a HomeFragment to its scroll view, carousel and content layout by ButterKnife lookups
 * in the given source view. unbind() clears the same three fields.
 */
package com.cylelix.lom.multiTrainings.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the views of HomeFragment; unbind() reverses every step.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    // Kept so that unbind() can reach the fragment; unbind() sets it to null, and that is how a
    // second call is detected.
    this.target = target;

    // Each lookup throws if the id is absent from source or its view is not of the given class, so
    // the layout must hold all three.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'scrollView'", ScrollView.class);
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.home_carousel_view, "field 'carouselView'", HomeCarouselView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.home_content_layout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.carouselView = null;
    target.contentLayout = null;
  }
}
