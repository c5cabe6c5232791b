/*
 * Extends the parent fragment's binding. The parent binds its own views through super first, then
 * this class binds the answer text, the seekbar and the OK button, whose click calls
 * onValidateClick. unbind clears this class's fields and the click listener, then delegates to the
 * parent's unbind. A second call throws IllegalStateException.
 */
package com.cylelix.lom.cards.special.slider;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.cards.simple.CardSimpleFragment_ViewBinding;
import com.cylelix.lom.views.SegmentedSeekbar;

public class CardSliderFragment_ViewBinding extends CardSimpleFragment_ViewBinding {
  private CardSliderFragment target;

  private View view2131689615;

  @UiThread
  public CardSliderFragment_ViewBinding(final CardSliderFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.answerTextView = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answerTextView'", TextView.class);
    target.segmentedSeekbar = Utils.findRequiredViewAsType(source, R.id.segmented_seekbar, "field 'segmentedSeekbar'", SegmentedSeekbar.class);
    // One required lookup serves both the button field and the click method, and castView checks
    // that the view is a Button.
    view = Utils.findRequiredView(source, R.id.button, "field 'validationButton' and method 'onValidateClick'");
    target.validationButton = Utils.castView(view, R.id.button, "field 'validationButton'", Button.class);
    view2131689615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValidateClick();
      }
    });
  }

  @Override
  public void unbind() {
    CardSliderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later call fail at the check above.
    this.target = null;

    target.answerTextView = null;
    target.segmentedSeekbar = null;
    target.validationButton = null;

    view2131689615.setOnClickListener(null);
    view2131689615 = null;

    // The parent's unbind runs only after this class has released its own fields and listener.
    super.unbind();
  }
}
