/*
 * Stand-in for io.realm.RealmSchema of Realm Java 0.88 (the real library is not served and its native library
 * does not load on a desktop JVM). The classes of a store, by name without the "class_" table prefix.
 */
package io.realm;

import io.realm.internal.ImplicitTransaction;

public class RealmSchema {

    private static final String TABLE_PREFIX = "class_";

    private final ImplicitTransaction store;

    RealmSchema(ImplicitTransaction store) {
        this.store = store;
    }

    /** The class's schema, or null when the store has no such class. */
    public RealmObjectSchema get(String className) {
        if (!store.hasTable(TABLE_PREFIX + className)) {
            return null;
        }
        return new RealmObjectSchema(className, store.getTable(TABLE_PREFIX + className));
    }

    public RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("A non-empty class name is required");
        }
        if (store.hasTable(TABLE_PREFIX + className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        return new RealmObjectSchema(className, store.getTable(TABLE_PREFIX + className));
    }
}
