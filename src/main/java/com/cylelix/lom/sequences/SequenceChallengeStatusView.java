/*
 * Shows the progress of a card challenge: a pie timer of elapsed seconds, a bar filling with the
 * score, an optional marker at the success threshold and an optional percentage.
 * startWithConfiguration must run first, because it stores the Configuration that
 * refreshProgressView reads, resets the counters and starts the timer. Each shown card goes
 * through refreshProgressView, which adjusts the score, flashes the bar colors and counts cards.
 * The challenge ends through stopChallenge when the timer finishes or one second after the last
 * card, and reports the score to the listener once per start.
 */
package com.cylelix.lom.sequences;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.filippudak.ProgressPieView.ProgressPieView;
import com.cylelix.lom.R;

public class SequenceChallengeStatusView extends LinearLayout {

    /**
     * Receives the final score; animated is true when the end follows the last card and false on
     * timeout.
     */
    public interface Listener {
        void challengeOver(SequenceChallengeStatusView statusView, int score, boolean animated);
    }

    /**
     * Settings read by startWithConfiguration and refreshProgressView: colors are ARGB ints,
     * challengeDuration is in seconds, challengeCount is the number of cards and the bar's
     * maximum, and successThreshold is a score.
     */
    public static class Configuration {

        /**
         * -1 in challengeDuration hides the timer, and -1 in successThreshold hides the target
         * marker.
         */
        public static final int NO_DURATION = -1;
        public static final int NO_THRESHOLD = -1;

        public int challengeCount;
        public int challengeDuration;
        public int successThreshold;

        public int challengeStatusLayoutBackgroundColor;

        public int progressTimerProgressColor;
        public int progressTimerStrokeColor;
        public int progressTimerBackgroundColor;

        public int progressBarBorderColor;
        public int progressBarTrackColor;
        public int progressBarProgressColor;

        public int targetProgressViewBackgroundColor;

        public int wrongAnswerColor;
        public int rightAnswerColor;
        public int successColor;

        public boolean showPercentage;

        public boolean decreaseWithWrongAnswer = false; //if true, user score will decrease with a wrong answer
    }

    @BindView(R.id.challenge_view_background)
    protected LinearLayout challengeStatusLayout;

    @BindView(R.id.progress_timer)
    protected ProgressPieView progressTimer;
    @BindView(R.id.progress_bar)
    protected RoundCornerProgressBar progressBar;
    @BindView(R.id.target_progress_view)
    protected View targetProgressView;

    @BindView(R.id.progress_text_view)
    protected TextView progressTextView;

    private Configuration config;
    /**
     * Number of right answers, lowered by wrong ones only when decreaseWithWrongAnswer is set.
     */
    private int userScore;
    /**
     * Counts calls to refreshProgressView; reaching challengeCount schedules the end.
     */
    private int displayCardCount;
    /**
     * Lets stopChallenge act only once until the next startWithConfiguration.
     */
    private boolean challengeOver;

    /**
     * Null until a timed challenge starts; stopChallenge cancels it.
     */
    private CountDownTimer countDownTimer;

    private Listener listener;

    public SequenceChallengeStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.sequence_challenge_status_view, this, true);
        ButterKnife.bind(this);
    }

    public void startWithConfiguration(final Configuration configuration) {

        // Resetting all counters allows the same view to run a new challenge.
        userScore = 0;
        displayCardCount = 0;
        challengeOver = false;
        progressTimer.setProgress(0);
        progressBar.setProgress(userScore);

        config = configuration;

        // Change background color
        challengeStatusLayout.setBackgroundColor(configuration.challengeStatusLayoutBackgroundColor);

        progressTimer.setProgressColor(configuration.progressTimerProgressColor);
        progressTimer.setStrokeColor(configuration.progressTimerStrokeColor);
        progressTimer.setBackgroundColor(configuration.progressTimerBackgroundColor);

        // Configure progress bar
        progressBar.setProgressBackgroundColor(configuration.progressBarBorderColor);
        progressBar.setSecondaryProgressColor(configuration.progressBarTrackColor);
        progressBar.setProgressColor(configuration.progressBarProgressColor);

        // will set success target visibility
        targetProgressView.setBackgroundColor(configuration.targetProgressViewBackgroundColor);
        // The marker shows only when a real threshold exists that is not the card count, since it
        // would then sit at the bar's end.
        targetProgressView.setVisibility((configuration.successThreshold != Configuration.NO_THRESHOLD && configuration.successThreshold != configuration.challengeCount) ? View.VISIBLE : View.GONE);
        progressTextView.setVisibility(configuration.showPercentage ? View.VISIBLE : View.GONE);

        // Will resize progress bar to correspond to challenge card count
        progressBar.setMax(configuration.challengeCount);
        // Secondary progress at the maximum paints the whole track in the track color.
        progressBar.setSecondaryProgress(configuration.challengeCount);

        // Will place desired score somewhere in the progress bar
        final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) targetProgressView.getLayoutParams();
        final ViewTreeObserver vto = progressBar.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once, so the margin is computed only on the first layout pass.
                progressBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Need to perform this calculation after the height and width of last view are known
                double targetLeftMargin = Math.ceil((double) progressBar.getMeasuredWidth() / configuration.challengeCount * configuration.successThreshold);
                // The marker's right edge lands at the threshold's share of the bar: 300 px wide,
                // 10 cards, threshold 7 gives ceil(30 * 7) = 210, so the left margin is 210 minus
                // the marker's width.
                layoutParams.setMargins((int) targetLeftMargin - layoutParams.width, 0, 0, 0);
            }
        });

        // Start challenge timer if needed
        if (configuration.challengeDuration == Configuration.NO_DURATION) {
            progressTimer.setVisibility(View.GONE);
        } else {
            progressTimer.setVisibility(View.VISIBLE);
            progressTimer.setMax(configuration.challengeDuration);
            // Ticks each second and shows elapsed seconds: with 30 s, a tick at 27,400 ms left
            // gives 30 - 27 = 3.
            countDownTimer = new CountDownTimer(configuration.challengeDuration * 1000, 1000) {

                public void onTick(long millisUntilFinished) {
                    progressTimer.setProgress((int) (configuration.challengeDuration - millisUntilFinished / 1000));
                }

                public void onFinish() {
                    progressTimer.setProgress(configuration.challengeDuration);
                    // Timeout ends the challenge with animated set to false.
                    stopChallenge(true, false);
                }

            }.start();
        }
    }

    // region : Getter / setter

    public int getUserScore() {
        return this.userScore;
    }

    /**
     * The score is set, then refreshed as a non-correct answer, which counts one more card and may
     * lower the score by one when decreaseWithWrongAnswer is set.
     */
    public void setUserScore(int score) {
        this.userScore = score;
        refreshProgressView(false);
    }

    // endregion

    // region : Progress view

    public void refreshProgressView(boolean correctAnswer) {

        // The score before the change, used as the start of the progress animation.
        int previousScore = userScore;
        int finalBlinkingColor;
        if (correctAnswer) {
            userScore++;
            finalBlinkingColor = config.rightAnswerColor;
        } else {
            // A wrong answer can lower the score, but never below zero.
            if (config.decreaseWithWrongAnswer && userScore > 0) {
                userScore--;
            }
            finalBlinkingColor = config.wrongAnswerColor;
        }

        // The bar ends in successColor once the score reaches the threshold; with NO_THRESHOLD
        // (-1), any score of zero or more qualifies.
        int finalProgressColor = userScore >= config.successThreshold ? config.successColor : config.progressBarProgressColor;

        final int colorFrom = progressBar.getProgressColor();
        final int blinkingColor = finalBlinkingColor;
        final int colorFinalTrack = config.progressBarTrackColor;
        // Bar and track flash toward the answer color together for 500 ms, then the end listener
        // animates the bar to its final color and the track back to the configured track color.
        ValueAnimator colorAnimationBar = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, blinkingColor);
        ValueAnimator colorAnimationTrack = ValueAnimator.ofObject(new ArgbEvaluator(), colorFinalTrack, blinkingColor);
        colorAnimationBar.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                progressBar.setProgressColor((int) animator.getAnimatedValue());
            }

        });
        colorAnimationTrack.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                progressBar.setSecondaryProgressColor((int) animator.getAnimatedValue());
            }

        });

        AnimatorSet animColors = new AnimatorSet();
        animColors.setDuration(500);
        animColors.playTogether(colorAnimationBar, colorAnimationTrack);

        final int finalColor = finalProgressColor;
        animColors.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                ValueAnimator resetColorAnimationBar = ValueAnimator.ofObject(new ArgbEvaluator(), blinkingColor, finalColor);
                resetColorAnimationBar.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        progressBar.setProgressColor((int) animator.getAnimatedValue());
                    }
                });

                ValueAnimator resetColorAnimationTrack = ValueAnimator.ofObject(new ArgbEvaluator(), blinkingColor, colorFinalTrack);
                resetColorAnimationTrack.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        progressBar.setSecondaryProgressColor((int) animator.getAnimatedValue());
                    }
                });
                resetColorAnimationBar.start();
                resetColorAnimationTrack.start();
            }
        });

        animColors.start();

        // Animate user score change
        ObjectAnimator progressAnimator = ObjectAnimator.ofFloat(progressBar, "progress", previousScore, userScore);
        progressAnimator.setDuration(400);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();

        // End the challenge shortly after the last card has been displayed
        displayCardCount++;
        // Exact equality means only the challengeCount-th refresh schedules the end; later ones do
        // not.
        if (displayCardCount == config.challengeCount) {
            challengeStatusLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stopChallenge(true, true);
                }
            }, 1000);
        }

        if (config.showPercentage) {
            // Rounded up: 7 right out of 9 cards gives ceil(77.78) = 78%.
            int percentage = (int) Math.ceil((double) (userScore * 100) / config.challengeCount);
            String text = percentage + "%";
            progressTextView.setText(text);
        }
    }

    //endregion

    //region : Stop challenge

    public void stopChallenge(boolean informStopping, boolean animated) {

        // Repeated calls, for example a timeout and the last card, end the challenge and notify
        // the listener only once per start.
        if (!challengeOver) {
            challengeOver = true;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            // With informStopping false, the timer stops without notifying anyone.
            if (informStopping && listener != null) {
                listener.challengeOver(this, userScore, animated);
            }
        }
    }

    public Listener getListener() {
        return listener;
    }
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    //endregion
}
