/*
 * Ends a challenge sequence by showing its title, the coaching title and a result message chosen
 * from the user's score. newInstance stores only the sequence and training uids in the arguments.
 * The parent SequenceEndFragment supplies sequence, configuration, localization and
 * trainingLanguage. configureStyle styles the views and fetches the markup parser.
 * configureEndChallenge later records the score and the least-succeeded sequence and builds the
 * message, so it needs the views bound and configureStyle already run.
 */
package com.cylelix.lom.sequences.scroll.impl.end;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nicolasgoutaland.markupparser.MarkupParser;
import com.nicolasgoutaland.markupparser.MarkupParserManager;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceChallenge;
import com.cylelix.lom.players.audio.SoundEffectManager;
import com.cylelix.lom.sequences.end.SequenceEndFragment;

import java.util.HashMap;

@SuppressWarnings("WeakerAccess")
public class SequenceChallengeEndFragment extends SequenceEndFragment {

    //region Outlets
    @BindView(R.id.background_image_view)
    protected ImageView backgroundImageView;
    @BindView(R.id.title_text_view)
    protected TextView titleTextView;
    @BindView(R.id.coaching_title_text_view)
    protected TextView coachingTitleTextView;
    @BindView(R.id.description_text_view)
    protected TextView descriptionTextView;
    @BindView(R.id.back_button)
    protected Button backButton;
    //endregion

    //region Constructors
    private MarkupParser parser;

    /**
     * Both uids go into the arguments Bundle, so sequence.getTraining() must not be null here.
     */
    public static SequenceChallengeEndFragment newInstance(Sequence sequence) {
        Bundle args = new Bundle();
        args.putString("arg_sequence_uid", sequence.getUid());
        args.putString("arg_training_uid", sequence.getTraining().getUid());
        SequenceChallengeEndFragment fragment = new SequenceChallengeEndFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both values are stored in fields before the description is rebuilt, because
     * refreshCompletionMessage reads them instead of taking parameters; a null sequence selects
     * the generic review-all advice.
     */
    public void configureEndChallenge(int userScore, Sequence leastSucceededSequence) {
        this.userScore = userScore;
        this.leastSucceededSequence = leastSucceededSequence;
        refreshCompletionMessage();
    }
    //endregion

    //region Lifecycle
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A sequence without coaching gets an empty coaching title rather than keeping whatever
        // text the layout held.
        if (sequence.getCoaching() != null) {
            coachingTitleTextView.setText(sequence.getCoaching().getTitle());
        } else {
            coachingTitleTextView.setText("");
        }
    }
    //endregion

    //region SequenceEndFragment (override)
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sequence_challenge_end;
    }

    @Override
    protected void configureStyle() {
        // parser is assigned only here and is later handed to configureTextViewWithParser, so the
        // completion message depends on this method having run.
        parser = MarkupParserManager.registeredMarkupParser("endSequenceChallengeParser");
        configuration.configureTextView(titleTextView, "challenge.end.title.text", "title");
        titleTextView.setText(localization.localizedString("globals.challenge.title", trainingLanguage));
        configuration.configureTextView(coachingTitleTextView, "challenge.end.coachingName.text", "title");
        configuration.configureButton(backButton, localization.localizedString("globals.continue", trainingLanguage), "challenge.end.button");
        backgroundImageView.setBackgroundColor(configuration.colorForKey("sequence.end.background"));
    }
    //endregion

    @OnClick(R.id.back_button)
    @SuppressWarnings("unused")
    public void backButtonClick() {
        back();
    }

    //region Logic
    private Sequence leastSucceededSequence;
    private int userScore;

    private void refreshCompletionMessage() {
        String challengeResult;

        // The threshold test comes first, so the perfect message needs the score both to reach the
        // threshold and to equal the question count. With a threshold of 7 and 10 questions, a
        // score of 10 gives perfect, 8 gives success, and 5 gives failure with advice.
        if (userScore >= sequenceChallenge().getSuccessThreshold()) {
            SoundEffectManager.sharedInstance().playSound(SoundEffectManager.SoundEffect.ChallengeCompleted);
            // Challenge réussi
            if (userScore == sequenceChallenge().getQuestionsCount()) {
                challengeResult = localization.localizedString("globals.challenge.perfect.message", trainingLanguage);
            } else {
                challengeResult = localization.localizedString("globals.challenge.success.message", trainingLanguage);
            }
        } else {
            SoundEffectManager.sharedInstance().playSound(SoundEffectManager.SoundEffect.GameOver);
            // On failure the text is the failure message, a space, then advice: either review the
            // one named sequence, whose title fills ACTIVITY_NAME, or review all training sets.
            String tmpChallengeResult = localization.localizedString("globals.challenge.failure.message", trainingLanguage);
            if (leastSucceededSequence != null) {
                tmpChallengeResult = tmpChallengeResult + " ";
                HashMap<String, String> placeholderSequence = new HashMap<>();
                placeholderSequence.put("ACTIVITY_NAME", leastSucceededSequence.getTitle());
                tmpChallengeResult = tmpChallengeResult + localization.localizedStringWithPlaceholders("globals.challenge.fail.reviewOneTrainingSet.message", placeholderSequence, trainingLanguage);
            } else {
                tmpChallengeResult = tmpChallengeResult + " " + localization.localizedString("globals.challenge.fail.reviewAllTrainingSets.message", trainingLanguage);
            }
            challengeResult = tmpChallengeResult;
        }
        // The chosen text is run through the parser fetched in configureStyle, so markup in the
        // localized strings is rendered.
        configuration.configureTextViewWithParser(descriptionTextView, challengeResult, parser);
    }

    /**
     * The cast assumes this fragment was created for a SequenceChallenge; any other sequence type
     * throws ClassCastException when the score is checked.
     */
    private SequenceChallenge sequenceChallenge() {
        return ((SequenceChallenge) sequence);
    }
    //endregion

}
