/*
 * Binds the end fragment's own views and its continue-button click after the parent binding has
 * bound the inherited ones, and undoes both in unbind.
 */
package com.cylelix.lom.sequences.trainingGame;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.cards.special.situation.CardSituationContinueView;
import com.cylelix.lom.sequences.end.SequenceEndFragment_ViewBinding;

public class SequenceTrainingGameEndFragment_ViewBinding extends SequenceEndFragment_ViewBinding {
  private SequenceTrainingGameEndFragment target;

  private View continueButtonView;

  @UiThread
  public SequenceTrainingGameEndFragment_ViewBinding(final SequenceTrainingGameEndFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so the layout
    // must contain all four views.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.resultTextView = Utils.findRequiredViewAsType(source, R.id.result_text_view, "field 'resultTextView'", TextView.class);
    target.resultImageView = Utils.findRequiredViewAsType(source, R.id.result_image_view, "field 'resultImageView'", ImageView.class);
    target.continueView = Utils.findRequiredViewAsType(source, R.id.continue_view, "field 'continueView'", CardSituationContinueView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.continue_button, "method 'continueTrainingGame'");
    // Kept so that unbind can detach the click listener.
    continueButtonView = view;
    // The debouncing listener drops clicks that arrive right after an accepted one, so a double
    // tap calls continueTrainingGame once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueTrainingGame();
      }
    });
  }

  @Override
  public void unbind() {
    SequenceTrainingGameEndFragment target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.resultTextView = null;
    target.resultImageView = null;
    target.continueView = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;

    // Parent bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
