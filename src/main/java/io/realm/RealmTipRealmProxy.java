/*
 * Maps RealmTip objects onto rows of the class_RealmTip table and moves data into and out of those
 * rows. In a new file, initTable builds the table; for an existing file, validateTable checks it
 * and returns a RealmTipColumnInfo, which the constructor keeps. Every accessor then calls
 * realm.checkIfValid and reads or writes the inherited row through those column indices. Both JSON
 * readers and copy create a new row and fill it through the same setters, handing the sequence
 * link on to RealmSequenceRealmProxy. createDetachedCopy goes the other way and fills plain
 * RealmTip objects, and the copy methods share a cache map that the caller supplies and that the
 * nested calls receive.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmTip;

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
 * Proxy that backs a managed RealmTip with a row of the "class_RealmTip" table. Each accessor
 * checks the Realm first, then reads or writes the row, so values are never kept in Java fields.
 */
public class RealmTipRealmProxy extends RealmTip
    implements RealmObjectProxy, RealmTipRealmProxyInterface {

    /**
     * Holds the column index of each of the 7 RealmTip fields, resolved by name once per table, so
     * the accessors do not depend on the order of the columns in the file.
     */
    static final class RealmTipColumnInfo extends ColumnInfo {

        /**
         * Each value is the position of the named column in the table given to the constructor, so
         * it is only meaningful for rows of that table.
         */
        public final long uidIndex;
        public final long messageIndex;
        public final long imageIndex;
        public final long soundIndex;
        public final long presentedCountIndex;
        public final long fireDateIndex;
        public final long sequenceIndex;

        /**
         * Looks up each field's column by name with getValidColumnIndex and records the index
         * twice: in its own field for the accessors, and in indicesMap under the same name, which
         * setIndicesMap then hands to ColumnInfo.
         */
        RealmTipColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.uidIndex = getValidColumnIndex(path, table, "RealmTip", "uid");
            indicesMap.put("uid", this.uidIndex);
            this.messageIndex = getValidColumnIndex(path, table, "RealmTip", "message");
            indicesMap.put("message", this.messageIndex);
            this.imageIndex = getValidColumnIndex(path, table, "RealmTip", "image");
            indicesMap.put("image", this.imageIndex);
            this.soundIndex = getValidColumnIndex(path, table, "RealmTip", "sound");
            indicesMap.put("sound", this.soundIndex);
            this.presentedCountIndex = getValidColumnIndex(path, table, "RealmTip", "presentedCount");
            indicesMap.put("presentedCount", this.presentedCountIndex);
            this.fireDateIndex = getValidColumnIndex(path, table, "RealmTip", "fireDate");
            indicesMap.put("fireDate", this.fireDateIndex);
            this.sequenceIndex = getValidColumnIndex(path, table, "RealmTip", "sequence");
            indicesMap.put("sequence", this.sequenceIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once in the constructor and read by every accessor. It has to describe the table this
     * proxy's row belongs to, or the indices would address the wrong columns.
     */
    private final RealmTipColumnInfo columnInfo;

    /**
     * In the order initTable adds the columns. Unmodifiable, because getFieldNames hands out this
     * one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uid");
        fieldNames.add("message");
        fieldNames.add("image");
        fieldNames.add("sound");
        fieldNames.add("presentedCount");
        fieldNames.add("fireDate");
        fieldNames.add("sequence");
        // Wrapping makes any add or remove on the list returned by getFieldNames throw
        // UnsupportedOperationException instead of changing the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be a RealmTipColumnInfo, or the cast throws ClassCastException.
     */
    RealmTipRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmTipColumnInfo) columnInfo;
    }

    /**
     * The cast only restates the type that getString already returns, which is why the
     * redundant-cast warning is suppressed.
     */
    @SuppressWarnings("cast")
    public String realmGet$uid() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    /**
     * Null goes to setNull instead of setString, so this only works on a nullable column, and
     * validateTable requires uid to be nullable.
     */
    public void realmSet$uid(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$message() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.messageIndex);
    }

    /**
     * Same null handling as realmSet$uid; validateTable requires message to be nullable.
     */
    public void realmSet$message(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.messageIndex);
            return;
        }
        row.setString(columnInfo.messageIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$image() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.imageIndex);
    }

    /**
     * Same null handling as realmSet$uid; validateTable requires image to be nullable.
     */
    public void realmSet$image(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.imageIndex);
            return;
        }
        row.setString(columnInfo.imageIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sound() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.soundIndex);
    }

    /**
     * Same null handling as realmSet$uid; validateTable requires sound to be nullable.
     */
    public void realmSet$sound(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.soundIndex);
            return;
        }
        row.setString(columnInfo.soundIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$presentedCount() {
        realm.checkIfValid();
        // The column holds a long and the cast keeps only the low 32 bits.
        return (int) row.getLong(columnInfo.presentedCountIndex);
    }

    /**
     * There is no null branch because the column is created non-nullable. Widening int to long
     * keeps the value exactly, so -5 is stored as -5 and the getter's narrowing cast returns -5
     * again.
     */
    public void realmSet$presentedCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.presentedCountIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public java.util.Date realmGet$fireDate() {
        realm.checkIfValid();
        // Checked first, because a null date cell has no value for getDate to return.
        if (row.isNull(columnInfo.fireDateIndex)) {
            return null;
        }
        return (java.util.Date) row.getDate(columnInfo.fireDateIndex);
    }

    /**
     * Null clears the cell, which matches the nullable DATE column that initTable creates.
     */
    public void realmSet$fireDate(java.util.Date value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.fireDateIndex);
            return;
        }
        row.setDate(columnInfo.fireDateIndex, value);
    }

    /**
     * The link cell holds a row index in class_RealmSequence, and realm.get turns that index back
     * into a RealmSequence of this Realm. A cleared link is reported as null before getLink is
     * called.
     */
    public RealmSequence realmGet$sequence() {
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.sequenceIndex)) {
            return null;
        }
        return realm.get(RealmSequence.class, row.getLink(columnInfo.sequenceIndex));
    }

    /**
     * The link stores only the target's row index, so the target must be a valid managed object of
     * this same Realm instance (compared by reference). Null clears the link.
     */
    public void realmSet$sequence(RealmSequence value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.sequenceIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the target's row number in class_RealmSequence is written, because that table is
        // what the link column points into.
        row.setLink(columnInfo.sequenceIndex, value.row.getIndex());
    }

    /**
     * Builds the table only when it is absent, and otherwise returns the existing one unchanged. A
     * link column needs its target table, so a linked class's table is created first.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmTip")) {
            Table table = transaction.getTable("class_RealmTip");
            // The third argument of addColumn marks the column as nullable. The four strings and
            // fireDate are nullable and presentedCount is not, which matches both the setters'
            // null branches and the nullability checks in validateTable.
            table.addColumn(RealmFieldType.STRING, "uid", true);
            table.addColumn(RealmFieldType.STRING, "message", true);
            table.addColumn(RealmFieldType.STRING, "image", true);
            table.addColumn(RealmFieldType.STRING, "sound", true);
            table.addColumn(RealmFieldType.INTEGER, "presentedCount", false);
            table.addColumn(RealmFieldType.DATE, "fireDate", true);
            if (!transaction.hasTable("class_RealmSequence")) {
                RealmSequenceRealmProxy.initTable(transaction);
            }
            // getTable is called after the nested initTable, so the link column is tied to the
            // RealmSequence table as it exists at this point.
            table.addColumnLink(RealmFieldType.OBJECT, "sequence", transaction.getTable("class_RealmSequence"));
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned without its columns being examined; checking them is left
        // to validateTable.
        return transaction.getTable("class_RealmTip");
    }

    /**
     * Checks that the existing file matches this model exactly, and throws
     * RealmMigrationNeededException on the first mismatch. The count must be exactly 7, so an extra
     * column fails as well as a missing one.
     */
    public static RealmTipColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmTip")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmTip class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmTip");
        // Compares the column count before any name is looked at, so a file with 6 or 8 columns
        // fails here with the count in the message.
        if (table.getColumnCount() != 7) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 7 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reads names and types by position 0 to 6 into a map, so the checks below look fields up
        // by name, and the order of the columns in the file does not matter.
        for (long i = 0; i < 7; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because the nullability checks and the link-target
        // check need its column indices.
        final RealmTipColumnInfo columnInfo = new RealmTipColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // RealmFieldType values are enum constants, so != compares identity. The containsKey check
        // just above rules out the null that get would return for a missing name.
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("message")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'message' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("message") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'message' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.messageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'message' is required. Either set @Required to field 'message' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("image")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'image' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("image") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'image' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.imageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'image' is required. Either set @Required to field 'image' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("sound")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sound' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sound") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sound' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.soundIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sound' is required. Either set @Required to field 'sound' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("presentedCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'presentedCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("presentedCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'presentedCount' in existing Realm file.");
        }
        // The test is inverted compared with the string fields. presentedCount is a primitive int,
        // so a nullable column is the mismatch here, and a non-nullable one passes.
        if (table.isColumnNullable(columnInfo.presentedCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'presentedCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'presentedCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("fireDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fireDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fireDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'fireDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fireDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'fireDate' is required. Either set @Required to field 'fireDate' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("sequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequence' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sequence") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequence' for field 'sequence'");
        }
        // The link column only makes sense if its target class exists in the file, so its absence
        // is reported as a migration case, not as a missing column.
        if (!transaction.hasTable("class_RealmSequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequence' for field 'sequence'");
        }
        Table table_1 = transaction.getTable("class_RealmSequence");
        // hasSameSchema compares the table that the sequence column actually links to with the
        // current class_RealmSequence table, so a link into a table with a different schema fails.
        if (!table.getLinkTarget(columnInfo.sequenceIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'sequence': '" + table.getLinkTarget(columnInfo.sequenceIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RealmTip";
    }

    /**
     * Returns the shared unmodifiable list itself, so callers get the same instance on every call.
     */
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
    public static RealmTip createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Besides the null presentedCount case, a JSONException from getString, getInt, getLong or
        // getJSONObject on a value of the wrong kind is also raised after this row exists, with
        // only the earlier keys applied.
        RealmTip obj = realm.createObject(RealmTip.class);
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmTipRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmTipRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                ((RealmTipRealmProxyInterface) obj).realmSet$message(null);
            } else {
                ((RealmTipRealmProxyInterface) obj).realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                ((RealmTipRealmProxyInterface) obj).realmSet$image(null);
            } else {
                ((RealmTipRealmProxyInterface) obj).realmSet$image((String) json.getString("image"));
            }
        }
        if (json.has("sound")) {
            if (json.isNull("sound")) {
                ((RealmTipRealmProxyInterface) obj).realmSet$sound(null);
            } else {
                ((RealmTipRealmProxyInterface) obj).realmSet$sound((String) json.getString("sound"));
            }
        }
        if (json.has("presentedCount")) {
            if (json.isNull("presentedCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field presentedCount to null.");
            } else {
                ((RealmTipRealmProxyInterface) obj).realmSet$presentedCount((int) json.getInt("presentedCount"));
            }
        }
        if (json.has("fireDate")) {
            if (json.isNull("fireDate")) {
                ((RealmTipRealmProxyInterface) obj).realmSet$fireDate(null);
            } else {
                // fireDate takes two forms. A String is parsed by JsonUtils.stringToDate, and
                // anything else is read with getLong as milliseconds since the epoch, so 1500
                // becomes a Date 1.5 seconds after the epoch. Negative numbers are stored as they
                // are.
                Object timestamp = json.get("fireDate");
                if (timestamp instanceof String) {
                    ((RealmTipRealmProxyInterface) obj).realmSet$fireDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((RealmTipRealmProxyInterface) obj).realmSet$fireDate(new Date(json.getLong("fireDate")));
                }
            }
        }
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                ((RealmTipRealmProxyInterface) obj).realmSet$sequence(null);
            } else {
                // The nested JSONObject becomes a RealmSequence through its own proxy, with update
                // passed on, before it is linked. Any row that call creates therefore exists
                // before the link is set.
                RealmSequence sequenceObj = RealmSequenceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sequence"), update);
                ((RealmTipRealmProxyInterface) obj).realmSet$sequence(sequenceObj);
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
    public static RealmTip createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Expects the reader to sit just before a JSON object. beginObject and endObject bracket
        // the loop, so on return the reader is just past that object and a caller can go on with
        // the next value.
        RealmTip obj = realm.createObject(RealmTip.class);
        reader.beginObject();
        // Keys may come in any order and each is matched by its exact name. A key that appears
        // twice is applied twice, so {"uid":"a","uid":"b"} leaves uid as "b".
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                // The null token has to be consumed with skipValue before the next nextName, or
                // the reader would still be positioned on the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTipRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmTipRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("message")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTipRealmProxyInterface) obj).realmSet$message(null);
                } else {
                    ((RealmTipRealmProxyInterface) obj).realmSet$message((String) reader.nextString());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTipRealmProxyInterface) obj).realmSet$image(null);
                } else {
                    ((RealmTipRealmProxyInterface) obj).realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("sound")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTipRealmProxyInterface) obj).realmSet$sound(null);
                } else {
                    ((RealmTipRealmProxyInterface) obj).realmSet$sound((String) reader.nextString());
                }
            } else if (name.equals("presentedCount")) {
                // A null count is consumed and then rejected, because the column is non-nullable
                // and realmSet$presentedCount has no null branch.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field presentedCount to null.");
                } else {
                    ((RealmTipRealmProxyInterface) obj).realmSet$presentedCount((int) reader.nextInt());
                }
            } else if (name.equals("fireDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTipRealmProxyInterface) obj).realmSet$fireDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric fireDate is read as epoch milliseconds. Only values of 0 or more
                    // are stored, so -1 or any other negative number is consumed but leaves
                    // fireDate at its default, unlike the JSONObject variant.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((RealmTipRealmProxyInterface) obj).realmSet$fireDate(new Date(timestamp));
                    }
                } else {
                    ((RealmTipRealmProxyInterface) obj).realmSet$fireDate(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTipRealmProxyInterface) obj).realmSet$sequence(null);
                } else {
                    // The nested call consumes the whole sequence object from this same reader, so
                    // when it returns the loop continues with the key after it.
                    RealmSequence sequenceObj = RealmSequenceRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmTipRealmProxyInterface) obj).realmSet$sequence(sequenceObj);
                }
            } else {
                // skipValue drops the whole value, including any nested object or array, which
                // keeps the reader in step with the next nextName.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Rejects objects owned by a Realm on another thread. An object already managed by a Realm with
     * the same path is returned as it is. Anything else, including an unmanaged object, is copied.
     */
    public static RealmTip copyOrUpdate(Realm realm, RealmTip object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // This runs before the path test, so an object from another thread is rejected even when
        // its Realm uses this same file.
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Paths are compared with equals, not by instance. An object from another Realm instance
        // on this thread that uses the same file is therefore returned as it is, not copied.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * The new row is cached before any link is followed, so a cycle that leads back to newObject
     * reuses this row instead of recursing without end.
     */
    public static RealmTip copy(Realm realm, RealmTip newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // The cache is keyed by the source object and maps it to the new managed row. Every field
        // is set explicitly below, so nothing depends on the new row's defaults.
        RealmTip realmObject = realm.createObject(RealmTip.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmTipRealmProxyInterface) realmObject).realmSet$uid(((RealmTipRealmProxyInterface) newObject).realmGet$uid());
        ((RealmTipRealmProxyInterface) realmObject).realmSet$message(((RealmTipRealmProxyInterface) newObject).realmGet$message());
        ((RealmTipRealmProxyInterface) realmObject).realmSet$image(((RealmTipRealmProxyInterface) newObject).realmGet$image());
        ((RealmTipRealmProxyInterface) realmObject).realmSet$sound(((RealmTipRealmProxyInterface) newObject).realmGet$sound());
        ((RealmTipRealmProxyInterface) realmObject).realmSet$presentedCount(((RealmTipRealmProxyInterface) newObject).realmGet$presentedCount());
        ((RealmTipRealmProxyInterface) realmObject).realmSet$fireDate(((RealmTipRealmProxyInterface) newObject).realmGet$fireDate());

        // The source's getter is used, so for a managed source it follows the link in that
        // source's own Realm.
        RealmSequence sequenceObj = ((RealmTipRealmProxyInterface) newObject).realmGet$sequence();
        if (sequenceObj != null) {
            // If this source sequence already has an entry in cache, that entry is linked and no
            // second copy is made. Otherwise copyOrUpdate either returns an object of this Realm
            // as it is or copies it, using the same cache.
            RealmSequence cachesequence = (RealmSequence) cache.get(sequenceObj);
            if (cachesequence != null) {
                ((RealmTipRealmProxyInterface) realmObject).realmSet$sequence(cachesequence);
            } else {
                ((RealmTipRealmProxyInterface) realmObject).realmSet$sequence(RealmSequenceRealmProxy.copyOrUpdate(realm, sequenceObj, update, cache));
            }
        } else {
            ((RealmTipRealmProxyInterface) realmObject).realmSet$sequence(null);
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links. A null input returns null.
     */
    public static RealmTip createDetachedCopy(RealmTip realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Stops the walk once the depth limit is passed. With maxDepth 1, this method passes depth
        // 1 to the sequence copy, and any call at currentDepth 2 returns null at once.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmTip standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmTip) cachedObject.object;
            }
            standaloneObject = (RealmTip) cachedObject.object;
            // Lowering minDepth records that the object now holds links copied from this shallower
            // depth, so later visits at this depth or deeper reuse it.
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new RealmTip();
            // The object is cached before its fields and link are filled, so a cycle that leads
            // back to this tip returns the same standalone object instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmTipRealmProxyInterface) standaloneObject).realmSet$uid(((RealmTipRealmProxyInterface) realmObject).realmGet$uid());
        ((RealmTipRealmProxyInterface) standaloneObject).realmSet$message(((RealmTipRealmProxyInterface) realmObject).realmGet$message());
        ((RealmTipRealmProxyInterface) standaloneObject).realmSet$image(((RealmTipRealmProxyInterface) realmObject).realmGet$image());
        ((RealmTipRealmProxyInterface) standaloneObject).realmSet$sound(((RealmTipRealmProxyInterface) realmObject).realmGet$sound());
        ((RealmTipRealmProxyInterface) standaloneObject).realmSet$presentedCount(((RealmTipRealmProxyInterface) realmObject).realmGet$presentedCount());
        ((RealmTipRealmProxyInterface) standaloneObject).realmSet$fireDate(((RealmTipRealmProxyInterface) realmObject).realmGet$fireDate());

        // Deep copy of sequence
        ((RealmTipRealmProxyInterface) standaloneObject).realmSet$sequence(RealmSequenceRealmProxy.createDetachedCopy(((RealmTipRealmProxyInterface) realmObject).realmGet$sequence(), currentDepth + 1, maxDepth, cache));
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object is not read at all.
        if (!isValid()) {
            return "Invalid object";
        }
        // Output looks like RealmTip =
        // [{uid:a},{message:null},...,{presentedCount:2},...,{sequence:RealmSequence}], with the
        // fields in declaration order.
        StringBuilder stringBuilder = new StringBuilder("RealmTip = [");
        stringBuilder.append("{uid:");
        // Each getter here runs twice, once for the null test and once for the value, so every
        // read goes through checkIfValid twice.
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sound:");
        stringBuilder.append(realmGet$sound() != null ? realmGet$sound() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{presentedCount:");
        // presentedCount is a primitive int and cannot be null, so it is appended directly without
        // a null test.
        stringBuilder.append(realmGet$presentedCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fireDate:");
        stringBuilder.append(realmGet$fireDate() != null ? realmGet$fireDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        // Only whether a sequence is linked is shown, by its class name. The linked object's
        // fields are not read, so printing does not walk into linked objects.
        stringBuilder.append(realmGet$sequence() != null ? "RealmSequence" : "null");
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

        // Polynomial hash: start at 17 and fold in each part as 31 * result + part. A null path or
        // table name adds 0, and the 64-bit row index is folded into 32 bits by XOR of its halves,
        // so row 5 adds 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a proxy never equals an unmanaged RealmTip.
        if (o == null || getClass() != o.getClass()) return false;

        // The getClass test above guarantees that o is a RealmTipRealmProxy, so this cast cannot
        // throw.
        RealmTipRealmProxy aRealmTip = (RealmTipRealmProxy) o;

        String path = realm.getPath();
        String otherPath = aRealmTip.realm.getPath();
        // Two null paths count as equal; otherwise the path strings are compared with equals.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmTip.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances on the same row index, table and file are equal. hashCode
        // is built from these same three values, so equal proxies also hash alike.
        return row.getIndex() == aRealmTip.row.getIndex();
    }

}
