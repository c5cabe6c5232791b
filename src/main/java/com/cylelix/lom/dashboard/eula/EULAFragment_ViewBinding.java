/*
 * Fills EULAFragment's title and web view fields from the given source view, and keeps the
 * fragment until unbind clears both; only the two-argument constructor exists, so the caller must
 * supply the view to search.
 */
package com.cylelix.lom.dashboard.eula;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the optional title and the web view of EULAFragment; unbind() reverses every step.
 */
public class EULAFragment_ViewBinding implements Unbinder {
  private EULAFragment target;

  @UiThread
  public EULAFragment_ViewBinding(EULAFragment target, View source) {
    this.target = target;

    // This lookup is optional, so titleTextView stays null when the source has no R.id.title,
    // while a missing webview throws on the next line.
    target.titleTextView = Utils.findOptionalViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EULAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.webview = null;
  }
}
