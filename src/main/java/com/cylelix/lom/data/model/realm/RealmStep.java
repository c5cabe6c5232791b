package com.cylelix.lom.data.model.realm;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.RealmStepRealmProxyInterface;

/**
 * A step of a training path: the sequence suggested for a date.
 * <p>
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmStep extends RealmObject implements RealmStepRealmProxyInterface {

    private String uid;
    private Date date;
    private boolean first;
    private boolean done;
    private RealmSequence sequence;

    public RealmStep() {
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public Date getDate() {
        return realmGet$date();
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public boolean isFirst() {
        return realmGet$first();
    }

    public void setFirst(boolean first) {
        realmSet$first(first);
    }

    public boolean isDone() {
        return realmGet$done();
    }

    public void setDone(boolean done) {
        realmSet$done(done);
    }

    public RealmSequence getSequence() {
        return realmGet$sequence();
    }

    public void setSequence(RealmSequence sequence) {
        realmSet$sequence(sequence);
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public Date realmGet$date() {
        return date;
    }

    public void realmSet$date(Date value) {
        this.date = value;
    }

    public boolean realmGet$first() {
        return first;
    }

    public void realmSet$first(boolean value) {
        this.first = value;
    }

    public boolean realmGet$done() {
        return done;
    }

    public void realmSet$done(boolean value) {
        this.done = value;
    }

    public RealmSequence realmGet$sequence() {
        return sequence;
    }

    public void realmSet$sequence(RealmSequence value) {
        this.sequence = value;
    }
}
