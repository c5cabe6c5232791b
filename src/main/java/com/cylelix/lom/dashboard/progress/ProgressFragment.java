/*
 * Builds the dashboard progress screen: a ten-bar studiousness gauge, a donut chart of the current
 * training's progress, either the logged-in learner's profile or a plain title, and a row of
 * unlocked badges. configureStyle caches the StyleManager in the style field and colors
 * backgrounds and captions. onViewCreated then fills the screen from Learner.currentLearner(),
 * Training.currentTraining(), LoginManager and the default Realm. configureStudiness and
 * configureProgress read the cached style, so they depend on configureStyle having run first.
 * Tapping a badge opens its review dialog through NavigationUtils.
 */
package com.cylelix.lom.dashboard.progress;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Badge;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.dialogs.badges.BadgeDialogFragment;
import com.cylelix.lom.multiTrainings.menu.MenuProfileView;
import com.cylelix.lom.profile.statistics.BadgeView;
import com.cylelix.lom.utils.LoginManager;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.utils.progressGradientColor.ProgressGradientColor;
import com.cylelix.lom.views.SectionsHeaderView;
import com.cylelix.lom.views.circleProgress.DonutProgress;
import com.cylelix.lom.views.circleProgress.DonutProgressTheme;

import java.util.Arrays;
import java.util.List;

/**
 * Dashboard interactive progression display Fragment
 */
public class ProgressFragment extends AbstractFragment {

    public static final String ProgressFragment_DASHBOARD_KEY = "progress";

    /**
     * Set only in configureStyle; if it is still null when configureStudiness or configureProgress
     * runs, they throw NullPointerException.
     */
    private StyleManager style;

    @BindView(R.id.profile_view) MenuProfileView profileView;
    @BindView(R.id.title_text_view) protected TextView titleTextView;
    @BindView(R.id.studiness_text_view) protected TextView studinessTextView;
    @BindView(R.id.progress_text_view) protected TextView progressTextView;

    @BindView(R.id.donut_progress) protected DonutProgress donutProgress;
    @BindView(R.id.badge_layout) protected LinearLayout badgeLayout;

    /**
     * configureStudiness collects these bars in order with bar 1 first, so the lowest-numbered
     * bars are the ones filled.
     */
    @BindView(R.id.dashboard_studiness_bar_1) protected View studinessBar1;
    @BindView(R.id.dashboard_studiness_bar_2) protected View studinessBar2;
    @BindView(R.id.dashboard_studiness_bar_3) protected View studinessBar3;
    @BindView(R.id.dashboard_studiness_bar_4) protected View studinessBar4;
    @BindView(R.id.dashboard_studiness_bar_5) protected View studinessBar5;
    @BindView(R.id.dashboard_studiness_bar_6) protected View studinessBar6;
    @BindView(R.id.dashboard_studiness_bar_7) protected View studinessBar7;
    @BindView(R.id.dashboard_studiness_bar_8) protected View studinessBar8;
    @BindView(R.id.dashboard_studiness_bar_9) protected View studinessBar9;
    @BindView(R.id.dashboard_studiness_bar_10) protected View studinessBar10;

    @BindView(R.id.badge_section_header) SectionsHeaderView badgeSectionHeader;
    @BindView(R.id.badge_placeholder) TextView badgePlaceholder;
    @BindView(R.id.badge_list) LinearLayout badgeList;
    @BindView(R.id.badge_list_layout) HorizontalScrollView badgeListLayout;

    public static ProgressFragment newInstance() {
        return new ProgressFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The helpers use the bound view fields and the style field without null checks.
        configureStudiness();
        configureProgress();
        configureProfile();
        configureBadges();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_progress;
    }

    @Override
    protected void configureStyle() {
        style = StyleManager.sharedInstance();
        int background = style.colorForKey("profile.metrics.badges.background");
        badgePlaceholder.setBackgroundColor(background);
        badgeListLayout.setBackgroundColor(background);
        // getView() can be null, so the root background is set only when a view exists.
        if (getView() != null) {
            getView().setBackgroundColor(style.colorForKey("progress.background"));
        }
        style.configureTextView(titleTextView, "progress.title.text", "dashboardTitle", "ProgressViewController.title");
        badgeSectionHeader.setTitle(LocalizationManager.sharedInstance().localizedString("StatisticsDynamicViewController.badge.title"));
        badgePlaceholder.setText(LocalizationManager.sharedInstance().localizedString("TrainingDetailViewController.badge.placeholder.caption"));
    }

    private void configureStudiness() {
        double studiness = Learner.currentLearner().getStudiousness();
        List<View> bars = Arrays.asList(studinessBar1, studinessBar2, studinessBar3, studinessBar4, studinessBar5, studinessBar6, studinessBar7, studinessBar8, studinessBar9, studinessBar10);
        int i = 0;
        for (View bar : bars) {
            // A bar is filled when its index is below floor(studiness * 10). For studiness 0.37,
            // floor(3.7) = 3, so bars 1 to 3 take the gradient color for 0.37 and bars 4 to 10
            // take the border color; a value of 1.0 or more fills all ten, and 0 or less fills
            // none.
            if (i < Math.floor(studiness*10)) {
                // Every filled bar gets the same color, picked from the overall studiness rather
                // than from the bar's position.
                bar.setBackgroundColor(ProgressGradientColor.sharedInstance().colorForProgress(studiness));
            }
            else {
                bar.setBackgroundColor(style.colorForKey("progress.progression.border"));
            }
            i++;
        }
        style.configureTextView(studinessTextView, "progress.statistic.text", "body", "ProgressViewController.studiousness.title");
    }

    private void configureProgress() {
        DonutProgressTheme theme = new DonutProgressTheme();
        theme.setUnfinishedStrokeColor(style.colorForKey("progress.progression.border"));
        theme.setFinishedStrokeColor(style.colorForKey("progress.progression.content"));
        theme.setInnerBackgroundColor(Color.TRANSPARENT);
        theme.setTextColor(style.colorForKey("progress.progression.content"));
        donutProgress.setTheme(theme);
        // On tablets the donut's current text size is doubled, so the result depends on whatever
        // size was already set.
        if (StyleManager.isTablet()) {
            donutProgress.setTextSize(donutProgress.getTextSize() * 2);
        }
        style.configureTextView(progressTextView, "progress.statistic.text", "body", "ProgressViewController.progress.title");

        // Progress is scaled to a whole percentage: 0.456 becomes 45.6, which rounds to 46 before
        // it is set on the donut.
        int progress = (int)Math.round(Training.currentTraining().getProgress() * 100) ;
        donutProgress.setProgress(progress);
    }

    private void configureProfile() {
        // The profile view replaces the title only when login is required and a user is logged in;
        // in every other case the title is shown and the profile is hidden.
        if (LoginManager.sharedInstance().loginRequired() && LoginManager.sharedInstance().userLogged()) {
            // logged learner
            profileView.configureWithUser(Learner.currentLearner(), false, true);
            titleTextView.setVisibility(View.GONE);
            profileView.setVisibility(View.VISIBLE);
        }
        else {
            // no learner is logged
            titleTextView.setVisibility(View.VISIBLE);
            profileView.setVisibility(View.GONE);
        }
    }

    private void configureBadges() {
        // With badges disabled, the whole badge block is hidden and the Realm is not queried.
        if (!Training.currentTraining().isBadgesEnabled()) {
            badgeLayout.setVisibility(View.GONE);
        }
        else {
            final List<Badge> badges = Badge.allUnlockedBadges(RealmManager.sharedInstance().getDefaultRealm());

            int height = getResources().getDimensionPixelSize(R.dimen.profile_statistics_badge_height);
            int width = getResources().getDimensionPixelSize(R.dimen.profile_statistics_badge_width);

            // One LayoutParams of the fixed badge width and height is shared by every badge view
            // added below.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);

            // Each badge is captured as final so that its click listener opens the review dialog
            // for that badge.
            for (final Badge badge : badges) {
                BadgeView badgeView = new BadgeView(getContext());
                badgeView.configureWithBadge(badge);
                badgeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigationUtils.showDialogFragment(BadgeDialogFragment.newInstanceForReview(badge));
                    }
                });
                // Badge views are appended to badgeList in the order allUnlockedBadges returns
                // them.
                badgeList.addView(badgeView, lp);
            }
            // An empty list hides the scroll row and shows the placeholder caption set in
            // configureStyle; otherwise the row is shown and the placeholder hidden.
            badgeListLayout.setVisibility(badges.isEmpty() ? View.GONE : View.VISIBLE);
            badgePlaceholder.setVisibility(badges.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
