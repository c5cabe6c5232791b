/*
 * Stand-in for io.realm.RealmObject of Realm Java 0.88 (the real library is not served and its native
 * library does not load on a desktop JVM). A model object: standalone while realm and row are null, managed
 * (a proxy bound to a row) otherwise.
 */
package io.realm;

import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.List;

public abstract class RealmObject {

    protected Row row;
    protected Realm realm;

    final List<RealmChangeListener> listeners = new ArrayList<RealmChangeListener>();

    /** False for a standalone object, a deleted one, or one whose Realm is closed. */
    public boolean isValid() {
        return row != null && realm != null && !realm.isClosed() && row.isAttached();
    }

    /** Deletes the object's row from its Realm (inside a transaction); links to it are cleared. */
    public void removeFromRealm() {
        if (row == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realm.checkIfValid();
        row.getTable().remove(row.getIndex());
    }

    /** The listener is called after each commit to this object's Realm. */
    public void addChangeListener(RealmChangeListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (realm == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        realm.checkIfValid();
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        realm.addObjectWithListeners(this);
    }

    public void removeChangeListener(RealmChangeListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (realm == null) {
            throw new IllegalArgumentException("Cannot remove listener from this unmanaged RealmObject (created outside of Realm)");
        }
        listeners.remove(listener);
    }

    /** False when there is no listener left (the Realm then stops calling). */
    boolean notifyListeners() {
        for (RealmChangeListener listener : new ArrayList<RealmChangeListener>(listeners)) {
            listener.onChange();
        }
        return !listeners.isEmpty();
    }
}
