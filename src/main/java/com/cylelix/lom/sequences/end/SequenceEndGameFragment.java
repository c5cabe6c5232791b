/*
 * Base end screen for scored sequences. It reloads the sequence from its uids, styles the views,
 * and picks a title and a closing message from the score. A subclass first passes the threshold,
 * question count and score to configureEndFragment. refreshCompletionMessage then compares them,
 * plays the matching sound, and renders the texts from endTitle and the three message methods,
 * which subclasses override. The back button and back() both return through NavigationUtils.
 */
package com.cylelix.lom.sequences.end;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nicolasgoutaland.markupparser.MarkupParserManager;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.players.audio.SoundEffectManager;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.configurationManager.ParsersConfigurator;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

public abstract class SequenceEndGameFragment extends SequenceEndFragment {

    @BindView(R.id.title_text_view)
    protected TextView titleTextView;
    @BindView(R.id.coaching_title_text_view)
    protected TextView coachingTitleTextView;
    @BindView(R.id.description_text_view)
    protected TextView descriptionTextView;
    @BindView(R.id.back_button)
    protected Button backButton;

    /**
     * Not set in this class; a subclass may set it for use in its failure message.
     */
    protected Sequence leastSucceededSequence;

    /**
     * All three stay 0 until configureEndFragment runs; with those values a score of 0 meets a
     * threshold of 0 and equals a count of 0, so the perfect message would be chosen.
     */
    protected int successThreshold;
    protected int userScore;
    protected int questionsCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments != null) {
            // Keys match those written by the subclasses' newInstance. Without arguments, sequence
            // and trainingLanguage are not set here.
            trainingUid = arguments.getString("arg_training_uid");
            String sequenceUid = arguments.getString("arg_sequence_uid");
            sequence = Sequence.sequenceForTraining(sequenceUid, trainingUid);
            // If the sequence can't be found, texts fall back to the app's current language.
            if(sequence==null) trainingLanguage = LocalizationManager.sharedInstance().getCurrentLanguageCode();
            else trainingLanguage = sequence.getTrainingLanguage();
        }
        localization = LocalizationManager.sharedInstance();
        style = StyleManager.sharedInstance();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        coachingTitleTextView.setText(sequence.getTitle());
    }

    @OnClick(R.id.back_button)
    public void backButtonClick() {
        back();
    }

    @Override
    protected void back() {
        NavigationUtils.goBack();
    }

    @Override
    protected void configureStyle() {
        super.configureStyle();
        style.configureTextView(titleTextView, "challenge.end.title.text", "title");
        style.configureTextView(coachingTitleTextView, "challenge.end.coachingName.text", "title");
        style.configureButton(backButton, "challenge.end.button");
        // refreshCompletionMessage renders the title and message with the parsers built here, so
        // this must run before it.
        titleParser = ParsersConfigurator.longTextParserWithTextViewStyle(titleTextView, "challenge.end.title.text", false);
        descriptionParser = MarkupParserManager.registeredMarkupParser("endSequenceChallengeParser");
    }

    protected void refreshCompletionMessage() {
        backButton.setText(localization.localizedString("globals.continue", trainingLanguage));
        coachingTitleTextView.setText(sequence.getTitle());
        StyleManager.sharedInstance().configureTextViewWithParser(titleTextView, endTitle(), titleParser);

        String messageKey;
        // Example with a threshold of 7 and 10 questions: a score of 10 is perfect, 8 is a
        // success, and 6 fails and plays the GameOver sound. Perfect is checked only inside the
        // success branch, so a score equal to the count but below the threshold still fails.
        if (challengeSucceeded()) {
            SoundEffectManager.sharedInstance().playSound(SoundEffectManager.SoundEffect.ChallengeCompleted);

            if (userScore == questionsCount) {
                messageKey = this.perfectMessage();
            }
            else {
                messageKey = this.successMessage();
            }
        } else {
            SoundEffectManager.sharedInstance().playSound(SoundEffectManager.SoundEffect.GameOver);
            messageKey = this.failureMessage();
        }
        StyleManager.sharedInstance().configureTextViewWithParser(descriptionTextView, messageKey, descriptionParser);
    }

    /**
     * Only stores the values, with the success threshold first; nothing is redrawn until
     * refreshCompletionMessage runs.
     */
    protected void configureEndFragment(int questionsToSucceed, int questionsCount, int userScore) {
        this.successThreshold = questionsToSucceed;
        this.userScore = userScore;
        this.questionsCount = questionsCount;
    }

    private boolean challengeSucceeded(){
        // Inclusive: a score equal to the threshold counts as success.
        return userScore >= successThreshold;
    }

    /**
     * Defaults are looked up in the training language; subclasses fall back to these when their
     * own text is empty.
     */
    protected String endTitle() {
        return this.localization.localizedString("globals.challenge.title", trainingLanguage);
    }

    protected String perfectMessage() {
        return this.localization.localizedString("globals.challenge.perfect.message", trainingLanguage);
    }

    protected String successMessage() {
        return this.localization.localizedString("globals.challenge.success.message", trainingLanguage);
    }

    protected String failureMessage() {
        return this.localization.localizedString("globals.challenge.failure.message", trainingLanguage);
    }
}
