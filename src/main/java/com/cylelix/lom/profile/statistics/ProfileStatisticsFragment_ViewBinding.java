/*
 * Connects a ProfileStatisticsFragment to its inflated layout. The constructor finds each view by
 * id in the source view and stores it in the fragment's matching package-visible field, and unbind
 * clears those fields again. The ids and types here must match the fragment's @BindView
 * declarations.
 */
package com.cylelix.lom.profile.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.cylelix.lom.R;
import com.cylelix.lom.views.SectionsHeaderView;

public class ProfileStatisticsFragment_ViewBinding implements Unbinder {
  private ProfileStatisticsFragment target;

  @UiThread
  public ProfileStatisticsFragment_ViewBinding(ProfileStatisticsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
    // from the layout or the view has another type. A layout change that drops or retypes a view
    // therefore fails at bind time rather than later.
    target.badgeSectionHeader = Utils.findRequiredViewAsType(source, R.id.badge_section_header, "field 'badgeSectionHeader'", SectionsHeaderView.class);
    target.badgePlaceholder = Utils.findRequiredViewAsType(source, R.id.badge_placeholder, "field 'badgePlaceholder'", TextView.class);
    target.badgeList = Utils.findRequiredViewAsType(source, R.id.badge_list, "field 'badgeList'", LinearLayout.class);
    target.badgeListLayout = Utils.findRequiredViewAsType(source, R.id.badge_list_layout, "field 'badgeListLayout'", HorizontalScrollView.class);
    target.assiduityTitle = Utils.findRequiredViewAsType(source, R.id.assiduity_title, "field 'assiduityTitle'", TextView.class);
    // The bars are stored as plain View, so no type check applies to them.
    target.studinessBar8 = Utils.findRequiredView(source, R.id.dashboard_studiness_bar_8, "field 'studinessBar8'");
    target.studinessBar7 = Utils.findRequiredView(source, R.id.dashboard_studiness_bar_7, "field 'studinessBar7'");
    target.studinessBar6 = Utils.findRequiredView(source, R.id.dashboard_studiness_bar_6, "field 'studinessBar6'");
    target.studinessBar5 = Utils.findRequiredView(source, R.id.dashboard_studiness_bar_5, "field 'studinessBar5'");
    target.studinessBar4 = Utils.findRequiredView(source, R.id.dashboard_studiness_bar_4, "field 'studinessBar4'");
    target.studinessBar3 = Utils.findRequiredView(source, R.id.dashboard_studiness_bar_3, "field 'studinessBar3'");
    target.studinessBar2 = Utils.findRequiredView(source, R.id.dashboard_studiness_bar_2, "field 'studinessBar2'");
    target.studinessBar1 = Utils.findRequiredView(source, R.id.dashboard_studiness_bar_1, "field 'studinessBar1'");
    target.timeTitle = Utils.findRequiredViewAsType(source, R.id.time_title, "field 'timeTitle'", TextView.class);
    target.timeProgress = Utils.findRequiredViewAsType(source, R.id.time_progress, "field 'timeProgress'", CircularProgressBar.class);
    target.timeDescription = Utils.findRequiredViewAsType(source, R.id.time_description, "field 'timeDescription'", TextView.class);
    target.metricsLayout = Utils.findRequiredViewAsType(source, R.id.metrics_layout, "field 'metricsLayout'", LinearLayout.class);
    target.badgeLayout = Utils.findRequiredViewAsType(source, R.id.badge_layout, "field 'badgeLayout'", LinearLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target first makes a second unbind throw instead of running again.
    ProfileStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the old view hierarchy be released; any code that reads these fields
    // after unbind sees null.
    target.badgeSectionHeader = null;
    target.badgePlaceholder = null;
    target.badgeList = null;
    target.badgeListLayout = null;
    target.assiduityTitle = null;
    target.studinessBar8 = null;
    target.studinessBar7 = null;
    target.studinessBar6 = null;
    target.studinessBar5 = null;
    target.studinessBar4 = null;
    target.studinessBar3 = null;
    target.studinessBar2 = null;
    target.studinessBar1 = null;
    target.timeTitle = null;
    target.timeProgress = null;
    target.timeDescription = null;
    target.metricsLayout = null;
    target.badgeLayout = null;
    target.mainLayout = null;
  }
}
