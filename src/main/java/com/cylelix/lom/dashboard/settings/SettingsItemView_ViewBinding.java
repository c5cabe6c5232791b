/*
 * Fills SettingsItemView's caption and button fields from a source view and holds the view until
 * unbind nulls them; the one-argument constructor searches the item view itself.
 */
package com.cylelix.lom.dashboard.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the caption and the optional button of SettingsItemView; unbind() reverses every step.
 */
public class SettingsItemView_ViewBinding implements Unbinder {
  private SettingsItemView target;

  @UiThread
  public SettingsItemView_ViewBinding(SettingsItemView target) {
    this(target, target);
  }

  @UiThread
  public SettingsItemView_ViewBinding(SettingsItemView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    // This lookup is optional, so actionButton is null when the inflated layout has no
    // R.id.button, while a missing R.id.title throws on the line above.
    target.actionButton = Utils.findOptionalViewAsType(source, R.id.button, "field 'actionButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsItemView target = this.target;
    // Fails on a second unbind because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.actionButton = null;
  }
}
