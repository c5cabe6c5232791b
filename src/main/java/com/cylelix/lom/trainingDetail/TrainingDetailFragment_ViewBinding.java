/*
 * Binds the views of a TrainingDetailFragment layout into the fragment's fields and wires the
 * fading view's click to onFadingViewClicked, and unbind reverses both steps. The constructor must
 * run on the inflated root before the fields are used. unbind may then run at most once, because a
 * second call throws.
 */
package com.cylelix.lom.trainingDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.views.LiveOverlayView;
import com.cylelix.lom.views.PlaceholderImageView;

public class TrainingDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks the bindings as already cleared.
   */
  private TrainingDetailFragment target;

  /**
   * Kept here as well as in the fragment so that unbind can still detach the click listener after
   * it has nulled the fragment's field.
   */
  private View fadingView;

  @UiThread
  public TrainingDetailFragment_ViewBinding(final TrainingDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from source or
    // the view is not of the requested type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", PlaceholderImageView.class);
    target.overlayView = Utils.findRequiredViewAsType(source, R.id.overlay_sandbox, "field 'overlayView'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.statisticsLayout = Utils.findRequiredViewAsType(source, R.id.statistics_layout, "field 'statisticsLayout'", FrameLayout.class);
    target.mainLayout = Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    View view;
    view = Utils.findRequiredView(source, R.id.fading_view, "field 'fadingView' and method 'onFadingViewClicked'");
    target.fadingView = view;
    fadingView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not
    // call onFadingViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFadingViewClicked();
      }
    });
    target.liveOverlayView = Utils.findRequiredViewAsType(source, R.id.live_overlay, "field 'liveOverlayView'", LiveOverlayView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.bannerView = null;
    target.overlayView = null;
    target.viewPager = null;
    target.statisticsLayout = null;
    target.mainLayout = null;
    target.fadingView = null;
    target.liveOverlayView = null;

    fadingView.setOnClickListener(null);
    fadingView = null;
  }
}
