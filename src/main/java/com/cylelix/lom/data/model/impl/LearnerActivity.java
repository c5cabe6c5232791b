package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmLearner;
import com.cylelix.lom.data.model.realm.RealmLearnerActivity;

/**
 * A day the learner was active (a session's timestamp, in seconds), which the studiousness is computed from.
 */
public class LearnerActivity extends RootObject {

    public static final Class<RealmLearnerActivity> REALM_CLASS = RealmLearnerActivity.class;

    public LearnerActivity(RealmLearnerActivity realmLearnerActivity) {
        super(realmLearnerActivity);
    }

    private RealmLearnerActivity realm() {
        return (RealmLearnerActivity) realmObject;
    }

    @Override
    public String getUid() {
        return realm().getUid();
    }

    public long getTimestamp() {
        return realm().getTimestamp();
    }

    public void setTimestamp(long timestamp) {
        realm().setTimestamp(timestamp);
    }

    /** Attaches the activity to the learner (and to the learner's activities). */
    public void setLearner(Learner learner) {
        RealmLearner realmLearner = (RealmLearner) learner.getRealmObject();
        realm().setLearner(realmLearner);
        if (!realmLearner.getLearnerActivities().contains(realm())) {
            realmLearner.getLearnerActivities().add(realm());
        }
    }
}
