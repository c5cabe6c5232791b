/*
 * Shows a card as two child fragments, a recto and a verso, placed in a ViewFlipper, and turns
 * between them. Subclasses supply the faces through rectoFragment() and versoFragment(). onCreate
 * adds them on a fresh start or looks up the restored ones, then hands both the card number. A
 * FlipEvent on the event bus turns the card whose uid matches, and displayingVerso tracks the face
 * on show so flipCard picks the direction. After each flip the scroll indicators of both faces are
 * hidden, and the one on the face then showing is asked to reappear 700 ms later.
 */
package com.cylelix.lom.cards.flip;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.cylelix.framework.animation.AnimationFactory;
import com.cylelix.lom.R;
import com.cylelix.lom.cards.CardFragment;
import com.cylelix.lom.cards.simple.CardSimpleFragment;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.data.model.impl.Card;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class CardFlipFragment extends CardFragment {

    /**
     * Event bus payload naming the card to turn; on receipt only the card is compared, and the
     * block is not read here.
     */
    public static class FlipEvent {
        public BlockInterface block;
        public Card card;

        public FlipEvent(BlockInterface block, Card card) {
            this.block = block;
            this.card = card;
        }
    }

    @BindView(R.id.root_layout)
    protected ViewFlipper viewFlipper;

    protected CardFragment rectoFragment, versoFragment;

    /**
     * Container ids inside the layout; the same ids add the faces on a fresh start and find them
     * again after a restore.
     */
    protected static final int RECTO_LAYOUT_ID = R.id.recto_layout, VERSO_LAYOUT_ID = R.id.verso_layout;

    /**
     * True while the verso is showing; onViewCreated resets it to false.
     */
    protected boolean displayingVerso;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState == null) {
            // In this case we build the 2 fragment and add them directly in the flipper
            rectoFragment = rectoFragment();
            versoFragment = versoFragment();

            getChildFragmentManager().beginTransaction().add(RECTO_LAYOUT_ID, rectoFragment).add(VERSO_LAYOUT_ID, versoFragment).setAllowOptimization(true).commit();
        }
        else {
            // Flipper instantiate the 2 associated fragment by itself, so we need to query the child fragment manager to get it
            rectoFragment = (CardFragment) getChildFragmentManager().findFragmentById(RECTO_LAYOUT_ID);
            versoFragment = (CardFragment) getChildFragmentManager().findFragmentById(VERSO_LAYOUT_ID);
        }

        // Runs on both paths, so restored faces get the current card number too.
        rectoFragment.setCardNumber(this.cardNumber);
        versoFragment.setCardNumber(this.cardNumber);
    }

    protected abstract CardFragment rectoFragment();
    protected abstract CardFragment versoFragment();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        displayingVerso = false;
    }

    /**
     * With two children, showPrevious and showNext each switch to the other face; the animated
     * path hands the flipper to AnimationFactory with a 350 ms duration.
     */
    protected void flipToVerso(boolean withAnimation) {
        if(withAnimation) {
            AnimationFactory.flipTransition(viewFlipper, AnimationFactory.FlipDirection.RIGHT_LEFT, 350);
        }
        else {
            viewFlipper.showPrevious();
        }
        displayingVerso = true;
    }

    protected void flipToRecto(boolean withAnimation) {
        if(withAnimation) {
            AnimationFactory.flipTransition(viewFlipper, AnimationFactory.FlipDirection.LEFT_RIGHT, 350);
        }
        else {
            viewFlipper.showNext();
        }
        displayingVerso = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FlipEvent event) {
        // Every subscribed instance receives the event; only the one whose card uid equals the
        // event card's uid turns.
        if (event.card.getUid().equals(this.card.getUid())) {
            flipCard();
        }
    }

    public void flipCard() {
        if(displayingVerso) {
            flipToRecto(true);
        }
        else {
            flipToVerso(true);
        }
        showScrollIndicatorOnFlip();
    }

    private void showScrollIndicatorOnFlip() {

        ((CardSimpleFragment)versoFragment).hideScrollIndicatorIfNeeded();
        ((CardSimpleFragment)rectoFragment).hideScrollIndicatorIfNeeded();

        // displayingVerso is read when the delayed task runs, so after a second flip within 700 ms
        // the indicator follows the latest face.
        viewFlipper.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(displayingVerso){
                    if(versoFragment instanceof CardSimpleFragment){
                        ((CardSimpleFragment) versoFragment).showScrollIndicatorIfNeeded();
                    }
                }
                else{
                    if(rectoFragment instanceof CardSimpleFragment){
                        ((CardSimpleFragment) rectoFragment).showScrollIndicatorIfNeeded();
                    }
                }
            }
        }, 700);
    }


}
