/*
 * Binds SequenceProfilingEndFragment's container, header image, three text views and back button
 * to its annotated fields after the parent binding runs, and routes back-button clicks to
 * onButtonClick. unbind undoes this: it clears the fields, detaches the listener and then lets the
 * parent release its own bindings.
 */
package com.cylelix.lom.sequences.profiling;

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

public class SequenceProfilingEndFragment_ViewBinding extends SequenceEndFragment_ViewBinding {
  private SequenceProfilingEndFragment target;

  /**
   * Held so unbind can remove the listener from the same view.
   */
  private View view2131689931;

  @UiThread
  public SequenceProfilingEndFragment_ViewBinding(final SequenceProfilingEndFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the layout lacks that id or the
    // view has a different type.
    target.profilingContainer = Utils.findRequiredViewAsType(source, R.id.profiling_container_linear_layout, "field 'profilingContainer'", LinearLayout.class);
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.header_image_view, "field 'headerImageView'", ImageView.class);
    target.profilingTitleTextView = Utils.findRequiredViewAsType(source, R.id.profiling_title_text_view, "field 'profilingTitleTextView'", TextView.class);
    target.profilingProfileTextView = Utils.findRequiredViewAsType(source, R.id.profiling_profile_text_view, "field 'profilingProfileTextView'", TextView.class);
    target.profilingResultTextView = Utils.findRequiredViewAsType(source, R.id.profiling_result_text_view, "field 'profilingResultTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onButtonClick'");
    target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", Button.class);
    view2131689931 = view;
    // Debouncing drops clicks that arrive in quick succession, so one tap leads to a single
    // back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SequenceProfilingEndFragment target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilingContainer = null;
    target.headerImageView = null;
    target.profilingTitleTextView = null;
    target.profilingProfileTextView = null;
    target.profilingResultTextView = null;
    target.backButton = null;

    // The listener is removed before the reference is dropped, and super.unbind runs last.
    view2131689931.setOnClickListener(null);
    view2131689931 = null;

    super.unbind();
  }
}
