/*
 * Keeps one stored unlock condition in step with the training archive and with the lock state of
 * what it unlocks. The import finds or creates the row by uid within the training, rewrites its
 * type, data and links by walking the training's coachings and their sequences, and adds the
 * condition to its target's list of conditions. Triggering and resetting flip the stored triggered
 * flag and keep the unlocked coaching's list of triggered conditions in step. Each then asks that
 * coaching to recompute its locked state. Every write here needs an open Realm write transaction.
 */
package com.cylelix.lom.data.model.impl;

import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmCoaching;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.model.realm.RealmUnlockCondition;
import com.cylelix.lom.data.types.ImmutableList;
import com.cylelix.lom.data.types.UnlockConditionType;
import com.cylelix.lom.utils.unlockConditionManager.Strategies.UnlockConditionManagerStrategy;
import com.cylelix.lom.utils.unlockConditionManager.UnlockConditionManager;

import java.util.List;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * A condition that keeps a coaching or a sequence locked (its unlocked coaching or sequence) until it is
 * triggered: by default once the linked coachings and sequences are done (UnlockConditionManager's strategies).
 */
public class UnlockCondition extends RootObject {

    public static final Class<RealmUnlockCondition> REALM_CLASS = RealmUnlockCondition.class;

    public UnlockCondition(RealmUnlockCondition realmUnlockCondition) {
        super(realmUnlockCondition);
    }

    private RealmUnlockCondition realm() {
        return (RealmUnlockCondition) realmObject;
    }

    /**
     * Creates or updates (by uid, within the training) the condition of the archive data, and adds it to the
     * conditions of the coaching or sequence it unlocks. Its triggered state is kept.
     */
    @SuppressWarnings("unchecked")
    static UnlockCondition unlockConditionFromMap(Map<String, Object> data, Training training, Realm realm) {
        String uid = ValuesUtils.stringFromObject(data.get("id"));
        // The lookup is scoped by training uid, so the same "id" in two trainings gives two
        // separate rows; findFirst returns null when nothing matches.
        RealmUnlockCondition o = realm.where(REALM_CLASS).equalTo("uid", uid).equalTo("training.uid", training.getUid()).findFirst();
        // Uid and training are set only on creation, and the import never writes the triggered
        // flag, so re-importing a condition that was already triggered keeps it triggered.
        if (o == null) {
            o = realm.createObject(REALM_CLASS);
            o.setUid(uid);
            o.setTraining((RealmTraining) training.getRealmObject());
        }
        // The raw integer goes through UnlockConditionType and back, so the stored value is the
        // int of the type it maps to.
        o.setType(UnlockConditionType.unlockConditionTypeFromInteger(ValuesUtils.integerFromObject(data.get("type"))).getIntValue());
        Object conditionData = data.get("data");
        // A map under "data" is serialised to a JSON string; any other value goes through
        // stringFromObject.
        o.setData(conditionData instanceof Map ? JSONUtils.javaMapToJSONObject((Map<String, ?>) conditionData).toString() : ValuesUtils.stringFromObject(conditionData));
        o.setTimestamp(ValuesUtils.longFromObject(data.get("timestamp")));

        // Both link lists are built fresh and replace the old ones whole, so a coaching or
        // sequence dropped from the archive data is unlinked on re-import. Listed uids not found
        // in this training are skipped.
        RealmList<RealmCoaching> coachings = new RealmList<>();
        RealmList<RealmSequence> sequences = new RealmList<>();
        for (RealmCoaching coaching : ((RealmTraining) training.getRealmObject()).getCoachings()) {
            if (contains(data.get("coachings"), coaching.getUid())) {
                coachings.add(coaching);
            }
            // The id is compared as an Object, so only a String equal to the uid matches. If no
            // coaching matches, the unlocked coaching stored before is left as is.
            if (coaching.getUid() != null && coaching.getUid().equals(data.get("unlockedCoaching"))) {
                o.setUnlockedCoaching(coaching);
                // The membership check keeps repeated imports from adding the same condition twice
                // to the target's list.
                if (!coaching.getUnlockConditions().contains(o)) {
                    coaching.getUnlockConditions().add(o);
                }
            }
            for (RealmSequence sequence : coaching.getSequences()) {
                if (contains(data.get("sequences"), sequence.getUid())) {
                    sequences.add(sequence);
                }
                if (sequence.getUid() != null && sequence.getUid().equals(data.get("unlockedSequence"))) {
                    o.setUnlockedSequence(sequence);
                    if (!sequence.getUnlockConditions().contains(o)) {
                        sequence.getUnlockConditions().add(o);
                    }
                }
            }
        }
        o.setCoachings(coachings);
        o.setSequences(sequences);
        UnlockCondition unlockCondition = new UnlockCondition(o);
        // Runs after the links are set, so the unlocked coaching recomputes its lock from the
        // updated data.
        unlockCondition.refreshTarget();
        return unlockCondition;
    }

    private static boolean contains(Object uids, String uid) {
        // False when the data holds no list, because the key is absent or holds another type, or
        // when the uid is null.
        return uids instanceof List && uid != null && ((List<?>) uids).contains(uid);
    }

    //region Rules

    /** Unlocks the condition if its strategy finds it met (inside the caller's transaction). */
    public void checkUnlockCondition() {
        UnlockConditionManager.sharedInstance().checkUnlockCondition(this, defaultRealm());
    }

    /** Triggers the condition whatever its state: its coaching or sequence is unlocked if nothing else locks it. */
    public void forceUnlock(Realm realm) {
        // Only the unlocked coaching keeps a list of triggered conditions, and an unlocked
        // sequence gets no entry here. The contains check makes a second call add nothing.
        realm().setTriggered(true);
        RealmCoaching coaching = realm().getUnlockedCoaching();
        if (coaching != null && !coaching.getTriggeredUnlockConditions().contains(realm())) {
            coaching.getTriggeredUnlockConditions().add(realm());
        }
        refreshTarget();
    }

    /** Locks the condition again, when its strategy allows it. */
    public void reset(Realm realm) {
        UnlockConditionManagerStrategy strategy = UnlockConditionManager.sharedInstance().strategyForUnlockCondition(this);
        // With no strategy, or one that refuses a reset, the condition stays triggered and nothing
        // is written.
        if (strategy == null || !strategy.canBeReset(this)) {
            return;
        }
        realm().setTriggered(false);
        RealmCoaching coaching = realm().getUnlockedCoaching();
        if (coaching != null) {
            // forceUnlock adds the condition at most once, so one remove clears it. Removing a
            // condition that is absent changes nothing.
            coaching.getTriggeredUnlockConditions().remove(realm());
        }
        refreshTarget();
    }

    private void refreshTarget() {
        // Only a coaching target is refreshed; an unlocked sequence is not recomputed here.
        if (realm().getUnlockedCoaching() != null) {
            new Coaching(realm().getUnlockedCoaching()).refreshLocked();
        }
    }

    //endregion

    @Override
    public String getUid() {
        return realm().getUid();
    }

    public int getType() {
        return realm().getType();
    }

    public boolean isTriggered() {
        return realm().isTriggered();
    }

    void setServerConfigured(boolean serverConfigured) {
        realm().setServerConfigured(serverConfigured);
    }

    public Training getTraining() {
        return realm().getTraining() == null ? null : new Training(realm().getTraining());
    }

    public Coaching getUnlockedCoaching() {
        return entity(realm().getUnlockedCoaching());
    }

    public Sequence getUnlockedSequence() {
        return entity(realm().getUnlockedSequence());
    }

    public ImmutableList<Coaching> getCoachings() {
        return new ImmutableList<Coaching>(RootObject.<Coaching>entities(realm().getCoachings()));
    }

    public ImmutableList<Sequence> getSequences() {
        return new ImmutableList<Sequence>(RootObject.<Sequence>entities(realm().getSequences()));
    }
}
