/*
 * Connects a SequenceQuizInvitationButtonsHeaderView to its inflated views for ButterKnife.bind.
 * The constructor looks up each required id, casts it and stores it in the target's fields. It
 * also routes both button clicks to the view's click methods through debouncing listeners. unbind
 * reverses this and may be called only once.
 */
package com.cylelix.lom.sequences.single.quiz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class SequenceQuizInvitationButtonsHeaderView_ViewBinding<T extends SequenceQuizInvitationButtonsHeaderView> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the target's fields are cleared.
   */
  private View randomButtonView;

  private View opponentListButtonView;

  @UiThread
  public SequenceQuizInvitationButtonsHeaderView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the source, so a layout without this button fails at bind
    // time rather than later.
    view = Utils.findRequiredView(source, R.id.random_button, "field 'randomButton' and method 'onRandomDuelClick'");
    target.randomButton = Utils.castView(view, R.id.random_button, "field 'randomButton'", Button.class);
    randomButtonView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so one tap posts one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRandomDuelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.opponent_list_button, "field 'opponentListButton' and method 'onOpponentsListClick'");
    target.opponentListButton = Utils.castView(view, R.id.opponent_list_button, "field 'opponentListButton'", Button.class);
    opponentListButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpponentsListClick();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.randomButton = null;
    target.opponentListButton = null;
    target.titleTextView = null;

    // Clearing the listener stops the button from holding on to the target through the anonymous
    // listener.
    randomButtonView.setOnClickListener(null);
    randomButtonView = null;
    opponentListButtonView.setOnClickListener(null);
    opponentListButtonView = null;

    this.target = null;
  }
}
