/*
 * Stand-in for io.realm.RealmList of Realm Java 0.88 (the real library is not served and its native library
 * does not load on a desktop JVM). Standalone, a plain list; managed, a live view of a link-list cell.
 */
package io.realm;

import io.realm.internal.LinkView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E extends RealmObject> extends AbstractList<E> {

    private final Class<E> clazz;
    private final LinkView view;
    private final Realm realm;
    private final List<E> unmanagedList;

    /** A standalone list. */
    public RealmList() {
        this.clazz = null;
        this.view = null;
        this.realm = null;
        this.unmanagedList = new ArrayList<E>();
    }

    RealmList(Class<E> clazz, LinkView view, Realm realm) {
        this.clazz = clazz;
        this.view = view;
        this.realm = realm;
        this.unmanagedList = null;
    }

    private boolean isManaged() {
        return view != null;
    }

    /** A managed list holds only valid objects of its own Realm. */
    private long rowIndexOf(E object) {
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        // Standalone objects are rejected here, unlike Realm, whose managed RealmList copies a
        // standalone object into the Realm before linking it.
        if (!object.isValid() || object.realm != realm) {
            throw new IllegalArgumentException("Only valid objects managed by this list's Realm can be added to it");
        }
        return object.row.getIndex();
    }

    @Override
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        realm.checkIfValid();
        checkIndex(location, view.size());
        return realm.get(clazz, view.getTargetRowIndex(location));
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        realm.checkIfValid();
        return (int) view.size();
    }

    @Override
    public void add(int location, E object) {
        if (!isManaged()) {
            if (object == null) {
                throw new IllegalArgumentException("RealmList does not accept null values");
            }
            unmanagedList.add(location, object);
            return;
        }
        realm.checkIfValid();
        if (location < 0 || location > view.size()) {
            throw new IndexOutOfBoundsException("Invalid index " + location + ", size is " + view.size());
        }
        view.insert(location, rowIndexOf(object));
    }

    @Override
    public E set(int location, E object) {
        if (!isManaged()) {
            if (object == null) {
                throw new IllegalArgumentException("RealmList does not accept null values");
            }
            return unmanagedList.set(location, object);
        }
        E previous = get(location);
        view.set(location, rowIndexOf(object));
        return previous;
    }

    /** Takes the object out of the list; the object itself stays in the Realm. */
    @Override
    public E remove(int location) {
        if (!isManaged()) {
            return unmanagedList.remove(location);
        }
        E removed = get(location);
        view.remove(location);
        return removed;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
            return;
        }
        realm.checkIfValid();
        view.clear();
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }

    private static void checkIndex(int location, long size) {
        if (location < 0 || location >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + location + ", size is " + size);
        }
    }
}
