/*
 * Adds a main menu row's icon and title to the parent binding. The parent constructor runs first,
 * and unbind() clears the two fields before calling the parent's unbind().
 */
package com.cylelix.lom.multiTrainings.menu;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the icon and the title of a main menu row, after the badge of AbstractMenuItemView.
 */
public class MenuMainItemView_ViewBinding extends AbstractMenuItemView_ViewBinding {
  private MenuMainItemView target;

  @UiThread
  public MenuMainItemView_ViewBinding(MenuMainItemView target) {
    // The row is its own source, so only its subtree is searched.
    this(target, target);
  }

  @UiThread
  public MenuMainItemView_ViewBinding(MenuMainItemView target, View source) {
    super(target, source);

    this.target = target;

    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'iconImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuMainItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind() throws here before the parent is reached.
    this.target = null;

    target.iconImageView = null;
    target.titleTextView = null;

    super.unbind();
  }
}
