/*
 * Binds TrainingDetailContentItemView's three views by id into its fields and sets them back to
 * null on unbind. The one-argument constructor looks the views up in the target itself.
 */
package com.cylelix.lom.trainingDetail.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class TrainingDetailContentItemView_ViewBinding implements Unbinder {
  private TrainingDetailContentItemView target;

  @UiThread
  public TrainingDetailContentItemView_ViewBinding(TrainingDetailContentItemView target) {
    // The view is both the owner and the source, since its layout is inflated into itself.
    this(target, target);
  }

  @UiThread
  public TrainingDetailContentItemView_ViewBinding(TrainingDetailContentItemView target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, and the message names the field.
    target.cellBackground = Utils.findRequiredView(source, R.id.cell_background, "field 'cellBackground'");
    target.pictoImageView = Utils.findRequiredViewAsType(source, R.id.picto, "field 'pictoImageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainingDetailContentItemView target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cellBackground = null;
    target.pictoImageView = null;
    target.title = null;
  }
}
