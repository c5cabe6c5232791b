/*
 * Memo card that the learner taps to turn and drags sideways to answer. Both faces are
 * CardMemoBlockListFragment children in a ViewFlipper, filled from the card's recto and verso
 * blocks in onCreate and added or found again in onViewCreated. Touches on the gesture recognizer
 * view go to a move detector, which drags the flipper horizontally, and to a tap detector, which
 * flips when the tap lands on the visible face. When a drag ends past a third of the flipper width
 * either way, the card rotates off and the Listener gets the answer; flips are reported to it too.
 */
package com.cylelix.lom.cards.flip.memo;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.cylelix.framework.animation.AnimationFactory;
import com.cylelix.framework.gestures.MoveGestureDetector;
import com.cylelix.lom.R;
import com.cylelix.lom.cards.CardFragment;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.CardMemo;

import java.util.List;

public class CardMemoFragment extends CardFragment implements View.OnTouchListener {

    /**
     * Callbacks to the owner: an answer is reported after its fall-out rotation is started, and
     * onFlip carries the face now showing.
     */
    public interface Listener {
        void onPositiveAnswer(CardMemoFragment fragment, Card card);
        void onNegativeAnswer(CardMemoFragment fragment, Card card);
        void onFlip(CardMemoFragment fragment, Card card, boolean isVerso);
    }

    protected Listener listener;
    protected MoveGestureDetector moveDetector;
    protected GestureDetector gestureDetector;
    /**
     * Read when faces are added and in both flip methods; it must be set before onViewCreated to
     * decide whether a verso is added.
     */
    protected boolean isFlipEnabled = true;

    @BindView(R.id.root_layout)
    protected ViewFlipper viewFlipper;

    @BindView(R.id.gesture_recognizer)
    protected View gestureRecognizer;

    /**
     * Duration in milliseconds of the rotation that drops the card after an answer.
     */
    private static final long FALLOUT_DURATION = 600;
    /**
     * Shared by all instances: -1 means not measured yet, and processLimits replaces both values
     * once, from the first flipper it measures.
     */
    protected static int NOK_ANSWER_LIMIT = -1;
    protected static int OK_ANSWER_LIMIT = -1;

    protected CardMemoBlockListFragment rectoFragment;
    protected CardMemoBlockListFragment versoFragment;

    protected List<BlockInterface> rectoBlockList;
    protected List<BlockInterface> versoBlockList;
    protected AssetsManager assetManager;
    protected boolean displayingVerso;

    public static CardMemoFragment newInstance(Card card) {
        CardMemoFragment fragment = new CardMemoFragment();

        if (card != null) {
            Bundle bundle = new Bundle();
            bundle.putString("arg_card_uid", card.getUid());
            bundle.putString("arg_sequence_uid", card.getSequence().getUid());
            bundle.putString("arg_training_uid", card.getTraining().getUid());
            fragment.setArguments(bundle);
        }

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The double cast through the raw List only retypes the block lists; assetManager is
            // looked up from the training uid on both paths.
            if (this.card != null) {
                rectoBlockList = (List<BlockInterface>) (List) cardMemo().getBlocksRecto().list();
                versoBlockList = (List<BlockInterface>) (List) cardMemo().getBlocksVerso().list();
            }
            assetManager = AssetsManager.forID(trainingUid);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            // In this case we build the 2 fragment and add them directly in the flipper
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.recto_layout, rectoFragment());
            // A flip-disabled card gets no verso child, which also leaves versoFragment null.
            if (this.isFlipEnabled) {
                transaction.add(R.id.verso_layout, versoFragment());
            }
            transaction.setAllowOptimization(true).commit();
        } else {
            rectoFragment = (CardMemoBlockListFragment) getChildFragmentManager().findFragmentById(R.id.recto_layout);
            versoFragment = (CardMemoBlockListFragment) getChildFragmentManager().findFragmentById(R.id.verso_layout);
            // The restored children come back without their blocks, so they get this card's
            // blocks again before their views are created.
            if (rectoBlockList != null) {
                rectoFragment.configureWithBlocks(rectoBlockList, assetManager);
            }
            if (versoFragment != null && versoBlockList != null) {
                versoFragment.configureWithBlocks(versoBlockList, assetManager);
            }
        }

        moveDetector = new MoveGestureDetector(view.getContext().getApplicationContext(),
                new CardMemoFragment.MoveListener());

        gestureDetector = new GestureDetector(getActivity(),simpleOnGestureListener);

        // Gestures are read from the gesture recognizer view, not from the faces.
        gestureRecognizer.setOnTouchListener(this);
        processLimits();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_card_memo;
    }

    @Override
    protected void configureStyle() {
    }

    private void processLimits() {
        // Posted so it runs after layout, when the measured width is known; a width of 900 gives
        // limits of -300 and 300.
        viewFlipper.post(new Runnable() {
            @Override
            public void run() {
                if (CardMemoFragment.NOK_ANSWER_LIMIT == -1) {
                    int limit = viewFlipper.getMeasuredWidth() / 3;
                    CardMemoFragment.NOK_ANSWER_LIMIT = -limit;
                    CardMemoFragment.OK_ANSWER_LIMIT = limit;
                }
            }
        });
    }

    protected CardMemo cardMemo() {
        return ((CardMemo) card);
    }

    // region fragmentLifeCycle
    protected Fragment rectoFragment() {
        if(this.rectoFragment == null){
            rectoFragment = CardMemoBlockListFragment.newInstance();
            rectoFragment.configureWithBlocks(rectoBlockList, assetManager);
        }
        return rectoFragment;
    }

    protected Fragment versoFragment() {
        if(this.versoFragment == null){
            versoFragment = CardMemoBlockListFragment.newInstance();
            versoFragment.configureWithBlocks(versoBlockList, assetManager);
        }
        return versoFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every event goes to both detectors and is consumed, which keeps this view receiving the
        // rest of a gesture after ACTION_DOWN.
        moveDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    GestureDetector.SimpleOnGestureListener simpleOnGestureListener
            = new GestureDetector.SimpleOnGestureListener() {


        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Needs both faces, so a card without a verso ignores taps. The flipper's current
            // translation is the horizontal offset, so the hit test follows the dragged card.
            if(viewFlipper != null && rectoFragment != null && versoFragment != null){
                boolean isInRecto = !displayingVerso && rectoFragment.isTouchInside(e,(int)viewFlipper.getTranslationX(),0);
                boolean isInVerso = displayingVerso && versoFragment.isTouchInside(e,(int)viewFlipper.getTranslationX(),0);

                if(isInRecto || isInVerso){
                    flipCard();
                }
            }
            return super.onSingleTapConfirmed(e);
        }
    };

    private class MoveListener extends MoveGestureDetector.SimpleOnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            viewFlipper.setTranslationX(detector.getFocusX());
            return true;
        }

        @Override
        public void onMoveEnd(MoveGestureDetector detector) {
            super.onMoveEnd(detector);
            // The answer is decided only when the move ends, so a drag can cross a limit and come
            // back without answering.
            checkCardTranslation();
        }
    }

    /**
     * With limits of -300 and 300, a translation of -320 answers not known, 320 answers known, and
     * anything in between triggers nothing.
     */
    private void checkCardTranslation() {
        if (viewFlipper != null) {
            if (viewFlipper.getTranslationX() < NOK_ANSWER_LIMIT) {
                answerNotKnown();
            } else if (viewFlipper.getTranslationX() > OK_ANSWER_LIMIT) {
                answerKnown();
            }
        }
    }

    protected void answerKnown() {
        // The pivot is set before the animation starts so the rotation turns about the chosen
        // bottom corner.
        this.setCardPivot(true);
        this.rotateCard(true);
        if(listener != null){
            listener.onPositiveAnswer(this, cardMemo());
        }
    }

    protected void answerNotKnown() {
        this.setCardPivot(false);
        this.rotateCard(false);
        if(listener != null){
            listener.onNegativeAnswer(this, cardMemo());
        }
    }

    /**
     * Used to animate the rotation of the card.
     * @param isPositiveAnswer the card has been moved right
     */
    protected void setCardPivot(boolean isPositiveAnswer) {
        // Positive answers turn 90 degrees about the bottom-left corner and negative ones -90
        // about the bottom-right, so the card tips toward the side it was dragged to.
        if (isPositiveAnswer) {
            viewFlipper.setPivotX(0);
            viewFlipper.setPivotY(viewFlipper.getHeight());
        } else {
            viewFlipper.setPivotX(viewFlipper.getWidth());
            viewFlipper.setPivotY(viewFlipper.getHeight());
        }
    }

    protected void rotateCard(boolean isPositiveAnswer) {
        ViewPropertyAnimator animator = viewFlipper.animate()
                .rotation((isPositiveAnswer ? 90 : -90))
                .setDuration(FALLOUT_DURATION);
        // ViewPropertyAnimator.withLayer exists from API 16, so older devices animate without a
        // hardware layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            animator.withLayer();
        }
        animator.start();
    }

    protected void flipToVerso(boolean withAnimation) {
        // Does nothing, listener call included, while flipping is disabled; with two children,
        // showPrevious and showNext each switch to the other face.
        if (this.isFlipEnabled) {
            if (withAnimation) {
                AnimationFactory.flipTransition(viewFlipper, AnimationFactory.FlipDirection.RIGHT_LEFT, 350);
            } else {
                viewFlipper.showPrevious();
            }
            displayingVerso = true;
            if(listener != null){
                listener.onFlip(this, cardMemo(), displayingVerso);
            }
        }
    }

    protected void flipToRecto(boolean withAnimation) {
        if (this.isFlipEnabled) {
            if (withAnimation) {
                AnimationFactory.flipTransition(viewFlipper, AnimationFactory.FlipDirection.LEFT_RIGHT, 350);
            } else {
                viewFlipper.showNext();
            }
            displayingVerso = false;
            if(listener != null){
                listener.onFlip(this, cardMemo(), displayingVerso);
            }
        }
    }

    /**
     * The direction follows displayingVerso; the tap handler reaches the flip methods only through
     * here.
     */
    public void flipCard() {
        if(displayingVerso) {
            flipToRecto(true);
        } else {
            flipToVerso(true);
        }
    }

    //region Setters
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setIsFlipEnabled(boolean enabled) {
        this.isFlipEnabled = enabled;
    }

}
