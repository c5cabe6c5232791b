/*
 * Connects the survey end fragment's annotated fields and click methods to views in its inflated
 * layout, on top of the bindings set up by the parent binding class. The constructor looks up each
 * view by id, failing if one is missing or has the wrong type. It wires the two buttons to
 * onValidateClick and onRestartClick through debouncing listeners. unbind reverses all of this and
 * may run only once.
 */
package com.cylelix.lom.sequences.survey;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.sequences.end.SequenceEndFragment_ViewBinding;

public class SequenceSurveyEndFragment_ViewBinding extends SequenceEndFragment_ViewBinding {
  private SequenceSurveyEndFragment target;

  private View view2131689956;

  private View view2131689955;

  @UiThread
  public SequenceSurveyEndFragment_ViewBinding(final SequenceSurveyEndFragment target,
      View source) {
    // The parent binding fills the base fragment's views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.checkCardImageView = Utils.findRequiredViewAsType(source, R.id.card_check_image_view, "field 'checkCardImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.blockMessageLayout = Utils.findRequiredViewAsType(source, R.id.block_message_layout, "field 'blockMessageLayout'", LinearLayout.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
    // The button is looked up once, then cast into the field and kept in view2131689956 so that
    // unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.validate_button, "field 'validateButton' and method 'onValidateClick'");
    target.validateButton = Utils.castView(view, R.id.validate_button, "field 'validateButton'", Button.class);
    view2131689956 = view;
    // A DebouncingOnClickListener ignores repeated taps that arrive together, so one burst of taps
    // posts a single completion event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValidateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.restart_button, "field 'restartButton' and method 'onRestartClick'");
    target.restartButton = Utils.castView(view, R.id.restart_button, "field 'restartButton'", Button.class);
    view2131689955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestartClick();
      }
    });
  }

  @Override
  public void unbind() {
    SequenceSurveyEndFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkCardImageView = null;
    target.titleTextView = null;
    target.blockMessageLayout = null;
    target.descriptionTextView = null;
    target.validateButton = null;
    target.restartButton = null;

    // Removing the listeners stops the buttons from holding the fragment through the anonymous
    // listener classes.
    view2131689956.setOnClickListener(null);
    view2131689956 = null;
    view2131689955.setOnClickListener(null);
    view2131689955 = null;

    // The parent's bindings are cleared last, after this class has released its own.
    super.unbind();
  }
}
