/*
 * Connects an InstallDescriptionPageFragment to its inflated layout. The constructor finds the
 * description view, the not-available text and the button, and fails if any is missing or of the
 * wrong type. It routes button clicks to onContinueClick through a listener that drops rapid
 * repeated clicks. unbind reverses all of it.
 */
package com.cylelix.lom.dialogs.install.pages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class InstallDescriptionPageFragment_ViewBinding implements Unbinder {
  private InstallDescriptionPageFragment target;

  /**
   * Kept so that unbind can detach the click listener after the target's own button field has been
   * cleared.
   */
  private View continueButtonView;

  @UiThread
  public InstallDescriptionPageFragment_ViewBinding(final InstallDescriptionPageFragment target, View source) {
    this.target = target;

    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTextView'", TextView.class);
    target.notAvailableTextView = Utils.findRequiredViewAsType(source, R.id.not_available, "field 'notAvailableTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button, "field 'continueButton' and method 'onContinueClick'");
    target.continueButton = Utils.castView(view, R.id.button, "field 'continueButton'", Button.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InstallDescriptionPageFragment target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields and the listener drops the references between the fragment and
    // the released views.
    target.descriptionTextView = null;
    target.notAvailableTextView = null;
    target.continueButton = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
