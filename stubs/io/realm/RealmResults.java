/*
 * Stand-in for io.realm.RealmResults of Realm Java 0.88 (the real library is not served and its native
 * library does not load on a desktop JVM). A live list: the query runs again whenever the Realm's data has
 * changed since it last ran, then the rows are sorted if a sort was set.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Re-runs its in-memory query and sorts the row indices with a Java comparator on the first read
 * after the store's change counter moves, in place of Realm's native query and sort.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final RealmQuery<E> query;
    private String[] sortFields;
    private Sort[] sortOrders;
    private List<Long> rows;
    private long evaluatedVersion = -1;
    private final List<RealmChangeListener> listeners = new ArrayList<RealmChangeListener>();

    RealmResults(Realm realm, Class<E> clazz, RealmQuery<E> query, String[] sortFields, Sort[] sortOrders) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
        if (sortFields != null) {
            sort(sortFields, sortOrders);
        }
    }

    private List<Long> rows() {
        realm.checkIfValid();
        if (rows == null || evaluatedVersion != realm.getStoreVersion()) {
            List<Long> found = query.findRowIndices();
            if (sortFields != null) {
                Collections.sort(found, comparator(query.getTable(), sortFields, sortOrders));
            }
            rows = found;
            evaluatedVersion = realm.getStoreVersion();
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return realm.get(clazz, rows().get(location));
    }

    @Override
    public int size() {
        return rows().size();
    }

    public E first() {
        List<Long> current = rows();
        if (current.isEmpty()) {
            throw new ArrayIndexOutOfBoundsException("No results were found.");
        }
        return realm.get(clazz, current.get(0));
    }

    /** Deletes every object of the results from the Realm (inside a transaction). */
    @Override
    public void clear() {
        Table table = query.getTable();
        for (Long rowIndex : new ArrayList<Long>(rows())) {
            table.remove(rowIndex);
        }
    }

    /* Sorting, in place */

    public void sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2, String fieldName3, Sort sortOrder3) {
        sort(new String[]{fieldName1, fieldName2, fieldName3}, new Sort[]{sortOrder1, sortOrder2, sortOrder3});
    }

    public void sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length == 0 || fieldNames.length != sortOrders.length) {
            throw new IllegalArgumentException("One sort order is needed for each of the " + fieldNames.length + " fields");
        }
        comparator(query.getTable(), fieldNames, sortOrders);
        this.sortFields = fieldNames.clone();
        this.sortOrders = sortOrders.clone();
        this.rows = null;
    }

    /** By each field in turn; nulls come first in ascending order. */
    private static Comparator<Long> comparator(final Table table, String[] fieldNames, final Sort[] orders) {
        final long[] columns = new long[fieldNames.length];
        for (int i = 0; i < fieldNames.length; i++) {
            if (fieldNames[i].contains(".")) {
                throw new IllegalArgumentException("Sorting by a link path is not supported: " + fieldNames[i]);
            }
            columns[i] = RealmQuery.resolve(table, fieldNames[i], RealmFieldType.STRING, RealmFieldType.INTEGER,
                    RealmFieldType.BOOLEAN, RealmFieldType.DOUBLE, RealmFieldType.DATE)[0];
        }
        return new Comparator<Long>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(Long row1, Long row2) {
                for (int i = 0; i < columns.length; i++) {
                    Object a = table.getValue(columns[i], row1);
                    Object b = table.getValue(columns[i], row2);
                    int result;
                    if (a == null || b == null) {
                        result = a == null ? (b == null ? 0 : -1) : 1;
                    } else {
                        result = ((Comparable<Object>) a).compareTo(b);
                    }
                    if (result != 0) {
                        return orders[i] == Sort.DESCENDING ? -result : result;
                    }
                }
                return 0;
            }
        };
    }

    /* Listeners */

    /** The listener is called after each commit to the Realm. */
    public void addChangeListener(RealmChangeListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        // No Looper check is made here, whereas Realm throws IllegalStateException when a listener
        // is registered from a thread without a Looper.
        realm.checkIfValid();
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        realm.addResultsWithListeners(this);
    }

    public void removeChangeListener(RealmChangeListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkIfValid();
        listeners.remove(listener);
    }

    public void removeChangeListeners() {
        realm.checkIfValid();
        listeners.clear();
    }

    /** False when there is no listener left (the Realm then stops calling). */
    boolean notifyListeners() {
        for (RealmChangeListener listener : new ArrayList<RealmChangeListener>(listeners)) {
            listener.onChange();
        }
        return !listeners.isEmpty();
    }
}
