/*
 * Binds the loading view's three fields to its child views by id, and clears them on unbind. The
 * one-argument constructor uses the view itself as the source to search, which is the case
 * ButterKnife.bind(this) in init relies on.
 */
package com.cylelix.lom.sequences.tagCloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class SequenceTagCloudLoadingView_ViewBinding implements Unbinder {
  private SequenceTagCloudLoadingView target;

  @UiThread
  public SequenceTagCloudLoadingView_ViewBinding(SequenceTagCloudLoadingView target) {
    // The view is both the target and the source, because its children were inflated directly into
    // it.
    this(target, target);
  }

  @UiThread
  public SequenceTagCloudLoadingView_ViewBinding(SequenceTagCloudLoadingView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the inflated layout or has the wrong view type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'progressBar'", ProgressBar.class);
    target.noDataTitleTextView = Utils.findRequiredViewAsType(source, R.id.no_data_title, "field 'noDataTitleTextView'", TextView.class);
    target.noDataSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.no_data_subtitle, "field 'noDataSubtitleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SequenceTagCloudLoadingView target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.noDataTitleTextView = null;
    target.noDataSubtitleTextView = null;
  }
}
