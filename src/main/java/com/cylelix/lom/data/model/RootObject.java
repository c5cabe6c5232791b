package com.cylelix.lom.data.model;

import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.realm.RealmManager;

import com.cylelix.framework.utils.ValuesUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Base of every model entity: wraps one Realm object, to which getters and setters delegate.
 * Setters and delete() write to the Realm: the caller holds the write transaction.
 */
public abstract class RootObject {

    protected final RealmObject realmObject;

    public RootObject(RealmObject realmObject) {
        this.realmObject = realmObject;
    }

    public RealmObject getRealmObject() {
        return realmObject;
    }

    public abstract String getUid();

    public boolean isValid() {
        return realmObject != null && realmObject.isValid();
    }

    /** Removes the wrapped object from its Realm (nothing if already removed). */
    public void delete() {
        if (isValid()) {
            realmObject.removeFromRealm();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof RootObject)) {
            return false;
        }
        return realmObject.equals(((RootObject) o).realmObject);
    }

    @Override
    public int hashCode() {
        return realmObject.hashCode();
    }

    /* Helpers for the entities */

    protected static Realm defaultRealm() {
        return RealmManager.sharedInstance().getDefaultRealm();
    }

    /** A date sent as a number of seconds since 1970 (null for no value). */
    protected static Date dateFromObject(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        return new Date(ValuesUtils.longFromObject(value) * 1000);
    }

    /** The entities wrapping each Realm object of the list, in order (an empty list for null). */
    protected static <T extends RootObject> List<T> entities(List<? extends RealmObject> realmObjects) {
        if (realmObjects == null) {
            return new ArrayList<T>();
        }
        return EntitiesFactory.entitiesForRealmObjects(realmObjects);
    }

    /** The entity wrapping the Realm object, or null. */
    protected static <T extends RootObject> T entity(RealmObject realmObject) {
        return realmObject == null ? null : EntitiesFactory.<T>entityForRealmObject(realmObject);
    }

    /** The Realm objects wrapped by the entities, as a list to give to a Realm setter. */
    @SuppressWarnings("unchecked")
    protected static <R extends RealmObject> RealmList<R> realmObjects(List<? extends RootObject> entities) {
        RealmList<R> list = new RealmList<R>();
        if (entities != null) {
            for (RootObject entity : entities) {
                list.add((R) entity.getRealmObject());
            }
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    protected static <R extends RealmObject> R realmObject(RootObject entity) {
        return entity == null ? null : (R) entity.getRealmObject();
    }
}
