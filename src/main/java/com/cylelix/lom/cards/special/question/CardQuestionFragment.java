package com.cylelix.lom.cards.special.question;

import com.cylelix.lom.cards.simple.CardSimpleFragment;
import com.cylelix.lom.data.model.impl.Block;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.CardQuiz;

/**
 * Base of the cards that ask the question of a quiz card and post the learner's answer.
 */
public abstract class CardQuestionFragment extends CardSimpleFragment {

    /**
     * Posted when the learner answers a quiz card; the answer is already recorded on the card.
     */
    public static class UserDidAnswerEvent {
        public Card card;
        public Block userAnswer;
    }

    protected CardQuiz cardQuiz() {
        return (CardQuiz) card;
    }
}
