/*
 * Binds and releases the view fields of a TodayItemView. The constructor looks up the training
 * name, live badge, icon, cell background and title views in the source view, and unbind nulls all
 * five again.
 */
package com.cylelix.lom.multiTrainings.today;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class TodayItemView_ViewBinding implements Unbinder {
  private TodayItemView target;

  @UiThread
  public TodayItemView_ViewBinding(TodayItemView target) {
    this(target, target);
  }

  @UiThread
  public TodayItemView_ViewBinding(TodayItemView target, View source) {
    this.target = target;

    // The training name lookup is optional and leaves the field null when the layout has no such
    // id. The other four lookups are required and throw when their id is missing.
    target.trainingNameTextView = Utils.findOptionalViewAsType(source, R.id.training_name, "field 'trainingNameTextView'", TextView.class);
    target.liveImageView = Utils.findRequiredViewAsType(source, R.id.live_image_view, "field 'liveImageView'", ImageView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.icon_image_view, "field 'iconImageView'", ImageView.class);
    target.cellBackground = Utils.findRequiredViewAsType(source, R.id.cell_background, "field 'cellBackground'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayItemView target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trainingNameTextView = null;
    target.liveImageView = null;
    target.iconImageView = null;
    target.cellBackground = null;
    target.title = null;
  }
}
