/*
 * Connects a SequenceGapFillEndFragment to its inflated view. The constructor looks up each
 * required view by id, stores it in the fragment's fields and routes back button clicks to
 * setBackButtonClick. unbind reverses all of that. The constructor must run before unbind, and
 * unbind works only once.
 */
package com.cylelix.lom.sequences.single.end;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class SequenceGapFillEndFragment_ViewBinding<T extends SequenceGapFillEndFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view instance.
   */
  private View backButtonView;

  @UiThread
  public SequenceGapFillEndFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'backgroundImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.coachingTitleTextView = Utils.findRequiredViewAsType(source, R.id.coaching_title_text_view, "field 'coachingTitleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
    View view;
    // Looked up as a plain View first, so one lookup serves both the typed field and the listener
    // registration.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'setBackButtonClick'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", Button.class);
    backButtonView = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a fast double tap
    // calls setBackButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBackButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backgroundImageView = null;
    target.titleTextView = null;
    target.coachingTitleTextView = null;
    target.descriptionTextView = null;
    target.backButton = null;

    // Removing the listener drops its captured reference to target, so the button no longer keeps
    // the fragment reachable.
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    this.target = null;
  }
}
