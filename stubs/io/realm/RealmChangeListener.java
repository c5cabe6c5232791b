/*
 * Stand-in for io.realm.RealmChangeListener of Realm Java 0.88 (the real library is not served and its native
 * library does not load on a desktop JVM). Called after each commit to the Realm it listens to.
 */
package io.realm;

public interface RealmChangeListener {
    void onChange();
}
