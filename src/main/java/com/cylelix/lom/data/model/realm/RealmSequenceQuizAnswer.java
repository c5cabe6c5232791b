/*
 * Stores one answer choice of a RealmSequenceQuizQuestion: its uid, its caption text and its
 * position among the question's answers. It links back to the question through the question field,
 * while the question keeps its answers in a separate list of its own. Both sides must therefore be
 * set for the answer to be reachable from either end.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmObject;
import io.realm.RealmSequenceQuizAnswerRealmProxyInterface;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmSequenceQuizAnswer extends RealmObject implements RealmSequenceQuizAnswerRealmProxyInterface {

    private String uid;
    private String caption;
    /**
     * Ordering value among the answers; nothing here keeps it equal to the answer's index in the
     * question's answers list.
     */
    private int position;
    /**
     * Back-link to the owning question; it is null until set, and setting it does not add this
     * answer to that question's answers list.
     */
    private RealmSequenceQuizQuestion question;

    public RealmSequenceQuizAnswer() {
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public String getCaption() {
        return realmGet$caption();
    }

    public void setCaption(String caption) {
        realmSet$caption(caption);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public RealmSequenceQuizQuestion getQuestion() {
        return realmGet$question();
    }

    public void setQuestion(RealmSequenceQuizQuestion question) {
        realmSet$question(question);
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public String realmGet$caption() {
        return caption;
    }

    public void realmSet$caption(String value) {
        this.caption = value;
    }

    public int realmGet$position() {
        return position;
    }

    public void realmSet$position(int value) {
        this.position = value;
    }

    public RealmSequenceQuizQuestion realmGet$question() {
        return question;
    }

    public void realmSet$question(RealmSequenceQuizQuestion value) {
        this.question = value;
    }
}
