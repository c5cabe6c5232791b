/*
 * Binds the continue button of an IntroductionPageFinalView and routes its clicks to
 * onContinueClick, after the superclass constructor has done its own binding. Binding happens
 * entirely in the constructor. unbind reverses it in the opposite order, clearing this class's
 * field and listener before delegating to the superclass.
 */
package com.cylelix.lom.introduction;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class IntroductionPageFinalView_ViewBinding extends IntroductionPageView_ViewBinding {
  private IntroductionPageFinalView target;

  private View continueButtonView;

  @UiThread
  public IntroductionPageFinalView_ViewBinding(IntroductionPageFinalView target) {
    // Uses the view itself as the root in which the button is searched for.
    this(target, target);
  }

  @UiThread
  public IntroductionPageFinalView_ViewBinding(IntroductionPageFinalView target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // ButterKnife throws here, naming the field and method, if the layout has no continue_button
    // view.
    view = Utils.findRequiredView(source, R.id.continue_button, "field 'continueButton' and method 'onContinueClick'");
    target.continueButton = Utils.castView(view, R.id.continue_button, "field 'continueButton'", Button.class);
    continueButtonView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a rapid
    // double tap does not call onContinueClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    IntroductionPageFinalView target = this.target;
    // The first unbind nulls target, so any second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continueButton = null;

    // The view is held separately from target's field so its listener can still be removed after
    // that field is nulled.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;

    super.unbind();
  }
}
