/*
 * Extends the TodayHeaderView bindings with the content header's objectives image and a click on
 * its header root that calls onObjectivesClick. The parent constructor binds its own fields first.
 * unbind clears this class's field and listener and then delegates to the parent's unbind.
 */
package com.cylelix.lom.trainingDetail.content;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.multiTrainings.today.TodayHeaderView_ViewBinding;

public class TrainingDetailContentHeaderView_ViewBinding extends TodayHeaderView_ViewBinding {
  private TrainingDetailContentHeaderView target;

  private View headerRootView;

  @UiThread
  public TrainingDetailContentHeaderView_ViewBinding(TrainingDetailContentHeaderView target) {
    // Used when the header view is itself the root in which the ids are searched.
    this(target, target);
  }

  @UiThread
  public TrainingDetailContentHeaderView_ViewBinding(final TrainingDetailContentHeaderView target,
      View source) {
    super(target, source);

    this.target = target;

    target.objectivesImageView = Utils.findRequiredViewAsType(source, R.id.objectives, "field 'objectivesImageView'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.header_root, "method 'onObjectivesClick'");
    headerRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onObjectivesClick();
      }
    });
  }

  @Override
  public void unbind() {
    TrainingDetailContentHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.objectivesImageView = null;

    // The target gets no field for the header root, so this kept reference is the only way to
    // detach its listener.
    headerRootView.setOnClickListener(null);
    headerRootView = null;

    super.unbind();
  }
}
