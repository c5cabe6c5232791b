/*
 * Persists one unlock condition as a Realm object: plain scalar fields, single links to a
 * coaching, a sequence and a training, and lists of coachings and sequences. Each public getter or
 * setter only forwards to the matching realmGet$/realmSet$ method, so the same calls work on a
 * detached instance and on one stored in a Realm. No method here checks or derives a value;
 * whatever is set is read back as it was given.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmUnlockConditionRealmProxyInterface;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmUnlockCondition extends RealmObject implements RealmUnlockConditionRealmProxyInterface {

    /**
     * These fields make up the Realm schema; they hold the values only while the object is
     * unmanaged, since a managed object reads and writes its row instead.
     */
    private String uid;
    private boolean triggered;
    private String data;
    private RealmCoaching unlockedCoaching;
    private RealmSequence unlockedSequence;
    private RealmTraining training;
    /**
     * On a new, unmanaged instance both list fields stay null until a setter assigns one, so
     * getCoachings and getSequences can return null there.
     */
    private RealmList<RealmCoaching> coachings;
    /**
     * A plain int with no mapping in this class; a new instance starts at 0, just as the booleans
     * start false and timestamp starts at 0.
     */
    private int type;
    private RealmList<RealmSequence> sequences;
    private boolean serverConfigured;
    private long timestamp;

    /**
     * Realm needs a public no-argument constructor so that it can create instances when it reads
     * rows.
     */
    public RealmUnlockCondition() {
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public boolean isTriggered() {
        return realmGet$triggered();
    }

    public void setTriggered(boolean triggered) {
        realmSet$triggered(triggered);
    }

    public String getData() {
        return realmGet$data();
    }

    public void setData(String data) {
        realmSet$data(data);
    }

    public RealmCoaching getUnlockedCoaching() {
        return realmGet$unlockedCoaching();
    }

    public void setUnlockedCoaching(RealmCoaching unlockedCoaching) {
        realmSet$unlockedCoaching(unlockedCoaching);
    }

    public RealmSequence getUnlockedSequence() {
        return realmGet$unlockedSequence();
    }

    public void setUnlockedSequence(RealmSequence unlockedSequence) {
        realmSet$unlockedSequence(unlockedSequence);
    }

    public RealmTraining getTraining() {
        return realmGet$training();
    }

    public void setTraining(RealmTraining training) {
        realmSet$training(training);
    }

    /**
     * For a managed object Realm returns a live list backed by the database, and changing that
     * list needs an open write transaction.
     */
    public RealmList<RealmCoaching> getCoachings() {
        return realmGet$coachings();
    }

    public void setCoachings(RealmList<RealmCoaching> coachings) {
        realmSet$coachings(coachings);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public RealmList<RealmSequence> getSequences() {
        return realmGet$sequences();
    }

    public void setSequences(RealmList<RealmSequence> sequences) {
        realmSet$sequences(sequences);
    }

    public boolean isServerConfigured() {
        return realmGet$serverConfigured();
    }

    public void setServerConfigured(boolean serverConfigured) {
        realmSet$serverConfigured(serverConfigured);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    /**
     * Reads the plain field; the proxy subclass overrides this for a stored object, so this body
     * serves only unmanaged instances.
     */
    public String realmGet$uid() {
        return uid;
    }

    /**
     * Writes only the field here; a managed object's override writes the row instead and needs a
     * write transaction.
     */
    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public boolean realmGet$triggered() {
        return triggered;
    }

    public void realmSet$triggered(boolean value) {
        this.triggered = value;
    }

    public String realmGet$data() {
        return data;
    }

    public void realmSet$data(String value) {
        this.data = value;
    }

    public RealmCoaching realmGet$unlockedCoaching() {
        return unlockedCoaching;
    }

    public void realmSet$unlockedCoaching(RealmCoaching value) {
        this.unlockedCoaching = value;
    }

    public RealmSequence realmGet$unlockedSequence() {
        return unlockedSequence;
    }

    public void realmSet$unlockedSequence(RealmSequence value) {
        this.unlockedSequence = value;
    }

    public RealmTraining realmGet$training() {
        return training;
    }

    public void realmSet$training(RealmTraining value) {
        this.training = value;
    }

    public RealmList<RealmCoaching> realmGet$coachings() {
        return coachings;
    }

    public void realmSet$coachings(RealmList<RealmCoaching> value) {
        this.coachings = value;
    }

    public int realmGet$type() {
        return type;
    }

    public void realmSet$type(int value) {
        this.type = value;
    }

    public RealmList<RealmSequence> realmGet$sequences() {
        return sequences;
    }

    public void realmSet$sequences(RealmList<RealmSequence> value) {
        this.sequences = value;
    }

    public boolean realmGet$serverConfigured() {
        return serverConfigured;
    }

    public void realmSet$serverConfigured(boolean value) {
        this.serverConfigured = value;
    }

    public long realmGet$timestamp() {
        return timestamp;
    }

    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }
}
