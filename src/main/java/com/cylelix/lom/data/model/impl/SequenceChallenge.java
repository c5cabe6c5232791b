package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.realm.RealmSequence;

/**
 * A challenge: quiz cards drawn among the sequence's cards, answered against the clock; succeeded from the
 * success threshold of right answers.
 */
public class SequenceChallenge extends Sequence {

    public SequenceChallenge(RealmSequence realmSequence) {
        super(realmSequence);
    }

    /** The number of questions asked (configuration "questionsCount"), at most the number of cards. */
    public int getQuestionsCount() {
        int cardsCount = realmSequence().getCards().size();
        return Math.min(configurationInteger("questionsCount", cardsCount), cardsCount);
    }
}
