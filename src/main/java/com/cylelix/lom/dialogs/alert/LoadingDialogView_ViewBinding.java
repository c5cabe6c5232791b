// Generated code from Butter Knife. Do not modify!
package com.cylelix.lom.dialogs.alert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cylelix.lom.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a LoadingDialogView's title and positive button and clears them on unbind.
 */
public class LoadingDialogView_ViewBinding<T extends LoadingDialogView> implements Unbinder {
  protected T target;

  @UiThread
  public LoadingDialogView_ViewBinding(T target) {
    // The one-argument form looks the views up inside the target itself, which is therefore a
    // View.
    this(target, target);
  }

  @UiThread
  public LoadingDialogView_ViewBinding(T target, View source) {
    this.target = target;

    // A view that is missing, or of another type, fails with the quoted field name.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.positive_button, "field 'positiveButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one drops the target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextView = null;
    target.positiveButton = null;

    this.target = null;
  }
}
