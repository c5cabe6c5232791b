/*
 * Links SequenceIntroView's annotated fields to the views found by id in a source view, and sends
 * start button clicks to startSequence through a DebouncingOnClickListener. unbind clears those
 * fields and the click listener. It works only once: a second call throws IllegalStateException.
 */
package com.cylelix.lom.sequences;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.views.CountdownView;

public class SequenceIntroView_ViewBinding implements Unbinder {
  private SequenceIntroView target;

  /**
   * Holds the start button so that unbind can remove its click listener.
   */
  private View view2131297061;

  public SequenceIntroView_ViewBinding(SequenceIntroView target) {
    // Uses the target as its own source, so the lookups search the children that init inflated
    // into it.
    this(target, target);
  }

  public SequenceIntroView_ViewBinding(final SequenceIntroView target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.sequenceDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.sequence_description_text_view, "field 'sequenceDescriptionTextView'", TextView.class);
    // The button is looked up once and then used both for the field cast and for the click wiring.
    view = Utils.findRequiredView(source, R.id.start_button, "field 'startButton' and method 'startSequence'");
    target.startButton = Utils.castView(view, R.id.start_button, "field 'startButton'", Button.class);
    view2131297061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startSequence();
      }
    });
    target.introSupportLayout = Utils.findRequiredViewAsType(source, R.id.intro_layout, "field 'introSupportLayout'", LinearLayout.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdown_text_view, "field 'countdownView'", CountdownView.class);
  }

  @Override
  public void unbind() {
    SequenceIntroView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.sequenceDescriptionTextView = null;
    target.startButton = null;
    target.introSupportLayout = null;
    target.countdownView = null;

    view2131297061.setOnClickListener(null);
    view2131297061 = null;
  }
}
