/*
 * Stand-in for io.realm.exceptions.RealmMigrationNeededException of Realm Java 0.88 (the real library is not
 * served and its native library does not load on a desktop JVM). The stored schema does not match the models.
 */
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() {
        return canonicalRealmPath;
    }
}
