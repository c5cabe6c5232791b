/*
 * Shows the outcome of a profiling sequence. From a map of points keyed by profile uid, it picks
 * the highest-scoring visible profile, shows its description and optionally one row per profile,
 * and may rewrite the training agenda. configureEndChallenge does the scoring, stores the ratios
 * in profilingData and the visible profiles in profilesData, writes the training path through
 * Realm when enabled, then calls refreshProfileResult to fill the views. It therefore needs the
 * views bound and configureStyle already run, because the description parser is set there.
 */
package com.cylelix.lom.sequences.profiling;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nicolasgoutaland.markupparser.MarkupParserManager;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.Profile;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceProfile;
import com.cylelix.lom.data.model.impl.SequenceProfiling;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.sequences.end.SequenceEndFragment;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.utils.trainingPath.TrainingPathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SequenceProfilingEndFragment extends SequenceEndFragment {

    @BindView(R.id.profiling_title_text_view)
    protected TextView profilingTitleTextView;
    @BindView(R.id.profiling_profile_text_view)
    protected TextView profilingProfileTextView;
    @BindView(R.id.profiling_result_text_view)
    protected TextView profilingResultTextView;
    @BindView(R.id.profiling_container_linear_layout)
    protected LinearLayout profilingContainer;
    @BindView(R.id.back_button)
    protected Button backButton;
    @BindView(R.id.header_image_view)
    protected ImageView headerImageView;

    /**
     * Ratio of each kept profile's points to the visible total, keyed by profile uid; values are
     * Double, or Integer 0 when the total is 0.
     */
    private Map<String, Object> profilingData;
    /**
     * The winning visible profile, or null when no visible profile scored above 0.
     */
    private Profile userProfile;
    /**
     * Visible kept profiles in declaration order; one result row is drawn for each.
     */
    private List<SequenceProfile> profilesData;

    public static SequenceProfilingEndFragment newInstance(Sequence sequence) {
        Bundle arguments = new Bundle();
        arguments.putString("arg_sequence_uid", sequence.getUid());
        arguments.putString("arg_training_uid", sequence.getTraining().getUid());
        SequenceProfilingEndFragment fragment = new SequenceProfilingEndFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sequence_profiling_end;
    }

    @Override
    protected void configureStyle() {
        StyleManager style = StyleManager.sharedInstance();
        style.configureButton(backButton, "sequence.end.button");
        // Padding is zeroed after configureButton, so it overrides whatever the button style
        // applied.
        backButton.setPadding(0, 0, 0, 0);
        // Detailed results use the body style for the header title, otherwise the bannerTitle
        // style.
        style.configureTextView(profilingTitleTextView, "sequence.profiling.header.title.text", sequenceProfiling().isShowsDetailedResult() ? "body" : "bannerTitle");
        style.configureAlignment(profilingTitleTextView, style.alignmentForKey("sequence.profiling.header.title.text"));
        style.configureTextView(profilingProfileTextView, "sequence.profiling.header.profile.text", "body");
        style.configureTextView(profilingResultTextView, "sequence.profiling.result.text", "body");
        backgroundImageView.setBackgroundColor(StyleManager.sharedInstance().colorForKey("sequence.profiling.background"));
        headerImageView.setBackgroundColor(StyleManager.sharedInstance().colorForKey("sequence.profiling.result.overlay.background"));

        // refreshProfileResult renders the descriptions with this parser, so styling must happen
        // first.
        descriptionParser = MarkupParserManager.registeredMarkupParser("endSequenceProfilingParser");
    }

    public void configureEndChallenge(Map<String, Object> resultsMap) {
        List<SequenceProfile> sortedProfiles = new ArrayList<>();
        List<SequenceProfile> allProfiles = new ArrayList<>();

        Map<String, Object> userProfilingData = new HashMap<>();
        int totalScore = 0;
        int biggestScore = 0;
        // Reset on every call so a previous winner does not carry over.
        userProfile = null;

        // Replaces the 0 above; the total counts visible profiles only.
        totalScore = extractTotalPoints(resultsMap);

        boolean ignoreEmptyProfiles = sequenceProfiling().isIgnoresEmptyProfiles();

        for (SequenceProfile sequenceProfile : sequenceProfiling().getSequenceProfiles()) {
            //ensure result empty or 0 is not forced as a result
            Integer profilePoint = ValuesUtils.integerFromObject(resultsMap.get(sequenceProfile.getProfile().getUid()));
            // A profile with 0 points is skipped only when ignoreEmptyProfiles is set; kept
            // profiles enter allProfiles whether hidden or not.
            if (profilePoint != 0 || !ignoreEmptyProfiles) {

                allProfiles.add(sequenceProfile);

                //keep every profile for the agenda, but only display the visible ones
                if (!sequenceProfile.getProfile().isHiddenFromResults()) {
                    sortedProfiles.add(sequenceProfile);
                    // Strict greater-than from a start of 0: a profile needs at least 1 point to
                    // win, and on a tie the earlier profile keeps the win.
                    if (profilePoint > biggestScore) {
                        biggestScore = profilePoint;
                        userProfile = sequenceProfile.getProfile();
                    }
                }

                // Example: visible A=3 and B=1 with hidden C=2 give a total of 4, so A=0.75,
                // B=0.25 and C=0.5, since hidden points are divided by the visible total too.
                if (totalScore != 0) {
                    userProfilingData.put(sequenceProfile.getProfile().getUid(), ((double) profilePoint.intValue() / totalScore));
                } else {
                    // A zero total would mean dividing by zero, so each kept profile gets 0
                    // instead.
                    userProfilingData.put(sequenceProfile.getProfile().getUid(), 0);
                }
            }
        }

        profilesData = sortedProfiles;
        // Must be assigned before refreshTrainingAgenda, whose comparator reads these ratios.
        profilingData = userProfilingData;

        // Skipped for sandbox trainings and when the profiling is not set to update the training
        // path.
        if (sequenceProfiling().isUpdatesTrainingPath() && !sequenceProfiling().getTraining().isSandbox()) {
            // Realm allows changes to stored objects only inside a write transaction, hence the
            // begin and commit around each write.
            RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
            sequenceProfiling().getTraining().setGeneratedStepsPeriod(sequenceProfiling().getGeneratedStepsPeriod());
            RealmManager.sharedInstance().getDefaultRealm().commitTransaction();

            refreshTrainingAgenda(allProfiles);
        }

        this.refreshProfileResult();
    }

    private int extractTotalPoints(Map<String, Object> resultsMap) {
        int totalScore = 0;
        for (SequenceProfile sequenceProfile : sequenceProfiling().getSequenceProfiles()) {
            if (!sequenceProfile.getProfile().isHiddenFromResults()) {
                Integer profilePoint = ValuesUtils.integerFromObject(resultsMap.get(sequenceProfile.getProfile().getUid()));
                totalScore += profilePoint;
            }
        }
        return totalScore;
    }

    private void refreshTrainingAgenda(List<SequenceProfile> finalProfiles) {
        // Sorts in place by ascending ratio, breaking ties by descending position. Example: ratios
        // A=0.75 and B=0.25 put B first; two profiles at 0.5 with positions 1 and 2 put position 2
        // first. Each profile passed here has an entry in profilingData, because both come from
        // the same loop.
        Collections.sort(finalProfiles, new Comparator<SequenceProfile>() {
            @Override
            public int compare(SequenceProfile lhs, SequenceProfile rhs) {
                double first = ((Number) profilingData.get(rhs.getProfile().getUid())).doubleValue();
                double second = (((Number) profilingData.get(lhs.getProfile().getUid()))).doubleValue();
                if (first < second) {
                    return 1;
                } else if (first == second) {
                    return rhs.getPosition() - lhs.getPosition();
                }
                return -1;
            }
        });

        RealmManager.sharedInstance().getDefaultRealm().beginTransaction();

        // The agenda update runs inside one transaction with the reordered profiles.
        TrainingPathUtils.refreshTrainingAgendaWithProfiling(sequence.getCoaching().getTraining(), sequenceProfiling(), finalProfiles);

        RealmManager.sharedInstance().getDefaultRealm().commitTransaction();
    }

    private void refreshProfileResult() {
        // With no winner, the title is hidden and the no-recommendation text is shown instead.
        if (userProfile != null) {
            profilingTitleTextView.setVisibility(View.VISIBLE);
            profilingTitleTextView.setText(sequenceProfiling().getProfilingResult());
            StyleManager.sharedInstance().configureTextViewWithParser(profilingResultTextView, userProfile.getProfileDescription(), descriptionParser);
        } else {
            profilingTitleTextView.setVisibility(View.GONE);
            StyleManager.sharedInstance().configureTextViewWithParser(profilingResultTextView, sequenceProfiling().getNoRecommandationText(), descriptionParser);
        }


        if (sequenceProfiling().isShowsDetailedResult() && userProfile != null) {
            profilingProfileTextView.setVisibility(View.VISIBLE);
            profilingProfileTextView.setText(userProfile.getTitle());
        }
        else {
            profilingProfileTextView.setVisibility(View.GONE);
        }

        // Rows are appended to the container in profilesData order, one per visible kept profile,
        // each showing its ratio.
        if (sequenceProfiling().isShowsDetailedResult() && userProfile != null) {
            ProfilingResultItemView itemView;

            for (int i = 0; i < profilesData.size(); i++) {
                itemView = new ProfilingResultItemView(getActivity());

                Profile profile = profilesData.get(i).getProfile();
                double progressValue = ValuesUtils.doubleFromObject(profilingData.get(profile.getUid()));

                itemView.configureWithProfileResult(profile, progressValue);
                profilingContainer.addView(itemView);
            }
        }

        RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
        // Every card of the sequence is marked as displayed within one write transaction.
        for (Card card : sequence.getCards()) {
            card.markAsDisplayed();
        }
        RealmManager.sharedInstance().getDefaultRealm().commitTransaction();

        backButton.setText(LocalizationManager.sharedInstance().localizedString("globals.continue", trainingLanguage));

        // The header image is replaced only when an image file name is set; otherwise the view
        // keeps its current drawable.
        if (!TextUtils.isEmpty(sequenceProfiling().getProfilingImage())) {
            headerImageView.setImageDrawable(AssetsManager.forTraining(sequence.getTraining()).imageForFile(sequenceProfiling().getProfilingImage()));
        }
    }

    /**
     * Valid only when the loaded sequence is a SequenceProfiling.
     */
    private SequenceProfiling sequenceProfiling() {
        return ((SequenceProfiling) sequence);
    }

    @OnClick(R.id.back_button)
    public void onButtonClick() {
        back();
    }
}
