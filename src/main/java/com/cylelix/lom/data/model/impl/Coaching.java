/*
 * Wraps a stored coaching and keeps it in step with the imported archive and the learner's
 * progress. coachingFromMap creates or updates the record inside the caller's write transaction,
 * reads its sequences and toolbox categories, then deletes the ones the new data no longer
 * reaches. refreshProgress and refreshLocked derive the stored progress, completed and locked
 * flags that the static queries filter on, and delete cascades to owned sequences and categories.
 */
package com.cylelix.lom.data.model.impl;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmCoaching;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmToolboxCategory;
import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.model.realm.RealmUnlockCondition;
import com.cylelix.lom.data.types.CoachingType;
import com.cylelix.lom.data.types.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * A coaching of a training: a group of sequences (or, for a toolbox, of toolbox categories), locked until its
 * unlock conditions are triggered, completed once all its sequences are.
 */
public class Coaching extends RootObject {

    /**
     * Realm model class behind every coaching query here and in CoachingToolbox.
     */
    public static final Class<RealmCoaching> REALM_CLASS = RealmCoaching.class;

    public Coaching(RealmCoaching realmCoaching) {
        super(realmCoaching);
    }

    /**
     * Casts the wrapped record; protected so CoachingToolbox can reach fields such as its toolbox
     * categories.
     */
    protected RealmCoaching realm() {
        return (RealmCoaching) realmObject;
    }

    //region Queries

    /** The visible coachings not yet completed and unlocked; toolboxes only if asked. */
    public static RealmQuery<RealmCoaching> unlockedNonCompletedCoachingsQuery(boolean includeToolboxes, Realm realm) {
        // The chained equalTo calls are ANDed, so a coaching must be visible, unlocked and not
        // completed at once; these stored flags are kept current by refreshLocked and
        // refreshProgress.
        RealmQuery<RealmCoaching> query = realm.where(REALM_CLASS).equalTo("visible", true).equalTo("locked", false).equalTo("completed", false);
        // Without toolboxes only the Standard type passes; the query is returned unexecuted so
        // callers can add conditions or pick the find method.
        if (!includeToolboxes) {
            query.equalTo("type", CoachingType.Standard.getIntValue());
        }
        return query;
    }

    public static Coaching coachingForTraining(String coachingUid, String trainingUid) {
        // Matches on the coaching uid together with its training's uid, the same pair
        // coachingFromMap uses to find an existing record.
        RealmCoaching coaching = defaultRealm().where(REALM_CLASS).equalTo("uid", coachingUid).equalTo("training.uid", trainingUid).findFirst();
        return entity(coaching);
    }

    public static RealmResults<RealmCoaching> visiblesCoachingsRequest() {
        // Visible coachings of every training at once, in ascending position order.
        return defaultRealm().where(REALM_CLASS).equalTo("visible", true).findAllSorted("position", Sort.ASCENDING);
    }

    //endregion

    //region Reader

    /**
     * Creates or updates (by uid, within the training) the coaching of the archive data, with its sequences and,
     * for a toolbox, its categories.
     */
    static Coaching coachingFromMap(Map<String, Object> data, Training training, Realm realm) {
        String uid = ValuesUtils.stringFromObject(data.get("id"));
        // An existing record is updated in place, so fields this method never writes, such as
        // progress, locked and completed, keep their values across a re-import.
        RealmCoaching o = realm.where(REALM_CLASS).equalTo("uid", uid).equalTo("training.uid", training.getUid()).findFirst();
        boolean created = o == null;
        // Uid and training are written only on creation since they form the lookup key; a new
        // coaching starts with its introduction to show.
        if (created) {
            o = realm.createObject(REALM_CLASS);
            o.setUid(uid);
            o.setTraining((RealmTraining) training.getRealmObject());
            o.setShouldDisplayIntroduction(true);
        }
        o.setType(CoachingType.coachingTypeFromInteger(ValuesUtils.integerFromObject(data.get("type"))).getIntValue());
        o.setTitle(ValuesUtils.stringFromObject(data.get("title")));
        o.setCoachingDescription(ValuesUtils.stringFromObject(data.get("coachingDescription")));
        o.setPicto(ValuesUtils.stringFromObject(data.get("picto")));
        o.setImage(ValuesUtils.stringFromObject(data.get("image")));
        o.setPosition(ValuesUtils.integerFromObject(data.get("position")));
        o.setLayout(ValuesUtils.integerFromObject(data.get("layout")));
        o.setTimestamp(ValuesUtils.longFromObject(data.get("timestamp")));
        // A missing visible key means visible; only an explicit value can hide the coaching.
        o.setVisible(!data.containsKey("visible") || ValuesUtils.booleanFromObject(data.get("visible")));
        // The archive's flag applies only to a new record, so an update never overrides the value
        // already stored, for example after setShouldDisplayIntroduction(false).
        if (data.containsKey("shouldDisplayIntroduction") && created) {
            o.setShouldDisplayIntroduction(ValuesUtils.booleanFromObject(data.get("shouldDisplayIntroduction")));
        }

        // Children are read with this coaching passed in, before the old lists are pruned and
        // replaced below.
        Coaching coaching = entity(o);
        List<Sequence> sequences = new ArrayList<>();
        for (Map<String, Object> sequenceData : Training.listOfMaps(data.get("sequences"))) {
            sequences.add(Sequence.sequenceFromMap(sequenceData, coaching, realm));
        }
        List<ToolboxCategory> categories = new ArrayList<>();
        for (Map<String, Object> categoryData : Training.listOfMaps(data.get("toolboxCategories"))) {
            categories.add(ToolboxCategory.toolboxCategoryFromMap(categoryData, coaching, null, realm));
        }
        // Each category adds to the sequence list and to allCategories through collectSequences
        // and collectCategories, so what they add counts as kept in the pruning below.
        List<ToolboxCategory> allCategories = new ArrayList<>();
        for (ToolboxCategory category : categories) {
            category.collectSequences(sequences);
            category.collectCategories(allCategories);
        }
        // This loop reads the coaching's old sequence list, so it must run before setSequences
        // replaces it; otherwise dropped sequences would be unlinked without being deleted.
        for (Sequence sequence : coaching.getSequences()) {
            // a sequence moved to another coaching of the new version is kept
            if (!sequences.contains(sequence) && o.equals(((RealmSequence) sequence.getRealmObject()).getCoaching())) {
                sequence.delete();
            }
        }
        // The stored list becomes exactly the imported order, including sequences added by the
        // categories.
        o.setSequences(RootObject.<RealmSequence>realmObjects(sequences));
        // Categories are pruned against allCategories, which holds nested ones too, while only the
        // top-level list is stored on the coaching.
        for (ToolboxCategory category : ToolboxCategory.toolboxCategoriesForCoaching(coaching)) {
            if (!allCategories.contains(category)) {
                category.delete();
            }
        }
        o.setToolboxCategories(RootObject.<RealmToolboxCategory>realmObjects(categories));
        return coaching;
    }

    //endregion

    //region Rules

    /** Progress: the share of the coaching's sequences completed; completed when all are. */
    public void refreshProgress() {
        // Example: 4 sequences with 3 completed give progress 0.75 and completed false; with no
        // sequences progress is 0 and the coaching is never completed.
        int count = 0;
        int completed = 0;
        for (RealmSequence sequence : realm().getSequences()) {
            count++;
            if (sequence.isCompleted()) {
                completed++;
            }
        }
        realm().setProgress(count == 0 ? 0 : (double) completed / count);
        realm().setCompleted(count > 0 && completed == count);
    }

    /** Locked while one of the conditions that unlock it is not triggered. */
    void refreshLocked() {
        // Every unlock condition must be triggered to unlock; a coaching with no conditions is
        // unlocked.
        boolean locked = false;
        for (RealmUnlockCondition unlockCondition : realm().getUnlockConditions()) {
            if (!unlockCondition.isTriggered()) {
                locked = true;
            }
        }
        realm().setLocked(locked);
    }

    public boolean isAccessible() {
        return !realm().isLocked();
    }

    public CoachingType coachingType() {
        return CoachingType.coachingTypeFromInteger(realm().getType());
    }

    /** The text presenting the coaching the first time it is opened. */
    public String coachingPresentationMessage() {
        return realm().getCoachingDescription();
    }

    /**
     * Sorts the list from getSequences().list() by ascending position; positions 3, 1, 2 come out
     * as 1, 2, 3.
     */
    public List<Sequence> sortedSequences(Realm realm) {
        List<Sequence> sequences = getSequences().list();
        Collections.sort(sequences, new Comparator<Sequence>() {
            @Override
            public int compare(Sequence lhs, Sequence rhs) {
                return lhs.getPosition() - rhs.getPosition();
            }
        });
        return sequences;
    }

    //endregion

    //region Getters and setters

    @Override
    public String getUid() {
        return realm().getUid();
    }

    public Training getTraining() {
        // Null when no training is linked; otherwise a new wrapper on each call.
        return realm().getTraining() == null ? null : new Training(realm().getTraining());
    }

    public String getTitle() {
        return realm().getTitle();
    }

    public String getCoachingDescription() {
        return realm().getCoachingDescription();
    }

    public String getImage() {
        return realm().getImage();
    }

    public String getPicto() {
        return realm().getPicto();
    }

    public int getPosition() {
        return realm().getPosition();
    }

    public double getProgress() {
        return realm().getProgress();
    }

    public boolean isCompleted() {
        return realm().isCompleted();
    }

    public boolean isLocked() {
        return realm().isLocked();
    }

    public boolean isVisible() {
        return realm().isVisible();
    }

    public boolean isShouldDisplayIntroduction() {
        return realm().isShouldDisplayIntroduction();
    }

    public void setShouldDisplayIntroduction(boolean shouldDisplayIntroduction) {
        realm().setShouldDisplayIntroduction(shouldDisplayIntroduction);
    }

    public ImmutableList<Sequence> getSequences() {
        return new ImmutableList<Sequence>(RootObject.<Sequence>entities(realm().getSequences()));
    }

    public List<UnlockCondition> getUnlockConditions() {
        return entities(realm().getUnlockConditions());
    }

    //endregion

    /** Deletes the coaching with its sequences and toolbox categories. */
    @Override
    public void delete() {
        // Nothing happens once isValid() is false.
        if (!isValid()) {
            return;
        }
        // Only sequences whose coaching link points back to this record are deleted; a sequence
        // listed here but owned by another coaching stays.
        for (Sequence sequence : getSequences()) {
            if (realm().equals(((RealmSequence) sequence.getRealmObject()).getCoaching())) {
                sequence.delete();
            }
        }
        for (ToolboxCategory category : ToolboxCategory.toolboxCategoriesForCoaching(this)) {
            category.delete();
        }
        // The record itself goes last because the loops above read its links.
        super.delete();
    }
}
