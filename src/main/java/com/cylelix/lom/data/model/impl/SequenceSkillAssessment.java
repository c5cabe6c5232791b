package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.realm.RealmSequence;

/**
 * A skill assessment: a scored list of cards.
 */
public class SequenceSkillAssessment extends Sequence {

    public SequenceSkillAssessment(RealmSequence realmSequence) {
        super(realmSequence);
    }
}
