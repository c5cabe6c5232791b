/*
 * Binds the categories screen's list and empty-state text from the given source; unbind() nulls
 * both and throws on a second call.
 */
package com.cylelix.lom.multiTrainings.trainingCategories;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the views of TrainingCategoriesFragment; unbind() reverses every step.
 */
public class TrainingCategoriesFragment_ViewBinding implements Unbinder {
  private TrainingCategoriesFragment target;

  @UiThread
  public TrainingCategoriesFragment_ViewBinding(TrainingCategoriesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The noDataTextView field reads the no_data id as a TextView, so a layout with another view
    // class there makes construction throw.
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingCategoriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that the check above catches a repeated unbind().
    this.target = null;

    target.recyclerView = null;
    target.noDataTextView = null;
  }
}
