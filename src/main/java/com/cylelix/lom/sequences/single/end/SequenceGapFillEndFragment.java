/*
 * Shows the end screen of a gap-fill challenge. The caller hands in the user's score through
 * configureEndGapFill. When the view is created, the coaching title is filled in and
 * refreshCompletionMessage weighs the score against the sequence's success threshold and question
 * count. It then plays a sound and shows a localized result message. configureStyle sets up the
 * parser and styling that this message relies on, and the back button calls the inherited back().
 */
package com.cylelix.lom.sequences.single.end;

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
import com.cylelix.lom.data.model.impl.SequenceGapFill;
import com.cylelix.lom.players.audio.SoundEffectManager;
import com.cylelix.lom.sequences.end.SequenceEndFragment;

public class SequenceGapFillEndFragment extends SequenceEndFragment {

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

    /**
     * Markup parser for the result message. It is assigned in configureStyle and read in
     * refreshCompletionMessage, so it has to be set before the message is built.
     */
    private MarkupParser parser;

    /**
     * Score handed in through configureEndGapFill. It lives only in this field, not in the
     * arguments bundle, and stays 0 if the setter is never called.
     */
    private int userScore;

    /**
     * Only the sequence and training uids go into the arguments, under arg_sequence_uid and
     * arg_training_uid; the Sequence object itself is not stored. sequence.getTraining() must be
     * non-null here or the call throws.
     */
    public static SequenceGapFillEndFragment newInstance(Sequence sequence) {
        Bundle arguments = new Bundle();
        arguments.putString("arg_sequence_uid", sequence.getUid());
        arguments.putString("arg_training_uid", sequence.getTraining().getUid());

        SequenceGapFillEndFragment fragment = new SequenceGapFillEndFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A sequence without coaching gets an empty title rather than whatever text the layout
        // holds.
        if (sequence.getCoaching() != null) {
            coachingTitleTextView.setText(sequence.getCoaching().getTitle());
        } else {
            coachingTitleTextView.setText("");
        }
        // Reads userScore, so configureEndGapFill has to be called before the view is created for
        // the real score to be shown.
        refreshCompletionMessage();
    }

    public void configureEndGapFill(int userScore) {
        this.userScore = userScore;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sequence_gap_fill_end;
    }

    @Override
    protected void configureStyle() {
        parser = MarkupParserManager.registeredMarkupParser("endSequenceChallengeParser");
        configuration.configureTextView(titleTextView, "challenge.end.title.text", "title");
        titleTextView.setText(localization.localizedString("globals.challenge.title", trainingLanguage));
        configuration.configureTextView(coachingTitleTextView, "challenge.end.coachingName.text", "title");
        configuration.configureButton(backButton, localization.localizedString("globals.continue", trainingLanguage), "challenge.end.button");
        backgroundImageView.setBackgroundColor(configuration.colorForKey("sequence.end.background"));
    }

    private void refreshCompletionMessage() {
        String challengeResult;
        // The perfect check is nested inside the success branch. With a threshold of 7 and 10
        // questions, a score of 10 gives the perfect message and 8 the success message, both with
        // ChallengeCompleted. A score of 6 plays GameOver with the failure message. A score above
        // the question count is a success but not perfect.
        if (userScore >= sequenceGapFill().getSuccessThreshold()) {
            SoundEffectManager.sharedInstance().playSound(SoundEffectManager.SoundEffect.ChallengeCompleted);
            if (userScore == sequenceGapFill().getQuestionsCount()) {
                challengeResult = localization.localizedString("globals.challenge.perfect.message", trainingLanguage);
            } else {
                challengeResult = localization.localizedString("globals.challenge.success.message", trainingLanguage);
            }
        } else {
            SoundEffectManager.sharedInstance().playSound(SoundEffectManager.SoundEffect.GameOver);
            challengeResult = localization.localizedString("globals.challenge.failure.message", trainingLanguage);
        }
        configuration.configureTextViewWithParser(descriptionTextView, challengeResult, parser);
    }

    /**
     * Throws ClassCastException if the sequence this fragment was given is not a SequenceGapFill.
     */
    private SequenceGapFill sequenceGapFill() {
        return (SequenceGapFill) sequence;
    }

    /**
     * Wired to back_button by SequenceGapFillEndFragment_ViewBinding, which calls this from its
     * debounced click listener.
     */
    @OnClick(R.id.back_button)
    public void setBackButtonClick() {
        back();
    }
}
