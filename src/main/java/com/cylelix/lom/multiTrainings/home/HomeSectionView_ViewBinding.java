/*
 * Fills a HomeSectionView's header, list, placeholder and header layout from its own view tree.
 * unbind() nulls all four, and a second unbind() throws.
 */
package com.cylelix.lom.multiTrainings.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the views of HomeSectionView; unbind() reverses every step.
 */
public class HomeSectionView_ViewBinding implements Unbinder {
  private HomeSectionView target;

  @UiThread
  public HomeSectionView_ViewBinding(HomeSectionView target) {
    // Used when the view binds itself: the source to search is the view itself.
    this(target, target);
  }

  @UiThread
  public HomeSectionView_ViewBinding(HomeSectionView target, View source) {
    this.target = target;

    // The header and the list use required lookups, which throw if the id is missing or holds
    // another class.
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", HomeSectionHeaderView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Optional lookups give null when the id is absent, so placeholder and headerLayout are null
    // on layouts without them, and code reading them must check.
    target.placeholder = Utils.findOptionalViewAsType(source, R.id.placeholder, "field 'placeholder'", TextView.class);
    target.headerLayout = Utils.findOptionalViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.recyclerView = null;
    target.placeholder = null;
    target.headerLayout = null;
  }
}
