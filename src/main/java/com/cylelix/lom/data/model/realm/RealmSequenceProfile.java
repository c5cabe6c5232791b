/*
 * Places a RealmProfile in a RealmSequence at a given position and identifies the entry by its own
 * uid string. It only stores these four values, and every public accessor goes straight to the
 * matching realmGet$/realmSet$ method.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmObject;
import io.realm.RealmSequenceProfileRealmProxyInterface;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmSequenceProfile extends RealmObject implements RealmSequenceProfileRealmProxyInterface {

    /**
     * Identifier held as a String; nothing here generates it or checks that it is unique, so it is
     * null until setUid is called.
     */
    private String uid;
    private RealmSequence sequence;
    /**
     * Ordering value within the sequence, 0 by default on a new object.
     */
    private int position;
    private RealmProfile profile;

    /**
     * Realm requires this public no-argument constructor.
     */
    public RealmSequenceProfile() {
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

    public RealmProfile getProfile() {
        return realmGet$profile();
    }

    public void setProfile(RealmProfile profile) {
        realmSet$profile(profile);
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

    public RealmProfile realmGet$profile() {
        return profile;
    }

    public void realmSet$profile(RealmProfile value) {
        this.profile = value;
    }
}
