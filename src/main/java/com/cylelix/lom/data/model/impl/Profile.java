/*
 * Wraps a RealmProfile, which profiling sequences recommend. profileFromMap finds the profile by
 * id within the given training, or creates it, and then rewrites its title, description, hidden
 * flag and timestamp from the map. The getters read straight from the stored object.
 */
package com.cylelix.lom.data.model.impl;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmProfile;
import com.cylelix.lom.data.model.realm.RealmTraining;

import java.util.Map;

import io.realm.Realm;

/**
 * A learner profile of a training, that profiling sequences recommend.
 */
public class Profile extends RootObject {

    public static final Class<RealmProfile> REALM_CLASS = RealmProfile.class;

    public Profile(RealmProfile realmProfile) {
        super(realmProfile);
    }

    private RealmProfile realm() {
        return (RealmProfile) realmObject;
    }

    /**
     * Creates or updates (by uid, within the training) the profile of the archive data ({"id", "title",
     * "profileDescription", "hiddenFromResults"}).
     */
    static Profile profileFromMap(Map<String, Object> data, Training training, Realm realm) {
        String uid = ValuesUtils.stringFromObject(data.get("id"));
        // Matching also on "training.uid" means the same id in another training is a separate
        // profile.
        RealmProfile o = realm.where(REALM_CLASS).equalTo("uid", uid).equalTo("training.uid", training.getUid()).findFirst();
        // Uid and training are set only when the profile is created; an existing profile keeps its
        // links.
        if (o == null) {
            o = realm.createObject(REALM_CLASS);
            o.setUid(uid);
            o.setTraining((RealmTraining) training.getRealmObject());
        }
        o.setTitle(ValuesUtils.stringFromObject(data.get("title")));
        o.setProfileDescription(ValuesUtils.stringFromObject(data.get("profileDescription")));
        // The hidden flag and the timestamp are written on every read, even when their keys are
        // absent.
        o.setHiddenFromResults(ValuesUtils.booleanFromObject(data.get("hiddenFromResults")));
        o.setTimestamp(ValuesUtils.longFromObject(data.get("timestamp")));
        return new Profile(o);
    }

    @Override
    public String getUid() {
        return realm().getUid();
    }

    public String getTitle() {
        return realm().getTitle();
    }

    public String getProfileDescription() {
        return realm().getProfileDescription();
    }

    public boolean isHiddenFromResults() {
        return realm().isHiddenFromResults();
    }
}
