/*
 * Binds the scrolling player's pager and card frame from the given view, after the parent binding
 * has bound its own fields, and clears both on unbind. Both lookups are required, so a layout
 * lacking either id makes the constructor throw.
 */
package com.cylelix.lom.sequences.scroll;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.sequences.SequenceFragment_ViewBinding;
import com.cylelix.lom.views.VerticalNonSwipeableViewPager;

public class SequenceScrollFragment_ViewBinding<T extends SequenceScrollFragment> extends SequenceFragment_ViewBinding<T> {
  @UiThread
  public SequenceScrollFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", VerticalNonSwipeableViewPager.class);
    target.cardSupportFrameLayout = Utils.findRequiredViewAsType(source, R.id.card_support_frame_layout, "field 'cardSupportFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind(), so the fields below can still be cleared even if
    // the parent binding drops its reference to the target.
    T target = this.target;

    super.unbind();

    target.viewPager = null;
    target.cardSupportFrameLayout = null;
  }
}
