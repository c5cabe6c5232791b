/*
 * Binds the block list and continue footer of CardSituationCorrectionView and sends continue
 * button taps to continueTrainingGame. unbind clears the fields and removes the click listener,
 * and a second call throws.
 */
package com.cylelix.lom.cards.special.situation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.blocksList.BlocksList;

public class CardSituationCorrectionView_ViewBinding implements Unbinder {
  private CardSituationCorrectionView target;

  private View continueButtonView;

  @UiThread
  public CardSituationCorrectionView_ViewBinding(CardSituationCorrectionView target) {
    this(target, target);
  }

  @UiThread
  public CardSituationCorrectionView_ViewBinding(final CardSituationCorrectionView target, View source) {
    this.target = target;

    target.blockList = Utils.findRequiredViewAsType(source, R.id.block_list, "field 'blockList'", BlocksList.class);
    target.continueView = Utils.findRequiredViewAsType(source, R.id.continue_view, "field 'continueView'", CardSituationContinueView.class);
    View view;
    // The continue button sits inside the nested CardSituationContinueView, and the lookup still
    // finds it because it searches the whole subtree of the source.
    view = Utils.findRequiredView(source, R.id.continue_button, "method 'continueTrainingGame'");
    // Kept so that unbind can remove the click listener.
    continueButtonView = view;
    // The debouncing listener drops a click that comes while another is still being handled, so
    // one rapid double tap produces a single continueTrainingGame call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueTrainingGame();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardSituationCorrectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blockList = null;
    target.continueView = null;

    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
