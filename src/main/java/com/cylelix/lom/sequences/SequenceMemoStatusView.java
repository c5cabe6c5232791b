/*
 * A LinearLayout that shows a score as a rounded progress bar, with optional percentage text,
 * using colors from a Configuration. startWithConfiguration must run before setUserScore or
 * refreshProgressView, because both read the stored config. refreshProgressView sets the bar
 * directly, or runs two animation phases. In the first, the bar and track flash to the
 * right-answer or wrong-answer color over 500 ms while the progress slides from the old score to
 * the new one. In the second, the colors fade back to the final bar color and the track color.
 */
package com.cylelix.lom.sequences;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.cylelix.lom.R;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

public class SequenceMemoStatusView extends LinearLayout {
    /**
     * Holds the ARGB colors and the percentage flag that startWithConfiguration and
     * refreshProgressView read; successColor replaces the progress color once the score reaches
     * 100.
     */
    public static class Configuration {
        public int progressBarBorderColor;
        public int progressBarTrackColor;
        public int progressBarProgressColor;
        public int challengeStatusLayoutBackgroundColor;
        public int rightAnswerColor;
        public int wrongAnswerColor;
        public int successColor;
        public boolean showPercentage;
    }

    @BindView(R.id.progress_bar)
    protected RoundCornerProgressBar progressBar;
    @BindView(R.id.progress_text_view)
    protected TextView progressTextView;
    @BindView(R.id.challenge_view_background)
    protected LinearLayout challengeStatusLayout;

    private Configuration config;

    /**
     * The last score given to refreshProgressView; the next animated call starts its progress
     * animation from this value.
     */
    private int userScore;

    // MARK: - Lifecycle

    public SequenceMemoStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached with this view as its root, and ButterKnife.bind must follow it
        // so that the @BindView fields are filled before anything else uses them.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.sequence_memo_status_view, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Only a reference to the configuration is kept, and every later refresh reads it.
     */
    public void startWithConfiguration(Configuration configuration) {
        config = configuration;

        challengeStatusLayout.setBackgroundColor(configuration.challengeStatusLayoutBackgroundColor);

        progressBar.setProgressBackgroundColor(configuration.progressBarBorderColor);
        progressBar.setSecondaryProgressColor(configuration.progressBarTrackColor);
        progressBar.setProgressColor(configuration.progressBarProgressColor);

        // Text view
        progressTextView.setVisibility(config.showPercentage ? VISIBLE : GONE);
        ConfigurationManager.sharedInstance().configureTextView(
                progressTextView,
                "memoCards.progress.title.text",
                "body"
        );


        // Display
        progressBar.setMax(100);
        // With max and secondary progress both at 100, the track color covers the whole bar and
        // scores are read as percentages.
        progressBar.setSecondaryProgress(100);
        // Resets the bar to 0 without animation and paints the final, non-flash colors.
        setUserScore(0);
    }

    public int getUserScore() {
        return userScore;
    }

    public void setUserScore(int userScore) {
        // Because this call is never animated, the false right-answer flag has no effect: the
        // flash color is used only when animated is true.
        refreshProgressView(userScore, false, false);
    }

    public void refreshProgressView(int score, boolean gotRightAnswer, boolean animated) {
        // The old score is captured before it is overwritten so that the progress animation can
        // start from it.
        int previousScore = userScore;
        userScore = score;

        if (config.showPercentage){
            // The raw score is shown with a percent sign, which assumes a 0–100 range.
            progressTextView.setText(userScore + "%");
        }
        int  flashColor;
        if (gotRightAnswer) {
            flashColor = config.rightAnswerColor;
        } else {
            flashColor = config.wrongAnswerColor;
        }

        int finalColor;
        // For example, a score of 100 or 120 ends on successColor, while 99 ends on
        // progressBarProgressColor.
        if (userScore >= 100) {
            finalColor = config.successColor;
        } else {
            finalColor = config.progressBarProgressColor;
        }
        // The starting color is read from the bar itself, so a flash that interrupts an earlier
        // one starts from whatever color the bar shows at that moment.
        final Integer colorFrom = progressBar.getProgressColor();
        final Integer colorTo = flashColor;
        final Integer colorTrack = config.progressBarTrackColor;
        if (animated) {
            ValueAnimator colorAnimationBar = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
            ValueAnimator colorAnimationTrack = ValueAnimator.ofObject(new ArgbEvaluator(), colorTrack, colorTo);
            colorAnimationBar.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    progressBar.setProgressColor((Integer)animator.getAnimatedValue());
                }

            });
            colorAnimationTrack.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    progressBar.setSecondaryProgressColor((Integer)animator.getAnimatedValue());
                }

            });

            AnimatorSet animColors = new AnimatorSet();
            animColors.setDuration(500);
            animColors.playTogether(colorAnimationBar, colorAnimationTrack);
            // A final copy is made so that the end listener can capture it.
            final int finalBarColor = finalColor;
            // The reset phase is built only when the flash set ends, so the bar goes from the
            // flash color to the final color after 500 ms, and the track goes back to its
            // configured color, each at ValueAnimator's default duration.
            animColors.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ValueAnimator resetColorAnimationBar = ValueAnimator.ofObject(new ArgbEvaluator(), colorTo, finalBarColor);
                    resetColorAnimationBar.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {
                            progressBar.setProgressColor((Integer)animator.getAnimatedValue());
                        }

                    });
                    ValueAnimator resetColorAnimationTrack = ValueAnimator.ofObject(new ArgbEvaluator(), colorTo, colorTrack);
                    resetColorAnimationTrack.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animator) {
                            progressBar.setSecondaryProgressColor((Integer)animator.getAnimatedValue());
                        }

                    });
                    resetColorAnimationBar.start();
                    resetColorAnimationTrack.start();
                }
            });
            animColors.start();

            // This animates the bar's "progress" property through its setter, running alongside
            // the color flash; for example, 40 to 60 over 400 ms, slowing near the end.
            ObjectAnimator progressAnimator = ObjectAnimator.ofFloat(progressBar, "progress", previousScore, userScore);
            progressAnimator.setDuration(400);
            progressAnimator.setInterpolator(new DecelerateInterpolator());
            progressAnimator.start();

        } else {
            // When not animated, progress and both colors are applied at once with no flash.
            progressBar.setProgress(userScore);
            progressBar.setProgressColor(finalColor);
            progressBar.setSecondaryProgressColor(colorTrack);
        }
    }
}
