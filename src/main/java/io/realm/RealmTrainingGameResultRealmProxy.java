/*
 * Maps the RealmTrainingGameResult model onto a Realm table of nine columns, one of them a link to
 * a RealmSequence row. initTable creates that table in a file that lacks it, and validateTable
 * checks an existing one and returns the column info that the constructor takes. Every
 * realmGet$/realmSet$ pair then reads or writes the bound row through those column indices, after
 * checking that the Realm is still usable. The static builders create rows from a JSONObject or a
 * JsonReader, copy objects into a Realm, or make unmanaged detached copies. Each builder reaches
 * the sequence link through RealmSequenceRealmProxy and shares a cache map with it, so repeated or
 * cyclic references resolve to one object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmTrainingGameResult;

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
 * Proxy that backs a managed RealmTrainingGameResult with a row of the
 * "class_RealmTrainingGameResult" table. Each accessor checks the Realm first, then reads or writes
 * the row, so values are never kept in Java fields.
 */
public class RealmTrainingGameResultRealmProxy extends RealmTrainingGameResult
    implements RealmObjectProxy, RealmTrainingGameResultRealmProxyInterface {

    /**
     * Holds the column index of each of the 9 RealmTrainingGameResult fields, resolved by name once
     * per table, so the accessors do not depend on the order of the columns in the file.
     */
    static final class RealmTrainingGameResultColumnInfo extends ColumnInfo {

        /**
         * Column positions in the table, each looked up by field name in the constructor below and
         * then passed to the row by the matching accessor on every read or write.
         */
        public final long uidIndex;
        public final long sequenceIndex;
        public final long positionIndex;
        public final long fromIndex;
        public final long toIndex;
        public final long messageIndex;
        public final long imageIndex;
        public final long resultImageIndex;
        /**
         * timestamp is the only long field, and it is stored at full width, unlike the three int
         * fields before it.
         */
        public final long timestampIndex;

        /**
         * Each index is recorded twice: once in its own final field for the accessors, and once in
         * indicesMap under the field name, which setIndicesMap hands to the ColumnInfo base. The
         * Realm path and the class name travel with every lookup.
         */
        RealmTrainingGameResultColumnInfo(String path, Table table) {
            // The capacity matches the nine entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.uidIndex = getValidColumnIndex(path, table, "RealmTrainingGameResult", "uid");
            indicesMap.put("uid", this.uidIndex);
            this.sequenceIndex = getValidColumnIndex(path, table, "RealmTrainingGameResult", "sequence");
            indicesMap.put("sequence", this.sequenceIndex);
            this.positionIndex = getValidColumnIndex(path, table, "RealmTrainingGameResult", "position");
            indicesMap.put("position", this.positionIndex);
            this.fromIndex = getValidColumnIndex(path, table, "RealmTrainingGameResult", "from");
            indicesMap.put("from", this.fromIndex);
            this.toIndex = getValidColumnIndex(path, table, "RealmTrainingGameResult", "to");
            indicesMap.put("to", this.toIndex);
            this.messageIndex = getValidColumnIndex(path, table, "RealmTrainingGameResult", "message");
            indicesMap.put("message", this.messageIndex);
            this.imageIndex = getValidColumnIndex(path, table, "RealmTrainingGameResult", "image");
            indicesMap.put("image", this.imageIndex);
            this.resultImageIndex = getValidColumnIndex(path, table, "RealmTrainingGameResult", "resultImage");
            indicesMap.put("resultImage", this.resultImageIndex);
            this.timestampIndex = getValidColumnIndex(path, table, "RealmTrainingGameResult", "timestamp");
            indicesMap.put("timestamp", this.timestampIndex);

            // Called only after all nine entries are in, so the base class never sees a partial
            // map.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once by the constructor and read by every accessor on every call, so all reads and
     * writes of this proxy go through these indices.
     */
    private final RealmTrainingGameResultColumnInfo columnInfo;

    /**
     * In the order initTable adds the columns. Unmodifiable, because getFieldNames hands out this
     * one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Built as a plain list here and wrapped below before it is published through the static
        // field.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uid");
        fieldNames.add("sequence");
        fieldNames.add("position");
        fieldNames.add("from");
        fieldNames.add("to");
        fieldNames.add("message");
        fieldNames.add("image");
        fieldNames.add("resultImage");
        fieldNames.add("timestamp");
        // Wrapping means a caller of getFieldNames that tries to add or remove a name gets
        // UnsupportedOperationException instead of changing the list for everyone.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be a RealmTrainingGameResultColumnInfo, or the cast throws
     * ClassCastException.
     */
    RealmTrainingGameResultRealmProxy(ColumnInfo columnInfo) {
        // Only the index holder is kept here; realm and row are inherited fields that every
        // accessor reads.
        this.columnInfo = (RealmTrainingGameResultColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public String realmGet$uid() {
        // Throws before the row is touched when the Realm can no longer be used from here, the
        // same guard every accessor starts with.
        realm.checkIfValid();
        // Reads the row on each call and keeps no copy, so a value written through another object
        // bound to the same row is seen at once.
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    public void realmSet$uid(String value) {
        realm.checkIfValid();
        // Null goes through setNull instead of setString; the column accepts it because initTable
        // created every String column as nullable.
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, (String) value);
    }

    public RealmSequence realmGet$sequence() {
        realm.checkIfValid();
        // A link with no target reads as null and is never followed.
        if (row.isNullLink(columnInfo.sequenceIndex)) {
            return null;
        }
        // getLink gives a row index in the class_RealmSequence table, and realm.get turns that
        // index into a managed RealmSequence of this same Realm.
        return realm.get(RealmSequence.class, row.getLink(columnInfo.sequenceIndex));
    }

    /**
     * The link stores only the target's row index, so the target must be a valid managed object of
     * this same Realm instance (compared by reference). Null clears the link.
     */
    public void realmSet$sequence(RealmSequence value) {
        realm.checkIfValid();
        if (value == null) {
            // Clearing the link leaves the target RealmSequence row in place; only this row's
            // reference to it is removed.
            row.nullifyLink(columnInfo.sequenceIndex);
            return;
        }
        // An object that fails isValid has no usable row, so there would be no row index to store.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the target's row index is written, which is why the two checks above must pass
        // first.
        row.setLink(columnInfo.sequenceIndex, value.row.getIndex());
    }

    @SuppressWarnings("cast")
    public int realmGet$position() {
        realm.checkIfValid();
        // The column holds a long and the cast keeps only the low 32 bits.
        return (int) row.getLong(columnInfo.positionIndex);
    }

    public void realmSet$position(int value) {
        realm.checkIfValid();
        // Widening to long loses nothing, so any int, such as -5, reads back unchanged through
        // realmGet$position.
        row.setLong(columnInfo.positionIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$from() {
        realm.checkIfValid();
        // Same narrowing as position: a value of 2147483648 written to this column by other code
        // reads back as -2147483648.
        return (int) row.getLong(columnInfo.fromIndex);
    }

    public void realmSet$from(int value) {
        realm.checkIfValid();
        // Any int fits the long column, so no setter value is rejected or altered.
        row.setLong(columnInfo.fromIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$to() {
        realm.checkIfValid();
        // The long column is read and then narrowed to int, the same way as for from and position.
        return (int) row.getLong(columnInfo.toIndex);
    }

    public void realmSet$to(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.toIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$message() {
        realm.checkIfValid();
        // A null stored in this nullable column is returned as null, so callers must allow for it.
        return (java.lang.String) row.getString(columnInfo.messageIndex);
    }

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
        // Same nullable String handling as message, reading the image column.
        return (java.lang.String) row.getString(columnInfo.imageIndex);
    }

    public void realmSet$image(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.imageIndex);
            return;
        }
        row.setString(columnInfo.imageIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$resultImage() {
        realm.checkIfValid();
        // Same nullable String handling, reading the resultImage column.
        return (java.lang.String) row.getString(columnInfo.resultImageIndex);
    }

    public void realmSet$resultImage(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.resultImageIndex);
            return;
        }
        row.setString(columnInfo.resultImageIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        realm.checkIfValid();
        // The full long is returned, so no narrowing happens here, unlike the int fields.
        return (long) row.getLong(columnInfo.timestampIndex);
    }

    public void realmSet$timestamp(long value) {
        realm.checkIfValid();
        // Any long is stored as it is, with no range check.
        row.setLong(columnInfo.timestampIndex, (long) value);
    }

    /**
     * Builds the table only when it is absent, and otherwise returns the existing one unchanged. A
     * link column needs its target table, so a linked class's table is created first.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // hasTable is asked first because getTable on an absent name makes a new, empty table, and
        // columns are added only to a table made here.
        if (!transaction.hasTable("class_RealmTrainingGameResult")) {
            Table table = transaction.getTable("class_RealmTrainingGameResult");
            // The third argument sets nullability: true for each String column and false for each
            // int or long column, the same rule validateTable enforces later.
            table.addColumn(RealmFieldType.STRING, "uid", true);
            // The link column below needs its target table to exist, so RealmSequence's table is
            // made first when missing and reused as it is otherwise.
            if (!transaction.hasTable("class_RealmSequence")) {
                RealmSequenceRealmProxy.initTable(transaction);
            }
            // This column stores row indices into class_RealmSequence, which realmGet$sequence and
            // realmSet$sequence read and write.
            table.addColumnLink(RealmFieldType.OBJECT, "sequence", transaction.getTable("class_RealmSequence"));
            // Columns are added in the same order as FIELD_NAMES, so a new table has uid at
            // position 0 through timestamp at position 8.
            table.addColumn(RealmFieldType.INTEGER, "position", false);
            table.addColumn(RealmFieldType.INTEGER, "from", false);
            table.addColumn(RealmFieldType.INTEGER, "to", false);
            table.addColumn(RealmFieldType.STRING, "message", true);
            table.addColumn(RealmFieldType.STRING, "image", true);
            table.addColumn(RealmFieldType.STRING, "resultImage", true);
            table.addColumn(RealmFieldType.INTEGER, "timestamp", false);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table comes back without any comparison of its columns; that check belongs
        // to validateTable.
        return transaction.getTable("class_RealmTrainingGameResult");
    }

    /**
     * Checks that the existing file matches this model exactly, and throws
     * RealmMigrationNeededException on the first mismatch. The count must be exactly 9, so an extra
     * column fails as well as a missing one.
     */
    public static RealmTrainingGameResultColumnInfo validateTable(ImplicitTransaction transaction) {
        // A missing table fails at once, before any column is read.
        if (!transaction.hasTable("class_RealmTrainingGameResult")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmTrainingGameResult class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmTrainingGameResult");
        // Counting first catches extra columns, which the per-field checks below would not notice.
        // Example: a file holding these nine columns plus one more has count 10 and fails here.
        if (table.getColumnCount() != 9) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 9 but was " + table.getColumnCount());
        }
        // Name-to-type pairs let each field be found by name wherever it sits in the table.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The fixed bound of 9 is safe only because the count check above has already passed.
        for (long i = 0; i < 9; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The per-field checks below ask nullability by index, and they take those indices from
        // this info.
        final RealmTrainingGameResultColumnInfo columnInfo = new RealmTrainingGameResultColumnInfo(transaction.getPath(), table);

        // Each field is checked in the same order: present, then of the right type, then of the
        // right nullability. The first failure ends validation.
        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        // Every String column must allow null, matching how initTable creates them.
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("sequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequence' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sequence") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequence' for field 'sequence'");
        }
        // The link needs its target table to exist in the file as well as the column itself.
        if (!transaction.hasTable("class_RealmSequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequence' for field 'sequence'");
        }
        Table table_1 = transaction.getTable("class_RealmSequence");
        // The link column's own target table is compared with the current class_RealmSequence
        // table by schema rather than by name.
        if (!table.getLinkTarget(columnInfo.sequenceIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'sequence': '" + table.getLinkTarget(columnInfo.sequenceIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        // Every int and long column must reject null, the reverse of the String rule.
        if (table.isColumnNullable(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("from")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'from' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("from") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'from' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.fromIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'from' does support null values in the existing Realm file. Use corresponding boxed type for field 'from' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("to")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'to' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("to") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'to' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.toIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'to' does support null values in the existing Realm file. Use corresponding boxed type for field 'to' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        if (!columnTypes.containsKey("resultImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'resultImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("resultImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'resultImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.resultImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'resultImage' is required. Either set @Required to field 'resultImage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.timestampIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Reached only when all nine fields have passed, so every index in the returned info was
        // checked against the file.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RealmTrainingGameResult";
    }

    public static List<String> getFieldNames() {
        // Each call returns the same shared, unmodifiable list.
        return FIELD_NAMES;
    }

    /**
     * Always creates a new object, whatever the value of update, which is only passed on to the
     * nested proxies. Keys missing from the JSON leave their fields at default values. An explicit
     * null is accepted for the nullable fields and rejected for the primitive ones, after the new
     * row already exists.
     */
    @SuppressWarnings("cast")
    public static RealmTrainingGameResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // createObject needs an open write transaction, and every setter below writes into this
        // one new row.
        RealmTrainingGameResult obj = realm.createObject(RealmTrainingGameResult.class);
        // has and isNull are asked separately: a missing key leaves the field at its default,
        // while an explicit null clears it.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$sequence(null);
            } else {
                // A nested object always becomes a new RealmSequence row built by that class's own
                // method, which receives the same update flag.
                RealmSequence sequenceObj = RealmSequenceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sequence"), update);
                ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$sequence(sequenceObj);
            }
        }
        // getInt also accepts a numeric string and truncates a fraction, so 2.9 becomes 2; a value
        // it cannot convert makes it throw JSONException.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
            } else {
                ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("from")) {
            if (json.isNull("from")) {
                throw new IllegalArgumentException("Trying to set non-nullable field from to null.");
            } else {
                ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$from((int) json.getInt("from"));
            }
        }
        if (json.has("to")) {
            if (json.isNull("to")) {
                throw new IllegalArgumentException("Trying to set non-nullable field to to null.");
            } else {
                ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$to((int) json.getInt("to"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$message(null);
            } else {
                ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$image(null);
            } else {
                ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$image((String) json.getString("image"));
            }
        }
        if (json.has("resultImage")) {
            if (json.isNull("resultImage")) {
                ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$resultImage(null);
            } else {
                ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$resultImage((String) json.getString("resultImage"));
            }
        }
        // getLong follows the same conversion rules as getInt, but at full long width.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
            } else {
                ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        // The object is managed by realm, so its fields live in the row and not in the returned
        // Java object.
        return obj;
    }

    /**
     * Reads one JSON object from the stream. Unknown keys are skipped, and nested objects are read
     * from the same reader at its current position. The same null rules apply as for the JSONObject
     * variant.
     */
    @SuppressWarnings("cast")
    public static RealmTrainingGameResult createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmTrainingGameResult obj = realm.createObject(RealmTrainingGameResult.class);
        // The reader must sit at the start of an object, because beginObject consumes the opening
        // brace.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys may come in any order, and each one is matched against the nine field names.
            String name = reader.nextName();
            if (name.equals("uid")) {
                // A null token must be consumed with skipValue; otherwise the next nextName call
                // would find the null still pending.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$sequence(null);
                } else {
                    // The nested call reads the sequence value from this same reader, and it must
                    // leave the reader just past that value for this loop to continue with the
                    // next key.
                    RealmSequence sequenceObj = RealmSequenceRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$sequence(sequenceObj);
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
                } else {
                    ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("from")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field from to null.");
                } else {
                    ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$from((int) reader.nextInt());
                }
            } else if (name.equals("to")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field to to null.");
                } else {
                    ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$to((int) reader.nextInt());
                }
            } else if (name.equals("message")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$message(null);
                } else {
                    ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$message((String) reader.nextString());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$image(null);
                } else {
                    ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("resultImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$resultImage(null);
                } else {
                    ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$resultImage((String) reader.nextString());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
                } else {
                    ((RealmTrainingGameResultRealmProxyInterface) obj).realmSet$timestamp((long) reader.nextLong());
                }
            } else {
                // skipValue skips an unknown key's whole value, nested objects and arrays
                // included, so the reader stays aligned on the next key.
                reader.skipValue();
            }
        }
        // Consumes the closing brace and leaves the reader just after this object, which a caller
        // reading nested objects depends on.
        reader.endObject();
        return obj;
    }

    /**
     * Rejects objects owned by a Realm on another thread. An object already managed by a Realm with
     * the same path is returned as it is. Anything else, including an unmanaged object, is copied.
     */
    public static RealmTrainingGameResult copyOrUpdate(Realm realm, RealmTrainingGameResult object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An unmanaged object has a null realm and passes both checks, so it always goes on to
        // copy.
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Paths are compared rather than instances, so an object from another Realm instance
        // opened on the same file is returned unchanged and is not rebound to this one.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        // copy runs whatever the value of update; no lookup for an existing row happens in this
        // class.
        return copy(realm, object, update, cache);
    }

    /**
     * The new row is cached before any link is followed, so a cycle that leads back to newObject
     * reuses this row instead of recursing without end.
     */
    public static RealmTrainingGameResult copy(Realm realm, RealmTrainingGameResult newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // Always a fresh row; copy never searches for an existing one to reuse.
        RealmTrainingGameResult realmObject = realm.createObject(RealmTrainingGameResult.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmTrainingGameResultRealmProxyInterface) realmObject).realmSet$uid(((RealmTrainingGameResultRealmProxyInterface) newObject).realmGet$uid());

        RealmSequence sequenceObj = ((RealmTrainingGameResultRealmProxyInterface) newObject).realmGet$sequence();
        if (sequenceObj != null) {
            // The cache is keyed by the source object, so a RealmSequence already copied earlier
            // in this pass is linked again instead of being copied twice.
            RealmSequence cachesequence = (RealmSequence) cache.get(sequenceObj);
            if (cachesequence != null) {
                ((RealmTrainingGameResultRealmProxyInterface) realmObject).realmSet$sequence(cachesequence);
            } else {
                ((RealmTrainingGameResultRealmProxyInterface) realmObject).realmSet$sequence(RealmSequenceRealmProxy.copyOrUpdate(realm, sequenceObj, update, cache));
            }
        } else {
            ((RealmTrainingGameResultRealmProxyInterface) realmObject).realmSet$sequence(null);
        }

        ((RealmTrainingGameResultRealmProxyInterface) realmObject).realmSet$position(((RealmTrainingGameResultRealmProxyInterface) newObject).realmGet$position());
        ((RealmTrainingGameResultRealmProxyInterface) realmObject).realmSet$from(((RealmTrainingGameResultRealmProxyInterface) newObject).realmGet$from());
        ((RealmTrainingGameResultRealmProxyInterface) realmObject).realmSet$to(((RealmTrainingGameResultRealmProxyInterface) newObject).realmGet$to());
        ((RealmTrainingGameResultRealmProxyInterface) realmObject).realmSet$message(((RealmTrainingGameResultRealmProxyInterface) newObject).realmGet$message());
        ((RealmTrainingGameResultRealmProxyInterface) realmObject).realmSet$image(((RealmTrainingGameResultRealmProxyInterface) newObject).realmGet$image());
        ((RealmTrainingGameResultRealmProxyInterface) realmObject).realmSet$resultImage(((RealmTrainingGameResultRealmProxyInterface) newObject).realmGet$resultImage());
        ((RealmTrainingGameResultRealmProxyInterface) realmObject).realmSet$timestamp(((RealmTrainingGameResultRealmProxyInterface) newObject).realmGet$timestamp());
        // The returned object is the managed copy; newObject itself is left as it was.
        return realmObject;
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links. A null input returns null.
     */
    public static RealmTrainingGameResult createDetachedCopy(RealmTrainingGameResult realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Example: with maxDepth 1, a RealmTrainingGameResult reached at currentDepth 2 yields
        // null, so the field that links to it stays null in the detached copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object and shared with the nested proxies'
        // detached copies.
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmTrainingGameResult standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmTrainingGameResult) cachedObject.object;
            }
            standaloneObject = (RealmTrainingGameResult) cachedObject.object;
            // Lowering minDepth records that the object was reached closer to the root, and the
            // fields below are copied again so links cut off earlier can now go deeper.
            cachedObject.minDepth = currentDepth;
        } else {
            // Cached before its links are followed, so a cycle back to this object at the same or
            // greater depth returns this instance instead of recursing.
            standaloneObject = new RealmTrainingGameResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmTrainingGameResultRealmProxyInterface) standaloneObject).realmSet$uid(((RealmTrainingGameResultRealmProxyInterface) realmObject).realmGet$uid());

        // Deep copy of sequence
        ((RealmTrainingGameResultRealmProxyInterface) standaloneObject).realmSet$sequence(RealmSequenceRealmProxy.createDetachedCopy(((RealmTrainingGameResultRealmProxyInterface) realmObject).realmGet$sequence(), currentDepth + 1, maxDepth, cache));
        ((RealmTrainingGameResultRealmProxyInterface) standaloneObject).realmSet$position(((RealmTrainingGameResultRealmProxyInterface) realmObject).realmGet$position());
        ((RealmTrainingGameResultRealmProxyInterface) standaloneObject).realmSet$from(((RealmTrainingGameResultRealmProxyInterface) realmObject).realmGet$from());
        ((RealmTrainingGameResultRealmProxyInterface) standaloneObject).realmSet$to(((RealmTrainingGameResultRealmProxyInterface) realmObject).realmGet$to());
        ((RealmTrainingGameResultRealmProxyInterface) standaloneObject).realmSet$message(((RealmTrainingGameResultRealmProxyInterface) realmObject).realmGet$message());
        ((RealmTrainingGameResultRealmProxyInterface) standaloneObject).realmSet$image(((RealmTrainingGameResultRealmProxyInterface) realmObject).realmGet$image());
        ((RealmTrainingGameResultRealmProxyInterface) standaloneObject).realmSet$resultImage(((RealmTrainingGameResultRealmProxyInterface) realmObject).realmGet$resultImage());
        ((RealmTrainingGameResultRealmProxyInterface) standaloneObject).realmSet$timestamp(((RealmTrainingGameResultRealmProxyInterface) realmObject).realmGet$timestamp());
        // The detached copy has no realm, so later changes to the row do not reach it.
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object is not read at all.
        if (!isValid()) {
            return "Invalid object";
        }
        // Fields appear in FIELD_NAMES order, each as {name:value} with commas between them,
        // inside one pair of brackets.
        StringBuilder stringBuilder = new StringBuilder("RealmTrainingGameResult = [");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        // The linked object is shown only by its type name, so a cycle of links cannot make
        // toString recurse.
        stringBuilder.append(realmGet$sequence() != null ? "RealmSequence" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        // int and long values are appended as numbers; only the String and link fields need the
        // null test.
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{from:");
        stringBuilder.append(realmGet$from());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{to:");
        stringBuilder.append(realmGet$to());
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
        stringBuilder.append("{resultImage:");
        stringBuilder.append(realmGet$resultImage() != null ? realmGet$resultImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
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
        // Every input is read live from the realm and the row on each call, so two proxies bound
        // to the same row hash alike.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits the way Long.hashCode does: index 5 gives 5, and
        // index 4294967296 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a proxy never equals an unmanaged
        // RealmTrainingGameResult.
        if (o == null || getClass() != o.getClass()) return false;

        RealmTrainingGameResultRealmProxy aRealmTrainingGameResult = (RealmTrainingGameResultRealmProxy) o;

        String path = realm.getPath();
        String otherPath = aRealmTrainingGameResult.realm.getPath();
        // A null-safe comparison in which two null paths count as equal and a null compared with a
        // non-null counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmTrainingGameResult.row.getTable().getName();
        // The table name is compared the same null-safe way as the path.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With the file and table already matched, the row index alone decides whether both
        // proxies point at the same row.
        return row.getIndex() == aRealmTrainingGameResult.row.getIndex();
    }

}
