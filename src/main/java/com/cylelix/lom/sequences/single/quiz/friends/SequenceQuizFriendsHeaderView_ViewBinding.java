// Generated code from Butter Knife. Do not modify!
package com.cylelix.lom.sequences.single.quiz.friends;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cylelix.lom.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the friends header's root layout, add button and title, and routes add-button clicks to
 * the header's onAddClick.
 */
public class SequenceQuizFriendsHeaderView_ViewBinding<T extends SequenceQuizFriendsHeaderView> implements Unbinder {
  protected T target;

  /**
   * Keeps the clicked view so unbind can remove its listener. It is held apart from
   * target.addButton, which unbind nulls.
   */
  private View view2131;

  @UiThread
  public SequenceQuizFriendsHeaderView_ViewBinding(T target) {
    this(target, target);
  }

  @UiThread
  public SequenceQuizFriendsHeaderView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootLayout'", LinearLayout.class);
    // Found as a plain View first, so the same reference serves both for the typed field and for
    // the click listener.
    view = Utils.findRequiredView(source, R.id.add_button, "field 'addButton' and method 'onAddClick'");
    target.addButton = Utils.castView(view, R.id.add_button, "field 'addButton'", Button.class);
    view2131 = view;
    // The debouncing listener ignores clicks that follow too closely, so a double tap does not run
    // onAddClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootLayout = null;
    target.addButton = null;
    target.titleTextView = null;

    // Removing the listener also drops its captured reference to the target, so the header is no
    // longer held through the button.
    view2131.setOnClickListener(null);
    view2131 = null;

    this.target = null;
  }
}
