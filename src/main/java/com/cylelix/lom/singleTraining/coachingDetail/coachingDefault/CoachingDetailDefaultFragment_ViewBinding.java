/*
 * Finds the background image, the view pager and its circle page indicator in the fragment's view
 * and stores them in its fields. unbind() sets them back to null and may run only once.
 */
package com.cylelix.lom.singleTraining.coachingDetail.coachingDefault;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.viewpagerindicator.CirclePageIndicator;

import com.cylelix.lom.R;

/**
 * Binds the background, the pager and its page indicator of CoachingDetailDefaultFragment.
 */
public class CoachingDetailDefaultFragment_ViewBinding implements Unbinder {
  private CoachingDetailDefaultFragment target;

  @UiThread
  public CoachingDetailDefaultFragment_ViewBinding(CoachingDetailDefaultFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different class.
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.view_pager_background_image_view, "field 'backgroundImageView'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'pageIndicator'", CirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachingDetailDefaultFragment target = this.target;
    // A second unbind() call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, because the local copy above is enough to null them below.
    this.target = null;

    target.backgroundImageView = null;
    target.viewPager = null;
    target.pageIndicator = null;
  }
}
