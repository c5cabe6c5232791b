/*
 * Maps one database table of word-picker levels onto Java objects: each field get or set goes
 * straight to a column of the current row, found through column indexes resolved once per schema.
 * initTable creates the nine-column table, and validateTable checks an existing one, returning the
 * index holder each proxy is built with. Objects arrive from a JSONObject, from a streaming
 * JsonReader, or from copying another object, and leave as a standalone copy that is cut off at a
 * set depth. Both copy paths share an identity cache, so an object reached twice maps to one copy.
 * Every nullable field is a string column, and the sequence field is a link to a row of the
 * sequence table.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceWordsPickerLevel;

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
 * Subclass of the model that sends every field access to the underlying table row instead of Java
 * fields, so reads and writes hit storage at once and need the owning Realm to still be usable.
 */
public class RealmSequenceWordsPickerLevelRealmProxy extends com.cylelix.lom.data.model.realm.RealmSequenceWordsPickerLevel
    implements RealmObjectProxy, RealmSequenceWordsPickerLevelRealmProxyInterface {

    /**
     * Holds the column index of each of the nine fields, looked up by name once so the getters and
     * setters can address columns by number.
     */
    static final class RealmSequenceWordsPickerLevelColumnInfo extends ColumnInfo {

        /**
         * Each index is fixed when the holder is built; if the table layout changes later, a new
         * holder from validateTable is needed or these numbers point at the wrong columns.
         */
        public final long uidIndex;
        public final long sequenceIndex;
        public final long wrongWordsIndex;
        public final long cursorImageIndex;
        public final long correctWordsIndex;
        public final long backgroundImageIndex;
        public final long positionIndex;
        public final long introductionIndex;
        public final long timestampIndex;

        RealmSequenceWordsPickerLevelColumnInfo(String path, Table table) {
            // Sized to the nine fields so the map never has to grow while it is filled.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.uidIndex = getValidColumnIndex(path, table, "RealmSequenceWordsPickerLevel", "uid");
            indicesMap.put("uid", this.uidIndex);

            this.sequenceIndex = getValidColumnIndex(path, table, "RealmSequenceWordsPickerLevel", "sequence");
            indicesMap.put("sequence", this.sequenceIndex);

            this.wrongWordsIndex = getValidColumnIndex(path, table, "RealmSequenceWordsPickerLevel", "wrongWords");
            indicesMap.put("wrongWords", this.wrongWordsIndex);

            this.cursorImageIndex = getValidColumnIndex(path, table, "RealmSequenceWordsPickerLevel", "cursorImage");
            indicesMap.put("cursorImage", this.cursorImageIndex);

            this.correctWordsIndex = getValidColumnIndex(path, table, "RealmSequenceWordsPickerLevel", "correctWords");
            indicesMap.put("correctWords", this.correctWordsIndex);

            this.backgroundImageIndex = getValidColumnIndex(path, table, "RealmSequenceWordsPickerLevel", "backgroundImage");
            indicesMap.put("backgroundImage", this.backgroundImageIndex);

            this.positionIndex = getValidColumnIndex(path, table, "RealmSequenceWordsPickerLevel", "position");
            indicesMap.put("position", this.positionIndex);

            this.introductionIndex = getValidColumnIndex(path, table, "RealmSequenceWordsPickerLevel", "introduction");
            indicesMap.put("introduction", this.introductionIndex);

            this.timestampIndex = getValidColumnIndex(path, table, "RealmSequenceWordsPickerLevel", "timestamp");
            indicesMap.put("timestamp", this.timestampIndex);

            // Hands the name-to-index map to the base ColumnInfo so the same indexes can also be
            // found by field name.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Supplied by the constructor and shared by every accessor below; it must come from
     * validateTable on the same file or column numbers will not match.
     */
    private final RealmSequenceWordsPickerLevelColumnInfo columnInfo;

    /**
     * Same order as the columns added in initTable; wrapped as unmodifiable so callers of
     * getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uid");
        fieldNames.add("sequence");
        fieldNames.add("wrongWords");
        fieldNames.add("cursorImage");
        fieldNames.add("correctWords");
        fieldNames.add("backgroundImage");
        fieldNames.add("position");
        fieldNames.add("introduction");
        fieldNames.add("timestamp");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast means only a RealmSequenceWordsPickerLevelColumnInfo may be passed; any other
     * ColumnInfo fails here with a ClassCastException.
     */
    RealmSequenceWordsPickerLevelRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmSequenceWordsPickerLevelColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public String realmGet$uid() {
        // Checked on every access so a closed or wrong-thread Realm fails before the row is
        // touched.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    public void realmSet$uid(String value) {
        realm.checkIfValid();
        // Null is stored as a true column null, which works because initTable creates this column
        // as nullable.
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public RealmSequence realmGet$sequence() {
        realm.checkIfValid();
        // A cleared link reads as null instead of resolving a missing row.
        if (row.isNullLink(columnInfo.sequenceIndex)) {
            return null;
        }
        // The link column stores only the target row index; realm.get wraps that row in a managed
        // RealmSequence of this same Realm.
        return realm.get(RealmSequence.class, row.getLink(columnInfo.sequenceIndex));
    }

    /**
     * Setting null clears the link only, and the linked sequence row itself is kept.
     */
    public void realmSet$sequence(RealmSequence value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.sequenceIndex);
            return;
        }
        // A link can only point at a live managed row, so a standalone or deleted object is
        // refused before its row index is read.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Row indexes only have meaning inside one Realm, so an object from another instance would
        // link to an unrelated row.
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the row index of the target is written; the link follows that row from now on, not
        // the Java object.
        row.setLink(columnInfo.sequenceIndex, value.row.getIndex());
    }

    @SuppressWarnings("cast")
    public String realmGet$wrongWords() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.wrongWordsIndex);
    }

    public void realmSet$wrongWords(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.wrongWordsIndex);
            return;
        }
        row.setString(columnInfo.wrongWordsIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$cursorImage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.cursorImageIndex);
    }

    public void realmSet$cursorImage(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.cursorImageIndex);
            return;
        }
        row.setString(columnInfo.cursorImageIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$correctWords() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.correctWordsIndex);
    }

    public void realmSet$correctWords(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.correctWordsIndex);
            return;
        }
        row.setString(columnInfo.correctWordsIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$backgroundImage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.backgroundImageIndex);
    }

    public void realmSet$backgroundImage(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.backgroundImageIndex);
            return;
        }
        row.setString(columnInfo.backgroundImageIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$position() {
        realm.checkIfValid();
        // Storage keeps integers as long; the setter only ever writes int values, so this
        // narrowing gives back what was stored through this class.
        return (int) row.getLong(columnInfo.positionIndex);
    }

    public void realmSet$position(int value) {
        realm.checkIfValid();
        // Widened to long because integer columns are 64-bit; position is not nullable, so there
        // is no null branch.
        row.setLong(columnInfo.positionIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$introduction() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.introductionIndex);
    }

    public void realmSet$introduction(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.introductionIndex);
            return;
        }
        row.setString(columnInfo.introductionIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        realm.checkIfValid();
        // timestamp is a long in both Java and storage, so no narrowing takes place here.
        return (long) row.getLong(columnInfo.timestampIndex);
    }

    public void realmSet$timestamp(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.timestampIndex, (long) value);
    }

    /**
     * Creates the table and its columns only when the table is absent and returns it; if it
     * already exists it is returned unchanged, with no column checks, which are left to
     * validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmSequenceWordsPickerLevel")) {
            Table table = transaction.getTable("class_RealmSequenceWordsPickerLevel");
            table.addColumn(RealmFieldType.STRING, "uid", true);
            // The sequence table must exist before the link column can name it as target, so it is
            // created first if needed; the order of these two steps matters.
            if (!transaction.hasTable("class_RealmSequence")) {
                RealmSequenceRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "sequence", transaction.getTable("class_RealmSequence"));
            table.addColumn(RealmFieldType.STRING, "wrongWords", true);
            table.addColumn(RealmFieldType.STRING, "cursorImage", true);
            table.addColumn(RealmFieldType.STRING, "correctWords", true);
            table.addColumn(RealmFieldType.STRING, "backgroundImage", true);
            // The false flag makes position non-nullable, matching its primitive int field;
            // validateTable later requires the same.
            table.addColumn(RealmFieldType.INTEGER, "position", false);
            table.addColumn(RealmFieldType.STRING, "introduction", true);
            table.addColumn(RealmFieldType.INTEGER, "timestamp", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_RealmSequenceWordsPickerLevel");
    }

    /**
     * Checks an existing table against the nine expected fields and throws
     * RealmMigrationNeededException at the first difference, naming the field; on success it
     * returns the index holder that proxies are built with.
     */
    public static RealmSequenceWordsPickerLevelColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmSequenceWordsPickerLevel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmSequenceWordsPickerLevel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmSequenceWordsPickerLevel");
        // A column count other than nine, whether extra or missing, is rejected before any name is
        // looked at.
        if (table.getColumnCount() != 9) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 9 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Gathers name to type for the nine columns so each field check below is a map lookup
        // rather than a column scan.
        for (long i = 0; i < 9; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the nullability and link checks below address
        // columns by their resolved indexes.
        final RealmSequenceWordsPickerLevelColumnInfo columnInfo = new RealmSequenceWordsPickerLevelColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        // String fields must be nullable here, because the setters store null as a column null.
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("sequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequence' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sequence") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequence' for field 'sequence'");
        }
        // The link column is only valid if the table it targets exists and has the same schema as
        // the sequence table in this file.
        if (!transaction.hasTable("class_RealmSequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequence' for field 'sequence'");
        }
        Table table_1 = transaction.getTable("class_RealmSequence");
        if (!table.getLinkTarget(columnInfo.sequenceIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'sequence': '" + table.getLinkTarget(columnInfo.sequenceIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }

        if (!columnTypes.containsKey("wrongWords")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'wrongWords' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("wrongWords") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'wrongWords' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.wrongWordsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'wrongWords' is required. Either set @Required to field 'wrongWords' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("cursorImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cursorImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cursorImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'cursorImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cursorImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'cursorImage' is required. Either set @Required to field 'cursorImage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("correctWords")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'correctWords' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("correctWords") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'correctWords' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.correctWordsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'correctWords' is required. Either set @Required to field 'correctWords' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("backgroundImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'backgroundImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("backgroundImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'backgroundImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.backgroundImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'backgroundImage' is required. Either set @Required to field 'backgroundImage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        // For primitive fields the rule is reversed: a nullable column is refused because an int
        // getter cannot return null.
        if (table.isColumnNullable(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("introduction")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'introduction' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("introduction") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'introduction' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.introductionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'introduction' is required. Either set @Required to field 'introduction' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
        }
        // As with position, timestamp is a primitive long, so the column must reject nulls.
        if (table.isColumnNullable(columnInfo.timestampIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        // Returned only once all nine fields pass, so a holder never carries indexes of a table
        // that failed validation.
        return columnInfo;
    }

    /**
     * Table names carry a class_ prefix in front of the model name, the same string initTable and
     * validateTable use.
     */
    public static String getTableName() {
        return "class_RealmSequenceWordsPickerLevel";
    }

    /**
     * Returns the shared unmodifiable list, so every call yields the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds a new managed object and fills only the keys present in the JSON; update is not
     * consulted for this object itself and is only passed on to the nested sequence.
     */
    @SuppressWarnings("cast")
    public static RealmSequenceWordsPickerLevel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A new row is created before any key is read, so a later failure leaves this row with
        // whatever fields were already set.
        final RealmSequenceWordsPickerLevel obj = realm.createObject(RealmSequenceWordsPickerLevel.class);
        // A missing key leaves the column at its default, while an explicit JSON null writes null;
        // the two cases are told apart on purpose.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$sequence(null);
            } else {
                // The nested JSON object becomes a new or updated sequence row through the
                // sequence proxy, and is then linked from this row.
                RealmSequence sequenceObj = RealmSequenceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sequence"), update);
                ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$sequence(sequenceObj);
            }
        }
        if (json.has("wrongWords")) {
            if (json.isNull("wrongWords")) {
                ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$wrongWords(null);
            } else {
                ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$wrongWords((String) json.getString("wrongWords"));
            }
        }
        if (json.has("cursorImage")) {
            if (json.isNull("cursorImage")) {
                ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$cursorImage(null);
            } else {
                ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$cursorImage((String) json.getString("cursorImage"));
            }
        }
        if (json.has("correctWords")) {
            if (json.isNull("correctWords")) {
                ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$correctWords(null);
            } else {
                ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$correctWords((String) json.getString("correctWords"));
            }
        }
        if (json.has("backgroundImage")) {
            if (json.isNull("backgroundImage")) {
                ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$backgroundImage(null);
            } else {
                ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$backgroundImage((String) json.getString("backgroundImage"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                // JSON null cannot go into a primitive column, so it raises an error instead of
                // storing zero.
                throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
            } else {
                ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("introduction")) {
            if (json.isNull("introduction")) {
                ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$introduction(null);
            } else {
                ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$introduction((String) json.getString("introduction"));
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
            } else {
                ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static RealmSequenceWordsPickerLevel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The streaming variant also creates the row before reading, so fields are written in the
        // order the keys arrive in the stream.
        final RealmSequenceWordsPickerLevel obj = realm.createObject(RealmSequenceWordsPickerLevel.class);
        // Expects the reader to be placed at the start of a JSON object; any other token makes
        // beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed so the reader moves on to the next name;
                    // without it the next nextName call would fail.
                    reader.skipValue();
                    ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("sequence")) {
                // Same null handling for the link: the token is consumed and the link is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$sequence(null);
                } else {
                    // The nested reader call consumes the whole sequence object, leaving the
                    // reader at the next name of this object.
                    RealmSequence sequenceObj = RealmSequenceRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$sequence(sequenceObj);
                }
            } else if (name.equals("wrongWords")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$wrongWords(null);
                } else {
                    ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$wrongWords((String) reader.nextString());
                }
            } else if (name.equals("cursorImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$cursorImage(null);
                } else {
                    ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$cursorImage((String) reader.nextString());
                }
            } else if (name.equals("correctWords")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$correctWords(null);
                } else {
                    ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$correctWords((String) reader.nextString());
                }
            } else if (name.equals("backgroundImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$backgroundImage(null);
                } else {
                    ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$backgroundImage((String) reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing, but the error still stops the whole
                    // read.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
                } else {
                    ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("introduction")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$introduction(null);
                } else {
                    ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$introduction((String) reader.nextString());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
                } else {
                    ((RealmSequenceWordsPickerLevelRealmProxyInterface) obj).realmSet$timestamp((long) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped along with any nested value, so extra JSON fields are
                // ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so a caller reading an array can go on to the next element.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a Realm at the same path, and copies
     * it into this Realm otherwise.
     */
    public static RealmSequenceWordsPickerLevel copyOrUpdate(Realm realm, RealmSequenceWordsPickerLevel object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // Managed objects are tied to the thread of their Realm, so an object from an instance on
        // another thread is refused outright.
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Sameness is decided by file path only; a standalone object, whose realm is null, always
        // goes to copy.
        return (object.realm != null && object.realm.getPath().equals(realm.getPath())) ? object : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies every field from the source object, recursing into the linked
     * sequence through the shared cache.
     */
    public static RealmSequenceWordsPickerLevel copy(Realm realm, RealmSequenceWordsPickerLevel newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        RealmSequenceWordsPickerLevel realmObject = realm.createObject(RealmSequenceWordsPickerLevel.class);
        // The mapping is cached before the link is copied so that a cycle back to this object
        // finds the new row instead of copying it again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmSequenceWordsPickerLevelRealmProxyInterface) realmObject).realmSet$uid(((RealmSequenceWordsPickerLevelRealmProxyInterface) newObject).realmGet$uid());
        RealmSequence sequenceObj = ((RealmSequenceWordsPickerLevelRealmProxyInterface) newObject).realmGet$sequence();
        if (sequenceObj != null) {
            // A sequence already copied during this call is reused, so two levels sharing a
            // sequence still share one row after the copy.
            RealmSequence cachesequence = (RealmSequence) cache.get(sequenceObj);
            if (cachesequence != null) {
                ((RealmSequenceWordsPickerLevelRealmProxyInterface) realmObject).realmSet$sequence(cachesequence);
            } else {
                ((RealmSequenceWordsPickerLevelRealmProxyInterface) realmObject).realmSet$sequence(RealmSequenceRealmProxy.copyOrUpdate(realm, sequenceObj, update, cache));
            }
        } else {
            ((RealmSequenceWordsPickerLevelRealmProxyInterface) realmObject).realmSet$sequence(null);
        }
        ((RealmSequenceWordsPickerLevelRealmProxyInterface) realmObject).realmSet$wrongWords(((RealmSequenceWordsPickerLevelRealmProxyInterface) newObject).realmGet$wrongWords());
        ((RealmSequenceWordsPickerLevelRealmProxyInterface) realmObject).realmSet$cursorImage(((RealmSequenceWordsPickerLevelRealmProxyInterface) newObject).realmGet$cursorImage());
        ((RealmSequenceWordsPickerLevelRealmProxyInterface) realmObject).realmSet$correctWords(((RealmSequenceWordsPickerLevelRealmProxyInterface) newObject).realmGet$correctWords());
        ((RealmSequenceWordsPickerLevelRealmProxyInterface) realmObject).realmSet$backgroundImage(((RealmSequenceWordsPickerLevelRealmProxyInterface) newObject).realmGet$backgroundImage());
        ((RealmSequenceWordsPickerLevelRealmProxyInterface) realmObject).realmSet$position(((RealmSequenceWordsPickerLevelRealmProxyInterface) newObject).realmGet$position());
        ((RealmSequenceWordsPickerLevelRealmProxyInterface) realmObject).realmSet$introduction(((RealmSequenceWordsPickerLevelRealmProxyInterface) newObject).realmGet$introduction());
        ((RealmSequenceWordsPickerLevelRealmProxyInterface) realmObject).realmSet$timestamp(((RealmSequenceWordsPickerLevelRealmProxyInterface) newObject).realmGet$timestamp());
        // The caller gets the new managed object, while the cache keeps the source-to-copy mapping
        // for the rest of the copy.
        return realmObject;
    }

    /**
     * Makes a plain, unmanaged object holding the field values, following the sequence link up to
     * maxDepth and sharing copies through the cache.
     */
    public static RealmSequenceWordsPickerLevel createDetachedCopy(RealmSequenceWordsPickerLevel realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Past the depth limit the link is cut: with maxDepth 0 the level is copied at depth 0,
        // but its sequence is asked for at depth 1, which exceeds 0, so the copy's sequence is
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmSequenceWordsPickerLevel standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached at the same or a deeper depth than before, the cached copy already holds
                // at least as much of the graph, so it is returned as is.
                return (RealmSequenceWordsPickerLevel)cachedObject.object;
            } else {
                standaloneObject = (RealmSequenceWordsPickerLevel)cachedObject.object;
                // Reached closer to the root this time, the copy is refilled and its links may go
                // one level further; recording the smaller depth stops a repeat refill.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new RealmSequenceWordsPickerLevel();
            // Cached before the fields are filled so that a cycle back here returns this object
            // instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        }
        ((RealmSequenceWordsPickerLevelRealmProxyInterface) standaloneObject).realmSet$uid(((RealmSequenceWordsPickerLevelRealmProxyInterface) realmObject).realmGet$uid());
        ((RealmSequenceWordsPickerLevelRealmProxyInterface) standaloneObject).realmSet$sequence(RealmSequenceRealmProxy.createDetachedCopy(((RealmSequenceWordsPickerLevelRealmProxyInterface) realmObject).realmGet$sequence(), currentDepth + 1, maxDepth, cache));
        ((RealmSequenceWordsPickerLevelRealmProxyInterface) standaloneObject).realmSet$wrongWords(((RealmSequenceWordsPickerLevelRealmProxyInterface) realmObject).realmGet$wrongWords());
        ((RealmSequenceWordsPickerLevelRealmProxyInterface) standaloneObject).realmSet$cursorImage(((RealmSequenceWordsPickerLevelRealmProxyInterface) realmObject).realmGet$cursorImage());
        ((RealmSequenceWordsPickerLevelRealmProxyInterface) standaloneObject).realmSet$correctWords(((RealmSequenceWordsPickerLevelRealmProxyInterface) realmObject).realmGet$correctWords());
        ((RealmSequenceWordsPickerLevelRealmProxyInterface) standaloneObject).realmSet$backgroundImage(((RealmSequenceWordsPickerLevelRealmProxyInterface) realmObject).realmGet$backgroundImage());
        ((RealmSequenceWordsPickerLevelRealmProxyInterface) standaloneObject).realmSet$position(((RealmSequenceWordsPickerLevelRealmProxyInterface) realmObject).realmGet$position());
        ((RealmSequenceWordsPickerLevelRealmProxyInterface) standaloneObject).realmSet$introduction(((RealmSequenceWordsPickerLevelRealmProxyInterface) realmObject).realmGet$introduction());
        ((RealmSequenceWordsPickerLevelRealmProxyInterface) standaloneObject).realmSet$timestamp(((RealmSequenceWordsPickerLevelRealmProxyInterface) realmObject).realmGet$timestamp());
        // Returned without any link to the Realm, so it stays readable after the Realm is closed,
        // but changes to it are not stored.
        return standaloneObject;
    }

    @Override
    public String toString() {
        // Checked first because every getter below would throw on an invalid object.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmSequenceWordsPickerLevel = [");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        // Only the type name is printed for a linked sequence, so printing a level never walks
        // into the sequence's own fields.
        stringBuilder.append(realmGet$sequence() != null ? "RealmSequence" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wrongWords:");
        stringBuilder.append(realmGet$wrongWords() != null ? realmGet$wrongWords() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cursorImage:");
        stringBuilder.append(realmGet$cursorImage() != null ? realmGet$cursorImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{correctWords:");
        stringBuilder.append(realmGet$correctWords() != null ? realmGet$correctWords() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundImage:");
        stringBuilder.append(realmGet$backgroundImage() != null ? realmGet$backgroundImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        // Primitive fields are printed straight away since they can never be null.
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{introduction:");
        stringBuilder.append(realmGet$introduction() != null ? realmGet$introduction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Identity is built from the Realm path, the table name and the row index, the same three
        // values equals compares.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long index = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its upper and lower halves; for index 5 the
        // upper half is zero, so this adds 5.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means only two proxies of this class can be equal, never a
        // standalone model object.
        if (o == null || getClass() != o.getClass()) return false;

        RealmSequenceWordsPickerLevelRealmProxy aRealmSequenceWordsPickerLevel = (RealmSequenceWordsPickerLevelRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmSequenceWordsPickerLevel.realm.getPath();
        // Objects from different Realm files are never equal, even when they sit in the same table
        // at the same row index.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmSequenceWordsPickerLevel.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal path and table still need the same row index; two proxies of one row are equal
        // even if they are separate Java objects.
        if (row.getIndex() != aRealmSequenceWordsPickerLevel.row.getIndex()) return false;

        return true;
    }

}
