// Generated code from Butter Knife. Do not modify!
package com.cylelix.lom.sequences.single.quiz.result;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cylelix.lom.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the quiz result screen's views in the source view and stores them in the fragment's
 * fields; unbind() clears them again. T can be any subclass of AbstractQuizResultFragment, so this
 * one binding serves all of them.
 */
public class AbstractQuizResultFragment_ViewBinding<T extends AbstractQuizResultFragment> implements Unbinder {
  /**
   * Protected, so subclass bindings can read it; it becomes null once unbind() has run.
   */
  protected T target;

  @UiThread
  public AbstractQuizResultFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, and the quoted field name goes into that error message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.captionTextView = Utils.findRequiredViewAsType(source, R.id.caption_text_view, "field 'captionTextView'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.correctionButton = Utils.findRequiredViewAsType(source, R.id.correction_button, "field 'correctionButton'", Button.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootLayout = null;
    target.headerLayout = null;
    target.titleTextView = null;
    target.captionTextView = null;
    target.contentLayout = null;
    target.correctionButton = null;
    target.backButton = null;

    // Cleared last, so the check above rejects any later call.
    this.target = null;
  }
}
