package com.cylelix.lom.data.model.factories;

import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.data.model.impl.CoachingToolbox;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.realm.RealmCard;
import com.cylelix.lom.data.model.realm.RealmCoaching;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.types.CoachingType;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * Creates the model entities wrapping the Realm objects. An entity is named by its class's simple name
 * ("Training", "Message", ...); the Realm class it wraps is that class's REALM_CLASS. A Realm object RealmX is
 * wrapped by the entity X, except sequences, cards and coachings, wrapped by the kind their type gives.
 */
public class EntitiesFactory {

    private static final String ENTITIES_PACKAGE = "com.cylelix.lom.data.model.impl.";
    private static final String REALM_PREFIX = "Realm";

    /** The Realm class of the named entity. */
    @SuppressWarnings("unchecked")
    public static Class<? extends RealmObject> realmClassForEntity(String entityName) {
        try {
            return (Class<? extends RealmObject>) Class.forName(ENTITIES_PACKAGE + entityName).getField("REALM_CLASS").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unknown entity " + entityName, e);
        }
    }

    public static <T extends RootObject> T entityForUID(String entityName, String uid) {
        return entityForUID(entityName, uid, RealmManager.sharedInstance().getDefaultRealm());
    }

    /** The entity of that name whose uid is given, or null. */
    public static <T extends RootObject> T entityForUID(String entityName, String uid, Realm realm) {
        if (uid == null) {
            return null;
        }
        RealmObject realmObject = realm.where(realmClassForEntity(entityName)).equalTo("uid", uid).findFirst();
        return realmObject == null ? null : EntitiesFactory.<T>entityForRealmObject(realmObject);
    }

    public static <T extends RootObject> List<T> entitiesForUIDs(String entityName, List<String> uids) {
        return entitiesForUIDs(entityName, uids, RealmManager.sharedInstance().getDefaultRealm());
    }

    /** The stored entities of that name whose uid is among the given ones (unknown uids are skipped). */
    public static <T extends RootObject> List<T> entitiesForUIDs(String entityName, List<String> uids, Realm realm) {
        List<T> entities = new ArrayList<T>();
        if (uids == null || uids.isEmpty()) {
            return entities;
        }
        List<? extends RealmObject> realmObjects = realm.where(realmClassForEntity(entityName)).findAll();
        for (RealmObject realmObject : realmObjects) {
            T entity = entityForRealmObject(realmObject);
            if (uids.contains(entity.getUid())) {
                entities.add(entity);
            }
        }
        return entities;
    }

    public static <T extends RootObject> List<T> entitiesForRealmObjects(List<? extends RealmObject> realmObjects) {
        List<T> entities = new ArrayList<T>();
        for (RealmObject realmObject : realmObjects) {
            T entity = entityForRealmObject(realmObject);
            entities.add(entity);
        }
        return entities;
    }

    /** The entity wrapping the Realm object (a sequence, card or coaching of the kind its type gives). */
    @SuppressWarnings("unchecked")
    public static <T extends RootObject> T entityForRealmObject(RealmObject realmObject) {
        if (realmObject == null) {
            return null;
        }
        if (realmObject instanceof RealmSequence) {
            return (T) Sequence.newEntity((RealmSequence) realmObject);
        }
        if (realmObject instanceof RealmCard) {
            return (T) Card.newEntity((RealmCard) realmObject);
        }
        if (realmObject instanceof RealmCoaching) {
            RealmCoaching realmCoaching = (RealmCoaching) realmObject;
            if (CoachingType.coachingTypeFromInteger(realmCoaching.getType()) == CoachingType.Toolbox) {
                return (T) new CoachingToolbox(realmCoaching);
            }
            return (T) new Coaching(realmCoaching);
        }
        Class<?> realmClass = modelClass(realmObject.getClass());
        String entityName = realmClass.getSimpleName().substring(REALM_PREFIX.length());
        try {
            Constructor<?> constructor = Class.forName(ENTITIES_PACKAGE + entityName).getConstructor(realmClass);
            return (T) constructor.newInstance(realmObject);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No entity for " + realmClass.getName(), e);
        }
    }

    public static <T extends RootObject> T insertNewEntity(String entityName) {
        return insertNewEntity(entityName, RealmManager.sharedInstance().getDefaultRealm());
    }

    /** A new stored object wrapped by the named entity; the caller holds the write transaction. */
    public static <T extends RootObject> T insertNewEntity(String entityName, Realm realm) {
        return entityForRealmObject(realm.createObject(realmClassForEntity(entityName)));
    }

    /** The model class of a Realm object, whose class may be its generated proxy. */
    private static Class<?> modelClass(Class<?> clazz) {
        while (clazz.getSuperclass() != RealmObject.class) {
            clazz = clazz.getSuperclass();
        }
        return clazz;
    }
}
