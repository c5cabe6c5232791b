/*
 * Stand-in for io.realm.DynamicRealm of Realm Java 0.88 (the real library is not served and its native
 * library does not load on a desktop JVM). The untyped view of a store that a RealmMigration receives.
 */
package io.realm;

import io.realm.internal.ImplicitTransaction;

public class DynamicRealm {

    private final ImplicitTransaction store;

    DynamicRealm(ImplicitTransaction store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return new RealmSchema(store);
    }
}
