/*
 * Fills the fragment's view fields from the given root view when constructed, and empties them
 * again in unbind. The binding keeps the fragment only between these two calls, so unbind must
 * follow the construction once.
 */
package com.cylelix.lom.trainingDetail.toolboxes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.views.PlaceholderImageView;

public class TrainingDetailToolboxesFragment_ViewBinding implements Unbinder {
  private TrainingDetailToolboxesFragment target;

  @UiThread
  public TrainingDetailToolboxesFragment_ViewBinding(TrainingDetailToolboxesFragment target, View source) {
    this.target = target;

    // Each required lookup throws when the id is not found under the source view, naming the field
    // in its message.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", PlaceholderImageView.class);
    target.overlayView = Utils.findRequiredViewAsType(source, R.id.overlay, "field 'overlayView'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
    // mainLayout is kept as a plain View, so no cast is done.
    target.mainLayout = Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingDetailToolboxesFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding none of these views.
    target.bannerView = null;
    target.overlayView = null;
    target.tabLayout = null;
    target.mainLayout = null;
  }
}
