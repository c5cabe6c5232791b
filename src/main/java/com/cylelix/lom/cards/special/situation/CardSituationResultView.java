/*
 * Shows the outcome of a situation card: a gauge arrow that moves from the angle of the starting
 * score to the angle of the new score, the result image for the new score, a localized status
 * message, a caption counting the remaining cards, and a continue button whose click goes to a
 * listener. The status message compares the manager's current user score with the starting score.
 * configure must run before prepareForAnimation, because that method reads the manager and the
 * language code that configure sets. prepareForAnimation stores the target angle that
 * animateToCurrentScore later rotates to, so it must be called first.
 */
package com.cylelix.lom.cards.special.situation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.CardSituation;
import com.cylelix.lom.data.model.impl.TrainingGameResult;
import com.cylelix.lom.sequences.scroll.impl.trainingGame.TrainingGameManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.HashMap;

public class CardSituationResultView extends LinearLayout {

    /* Listener */
    @SuppressWarnings("WeakerAccess")
    public interface Listener {
        void cardSituationResultDidFinish(CardSituationResultView cardSituationResultView);
    }

    /* ViewHolder */
    @BindView(R.id.score_caption)
    TextView scoreCaptionTextView;
    @BindView(R.id.caption)
    TextView captionTextView;
    @BindView(R.id.scale)
    ImageView scaleImageView;
    @BindView(R.id.arrow_layout)
    FrameLayout arrowLayout;
    @BindView(R.id.arrow)
    ImageView arrowImageView;
    @BindView(R.id.score)
    ImageView scoreImageView;
    @BindView(R.id.continue_view)
    CardSituationContinueView continueView;

    /* Properties */
    private StyleManager style;
    private LocalizationManager localization;

    private Listener listener;
    /**
     * Target rotation in degrees, within -90..90. It is set by prepareForAnimation and read by
     * animateToCurrentScore, and stays 0 until prepared.
     */
    private float animationTargetAngle;

    private AssetsManager assetsManager;

    /**
     * Read from the card's training in configure and passed to every localization lookup. It is
     * null until configure runs.
     */
    protected String currentTrainingLanguageCode;

    private TrainingGameManager trainingGameManager;

    /* Constructors */
    public CardSituationResultView(Context context) {
        super(context);
        init();
    }

    public CardSituationResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardSituationResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflation has to come before binding, because ButterKnife finds the child views by id
        // inside the inflated layout.
        inflate(getContext(), R.layout.view_card_situation_result, this);
        ButterKnife.bind(this);

        style = StyleManager.sharedInstance();
        localization = LocalizationManager.sharedInstance();

        style.configureLabel(scoreCaptionTextView, "trainingGame.result.status.text", style.applicationUIFontSizeForKey("title"));
        style.configureLabel(captionTextView, "trainingGame.result.caption.text", style.applicationUIFontSizeForKey("body"));
    }

    public void prepareForAnimation(int initialScore, final int targetScore, CardSituation card) {

        // Assets are resolved for the card's training, so the arrow, scale and score images come
        // from that training's files.
        assetsManager = AssetsManager.forTraining(card.getTraining());

        Drawable arrowDrawable = assetsManager.imageForFile("ui/gameTrainingGame/arrow.png");
        Drawable scaleDrawable = assetsManager.imageForFile("ui/gameTrainingGame/scale.png");

        arrowImageView.setImageDrawable(arrowDrawable);
        scaleImageView.setImageDrawable(scaleDrawable);

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) arrowLayout.getLayoutParams();
        // The arrow container is made twice the arrow image's intrinsic height. The cast requires
        // the container's parent to be a RelativeLayout, or it throws ClassCastException.
        lp.height = arrowDrawable.getIntrinsicHeight() * 2;
        arrowLayout.setLayoutParams(lp);

        String key;
        // The manager's current user score is compared with initialScore, not with targetScore. In
        // each branch a caption key from the sequence is used when non-empty, with a default key
        // as fallback.
        if (trainingGameManager.getUserScore() > initialScore) {
            key = trainingGameManager.getSequence().getScoreIncreasedCaption();
            if (TextUtils.isEmpty(key)) {
                key = "SituationCardVersoViewController.userScoreIncreased.message";
            }
        } else if (trainingGameManager.getUserScore() < initialScore) {
            key = trainingGameManager.getSequence().getScoreDecreasedCaption();
            if (TextUtils.isEmpty(key)) {
                key = "SituationCardVersoViewController.userScoreDecreased.message";
            }
        } else {
            key = trainingGameManager.getSequence().getScoreUnchangedCaption();
            if (TextUtils.isEmpty(key)) {
                key = "SituationCardVersoViewController.userScoreUnchanged.message";
            }
        }
        scoreCaptionTextView.setText(localization.localizedString(key, currentTrainingLanguageCode));

        // A zero duration puts the arrow at the starting angle at once, so the later animation
        // begins from there.
        arrowLayout.animate().rotation(angleForScore(initialScore)).setDuration(0).start();

        animationTargetAngle = angleForScore(targetScore);

        Drawable scoreDrawable = assetsManager.imageForFile(trainingGameManager.getSequence().resultForScore(targetScore).getImage());
        scoreImageView.setImageDrawable(scoreDrawable);

        String caption = localization.localizedString("SituationCardVersoViewController.currentClientSatisfaction.caption", currentTrainingLanguageCode);

        // For example, with 5 cards at position 2 this gives 5-1-2 = 2, so the plural caption is
        // used with REMAINING_CARD=2. At position 4 it gives 0 and no line is added.
        int remainingCard = card.getSequence().getCardsCount() - 1 - card.getPosition();
        switch (remainingCard) {
            case 0:
                break;
            case 1:
                caption += "\n\n";
                caption += localization.localizedString("SituationCardVersoViewController.oneCardRemaining.caption", currentTrainingLanguageCode);
                break;
            default:
                caption += "\n\n";
                HashMap<String, String> placeholders = new HashMap<>();
                placeholders.put("REMAINING_CARD", String.valueOf(remainingCard));
                caption += localization.localizedStringWithPlaceholders("SituationCardVersoViewController.nCardsRemaining.caption", placeholders, currentTrainingLanguageCode);
                break;
        }

        captionTextView.setText(caption);

        // Continue button label
        String label;
        // When the card has any comment blocks, the button reads "comment". Otherwise it reads
        // "continue" while cards remain and "finish" on the last card.
        if (!card.getBlocksComment().isEmpty()) {
            label = localization.localizedString("globals.comment", currentTrainingLanguageCode);
        } else {
            label = localization.localizedString(remainingCard > 0 ? "globals.continue" : "globals.finish", currentTrainingLanguageCode);
        }
        continueView.configure(label);
    }

    public void animateToCurrentScore(boolean animated) {
        // The 350 ms start delay applies even when animated is false, so the jump to the target
        // angle still waits before happening.
        arrowLayout.animate().rotation(animationTargetAngle).setDuration(animated ? 350 : 0).setStartDelay(350).start();
    }

    /**
     * Maps a score onto -90..90 degrees. The half circle is split into equal sectors, one per
     * result. The result's position picks the sector, and the score's offset inside that result
     * spreads across the sector. For example, with 4 results each sector is 45°. If a result at
     * position 2 starts at 10 and range() gives 9, then step is 10 and a score of 13 reaches
     * -90+90+3*4.5 = 13.5°.
     */
    public float angleForScore(int score) {
        TrainingGameResult result = trainingGameManager.getSequence().resultForScore(score);

        double minAngle = -Math.PI / 2;
        double maxAngle = Math.PI / 2;

        double allResultsAngleRange = (maxAngle - minAngle);
        double singleResultAngleRange = allResultsAngleRange / trainingGameManager.getSequence().getResults().size();

        // An open-ended upper result (to == MAX_VALUE) divides its sector by range() itself; a
        // bounded result divides by range()+1.
        int step = (result.getTo() == Integer.MAX_VALUE) ? result.range() : result.range() + 1;

        double targetAngle = minAngle + result.getPosition() * singleResultAngleRange;

        double singlePointAngleRange = singleResultAngleRange / step;
        // An open lower bound counts from 0 instead of MIN_VALUE, which keeps the subtraction from
        // overflowing.
        int difference = (score - ((result.getFrom() == Integer.MIN_VALUE) ? 0 : result.getFrom()));

        targetAngle += difference * singlePointAngleRange;

        // The degree value is clamped so that scores far inside an open-ended result cannot push
        // the arrow past either end of the gauge.
        return (float) Math.min(Math.max(Math.toDegrees(targetAngle), -90), 90);
    }

    public void configure(TrainingGameManager trainingGameManager, Card card) {
        this.trainingGameManager = trainingGameManager;
        currentTrainingLanguageCode = card.getTraining().getCurrentLanguageCode();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when no listener has been set.
     */
    @OnClick(R.id.continue_button)
    public void continueTrainingGame() {

        if (listener != null) {
            listener.cardSituationResultDidFinish(this);
        }
    }
}
