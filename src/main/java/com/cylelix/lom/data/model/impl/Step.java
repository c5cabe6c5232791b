/*
 * Wraps a stored step of a training's path. stepFromMap creates a step inside the caller's
 * transaction and links it to the sequence with the given uid, found among the training's
 * coachings. The static helpers list a training's steps, keep the ones not done that have a
 * sequence, and sort steps by date with undated ones last.
 */
package com.cylelix.lom.data.model.impl;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmCoaching;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmStep;
import com.cylelix.lom.data.model.realm.RealmTraining;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

/**
 * A step of a training's path (agenda): the sequence suggested for a date.
 */
public class Step extends RootObject {

    public static final Class<RealmStep> REALM_CLASS = RealmStep.class;

    public Step(RealmStep realmStep) {
        super(realmStep);
    }

    private RealmStep realm() {
        return (RealmStep) realmObject;
    }

    static List<Step> stepsForTraining(Training training) {
        return entities(((RealmTraining) training.getRealmObject()).getSteps());
    }

    /** The training's steps not done yet that point to a sequence. */
    public static List<Step> stepsNotDoneForTrainingWithAttachedSequence(Realm realm, Training training) {
        List<Step> steps = new ArrayList<>();
        for (RealmStep step : ((RealmTraining) training.getRealmObject()).getSteps()) {
            // Steps are taken from the training's stored list in its order; a done step or one
            // with no sequence is left out.
            if (!step.isDone() && step.getSequence() != null) {
                steps.add(new Step(step));
            }
        }
        return steps;
    }

    /** Sorts the steps by date, the undated ones last. */
    public static void sortStepsList(List<Step> steps) {
        Collections.sort(steps, new Comparator<Step>() {
            @Override
            public int compare(Step lhs, Step rhs) {
                Date lhsDate = lhs.getDate();
                Date rhsDate = rhs.getDate();
                if (lhsDate == null || rhsDate == null) {
                    // When exactly one date is null, that side sorts after the other (lhs null
                    // gives 1, rhs null gives -1), and two nulls compare equal; an undated step A
                    // and a dated step B therefore sort as B, A.
                    return lhsDate == rhsDate ? 0 : (lhsDate == null ? 1 : -1);
                }
                return lhsDate.compareTo(rhsDate);
            }
        });
    }

    /** A new step of the archive data ({"id", "date" (s), "first", "sequence": sequence uid}). */
    static Step stepFromMap(Map<String, Object> data, Training training, Realm realm) {
        // Always creates a new object instead of reusing one by uid, so two calls with the same id
        // store two steps.
        RealmStep o = realm.createObject(REALM_CLASS);
        o.setUid(ValuesUtils.stringFromObject(data.get("id")));
        o.setDate(dateFromObject(data.get("date")));
        o.setFirst(ValuesUtils.booleanFromObject(data.get("first")));
        o.setDone(ValuesUtils.booleanFromObject(data.get("done")));
        String sequenceUid = ValuesUtils.stringFromObject(data.get("sequence"));
        // Every coaching of the training is searched with no early exit, so if the uid appears
        // more than once the last match is kept; with no match the step has no sequence and is
        // skipped by stepsNotDoneForTrainingWithAttachedSequence.
        for (RealmCoaching coaching : ((RealmTraining) training.getRealmObject()).getCoachings()) {
            for (RealmSequence sequence : coaching.getSequences()) {
                if (sequence.getUid() != null && sequence.getUid().equals(sequenceUid)) {
                    o.setSequence(sequence);
                }
            }
        }
        return new Step(o);
    }

    @Override
    public String getUid() {
        return realm().getUid();
    }

    public Date getDate() {
        return realm().getDate();
    }

    public boolean isFirst() {
        return realm().isFirst();
    }

    public Sequence getSequence() {
        return entity(realm().getSequence());
    }
}
