/*
 * Stand-in for io.realm.internal.RealmObjectProxy of Realm Java 0.88 (the real library is not served and its
 * native library does not load on a desktop JVM). Marker of the generated proxies.
 */
package io.realm.internal;

public interface RealmObjectProxy {

    /** A detached copy and the shallowest depth it was filled from (createDetachedCopy). */
    public static class CacheData<E> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
