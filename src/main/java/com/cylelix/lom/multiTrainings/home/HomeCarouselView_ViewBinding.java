/*
 * Looks up the carousel's pager, background image and page indicator in the source view and
 * assigns them to the target's fields. Each lookup throws if its id is missing or the view has the
 * wrong type. unbind nulls those fields and may run only once: a second call throws, because
 * target has already been cleared.
 */
package com.cylelix.lom.multiTrainings.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jrejaud.viewpagerindicator2.CirclePageIndicator;
import com.cylelix.lom.R;

public class HomeCarouselView_ViewBinding implements Unbinder {
  private HomeCarouselView target;

  @UiThread
  public HomeCarouselView_ViewBinding(HomeCarouselView target) {
    // Uses the carousel itself as the root in which its child views are found.
    this(target, target);
  }

  @UiThread
  public HomeCarouselView_ViewBinding(HomeCarouselView target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.home_carousel_view_pager, "field 'viewPager'", ViewPager.class);
    target.viewPagerBackground = Utils.findRequiredViewAsType(source, R.id.home_carousel_image_background, "field 'viewPagerBackground'", ImageView.class);
    target.viewPagerIndicator = Utils.findRequiredViewAsType(source, R.id.home_carousel_view_pager_indicator, "field 'viewPagerIndicator'", CirclePageIndicator.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeCarouselView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.viewPagerBackground = null;
    target.viewPagerIndicator = null;
  }
}
