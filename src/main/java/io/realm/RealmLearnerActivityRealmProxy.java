/*
 * Maps a RealmLearnerActivity onto one row of the class_RealmLearnerActivity table. Each getter
 * and setter first checks that the owning Realm is valid, then reads or writes a column by an
 * index held in the column-info object, using the realm and row inherited from the model class.
 * initTable creates the table with uid, timestamp and learner columns, creating the learner's
 * target table first when it is missing. validateTable checks an existing file against that layout
 * and returns the column indices. The static JSON, copy and detached-copy routines build managed
 * or standalone objects and call into the RealmLearner proxy for the learner link, passing one
 * cache along so that a source object met twice maps to one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmLearner;
import com.cylelix.lom.data.model.realm.RealmLearnerActivity;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every accessor here uses the realm and row fields from the superclass, so it only works on an
 * object attached to a table row.
 */
public class RealmLearnerActivityRealmProxy extends RealmLearnerActivity implements RealmObjectProxy, RealmLearnerActivityRealmProxyInterface {

    /**
     * Holds the column index of each field for one table; each index is looked up by column name,
     * so the column order in the file does not matter.
     */
    static final class RealmLearnerActivityColumnInfo extends ColumnInfo {

        /**
         * Set once in the constructor; every accessor and the nullability and link checks in
         * validateTable index columns through these.
         */
        public final long uidIndex;
        public final long timestampIndex;
        public final long learnerIndex;

        /**
         * Passes the file path and class name with each field name to getValidColumnIndex, and
         * records each index both in its field and in a name-keyed map.
         */
        RealmLearnerActivityColumnInfo(String path, Table table) {
            // Sized for exactly the three fields stored below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.uidIndex = getValidColumnIndex(path, table, "RealmLearnerActivity", "uid");
            indicesMap.put("uid", this.uidIndex);

            this.timestampIndex = getValidColumnIndex(path, table, "RealmLearnerActivity", "timestamp");
            indicesMap.put("timestamp", this.timestampIndex);

            this.learnerIndex = getValidColumnIndex(path, table, "RealmLearnerActivity", "learner");
            indicesMap.put("learner", this.learnerIndex);

            // Registers the name-to-index map; for example "timestamp" maps to timestampIndex.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast once in the constructor so that the accessors can read the typed index fields directly.
     */
    private final RealmLearnerActivityColumnInfo columnInfo;

    /**
     * Field names in declaration order, wrapped read-only so getFieldNames can hand out the single
     * shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uid");
        fieldNames.add("timestamp");
        fieldNames.add("learner");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    RealmLearnerActivityRealmProxy(ColumnInfo columnInfo) {
        // A ColumnInfo of another class fails here with a ClassCastException, not later in an
        // accessor.
        this.columnInfo = (RealmLearnerActivityColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uid() {
        // Each accessor runs this check before touching the row, so using the object after its
        // Realm becomes invalid fails here.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    @Override
    public void realmSet$uid(String value) {
        realm.checkIfValid();
        // Null is written as a column null instead of being passed to setString; initTable creates
        // uid as a nullable column.
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        realm.checkIfValid();
        // timestamp is a non-nullable INTEGER column, so there is no null branch, unlike uid.
        return (long) row.getLong(columnInfo.timestampIndex);
    }

    @Override
    public void realmSet$timestamp(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.timestampIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmLearner realmGet$learner() {
        realm.checkIfValid();
        // An unset link reads as null rather than as a row index.
        if (row.isNullLink(columnInfo.learnerIndex)) {
            return null;
        }
        // Returns a RealmLearner bound to the linked row of class_RealmLearner in this same Realm.
        return realm.get(RealmLearner.class, row.getLink(columnInfo.learnerIndex));
    }

    @Override
    public void realmSet$learner(RealmLearner value) {
        realm.checkIfValid();
        // Null clears the link column.
        if (value == null) {
            row.nullifyLink(columnInfo.learnerIndex);
            return;
        }
        // The link stores the learner's row index, so the learner must be a valid managed object
        // that has a row.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Row indices only mean something inside one Realm, and the check compares instance
        // references, so a learner from any other Realm instance is rejected.
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the learner's row index in the link column.
        row.setLink(columnInfo.learnerIndex, value.row.getIndex());
    }

    /**
     * Builds the table and its columns only when the table is absent; otherwise it returns the
     * existing table unchanged, so calling it again adds no columns.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmLearnerActivity")) {
            Table table = transaction.getTable("class_RealmLearnerActivity");
            // The final argument makes uid nullable, while timestamp on the next line is
            // non-nullable.
            table.addColumn(RealmFieldType.STRING, "uid", true);
            table.addColumn(RealmFieldType.INTEGER, "timestamp", false);
            // The link column needs its target table to exist, so class_RealmLearner is created
            // first when it is missing.
            if (!transaction.hasTable("class_RealmLearner")) {
                RealmLearnerRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "learner", transaction.getTable("class_RealmLearner"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_RealmLearnerActivity");
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch and returns the column indices
     * when every check passes. The column count is checked first because the loop below reads
     * exactly the first three columns by position.
     */
    public static RealmLearnerActivityColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmLearnerActivity")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmLearnerActivity class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmLearnerActivity");
        if (table.getColumnCount() != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + table.getColumnCount());
        }
        // Records the type of each column by name, so each field is then checked by name wherever
        // its column sits.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 3; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolves the indices that the nullability and link-target checks below use.
        final RealmLearnerActivityColumnInfo columnInfo = new RealmLearnerActivityColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        // uid must be nullable in the file, to match the nullable column that initTable creates.
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
        }
        // timestamp must not be nullable, to match the primitive long field.
        if (table.isColumnNullable(columnInfo.timestampIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("learner")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'learner' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("learner") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmLearner' for field 'learner'");
        }
        // The learner link needs class_RealmLearner to exist, and the link's target table must
        // have the same schema as that table.
        if (!transaction.hasTable("class_RealmLearner")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmLearner' for field 'learner'");
        }
        Table table_1 = transaction.getTable("class_RealmLearner");
        if (!table.getLinkTarget(columnInfo.learnerIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'learner': '" + table.getLinkTarget(columnInfo.learnerIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RealmLearnerActivity";
    }

    /**
     * Returns the shared read-only list, so callers cannot change the field order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row and then sets only the keys present in the JSON; a missing key
     * leaves that column as the new row holds it. update is used only for the nested learner.
     */
    @SuppressWarnings("cast")
    public static RealmLearnerActivity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmLearnerActivity obj = realm.createObject(RealmLearnerActivity.class);
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmLearnerActivityRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmLearnerActivityRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        // An explicit null throws because the column is non-nullable; a key that is absent is
        // simply skipped.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
            } else {
                ((RealmLearnerActivityRealmProxyInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("learner")) {
            if (json.isNull("learner")) {
                ((RealmLearnerActivityRealmProxyInterface) obj).realmSet$learner(null);
            } else {
                // A nested object is turned into a learner by the RealmLearner proxy and then
                // linked from this activity.
                RealmLearner learnerObj = RealmLearnerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("learner"), update);
                ((RealmLearnerActivityRealmProxyInterface) obj).realmSet$learner(learnerObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token, so keys may come in any order. A repeated key
     * overwrites the earlier value, and an unknown key has its value skipped so that parsing
     * continues.
     */
    @SuppressWarnings("cast")
    public static RealmLearnerActivity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmLearnerActivity obj = realm.createObject(RealmLearnerActivity.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                // The null token has to be consumed before the loop asks for the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLearnerActivityRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmLearnerActivityRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
                } else {
                    ((RealmLearnerActivityRealmProxyInterface) obj).realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("learner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLearnerActivityRealmProxyInterface) obj).realmSet$learner(null);
                } else {
                    // Hands over the reader at its current position, so the learner proxy reads
                    // the nested object from there.
                    RealmLearner learnerObj = RealmLearnerRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmLearnerActivityRealmProxyInterface) obj).realmSet$learner(learnerObj);
                }
            } else {
                // Skips the whole value of an unknown key, including any nested object or array.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject, leaving the reader just past it.
        reader.endObject();
        return obj;
    }

    /**
     * Rejects an object whose Realm runs on another thread. An object already in the same Realm
     * file is returned as is. A standalone object (realm null) or one from another file falls
     * through to copy.
     */
    public static RealmLearnerActivity copyOrUpdate(Realm realm, RealmLearnerActivity object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and copies every field into it. The new object goes into the cache
     * before the learner is copied, because the same cache is passed on to the RealmLearner proxy.
     */
    public static RealmLearnerActivity copy(Realm realm, RealmLearnerActivity newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        RealmLearnerActivity realmObject = realm.createObject(RealmLearnerActivity.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmLearnerActivityRealmProxyInterface) realmObject).realmSet$uid(((RealmLearnerActivityRealmProxyInterface) newObject).realmGet$uid());
        ((RealmLearnerActivityRealmProxyInterface) realmObject).realmSet$timestamp(((RealmLearnerActivityRealmProxyInterface) newObject).realmGet$timestamp());
        RealmLearner learnerObj = ((RealmLearnerActivityRealmProxyInterface) newObject).realmGet$learner();
        if (learnerObj != null) {
            // A learner already copied in this pass is reused, so one source learner yields one
            // managed copy.
            RealmLearner cachelearner = (RealmLearner) cache.get(learnerObj);
            if (cachelearner != null) {
                ((RealmLearnerActivityRealmProxyInterface) realmObject).realmSet$learner(cachelearner);
            } else {
                ((RealmLearnerActivityRealmProxyInterface) realmObject).realmSet$learner(RealmLearnerRealmProxy.copyOrUpdate(realm, (RealmLearner) learnerObj, update, cache));
            }
        } else {
            ((RealmLearnerActivityRealmProxyInterface) realmObject).realmSet$learner(null);
        }
        return realmObject;
    }

    /**
     * Returns null once currentDepth passes maxDepth, so links deeper than that come back null.
     * For example, with maxDepth 0 the activity keeps uid and timestamp, but learner is requested
     * at depth 1 and is null.
     */
    public static RealmLearnerActivity createDetachedCopy(RealmLearnerActivity realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmLearnerActivity standaloneObject;
        if (cachedObject != null) {
            // A copy filled at this depth or a shallower one is reused as is. If it is now reached
            // at a shallower depth, for example cached at 2 and reached at 1, it is filled again
            // with minDepth lowered, so links cut off earlier can be copied further.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmLearnerActivity)cachedObject.object;
            }
            standaloneObject = (RealmLearnerActivity)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new RealmLearnerActivity();
            cache.put(realmObject, new CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmLearnerActivityRealmProxyInterface) standaloneObject).realmSet$uid(((RealmLearnerActivityRealmProxyInterface) realmObject).realmGet$uid());
        ((RealmLearnerActivityRealmProxyInterface) standaloneObject).realmSet$timestamp(((RealmLearnerActivityRealmProxyInterface) realmObject).realmGet$timestamp());
        ((RealmLearnerActivityRealmProxyInterface) standaloneObject).realmSet$learner(RealmLearnerRealmProxy.createDetachedCopy(((RealmLearnerActivityRealmProxyInterface) realmObject).realmGet$learner(), currentDepth + 1, maxDepth, cache));
        return standaloneObject;
    }

    @Override
    public String toString() {
        // Returns a fixed text without reading any column when the object is no longer valid.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmLearnerActivity = [");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{learner:");
        // Shows only whether the link is set, not the learner's fields.
        stringBuilder.append(realmGet$learner() != null ? "RealmLearner" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the file path, table name and row index, so two proxies for the same row give
     * equal hashes; the 64-bit row index is folded to an int by XOR of its high and low halves.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when both are this class and point at the same row index of the
        // same table in the same file; field values are not compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RealmLearnerActivityRealmProxy aRealmLearnerActivity = (RealmLearnerActivityRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmLearnerActivity.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmLearnerActivity.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aRealmLearnerActivity.row.getIndex()) return false;

        return true;
    }

}
