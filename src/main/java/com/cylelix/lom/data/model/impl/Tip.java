/*
 * Wraps a stored training tip shown as a notification. tipFromMap writes a tip from a parsed map
 * inside the caller's transaction, reusing the training's tip of the same uid, so its presented
 * count and fire date are kept. firedTips lists every stored tip that has a fire date, and the
 * setters change the stored values in place, which Realm only allows inside a write transaction.
 */
package com.cylelix.lom.data.model.impl;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmCoaching;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmTip;
import com.cylelix.lom.data.model.realm.RealmTraining;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

/**
 * A tip of a training, shown as a notification: scheduled while it has a fire date.
 */
public class Tip extends RootObject {

    public static final Class<RealmTip> REALM_CLASS = RealmTip.class;

    public Tip(RealmTip realmTip) {
        super(realmTip);
    }

    private RealmTip realm() {
        return (RealmTip) realmObject;
    }

    /** The scheduled tips (those with a fire date); the caller checks which date has passed. */
    public static List<Tip> firedTips(Realm realm) {
        List<Tip> tips = new ArrayList<>();
        // Scans every tip in the realm across all trainings, so the result is not limited to one
        // training.
        for (RealmTip tip : realm.allObjects(REALM_CLASS)) {
            if (tip.getFireDate() != null) {
                tips.add(new Tip(tip));
            }
        }
        return tips;
    }

    static List<Tip> tipsForTraining(Training training) {
        return entities(((RealmTraining) training.getRealmObject()).getTips());
    }

    /** Creates or updates (by uid, within the training) the tip of the archive data; its presented count is kept. */
    static Tip tipFromMap(Map<String, Object> data, Training training, Realm realm) {
        String uid = ValuesUtils.stringFromObject(data.get("id"));
        RealmTraining realmTraining = (RealmTraining) training.getRealmObject();
        RealmTip o = null;
        // Only the training's own tips are searched; with no break the last uid match wins, and a
        // null uid creates a new tip.
        for (RealmTip tip : realmTraining.getTips()) {
            if (uid != null && uid.equals(tip.getUid())) {
                o = tip;
            }
        }
        if (o == null) {
            o = realm.createObject(REALM_CLASS);
            o.setUid(uid);
        }
        o.setMessage(ValuesUtils.stringFromObject(data.get("message")));
        o.setImage(ValuesUtils.stringFromObject(data.get("image")));
        o.setSound(ValuesUtils.stringFromObject(data.get("sound")));
        String sequenceUid = ValuesUtils.stringFromObject(data.get("sequence"));
        // The link is cleared first, so a tip whose sequence uid no longer matches any coaching
        // sequence ends up with no sequence instead of keeping the old one.
        o.setSequence(null);
        for (RealmCoaching coaching : realmTraining.getCoachings()) {
            for (RealmSequence sequence : coaching.getSequences()) {
                if (sequence.getUid() != null && sequence.getUid().equals(sequenceUid)) {
                    o.setSequence(sequence);
                }
            }
        }
        return new Tip(o);
    }

    @Override
    public String getUid() {
        return realm().getUid();
    }

    public String getMessage() {
        return realm().getMessage();
    }

    public String getImage() {
        return realm().getImage();
    }

    public String getSound() {
        return realm().getSound();
    }

    public int getPresentedCount() {
        return realm().getPresentedCount();
    }

    public void incrementPresentedCount() {
        // Reads and then writes the stored value, so it must run inside a write transaction.
        realm().setPresentedCount(realm().getPresentedCount() + 1);
    }

    public Date getFireDate() {
        return realm().getFireDate();
    }

    public void setFireDate(Date fireDate) {
        realm().setFireDate(fireDate);
    }
}
