/*
 * Binds CoachingItemView's fields to the views in its layout. The constructor finds each required
 * view by id and assigns it straight to the target's fields, which are protected so that this
 * same-package class can write them. The description string is used in the error raised when a
 * view is absent or has the wrong type. unbind nulls every field and the target reference.
 */
package com.cylelix.lom.singleTraining.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.views.circleProgress.DonutProgress;

public class CoachingItemView_ViewBinding<T extends CoachingItemView> implements Unbinder {
  protected T target;

  @UiThread
  public CoachingItemView_ViewBinding(T target, View source) {
    this.target = target;

    // The assignment order here does not have to match the field declaration order; each lookup is
    // independent.
    target.cell = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'cell'", LinearLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.topPartView = Utils.findRequiredViewAsType(source, R.id.top_part_view, "field 'topPartView'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.preview_image_view, "field 'imageView'", ImageView.class);
    target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", DonutProgress.class);
    target.lockerImageView = Utils.findRequiredViewAsType(source, R.id.locker_image_view, "field 'lockerImageView'", ImageView.class);
    target.pictoImageView = Utils.findRequiredViewAsType(source, R.id.picto_image_view, "field 'pictoImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cell = null;
    target.titleTextView = null;
    target.topPartView = null;
    target.imageView = null;
    target.donutProgress = null;
    target.lockerImageView = null;
    target.pictoImageView = null;

    this.target = null;
  }
}
