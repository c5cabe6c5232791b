/*
 * Connects MainActivity's annotated fields and click handler to the views in a given root view,
 * and undoes it on unbind. The constructor fills bannerLogoImageView and dashboardButton and
 * attaches a debounced click listener. unbind clears those fields, detaches the listener and may
 * be called only once.
 */
package com.cylelix.lom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View dashboardButtonView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.bannerLogoImageView = Utils.findRequiredViewAsType(source, R.id.banner_logo_image_view, "field 'bannerLogoImageView'", ImageView.class);
    View view;
    // findRequiredView throws if the id is absent from the layout, and its description names both
    // the field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.dashboard_button, "field 'dashboardButton' and method 'showDashboard'");
    target.dashboardButton = Utils.castView(view, R.id.dashboard_button, "field 'dashboardButton'", ImageButton.class);
    // The raw view is kept so unbind can detach the listener after the target's field is already
    // cleared.
    dashboardButtonView = view;
    // DebouncingOnClickListener drops further clicks until the next frame, so a rapid double tap
    // pushes the dashboard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDashboard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerLogoImageView = null;
    target.dashboardButton = null;

    // Removing the listener lets the view no longer hold the anonymous class, which refers to the
    // activity.
    dashboardButtonView.setOnClickListener(null);
    dashboardButtonView = null;


    this.target = null;
  }
}
