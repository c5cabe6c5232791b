/*
 * Connects each view field of SequenceSurveyEndFragment to its view, found by id under the given
 * root. It sends validate_button clicks to onValidateClick and restart_button clicks to
 * onRestartClick, each through a debouncing listener. The constructor fills every field; unbind
 * nulls them, detaches both listeners and can run only once.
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

public class SequenceSurveyEndFragment_ViewBinding<T extends SequenceSurveyEndFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the validate button so unbind can detach its listener.
   */
  private View view2131624380;

  /**
   * Holds the restart button so unbind can detach its listener.
   */
  private View view2131624379;

  @UiThread
  public SequenceSurveyEndFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has the wrong
    // type; the quoted text names the field in that error.
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'backgroundImageView'", ImageView.class);
    target.checkCardImageView = Utils.findRequiredViewAsType(source, R.id.card_check_image_view, "field 'checkCardImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.blockMessageLayout = Utils.findRequiredViewAsType(source, R.id.block_message_layout, "field 'blockMessageLayout'", LinearLayout.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the message names both.
    view = Utils.findRequiredView(source, R.id.validate_button, "field 'validateButton' and method 'onValidateClick'");
    target.validateButton = Utils.castView(view, R.id.validate_button, "field 'validateButton'", Button.class);
    view2131624380 = view;
    // The debouncing listener filters out rapid repeated taps before onValidateClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValidateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.restart_button, "field 'restartButton' and method 'onRestartClick'");
    target.restartButton = Utils.castView(view, R.id.restart_button, "field 'restartButton'", Button.class);
    view2131624379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRestartClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the fields have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backgroundImageView = null;
    target.checkCardImageView = null;
    target.titleTextView = null;
    target.blockMessageLayout = null;
    target.descriptionTextView = null;
    target.validateButton = null;
    target.restartButton = null;

    // Both listeners are detached so neither button keeps a reference to the fragment.
    view2131624380.setOnClickListener(null);
    view2131624380 = null;
    view2131624379.setOnClickListener(null);
    view2131624379 = null;

    this.target = null;
  }
}
