/*
 * Fills and clears the bound fields of an EditDialogView. Its ButterKnife.bind(this) call resolves
 * to the single-argument constructor, which uses the view itself as the search root.
 */
package com.cylelix.lom.dialogs.alert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class EditDialogView_ViewBinding implements Unbinder {
  private EditDialogView target;

  @UiThread
  public EditDialogView_ViewBinding(EditDialogView target) {
    this(target, target);
  }

  @UiThread
  public EditDialogView_ViewBinding(EditDialogView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    // Requires an EditText at R.id.edit; a plain TextView there would fail the type check at bind
    // time.
    target.editTextView = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editTextView'", EditText.class);
    target.negativeButton = Utils.findRequiredViewAsType(source, R.id.negative_button, "field 'negativeButton'", Button.class);
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.positive_button, "field 'positiveButton'", Button.class);
    target.spacerView = Utils.findRequiredView(source, R.id.spacer, "field 'spacerView'");
  }

  @Override
  @CallSuper public void unbind() {
    EditDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the target is nulled before the fields, a second unbind call hits the check above
    // and throws.
    this.target = null;

    target.titleTextView = null;
    target.editTextView = null;
    target.negativeButton = null;
    target.positiveButton = null;
    target.spacerView = null;
  }
}
