/*
 * Connects the views of MultiMainActivity's layout to its fields and click handlers, after the
 * superclass constructor has done its own binding. Both constructors lead to the two-argument one.
 * It looks up each required view in source, casts it and stores it on target. For the left and
 * right buttons it also attaches debounced listeners that forward to onLeftMenuClick and
 * onRightButtonClick. unbind reverses this: it nulls the fields, detaches the listeners kept in
 * leftButtonView and rightButtonView, and then calls super.unbind.
 */
package com.cylelix.lom;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MultiMainActivity_ViewBinding extends AbstractMainActivity_ViewBinding {
  private MultiMainActivity target;

  private View leftButtonView;
  private View rightButtonView;

  @UiThread
  public MultiMainActivity_ViewBinding(MultiMainActivity target) {
    // The window's decor view is the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiMainActivity_ViewBinding(final MultiMainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onLeftMenuClick'");
    target.leftButton = Utils.castView(view, R.id.left_button, "field 'leftButton'", ImageButton.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftMenuClick();
      }
    });
    target.leftButtonBadge = Utils.findRequiredViewAsType(source, R.id.left_button_badge, "field 'leftButtonBadge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_button, "field 'rightButton' and method 'onRightButtonClick'");
    target.rightButton = Utils.castView(view, R.id.right_button, "field 'rightButton'", ImageButton.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightButtonClick();
      }
    });
    target.logoView = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logoView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MultiMainActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.toolbar = null;
    target.leftButton = null;
    target.leftButtonBadge = null;
    target.rightButton = null;
    target.logoView = null;

    // The listeners capture target, so they are removed from the held views to drop that
    // reference.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;

    super.unbind();
  }
}
