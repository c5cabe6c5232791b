/*
 * Finds the suggested-activity view and the RecyclerView of a HomeFragment in source and stores
 * them in the fragment; unbind sets both fields to null and throws if called again.
 */
package com.cylelix.lom.singleTraining.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the suggested activity and the coachings list of HomeFragment.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Both lookups fail with the quoted field name if the view is missing or of another type.
    target.suggestedActivityView = Utils.findRequiredViewAsType(source, R.id.suggested_activity_view, "field 'suggestedActivityView'", SuggestedActivityView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggestedActivityView = null;
    target.recyclerView = null;
  }
}
