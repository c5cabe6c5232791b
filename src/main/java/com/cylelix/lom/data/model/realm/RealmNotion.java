/*
 * Stores one notion as a Realm row: its uid and title, a link to its training, two card counters,
 * a timestamp, and two lists, one of sequences and one of sequence-notion entries. Accessors
 * forward to the realmGet$/realmSet$ pair, so the same calls work on plain and managed instances.
 * The counters are stored values, not computed from the lists, so code that changes cards must
 * update them itself.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmList;
import io.realm.RealmNotionRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmNotion extends RealmObject implements RealmNotionRealmProxyInterface {

    private String uid;
    /**
     * cardsCount and checkedCards are independent ints, and nothing in this class keeps
     * checkedCards at or below cardsCount.
     */
    private int cardsCount;
    /**
     * A plain link: if the linked training row is deleted, Realm sets this to null on managed
     * notions.
     */
    private RealmTraining training;
    private String title;
    /**
     * RealmSequence keeps its own notions list, and the two lists are separate. Adding a sequence
     * here does not add this notion there, so both must be updated to keep the pairing in step.
     */
    private RealmList<RealmSequence> sequences;
    private int checkedCards;
    private long timestamp;
    private RealmList<RealmSequenceNotion> sequenceNotions;

    public RealmNotion() {
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public int getCardsCount() {
        return realmGet$cardsCount();
    }

    public void setCardsCount(int cardsCount) {
        realmSet$cardsCount(cardsCount);
    }

    public RealmTraining getTraining() {
        return realmGet$training();
    }

    public void setTraining(RealmTraining training) {
        realmSet$training(training);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * On an unmanaged notion this returns the field itself, which is null until setSequences is
     * called. Changes to the returned list change this notion.
     */
    public RealmList<RealmSequence> getSequences() {
        return realmGet$sequences();
    }

    public void setSequences(RealmList<RealmSequence> sequences) {
        realmSet$sequences(sequences);
    }

    public int getCheckedCards() {
        return realmGet$checkedCards();
    }

    public void setCheckedCards(int checkedCards) {
        realmSet$checkedCards(checkedCards);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public RealmList<RealmSequenceNotion> getSequenceNotions() {
        return realmGet$sequenceNotions();
    }

    public void setSequenceNotions(RealmList<RealmSequenceNotion> sequenceNotions) {
        realmSet$sequenceNotions(sequenceNotions);
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public int realmGet$cardsCount() {
        return cardsCount;
    }

    public void realmSet$cardsCount(int value) {
        this.cardsCount = value;
    }

    public RealmTraining realmGet$training() {
        return training;
    }

    public void realmSet$training(RealmTraining value) {
        this.training = value;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }

    public RealmList<RealmSequence> realmGet$sequences() {
        return sequences;
    }

    public void realmSet$sequences(RealmList<RealmSequence> value) {
        this.sequences = value;
    }

    public int realmGet$checkedCards() {
        return checkedCards;
    }

    public void realmSet$checkedCards(int value) {
        this.checkedCards = value;
    }

    public long realmGet$timestamp() {
        return timestamp;
    }

    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }

    public RealmList<RealmSequenceNotion> realmGet$sequenceNotions() {
        return sequenceNotions;
    }

    public void realmSet$sequenceNotions(RealmList<RealmSequenceNotion> value) {
        this.sequenceNotions = value;
    }
}
