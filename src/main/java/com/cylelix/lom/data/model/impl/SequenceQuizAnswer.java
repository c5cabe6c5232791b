/*
 * Wraps a stored quiz answer so callers can read its uid, caption and position, and finds an
 * answer by uid only after checking that its question belongs to the given sequence.
 */
package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer;
import com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion;

/**
 * An answer of a quiz question.
 */
public class SequenceQuizAnswer extends RootObject {

    public static final Class<RealmSequenceQuizAnswer> REALM_CLASS = RealmSequenceQuizAnswer.class;

    public SequenceQuizAnswer(RealmSequenceQuizAnswer realmAnswer) {
        super(realmAnswer);
    }

    private RealmSequenceQuizAnswer realmAnswer() {
        return (RealmSequenceQuizAnswer) realmObject;
    }

    /** The answer of that uid to the question of the sequence, or null. */
    public static SequenceQuizAnswer answerFromSequence(Sequence sequence, SequenceQuizQuestion question, String answerUid) {
        // A null question, or one stored under another sequence, yields null before any answer is
        // searched, so an answer uid cannot be resolved through a sequence it does not belong to.
        if (question == null || !sequence.getRealmObject().equals(((RealmSequenceQuizQuestion) question.getRealmObject()).getSequence())) {
            return null;
        }
        for (RealmSequenceQuizAnswer answer : ((RealmSequenceQuizQuestion) question.getRealmObject()).getAnswers()) {
            // Answers without a uid are skipped, and a null answerUid matches none of them.
            if (answer.getUid() != null && answer.getUid().equals(answerUid)) {
                return new SequenceQuizAnswer(answer);
            }
        }
        return null;
    }

    @Override
    public String getUid() {
        return realmAnswer().getUid();
    }

    public String getCaption() {
        return realmAnswer().getCaption();
    }

    public int getPosition() {
        return realmAnswer().getPosition();
    }
}
