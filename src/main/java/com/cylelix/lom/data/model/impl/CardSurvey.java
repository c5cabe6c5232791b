package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.realm.RealmCard;
import com.cylelix.lom.data.types.ImmutableList;

/**
 * A survey card: a question and its answer blocks (none for an open text question).
 */
public class CardSurvey extends Card {

    public CardSurvey(RealmCard realmCard) {
        super(realmCard);
    }

    public String getQuestion() {
        return realmCard().getQuestion();
    }

    public ImmutableList<Block> getBlocksAnswers() {
        return blocks(realmCard().getBlocksAnswers());
    }

    public boolean isNoAnswerAllowed() {
        return realmCard().isNoAnswerAllowed();
    }
}
