/*
 * Binds the placeholder TextView of a HomeTrainingSectionView by its ID after the parent binding
 * handles inherited views, and clears it again on unbind.
 */
package com.cylelix.lom.multiTrainings.home.trainings;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.multiTrainings.home.HomeSectionView_ViewBinding;

public class HomeTrainingSectionView_ViewBinding extends HomeSectionView_ViewBinding {
  private HomeTrainingSectionView target;

  @UiThread
  public HomeTrainingSectionView_ViewBinding(HomeTrainingSectionView target) {
    // Uses the target view itself as the tree to search.
    this(target, target);
  }

  @UiThread
  public HomeTrainingSectionView_ViewBinding(HomeTrainingSectionView target, View source) {
    super(target, source);

    this.target = target;

    target.placeholder = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholder'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeTrainingSectionView target = this.target;
    // Nulling target makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.placeholder = null;

    // This class's field is cleared before the parent clears its own.
    super.unbind();
  }
}
