/*
 * Binds views from VideoIntroductionActivity's layout to its fields and connects the start
 * button's click to onStartButtonClick, following the Butter Knife binder pattern. unbind clears
 * those fields and the click listener. The one-argument constructor uses the window's decor view
 * as the search root. The findRequired calls throw when a view id is missing from the layout, and
 * the message names the field that failed.
 */
package com.cylelix.lom.videoIntroduction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class VideoIntroductionActivity_ViewBinding implements Unbinder {
  private VideoIntroductionActivity target;

  private View startButtonView;

  @UiThread
  public VideoIntroductionActivity_ViewBinding(VideoIntroductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoIntroductionActivity_ViewBinding(final VideoIntroductionActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.start_button, "field 'startButton' and method 'onStartButtonClick'");
    target.startButton = Utils.castView(view, R.id.start_button, "field 'startButton'", Button.class);
    // Keeps the button view so unbind can remove its listener after the target's field has been
    // cleared.
    startButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables clicking,
    // so a rapid double tap calls onStartButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartButtonClick();
      }
    });
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logoImageView'", ImageView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animationView'", ImageView.class);
    target.gradientView = Utils.findRequiredView(source, R.id.gradient, "field 'gradientView'");
    target.placeholderImageView = Utils.findRequiredViewAsType(source, R.id.placeholder, "field 'placeholderImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoIntroductionActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startButton = null;
    target.logoImageView = null;
    target.animationView = null;
    target.gradientView = null;
    target.placeholderImageView = null;

    // Removing the anonymous listener drops its hold on the target activity.
    startButtonView.setOnClickListener(null);
    startButtonView = null;
  }
}
