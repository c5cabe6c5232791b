/*
 * Adds this fragment's background image and fading view to the base scroll fragment binding, and
 * clears them on unbind.
 */
package com.cylelix.lom.sequences.scroll.impl.trainingGame;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.sequences.scroll.SequenceScrollFragment_ViewBinding;

public class SequenceTrainingGameFragment_ViewBinding<T extends SequenceTrainingGameFragment> extends SequenceScrollFragment_ViewBinding<T> {

  @UiThread
  public SequenceTrainingGameFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_image_view, "field 'backgroundImageView'", ImageView.class);
    target.fadingView = Utils.findRequiredView(source, R.id.fading_view, "field 'fadingView'");
  }

  @Override
  public void unbind() {
    // A local reference is taken first so the fields can still be cleared after super.unbind runs.
    T target = this.target;

    super.unbind();

    target.backgroundImageView = null;
    target.fadingView = null;
  }
}
