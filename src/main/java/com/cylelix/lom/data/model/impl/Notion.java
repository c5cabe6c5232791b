/*
 * Wraps a RealmNotion that belongs to one training. notionFromMap finds an existing notion by id
 * within that training, or creates one, so the same id in two trainings gives two separate
 * objects. It then rewrites the title and timestamp. notionsForTraining wraps the training's own
 * notion list.
 */
package com.cylelix.lom.data.model.impl;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmNotion;
import com.cylelix.lom.data.model.realm.RealmTraining;

import java.util.List;
import java.util.Map;

import io.realm.Realm;

/**
 * A notion of a training, which memo sequences and their cards work on.
 */
public class Notion extends RootObject {

    public static final Class<RealmNotion> REALM_CLASS = RealmNotion.class;

    public Notion(RealmNotion realmNotion) {
        super(realmNotion);
    }

    private RealmNotion realm() {
        return (RealmNotion) realmObject;
    }

    static List<Notion> notionsForTraining(Training training) {
        // Reads the training's linked list instead of running a query, so the order follows that
        // list.
        return entities(((RealmTraining) training.getRealmObject()).getNotions());
    }

    /** Creates or updates (by uid, within the training) the notion of the archive data ({"id", "title"}). */
    static Notion notionFromMap(Map<String, Object> data, Training training, Realm realm) {
        String uid = ValuesUtils.stringFromObject(data.get("id"));
        // Both the uid and the linked training's uid must match; "training.uid" is a query through
        // the training link.
        RealmNotion o = realm.where(REALM_CLASS).equalTo("uid", uid).equalTo("training.uid", training.getUid()).findFirst();
        // Uid and training are set only on creation; an existing notion keeps its links.
        if (o == null) {
            o = realm.createObject(REALM_CLASS);
            o.setUid(uid);
            o.setTraining((RealmTraining) training.getRealmObject());
        }
        o.setTitle(ValuesUtils.stringFromObject(data.get("title")));
        // The timestamp is read as well, and it is written even when the key is absent.
        o.setTimestamp(ValuesUtils.longFromObject(data.get("timestamp")));
        return new Notion(o);
    }

    @Override
    public String getUid() {
        return realm().getUid();
    }

    public String getTitle() {
        return realm().getTitle();
    }
}
