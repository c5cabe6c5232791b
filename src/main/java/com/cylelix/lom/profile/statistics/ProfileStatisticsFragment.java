/*
 * Shows the current learner's profile metrics: a strip of recently unlocked badges that slides in
 * from the right, eight assiduity bars lit in proportion to studiousness, and a time-spent ring
 * with a formatted total. onViewCreated builds the badges and resets the metrics. The badge slide
 * then starts the metric animations, or they start directly when badges are disabled. Every
 * delayed step goes through one static Handler, so onPause can drop pending work and onResume can
 * replay it from a reset state. While resumed, a Realm change listener on the learner resets and
 * re-animates the metrics.
 */
package com.cylelix.lom.profile.statistics;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.cylelix.framework.utils.CollectionUtils;
import com.cylelix.framework.utils.UIUtils;
import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Badge;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.dialogs.badges.BadgeDialogFragment;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.views.SectionsHeaderView;

import io.realm.RealmChangeListener;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ProfileStatisticsFragment extends AbstractFragment {

    /**
     * Static, so every instance of this fragment shares it; onPause clears all of its queued work,
     * not only this instance's.
     */
    private static Handler handler = new Handler();

    @BindView(R.id.main_layout)
    LinearLayout mainLayout;

    @BindView(R.id.badge_list)
    LinearLayout badgeList;
    @BindView(R.id.badge_list_layout)
    HorizontalScrollView badgeListLayout;
    @BindView(R.id.badge_placeholder)
    TextView badgePlaceholder;

    @BindView(R.id.badge_layout)
    LinearLayout badgeLayout;

    @BindView(R.id.badge_section_header)
    SectionsHeaderView badgeSectionHeader;

    @BindView(R.id.assiduity_title)
    TextView assiduityTitle;

    @BindView(R.id.dashboard_studiness_bar_8)
    View studinessBar8;
    @BindView(R.id.dashboard_studiness_bar_7)
    View studinessBar7;
    @BindView(R.id.dashboard_studiness_bar_6)
    View studinessBar6;
    @BindView(R.id.dashboard_studiness_bar_5)
    View studinessBar5;
    @BindView(R.id.dashboard_studiness_bar_4)
    View studinessBar4;
    @BindView(R.id.dashboard_studiness_bar_3)
    View studinessBar3;
    @BindView(R.id.dashboard_studiness_bar_2)
    View studinessBar2;
    @BindView(R.id.dashboard_studiness_bar_1)
    View studinessBar1;

    @BindView(R.id.time_title)
    TextView timeTitle;

    @BindView(R.id.time_progress)
    CircularProgressBar timeProgress;
    @BindView(R.id.time_description)
    TextView timeDescription;

    @BindView(R.id.metrics_layout)
    LinearLayout metricsLayout;

    /**
     * Held only between onResume and onPause, so the listener is removed from the same Realm
     * object it was added to.
     */
    private Learner learner;
    /**
     * True once animateBadges has run for the current view; it tells onResume whether the badge
     * slide still needs to play.
     */
    private boolean badgesAnimated;
    /**
     * Set in onPause when animations were still queued on the handler at the moment they were
     * dropped.
     */
    private boolean animationsDropped;
    private LocalizationManager localization;
    private StyleManager style;



    /**
     * Each change first resets the bars to the track color and the ring to 0, then schedules the
     * fill animations again, so they replay from empty instead of starting from the last state.
     */
    private RealmChangeListener learnerChangeListener = new RealmChangeListener() {
        @Override
        public void onChange() {
            configureAssiduity();
            configureTotalTime();

            animateTimeSpent();
            animateAssiduity();
        }
    };

    public static ProfileStatisticsFragment newInstance() {
        return new ProfileStatisticsFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view gets its own animations from configureBadges, none replayed from the last one.
        animationsDropped = false;
        badgesAnimated = false;

        configureBadges();
        configureAssiduity();
        configureTotalTime();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetched fresh on each resume and nulled in onPause, so onPause relies on a preceding
        // onResume.
        learner = Learner.currentLearner();
        learner.getRealmObject().addChangeListener(learnerChangeListener);

        if (animationsDropped) {
            animationsDropped = false;
            configureAssiduity();
            configureTotalTime();
            // If the badges already slid in, or the badge section is hidden, only the metrics
            // replay; otherwise animateBadges replays the slide and then starts the metrics
            // itself.
            if (badgesAnimated || badgeLayout.getVisibility() == View.GONE) {
                animateTimeSpent();
                animateAssiduity();
            } else {
                animateBadges();
            }
        }
    }

    @Override
    public void onPause() {
        learner.getRealmObject().removeChangeListener(learnerChangeListener);
        learner = null;

        // Drops queued badge, ring and bar animations so none of them touch the views after the
        // pause. onResume replays them when any were still queued.
        animationsDropped = handler.hasMessages(0);
        // hasMessages(0) above is true while any Runnable from postDelayed is pending, because
        // those messages carry what 0; this call then removes every callback and message on the
        // shared handler.
        handler.removeCallbacksAndMessages(null);

        super.onPause();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_profile_statistics;
    }

    @Override
    protected void configureStyle() {
        // Also sets the style field that configureAssiduity, configureTotalTime and the bar
        // runnables read, so those need configureStyle to have run first.
        localization = LocalizationManager.sharedInstance();
        style = StyleManager.sharedInstance();

        // Badges
        {
            badgeSectionHeader.setTitle(localization.localizedString("StatisticsDynamicViewController.badge.title"));

            badgePlaceholder.setText(localization.localizedString("TrainingDetailViewController.badge.placeholder.caption"));

            int color = style.colorForKey("profile.metrics.badges.background");
            badgePlaceholder.setBackgroundColor(color);
            badgeListLayout.setBackgroundColor(color);
        }

        // Global
        {
            int color = style.colorForKey("profile.background");
            metricsLayout.setBackgroundColor(color);
        }

        // Assiduity
        {
            style.configureTextView(assiduityTitle, "profile.metrics.title.text", "cellTitle", "StatisticsDynamicViewController.studiousness.title");
        }

        // Total Time
        {
            style.configureTextView(timeTitle, "profile.metrics.title.text", "cellTitle", "StatisticsDynamicViewController.timeSpent.title");
        }
    }

    private void configureBadges() {
        boolean badgeEnabled = ConfigurationManager.sharedInstance().isBadgeEnabled();

        // Without badges the whole badge section is hidden and the remaining metrics are centered.
        // Their animations start at once instead of waiting for the badge slide.
        if (!badgeEnabled) {
            badgeLayout.setVisibility(View.GONE);
            mainLayout.setGravity(Gravity.CENTER);

            animateTimeSpent();
            animateAssiduity();
        } else {
            final List<Badge> badges = Badge.lastUnlockedBadges(RealmManager.sharedInstance().getDefaultRealm());
            int width = getResources().getDimensionPixelSize(R.dimen.profile_statistics_badge_width);
            int height = getResources().getDimensionPixelSize(R.dimen.profile_statistics_badge_height);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    width,
                    height
            );

            // Each badge is first pushed one screen width to the right with a zero-duration
            // animation, so it starts off screen; animateBadges later moves it back by the same
            // amount.
            int startOffsetX = UIUtils.getScreenWidth(getActivity());

            for (final Badge badge : badges) {
                BadgeView badgeView = new BadgeView(getContext());
                badgeView.configureWithBadge(badge);

                badgeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows the badge dialog and logs the training and badge uids as a
                        // tracking event.
                        NavigationUtils.showDialogFragment(BadgeDialogFragment.newInstanceForReview(badge));

                        Map<String, String> bundle = CollectionUtils.orderedMapFromPairs(
                                "training", badge.getTraining().getUid(),
                                "badge", badge.getUid());
                        EventsTrackingManager.sharedInstance().trackEvent("BadgeDisplayedFromProfile", "Educational", bundle, false);
                    }
                });

                badgeList.addView(badgeView, lp);

                // Setup for animation
                badgeView.animate().translationXBy(+startOffsetX).setDuration(0).start();
            }

            // With no unlocked badges the placeholder text replaces the list; the delayed
            // animateBadges still runs and starts the metric animations.
            badgePlaceholder.setVisibility(badges.isEmpty() ? View.VISIBLE : View.GONE);
            badgeListLayout.setVisibility(badges.isEmpty() ? View.GONE : View.VISIBLE);

            // One second after setup the badges slide in; onPause drops this callback if it is
            // still pending.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    animateBadges();
                }
            }, 1000);
        }
    }

    private void configureAssiduity() {
        final List<View> studinessBars = Arrays.asList(
                studinessBar1,
                studinessBar2,
                studinessBar3,
                studinessBar4,
                studinessBar5,
                studinessBar6,
                studinessBar7,
                studinessBar8
        );

        for (int i = 0; i < studinessBars.size(); i++) {
            // Resets all eight bars to the track color; animateAssiduity later recolors a leading
            // run of them.
            studinessBars.get(i).setBackgroundColor(style.colorForKey("training.popup.progressRing.track"));
        }
    }

    private void configureTotalTime() {
        int progressColor = style.colorForKey("training.popup.progressRing.progress");
        int progressTrackColor = style.colorForKey("training.popup.progressRing.track");

        timeProgress.setBackgroundColor(progressTrackColor);
        timeProgress.setColor(progressColor);
        timeProgress.setProgressBarWidth(getResources().getDimensionPixelSize(R.dimen.profile_statistics_progress_width));
        timeProgress.setBackgroundProgressBarWidth(getResources().getDimensionPixelSize(R.dimen.profile_statistics_progress_track_width));

        style.configureTextView(timeDescription, "profile.metrics.title.text", "title");

        // Setup for animation
        timeProgress.setProgress(0);

        // Reads the learner anew rather than the learner field, which is still null before
        // onResume.
        timeDescription.setText(overallTimeSpentString(Learner.currentLearner().getOverallTimeSpent()));
    }

    private void animateBadges() {
        badgesAnimated = true;
        int animationDuration = 400;
        int offsetX = UIUtils.getScreenWidth(getActivity());
        for (int i = 0; i < badgeList.getChildCount(); i++) {
            View badgeView = badgeList.getChildAt(i);

            // Each badge moves back by one screen width over 400 ms with a slight overshoot,
            // staggered 200 ms apart: the third badge (i = 2) starts after 400 ms.
            badgeView.animate()
                    .translationXBy(-offsetX)
                    .setStartDelay((long) (animationDuration / 2 * i))
                    .setInterpolator(new OvershootInterpolator(1))
                    .setDuration(animationDuration)
                    .start();
        }

        // Start metrics animations
        animateTimeSpent();
        animateAssiduity();
    }

    private void animateTimeSpent() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After a one-second delay the ring fills from its reset value of 0 to 100 over
                // one second; the target does not depend on the time spent.
                timeProgress.setProgressWithAnimation(100, 1000);
            }
        }, 1000);
    }

    private void animateAssiduity() {
        float assiduity = (float) Learner.currentLearner().getStudiousness();

        final List<View> studinessBars = Arrays.asList(
                studinessBar1,
                studinessBar2,
                studinessBar3,
                studinessBar4,
                studinessBar5,
                studinessBar6,
                studinessBar7,
                studinessBar8
        );

        // Number of lit bars: studiousness 0.5 gives floor(8 × 0.5) = 4, and 0.99 gives 7.
        int nbrBarToColor = (int) Math.floor(studinessBars.size() * assiduity);

        for (int i = 0; i < studinessBars.size(); i++) {
            final View bar = studinessBars.get(i);

            // Only bars below that count are scheduled, so when no bar is lit the division by
            // nbrBarToColor is never reached.
            if (i < Math.floor(studinessBars.size() * assiduity)) {
                // Delay is 1000 / nbrBarToColor * i + 1000 ms in integer math. With 4 bars that
                // gives 1000, 1250, 1500 and 1750 ms. With 3 bars, 1000 / 3 = 333 gives 1000, 1333
                // and 1666 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bar.setBackgroundColor(style.colorForKey("training.popup.progressRing.progress"));
                    }
                }, 1000 / nbrBarToColor * i + 1000);
            }
        }
    }

    private String overallTimeSpentString(double overallTimeSpent) {
        // Treats the value as seconds, with minutes at 60 and hours at 3600. Exactly zero is "0m",
        // and any other value under a minute shows as "1m".
        if (overallTimeSpent == 0.0) {
            return "0m";
        } else if (overallTimeSpent < 60.0) {
            return "1m";
        } else if (overallTimeSpent < 60.0 * 60.0) {
            // Minutes truncate: 125 s is 2.08 minutes, giving "2m".
            int minutes = (int) (overallTimeSpent / 60.0 % 60.0);
            return String.format(Locale.getDefault(), "%dm", minutes);
        } else {
            // Hours plus zero-padded minutes: 3725 s gives 1 hour and 62.08 % 60 = 2 minutes, so
            // "1h02".
            int hours = (int) (overallTimeSpent / (60.0 * 60.0));
            int minutes = (int) (overallTimeSpent / 60.0 % 60.0);
            return String.format(Locale.getDefault(), "%dh%02d", hours, minutes);
        }
    }

}
