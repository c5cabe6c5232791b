/*
 * Wraps a stored quiz question and its answers. questionFromMap writes a question from a parsed
 * map inside the caller's transaction, reusing the stored question of the same uid in that
 * sequence and rebuilding all its answers. The getters then read the stored fields,
 * isCorrectAnswer compares an answer with the stored right answer, and sortedAnswers orders the
 * answers by position.
 */
package com.cylelix.lom.data.model.impl;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer;
import com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * A question of a quiz: its text or image, its answers (one right) and a comment shown in the correction.
 */
public class SequenceQuizQuestion extends RootObject {

    public static final Class<RealmSequenceQuizQuestion> REALM_CLASS = RealmSequenceQuizQuestion.class;

    public SequenceQuizQuestion(RealmSequenceQuizQuestion realmQuestion) {
        super(realmQuestion);
    }

    private RealmSequenceQuizQuestion realmQuestion() {
        return (RealmSequenceQuizQuestion) realmObject;
    }

    /** The question of that uid in the sequence, or null. */
    public static SequenceQuizQuestion questionFromSequence(Sequence sequence, String questionUid) {
        // Linear scan of the sequence's questions where the first uid match wins; questions
        // without a uid are skipped and a null questionUid finds nothing.
        for (RealmSequenceQuizQuestion question : ((RealmSequence) sequence.getRealmObject()).getQuestions()) {
            if (question.getUid() != null && question.getUid().equals(questionUid)) {
                return new SequenceQuizQuestion(question);
            }
        }
        return null;
    }

    /**
     * Creates or updates (by uid, among the sequence's questions) the question of the map with its answers; the
     * right answer is the one marked "right": true. The caller holds the transaction.
     */
    static SequenceQuizQuestion questionFromMap(Map<String, Object> map, Sequence sequence, Realm realm) {
        RealmSequence realmSequence = (RealmSequence) sequence.getRealmObject();
        String uid = ValuesUtils.stringFromObject(map.get("id"));
        // The lookup covers only this sequence's questions, so a question with the same uid under
        // another sequence is not reused here and a new object is created instead.
        SequenceQuizQuestion existing = questionFromSequence(sequence, uid);
        RealmSequenceQuizQuestion q = existing == null ? null : existing.realmQuestion();
        if (q == null) {
            // Realm's createObject needs the write transaction the caller holds; only a newly
            // created question gets the uid set.
            q = realm.createObject(REALM_CLASS);
            q.setUid(uid);
        }
        q.setSequence(realmSequence);
        q.setQuestion(ValuesUtils.stringFromObject(map.get("question")));
        q.setImage(ValuesUtils.stringFromObject(map.get("image")));
        q.setComment(ValuesUtils.stringFromObject(map.get("comment")));
        q.setCommentLink(ValuesUtils.stringFromObject(map.get("commentLink")));
        q.setCommentImage(ValuesUtils.stringFromObject(map.get("commentImage")));
        q.setTag(ValuesUtils.stringFromObject(map.get("tag")));
        q.setPosition(ValuesUtils.integerFromObject(map.get("position")));
        // The answers are copied into a plain list before deletion, because removing them from the
        // realm while iterating the live list would change it under the loop; every old answer is
        // deleted and rebuilt from the map, so answers absent from the map disappear.
        for (RealmSequenceQuizAnswer old : new java.util.ArrayList<>(q.getAnswers())) {
            old.removeFromRealm();
        }
        RealmList<RealmSequenceQuizAnswer> answers = new RealmList<>();
        RealmSequenceQuizAnswer rightAnswer = null;
        // Answers are stored in map order; the position field is what sortedAnswers uses for
        // display order.
        for (Map<String, Object> answerMap : Sequence.maps(map.get("answers"))) {
            RealmSequenceQuizAnswer answer = realm.createObject(SequenceQuizAnswer.REALM_CLASS);
            answer.setUid(ValuesUtils.stringFromObject(answerMap.get("id")));
            answer.setCaption(ValuesUtils.stringFromObject(answerMap.get("caption")));
            answer.setPosition(ValuesUtils.integerFromObject(answerMap.get("position")));
            answer.setQuestion(q);
            // If several answers are marked right, the last one wins; with none marked, the right
            // answer stays null and isCorrectAnswer then matches no answer.
            if (ValuesUtils.booleanFromObject(answerMap.get("right"))) {
                rightAnswer = answer;
            }
            answers.add(answer);
        }
        q.setAnswers(answers);
        q.setRightAnswer(rightAnswer);
        return new SequenceQuizQuestion(q);
    }

    @Override
    public String getUid() {
        return realmQuestion().getUid();
    }

    public Sequence getSequence() {
        return entity(realmQuestion().getSequence());
    }

    public String getQuestion() {
        return realmQuestion().getQuestion();
    }

    public String getImage() {
        return realmQuestion().getImage();
    }

    public String getComment() {
        return realmQuestion().getComment();
    }

    public String getCommentLink() {
        return realmQuestion().getCommentLink();
    }

    public SequenceQuizAnswer getRightAnswer() {
        RealmSequenceQuizAnswer rightAnswer = realmQuestion().getRightAnswer();
        return rightAnswer == null ? null : new SequenceQuizAnswer(rightAnswer);
    }

    public boolean isCorrectAnswer(SequenceQuizAnswer answer) {
        // Compares stored objects, not uids, so an answer belonging to another question never
        // counts as correct even when its uid is the same.
        return answer != null && answer.getRealmObject().equals(realmQuestion().getRightAnswer());
    }

    /** The answers by position. */
    public List<SequenceQuizAnswer> sortedAnswers() {
        List<SequenceQuizAnswer> answers = RootObject.<SequenceQuizAnswer>entities(realmQuestion().getAnswers());
        // Collections.sort is stable, so answers with equal positions keep their stored relative
        // order.
        Collections.sort(answers, new Comparator<SequenceQuizAnswer>() {
            @Override
            public int compare(SequenceQuizAnswer lhs, SequenceQuizAnswer rhs) {
                return Integer.compare(lhs.getPosition(), rhs.getPosition());
            }
        });
        return answers;
    }
}
