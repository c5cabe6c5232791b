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

public class SingleMainActivity_ViewBinding extends AbstractMainActivity_ViewBinding {
  private SingleMainActivity target;

  private View leftButtonView;

  private View rightButtonView;

  @UiThread
  public SingleMainActivity_ViewBinding(SingleMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleMainActivity_ViewBinding(final SingleMainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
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
    SingleMainActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.drawerLayout = null;
    target.toolbar = null;
    target.leftButton = null;
    target.leftButtonBadge = null;
    target.rightButton = null;
    target.logoView = null;

    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;

    super.unbind();
  }
}
