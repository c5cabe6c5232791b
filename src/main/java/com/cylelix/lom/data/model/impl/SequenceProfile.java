package com.cylelix.lom.data.model.impl;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmProfile;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceProfile;

import java.util.Map;

import io.realm.Realm;

/**
 * A profile scored by a profiling sequence, at its position in that sequence.
 */
public class SequenceProfile extends RootObject {

    public static final Class<RealmSequenceProfile> REALM_CLASS = RealmSequenceProfile.class;

    public SequenceProfile(RealmSequenceProfile realmSequenceProfile) {
        super(realmSequenceProfile);
    }

    private RealmSequenceProfile realmSequenceProfile() {
        return (RealmSequenceProfile) realmObject;
    }

    /**
     * Creates or updates (by uid, among the sequence's profiles) the entry of the map; its "profile" is the uid of
     * a profile of the training, read before the coachings. The caller holds the transaction.
     */
    static SequenceProfile sequenceProfileFromMap(Map<String, Object> map, Sequence sequence, Realm realm) {
        RealmSequence realmSequence = (RealmSequence) sequence.getRealmObject();
        String uid = ValuesUtils.stringFromObject(map.get("id"));
        RealmSequenceProfile p = null;
        for (RealmSequenceProfile sequenceProfile : realmSequence.getSequenceProfiles()) {
            if (uid != null && uid.equals(sequenceProfile.getUid())) {
                p = sequenceProfile;
            }
        }
        if (p == null) {
            p = realm.createObject(REALM_CLASS);
            p.setUid(uid);
        }
        p.setSequence(realmSequence);
        p.setPosition(ValuesUtils.integerFromObject(map.get("position")));
        RealmProfile profile = realm.where(RealmProfile.class).equalTo("uid", ValuesUtils.stringFromObject(map.get("profile")))
                .equalTo("training.uid", sequence.trainingUid()).findFirst();
        p.setProfile(profile);
        if (profile != null && !profile.getSequencesProfiles().contains(p)) {
            profile.getSequencesProfiles().add(p);
        }
        return new SequenceProfile(p);
    }

    @Override
    public String getUid() {
        return realmSequenceProfile().getUid();
    }

    public int getPosition() {
        return realmSequenceProfile().getPosition();
    }

    public Profile getProfile() {
        return entity(realmSequenceProfile().getProfile());
    }
}
