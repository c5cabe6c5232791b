/*
 * Extends the picto dialog binding with the alert fragment's title, description, two buttons and
 * spacer. The superclass constructor binds the picto fields first, and unbind clears this level's
 * fields before delegating upward.
 */
package com.cylelix.lom.dialogs.alert;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.dialogs.PictoDialogFragment_ViewBinding;

public class AlertDialogFragment_ViewBinding extends PictoDialogFragment_ViewBinding {
  private AlertDialogFragment target;

  @UiThread
  public AlertDialogFragment_ViewBinding(AlertDialogFragment target, View source) {
    super(target, source);
    this.target = target;

    // The title is optional: if R.id.title is absent the field is left null instead of throwing,
    // unlike every other lookup here.
    target.titleTextView = Utils.findOptionalViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTextView'", TextView.class);
    target.noButton = Utils.findRequiredViewAsType(source, R.id.no_button, "field 'noButton'", Button.class);
    target.yesButton = Utils.findRequiredViewAsType(source, R.id.yes_button, "field 'yesButton'", Button.class);
    target.spacer = Utils.findRequiredView(source, R.id.spacer, "field 'spacer'");
  }

  @Override
  public void unbind() {
    AlertDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
    target.noButton = null;
    target.yesButton = null;
    target.spacer = null;

    // Called last, so this level's target check runs and its fields are cleared before the parent
    // clears the picto fields.
    super.unbind();
  }
}
