/*
 * Stores RealmApplicationEvent objects in a Realm table and reads them back. validateTable checks
 * an existing table against the five fields and returns their column indices, which the
 * constructor takes. Each realmGet$ or realmSet$ accessor then reads or writes one cell of the
 * bound row through those indices. initTable creates the table when absent, the JSON methods and
 * copy build new rows field by field, and createDetachedCopy copies a row into an unmanaged
 * object. equals and hashCode compare the Realm path, table name and row index, not field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmApplicationEvent;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy that backs a managed RealmApplicationEvent with a row of the "class_RealmApplicationEvent"
 * table. Each accessor checks the Realm first, then reads or writes the row, so values are never
 * kept in Java fields.
 */
public class RealmApplicationEventRealmProxy extends RealmApplicationEvent
    implements RealmObjectProxy, RealmApplicationEventRealmProxyInterface {

    /**
     * Holds the column index of each of the 5 RealmApplicationEvent fields, resolved by name once
     * per table, so the accessors do not depend on the order of the columns in the file.
     */
    static final class RealmApplicationEventColumnInfo extends ColumnInfo {

        /**
         * Column positions in the table, read by every accessor; final, so one instance keeps the
         * indices it was built with.
         */
        public final long uidIndex;
        public final long dateIndex;
        public final long trainingUidIndex;
        public final long typeIndex;
        public final long contentIndex;

        /**
         * Called from validateTable with the file's path and the existing table.
         */
        RealmApplicationEventColumnInfo(String path, Table table) {
            // The same indices are also collected by field name and passed to setIndicesMap.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.uidIndex = getValidColumnIndex(path, table, "RealmApplicationEvent", "uid");
            indicesMap.put("uid", this.uidIndex);
            this.dateIndex = getValidColumnIndex(path, table, "RealmApplicationEvent", "date");
            indicesMap.put("date", this.dateIndex);
            this.trainingUidIndex = getValidColumnIndex(path, table, "RealmApplicationEvent", "trainingUid");
            indicesMap.put("trainingUid", this.trainingUidIndex);
            this.typeIndex = getValidColumnIndex(path, table, "RealmApplicationEvent", "type");
            indicesMap.put("type", this.typeIndex);
            this.contentIndex = getValidColumnIndex(path, table, "RealmApplicationEvent", "content");
            indicesMap.put("content", this.contentIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Given to the constructor; every accessor reads its indices.
     */
    private final RealmApplicationEventColumnInfo columnInfo;

    /**
     * In the order initTable adds the columns. Unmodifiable, because getFieldNames hands out this
     * one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uid");
        fieldNames.add("date");
        fieldNames.add("trainingUid");
        fieldNames.add("type");
        fieldNames.add("content");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be a RealmApplicationEventColumnInfo, or the cast throws
     * ClassCastException.
     */
    RealmApplicationEventRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmApplicationEventColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public String realmGet$uid() {
        // The Realm is checked before the row is touched, as in every accessor here.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    public void realmSet$uid(String value) {
        realm.checkIfValid();
        // uid is created nullable in initTable and required to be so by validateTable, so null is
        // written as an empty cell instead of going to setString.
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$date() {
        realm.checkIfValid();
        // Checked first, because a null date cell has no value for getDate to return.
        if (row.isNull(columnInfo.dateIndex)) {
            return null;
        }
        return (java.util.Date) row.getDate(columnInfo.dateIndex);
    }

    public void realmSet$date(java.util.Date value) {
        // Same null rule as uid, since date is also a nullable column.
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.dateIndex);
            return;
        }
        row.setDate(columnInfo.dateIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$trainingUid() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.trainingUidIndex);
    }

    public void realmSet$trainingUid(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.trainingUidIndex);
            return;
        }
        row.setString(columnInfo.trainingUidIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$type() {
        realm.checkIfValid();
        // The column holds a long and the cast keeps only the low 32 bits.
        return (int) row.getLong(columnInfo.typeIndex);
    }

    public void realmSet$type(int value) {
        realm.checkIfValid();
        // Widening to long never loses a value, so any int stored here reads back unchanged.
        row.setLong(columnInfo.typeIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$content() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.contentIndex);
    }

    public void realmSet$content(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.contentIndex);
            return;
        }
        row.setString(columnInfo.contentIndex, (String) value);
    }

    /**
     * Builds the table only when it is absent, and otherwise returns the existing one unchanged. A
     * link column needs its target table, so a linked class's table is created first.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // hasTable tells apart a file without this table, where it is built, from one that already
        // has it.
        if (!transaction.hasTable("class_RealmApplicationEvent")) {
            // Inside this branch getTable gives the new, empty table that the columns are added
            // to.
            Table table = transaction.getTable("class_RealmApplicationEvent");
            // The third argument marks the column nullable: true for the four reference fields,
            // false for the int type field, matching what validateTable later demands.
            table.addColumn(RealmFieldType.STRING, "uid", true);
            table.addColumn(RealmFieldType.DATE, "date", true);
            table.addColumn(RealmFieldType.STRING, "trainingUid", true);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.STRING, "content", true);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned without checking its columns; validateTable does that.
        return transaction.getTable("class_RealmApplicationEvent");
    }

    /**
     * Checks that the existing file matches this model exactly, and throws
     * RealmMigrationNeededException on the first mismatch. The count must be exactly 5, so an extra
     * column fails as well as a missing one.
     */
    public static RealmApplicationEventColumnInfo validateTable(ImplicitTransaction transaction) {
        // A missing table fails first, before any column is looked at.
        if (!transaction.hasTable("class_RealmApplicationEvent")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmApplicationEvent class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmApplicationEvent");
        // Checked before the names are read, so the loop below can take exactly indices 0 to 4.
        if (table.getColumnCount() != 5) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 5; i++) {
            // Maps each existing column name to its type; a renamed column therefore shows up
            // below as a missing field.
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the nullability checks need each field's column
        // index.
        final RealmApplicationEventColumnInfo columnInfo = new RealmApplicationEventColumnInfo(transaction.getPath(), table);

        // Each field passes three checks in turn: the column exists, has the right type, and has
        // the right nullability; uid must be a nullable STRING column.
        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // date must be a nullable DATE column; a non-nullable one fails at the third check.
        if (!columnTypes.containsKey("date")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("date") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'date' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'date' is required. Either set @Required to field 'date' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("trainingUid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'trainingUid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("trainingUid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'trainingUid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.trainingUidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'trainingUid' is required. Either set @Required to field 'trainingUid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // type must be an INTEGER column, the stored form of the int field.
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        // Reversed for type: an int field cannot hold null, so a nullable column fails here, while
        // the reference fields fail when not nullable.
        if (table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // content, the last field, goes through the same three checks as uid.
        if (!columnTypes.containsKey("content")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("content") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'content' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.contentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'content' is required. Either set @Required to field 'content' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Reached only when all five fields pass, so the indices it returns all refer to checked
        // columns.
        return columnInfo;
    }

    public static String getTableName() {
        // The table name is the model name with the class_ prefix, the same string initTable and
        // validateTable use.
        return "class_RealmApplicationEvent";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new object, whatever the value of update, which is only passed on to the
     * nested proxies. Keys missing from the JSON leave their fields at default values. An explicit
     * null is accepted for the nullable fields and rejected for the primitive ones, after the new
     * row already exists.
     */
    @SuppressWarnings("cast")
    public static RealmApplicationEvent createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmApplicationEvent obj = realm.createObject(RealmApplicationEvent.class);
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmApplicationEventRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmApplicationEventRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((RealmApplicationEventRealmProxyInterface) obj).realmSet$date(null);
            } else {
                Object timestamp = json.get("date");
                // A string date goes through JsonUtils.stringToDate; any other value is read with
                // getLong as milliseconds since the epoch, so 86400000 gives one day after it.
                if (timestamp instanceof String) {
                    ((RealmApplicationEventRealmProxyInterface) obj).realmSet$date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((RealmApplicationEventRealmProxyInterface) obj).realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        if (json.has("trainingUid")) {
            if (json.isNull("trainingUid")) {
                ((RealmApplicationEventRealmProxyInterface) obj).realmSet$trainingUid(null);
            } else {
                ((RealmApplicationEventRealmProxyInterface) obj).realmSet$trainingUid((String) json.getString("trainingUid"));
            }
        }
        // Only the int field rejects null, having no null value to store; otherwise getInt also
        // accepts a numeric string, so "3" stores 3 the same as the number 3.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
            } else {
                ((RealmApplicationEventRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                ((RealmApplicationEventRealmProxyInterface) obj).realmSet$content(null);
            } else {
                ((RealmApplicationEventRealmProxyInterface) obj).realmSet$content((String) json.getString("content"));
            }
        }
        // The managed row created above is returned, not an unmanaged object.
        return obj;
    }

    /**
     * Reads one JSON object from the stream. Unknown keys are skipped, and nested objects are read
     * from the same reader at its current position. The same null rules apply as for the JSONObject
     * variant.
     */
    @SuppressWarnings("cast")
    public static RealmApplicationEvent createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // As in the JSONObject variant, the row exists before the first token is read.
        RealmApplicationEvent obj = realm.createObject(RealmApplicationEvent.class);
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before the next name can be read.
                    reader.skipValue();
                    ((RealmApplicationEventRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmApplicationEventRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("date")) {
                // Three token kinds are handled: null, a number as milliseconds, and anything else
                // read as a string for JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmApplicationEventRealmProxyInterface) obj).realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Unlike the JSONObject variant, a negative number such as -5 is consumed but
                    // not stored, leaving date as it was; 0 and larger become a Date.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((RealmApplicationEventRealmProxyInterface) obj).realmSet$date(new Date(timestamp));
                    }
                } else {
                    ((RealmApplicationEventRealmProxyInterface) obj).realmSet$date(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("trainingUid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmApplicationEventRealmProxyInterface) obj).realmSet$trainingUid(null);
                } else {
                    ((RealmApplicationEventRealmProxyInterface) obj).realmSet$trainingUid((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed first, but the exception still ends the read with the
                    // row already created.
                    throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
                } else {
                    ((RealmApplicationEventRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmApplicationEventRealmProxyInterface) obj).realmSet$content(null);
                } else {
                    ((RealmApplicationEventRealmProxyInterface) obj).realmSet$content((String) reader.nextString());
                }
            } else {
                // skipValue also skips a nested object or array as a whole.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader after this object for the caller.
        reader.endObject();
        return obj;
    }

    /**
     * Rejects objects owned by a Realm on another thread. An object already managed by a Realm with
     * the same path is returned as it is. Anything else, including an unmanaged object, is copied.
     */
    public static RealmApplicationEvent copyOrUpdate(Realm realm, RealmApplicationEvent object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // Checked first, so an object from another thread's Realm is refused even when the paths
        // match.
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Here update and cache are not used; the object comes back as the same instance.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * The new row is cached before any link is followed, so a cycle that leads back to newObject
     * reuses this row instead of recursing without end.
     */
    public static RealmApplicationEvent copy(Realm realm, RealmApplicationEvent newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // createObject gives a managed row in the target Realm; the fields are then copied one by
        // one through the accessors.
        RealmApplicationEvent realmObject = realm.createObject(RealmApplicationEvent.class);
        // Keyed by the source object, so the caller's cache maps each copied object to its new
        // row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmApplicationEventRealmProxyInterface) realmObject).realmSet$uid(((RealmApplicationEventRealmProxyInterface) newObject).realmGet$uid());
        ((RealmApplicationEventRealmProxyInterface) realmObject).realmSet$date(((RealmApplicationEventRealmProxyInterface) newObject).realmGet$date());
        ((RealmApplicationEventRealmProxyInterface) realmObject).realmSet$trainingUid(((RealmApplicationEventRealmProxyInterface) newObject).realmGet$trainingUid());
        ((RealmApplicationEventRealmProxyInterface) realmObject).realmSet$type(((RealmApplicationEventRealmProxyInterface) newObject).realmGet$type());
        ((RealmApplicationEventRealmProxyInterface) realmObject).realmSet$content(((RealmApplicationEventRealmProxyInterface) newObject).realmGet$content());
        return realmObject;
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links. A null input returns null.
     */
    public static RealmApplicationEvent createDetachedCopy(RealmApplicationEvent realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // With maxDepth 0, the top object at currentDepth 0 is copied and anything one link deeper
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmApplicationEvent standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmApplicationEvent) cachedObject.object;
            }
            standaloneObject = (RealmApplicationEvent) cachedObject.object;
            // Records the shallower depth, so later encounters at this depth or deeper reuse the
            // object.
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new RealmApplicationEvent();
            // Cached before the fields are copied, as in copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmApplicationEventRealmProxyInterface) standaloneObject).realmSet$uid(((RealmApplicationEventRealmProxyInterface) realmObject).realmGet$uid());
        ((RealmApplicationEventRealmProxyInterface) standaloneObject).realmSet$date(((RealmApplicationEventRealmProxyInterface) realmObject).realmGet$date());
        ((RealmApplicationEventRealmProxyInterface) standaloneObject).realmSet$trainingUid(((RealmApplicationEventRealmProxyInterface) realmObject).realmGet$trainingUid());
        ((RealmApplicationEventRealmProxyInterface) standaloneObject).realmSet$type(((RealmApplicationEventRealmProxyInterface) realmObject).realmGet$type());
        ((RealmApplicationEventRealmProxyInterface) standaloneObject).realmSet$content(((RealmApplicationEventRealmProxyInterface) realmObject).realmGet$content());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object is not read at all.
        if (!isValid()) {
            return "Invalid object";
        }
        // For uid a, no date, no trainingUid, type 2 and content b this builds
        // RealmApplicationEvent = [{uid:a},{date:null},{trainingUid:null},{type:2},{content:b}].
        StringBuilder stringBuilder = new StringBuilder("RealmApplicationEvent = [");
        stringBuilder.append("{uid:");
        // Each reference getter runs twice, once for the null test and once for the value, and a
        // null prints as the text null.
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainingUid:");
        stringBuilder.append(realmGet$trainingUid() != null ? realmGet$trainingUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        // type is an int and is printed directly, with no null test.
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the Realm path, the table name and the row index, the same values equals compares.
     * Field values are not part of it.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Starts at 17 and multiplies by 31 before adding each part, so the order of path, table
        // and index affects the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by xoring its halves; an index of 5 adds just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal without reading the Realm.
        if (this == o) return true;
        // The classes must match exactly, so a proxy never equals an unmanaged
        // RealmApplicationEvent.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast cannot fail after the exact class test above.
        RealmApplicationEventRealmProxy aRealmApplicationEvent = (RealmApplicationEventRealmProxy) o;

        String path = realm.getPath();
        String otherPath = aRealmApplicationEvent.realm.getPath();
        // Null-tolerant comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmApplicationEvent.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when both point at the same row index of the same table in Realms with the
        // same path; field values are never compared.
        return row.getIndex() == aRealmApplicationEvent.row.getIndex();
    }

}
