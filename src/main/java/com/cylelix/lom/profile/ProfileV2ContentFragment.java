/*
 * Shows the current learner's profile screen: a header with avatar, banner, name and job title, a
 * row of configurable statistic tiles, and a badge grid. Each onStart reads the current learner
 * again and rebuilds the statistics, badges and header, so the screen is refreshed every time the
 * fragment starts. The event bus registration made there is paired with the unregister in onStop,
 * and while registered an avatar update reloads only the avatar. The badge area depends on whether
 * multi-training is enabled: either one tile per training that opens that training's badges, or
 * the current training's badges listed directly with an unlocked count in the title.
 */
package com.cylelix.lom.profile;

import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Badge;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.types.ImmutableList;
import com.cylelix.lom.data.types.ProfileIndicatorFormatType;
import com.cylelix.lom.data.types.ProfileIndicatorType;
import com.cylelix.lom.events.AvatarUpdatedEvent;
import com.cylelix.lom.events.ChangeAvatarEvent;
import com.cylelix.lom.profile.badges.BadgeByTrainingAdapter;
import com.cylelix.lom.profile.badges.BadgeDetailAdapter;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.configurationManager.ConfigurationManagerModel;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.configurationManager.StyleableSpan;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.views.AvatarLettersView;
import com.cylelix.lom.views.HeaderImageView;
import com.cylelix.lom.views.NoDataView;
import com.cylelix.lom.views.itemDecorators.DividerItemDecorator;
import com.cylelix.lom.views.itemDecorators.SpacingItemDecorator;
import com.cylelix.modules.widget.circularImageView.CircularImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProfileV2ContentFragment extends AbstractFragment {

    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.avatar)
    CircularImageView avatarImageView;

    /**
     * Receives the avatar picture or the learner's initials from loadAvatar, while the
     * CircularImageView above is only styled here and receives the avatar click.
     */
    @BindView(R.id.avatar_image)
    AvatarLettersView avatarImageImageView;

    @BindView(R.id.banner)
    HeaderImageView bannerImageView;

    @BindView(R.id.name)
    TextView nameTextView;

    @BindView(R.id.function)
    TextView functionTextView;

    @BindView(R.id.appbar)
    AppBarLayout headerLayout;

    @BindView(R.id.profile_stats_list)
    LinearLayout statsLayout;

    /**
     * Placeholder that only multi-training mode can show, when there are no training tiles;
     * single-training mode always hides it.
     */
    @BindView(R.id.no_data)
    NoDataView noDataView;

    /**
     * Shows a plain caption in multi-training mode and a styled "unlocked/all caption" text in
     * single-training mode.
     */
    @BindView(R.id.badgeTitle)
    TextView badgeTitle;

    @BindView(R.id.badgeByTraining)
    RecyclerView badgesRecyclerView;

    /**
     * Visible only when an edition URL is configured.
     */
    @BindView(R.id.edit)
    ImageButton editButton;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.separator)
    View separator;


    /**
     * Takes no arguments, because all content is read from the current learner when the fragment
     * starts.
     */
    public static ProfileV2ContentFragment newInstance() {
        return new ProfileV2ContentFragment();
    }
    
    @Override
    public void onStart() {
        super.onStart();

        // EventBus rejects a second registration of the same subscriber, so this must stay paired
        // with the unregister in onStop.
        EventBus.getDefault().register(this);
        // The learner is fetched once per start and passed to every configure step, so all
        // sections show the same snapshot.
        Learner user = Learner.currentLearner();
        //Init statistics
        configureStatistics(user);
        //init skills
        configureSkills(user);
        //init badges
        configureBadges(user);
        //init title/profile picture/name/function
        configureLearnerInfo(user);
    }


    @Override
    public void onStop() {
        // Unregisters before super.onStop, mirroring the registration made after super.onStart, so
        // no avatar event reaches a stopped fragment.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_profile_v2_content;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The grid column count comes from a resource that can differ per configuration, so the
        // badge grid is rebuilt to use the new value; configureBadges removes the old decorations
        // first.
        configureBadges(Learner.currentLearner());
        bannerImageView.updatePadding();
    }

    @Override
    protected void configureStyle() {
        StyleManager styleManager = StyleManager.sharedInstance();

        avatarImageView.setBorderColor(styleManager.colorForKey("profile.avatar.border"));
        avatarImageView.setBackgroundColor(styleManager.colorForKey("leaderboard.header.placeholder.background"));

        /*
            USER INFO VIEW
         */
        int backgroundColor = styleManager.colorForKey("profile.background");
        coordinatorLayout.setBackgroundColor(backgroundColor);
        // The coordinator and the app bar get the same color so the header has the same background
        // as the page behind it.
        headerLayout.setBackgroundColor(backgroundColor);
        styleManager.configureTextView(nameTextView, "profile.title.text");
        styleManager.configureAlignment(nameTextView, styleManager.alignmentForKey("profile.title.text"));
        styleManager.configureTextView(functionTextView, "profile.subtitle.text");
        styleManager.configureAlignment(functionTextView, styleManager.alignmentForKey("profile.subtitle.text"));

        // This placeholder appears only when the multi-training badge list is empty.
        noDataView.configure("ui/placeholders/my_trainings.png", LocalizationManager.sharedInstance().localizedString("MyTrainingsViewController.noTrainings.caption"), AssetsManager.sharedInstance());

        separator.setBackgroundColor(styleManager.colorForKey("profile.section.separator"));
    }

    private void configureLearnerInfo(Learner user) {
        loadAvatar(user);
        bannerImageView.configure(R.dimen.fresco_category_banner_ratio, R.dimen.catalog_category_cover_horizontal_padding);
        bannerImageView.setCover(AssetsManager.sharedInstance(), "customer/covers/profile.jpg");
        nameTextView.setText(user.getFullName());
        // A null or empty title hides the line with GONE, so it takes no space under the name.
        if (TextUtils.isEmpty(user.getTitle())) {
            functionTextView.setVisibility(View.GONE);
        }
        else {
            functionTextView.setVisibility(View.VISIBLE);
            functionTextView.setText(user.getTitle());
        }

        // With no edition URL the edit button is removed with GONE; otherwise it is tinted with
        // the profile pictogram color before being shown.
        if (TextUtils.isEmpty(ApplicationConfiguration.sharedInstance().editionUrl())) {
            editButton.setVisibility(View.GONE);
        }
        else {
            editButton.setImageResource(R.drawable.ic_edit);
            DrawableUtils.tintImageDrawable(editButton, StyleManager.sharedInstance().colorForKey("profile.picto"));
            editButton.setVisibility(View.VISIBLE);
        }
    }

    private void loadAvatar(Learner user) {
        // Also called from the AvatarUpdatedEvent handler, so a new avatar can be shown without
        // rebuilding the other sections.
        avatarImageImageView.bind(user.getAvatarImageDownloadUrl(), Learner.getInitials(user), AssetsManager.sharedInstance());
    }

    private void configureStatistics(Learner user) {
        // Tiles are built in the order of this configured list.
        List<ConfigurationManagerModel.Ui.Profile> items = ConfigurationManager.get().getUi().getProfile();
        // Returning here skips removeAllViews, so tiles built on an earlier start stay on screen.
        if (items == null) {
            return;
        }

        List<StatDescription> stats = new ArrayList<>();
        for (ConfigurationManagerModel.Ui.Profile item : items) {
            ProfileIndicatorType indicatorType = ProfileIndicatorType.fromString(item.getType());

            // Indicator types without a case below add no tile.
            switch(indicatorType) {
                case METADATA:
                    stats.add(buildMetadata(user, item));
                    break;
                case TIME:
                    stats.add(buildHoursSpent(user));
                    break;
                case TOTAL_POINTS:
                    stats.add(buildTotalPoints(user));
                    break;
                case COMPLETED_TRAININGS:
                    stats.add(buildCompletedTraining(user));
                    break;
                case TOTAL_PROGRESS:
                    stats.add(buildTotalProgress(user));
                    break;
                case STUDIOUSNESS:
                    stats.add(buildStudiousness(user));
                    break;
            }
        }

        // Zero width with weight 1 makes the tiles share the row equally; with three tiles, each
        // gets a third of the width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1;

        // onStart runs on every start, so without this clear the tiles would be appended again
        // each time.
        statsLayout.removeAllViews();
        for (StatDescription stat : stats) {
            StatisticView statView = new StatisticView(getContext());
            statView.setData(stat);
            statsLayout.addView(statView, params);
        }
    }

    private void configureBadges(Learner user) {
        configureBadgesSection();
        // Both badge modes add a decoration, so without this loop repeated starts or configuration
        // changes would stack spacing or dividers.
        while (badgesRecyclerView.getItemDecorationCount() > 0)
            badgesRecyclerView.removeItemDecorationAt(0);
        if (ConfigurationManager.sharedInstance().multiTrainingEnabled())
            configureBadgesForMultiTrainings(user);
        else
            configureBadgesForSingleTraining();
    }

    private void configureBadgesForMultiTrainings(Learner learner) {
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.profile_training_list_divider_height);
        SpacingItemDecorator spacingItemDecorator = new SpacingItemDecorator(dividerHeight, 2, false, true);
        badgesRecyclerView.addItemDecoration(spacingItemDecorator);

        int columnsNumber = getResources().getInteger(R.integer.profile_grid_column_number);
        GridLayoutManager gridManager = new GridLayoutManager(getContext(), columnsNumber);
        badgesRecyclerView.setLayoutManager(gridManager);
        badgesRecyclerView.setHasFixedSize(false);

        // Selecting a training tile navigates to that training's badge list.
        BadgeByTrainingAdapter adapter = new BadgeByTrainingAdapter(getContext(), learner,
                new BadgeByTrainingAdapter.OnBadgeDetailForTrainingListener() {
                    @Override
                    public void onTrainingSelected(Training training) {
                        NavigationUtils.showBadgesForTraining(training, true);
                    }
                });

        badgesRecyclerView.setAdapter(adapter);
        // An empty adapter shows the placeholder and hides the grid; the section title stays
        // visible in this mode.
        noDataView.setVisibility(badgesRecyclerView.getAdapter().getItemCount() == 0 ? View.VISIBLE : View.GONE);
        badgesRecyclerView.setVisibility(badgesRecyclerView.getAdapter().getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }

    private void configureBadgesForSingleTraining() {
        int columnsNumber = getResources().getInteger(R.integer.profile_grid_column_number);
        GridLayoutManager gridManager = new GridLayoutManager(getContext(), columnsNumber);
        badgesRecyclerView.setLayoutManager(gridManager);
        badgesRecyclerView.setHasFixedSize(false);
        // Lists every badge of the current training, in the order given by
        // sortedBadgesForTraining.
        List<Badge> allBadges = Badge.sortedBadgesForTraining(RealmManager.sharedInstance().getDefaultRealm(), Training.currentTraining());
        BadgeDetailAdapter adapter = new BadgeDetailAdapter(allBadges, getContext());
        badgesRecyclerView.setAdapter(adapter);
        DividerItemDecorator divider = new DividerItemDecorator(getContext(), getFullDivider(), 0, false, false);
        badgesRecyclerView.addItemDecoration(divider);
        // Here the placeholder is always hidden; an empty list instead hides both the grid and its
        // title.
        noDataView.setVisibility(View.GONE);
        badgesRecyclerView.setVisibility(badgesRecyclerView.getAdapter().getItemCount() == 0 ? View.GONE : View.VISIBLE);
        badgeTitle.setVisibility(badgesRecyclerView.getAdapter().getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds a divider in the section separator color, sized to the divider height on both axes
     * and inset on the left and right so it stops short of the list edges.
     */
    private InsetDrawable getFullDivider() {
        int size = getResources().getDimensionPixelSize(R.dimen.header_list_divider_height);
        int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.header_list_divider_horizontal_padding);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(StyleManager.sharedInstance().colorForKey("profile.section.separator"));
        drawable.setSize(size, size);
        return new InsetDrawable(drawable, horizontalPadding, 0, horizontalPadding, 0);
    }

    protected void configureBadgesSection() {
        StyleManager styleManager = StyleManager.sharedInstance();

        if (ConfigurationManager.sharedInstance().multiTrainingEnabled()) {
            styleManager.configureTextView(badgeTitle, "profile.section.text");
            styleManager.configureAlignment(badgeTitle, styleManager.alignmentForKey("profile.section.text"));
            badgeTitle.setText(LocalizationManager.sharedInstance().localizedString("ProfileBadgeViewController.badges.count.caption"));
        } else {
            styleManager.configureAlignment(badgeTitle, styleManager.alignmentForKey("profile.section.text"));

            // Single-training mode counts, from the current training's badges, the ones that are
            // unlocked.
            ImmutableList<Badge> badgesForTraining = Training.currentTraining().getBadges();
            int unlocked = 0;
            for (Badge badge : badgesForTraining) {
                if (badge.isUnlocked()) unlocked++;
            }
            int all = badgesForTraining.size();
            String localizedString = LocalizationManager.sharedInstance().localizedString("ProfileBadgeViewController.badges.count.caption");
            // For example, with 3 of 10 badges unlocked and the caption "Badges", this builds
            // "3/10 Badges".
            String localizedKey = unlocked + "/" + all + " " + localizedString;
            SpannableStringBuilder str = new SpannableStringBuilder(localizedKey);
            // The count is the length of the text before the first space, so "3/10 Badges" gives 4
            // and the primary style covers "3/10".
            int count = localizedKey.split(" ")[0].length();
            str.setSpan(new StyleableSpan("badges.section.primary.text"), 0, count, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Starting at count + 1 skips the space, so the secondary style covers only the
            // caption, which is "Badges" in the example.
            str.setSpan(new StyleableSpan("badges.section.secondary.text"), count + 1, localizedKey.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            badgeTitle.setText(str);
        }
    }

    private boolean canShowInitialAvatar() {
        Learner user = Learner.currentLearner();
        return !TextUtils.isEmpty(user.getFirstname()) || !TextUtils.isEmpty(user.getLastname());
    }

    private StatDescription buildHoursSpent(Learner user) {
        //hours spend
        String elapsedString = overallTimeSpentString(user.getOverallTimeSpent());
        return new StatDescription(elapsedString,
                LocalizationManager.sharedInstance().localizedString("StatisticsDynamicViewController.timeSpent.title"));
    }

    /**
     * Worked values: 0 gives "0m", 45 gives "1m", 150 gives "2m" and 3725 gives "1h02".
     */
    private String overallTimeSpentString(double ellapsedInSeconds) {
        if (ellapsedInSeconds == 0) {
            return "0m";
        }
        else if (ellapsedInSeconds < 60) {
            // Any time under one minute that is not zero is shown as one minute, never as zero.
            return "1m";
        }
        else if (ellapsedInSeconds < 3600) {
            // Minutes are truncated: 150 seconds is 2.5 minutes, and the cast gives 2.
            int minutes = (int) ((ellapsedInSeconds / 60) % 60);
            return String.format(Locale.getDefault(), "%dm", minutes);
        }
        // Hours are truncated and the remaining minutes are padded to two digits: 3725 seconds
        // gives 1 hour and 62.08 % 60 = 2 minutes, so "1h02".
        int hours = (int) (ellapsedInSeconds / 3600);
        int minutes = (int) ((ellapsedInSeconds / 60) % 60);
        return String.format(Locale.getDefault(), "%dh%02d", hours, minutes);
    }

    private StatDescription buildCompletedTraining(Learner user) {
        String elapsedString = String.valueOf(user.getCompletedTrainings());
        return new StatDescription(elapsedString,
                LocalizationManager.sharedInstance().localizedString("UserStatisticsViewController.trainingsCompleted.caption"));
    }

    private StatDescription buildTotalPoints(Learner user) {
        String elapsedString;
        String pointsLabelKey;
        long totalPoints = user.getTotalPoints();
        // Picks the label key by count: 0 uses "none", 1 uses "one", and every other value uses
        // "many".
        if (totalPoints == 0)
            pointsLabelKey = "StatisticsDynamicViewController.totalPoints.title.none";
        else if (totalPoints == 1)
            pointsLabelKey = "StatisticsDynamicViewController.totalPoints.title.one";
        else
            pointsLabelKey = "StatisticsDynamicViewController.totalPoints.title.many";

        elapsedString = StringUtils.getHumanReadableNumber(user.getTotalPoints());
        String str = LocalizationManager.sharedInstance().localizedString(pointsLabelKey);
        return new StatDescription(elapsedString, str);
    }

    private StatDescription buildStudiousness(Learner user) {
        // The fraction becomes a percent by truncation, so 0.456 is shown as 45.
        String elapsedString = String.valueOf((int) (user.getStudiousness() * 100));
        return new StatDescription(elapsedString,
                true, LocalizationManager.sharedInstance().localizedString("StatisticsDynamicViewController.studiousness.title"));
    }

    private StatDescription buildTotalProgress(Learner user) {
        double totalProgress = user.getTotalProgress(RealmManager.sharedInstance().getDefaultRealm());
        // The progress is truncated, not rounded, so 72.9 is shown as 72.
        String elapsedString = String.valueOf((int) totalProgress);
        return new StatDescription(elapsedString,
                true, LocalizationManager.sharedInstance().localizedString("ProgressViewController.progress.title"));
    }
    private StatDescription buildMetadata(Learner user, ConfigurationManagerModel.Ui.Profile item) {
        String code = item.getCode();
        String title = item.getTitle();
        Object rawValue = user.getMetadataValue(code);

        // The configured format decides how the learner's raw metadata value for the item code is
        // turned into text.
        ProfileIndicatorFormatType valueType = ProfileIndicatorFormatType.fromString(item.getFormat());
        String str;
        switch(valueType) {
            case INT:
                str = StringUtils.getHumanReadableNumber(ValuesUtils.integerFromObject(rawValue));
                break;
            case STRING:
                String valueStr = ValuesUtils.stringFromObject(rawValue);
                // A null or empty value is shown as "-" so the tile is not blank.
                if (TextUtils.isEmpty(valueStr))
                    valueStr = "-";
                str = valueStr;
                break;
            // Any other format also shows "-" instead of the value.
            default:
                str = "-";
                break;
        }

        // The configured title is used as a localization key, not as display text.
        return new StatDescription(str, false, LocalizationManager.sharedInstance().localizedString(title));
    }

    @Subscribe
    public void onEvent(AvatarUpdatedEvent event) {
        // Reads the current learner again so the updated avatar URL is used, and only the avatar
        // view is refreshed.
        loadAvatar(Learner.currentLearner());
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.avatar)
    public void onAvatarClick() {
        // This class does not subscribe to ChangeAvatarEvent; it only posts it for other
        // subscribers to handle.
        EventBus.getDefault().post(new ChangeAvatarEvent());
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.edit)
    public void onEditProfileClick() {
        NavigationUtils.showProfileEdition(getContext(), false);
    }

    private void configureSkills(Learner user){

    }


}
