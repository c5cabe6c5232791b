/*
 * Runs a timed single-player quiz against a QuizManager and shows its progress on a timeline view.
 * On first start it builds the timeline, draws a question and plays a 3-2-1-go countdown. The
 * countdown is driven by java.util.Timer tasks posted back to the UI thread, and it ends by
 * starting the manager's challenge. The manager reports back through listener callbacks: timer
 * ticks update the remaining-time label, and each correct or wrong answer moves the user cursor
 * one step, plays sounds and schedules the next question after TEMPO_DELAY. When time runs out,
 * the quiz moves on at once. When no question remains, the adapter is locked, badges and
 * statistics are computed, and displayResult runs after another delay.
 */
package com.cylelix.lom.sequences.single.quiz.game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.nicolasgoutaland.markupparser.MarkupParser;
import com.nicolasgoutaland.markupparser.MarkupParserManager;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.data.model.impl.SequenceQuizAnswer;
import com.cylelix.lom.data.model.impl.SequenceQuizQuestion;
import com.cylelix.lom.data.quizManager.QuizManager;
import com.cylelix.lom.data.quizManager.listeners.QuizManagerListener;
import com.cylelix.lom.players.audio.SoundEffectManager;
import com.cylelix.lom.sequences.single.quiz.AbstractQuizFragment;
import com.cylelix.lom.views.CircleImageView;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.CropTransformation;

public class QuizFragment extends AbstractQuizFragment implements QuizManagerListener, AdapterView.OnItemClickListener {

    private enum QuizFragmentState {
        QuizFragmentStateQuestion,      // show quiz question when not answered yet
        QuizFragmentStateCorrection,    // display the correct answer
        /**
         * Set as soon as an answer is tapped, before the manager judges it; configureWithQuestion
         * sets it back to the question state.
         */
        QuizFragmentStateUserDidAnswer
    }

    public static final long LEVEL_TIMER_MALUS = 2000;
    /**
     * Milliseconds between countdown ticks. It is also the length of each number's zoom-and-fade,
     * so one animation fills one tick.
     */
    public static final int COUNTDOWN_DELAY = 1000;
    /**
     * Milliseconds the answered grid stays on screen before the next question appears, and before
     * the result after the last one.
     */
    public static final int TEMPO_DELAY = 1000;

    protected static final String FIRSTNAME_KEY = "firstname";
    protected static final String LASTNAME_KEY = "lastname";

    @BindView(R.id.fragment_quiz_support_view)
    View supportView;

    @BindView(R.id.fragment_quiz_question_textview)
    TextView questionTextView;

    @BindView(R.id.fragment_quiz_question_imageview)
    ImageView questionImageView;

    @BindView(R.id.fragment_quiz_question_timer)
    ImageView timerImageView;

    @BindView(R.id.fragment_quiz_remainingTime_textView)
    TextView remainingTimeTextView;

    @BindView(R.id.fragment_quiz_countdown_textView)
    TextView countDownTextView;

    @BindView(R.id.fragment_quiz_answers_gridview)
    GridView answersGridView;

    @BindView(R.id.fragment_quiz_background)
    ImageView backgroundView;

    @BindView(R.id.fragment_quiz_progress)
    QuizTimelineProgressView progressView;

    @BindView(R.id.fragment_quiz_opponentview)
    LinearLayout opponentView;

    @BindView(R.id.fragment_quiz_opponentview_title_textview)
    TextView titleTextView;

    @BindView(R.id.fragment_quiz_opponentview_name_textview)
    TextView nameTextView;

    @BindView(R.id.fragment_quiz_opponentview_avatar_imageview)
    CircleImageView opponentImageView;


    protected MarkupParser questionMarkupParser;

    protected AssetsManager assetsManager;

    protected QuizManager quizManager;

    protected QuizFragmentState state;

    protected QuizFragmentAnswerAdapter answersAdapter;

    private Timer timer;
    private Timer drawNextQuestionTimer;


    /**
     * The sequence and training uids are stored under the argument keys the duel progress fragment
     * also uses; with a null sequence the arguments stay empty.
     */
    public static QuizFragment newInstance(SequenceQuiz sequence) {
        Bundle args = new Bundle();
        if (sequence != null) {
            args.putString("arg_sequence_uid", sequence.getUid());
            args.putString("arg_training_uid", sequence.getTraining().getUid());
        }
        QuizFragment fragment = new QuizFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The top-left button is hidden and its listener does nothing, so tapping it has no effect
        // during the quiz.
        showLeftButton = false;
        onTopLeftButtonClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        // Setup runs only while the challenge hasn't started. If the fragment stops during the
        // countdown, onStop cancels it, and the next onStart draws a fresh question and counts
        // down from 3 again.
        if (!quizManager.isChallengeStarted()) {

            buildProgressView();

            configureWithQuestion(this.quizManager.drawAQuestion());
            animateCountDown(3);
        }
    }

    @Override
    public void onStop() {
        // Cancels a pending countdown tick; the next-question timer is kept until onDestroy.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Timer.cancel discards a scheduled next-question task so it does not fire after
        // destruction.
        if (drawNextQuestionTimer != null) {
            drawNextQuestionTimer.cancel();
            drawNextQuestionTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_quiz;
    }

    @Override
    protected void configureStyle() {
        // The parser is looked up by its registered name and applied to the question text markup.
        questionMarkupParser = MarkupParserManager.registeredMarkupParser("quizGameParser");

        assetsManager = AssetsManager.forID(trainingUid);

        configuration.configureTextView(countDownTextView, "sequence.quizGame.countdown.text");

        configuration.configureTextView(remainingTimeTextView, "sequence.quizGame.timer.caption.text");

        titleTextView.setTextColor(configuration.colorForKey("sequence.quizGame.timer.caption.text"));
        nameTextView.setTextColor(configuration.colorForKey("sequence.quizGame.opponentView.name.text"));

        titleTextView.setTextSize(configuration.applicationUIFontSizeForKey("body"));
        nameTextView.setTextSize(configuration.applicationUIFontSizeForKey("body"));

        opponentView.setBackgroundColor(configuration.colorForKey("sequence.quizGame.opponentView.background"));

        timerImageView.setImageDrawable(assetsManager.imageForFile("ui/quiz/picto_timer.png"));

        answersGridView.setOnItemClickListener(this);

        // The question area stays invisible until the countdown's "go" tick, and the opponent
        // panel stays hidden in this single-player game.
        supportView.setVisibility(View.INVISIBLE);
        opponentView.setVisibility(View.GONE);

        String background = sequenceQuiz().getBackgroundImage();
        // An empty background setting falls back to the bundled image, cropped so that its bottom
        // part is kept.
        assetsManager.setCroppedImageFromFile(TextUtils.isEmpty(background) ? "ui/quiz/background.png" : background, backgroundView, CropTransformation.CropType.BOTTOM);
    }

    protected QuizManager buildQuizManager() {
        // The duration is read in seconds and converted to milliseconds, so 45 becomes 45000. The
        // success threshold is used as the number of questions.
        long challengeDuration = sequenceQuiz().getDuration() * 1000;
        int questionCount = sequenceQuiz().getSuccessThreshold();
        return new QuizManager(sequenceQuiz(), questionCount, challengeDuration, this);
    }


    /**
     * Shows one label, then schedules the next call after COUNTDOWN_DELAY. Starting at 3 it shows
     * "3", then "2", then "1". The tick after 1 shows the localized go caption and resets the
     * cursors, and the tick after go starts the challenge and reveals the question, about four
     * seconds in all. Each call replaces timer, so onStop cancels only the latest tick.
     */
    private void animateCountDown(final int currentDelay) {

        if (currentDelay > 0) {
            prepareCountDownLabelWithCaption(String.valueOf(currentDelay), false);
        } else {
            prepareCountDownLabelWithCaption(localization.localizedString("QuizChallengeViewController.go.caption", trainingLanguage), true);
        }

        this.timer = new Timer();
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A tick that fires after the fragment has left its activity does nothing, which
                // ends the countdown.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (currentDelay > 0) {
                                animateCountDown(currentDelay - 1);
                                if (currentDelay == 1 && progressView != null) {
                                    progressView.resetCursors();
                                }

                            } else {
                                // Skipped when the bound view is null, so the challenge is only
                                // started together with revealing the question area.
                                if (supportView != null) {
                                    quizManager.startChallenge();
                                    supportView.setVisibility(View.VISIBLE);
                                    countDownTextView.setVisibility(View.GONE);
                                }

                            }
                        }
                    });
                }
            }
        }, COUNTDOWN_DELAY);
    }

    protected void prepareCountDownLabelWithCaption(String caption, boolean last) {
        if (countDownTextView != null) {
            countDownTextView.setText(caption);
            // The zero-length animation first snaps the label back to normal size and full
            // opacity; the label then grows to double size while fading out.
            countDownTextView.animate().scaleX(1).scaleY(1).alpha(1).setDuration(0).start();
            countDownTextView.animate().scaleX(2).scaleY(2).alpha(0).setDuration(COUNTDOWN_DELAY).start();
        }
    }

    protected void buildProgressView() {
        // The timeline gets one step per question.
        progressView.configureForSinglePlayer(assetsManager, quizManager.getQuestionsCount(), "ui/quiz/quiz_rocket.png");
        progressView.resetCursors();
    }

	/**
	 * An image question hides the text, and a text question hides the image. INVISIBLE rather than
	 * GONE keeps the space reserved, so the layout doesn't shift between questions.
	 */
	protected void configureWithQuestion(SequenceQuizQuestion question) {
		this.state = QuizFragmentState.QuizFragmentStateQuestion;
		// Re-enables the taps that delayedDrawNextQuestion disabled.
		this.answersGridView.setEnabled(true);

		if (!TextUtils.isEmpty(question.getImage())) {
			this.questionImageView.setImageDrawable(AssetsManager.forID(this.trainingUid).imageForFile(question.getImage()));
			this.questionImageView.setVisibility(View.VISIBLE);
			this.questionTextView.setVisibility(View.INVISIBLE);
		} else {
			String questionCaption = question.getQuestion();
			this.configuration.configureTextViewWithParser(this.questionTextView, questionCaption, questionMarkupParser);

			this.questionImageView.setVisibility(View.INVISIBLE);
			this.questionTextView.setVisibility(View.VISIBLE);
		}

        // A new adapter for each question drops the previous selection and lock state.
        this.answersAdapter = new QuizFragmentAnswerAdapter(question);
        this.answersGridView.setAdapter(this.answersAdapter);
    }

    protected void drawNextQuestion() {
        if (this.quizManager.hasNextQuestion()) {
            configureWithQuestion(this.quizManager.drawAQuestion());
        } else {
            quizComplete();
        }
    }

    /**
     * Locks the answers and has the manager compute badges and statistics. The result is then
     * shown after TEMPO_DELAY on the UI thread, or skipped if the fragment has no activity by
     * then.
     */
    private void quizComplete(){
        answersAdapter.setChallengeOver(true);
        quizManager.computeBadgesAndUpdateUserStatistics();

        Timer drawNextQuestionTimer = new Timer();
        drawNextQuestionTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            displayResult();
                        }
                    });
                }
            }
        }, TEMPO_DELAY);
    }

    /**
     * Empty in this class; it is protected so a subclass can present the outcome.
     */
    protected void displayResult() {
    }


    private void refreshTimerWithDuration(long remainingTime) {
        HashMap<String, String> placeholders = new HashMap<>();
        // Milliseconds become seconds with two decimals, so 12340 becomes "12.34". Replacing
        // commas keeps a dot in locales that would format it as "12,34".
        String time = String.format("%.2f", (float) (remainingTime / 1000.0)).replace(",", ".");
        placeholders.put("TIME", time);

        String formattedString = localization.localizedStringWithPlaceholders("QuizChallengeViewController.seconds.format",
                placeholders, trainingLanguage);
        SpannableString spannableString = new SpannableString(formattedString);
        // Colours the time, e.g. "12.34", wherever it appears in the
        // localized text.
        int timeStart = formattedString.indexOf(time);
        // indexOf returns -1 when the localized text doesn't contain the time, and then no colour
        // is applied.
        if (timeStart >= 0) {
            spannableString.setSpan(new ForegroundColorSpan(configuration.colorForKey("sequence.quizGame.timer.seconds.text")), timeStart, timeStart + time.length(), 0);
        }

        if (remainingTimeTextView != null) {
            remainingTimeTextView.setText(spannableString, TextView.BufferType.SPANNABLE);
        }

    }


    @Override
    public void quizManagerDidUpdateTimer(QuizManager aManager, long remainingTime) {
        refreshTimerWithDuration(remainingTime);
    }

    @Override
    public void quizManagerDidFinishChallenge(QuizManager aManager) {
        // The label switches to the time's-up text, and any pending delayed draw is cancelled and
        // cleared, so a late task sees a changed field and returns. drawNextQuestion then runs at
        // once, showing another question or completing the quiz.
        remainingTimeTextView.setText(localization.localizedString("QuizChallengeViewController.timesUp.format", trainingLanguage));
        if (drawNextQuestionTimer != null) {
            drawNextQuestionTimer.cancel();
            drawNextQuestionTimer = null;
        }
        drawNextQuestion();
    }

    @Override
    public void quizManagerUserDidChooseWrongAnswerForQuestion(QuizManager aManager, SequenceQuizAnswer anAnswer, SequenceQuizQuestion aQuestion) {

        // A wrong answer steps the user cursor back one; a correct answer steps it forward one.
        progressView.setCurrentUserStep(progressView.getCurrentUserStep() - 1, true);

        // getSystemService can return null, so the 500 ms vibration is only attempted when a
        // vibrator service exists.
        Vibrator v = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

        if (v != null) {
            v.vibrate(500);
        }

        // The button click sound plays together with the wrong-answer sound.
        SoundEffectManager.sharedInstance().playSound(SoundEffectManager.SoundEffect.Button);
        SoundEffectManager.sharedInstance().playSound(SoundEffectManager.SoundEffect.WrongAnswer);

        delayedDrawNextQuestion();
    }

    @Override
    public void quizManagerUserDidChooseCorrectAnswerForQuestion(QuizManager aManager, SequenceQuizAnswer anAnswer, SequenceQuizQuestion aQuestion) {
        progressView.setCurrentUserStep(progressView.getCurrentUserStep() + 1, true);

        delayedDrawNextQuestion();

        SoundEffectManager.sharedInstance().playSound(SoundEffectManager.SoundEffect.Button);
        SoundEffectManager.sharedInstance().playSound(SoundEffectManager.SoundEffect.RightAnswer);
    }

    /**
     * Disables the grid so no further answer can be tapped until configureWithQuestion re-enables
     * it, then draws the next question after TEMPO_DELAY. pendingTimer acts as a token: the posted
     * runnable proceeds only if the field still holds its own timer. A newer call, or
     * quizManagerDidFinishChallenge clearing the field, therefore makes a late task do nothing,
     * even after its runnable was posted.
     */
    private void delayedDrawNextQuestion() {
        this.answersGridView.setEnabled(false);

        final Timer pendingTimer = new Timer();
        drawNextQuestionTimer = pendingTimer;
        drawNextQuestionTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (drawNextQuestionTimer != pendingTimer) {
                            return;
                        }
                        drawNextQuestion();
                        // Cleared after drawing so the token no longer matches any later task.
                        drawNextQuestionTimer = null;
                    }
                });
            }
        }, TEMPO_DELAY);
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Reads the grid's current adapter, which configureWithQuestion set; position i indexes
        // that adapter's sorted answers.
        QuizFragmentAnswerAdapter adapter = (QuizFragmentAnswerAdapter) this.answersGridView.getAdapter();
        SequenceQuizAnswer answer = (SequenceQuizAnswer) adapter.getItem(i);
        // The chosen answer is recorded and the items are redrawn first; then the answer is handed
        // to the manager for judging.
        adapter.setUserAnswer(answer);
        this.state = QuizFragmentState.QuizFragmentStateUserDidAnswer;
        adapter.notifyDataSetChanged();

        this.quizManager.userDidAnswer(answer);

    }

    protected QuizManager getQuizManager() {
        return this.quizManager;
    }
}
