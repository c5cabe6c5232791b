/*
 * Binds SuggestedActivityView's fields and wires its listeners. The home image gets both a click
 * listener and a touch listener, and the button gets a click listener; each one forwards to the
 * target's methods. The two views are kept in fields so that unbind can detach their listeners
 * after nulling the target's fields.
 */
package com.cylelix.lom.singleTraining.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class SuggestedActivityView_ViewBinding<T extends SuggestedActivityView> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listeners set on these views.
   */
  private View homeImageView;

  private View nextActivityButtonView;

  @UiThread
  public SuggestedActivityView_ViewBinding(final T target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.suggested_root, "field 'rootView'", ViewGroup.class);
    View view;
    // findRequiredView and castView are separate here because the same view is needed as a plain
    // View to attach the listeners.
    view = Utils.findRequiredView(source, R.id.home_image_view, "field 'imageView', method 'showSuggestedSequence', and method 'onTouch'");
    target.imageView = Utils.castView(view, R.id.home_image_view, "field 'imageView'", ImageView.class);
    homeImageView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap does not open the sequence twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSuggestedSequence();
      }
    });
    // The touch result is forwarded unchanged; the target returns false, so the view still goes on
    // to deliver its click.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_activity_button, "field 'nextActivityButton' and method 'showSuggestedSequence'");
    target.nextActivityButton = Utils.castView(view, R.id.next_activity_button, "field 'nextActivityButton'", ImageButton.class);
    nextActivityButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSuggestedSequence();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.captionTextView = Utils.findRequiredViewAsType(source, R.id.caption_text_view, "field 'captionTextView'", TextView.class);
    target.headerContentView = Utils.findRequiredViewAsType(source, R.id.header_content, "field 'headerContentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootView = null;
    target.imageView = null;
    target.nextActivityButton = null;
    target.titleTextView = null;
    target.captionTextView = null;
    target.headerContentView = null;

    // Removing the listeners stops these views from holding a reference to the target after
    // unbinding.
    homeImageView.setOnClickListener(null);
    homeImageView.setOnTouchListener(null);
    homeImageView = null;
    nextActivityButtonView.setOnClickListener(null);
    nextActivityButtonView = null;

    this.target = null;
  }
}
