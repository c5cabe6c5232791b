package com.cylelix.lom.data.model.realm;

import io.realm.RealmLearnerActivityRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmLearnerActivity extends RealmObject implements RealmLearnerActivityRealmProxyInterface {

    private String uid;
    private long timestamp;
    private RealmLearner learner;

    public RealmLearnerActivity() {
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public RealmLearner getLearner() {
        return realmGet$learner();
    }

    public void setLearner(RealmLearner learner) {
        realmSet$learner(learner);
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public long realmGet$timestamp() {
        return timestamp;
    }

    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }

    public RealmLearner realmGet$learner() {
        return learner;
    }

    public void realmSet$learner(RealmLearner value) {
        this.learner = value;
    }
}
