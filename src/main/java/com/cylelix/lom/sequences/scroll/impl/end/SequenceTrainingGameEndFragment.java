/*
 * End page of the training game pager, showing a localized title, a result image and a formatted
 * result message picked from the final score, plus a continue button. The hosting game fragment
 * calls configureEndChallenge with its TrainingGameManager once play is over; that reads the
 * score, gets the matching TrainingGameResult from the sequence and fills the image and message.
 * refreshCompletionMessage uses the parser set in configureStyle and the bound views, so it relies
 * on both being ready first. The host also calls playTrainingGameEndSound when this page is
 * selected.
 */
package com.cylelix.lom.sequences.scroll.impl.end;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nicolasgoutaland.markupparser.MarkupParser;
import com.nicolasgoutaland.markupparser.MarkupParserManager;
import com.cylelix.lom.R;
import com.cylelix.lom.cards.special.situation.CardSituationContinueView;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceTrainingGame;
import com.cylelix.lom.data.model.impl.TrainingGameResult;
import com.cylelix.lom.players.audio.SoundEffectManager;
import com.cylelix.lom.sequences.end.SequenceEndFragment;
import com.cylelix.lom.sequences.scroll.impl.trainingGame.TrainingGameManager;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

public class SequenceTrainingGameEndFragment extends SequenceEndFragment {

    @BindView(R.id.title_text_view) protected TextView titleTextView;
    @BindView(R.id.result_text_view) protected TextView resultTextView;
    @BindView(R.id.result_image_view) protected ImageView resultImageView;
    @BindView(R.id.continue_view) protected CardSituationContinueView continueView;

    private TrainingGameManager manager;
    private MarkupParser parser;

    /**
     * Only the sequence and training uids go into the arguments, under the same two keys that
     * SequenceTrainingGameFragment.newInstance writes.
     */
    public static SequenceTrainingGameEndFragment newInstance(Sequence sequence) {
        Bundle arguments = new Bundle();
        arguments.putString("arg_sequence_uid", sequence.getUid());
        arguments.putString("arg_training_uid", sequence.getTraining().getUid());

        SequenceTrainingGameEndFragment fragment = new SequenceTrainingGameEndFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Called by the game fragment when the last card is finished or the score hits the quit
     * threshold; the message is refreshed right away, so the views must already be bound.
     */
    public void configureEndChallenge(TrainingGameManager manager){
        this.manager = manager;
        refreshCompletionMessage();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sequence_training_game_end;
    }

    @Override
    protected void configureStyle() {
        parser = MarkupParserManager.sharedParser();
        // The label style comes from the "trainingGame.end.title.text" configuration key with the
        // "title" font size, and the text is localized in the base class's trainingLanguage.
        ConfigurationManager.sharedInstance().configureLabel(titleTextView, "trainingGame.end.title.text", ConfigurationManager.sharedInstance().applicationUIFontSizeForKey("title"));
        titleTextView.setText(LocalizationManager.sharedInstance().localizedString("SequenceTrainingGameEndViewController.title", trainingLanguage));

        continueView.configure(LocalizationManager.sharedInstance().localizedString("globals.continue", trainingLanguage));
    }

    private void refreshCompletionMessage() {
        // The result is chosen from the raw user score, not from the 0 to 100 server score.
        TrainingGameResult result = manager.getSequence().resultForScore(manager.getUserScore());
        resultImageView.setImageDrawable(AssetsManager.forTraining(manager.getSequence().getTraining()).imageForFile(result.getResultImage()));
        ConfigurationManager.sharedInstance().configureTextViewWithParser(resultTextView, result.getMessage(), parser);
    }

    /**
     * The host passes TrainingGameManager.hasSucceeded, so a score at or above the success
     * threshold plays ChallengeCompleted and anything lower plays GameOver.
     */
    public void playTrainingGameEndSound(boolean success) {
        if(success) {
            SoundEffectManager.sharedInstance().playSound(SoundEffectManager.SoundEffect.ChallengeCompleted);
        } else {
            SoundEffectManager.sharedInstance().playSound(SoundEffectManager.SoundEffect.GameOver);
        }
    }

    private SequenceTrainingGame sequenceTrainingGame() {
        // Throws ClassCastException if the base class's sequence is not a SequenceTrainingGame.
        return (SequenceTrainingGame)sequence;
    }

    // Click actions

    @OnClick(R.id.continue_button)
    public void continueTrainingGame() {
        // Reached through a DebouncingOnClickListener set up in the view binding, so fast repeated
        // taps trigger back() once.
        back();
    }
}
