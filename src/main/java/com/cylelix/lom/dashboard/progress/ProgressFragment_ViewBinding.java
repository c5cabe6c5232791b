/*
 * Connects ProgressFragment's view fields to the views inside an inflated layout, and later clears
 * them. The constructor looks up each id in source and writes the result straight into the
 * fragment's non-private fields. unbind sets the same fields back to null and drops the stored
 * target. Each @BindView field in ProgressFragment has one lookup line and one clearing line here,
 * so adding, renaming or retyping such a field needs matching changes in both places.
 */
package com.cylelix.lom.dashboard.progress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.multiTrainings.menu.MenuProfileView;
import com.cylelix.lom.views.SectionsHeaderView;
import com.cylelix.lom.views.circleProgress.DonutProgress;

public class ProgressFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value afterwards marks the bindings as cleared.
   */
  private ProgressFragment target;

  @UiThread
  public ProgressFragment_ViewBinding(ProgressFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException when the id is absent from
    // source, naming the quoted field in the message. It also checks the view's class, so a layout
    // that lacks a view or gives it another type fails here rather than later.
    target.profileView = Utils.findRequiredViewAsType(source, R.id.profile_view, "field 'profileView'", MenuProfileView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.studinessTextView = Utils.findRequiredViewAsType(source, R.id.studiness_text_view, "field 'studinessTextView'", TextView.class);
    target.progressTextView = Utils.findRequiredViewAsType(source, R.id.progress_text_view, "field 'progressTextView'", TextView.class);
    target.donutProgress = Utils.findRequiredViewAsType(source, R.id.donut_progress, "field 'donutProgress'", DonutProgress.class);
    target.badgeLayout = Utils.findRequiredViewAsType(source, R.id.badge_layout, "field 'badgeLayout'", LinearLayout.class);
    // The bars are plain View fields, so findRequiredView checks only that each one is present,
    // not its type.
    target.studinessBar1 = Utils.findRequiredView(source, R.id.dashboard_studiness_bar_1, "field 'studinessBar1'");
    target.studinessBar2 = Utils.findRequiredView(source, R.id.dashboard_studiness_bar_2, "field 'studinessBar2'");
    target.studinessBar3 = Utils.findRequiredView(source, R.id.dashboard_studiness_bar_3, "field 'studinessBar3'");
    target.studinessBar4 = Utils.findRequiredView(source, R.id.dashboard_studiness_bar_4, "field 'studinessBar4'");
    target.studinessBar5 = Utils.findRequiredView(source, R.id.dashboard_studiness_bar_5, "field 'studinessBar5'");
    target.studinessBar6 = Utils.findRequiredView(source, R.id.dashboard_studiness_bar_6, "field 'studinessBar6'");
    target.studinessBar7 = Utils.findRequiredView(source, R.id.dashboard_studiness_bar_7, "field 'studinessBar7'");
    target.studinessBar8 = Utils.findRequiredView(source, R.id.dashboard_studiness_bar_8, "field 'studinessBar8'");
    target.studinessBar9 = Utils.findRequiredView(source, R.id.dashboard_studiness_bar_9, "field 'studinessBar9'");
    target.studinessBar10 = Utils.findRequiredView(source, R.id.dashboard_studiness_bar_10, "field 'studinessBar10'");
    target.badgeSectionHeader = Utils.findRequiredViewAsType(source, R.id.badge_section_header, "field 'badgeSectionHeader'", SectionsHeaderView.class);
    target.badgePlaceholder = Utils.findRequiredViewAsType(source, R.id.badge_placeholder, "field 'badgePlaceholder'", TextView.class);
    target.badgeList = Utils.findRequiredViewAsType(source, R.id.badge_list, "field 'badgeList'", LinearLayout.class);
    target.badgeListLayout = Utils.findRequiredViewAsType(source, R.id.badge_list_layout, "field 'badgeListLayout'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared before the views are nulled, so a
    // second unbind call fails fast with IllegalStateException.
    ProgressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference keeps the fragment from holding views of a layout it no longer
    // uses.
    target.profileView = null;
    target.titleTextView = null;
    target.studinessTextView = null;
    target.progressTextView = null;
    target.donutProgress = null;
    target.badgeLayout = null;
    target.studinessBar1 = null;
    target.studinessBar2 = null;
    target.studinessBar3 = null;
    target.studinessBar4 = null;
    target.studinessBar5 = null;
    target.studinessBar6 = null;
    target.studinessBar7 = null;
    target.studinessBar8 = null;
    target.studinessBar9 = null;
    target.studinessBar10 = null;
    target.badgeSectionHeader = null;
    target.badgePlaceholder = null;
    target.badgeList = null;
    target.badgeListLayout = null;
  }
}
