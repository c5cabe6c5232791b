/*
 * Stand-in for io.realm.RealmFieldType of Realm Java 0.88 (the real library is not served and its native
 * library does not load on a desktop JVM). The column types the models use.
 */
package io.realm;

public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    DOUBLE,
    DATE,
    OBJECT,
    LIST
}
