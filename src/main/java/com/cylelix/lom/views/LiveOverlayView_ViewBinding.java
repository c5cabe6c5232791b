/*
 * Binds LiveOverlayView's pointView and titleView to the views with ids point and title under
 * source, and fails at once if either is missing or of the wrong type. unbind clears both fields
 * and the target, so a second unbind throws.
 */
package com.cylelix.lom.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class LiveOverlayView_ViewBinding implements Unbinder {
  private LiveOverlayView target;

  @UiThread
  public LiveOverlayView_ViewBinding(LiveOverlayView target) {
    // The view itself is the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public LiveOverlayView_ViewBinding(LiveOverlayView target, View source) {
    this.target = target;

    target.pointView = Utils.findRequiredViewAsType(source, R.id.point, "field 'pointView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveOverlayView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointView = null;
    target.titleView = null;
  }
}
