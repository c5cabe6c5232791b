/*
 * Connects the end fragment's annotated fields to views looked up by id in the source view, and
 * attaches a click listener to the back button that forwards to onBackClick. unbind clears these
 * fields and the listener, then lets the parent binding clear the fields it owns.
 */
package com.cylelix.lom.sequences.regular;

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

public class SequenceDefaultEndFragment_ViewBinding extends SequenceEndFragment_ViewBinding {
  /**
   * Stays set until unbind; a null value marks the bindings as already cleared.
   */
  private SequenceDefaultEndFragment target;

  /**
   * Keeps a reference to the back button so that unbind can detach its click listener.
   */
  private View view2131689931;

  @UiThread
  public SequenceDefaultEndFragment_ViewBinding(final SequenceDefaultEndFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // These required lookups throw if the id is missing from the layout or the view is not of the
    // requested type.
    target.checkCardImageView = Utils.findRequiredViewAsType(source, R.id.card_check_image_view, "field 'checkCardImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
    target.blockMessageLayout = Utils.findRequiredViewAsType(source, R.id.block_message_layout, "field 'blockMessageLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onBackClick'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", Button.class);
    view2131689931 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so onBackClick is not run twice for
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    SequenceDefaultEndFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkCardImageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.blockMessageLayout = null;
    target.backButton = null;

    view2131689931.setOnClickListener(null);
    view2131689931 = null;

    // The parent binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
