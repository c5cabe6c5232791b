/*
 * Holds one gap-fill sentence record that belongs to a RealmSequence: the sentence text, its right
 * answer, the other answers as a single String, its position, and progress values (whether it was
 * answered right, how many times it was presented, and a long timestamp). Each public getter or
 * setter calls the matching realmGet$/realmSet$ method, and only those methods touch the private
 * fields. An object built with the no-argument constructor starts with null strings, a null link,
 * zero numbers and false.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmObject;
import io.realm.RealmSequenceGapFillSentenceRealmProxyInterface;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmSequenceGapFillSentence extends RealmObject implements RealmSequenceGapFillSentenceRealmProxyInterface {

    private String sentence;
    private String rightAnswer;
    private String uid;
    /**
     * Link to the owning sequence; it stays null until setSequence is called, because nothing in
     * the class sets it.
     */
    private RealmSequence sequence;
    /**
     * Ordering value within the sequence; nothing here checks its range or that it is unique.
     */
    private int position;
    /**
     * Holds all the other answers in one String; no method here splits or parses it.
     */
    private String otherAnswers;
    private boolean rightAnswered;
    /**
     * Counter kept as a plain int with no increment method, so callers read it with
     * getPresentedCount, add one and write it back with setPresentedCount.
     */
    private int presentedCount;
    private long timestamp;

    /**
     * Realm needs a public no-argument constructor to build objects from stored rows, so keep this
     * one even if other constructors are added.
     */
    public RealmSequenceGapFillSentence() {
    }

    public String getSentence() {
        return realmGet$sentence();
    }

    public void setSentence(String sentence) {
        realmSet$sentence(sentence);
    }

    public String getRightAnswer() {
        return realmGet$rightAnswer();
    }

    public void setRightAnswer(String rightAnswer) {
        realmSet$rightAnswer(rightAnswer);
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public RealmSequence getSequence() {
        return realmGet$sequence();
    }

    public void setSequence(RealmSequence sequence) {
        realmSet$sequence(sequence);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public String getOtherAnswers() {
        return realmGet$otherAnswers();
    }

    public void setOtherAnswers(String otherAnswers) {
        realmSet$otherAnswers(otherAnswers);
    }

    public boolean isRightAnswered() {
        return realmGet$rightAnswered();
    }

    public void setRightAnswered(boolean rightAnswered) {
        realmSet$rightAnswered(rightAnswered);
    }

    public int getPresentedCount() {
        return realmGet$presentedCount();
    }

    public void setPresentedCount(int presentedCount) {
        realmSet$presentedCount(presentedCount);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public String realmGet$sentence() {
        return sentence;
    }

    public void realmSet$sentence(String value) {
        this.sentence = value;
    }

    public String realmGet$rightAnswer() {
        return rightAnswer;
    }

    public void realmSet$rightAnswer(String value) {
        this.rightAnswer = value;
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public RealmSequence realmGet$sequence() {
        return sequence;
    }

    public void realmSet$sequence(RealmSequence value) {
        this.sequence = value;
    }

    public int realmGet$position() {
        return position;
    }

    public void realmSet$position(int value) {
        this.position = value;
    }

    public String realmGet$otherAnswers() {
        return otherAnswers;
    }

    public void realmSet$otherAnswers(String value) {
        this.otherAnswers = value;
    }

    public boolean realmGet$rightAnswered() {
        return rightAnswered;
    }

    public void realmSet$rightAnswered(boolean value) {
        this.rightAnswered = value;
    }

    public int realmGet$presentedCount() {
        return presentedCount;
    }

    public void realmSet$presentedCount(int value) {
        this.presentedCount = value;
    }

    public long realmGet$timestamp() {
        return timestamp;
    }

    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }
}
