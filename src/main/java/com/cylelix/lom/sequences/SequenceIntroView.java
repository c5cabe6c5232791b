/*
 * Shows the introduction screen that comes before a training sequence: a styled title, a
 * description and a start button, with a countdown overlay that can take the intro's place. Each
 * configureWith method chooses between the sequence's own introduction title and text and a
 * localized default for that sequence kind. It then passes the result to configureIntroduction,
 * along with a flag for whether a countdown should run. A start click either shows and starts the
 * CountdownView or reports completion straight away, and when the countdown ends it reaches the
 * same completion path, which notifies the Listener. configureIntroduction is what sets
 * hasCountdown and wires the countdown callback, so it should run before the button can be
 * pressed.
 */
package com.cylelix.lom.sequences;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nicolasgoutaland.markupparser.MarkupParser;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceChallenge;
import com.cylelix.lom.data.model.impl.SequenceGapFill;
import com.cylelix.lom.data.model.impl.SequenceProfiling;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.data.model.impl.SequenceSkillAssessment;
import com.cylelix.lom.data.model.impl.SequenceSurvey;
import com.cylelix.lom.data.model.impl.SequenceSushiGame;
import com.cylelix.lom.data.model.impl.SequenceTrainingGame;
import com.cylelix.lom.data.model.impl.SequenceWordsPicker;
import com.cylelix.lom.data.model.impl.SequenceWordsPool;
import com.cylelix.lom.events.StartCountdownEvent;
import com.cylelix.lom.utils.configurationManager.ParsersConfigurator;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.views.CountdownView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Inflates its own layout in init, so it works the same whether it is created from code or from
 * XML.
 */
public class SequenceIntroView extends LinearLayout {

    @BindView(R.id.title_text_view)
    protected TextView titleTextView;
    @BindView(R.id.sequence_description_text_view)
    protected TextView sequenceDescriptionTextView;
    @BindView(R.id.start_button)
    protected Button startButton;
    @BindView(R.id.intro_layout)
    protected LinearLayout introSupportLayout;

    @BindView(R.id.countdown_text_view)
    protected CountdownView countdownView;

    /**
     * Set in configureIntroduction and read in startSequence to decide whether a click runs the
     * countdown first; it starts as false, so an unconfigured view completes on the first click.
     */
    private boolean hasCountdown;

    /**
     * Implemented by the owner and called from startChallenge, after a start click with no
     * countdown or when the countdown reports it is over.
     */
    public interface Listener {
        void sequenceIntroductionCompleted(SequenceIntroView slideView);
    }

    public SequenceIntroView(Context context) {
        super(context);
        init(context);
    }

    public SequenceIntroView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Stops the countdown every time the view is detached, whether or not one was started.
     */
    @Override
    protected void onDetachedFromWindow() {
        this.countdownView.stopCountdown();
        super.onDetachedFromWindow();
    }

    /**
     * Both constructors go through here, so the bound fields and the start button's click handler
     * exist before any configure call uses them.
     */
    protected void init(Context context) {
        inflate(context, R.layout.view_sequence_intro, this);
        ButterKnife.bind(this);
    }

    /**
     * The title and description passed in are only fallbacks: the sequence's own introduction
     * fields win whenever they are non-empty. withCountdown is unboxed into hasCountdown, so a
     * null Boolean throws a NullPointerException.
     */
    public void configureIntroduction(final Sequence sequence, final String defaultTitle, final String defaultDescription, final Boolean withCountdown) {
        // TextUtils.isEmpty treats null like an empty string. For example, a null introduction
        // title with defaultTitle "Quiz" gives the title "Quiz".
        final String title = !TextUtils.isEmpty(sequence.getSequenceIntroductionTitle()) ? sequence.getSequenceIntroductionTitle() : defaultTitle;
        final String description = !TextUtils.isEmpty(sequence.getSequenceIntroduction()) ?  sequence.getSequenceIntroduction() : defaultDescription;

        final StyleManager styleManager = StyleManager.styleManagerForSequence(sequence);
        this.setBackgroundColor(styleManager.colorForKey("sequence.intro.background"));

        // Resets to the intro state on every call, because an earlier start click may have hidden
        // the intro layout and shown the countdown.
        this.countdownView.setVisibility(INVISIBLE);
        this.introSupportLayout.setVisibility(VISIBLE);
        // The button label is localized with the training's current language code, while the
        // countdown's final caption below uses the sequence's training language.
        styleManager.configureButton(startButton, LocalizationManager.sharedInstance().localizedString("globals.start", sequence.getTraining().getCurrentLanguageCode()), "sequence.intro.button");
        styleManager.configureTextView(titleTextView, "sequence.intro.title.text", "bigTitle");
        // The title and description get separate parsers built from their own configuration keys,
        // and only the title parser gets the bigTitle style that configureTextView applied just
        // above.
        MarkupParser titleMarkupParser = ParsersConfigurator.parserBasedOnTextConfigurationKey("sequence.intro.title.text", false, false, "bigTitle", styleManager);
        MarkupParser descriptionMarkupParser = ParsersConfigurator.parserBasedOnTextConfigurationKey("sequence.intro.text", false, false, styleManager);

        // onCountdownOver leads into startChallenge, the same path as a start click without a
        // countdown, and ticks are ignored.
        this.countdownView.configure(styleManager, "sequence.intro.countdown.text", "countdown", 3, LocalizationManager.sharedInstance().localizedString("QuizChallengeViewController.go.caption", sequence.getTrainingLanguage()), new CountdownView.CountdownListener() {
            @Override
            public void onCountdownOver() {
                startChallenge();
            }

            @Override
            public void onCountdownTick(int timeLeft) {

            }
        });
        styleManager.configureTextViewWithParser(titleTextView, title, titleMarkupParser);
        styleManager.configureTextViewWithParser(sequenceDescriptionTextView, description, descriptionMarkupParser);
        hasCountdown = withCountdown;

    }

    // region Sequences

    public void configureWithQuiz(SequenceQuiz sequence) {
        // These fallbacks already prefer the sequence's own title and text, so
        // configureIntroduction's check gives the same result; quiz intros never run a countdown.
        final String userLanguageCode = sequence.getTraining().getCurrentLanguageCode();
        final String defaultTitle = TextUtils.isEmpty(sequence.getSequenceIntroductionTitle()) ? LocalizationManager.sharedInstance().localizedString("SequenceQuizSoloViewController.title", userLanguageCode) : sequence.getSequenceIntroductionTitle();
        final String defaultDescription = TextUtils.isEmpty(sequence.getSequenceIntroduction()) ? LocalizationManager.sharedInstance().localizedString("SequenceQuizSoloViewController.rules", userLanguageCode) : sequence.getSequenceIntroduction();

        configureIntroduction(sequence, defaultTitle, defaultDescription, false);
    }

    /**
     * The default caption fills QUESTIONS_NUMBER with the success threshold and SECONDS with the
     * duration, so a threshold of 5 and a duration of 60 become "5" and "60". Challenges always
     * run a countdown.
     */
    public void configureWithChallenge(final SequenceChallenge sequence) {
        final String userLanguageCode = sequence.getTraining().getCurrentLanguageCode();
        final String defaultTitle = LocalizationManager.sharedInstance().localizedString("SequenceChallengeViewController.title", userLanguageCode);
        HashMap<String, String> placeholders = new HashMap<>();
        placeholders.put("QUESTIONS_NUMBER", String.valueOf(sequence.getSuccessThreshold()));
        placeholders.put("SECONDS", String.valueOf(sequence.getDuration()));
        final String defaultDescription = LocalizationManager.sharedInstance().localizedStringWithPlaceholders("SequenceChallengeViewController.caption", placeholders, userLanguageCode);

        final String title = !TextUtils.isEmpty(sequence.getSequenceIntroductionTitle()) ? sequence.getSequenceIntroductionTitle() : defaultTitle;
        final String description = !TextUtils.isEmpty(sequence.getSequenceIntroduction()) ?  sequence.getSequenceIntroduction() : defaultDescription;
        configureIntroduction(sequence, title, description, true);

    }

    /**
     * Profiling intros fall back to the profiling title and caption keys and never run a
     * countdown.
     */
    public void configureWithProfiling(final SequenceProfiling sequence) {
        final String userLanguageCode = sequence.getTraining().getCurrentLanguageCode();
        final String defaultTitle = TextUtils.isEmpty(sequence.getSequenceIntroductionTitle()) ? LocalizationManager.sharedInstance().localizedString("SequenceProfilingViewController.title", userLanguageCode) : sequence.getSequenceIntroductionTitle();
        final String defaultDescription = TextUtils.isEmpty(sequence.getSequenceIntroduction()) ? LocalizationManager.sharedInstance().localizedString("SequenceProfilingViewController.caption", userLanguageCode) : sequence.getSequenceIntroduction();

        configureIntroduction(sequence, defaultTitle, defaultDescription, false);
    }

    /**
     * Skill assessment intros fall back to their own title and caption keys and never run a
     * countdown.
     */
    public void configureWithSkillAssessment(final SequenceSkillAssessment sequence) {
        final String userLanguageCode = sequence.getTraining().getCurrentLanguageCode();
        final String defaultTitle = TextUtils.isEmpty(sequence.getSequenceIntroductionTitle()) ? LocalizationManager.sharedInstance().localizedString("SequenceSkillAssessmentViewController.title", userLanguageCode) : sequence.getSequenceIntroductionTitle();
        final String defaultDescription = TextUtils.isEmpty(sequence.getSequenceIntroduction()) ? LocalizationManager.sharedInstance().localizedString("SequenceSkillAssessmentViewController.caption", userLanguageCode) : sequence.getSequenceIntroduction();

        configureIntroduction(sequence, defaultTitle, defaultDescription, false);
    }

    /**
     * Training game intros use plain localized defaults without placeholders and never run a
     * countdown.
     */
    public void configureWithTrainingGame(final SequenceTrainingGame sequence) {
        final String userLanguageCode = sequence.getTraining().getCurrentLanguageCode();
        final String defaultTitle = LocalizationManager.sharedInstance().localizedString("SequenceTrainingGameViewController.title", userLanguageCode);
        final String defaultDescription = LocalizationManager.sharedInstance().localizedString("SequenceTrainingGameViewController.caption", userLanguageCode);

        final String title = !TextUtils.isEmpty(sequence.getSequenceIntroductionTitle()) ? sequence.getSequenceIntroductionTitle() : defaultTitle;
        final String description = !TextUtils.isEmpty(sequence.getSequenceIntroduction()) ?  sequence.getSequenceIntroduction() : defaultDescription;

        configureIntroduction(sequence, title, description, false);

    }

    /**
     * Builds the same placeholder pair as the challenge from this sequence's success threshold and
     * duration, and also runs a countdown.
     */
    public void configureWithGapFill(final SequenceGapFill sequence) {
        final String userLanguageCode = sequence.getTraining().getCurrentLanguageCode();
        final String defaultTitle = LocalizationManager.sharedInstance().localizedString("SequenceGapFillViewController.title", userLanguageCode);
        HashMap<String, String> placeholders = new HashMap<>();
        placeholders.put("QUESTIONS_NUMBER", String.valueOf(sequence.getSuccessThreshold()));
        placeholders.put("SECONDS", String.valueOf(sequence.getDuration()));
        final String defaultDescription = LocalizationManager.sharedInstance().localizedStringWithPlaceholders("SequenceGapFillViewController.caption", placeholders, userLanguageCode);

        final String title = !TextUtils.isEmpty(sequence.getSequenceIntroductionTitle()) ? sequence.getSequenceIntroductionTitle() : defaultTitle;
        final String description = !TextUtils.isEmpty(sequence.getSequenceIntroduction()) ?  sequence.getSequenceIntroduction() : defaultDescription;
        configureIntroduction(sequence, title, description, true);
    }

    /**
     * Words picker intros use the rules key for the description and never run a countdown.
     */
    public void configureWithWordsPicker(final SequenceWordsPicker sequence) {

        final String userLanguageCode = sequence.getTraining().getCurrentLanguageCode();
        final String defaultTitle = LocalizationManager.sharedInstance().localizedString("SequenceWordsPickerViewController.title", userLanguageCode);
        final String defaultDescription = LocalizationManager.sharedInstance().localizedString("SequenceWordsPickerViewController.rules", userLanguageCode);

        final String title = !TextUtils.isEmpty(sequence.getSequenceIntroductionTitle()) ? sequence.getSequenceIntroductionTitle() : defaultTitle;
        final String description = !TextUtils.isEmpty(sequence.getSequenceIntroduction()) ?  sequence.getSequenceIntroduction() : defaultDescription;

        configureIntroduction(sequence, title, description, false);
    }

    /**
     * Words pool intros use the rules key for the description and always run a countdown.
     */
    public void configureWithWordsPool(final SequenceWordsPool sequence) {

        final String userLanguageCode = sequence.getTraining().getCurrentLanguageCode();
        final String defaultTitle = LocalizationManager.sharedInstance().localizedString("SequenceWordsPoolViewController.title", userLanguageCode);
        final String defaultDescription = LocalizationManager.sharedInstance().localizedString("SequenceWordsPoolViewController.rules", userLanguageCode);

        final String title = !TextUtils.isEmpty(sequence.getSequenceIntroductionTitle()) ? sequence.getSequenceIntroductionTitle() : defaultTitle;
        final String description = !TextUtils.isEmpty(sequence.getSequenceIntroduction()) ?  sequence.getSequenceIntroduction() : defaultDescription;

        configureIntroduction(sequence, title, description, true);
    }

    /**
     * Sushi game intros use the rules key for the description and always run a countdown.
     */
    public void configureWithSushiGame(final SequenceSushiGame sequence) {
        final String userLanguageCode = sequence.getTraining().getCurrentLanguageCode();
        final String defaultTitle = LocalizationManager.sharedInstance().localizedString("SequenceSushiGameViewController.title", userLanguageCode);
        final String defaultDescription = LocalizationManager.sharedInstance().localizedString("SequenceSushiGameViewController.rules", userLanguageCode);

        final String title = !TextUtils.isEmpty(sequence.getSequenceIntroductionTitle()) ? sequence.getSequenceIntroductionTitle() : defaultTitle;
        final String description = !TextUtils.isEmpty(sequence.getSequenceIntroduction()) ?  sequence.getSequenceIntroduction() : defaultDescription;

        configureIntroduction(sequence, title, description, true);
    }

    /**
     * Survey intros take their defaults from the introduction.title and introduction.caption keys
     * and never run a countdown.
     */
    public void configureWithSurvey(final SequenceSurvey sequence) {
        final String userLanguageCode = sequence.getTraining().getCurrentLanguageCode();
        final String defaultTitle = LocalizationManager.sharedInstance().localizedString("SequenceSurveyViewController.introduction.title", userLanguageCode);
        final String defaultDescription = LocalizationManager.sharedInstance().localizedString("SequenceSurveyViewController.introduction.caption", userLanguageCode);

        final String title = !TextUtils.isEmpty(sequence.getSequenceIntroductionTitle()) ? sequence.getSequenceIntroductionTitle() : defaultTitle;
        final String description = !TextUtils.isEmpty(sequence.getSequenceIntroduction()) ?  sequence.getSequenceIntroduction() : defaultDescription;

        configureIntroduction(sequence, title, description, false);
    }

    // endregion

    // region Countdown

    private void startChallenge() {
        // If no listener has been set, completion is dropped without any effect.
        if (listener != null) {
            listener.sequenceIntroductionCompleted(this);
        }
    }

    // endregion

    // region Accessors
    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Declared here, apart from the other fields, and read only by startChallenge and getListener.
     */
    private Listener listener;
    // endregion

    // region Actions
    @OnClick(R.id.start_button)
    protected void startSequence() {
        // With a countdown, the intro layout is hidden, the countdown is shown and started, and a
        // StartCountdownEvent is posted on the default EventBus for other subscribers; completion
        // then waits for onCountdownOver.
        if (hasCountdown) {
            this.introSupportLayout.setVisibility(INVISIBLE);
            this.countdownView.setVisibility(VISIBLE);
            this.countdownView.startCountdown();
            EventBus.getDefault().post(new StartCountdownEvent());
        } else {
            startChallenge();
        }
    }
    // endregion
}
