package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.realm.RealmCard;
import com.cylelix.lom.data.types.ImmutableList;

/**
 * An exercise card: the learner marks the exercise as to be done (a reminder) and later as done.
 */
public class CardExercise extends Card {

    public CardExercise(RealmCard realmCard) {
        super(realmCard);
    }

    public ImmutableList<Block> getBlocks() {
        return blocks(realmCard().getBlocks());
    }

    public boolean isToBeDone() {
        return realmCard().isToBeDone();
    }

    /** The caller holds the write transaction. */
    public void markExerciseAsToBeDone() {
        realmCard().setToBeDone(true);
    }

    /** The caller holds the write transaction. */
    public void cancelExercise() {
        realmCard().setToBeDone(false);
    }

    /** The exercise is done: no longer to be done, and the card counts as viewed. Writes in its own transaction. */
    public void markExerciseAsDone() {
        write(new Runnable() {
            @Override
            public void run() {
                realmCard().setToBeDone(false);
                markAsDisplayed();
            }
        });
    }
}
