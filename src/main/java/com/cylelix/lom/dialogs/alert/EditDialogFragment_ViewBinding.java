/*
 * Adds the fragment's edit field to the alert fragment binding. The parent constructor binds the
 * title, description, buttons, spacer and picto fields before this field is looked up.
 */
package com.cylelix.lom.dialogs.alert;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class EditDialogFragment_ViewBinding extends AlertDialogFragment_ViewBinding {
  private EditDialogFragment target;

  @UiThread
  public EditDialogFragment_ViewBinding(EditDialogFragment target, View source) {
    super(target, source);
    this.target = target;

    target.fieldEditText = Utils.findRequiredViewAsType(source, R.id.field, "field 'fieldEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    EditDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fieldEditText = null;

    // Delegates after nulling fieldEditText, so the whole chain of fields gets cleared.
    super.unbind();
  }
}
