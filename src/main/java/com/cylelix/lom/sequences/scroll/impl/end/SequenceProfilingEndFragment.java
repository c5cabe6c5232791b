/*
 * Shows the result screen at the end of a profiling sequence. configureEndChallenge takes a map
 * from profile uid to raw points and turns each profile's points into a share of the total over
 * visible profiles. It picks the visible profile with the most points as the user's result and,
 * when the sequence asks for it, reorders and writes the training agenda. It then calls
 * refreshProfileResult to fill the views. The fields profilesData, profilingData, userProfile and
 * shouldShowTrainingPath carry state from that step to the view refresh and to the button handler.
 * configureEndChallenge must run once the views are bound, because refreshProfileResult writes
 * into them.
 */
package com.cylelix.lom.sequences.scroll.impl.end;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nicolasgoutaland.markupparser.MarkupParser;
import com.nicolasgoutaland.markupparser.MarkupParserManager;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.dashboard.DashboardFragment;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.Profile;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceProfile;
import com.cylelix.lom.data.model.impl.SequenceProfiling;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.sequences.end.SequenceEndFragment;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SequenceProfilingEndFragment extends SequenceEndFragment {

    @BindView(R.id.background_image_view)
    protected ImageView backgroundImageView;
    @BindView(R.id.profiling_container_linear_layout)
    protected LinearLayout profilingContainer;
    @BindView(R.id.header_image_view)
    protected ImageView headerImageView;
    @BindView(R.id.profiling_title_text_view)
    protected TextView profilingTitleTextView;
    @BindView(R.id.profiling_profile_text_view)
    protected TextView profilingProfileTextView;
    @BindView(R.id.profiling_result_text_view)
    protected TextView profilingResultTextView;
    @BindView(R.id.back_button)
    protected Button backButton;

    /**
     * Looked up by name in configureStyle; refreshProfileResult passes whatever is stored here at
     * that moment when rendering the description text.
     */
    private MarkupParser parser;
    /**
     * Maps profile uid to that profile's share of the visible total as a Double, or to Integer 0
     * when the total is zero; readers go through Number or doubleFromObject so both forms work.
     */
    private Map<String, Object> profilingData;
    /**
     * The visible profile with strictly the most points, or null when no visible profile scored
     * above zero; this choice drives the title, description and detail rows.
     */
    private Profile userProfile;
    /**
     * Visible, non-skipped profiles in sequence order; each becomes one detail row.
     */
    private List<SequenceProfile> profilesData;
    /**
     * Only set at the end of refreshProfileResult, so before configureEndChallenge runs the button
     * always falls back to back().
     */
    private boolean shouldShowTrainingPath = false;

    /**
     * Only the two uids go into the arguments; the sequence must have a training, or
     * getTraining().getUid() throws a NullPointerException.
     */
    public static SequenceProfilingEndFragment newInstance(Sequence sequence) {
        Bundle arguments = new Bundle();
        arguments.putString("arg_sequence_uid", sequence.getUid());
        arguments.putString("arg_training_uid", sequence.getTraining().getUid());
        SequenceProfilingEndFragment endFragment = new SequenceProfilingEndFragment();
        endFragment.setArguments(arguments);
        return endFragment;
    }

    //region Structure
    // ========================================================================================
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sequence_profiling_end;
    }

    @Override
    protected void configureStyle() {
        parser = MarkupParserManager.registeredMarkupParser("endSequenceProfilingParser");

        // Back button
        ConfigurationManager configurationManager = ConfigurationManager.sharedInstance();
        configurationManager.configureButton(backButton, "sequence.end.button");
        // Runs after configureButton, so any padding that call applied is replaced by zero.
        backButton.setPadding(0, 0, 0, 0);

        // The title takes the "body" style when detailed results are shown, and "bannerTitle"
        // otherwise.
        configurationManager.configureTextView(profilingTitleTextView, "sequence.profiling.header.title.text", sequenceProfiling().isShowsDetailedResult()?"body":"bannerTitle");
        configurationManager.configureAlignment(profilingTitleTextView, configurationManager.alignmentForKey("sequence.profiling.header.title.text"));

        configurationManager.configureTextView(profilingProfileTextView, "sequence.profiling.header.profile.text", "body");

        configurationManager.configureTextView(profilingResultTextView, "sequence.profiling.result.text", "body");

        backgroundImageView.setBackgroundColor(ConfigurationManager.sharedInstance().colorForKey("sequence.profiling.background"));

        headerImageView.setBackgroundColor(ConfigurationManager.sharedInstance().colorForKey("sequence.profiling.result.overlay.background"));

    }
    // ========================================================================================
    //endregion

    //region Interactions
    // ========================================================================================
    @OnClick(R.id.back_button)
    public void onButtonClick() {
        // True only when the sequence updates the training path and the "dashboard" configuration
        // lists "trainingPath"; in that case two navigation events are posted instead of back().
        if (shouldShowTrainingPath) {
            // Back to trainings list
            EventBus.getDefault().post(NavigationEvent.popNavigationEvent("HomeFragment"));
            // Then go to training path
            EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(DashboardFragment.newInstance("trainingPath")));
        } else {
            back();
        }
    }
    // ========================================================================================
    //endregion

    //region Configuration
    // ========================================================================================
    public void configureEndChallenge(Map<String, Object> profilingData) {
        List<SequenceProfile> profilesData = new ArrayList<>();
        List<SequenceProfile> referenceProfilesData = new ArrayList<>();
        Map<String, Object> nowProfilingData = new HashMap<>();
        // Reset so that a repeated call cannot keep a winner from an earlier call.
        userProfile = null;

        // The total counts only visible profiles, while the loop divides every non-skipped profile
        // by it, hidden ones included. With visible A=3, B=1 and hidden H=4, the total is 4 and
        // the shares are A 0.75, B 0.25, H 1.0.
        Integer pointsTotal = extractTotalPoints(profilingData);

        // Starts at zero and the comparison below is strict, so a winner needs at least one point,
        // and on a tie the earlier profile in sequence order keeps the win.
        int scoreMax = 0;
        boolean ignoresEmptyProfiles = sequenceProfiling().isIgnoresEmptyProfiles();
        for (SequenceProfile sequenceProfile : sequenceProfiling().getSequenceProfiles()) {
            // Points
            Integer points = ValuesUtils.integerFromObject(profilingData.get(sequenceProfile.getProfile().getUid()));

            // If user has zero point and we want to ignore these, ignore it
            if (points == 0 && ignoresEmptyProfiles) {
                // A skipped profile gets no entry in either list or in nowProfilingData.
                continue;
            }

            // Hidden profiles stay in this list, so the agenda update sees them even though they
            // are never displayed.
            referenceProfilesData.add(sequenceProfile);

            if (!sequenceProfile.getProfile().isHiddenFromResults()) {
                // Add only profiles which are not hidden from results to 'profilesData'
                profilesData.add(sequenceProfile);

                // Get best result for users to display more detailed information
                if (points > scoreMax) {
                    // With A=3 then B=5 in order, scoreMax becomes 3 at A, then B replaces it with
                    // 5.
                    scoreMax = points;
                    userProfile = sequenceProfile.getProfile();
                }
            }

            // Guards the division. When every visible profile has zero points, each share is
            // stored as Integer 0.
            if (pointsTotal != 0) {
                nowProfilingData.put(sequenceProfile.getProfile().getUid(), ((double)points)/((double)(pointsTotal)));
            } else {
                nowProfilingData.put(sequenceProfile.getProfile().getUid(), 0);
            }
        }
        // Assigned before refreshTrainingAgenda because its comparator reads this.profilingData.
        this.profilesData = profilesData;
        this.profilingData = nowProfilingData;

        // Sandbox trainings never have their agenda rewritten.
        if (sequenceProfiling().isUpdatesTrainingPath() && !sequenceProfiling().getTraining().isSandbox()) {
            refreshTrainingAgenda(referenceProfilesData);
        }
        refreshProfileResult();
    }

    /**
     * Sums the raw points of profiles not hidden from results. It ignores the empty-profile
     * setting, which makes no difference because zero adds nothing.
     */
    private int extractTotalPoints(Map<String, Object> profilingData) {
        int total = 0;

        for (SequenceProfile sequenceProfile : sequenceProfiling().getSequenceProfiles()) {
            if (!sequenceProfile.getProfile().isHiddenFromResults()) {
                int points = ValuesUtils.integerFromObject(profilingData.get(sequenceProfile.getProfile().getUid()));
                total += points;
            }
        }

        return total;
    }

    private void refreshTrainingAgenda(final List<SequenceProfile> sequenceProfiles) {
        // Sorts the caller's list in place, by ascending share; ties go to the higher position
        // first. Shares A 0.25 at position 1, B 0.75 at position 2 and C 0.25 at position 3 give
        // the order C, A, B.
        Collections.sort(sequenceProfiles, new Comparator<SequenceProfile>() {
            @Override
            public int compare(SequenceProfile sequenceProfile1, SequenceProfile sequenceProfile2) {
                // Every profile in the list has an entry in profilingData, because
                // configureEndChallenge puts one for each profile it does not skip. The operands
                // are swapped on purpose, which produces the ascending order.
                double value1 = ((Number) profilingData.get(sequenceProfile2.getProfile().getUid())).doubleValue();
                double value2 = ((Number) profilingData.get(sequenceProfile1.getProfile().getUid())).doubleValue();
                return value1 < value2 ? 1 : value1 == value2 ? sequenceProfile2.getPosition() - sequenceProfile1.getPosition() : -1;
            }
        });

        // The agenda write runs inside a Realm write transaction, which Realm requires for changes
        // to managed objects.
        RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
        sequence.getCoaching().getTraining().refreshTrainingAgendaWithProfiling(sequenceProfiling(), sequenceProfiles);
        RealmManager.sharedInstance().getDefaultRealm().commitTransaction();
    }

    private void refreshProfileResult() {
        // With a winner, the profiling result title and the winner's description are shown;
        // without one, the title is hidden and the no-recommendation text is shown instead.
        if (userProfile != null) {
            profilingTitleTextView.setVisibility(View.VISIBLE);
            profilingTitleTextView.setText(sequenceProfiling().getProfilingResult());
            ConfigurationManager.sharedInstance().configureTextViewWithParser(profilingResultTextView, userProfile.getProfileDescription(), parser);
        } else {
            profilingTitleTextView.setVisibility(View.GONE);
            ConfigurationManager.sharedInstance().configureTextViewWithParser(profilingResultTextView, sequenceProfiling().getNoRecommandationText(), parser);
        }

        // Title and profile
        if (sequenceProfiling().isShowsDetailedResult() && userProfile != null) {
            profilingProfileTextView.setVisibility(View.VISIBLE);
            profilingProfileTextView.setText(userProfile.getTitle());
        } else {
            profilingProfileTextView.setVisibility(View.GONE);
        }

        // Creating details for profiling, if necessary
        if (sequenceProfiling().isShowsDetailedResult() && userProfile != null) {
            // Appends one row per visible profile to profilingContainer, in profilesData order,
            // each built from that profile's share.
            for (int i = 0; i < profilesData.size(); i++) {
                ProfilingResultItemView profilingResultView = new ProfilingResultItemView(getActivity());
                Profile p = profilesData.get(i).getProfile();
                double value = ValuesUtils.doubleFromObject(profilingData.get(p.getUid()));
                profilingResultView.configureWithProfileResult(p, value);

                profilingContainer.addView(profilingResultView);
            }
        }

        // Marking all cards as displayed
        RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
        // Every card of the sequence is marked displayed inside one transaction.
        for (Card card:sequence.getCards()) {
            card.markAsDisplayed();
        }
        RealmManager.sharedInstance().getDefaultRealm().commitTransaction();

        // The "dashboard" configuration value is cast to ArrayList, so it must be one; the flag
        // also needs the sequence to update the training path.
        shouldShowTrainingPath = sequenceProfiling().isUpdatesTrainingPath() &&
                ((ArrayList) ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("dashboard")).contains("trainingPath");

        if (shouldShowTrainingPath) {
            backButton.setText(LocalizationManager.sharedInstance().localizedString("SequenceProfilingEndViewController.showTrainingPath.caption", trainingLanguage));
        } else {
            backButton.setText(LocalizationManager.sharedInstance().localizedString("globals.continue", trainingLanguage));
        }

        // Without a profiling image name, the header keeps only the overlay color set in
        // configureStyle.
        if (!TextUtils.isEmpty(sequenceProfiling().getProfilingImage())) {
            headerImageView.setImageDrawable(AssetsManager.forTraining(sequence.getTraining()).imageForFile(sequenceProfiling().getProfilingImage()));
        }
    }
    // ========================================================================================
    //endregion

    //region Helpers
    // ========================================================================================
    private SequenceProfiling sequenceProfiling() {
        // Throws a ClassCastException if the loaded sequence is not a SequenceProfiling.
        return (SequenceProfiling) sequence;
    }
    // ========================================================================================
    //endregion
}
