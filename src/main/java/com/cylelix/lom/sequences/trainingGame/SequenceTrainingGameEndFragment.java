/*
 * Shows the end screen of a training-game sequence: the caller hands over a TrainingGameManager
 * through configureEndChallenge, which looks up the TrainingGameResult matching the user's score
 * and fills in the result image, the parsed result message, the title and the continue label.
 * configureStyle must already have run, because it sets the parser that the message rendering
 * uses. The end sound is played separately through playTrainingGameEndSound, and the continue
 * button leaves the screen through back().
 */
package com.cylelix.lom.sequences.trainingGame;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.cylelix.lom.data.model.impl.TrainingGameResult;
import com.cylelix.lom.players.audio.SoundEffectManager;
import com.cylelix.lom.sequences.end.SequenceEndFragment;

public class SequenceTrainingGameEndFragment extends SequenceEndFragment {

    // region Views
    @BindView(R.id.title_text_view)
    protected TextView titleTextView;
    @BindView(R.id.result_text_view)
    protected TextView resultTextView;
    @BindView(R.id.result_image_view)
    protected ImageView resultImageView;
    @BindView(R.id.continue_view)
    protected CardSituationContinueView continueView;
    // endregion

    private MarkupParser parser;

    /**
     * Supplies the sequence and the user score; it stays null until configureEndChallenge, so
     * refreshCompletionMessage must not run before that call.
     */
    private TrainingGameManager manager;

    public static SequenceTrainingGameEndFragment newInstance(Sequence sequence) {
        Bundle args = new Bundle();

        // Only the two UIDs go into the arguments, not the Sequence object itself.
        args.putString("arg_sequence_uid", sequence.getUid());
        args.putString("arg_training_uid", sequence.getTraining().getUid());

        SequenceTrainingGameEndFragment fragment = new SequenceTrainingGameEndFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public void configureEndChallenge(TrainingGameManager manager) {
        this.manager = manager;
        refreshCompletionMessage();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sequence_training_game_end;
    }

    @Override
    protected void configureStyle() {
        super.configureStyle();

        // Replaces whatever background the base style set with a transparent colour.
        backgroundImageView.setBackgroundColor(Color.TRANSPARENT);

        parser = MarkupParserManager.sharedParser();

        style.configureLabel(titleTextView, "trainingGame.end.title.text", style.applicationUIFontSizeForKey("title"));
    }

    private void refreshCompletionMessage() {
        // resultForScore picks the result, an image file and a message, for the user's score; the
        // image is then loaded from the assets of the sequence's own training.
        TrainingGameResult result = manager.getSequence().resultForScore(manager.getUserScore());

        resultImageView.setImageDrawable(AssetsManager.forTraining(manager.getSequence().getTraining()).imageForFile(result.getResultImage()));

        style.configureTextViewWithParser(resultTextView, result.getMessage(), parser);

        String title = manager.getSequence().getSequenceCompletionTitle();
        // A null or empty completion title falls back to the localized default in the training
        // language.
        if (TextUtils.isEmpty(title)) {
            title = localization.localizedString("SequenceTrainingGameEndViewController.title", trainingLanguage);
        }
        titleTextView.setText(title);

        continueView.configure(localization.localizedString("globals.continue", trainingLanguage));
    }

    public void playTrainingGameEndSound(boolean success) {
        // true plays ChallengeCompleted and false plays GameOver; the caller decides what counts
        // as success.
        SoundEffectManager.sharedInstance().playSound(success ? SoundEffectManager.SoundEffect.ChallengeCompleted : SoundEffectManager.SoundEffect.GameOver);
    }

    @OnClick(R.id.continue_button)
    public void continueTrainingGame() {
        back();
    }

}
