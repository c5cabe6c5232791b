// Generated code from Butter Knife. Do not modify!
package com.cylelix.lom.sequences.single.quiz.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.cylelix.lom.R;
import com.cylelix.lom.views.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the message fragment's header, opponent, message input, character count and button views,
 * and sends button clicks to onNextClick. Unlike the header bindings, it has only the two-argument
 * constructor, so the caller supplies the source view.
 */
public class QuizMessageFragment_ViewBinding<T extends QuizMessageFragment> implements Unbinder {
  protected T target;

  /**
   * The button's view, kept so unbind can detach its click listener.
   */
  private View view2131;

  @UiThread
  public QuizMessageFragment_ViewBinding(final T target, View source) {
    // Set before any lookup. If a required view is missing, the constructor throws and the fields
    // bound so far stay set on the target.
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.opponentAvatarImageView = Utils.findRequiredViewAsType(source, R.id.opponent_avatar_image_view, "field 'opponentAvatarImageView'", CircleImageView.class);
    target.opponentNameTextView = Utils.findRequiredViewAsType(source, R.id.opponent_name_text_view, "field 'opponentNameTextView'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    // Cast to EditText, so the view under this id must be one or the lookup throws.
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'messageEditText'", EditText.class);
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.count_text_view, "field 'countTextView'", TextView.class);
    // The description names both the field and onNextClick, so a missing button is reported for
    // both.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onNextClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131 = view;
    // Debounced, so a quick double tap calls onNextClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws here, because the target was dropped at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootLayout = null;
    target.headerLayout = null;
    target.titleTextView = null;
    target.opponentAvatarImageView = null;
    target.opponentNameTextView = null;
    target.contentLayout = null;
    target.messageEditText = null;
    target.countTextView = null;
    target.button = null;

    // Detached before the reference is dropped, since the listener's captured target would
    // otherwise keep the fragment reachable through the button.
    view2131.setOnClickListener(null);
    view2131 = null;

    this.target = null;
  }
}
