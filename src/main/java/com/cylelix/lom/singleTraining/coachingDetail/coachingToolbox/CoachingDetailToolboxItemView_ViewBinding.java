/*
 * Finds the title text view and the picto button of a CoachingDetailToolboxItemView in source and
 * stores them in the item view's fields; unbind sets them back to null.
 */
package com.cylelix.lom.singleTraining.coachingDetail.coachingToolbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the title and the picto of a CoachingDetailToolboxItemView.
 */
public class CoachingDetailToolboxItemView_ViewBinding implements Unbinder {
  private CoachingDetailToolboxItemView target;

  /**
   * No listener is set here, so, unlike the fragment bindings, only the target needs keeping for
   * unbind.
   */
  @UiThread
  public CoachingDetailToolboxItemView_ViewBinding(CoachingDetailToolboxItemView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolboox_cell_title_text_view, "field 'titleTextView'", TextView.class);
    target.pictoImageButton = Utils.findRequiredViewAsType(source, R.id.toolboox_cell_picto_image_view, "field 'pictoImageButton'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachingDetailToolboxItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of clearing the fields again.
    this.target = null;

    target.titleTextView = null;
    target.pictoImageButton = null;
  }
}
