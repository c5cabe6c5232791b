package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmSequence;

import java.util.List;

/**
 * The gap fill game: sentences whose gap is filled with the right answer among others, against the clock.
 */
public class SequenceGapFill extends Sequence {

    public SequenceGapFill(RealmSequence realmSequence) {
        super(realmSequence);
    }

    /** The sentences, in their order. */
    public List<SequenceGapFillSentence> getSentences() {
        return RootObject.<SequenceGapFillSentence>entities(realmSequence().getSentences());
    }

    public int getQuestionsCount() {
        return realmSequence().getSentences().size();
    }
}
