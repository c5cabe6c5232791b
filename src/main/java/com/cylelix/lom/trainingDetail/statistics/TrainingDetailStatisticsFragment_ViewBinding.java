/*
 * Binds the statistics fragment's seven views into its fields. The clicks of four of them (the
 * open/close button, the progress bar, the percentage text and the header layout) all go to the
 * single onOpenCloseClick handler. unbind nulls the fields, detaches the four listeners and can
 * run only once.
 */
package com.cylelix.lom.trainingDetail.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.views.AppCompatProgressBar;

public class TrainingDetailStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds it null and throws.
   */
  private TrainingDetailStatisticsFragment target;

  /**
   * These four fields keep the clickable views so their listeners can be removed after the
   * fragment's own fields are nulled. recyclerView, badgeTitleTextView and placeholderView have no
   * click handling and need no such field.
   */
  private View openCloseButtonView;

  private View progressBarView;

  private View progressTextViewView;

  private View headerLayoutView;

  @UiThread
  public TrainingDetailStatisticsFragment_ViewBinding(final TrainingDetailStatisticsFragment target,
      View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View for the listener, then type-checked with castView, which
    // throws with the quoted description if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.open_close_button, "field 'openCloseButton' and method 'onOpenCloseClick'");
    target.openCloseButton = Utils.castView(view, R.id.open_close_button, "field 'openCloseButton'", ImageButton.class);
    openCloseButtonView = view;
    // Each click target gets its own debouncing listener that suppresses rapid repeated taps on
    // that view, and all four listeners call the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenCloseClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar' and method 'onOpenCloseClick'");
    // The id must resolve to the app's AppCompatProgressBar class in the layout, or castView
    // throws.
    target.progressBar = Utils.castView(view, R.id.progress_bar, "field 'progressBar'", AppCompatProgressBar.class);
    progressBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.progress_text_view, "field 'progressTextView' and method 'onOpenCloseClick'");
    target.progressTextView = Utils.castView(view, R.id.progress_text_view, "field 'progressTextView'", TextView.class);
    progressTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenCloseClick();
      }
    });
    target.badgeTitleTextView = Utils.findRequiredViewAsType(source, R.id.badge_title, "field 'badgeTitleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_layout, "field 'headerLayout' and method 'onOpenCloseClick'");
    target.headerLayout = Utils.castView(view, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    headerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenCloseClick();
      }
    });
    target.placeholderView = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholderView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingDetailStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means that a failure later in unbind still leaves the bindings
    // marked as cleared.
    this.target = null;

    target.openCloseButton = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.progressTextView = null;
    target.badgeTitleTextView = null;
    target.headerLayout = null;
    target.placeholderView = null;

    // Listeners are detached through the locally kept views because the fragment's fields were
    // nulled just above.
    openCloseButtonView.setOnClickListener(null);
    openCloseButtonView = null;
    progressBarView.setOnClickListener(null);
    progressBarView = null;
    progressTextViewView.setOnClickListener(null);
    progressTextViewView = null;
    headerLayoutView.setOnClickListener(null);
    headerLayoutView = null;
  }
}
