/*
 * Binds TodayFragment's list, empty view, timeline and root layout from the given source; unbind()
 * nulls all four and throws if they are already cleared.
 */
package com.cylelix.lom.multiTrainings.today;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cylelix.lom.views.NoDataView;

import com.cylelix.lom.R;

/**
 * Binds the views of TodayFragment; unbind() reverses every step.
 */
public class TodayFragment_ViewBinding implements Unbinder {
  private TodayFragment target;

  @UiThread
  public TodayFragment_ViewBinding(TodayFragment target, View source) {
    // Kept so that unbind() can reach the fragment; nulling it there marks the bindings as
    // cleared.
    this.target = target;

    // Each required lookup throws if its id is missing from source or its view has another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataView'", NoDataView.class);
    // The timeline is kept as a plain View, so only its presence is checked.
    target.timelineView = Utils.findRequiredView(source, R.id.timeline, "field 'timelineView'");
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noDataView = null;
    target.timelineView = null;
    target.rootLayout = null;
  }
}
