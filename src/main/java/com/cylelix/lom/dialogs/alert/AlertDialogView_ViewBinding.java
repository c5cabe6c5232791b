/*
 * Fills the bound fields of an AlertDialogView from a source view and nulls them on unbind.
 * ButterKnife.bind(this) in AlertDialogView resolves to the single-argument constructor, which
 * uses the view itself as the search root.
 */
package com.cylelix.lom.dialogs.alert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class AlertDialogView_ViewBinding implements Unbinder {
  private AlertDialogView target;

  @UiThread
  public AlertDialogView_ViewBinding(AlertDialogView target) {
    this(target, target);
  }

  @UiThread
  public AlertDialogView_ViewBinding(AlertDialogView target, View source) {
    this.target = target;

    // Every lookup here is required, so a layout that lacks any one of these ids, or holds the
    // wrong widget type, fails at bind time.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTextView'", TextView.class);
    target.negativeButton = Utils.findRequiredViewAsType(source, R.id.negative_button, "field 'negativeButton'", Button.class);
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.positive_button, "field 'positiveButton'", Button.class);
    target.spacerView = Utils.findRequiredView(source, R.id.spacer, "field 'spacerView'");
  }

  @Override
  @CallSuper public void unbind() {
    AlertDialogView target = this.target;
    // Clearing the target first makes a repeated unbind fail fast instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.messageTextView = null;
    target.negativeButton = null;
    target.positiveButton = null;
    target.spacerView = null;
  }
}
