/*
 * Extends the menu item binding. The parent constructor binds its part first, then the footer's
 * image button is bound, and unbind() undoes the footer part before calling the parent's.
 */
package com.cylelix.lom.multiTrainings.menu;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the icon button of a footer menu entry, after the badge of AbstractMenuItemView.
 */
public class MenuFooterItemView_ViewBinding extends AbstractMenuItemView_ViewBinding {
  /**
   * Typed reference used only by this class's unbind(); nulling it makes a repeated call throw
   * here.
   */
  private MenuFooterItemView target;

  @UiThread
  public MenuFooterItemView_ViewBinding(MenuFooterItemView target) {
    this(target, target);
  }

  @UiThread
  public MenuFooterItemView_ViewBinding(MenuFooterItemView target, View source) {
    super(target, source);

    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", ImageButton.class);
  }

  @Override
  public void unbind() {
    MenuFooterItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;

    // The parent's unbind() runs last, after this class's own field is cleared.
    super.unbind();
  }
}
