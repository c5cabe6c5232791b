/*
 * Stand-in for io.realm.Case of Realm Java 0.88 (the real library is not served and its native library does
 * not load on a desktop JVM). Whether string conditions compare case-sensitively.
 */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
