/*
 * Wires the fragment's list, search field, clear button and empty-state view into its fields when
 * built from the inflated layout, and routes taps on the clear button to the fragment's
 * onClearClick. The binding keeps the fragment and the clear button so that unbind() can null
 * those fields and detach the listener.
 */
package com.cylelix.lom.myTrainings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cylelix.lom.views.NoDataView;

import com.cylelix.lom.R;

/**
 * Binds the views and click handlers of MyTrainingsFragment; unbind() reverses every step.
 */
public class MyTrainingsFragment_ViewBinding implements Unbinder {
  private MyTrainingsFragment target;

  /**
   * Kept only so unbind() can remove the click listener from this same view.
   */
  private View viewClearSearch;

  @UiThread
  public MyTrainingsFragment_ViewBinding(final MyTrainingsFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchEditText'", EditText.class);
    // One lookup serves both the field and the click handler, so the view is found once and then
    // cast separately.
    view = Utils.findRequiredView(source, R.id.clear_search, "field 'searchClearButton' and method 'onClearClick'");
    target.searchClearButton = Utils.castView(view, R.id.clear_search, "field 'searchClearButton'", ImageButton.class);
    viewClearSearch = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a burst of taps
    // gives one onClearClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick();
      }
    });
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataView'", NoDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTrainingsFragment target = this.target;
    // Nulling target right after this check makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.searchEditText = null;
    target.searchClearButton = null;
    target.noDataView = null;

    viewClearSearch.setOnClickListener(null);
    viewClearSearch = null;
  }
}
