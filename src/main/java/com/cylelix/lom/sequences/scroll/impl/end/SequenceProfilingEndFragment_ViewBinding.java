/*
 * Connects each view field of SequenceProfilingEndFragment to its view, found by id under the
 * given root, and sends back_button clicks to onButtonClick through a debouncing listener. The
 * constructor fills every field, and unbind clears the fields and the listener. unbind works once
 * per binding; a second call finds target null and throws.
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

public class SequenceProfilingEndFragment_ViewBinding<T extends SequenceProfilingEndFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the back button so unbind can detach its click listener.
   */
  private View view2131624357;

  @UiThread
  public SequenceProfilingEndFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has the wrong
    // type; the quoted text names the field in that error.
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'backgroundImageView'", ImageView.class);
    target.profilingContainer = Utils.findRequiredViewAsType(source, R.id.profiling_container_linear_layout, "field 'profilingContainer'", LinearLayout.class);
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.header_image_view, "field 'headerImageView'", ImageView.class);
    target.profilingTitleTextView = Utils.findRequiredViewAsType(source, R.id.profiling_title_text_view, "field 'profilingTitleTextView'", TextView.class);
    target.profilingProfileTextView = Utils.findRequiredViewAsType(source, R.id.profiling_profile_text_view, "field 'profilingProfileTextView'", TextView.class);
    target.profilingResultTextView = Utils.findRequiredViewAsType(source, R.id.profiling_result_text_view, "field 'profilingResultTextView'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the message names both.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onButtonClick'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", Button.class);
    view2131624357 = view;
    // The debouncing listener filters out rapid repeated taps before onButtonClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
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
    target.profilingContainer = null;
    target.headerImageView = null;
    target.profilingTitleTextView = null;
    target.profilingProfileTextView = null;
    target.profilingResultTextView = null;
    target.backButton = null;

    // The listener is removed so the button no longer keeps a reference to the fragment.
    view2131624357.setOnClickListener(null);
    view2131624357 = null;

    this.target = null;
  }
}
