/*
 * Flash card variant of the flip card: both faces are CardInformationFlipFragment instances built
 * from the same CardFlash, the recto with true and the verso with false as the second argument.
 */
package com.cylelix.lom.cards.flip.flash;

import android.os.Bundle;

import com.cylelix.lom.R;
import com.cylelix.lom.cards.CardFragment;
import com.cylelix.lom.cards.flip.CardFlipFragment;
import com.cylelix.lom.cards.simple.information.flip.CardInformationFlipFragment;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.CardFlash;

public class CardFlashFragment extends CardFlipFragment {

    /**
     * These private fields shadow the inherited recto and verso fields; they cache the faces built
     * here, while the parent stores the returned values in its own fields.
     */
    private CardInformationFlipFragment rectoFragment;
    private CardInformationFlipFragment versoFragment;

    /**
     * Stores the card, sequence and training uids as arguments, so the card must have a sequence
     * and a training to read them from.
     */
    public static CardFlashFragment newInstance(Card card) {
        Bundle bundle = new Bundle();
        bundle.putString("arg_card_uid", card.getUid());
        bundle.putString("arg_sequence_uid", card.getSequence().getUid());
        bundle.putString("arg_training_uid", card.getTraining().getUid());
        CardFlashFragment fragment = new CardFlashFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_card_flash;
    }

    @Override
    protected void configureStyle() {
    }

    /**
     * The held card must be a CardFlash, otherwise the cast throws ClassCastException.
     */
    private CardFlash cardFlash() {
        return ((CardFlash) card);
    }

    @Override
    protected CardFragment rectoFragment() {
        if(rectoFragment == null) {
            rectoFragment = CardInformationFlipFragment.newInstance(cardFlash(), true);
        }

        return rectoFragment;
    }

    @Override
    protected CardFragment versoFragment() {
        if(versoFragment == null) {
            versoFragment = CardInformationFlipFragment.newInstance(cardFlash(), false);
        }

        return versoFragment;
    }
}
