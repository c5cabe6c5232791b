/*
 * Assigns the page's three views from its view tree and clears them again on unbind, keeping the
 * target only until then.
 */
package com.cylelix.lom.introduction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the image, title and caption of an introduction page; unbind() releases them.
 */
public class IntroductionPageView_ViewBinding implements Unbinder {
  private IntroductionPageView target;

  @UiThread
  public IntroductionPageView_ViewBinding(IntroductionPageView target) {
    // The page is itself the view whose children are searched.
    this(target, target);
  }

  @UiThread
  public IntroductionPageView_ViewBinding(IntroductionPageView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or of another type, naming the field in
    // its message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.captionTextView = Utils.findRequiredViewAsType(source, R.id.caption, "field 'captionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroductionPageView target = this.target;
    // A second unbind fails, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.titleTextView = null;
    target.captionTextView = null;
  }
}
