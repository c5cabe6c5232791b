/*
 * Binds the logo, title and description views of TrainingDetailDescriptionFragment from the given
 * source view, and sets those fields back to null on unbind.
 */
package com.cylelix.lom.trainingDetail.description;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class TrainingDetailDescriptionFragment_ViewBinding implements Unbinder {
  private TrainingDetailDescriptionFragment target;

  @UiThread
  public TrainingDetailDescriptionFragment_ViewBinding(TrainingDetailDescriptionFragment target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view of the wrong class throws, naming
    // the field.
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logoImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingDetailDescriptionFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
  }
}
