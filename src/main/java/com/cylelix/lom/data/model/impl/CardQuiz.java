package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmCard;
import com.cylelix.lom.data.types.ImmutableList;

/**
 * A quiz card: question blocks, answer blocks (the right ones marked) and comment blocks. Its related sequences
 * are the ones to review when the answer is wrong.
 */
public class CardQuiz extends Card {

    public CardQuiz(RealmCard realmCard) {
        super(realmCard);
    }

    public ImmutableList<Block> getBlocksQuestion() {
        return blocks(realmCard().getBlocksQuestion());
    }

    public ImmutableList<Block> getBlocksAnswers() {
        return blocks(realmCard().getBlocksAnswers());
    }

    public ImmutableList<Block> getBlocksComment() {
        return blocks(realmCard().getBlocksComment());
    }

    public ImmutableList<Sequence> getRelatedSequences() {
        return new ImmutableList<Sequence>(RootObject.<Sequence>entities(realmCard().getRelatedSequences()));
    }

    /** Records whether the learner answered right. Writes in its own transaction. */
    public void userDidAnswer(final Block answer) {
        write(new Runnable() {
            @Override
            public void run() {
                realmCard().setRightAnswered(answer.isRight());
            }
        });
    }
}
