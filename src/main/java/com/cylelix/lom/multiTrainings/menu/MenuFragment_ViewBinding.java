/*
 * Looks up the side menu's views in the given source and puts a click listener on the login button
 * that calls the fragment's onLoginClick. unbind() nulls the six fields, then detaches the
 * listener.
 */
package com.cylelix.lom.multiTrainings.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the side menu's profile header, item lists, footer and login bar, and routes the login
 * button to onLoginClick; unbind() reverses this.
 */
public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  /**
   * Held so that unbind() can take the listener off the button after the fragment's field is
   * cleared.
   */
  private View loginButtonView;

  @UiThread
  public MenuFragment_ViewBinding(final MenuFragment target, View source) {
    this.target = target;

    View view;
    target.profileView = Utils.findRequiredViewAsType(source, R.id.profile_view, "field 'profileView'", MenuProfileView.class);
    target.menuContentLayout = Utils.findRequiredViewAsType(source, R.id.menu_content, "field 'menuContentLayout'", LinearLayout.class);
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLayout'", LinearLayout.class);
    // Fetched as a plain View so that one lookup serves as the listener host and, once castView
    // checks it is a Button, as the field.
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'onLoginClick'");
    target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // ButterKnife's debouncing listener drops further clicks until its posted re-enable runs, so a
    // quick double tap calls onLoginClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    target.menuFooterBackground = Utils.findRequiredViewAsType(source, R.id.menu_footer_background, "field 'menuFooterBackground'", ImageView.class);
    target.menuFooterLayout = Utils.findRequiredViewAsType(source, R.id.menu_footer, "field 'menuFooterLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileView = null;
    target.menuContentLayout = null;
    target.loginLayout = null;
    target.loginButton = null;
    target.menuFooterBackground = null;
    target.menuFooterLayout = null;

    // The listener holds the fragment through its final target; removing it stops the button from
    // calling the fragment after unbind.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
