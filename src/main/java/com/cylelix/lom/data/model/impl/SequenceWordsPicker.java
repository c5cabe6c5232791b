package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceWordsPickerLevel;
import com.cylelix.lom.data.types.ImmutableList;

/**
 * The words picker game: levels in which the learner picks the correct words among falling words.
 */
public class SequenceWordsPicker extends Sequence {

    public SequenceWordsPicker(RealmSequence realmSequence) {
        super(realmSequence);
    }

    public ImmutableList<SequenceWordsPickerLevel> getLevels() {
        return new ImmutableList<SequenceWordsPickerLevel>(RootObject.<SequenceWordsPickerLevel>entities(realmSequence().getLevels()));
    }

    /** The correct words of all the levels: the best score. */
    public int getTotalCorrectWordsCount() {
        int count = 0;
        for (RealmSequenceWordsPickerLevel level : realmSequence().getLevels()) {
            count += new SequenceWordsPickerLevel(level).getCorrectWords().size();
        }
        return count;
    }
}
