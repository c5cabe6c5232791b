/*
 * Connects CardSurveyFragment to its layout. The constructor looks up each view by id, casts it
 * and stores it in the fragment's fields, then routes clicks on the no-answer checkbox to
 * onNoAnswerClicked. unbind reverses all of this and may be called only once.
 */
package com.cylelix.lom.cards.special.survey;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.views.SegmentedSeekbar;

public class CardSurveyFragment_ViewBinding implements Unbinder {
  private CardSurveyFragment target;

  private View noAnswerView;

  @UiThread
  public CardSurveyFragment_ViewBinding(final CardSurveyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch fails at binding rather than later.
    target.answerTextView = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answerTextView'", TextView.class);
    target.segmentedSeekbar = Utils.findRequiredViewAsType(source, R.id.segmented_seekbar, "field 'segmentedSeekbar'", SegmentedSeekbar.class);
    target.answerLayout = Utils.findRequiredViewAsType(source, R.id.answer_layout, "field 'answerLayout'", LinearLayout.class);
    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.question, "field 'questionTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.no_answer, "field 'noAnswerCheckbox' and method 'onNoAnswerClicked'");
    target.noAnswerCheckbox = Utils.castView(view, R.id.no_answer, "field 'noAnswerCheckbox'", AppCompatCheckBox.class);
    // The checkbox view is kept here so unbind can still remove its click listener after the
    // fragment's fields are cleared.
    noAnswerView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onNoAnswerClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoAnswerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardSurveyFragment target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerTextView = null;
    target.segmentedSeekbar = null;
    target.answerLayout = null;
    target.questionTextView = null;
    target.imageView = null;
    target.noAnswerCheckbox = null;

    noAnswerView.setOnClickListener(null);
    noAnswerView = null;
  }
}
