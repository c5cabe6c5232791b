/*
 * Stand-in for io.realm.Realm of Realm Java 0.88 (the real library is not served and its native library does
 * not load on a desktop JVM). An instance per path and thread (reference-counted close) over the path's
 * in-memory store (ImplicitTransaction). A file at the path, such as the bundled default.realm copied
 * there, is never read.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Realm {

    private static final String TAG = "Realm";

    /** Open instances: path -> thread id -> instance. */
    private static final Map<String, Map<Long, Realm>> INSTANCES = new HashMap<String, Map<Long, Realm>>();

    public final long threadId;

    private final RealmConfiguration configuration;
    private final ImplicitTransaction store;
    private final Map<Class<? extends RealmObject>, ColumnInfo> columnInfos = new HashMap<Class<? extends RealmObject>, ColumnInfo>();
    private final Handler handler;
    private int referenceCount;
    private boolean closed;
    private Object snapshot;

    private final List<RealmChangeListener> listeners = new ArrayList<RealmChangeListener>();
    private final List<RealmResults<?>> resultsWithListeners = new ArrayList<RealmResults<?>>();
    private final List<RealmObject> objectsWithListeners = new ArrayList<RealmObject>();

    private Realm(RealmConfiguration configuration, ImplicitTransaction store) {
        this.configuration = configuration;
        this.store = store;
        this.threadId = Thread.currentThread().getId();
        this.handler = Looper.myLooper() != null ? new Handler(Looper.myLooper()) : null;
    }

    /* Instances */

    /**
     * The calling thread's instance of the configuration's path, opened when it has none: a fresh store gets
     * every model's table (initTable); a store whose schema version is below the configuration's is migrated
     * first. Each table is then checked (validateTable).
     */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        String path = configuration.getPath();
        long thread = Thread.currentThread().getId();
        Map<Long, Realm> byThread = INSTANCES.get(path);
        if (byThread != null && byThread.containsKey(thread)) {
            Realm realm = byThread.get(thread);
            realm.referenceCount++;
            return realm;
        }
        ImplicitTransaction store = ImplicitTransaction.forPath(path);
        if (store.getSchemaVersion() >= 0 && store.getSchemaVersion() > configuration.getSchemaVersion()) {
            throw new IllegalArgumentException("Realm on disk is newer than the one specified: v" + store.getSchemaVersion() + " vs. v" + configuration.getSchemaVersion());
        }
        Realm realm = new Realm(configuration, store);
        if (store.getSchemaVersion() < configuration.getSchemaVersion()) {
            realm.migrateAndCreateTables();
        }
        for (Class<? extends RealmObject> clazz : DefaultRealmModuleMediator.getModelClasses()) {
            realm.columnInfos.put(clazz, DefaultRealmModuleMediator.validateTable(clazz, store));
        }
        realm.referenceCount = 1;
        if (byThread == null) {
            byThread = new HashMap<Long, Realm>();
            INSTANCES.put(path, byThread);
        }
        byThread.put(thread, realm);
        return realm;
    }

    private void migrateAndCreateTables() {
        Object rollback = store.beginWrite();
        try {
            long storedVersion = store.getSchemaVersion();
            if (storedVersion >= 0) {
                if (configuration.getMigration() == null) {
                    throw new RealmMigrationNeededException(getPath(), "Realm on disk needs to migrate from v" + storedVersion + " to v" + configuration.getSchemaVersion());
                }
                configuration.getMigration().migrate(new DynamicRealm(store), storedVersion, configuration.getSchemaVersion());
            }
            for (Class<? extends RealmObject> clazz : DefaultRealmModuleMediator.getModelClasses()) {
                DefaultRealmModuleMediator.initTable(clazz, store);
            }
            store.setSchemaVersion(configuration.getSchemaVersion());
            store.commitWrite();
        } catch (RuntimeException e) {
            store.rollback(rollback);
            throw e;
        }
    }

    /** Releases one reference; the last one closes the instance (cancelling an open transaction). */
    public void close() {
        synchronized (Realm.class) {
            if (closed) {
                return;
            }
            checkIfValid();
            if (--referenceCount > 0) {
                return;
            }
            if (isInTransaction()) {
                cancelTransaction();
            }
            closed = true;
            listeners.clear();
            resultsWithListeners.clear();
            objectsWithListeners.clear();
            Map<Long, Realm> byThread = INSTANCES.get(getPath());
            byThread.remove(threadId);
            if (byThread.isEmpty()) {
                INSTANCES.remove(getPath());
            }
        }
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Empties the store of the configuration's path and deletes the file there. Throws IllegalStateException
     * while an instance of the path is open.
     */
    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        String path = configuration.getPath();
        if (INSTANCES.containsKey(path)) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remove all open Realms before deleting: " + path);
        }
        boolean dropped = ImplicitTransaction.drop(path);
        File file = new File(path);
        boolean deleted = !file.exists() || file.delete();
        return dropped || deleted;
    }

    public String getPath() {
        return configuration.getPath();
    }

    /** Throws IllegalStateException when the instance is closed or used from another thread. */
    public void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (threadId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    /* Transactions */

    public void beginTransaction() {
        checkIfValid();
        synchronized (store) {
            snapshot = store.beginWrite();
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        synchronized (store) {
            snapshot = null;
            store.commitWrite();
        }
        notifyInstancesOfPath();
    }

    /** Puts the data back as it was at beginTransaction. No listener is called. */
    public void cancelTransaction() {
        checkInTransaction();
        synchronized (store) {
            Object rollback = snapshot;
            snapshot = null;
            store.rollback(rollback);
        }
    }

    public boolean isInTransaction() {
        return !closed && snapshot != null;
    }

    private void checkInTransaction() {
        checkIfValid();
        if (snapshot == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Runs the transaction and commits it; an exception cancels it and is rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        } catch (Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /**
     * Runs the transaction at once on this instance, then posts onSuccess (after the commit) or onError
     * (after rolling the whole transaction back) to the main looper.
     */
    public void executeTransactionAsync(Transaction transaction, final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        // Callbacks always go to the main looper here, whatever thread calls, and the transaction
        // runs on the spot on this instance. Realm instead runs it on a background thread with an
        // instance of its own, returns a RealmAsyncTask, and delivers the callbacks on the calling
        // thread's looper.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (final Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            if (onError != null) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onError.onError(e);
                    }
                });
            } else {
                Log.e(TAG, "Async transaction failed", e);
            }
            return;
        }
        if (onSuccess != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess.onSuccess();
                }
            });
        }
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /* Objects */

    /** A new row of the class's table, with default values, returned as a managed proxy. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkIfValid();
        long rowIndex = getTable(clazz).addEmptyRow();
        return get(clazz, rowIndex);
    }

    /** A new proxy for the row (one per call). */
    public <E extends RealmObject> E get(Class<E> clazz, long rowIndex) {
        checkIfValid();
        Class<? extends RealmObject> modelClass = DefaultRealmModuleMediator.modelClass(clazz);
        E object = DefaultRealmModuleMediator.newInstance(clazz, columnInfos.get(modelClass));
        object.realm = this;
        object.row = getTable(modelClass).getRow(rowIndex);
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    public <E extends RealmObject> RealmResults<E> allObjects(Class<E> clazz) {
        return where(clazz).findAll();
    }

    Table getTable(Class<?> clazz) {
        return store.getTable(DefaultRealmModuleMediator.getTableName(DefaultRealmModuleMediator.modelClass(clazz)));
    }

    long getStoreVersion() {
        return store.getVersion();
    }

    /* Listeners */

    public void addChangeListener(RealmChangeListener listener) {
        checkIfValid();
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChangeListener(RealmChangeListener listener) {
        checkIfValid();
        listeners.remove(listener);
    }

    void addResultsWithListeners(RealmResults<?> results) {
        addOnce(resultsWithListeners, results);
    }

    void addObjectWithListeners(RealmObject object) {
        addOnce(objectsWithListeners, object);
    }

    /** By identity: proxies of one row are equal, and results compare their elements. */
    private static <T> void addOnce(List<T> list, T element) {
        for (T present : list) {
            if (present == element) {
                return;
            }
        }
        list.add(element);
    }

    private static <T> void removeOnce(List<T> list, T element) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == element) {
                list.remove(i);
                return;
            }
        }
    }

    /** After a commit: this thread's instances now, the others through their own looper if they have one. */
    private void notifyInstancesOfPath() {
        List<Realm> instances;
        synchronized (Realm.class) {
            Map<Long, Realm> byThread = INSTANCES.get(getPath());
            instances = byThread != null ? new ArrayList<Realm>(byThread.values()) : new ArrayList<Realm>();
        }
        for (final Realm realm : instances) {
            if (realm.threadId == threadId) {
                realm.notifyListeners();
            } else if (realm.handler != null) {
                realm.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        realm.notifyListeners();
                    }
                });
            }
        }
    }

    private void notifyListeners() {
        for (RealmChangeListener listener : new ArrayList<RealmChangeListener>(listeners)) {
            if (closed) {
                return;
            }
            listener.onChange();
        }
        for (RealmResults<?> results : new ArrayList<RealmResults<?>>(resultsWithListeners)) {
            if (closed) {
                return;
            }
            if (!results.notifyListeners()) {
                removeOnce(resultsWithListeners, results);
            }
        }
        for (RealmObject object : new ArrayList<RealmObject>(objectsWithListeners)) {
            if (closed) {
                return;
            }
            if (!object.notifyListeners()) {
                removeOnce(objectsWithListeners, object);
            }
        }
    }

    /* Export */

    /** Writes a text dump of every table. Refuses an existing destination. */
    public void writeCopyTo(File destination) throws IOException {
        checkIfValid();
        if (destination == null) {
            throw new IllegalArgumentException("The destination argument cannot be null");
        }
        if (destination.exists()) {
            throw new IllegalArgumentException("The destination file must not exist: " + destination.getAbsolutePath());
        }
        Writer writer = new OutputStreamWriter(new FileOutputStream(destination), "UTF-8");
        try {
            // The file holds the store's text form, so it cannot be opened as a Realm, unlike the
            // file Realm writes, which is a copy of the Realm itself.
            writer.write(store.toString());
        } finally {
            writer.close();
        }
    }
}
