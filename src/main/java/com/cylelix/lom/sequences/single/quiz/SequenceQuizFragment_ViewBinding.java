/*
 * Fills the quiz fragment's four view fields from its layout after the parent binding has bound
 * its own, and clears them again on unbind.
 */
package com.cylelix.lom.sequences.single.quiz;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.sequences.SequenceFragment_ViewBinding;
import com.cylelix.lom.views.NoDataView;

public class SequenceQuizFragment_ViewBinding<T extends SequenceQuizFragment> extends SequenceFragment_ViewBinding<T> {
  @UiThread
  public SequenceQuizFragment_ViewBinding(T target, View source) {
    super(target, source);

    // Each view is looked up by id in source and cast to the field's type; the quoted text names
    // the field in the failure message if the view is missing or of another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataView'", NoDataView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Target is copied to a local before super.unbind(), and this copy is used to clear the four
    // fields afterwards.
    T target = this.target;

    super.unbind();

    // A null loadingBar is what the fragment's network finally callback checks to skip UI work
    // once the view is gone.
    target.recyclerView = null;
    target.noDataView = null;
    target.swipeRefreshLayout = null;
    target.loadingBar = null;
  }
}
