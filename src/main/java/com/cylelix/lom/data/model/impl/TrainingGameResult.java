package com.cylelix.lom.data.model.impl;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmTrainingGameResult;

import java.util.Map;

import io.realm.Realm;

/**
 * A result of a training game: the message and images shown for the scores from "from" to "to" (an open end is
 * Integer.MIN_VALUE / Integer.MAX_VALUE).
 */
public class TrainingGameResult extends RootObject {

    public static final Class<RealmTrainingGameResult> REALM_CLASS = RealmTrainingGameResult.class;

    public TrainingGameResult(RealmTrainingGameResult realmTrainingGameResult) {
        super(realmTrainingGameResult);
    }

    private RealmTrainingGameResult realm() {
        return (RealmTrainingGameResult) realmObject;
    }

    /**
     * A new result of the sequence from the archive data ({"id", "position", "from", "to", "message", "image",
     * "resultImage"}; a missing "from" or "to" is an open end).
     */
    public static TrainingGameResult resultFromMap(Map<String, Object> data, Sequence sequence, Realm realm) {
        RealmTrainingGameResult o = realm.createObject(REALM_CLASS);
        o.setUid(ValuesUtils.stringFromObject(data.get("id")));
        o.setSequence((RealmSequence) sequence.getRealmObject());
        o.setPosition(ValuesUtils.integerFromObject(data.get("position")));
        o.setFrom(data.get("from") == null ? Integer.MIN_VALUE : ValuesUtils.integerFromObject(data.get("from")));
        o.setTo(data.get("to") == null ? Integer.MAX_VALUE : ValuesUtils.integerFromObject(data.get("to")));
        o.setMessage(ValuesUtils.stringFromObject(data.get("message")));
        o.setImage(ValuesUtils.stringFromObject(data.get("image")));
        o.setResultImage(ValuesUtils.stringFromObject(data.get("resultImage")));
        return new TrainingGameResult(o);
    }

    /** The width of the result's score range. */
    public int range() {
        return (int) Math.min((long) getTo() - getFrom(), Integer.MAX_VALUE);
    }

    @Override
    public String getUid() {
        return realm().getUid();
    }

    public int getPosition() {
        return realm().getPosition();
    }

    public int getFrom() {
        return realm().getFrom();
    }

    public int getTo() {
        return realm().getTo();
    }

    public String getMessage() {
        return realm().getMessage();
    }

    public String getImage() {
        return realm().getImage();
    }

    public String getResultImage() {
        return realm().getResultImage();
    }
}
