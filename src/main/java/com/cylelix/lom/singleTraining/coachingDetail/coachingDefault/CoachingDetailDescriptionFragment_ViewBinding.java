/*
 * Finds the title and description text views in the fragment's view and stores them in its fields.
 * unbind() sets them back to null and may run only once per binding.
 */
package com.cylelix.lom.singleTraining.coachingDetail.coachingDefault;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the title and the description of CoachingDetailDescriptionFragment.
 */
public class CoachingDetailDescriptionFragment_ViewBinding implements Unbinder {
  private CoachingDetailDescriptionFragment target;

  @UiThread
  public CoachingDetailDescriptionFragment_ViewBinding(CoachingDetailDescriptionFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not a TextView.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachingDetailDescriptionFragment target = this.target;
    // A second unbind() call throws here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
  }
}
