/*
 * Runs one situation card of a training game. A question pane with an image sits above a
 * ViewFlipper holding the answer, result and correction views. Answering updates the
 * TrainingGameManager score, scrolls to the flipper and animates the result from the old score to
 * the new one. After the result, the fragment either finishes or flips on to the correction view,
 * depending on whether the card has comment blocks. The user cannot scroll; only question taps and
 * answers move the scroll view, and tapping the question toggles the position and flips the
 * arrows.
 */
package com.cylelix.lom.cards.special.situation;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.nicolasgoutaland.markupparser.MarkupParser;
import com.nicolasgoutaland.markupparser.MarkupParserManager;
import com.cylelix.framework.utils.UIUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.cards.CardFragment;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Block;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.CardSituation;
import com.cylelix.lom.sequences.scroll.impl.trainingGame.TrainingGameManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.views.LockableScrollView;

public class CardSituationFragment
    extends CardFragment
    implements CardSituationAnswersView.Listener, CardSituationCorrectionView.Listener, CardSituationResultView.Listener {

    @BindView(R.id.scrollview) LockableScrollView scrollView;
    @BindView(R.id.question) TextView situationTextView;
    @BindView(R.id.arrows) CardSituationArrowsView arrowsView;
    @BindView(R.id.question_layout) LinearLayout questionLayout;
    @BindView(R.id.image) ImageView imageImageView;
    @BindView(R.id.image_layout) FrameLayout imageLayout;
    @BindView(R.id.flipper) ViewFlipper flipper;

    @BindView(R.id.answers_view) CardSituationAnswersView answersView;
    @BindView(R.id.result_view) CardSituationResultView resultView;
    @BindView(R.id.correction_view) CardSituationCorrectionView correctionView;

    /**
     * Tracks which of the two scroll positions the question tap should move to next, and flips on
     * each tap.
     */
    private boolean isOnAnswers = false;

    /**
     * Must be set through setTrainingGameManager before the view is created, because onViewCreated
     * hands it to the result view and answering reads the score from it.
     */
    private TrainingGameManager trainingGameManager;
    private Listener listener;
    private AssetsManager assetsManager;

    //region Fragment Creation
    public static CardSituationFragment newInstance(Card card) {
        Bundle args = new Bundle();
        args.putString("arg_card_uid", card.getUid());
        args.putString("arg_sequence_uid", card.getSequence().getUid());
        args.putString("arg_training_uid", card.getTraining().getUid());

        CardSituationFragment fragment = new CardSituationFragment();
        fragment.setArguments(args);
        return fragment;
    }
    //endregion

    //region Lifecycle
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_card_situation;
    }

    /**
     * Left empty; the question pane and the child views style themselves in their own configure
     * calls.
     */
    @Override
    protected void configureStyle() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureQuestionBlock();
        updateLayout(view);
        // The three child views take the same cast card; listeners are set once they are
        // configured.
        answersView.configureWithCard(cardSituation());
        resultView.configure(trainingGameManager, cardSituation());
        correctionView.configureWithCard(cardSituation());
        answersView.setListener(this);
        resultView.setListener(this);
        correctionView.setListener(this);
        // Stops the user from scrolling, so only the ObjectAnimators below move the view.
        scrollView.setScrollingEnabled(false);
        // The image loader posted by updateLayout runs later, after a pre-draw pass and a 200 ms
        // delay, so this assignment is in place by the time it reads assetsManager.
        assetsManager = AssetsManager.forTraining(card.getTraining());
        arrowsView.configure(assetsManager);
    }
    //endregion

    //region Configuration
    private void configureQuestionBlock() {
        MarkupParser parser = MarkupParserManager.registeredMarkupParser("trainingGameQuestionParser");
        StyleManager.sharedInstance().configureTextViewWithParser(situationTextView, cardSituation().getSituation(), parser);
        questionLayout.setBackgroundColor(StyleManager.sharedInstance().colorForKey("trainingGame.question.background"));
    }

    private CardSituation cardSituation() {
        // Throws ClassCastException if the fragment was built for a card that is not a
        // CardSituation.
        return (CardSituation)card;
    }

    private void updateLayout(final View view) {
        // Size the image, answers and flipper once the question layout has been measured
        UIUtils.postOnPreDraw(questionLayout, new Runnable() {
            @Override
            public void run() {
                int questionHeight = questionLayout.getMeasuredHeight();
                int fullHeight = view.getMeasuredHeight();
                LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) imageLayout.getLayoutParams();
                // The image area fills what the question leaves. For a 1920 px view and a 600 px
                // question it gets 1320 px, as do the answers, while the flipper takes the full
                // 1920.
                imageParams.height = fullHeight - questionHeight;
                imageLayout.setLayoutParams(imageParams);
                // The image is loaded 200 ms after the new height is set.
                imageLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        assetsManager.setImageFromFile(cardSituation().getImage(), imageImageView);
                    }
                }, 200);
                LinearLayout.LayoutParams answersParams = (LinearLayout.LayoutParams) answersView.getLayoutParams();
                answersParams.height = fullHeight - questionHeight;
                answersView.setLayoutParams(answersParams);

                LinearLayout.LayoutParams flipperParams = (LinearLayout.LayoutParams) flipper.getLayoutParams();
                flipperParams.height = fullHeight;
                flipper.setLayoutParams(flipperParams);
            }
        });
        Animation inAnim = AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_from_right);
        Animation outAnim = AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_out_to_left);
        // Each flipper page slides in from the right and out to the left over 350 ms, the same
        // length as the scroll animations.
        inAnim.setDuration(350);
        outAnim.setDuration(350);
        flipper.setInAnimation(inAnim);
        flipper.setOutAnimation(outAnim);
    }
    //endregion

    //region Setters
    public void setTrainingGameManager(TrainingGameManager trainingGameManager) {
        this.trainingGameManager = trainingGameManager;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
    //endregion

    //region CardSituationAnswers Listener
    @Override
    public void cardSituationAnswersDidAnswer(CardSituationAnswersView view, Block answer) {
        // The score is read before userDidAnswerWithBlock changes it, so the result view can
        // animate from the old value to the new one.
        int previousScore = trainingGameManager.getUserScore();
        trainingGameManager.userDidAnswerWithBlock(answer);
        resultView.prepareForAnimation(previousScore, trainingGameManager.getUserScore(), cardSituation());

        // Scrolls so the flipper's top lines up with the top of the scroll view, over 350 ms; the
        // listener is given that 350 ms as its dismiss delay.
        int targetHeight = flipper.getTop();
        ObjectAnimator anim = ObjectAnimator.ofInt(scrollView, "scrollY", targetHeight);
        anim.setDuration(350).start();
        resultView.animateToCurrentScore(true);
        if(listener != null) {
            listener.situationCardDidAnswer(this, 350);
        }
    }
    //endregion

    //region CardSituationResult Listener
    @Override
    public void cardSituationResultDidFinish(CardSituationResultView view) {
        // A card with no comment blocks ends straight after the result; otherwise the flipper
        // moves on to its next child.
        if(cardSituation().getBlocksComment().isEmpty()) {
            if(listener != null) {
                listener.situationCardDidFinish(this);
            }
        } else {
            flipper.showNext();
        }
    }
    //endregion

    //region CardSituationCorrection Listener
    @Override
    public void cardSituationCorrectionDidFinish(CardSituationCorrectionView view) {
        if(listener != null) {
            listener.situationCardDidFinish(this);
        }
    }
    //endregion

    //region Animation
    public void startArrowAnimation() {
        arrowsView.startAnimation();
    }
    //endregion

    @OnClick(R.id.question_layout)
    public void onQuestionClick() {
        // When on the answers, returns to the top of the scroll; otherwise scrolls to the question
        // layout's top. The arrows rotate a half turn on each tap to show the direction.
        if (isOnAnswers) {
            ObjectAnimator anim = ObjectAnimator.ofInt(scrollView, "scrollY", 0);
            anim.setDuration(350).start();
        } else {
            int targetPos = questionLayout.getTop();
            ObjectAnimator anim = ObjectAnimator.ofInt(scrollView, "scrollY", targetPos);
            anim.setDuration(350).start();
        }
        isOnAnswers = !isOnAnswers;
        arrowsView.rotate();
    }

    //region Listener Definition
    public interface Listener {
        void situationCardDidAnswer(CardSituationFragment fragment, long dismissDelay);
        void situationCardDidFinish(CardSituationFragment fragment);
    }
    //endregion
}
