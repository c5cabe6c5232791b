/*
 * Binds the single content text view of a WallPushItem on top of the shared header, footer and
 * root bound by the parent binding, and clears that view before the parent's unbind clears the
 * shared ones.
 */
package com.cylelix.lom.wall.items;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.wall.items.common.AbstractWallItem_ViewBinding;

public class WallPushItem_ViewBinding extends AbstractWallItem_ViewBinding {

  private WallPushItem target;

  @UiThread
  public WallPushItem_ViewBinding(WallPushItem target) {
    this(target, target);
  }

  @UiThread
  public WallPushItem_ViewBinding(WallPushItem target, View source) {
    super(target, source);

    this.target = target;

    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WallPushItem target = this.target;
    // Guards against a second unbind, which would otherwise run the parent's unbind again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTextView = null;

    super.unbind();
  }
}
