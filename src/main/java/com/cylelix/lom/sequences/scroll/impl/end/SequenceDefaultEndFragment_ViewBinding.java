/*
 * Binds SequenceDefaultEndFragment to its views. The constructor resolves all six outlets by id,
 * with type checks, and routes back-button clicks to onBackClick; unbind clears them again. The
 * binding keeps the target and the back button view so unbind can detach the listener. After
 * unbind both are null, and a further call throws.
 */
package com.cylelix.lom.sequences.scroll.impl.end;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class SequenceDefaultEndFragment_ViewBinding<T extends SequenceDefaultEndFragment> implements Unbinder {
  protected T target;

  private View view2131624357;

  @UiThread
  public SequenceDefaultEndFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'backgroundImageView'", ImageView.class);
    target.checkCardImageView = Utils.findRequiredViewAsType(source, R.id.card_check_image_view, "field 'checkCardImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
    target.blockMessageLayout = Utils.findRequiredViewAsType(source, R.id.block_message_layout, "field 'blockMessageLayout'", LinearLayout.class);
    // The lookup message names both the field and the method, so a missing back button reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onBackClick'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", Button.class);
    view2131624357 = view;
    // Clicks go through DebouncingOnClickListener, which ignores rapid repeats, so onBackClick
    // runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backgroundImageView = null;
    target.checkCardImageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.blockMessageLayout = null;
    target.backButton = null;

    // The listener is removed before the field is cleared; otherwise the button would keep a
    // reference to this binding and, through it, the fragment.
    view2131624357.setOnClickListener(null);
    view2131624357 = null;

    this.target = null;
  }
}
