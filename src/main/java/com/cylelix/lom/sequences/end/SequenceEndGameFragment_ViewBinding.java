/*
 * Binds SequenceEndGameFragment's views to its annotated fields after the parent binding runs, and
 * wires the back button to backButtonClick; unbind reverses all of it.
 */
package com.cylelix.lom.sequences.end;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class SequenceEndGameFragment_ViewBinding extends SequenceEndFragment_ViewBinding {
  private SequenceEndGameFragment target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View view2131689931;

  @UiThread
  public SequenceEndGameFragment_ViewBinding(final SequenceEndGameFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.coachingTitleTextView = Utils.findRequiredViewAsType(source, R.id.coaching_title_text_view, "field 'coachingTitleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
    // One lookup serves both the field and the click handler; a missing view fails with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'backButtonClick'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", Button.class);
    view2131689931 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // triggers only one back navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SequenceEndGameFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.coachingTitleTextView = null;
    target.descriptionTextView = null;
    target.backButton = null;

    // The listener is removed before the reference is dropped, and the parent clears its own
    // bindings last.
    view2131689931.setOnClickListener(null);
    view2131689931 = null;

    super.unbind();
  }
}
