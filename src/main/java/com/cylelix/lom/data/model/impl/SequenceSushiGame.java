package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.realm.RealmSequence;

/**
 * The sushi game: words to catch, a success threshold on the words caught.
 */
public class SequenceSushiGame extends Sequence {

    public SequenceSushiGame(RealmSequence realmSequence) {
        super(realmSequence);
    }

    /** The number of words of the game (configuration "totalWordsCount"). */
    public int getTotalWordsCount() {
        return configurationInteger("totalWordsCount", 0);
    }
}
