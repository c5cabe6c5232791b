/*
 * Connects SequenceChallengeEndFragment to its inflated views. The constructor finds each required
 * view by id, casts it to the outlet's type and wires the back button to backButtonClick. unbind
 * reverses this, clearing every outlet and the click listener so the fragment holds no views
 * afterwards.
 */
package com.cylelix.lom.sequences.scroll.impl.end;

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

public class SequenceChallengeEndFragment_ViewBinding<T extends SequenceChallengeEndFragment> implements Unbinder {
  protected T target;

  private View view2131624357;

  @UiThread
  public SequenceChallengeEndFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'backgroundImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.coachingTitleTextView = Utils.findRequiredViewAsType(source, R.id.coaching_title_text_view, "field 'coachingTitleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description_text_view, "field 'descriptionTextView'", TextView.class);
    // The back button is looked up once and kept in a field; it serves both as an outlet and as
    // the view whose listener unbind must later remove.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'backButtonClick'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", Button.class);
    view2131624357 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap calls
    // backButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backgroundImageView = null;
    target.titleTextView = null;
    target.coachingTitleTextView = null;
    target.descriptionTextView = null;
    target.backButton = null;

    view2131624357.setOnClickListener(null);
    view2131624357 = null;

    this.target = null;
  }
}
