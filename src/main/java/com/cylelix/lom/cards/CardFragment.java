package com.cylelix.lom.cards;

import android.os.Bundle;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.events.ViewPagerPageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the card fragments: loads the card named in the arguments ("arg_card_uid" of the
 * sequence "arg_sequence_uid" in the training "arg_training_uid"). A card that useEventBus() is
 * registered on the event bus while it is started.
 */
public abstract class CardFragment extends AbstractFragment {

    protected static final String ARG_CARD_UID = "arg_card_uid";
    protected static final String ARG_SEQUENCE_UID = "arg_sequence_uid";
    protected static final String ARG_TRAINING_UID = "arg_training_uid";

    protected Card card;

    /**
     * Position of the card in its pager; -1 until the pager sets it.
     */
    protected int cardNumber = -1;

    protected String trainingUid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            trainingUid = arguments.getString(ARG_TRAINING_UID);
            card = findCard(arguments.getString(ARG_CARD_UID), arguments.getString(ARG_SEQUENCE_UID), trainingUid);
        }
    }

    private static Card findCard(String cardUid, String sequenceUid, String trainingUid) {
        Sequence sequence = Sequence.sequenceForTraining(sequenceUid, trainingUid);
        if (sequence == null || cardUid == null) {
            return null;
        }
        for (Card card : sequence.getCards()) {
            if (cardUid.equals(card.getUid())) {
                return card;
            }
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    /**
     * Whether the card listens to the event bus (its subclass then subscribes to some event).
     */
    protected boolean useEventBus() {
        return false;
    }

    /**
     * A page of the cards pager is shown; the cards that show a scroll indicator subscribe to it.
     */
    public void onEvent(ViewPagerPageEvent event) {
    }

    public void setCardNumber(int cardNumber) {
        this.cardNumber = cardNumber;
    }
}
