/*
 * Binds the seven child views of a home training cell from the cell itself: image, title, category
 * text, overlay, category layout, pictogram and progress pie. unbind() nulls each of them.
 */
package com.cylelix.lom.multiTrainings.home.trainings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cylelix.lom.views.PlaceholderImageView;
import com.filippudak.ProgressPieView.ProgressPieView;

import com.cylelix.lom.R;

/**
 * Binds the views of HomeTrainingItemView; unbind() reverses every step.
 */
public class HomeTrainingItemView_ViewBinding implements Unbinder {
  private HomeTrainingItemView target;

  @UiThread
  public HomeTrainingItemView_ViewBinding(HomeTrainingItemView target) {
    // With one argument the cell is its own source, so only its subtree is searched.
    this(target, target);
  }

  @UiThread
  public HomeTrainingItemView_ViewBinding(HomeTrainingItemView target, View source) {
    this.target = target;

    // Every lookup here is required: if any id is missing or holds another view class,
    // construction throws and the fields after it stay unset.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", PlaceholderImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.category, "field 'categoryTextView'", TextView.class);
    // The overlayView field is filled from the overlay_sandbox id, checked as an ImageView.
    target.overlayView = Utils.findRequiredViewAsType(source, R.id.overlay_sandbox, "field 'overlayView'", ImageView.class);
    target.categoryLayout = Utils.findRequiredViewAsType(source, R.id.category_layout, "field 'categoryLayout'", LinearLayout.class);
    target.pictoImageView = Utils.findRequiredViewAsType(source, R.id.picto, "field 'pictoImageView'", ImageView.class);
    // The progress pie comes from an outside library, and its class is checked like the others.
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", ProgressPieView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTrainingItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes a second unbind() throw rather than repeat.
    this.target = null;

    target.imageView = null;
    target.titleTextView = null;
    target.categoryTextView = null;
    target.overlayView = null;
    target.categoryLayout = null;
    target.pictoImageView = null;
    target.progressView = null;
  }
}
