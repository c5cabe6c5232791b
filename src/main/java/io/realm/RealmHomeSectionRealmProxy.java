/*
 * Maps each managed RealmHomeSection onto one row of a table with three nullable string columns
 * (uid, title, content) and two non-null integer columns (type, position). Setup goes through the
 * static methods: initTable builds the table in a file that lacks it, and validateTable checks an
 * existing file and returns the RealmHomeSectionColumnInfo that the constructor needs and that
 * every accessor reads its column indices from. The realmGet$ and realmSet$ accessors do the row
 * reads and writes for the methods below: the JSON importers and copy call them on a freshly
 * created row, and createDetachedCopy calls them to pull values into a plain object. Identity for
 * equals and hashCode is the Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmHomeSection;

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
 * Proxy that backs a managed RealmHomeSection with a row of the "class_RealmHomeSection" table.
 * Each accessor checks the Realm first, then reads or writes the row, so values are never kept in
 * Java fields.
 */
public class RealmHomeSectionRealmProxy extends RealmHomeSection
    implements RealmObjectProxy, RealmHomeSectionRealmProxyInterface {

    /**
     * Holds the column index of each of the 5 RealmHomeSection fields, resolved by name once per
     * table, so the accessors do not depend on the order of the columns in the file.
     */
    static final class RealmHomeSectionColumnInfo extends ColumnInfo {

        /**
         * Column positions in the table, each found by looking up the field's name; they are
         * final, so one info object stays fixed for the table it was built from.
         */
        public final long uidIndex;
        public final long titleIndex;
        public final long contentIndex;
        public final long typeIndex;
        public final long positionIndex;

        RealmHomeSectionColumnInfo(String path, Table table) {
            // Collects the same five name-to-index pairs as the fields, so the base class also
            // receives them by name through setIndicesMap.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.uidIndex = getValidColumnIndex(path, table, "RealmHomeSection", "uid");
            indicesMap.put("uid", this.uidIndex);
            this.titleIndex = getValidColumnIndex(path, table, "RealmHomeSection", "title");
            indicesMap.put("title", this.titleIndex);
            this.contentIndex = getValidColumnIndex(path, table, "RealmHomeSection", "content");
            indicesMap.put("content", this.contentIndex);
            this.typeIndex = getValidColumnIndex(path, table, "RealmHomeSection", "type");
            indicesMap.put("type", this.typeIndex);
            this.positionIndex = getValidColumnIndex(path, table, "RealmHomeSection", "position");
            indicesMap.put("position", this.positionIndex);

            // Runs after all five lookups, so the map handed over is complete; if any lookup
            // throws, no map is set.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared by all accessors of this instance; final and set in the constructor, so it cannot
     * change under a live proxy.
     */
    private final RealmHomeSectionColumnInfo columnInfo;

    /**
     * In the order initTable adds the columns. Unmodifiable, because getFieldNames hands out this
     * one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // A new field needs a matching entry here, an addColumn call in initTable, a block of
        // checks in validateTable with the count 5 there raised, and an index in
        // RealmHomeSectionColumnInfo.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uid");
        fieldNames.add("title");
        fieldNames.add("content");
        fieldNames.add("type");
        fieldNames.add("position");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be a RealmHomeSectionColumnInfo, or the cast throws ClassCastException.
     */
    RealmHomeSectionRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmHomeSectionColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public String realmGet$uid() {
        // Every getter and setter in this class calls checkIfValid before touching row, so even a
        // plain read checks the Realm's state first.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    public void realmSet$uid(String value) {
        realm.checkIfValid();
        // A null value is stored through setNull, so setString below only ever receives a non-null
        // string; initTable created this column nullable and validateTable insists it stays so.
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.titleIndex);
    }

    public void realmSet$title(String value) {
        realm.checkIfValid();
        // Same null branch as uid: title is a nullable column, so null is written as a null cell
        // and not as the text null.
        if (value == null) {
            row.setNull(columnInfo.titleIndex);
            return;
        }
        row.setString(columnInfo.titleIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$content() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.contentIndex);
    }

    public void realmSet$content(String value) {
        realm.checkIfValid();
        // content follows the same rule; toString later prints such a null cell as the word null.
        if (value == null) {
            row.setNull(columnInfo.contentIndex);
            return;
        }
        row.setString(columnInfo.contentIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$type() {
        realm.checkIfValid();
        // The column holds a long and the cast keeps only the low 32 bits.
        return (int) row.getLong(columnInfo.typeIndex);
    }

    public void realmSet$type(int value) {
        realm.checkIfValid();
        // Widening int to long loses nothing, so any int written here reads back unchanged through
        // realmGet$type.
        row.setLong(columnInfo.typeIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$position() {
        realm.checkIfValid();
        // Same narrowing as realmGet$type: a stored 4294967297 (2^32 + 1) would come back as 1,
        // and 2147483648 as -2147483648.
        return (int) row.getLong(columnInfo.positionIndex);
    }

    public void realmSet$position(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.positionIndex, (long) value);
    }

    /**
     * Builds the table only when it is absent, and otherwise returns the existing one unchanged. A
     * link column needs its target table, so a linked class's table is created first.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // Asked before getTable, because the branch below obtains the still-absent table through
        // getTable and adds columns to it; when the table already exists, the final return hands
        // it back with no columns added.
        if (!transaction.hasTable("class_RealmHomeSection")) {
            Table table = transaction.getTable("class_RealmHomeSection");
            // The third argument is true for the three String columns and false for the two int
            // columns, the same nullability validateTable later demands.
            table.addColumn(RealmFieldType.STRING, "uid", true);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "content", true);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.INTEGER, "position", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_RealmHomeSection");
    }

    /**
     * Checks that the existing file matches this model exactly, and throws
     * RealmMigrationNeededException on the first mismatch. The count must be exactly 5, so an extra
     * column fails as well as a missing one.
     */
    public static RealmHomeSectionColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmHomeSection")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmHomeSection class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmHomeSection");
        if (table.getColumnCount() != 5) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The count was just pinned to 5, so this loop covers every column; the name-to-type map
        // lets the checks below find a field wherever its column sits.
        for (long i = 0; i < 5; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because the nullability tests read column indices
        // from it rather than from the loop above.
        final RealmHomeSectionColumnInfo columnInfo = new RealmHomeSectionColumnInfo(transaction.getPath(), table);

        // Each field gets three checks in this order: the column exists, has the expected type,
        // and has the expected nullability; the first failure throws.
        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("content")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("content") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'content' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.contentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'content' is required. Either set @Required to field 'content' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        // For the int columns the nullability test is reversed: a nullable column fails, since an
        // int field has no value to hold a null.
        if (table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Reached only after all fifteen per-field checks pass; this is the object the proxy
        // constructor casts its argument to.
        return columnInfo;
    }

    public static String getTableName() {
        // The same string initTable and validateTable pass to hasTable and getTable.
        return "class_RealmHomeSection";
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
    public static RealmHomeSection createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Fields are applied in the fixed order of the blocks below, not in JSON order, so a
        // failure on type still leaves uid, title and content already set on the new row.
        RealmHomeSection obj = realm.createObject(RealmHomeSection.class);
        // has and isNull split three cases: with {} uid is left alone, {"uid":null} stores a null
        // cell, and {"uid":"a"} stores a.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmHomeSectionRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmHomeSectionRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((RealmHomeSectionRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((RealmHomeSectionRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                ((RealmHomeSectionRealmProxyInterface) obj).realmSet$content(null);
            } else {
                ((RealmHomeSectionRealmProxyInterface) obj).realmSet$content((String) json.getString("content"));
            }
        }
        // getInt throws JSONException when the value cannot be read as a number, which also ends
        // the import with the row already created.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
            } else {
                ((RealmHomeSectionRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
            } else {
                ((RealmHomeSectionRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream. Unknown keys are skipped, and nested objects are read
     * from the same reader at its current position. The same null rules apply as for the JSONObject
     * variant.
     */
    @SuppressWarnings("cast")
    public static RealmHomeSection createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Created before the reader is touched, so a failure in beginObject or in any value still
        // comes after the row exists.
        RealmHomeSection obj = realm.createObject(RealmHomeSection.class);
        reader.beginObject();
        // Fields are set in stream order; a key that appears twice is written twice, and the later
        // value is what stays.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                // peek comes first because nextString does not take a null token; the null is
                // consumed with skipValue so the loop can read the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmHomeSectionRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmHomeSectionRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmHomeSectionRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((RealmHomeSectionRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmHomeSectionRealmProxyInterface) obj).realmSet$content(null);
                } else {
                    ((RealmHomeSectionRealmProxyInterface) obj).realmSet$content((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader already stands
                    // after the value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
                } else {
                    ((RealmHomeSectionRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
                } else {
                    ((RealmHomeSectionRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else {
                // skipValue drops the whole value of an unknown key, nested objects and arrays
                // included, so the next nextName lands on the following key.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader ready for whatever follows this object,
        // such as the next element of an array.
        reader.endObject();
        return obj;
    }

    /**
     * Rejects objects owned by a Realm on another thread. An object already managed by a Realm with
     * the same path is returned as it is. Anything else, including an unmanaged object, is copied.
     */
    public static RealmHomeSection copyOrUpdate(Realm realm, RealmHomeSection object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // A null realm skips both tests and falls through to copy.
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matching is by path alone, so an object from another instance of the same file on this
        // thread is returned without copying.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        // update is passed along, but copy does not read it.
        return copy(realm, object, update, cache);
    }

    /**
     * The new row is cached before any link is followed, so a cycle that leads back to newObject
     * reuses this row instead of recursing without end.
     */
    public static RealmHomeSection copy(Realm realm, RealmHomeSection newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // copy never looks up cache itself, so two calls with the same source object create two
        // rows.
        RealmHomeSection realmObject = realm.createObject(RealmHomeSection.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmHomeSectionRealmProxyInterface) realmObject).realmSet$uid(((RealmHomeSectionRealmProxyInterface) newObject).realmGet$uid());
        ((RealmHomeSectionRealmProxyInterface) realmObject).realmSet$title(((RealmHomeSectionRealmProxyInterface) newObject).realmGet$title());
        ((RealmHomeSectionRealmProxyInterface) realmObject).realmSet$content(((RealmHomeSectionRealmProxyInterface) newObject).realmGet$content());
        ((RealmHomeSectionRealmProxyInterface) realmObject).realmSet$type(((RealmHomeSectionRealmProxyInterface) newObject).realmGet$type());
        ((RealmHomeSectionRealmProxyInterface) realmObject).realmSet$position(((RealmHomeSectionRealmProxyInterface) newObject).realmGet$position());
        return realmObject;
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links. A null input returns null.
     */
    public static RealmHomeSection createDetachedCopy(RealmHomeSection realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // With maxDepth 0, a call at depth 0 copies the object and any call at depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The lookup goes through the equals and hashCode below, so two proxy instances for the
        // same row find the same entry.
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmHomeSection standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmHomeSection) cachedObject.object;
            }
            // Example: cached at depth 2 and met again at depth 1 gives 1 < 2, so the same object
            // is refilled and minDepth becomes 1; met later at depth 3, 3 >= 1 returns it
            // untouched.
            standaloneObject = (RealmHomeSection) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new RealmHomeSection();
            // Registered before the fields are copied, with currentDepth as the depth it was first
            // reached at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmHomeSectionRealmProxyInterface) standaloneObject).realmSet$uid(((RealmHomeSectionRealmProxyInterface) realmObject).realmGet$uid());
        ((RealmHomeSectionRealmProxyInterface) standaloneObject).realmSet$title(((RealmHomeSectionRealmProxyInterface) realmObject).realmGet$title());
        ((RealmHomeSectionRealmProxyInterface) standaloneObject).realmSet$content(((RealmHomeSectionRealmProxyInterface) realmObject).realmGet$content());
        ((RealmHomeSectionRealmProxyInterface) standaloneObject).realmSet$type(((RealmHomeSectionRealmProxyInterface) realmObject).realmGet$type());
        ((RealmHomeSectionRealmProxyInterface) standaloneObject).realmSet$position(((RealmHomeSectionRealmProxyInterface) realmObject).realmGet$position());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object is not read at all.
        if (!isValid()) {
            return "Invalid object";
        }
        // For uid a, title null, content x, type 1 and position 0 the result is RealmHomeSection =
        // [{uid:a},{title:null},{content:x},{type:1},{position:0}].
        StringBuilder stringBuilder = new StringBuilder("RealmHomeSection = [");
        stringBuilder.append("{uid:");
        // A null string is replaced by the text null; the getter is called twice, once for the
        // test and once for the value.
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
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

        // Seed 17 and multiplier 31 give result = 31*(31*(31*17 + pathHash) + tableHash) +
        // indexTerm, with int overflow wrapping around.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 5 gives 5, while 0x100000003 gives
        // 0x100000003 ^ 0x1 = 0x100000002, cast to int 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a proxy never equals an unmanaged RealmHomeSection.
        if (o == null || getClass() != o.getClass()) return false;

        // The class test above guarantees this cast succeeds.
        RealmHomeSectionRealmProxy aRealmHomeSection = (RealmHomeSectionRealmProxy) o;

        String path = realm.getPath();
        String otherPath = aRealmHomeSection.realm.getPath();
        // Null-tolerant comparison: two null paths count as equal, a null and a non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmHomeSection.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, table and index mean the same row, whatever the field values; two different
        // rows with identical values are not equal.
        return row.getIndex() == aRealmHomeSection.row.getIndex();
    }

}
