/*
 * Stand-in for io.realm.Sort of Realm Java 0.88 (the real library is not served and its native library does
 * not load on a desktop JVM).
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
