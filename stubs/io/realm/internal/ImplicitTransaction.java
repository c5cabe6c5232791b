/*
 * Stand-in for io.realm.internal.ImplicitTransaction of Realm Java 0.88 (the real library is not served and
 * its native library does not load on a desktop JVM). Here it is also the in-memory store of one Realm
 * path: its tables, its schema version, the write flag and the snapshots that cancelTransaction restores.
 * The store of a path lives as long as the process, or until it is dropped (Realm.deleteRealm).
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImplicitTransaction {

    private static final Map<String, ImplicitTransaction> STORES = new HashMap<String, ImplicitTransaction>();

    /** The store of the path, created empty (schema version -1) on first use. */
    public static synchronized ImplicitTransaction forPath(String path) {
        ImplicitTransaction store = STORES.get(path);
        if (store == null) {
            store = new ImplicitTransaction(path);
            STORES.put(path, store);
        }
        return store;
    }

    /** Forgets the store of the path; true if there was one. */
    public static synchronized boolean drop(String path) {
        return STORES.remove(path) != null;
    }

    private final String path;
    private final Map<String, Table> tables = new LinkedHashMap<String, Table>();
    private long schemaVersion = -1;
    private boolean writable;
    private long version;

    private ImplicitTransaction(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /** The named table, created empty when absent (and registered before any column is added). */
    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(this, name);
            tables.put(name, table);
        }
        return table;
    }

    public List<Table> tables() {
        return new ArrayList<Table>(tables.values());
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public void setSchemaVersion(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /** Counts every change, so that live results know when to evaluate their query again. */
    public long getVersion() {
        return version;
    }

    void changed() {
        version++;
    }

    public boolean isWritable() {
        return writable;
    }

    void checkWritable() {
        if (!writable) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Opens the write and returns the snapshot that rollback(snapshot) goes back to. */
    public Object beginWrite() {
        if (writable) {
            throw new IllegalStateException("Nested transactions are not allowed. Use commitTransaction() after each beginTransaction().");
        }
        Map<Table, Object> snapshot = new HashMap<Table, Object>();
        for (Table table : tables.values()) {
            snapshot.put(table, table.snapshot());
        }
        writable = true;
        return snapshot;
    }

    public void commitWrite() {
        writable = false;
    }

    /** Puts back the rows of the snapshot; tables created since are emptied. */
    @SuppressWarnings("unchecked")
    public void rollback(Object snapshot) {
        Map<Table, Object> rows = (Map<Table, Object>) snapshot;
        for (Table table : tables.values()) {
            Object saved = rows.get(table);
            table.restore(saved != null ? saved : new ArrayList<Object[]>());
        }
        writable = false;
        changed();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Realm ").append(path).append(", schema version ").append(schemaVersion).append('\n');
        for (Table table : tables.values()) {
            builder.append(table);
        }
        return builder.toString();
    }
}
