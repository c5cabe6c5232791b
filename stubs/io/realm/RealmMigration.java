/*
 * Stand-in for io.realm.RealmMigration of Realm Java 0.88 (the real library is not served and its native
 * library does not load on a desktop JVM). Runs when a stored schema version is below the configuration's.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
