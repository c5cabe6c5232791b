/*
 * Connects BadgeDialogOpenBadgesView's annotated fields to views found under a source view and
 * sends clicks on no_button and yes_button to onNoButtonClick and onYesButtonClick. Each lookup
 * throws if the id is missing or the view has the wrong type, naming the field and method in the
 * message. unbind() nulls the fields and removes both listeners, and a second call throws
 * IllegalStateException.
 */
package com.cylelix.lom.dialogs.badges;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class BadgeDialogOpenBadgesView_ViewBinding implements Unbinder {
  private BadgeDialogOpenBadgesView target;

  /**
   * view7f0903db and view7f090206 keep the clicked views so that unbind() can detach their
   * listeners.
   */
  private View view7f0903db;

  private View view7f090206;

  public BadgeDialogOpenBadgesView_ViewBinding(BadgeDialogOpenBadgesView target) {
    this(target, target);
  }

  public BadgeDialogOpenBadgesView_ViewBinding(final BadgeDialogOpenBadgesView target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_button, "field 'noButton' and method 'onNoButtonClick'");
    target.noButton = Utils.castView(view, R.id.no_button, "field 'noButton'", Button.class);
    view7f090206 = view;
    // DebouncingOnClickListener drops a repeated tap that arrives while an earlier one is still
    // being handled, so the Realm write and the page flip run once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNoButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.yes_button, "field 'yesButton' and method 'onYesButtonClick'");
    target.yesButton = Utils.castView(view, R.id.yes_button, "field 'yesButton'", Button.class);
    view7f0903db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onYesButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    BadgeDialogOpenBadgesView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind() fails at the check above.
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
    target.noButton = null;
    target.yesButton = null;

    // Both listeners are removed so that neither button can call back into the view after
    // unbinding.
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
    view7f0903db.setOnClickListener(null);
    view7f0903db = null;
  }
}
