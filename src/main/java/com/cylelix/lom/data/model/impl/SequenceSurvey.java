package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.realm.RealmSequence;

/**
 * A survey: survey cards whose answers are sent with the session; it may be launched once or several times.
 */
public class SequenceSurvey extends Sequence {

    public SequenceSurvey(RealmSequence realmSequence) {
        super(realmSequence);
    }
}
