/*
 * Connects BadgeDialogOpenBadgesSecondView's annotated fields to views found under a source view
 * and sends yes_button clicks to onYesButtonClick; unbind() reverses this. Each lookup throws if
 * the id is missing or the view has the wrong type, and the error names the field. A second
 * unbind() throws IllegalStateException.
 */
package com.cylelix.lom.dialogs.badges;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class BadgeDialogOpenBadgesSecondView_ViewBinding implements Unbinder {
  private BadgeDialogOpenBadgesSecondView target;

  /**
   * Kept so that unbind() can detach the click listener from the same view.
   */
  private View view7f0903db;

  public BadgeDialogOpenBadgesSecondView_ViewBinding(BadgeDialogOpenBadgesSecondView target) {
    // The view itself serves as the source, so lookups search its own children.
    this(target, target);
  }

  public BadgeDialogOpenBadgesSecondView_ViewBinding(final BadgeDialogOpenBadgesSecondView target,
      View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTextView'", TextView.class);
    target.noButton = Utils.findRequiredViewAsType(source, R.id.no_button, "field 'noButton'", Button.class);
    target.spacer = Utils.findRequiredView(source, R.id.spacer, "field 'spacer'");
    view = Utils.findRequiredView(source, R.id.yes_button, "field 'yesButton' and method 'onYesButtonClick'");
    target.yesButton = Utils.castView(view, R.id.yes_button, "field 'yesButton'", Button.class);
    view7f0903db = view;
    // DebouncingOnClickListener drops a repeated click that arrives while an earlier one is still
    // being handled, so a fast double tap does not dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onYesButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    BadgeDialogOpenBadgesSecondView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any fields are nulled, so any later unbind() fails at the check
    // above.
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
    target.noButton = null;
    target.spacer = null;
    target.yesButton = null;

    view7f0903db.setOnClickListener(null);
    view7f0903db = null;
  }
}
