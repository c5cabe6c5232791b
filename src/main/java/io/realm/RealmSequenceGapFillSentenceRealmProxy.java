/*
 * Maps the RealmSequenceGapFillSentence model onto a Realm table of nine columns: four nullable
 * strings, a link to a RealmSequence row, and four non-null primitives. initTable creates or finds
 * that table, and validateTable checks an existing file against it and returns the column indexes.
 * A proxy holds those indexes and uses them in every realmGet$ and realmSet$ accessor to read or
 * write its row. The static factories build managed objects from a JSONObject, from a JsonReader
 * stream or from another object, and createDetachedCopy builds a plain object from a managed one.
 * Each of these paths hands the sequence link to RealmSequenceRealmProxy, and equals and hashCode
 * identify a proxy by Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceGapFillSentence;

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
 * Proxy for one managed row: the realm and row it reads through are inherited, not declared here,
 * and each accessor below replaces plain field access with row access.
 */
public class RealmSequenceGapFillSentenceRealmProxy extends RealmSequenceGapFillSentence
        implements RealmObjectProxy, RealmSequenceGapFillSentenceRealmProxyInterface {

    /**
     * Holds the column index of each model field in one table. Indexes are looked up by field
     * name, so accessors keep working whatever physical order the columns have in the file.
     */
    static final class RealmSequenceGapFillSentenceColumnInfo extends ColumnInfo {

        public final long sentenceIndex;
        public final long rightAnswerIndex;
        public final long uidIndex;
        public final long sequenceIndex;
        public final long positionIndex;
        public final long otherAnswersIndex;
        public final long rightAnsweredIndex;
        public final long presentedCountIndex;
        public final long timestampIndex;

        RealmSequenceGapFillSentenceColumnInfo(String path, Table table) {
            // Sized for the nine fields. Each index is resolved with getValidColumnIndex from the
            // file path, the table and the class name, then recorded under its field name.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.sentenceIndex = getValidColumnIndex(path, table, "RealmSequenceGapFillSentence", "sentence");
            indicesMap.put("sentence", this.sentenceIndex);

            this.rightAnswerIndex = getValidColumnIndex(path, table, "RealmSequenceGapFillSentence", "rightAnswer");
            indicesMap.put("rightAnswer", this.rightAnswerIndex);

            this.uidIndex = getValidColumnIndex(path, table, "RealmSequenceGapFillSentence", "uid");
            indicesMap.put("uid", this.uidIndex);

            this.sequenceIndex = getValidColumnIndex(path, table, "RealmSequenceGapFillSentence", "sequence");
            indicesMap.put("sequence", this.sequenceIndex);

            this.positionIndex = getValidColumnIndex(path, table, "RealmSequenceGapFillSentence", "position");
            indicesMap.put("position", this.positionIndex);

            this.otherAnswersIndex = getValidColumnIndex(path, table, "RealmSequenceGapFillSentence", "otherAnswers");
            indicesMap.put("otherAnswers", this.otherAnswersIndex);

            this.rightAnsweredIndex = getValidColumnIndex(path, table, "RealmSequenceGapFillSentence", "rightAnswered");
            indicesMap.put("rightAnswered", this.rightAnsweredIndex);

            this.presentedCountIndex = getValidColumnIndex(path, table, "RealmSequenceGapFillSentence", "presentedCount");
            indicesMap.put("presentedCount", this.presentedCountIndex);

            this.timestampIndex = getValidColumnIndex(path, table, "RealmSequenceGapFillSentence", "timestamp");
            indicesMap.put("timestamp", this.timestampIndex);

            // Hands the finished name-to-index map to the base ColumnInfo, and only after all nine
            // lookups have succeeded.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared column indexes for this table, set once in the constructor and read by every
     * accessor.
     */
    private final RealmSequenceGapFillSentenceColumnInfo columnInfo;
    /**
     * Field names in the same order as the columns added in initTable. The list is wrapped
     * unmodifiable, so getFieldNames can return it directly without callers being able to change
     * it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("sentence");
        fieldNames.add("rightAnswer");
        fieldNames.add("uid");
        fieldNames.add("sequence");
        fieldNames.add("position");
        fieldNames.add("otherAnswers");
        fieldNames.add("rightAnswered");
        fieldNames.add("presentedCount");
        fieldNames.add("timestamp");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    RealmSequenceGapFillSentenceRealmProxy(ColumnInfo columnInfo) {
        // The cast throws ClassCastException if the ColumnInfo belongs to another model class, so
        // the caller must pass the info for this table.
        this.columnInfo = (RealmSequenceGapFillSentenceColumnInfo) columnInfo;
    }

    /**
     * Each accessor calls realm.checkIfValid before touching row, so reads and writes only go
     * through a Realm that passes that check.
     */
    public String realmGet$sentence() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.sentenceIndex);
    }

    public void realmSet$sentence(String value) {
        realm.checkIfValid();
        // A null String is written with setNull rather than setString. That is only allowed
        // because initTable creates the string columns as nullable and validateTable insists on
        // it.
        if (value == null) {
            row.setNull(columnInfo.sentenceIndex);
        } else {
            row.setString(columnInfo.sentenceIndex, (String) value);
        }
    }

    /**
     * Same pattern as sentence, against the rightAnswer column.
     */
    public String realmGet$rightAnswer() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.rightAnswerIndex);
    }

    public void realmSet$rightAnswer(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.rightAnswerIndex);
        } else {
            row.setString(columnInfo.rightAnswerIndex, (String) value);
        }
    }

    /**
     * Same pattern as sentence, against the uid column.
     */
    public String realmGet$uid() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    public void realmSet$uid(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
        } else {
            row.setString(columnInfo.uidIndex, (String) value);
        }
    }

    public RealmSequence realmGet$sequence() {
        realm.checkIfValid();
        // An empty link yields null directly, so realm.get is never asked to build an object for a
        // missing row.
        if (row.isNullLink(columnInfo.sequenceIndex)) {
            return null;
        }
        // The link column stores only a row index in the RealmSequence table; realm.get turns that
        // index into a RealmSequence object of this Realm.
        return (com.cylelix.lom.data.model.realm.RealmSequence) realm.get(com.cylelix.lom.data.model.realm.RealmSequence.class, row.getLink(columnInfo.sequenceIndex));
    }

    public void realmSet$sequence(RealmSequence value) {
        realm.checkIfValid();
        // Null clears the link instead of pointing it at a row.
        if (value == null) {
            row.nullifyLink(columnInfo.sequenceIndex);
        } else {
            // The link is stored as value.row.getIndex(), so the value must be a valid managed
            // object of this very Realm. A row index taken from an unmanaged object or from
            // another Realm would not name the intended row here.
            if (!value.isValid()) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (value.realm != this.realm) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.setLink(columnInfo.sequenceIndex, value.row.getIndex());
        }
    }

    /**
     * The column holds a long and is narrowed to int on read. For example, a stored 4294967297
     * (2^32 + 1) would come back as 1. Values written through realmSet$position always fit, since
     * they start as int.
     */
    public int realmGet$position() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.positionIndex);
    }

    public void realmSet$position(int value) {
        realm.checkIfValid();
        // Widening int to long loses nothing, so any int round-trips unchanged through the column.
        row.setLong(columnInfo.positionIndex, (long) value);
    }

    /**
     * Same nullable-string pattern as sentence, against the otherAnswers column.
     */
    public String realmGet$otherAnswers() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.otherAnswersIndex);
    }

    public void realmSet$otherAnswers(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.otherAnswersIndex);
        } else {
            row.setString(columnInfo.otherAnswersIndex, (String) value);
        }
    }

    public boolean realmGet$rightAnswered() {
        realm.checkIfValid();
        // Boolean column created non-nullable, so there is no null case to handle here.
        return (boolean) row.getBoolean(columnInfo.rightAnsweredIndex);
    }

    public void realmSet$rightAnswered(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.rightAnsweredIndex, (boolean) value);
    }

    public int realmGet$presentedCount() {
        realm.checkIfValid();
        // Same long-to-int narrowing as position: only values that fit in an int come back
        // unchanged.
        return (int) row.getLong(columnInfo.presentedCountIndex);
    }

    public void realmSet$presentedCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.presentedCountIndex, (long) value);
    }

    public long realmGet$timestamp() {
        realm.checkIfValid();
        // Stored and returned as long, so the full long range round-trips without narrowing.
        return (long) row.getLong(columnInfo.timestampIndex);
    }

    public void realmSet$timestamp(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.timestampIndex, (long) value);
    }

    /**
     * Creates the table and its nine columns only when the table is absent. An existing table is
     * returned as it stands, with no checks; checking is validateTable's job.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmSequenceGapFillSentence")) {
            Table table = transaction.getTable("class_RealmSequenceGapFillSentence");
            // The third argument is nullability: true for the String columns here, false for the
            // primitive columns below. validateTable requires exactly these settings.
            table.addColumn(RealmFieldType.STRING, "sentence", true);
            table.addColumn(RealmFieldType.STRING, "rightAnswer", true);
            table.addColumn(RealmFieldType.STRING, "uid", true);
            // addColumnLink needs the target table to exist, so RealmSequence's table is created
            // first when missing. The order matters: adding the link column before this would have
            // no table to point at.
            if (!transaction.hasTable("class_RealmSequence")) {
                RealmSequenceRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "sequence", transaction.getTable("class_RealmSequence"));
            // Non-nullable because the model field is a primitive int with no null value.
            table.addColumn(RealmFieldType.INTEGER, "position", false);
            table.addColumn(RealmFieldType.STRING, "otherAnswers", true);
            table.addColumn(RealmFieldType.BOOLEAN, "rightAnswered", false);
            table.addColumn(RealmFieldType.INTEGER, "presentedCount", false);
            table.addColumn(RealmFieldType.INTEGER, "timestamp", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_RealmSequenceGapFillSentence");
    }

    /**
     * Checks an existing file in a fixed order: the table exists, it has exactly nine columns, and
     * then each field in turn for presence, type and nullability. The first mismatch throws
     * RealmMigrationNeededException carrying the file path, and only a fully matching table
     * returns its ColumnInfo.
     */
    public static RealmSequenceGapFillSentenceColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmSequenceGapFillSentence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmSequenceGapFillSentence class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmSequenceGapFillSentence");
        // Exact count check. A table with ten columns fails here even if all nine expected names
        // are present; one with eight fails before any name is examined.
        if (table.getColumnCount() != 9) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 9 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reads the name and type of columns 0 to 8 into a map. Reading exactly nine is in range
        // only because the count check above has passed.
        for (long i = 0; i < 9; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // ColumnInfo is built before the per-field checks because the nullability checks below
        // need the resolved column indexes.
        final RealmSequenceGapFillSentenceColumnInfo columnInfo = new RealmSequenceGapFillSentenceColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("sentence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sentence' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sentence") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sentence' in existing Realm file.");
        }
        // String columns must be nullable, matching initTable, because the setters write null with
        // setNull.
        if (!table.isColumnNullable(columnInfo.sentenceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sentence' is required. Either set @Required to field 'sentence' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("rightAnswer")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'rightAnswer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rightAnswer") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'rightAnswer' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.rightAnswerIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'rightAnswer' is required. Either set @Required to field 'rightAnswer' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("sequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequence' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sequence") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequence' for field 'sequence'");
        }
        // The link is accepted only if class_RealmSequence exists and the table the sequence
        // column points to has the same schema as that table.
        if (!transaction.hasTable("class_RealmSequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequence' for field 'sequence'");
        }
        Table table_2 = transaction.getTable("class_RealmSequence");
        if (!table.getLinkTarget(columnInfo.sequenceIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'sequence': '" + table.getLinkTarget(columnInfo.sequenceIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        // Primitive columns must not be nullable, since an int field has no value to read a stored
        // null into.
        if (table.isColumnNullable(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("otherAnswers")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'otherAnswers' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("otherAnswers") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'otherAnswers' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.otherAnswersIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'otherAnswers' is required. Either set @Required to field 'otherAnswers' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("rightAnswered")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'rightAnswered' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rightAnswered") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'rightAnswered' in existing Realm file.");
        }
        // Same non-null rule for the boolean column.
        if (table.isColumnNullable(columnInfo.rightAnsweredIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'rightAnswered' does support null values in the existing Realm file. Use corresponding boxed type for field 'rightAnswered' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("presentedCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'presentedCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("presentedCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'presentedCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.presentedCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'presentedCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'presentedCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
        }
        // Same non-null rule for the long timestamp column.
        if (table.isColumnNullable(columnInfo.timestampIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Reached only after all nine fields pass. The returned ColumnInfo is of the type the
        // proxy constructor casts to.
        return columnInfo;
    }

    /**
     * Same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RealmSequenceGapFillSentence";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always makes a new row with createObject, then sets only the keys present in json. The
     * update flag is used only when creating the nested sequence.
     */
    @SuppressWarnings("cast")
    public static RealmSequenceGapFillSentence createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmSequenceGapFillSentence obj = realm.createObject(RealmSequenceGapFillSentence.class);
        // has and isNull are told apart. A missing key leaves the field as createObject made it,
        // while an explicit JSON null clears a nullable field.
        if (json.has("sentence")) {
            if (json.isNull("sentence")) {
                ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$sentence(null);
            } else {
                ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$sentence((String) json.getString("sentence"));
            }
        }
        // Same present-or-null handling for rightAnswer.
        if (json.has("rightAnswer")) {
            if (json.isNull("rightAnswer")) {
                ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$rightAnswer(null);
            } else {
                ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$rightAnswer((String) json.getString("rightAnswer"));
            }
        }
        // Same present-or-null handling for uid.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        // A null sequence clears the link; a JSON object is first turned into a RealmSequence.
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$sequence(null);
            } else {
                // The nested JSON object is built by RealmSequence's own proxy with the same realm
                // and update flag, and the result is then linked.
                RealmSequence sequenceObj = RealmSequenceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sequence"), update);
                ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$sequence(sequenceObj);
            }
        }
        // Primitive fields accept no JSON null: an explicit null throws IllegalArgumentException
        // instead of picking a default.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
            } else {
                ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        // Nullable string, so JSON null is stored as null.
        if (json.has("otherAnswers")) {
            if (json.isNull("otherAnswers")) {
                ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$otherAnswers(null);
            } else {
                ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$otherAnswers((String) json.getString("otherAnswers"));
            }
        }
        // Same null-rejecting rule as position, for the boolean field.
        if (json.has("rightAnswered")) {
            if (json.isNull("rightAnswered")) {
                throw new IllegalArgumentException("Trying to set non-nullable field rightAnswered to null.");
            } else {
                ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$rightAnswered((boolean) json.getBoolean("rightAnswered"));
            }
        }
        // Same null-rejecting rule as position.
        if (json.has("presentedCount")) {
            if (json.isNull("presentedCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field presentedCount to null.");
            } else {
                ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$presentedCount((int) json.getInt("presentedCount"));
            }
        }
        // Same null-rejecting rule, read as long so the full range is kept.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
            } else {
                ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        // Returns the managed object made at the start, with every present key applied.
        return obj;
    }

    /**
     * Reads one JSON object from the stream and sets fields as their names appear, in any order. A
     * repeated name calls the setter again, so the later value wins. For example, "position":1
     * followed by "position":4 leaves 4.
     */
    @SuppressWarnings("cast")
    public static RealmSequenceGapFillSentence createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row is created before reading begins, so fields are written straight into it as the
        // stream is consumed.
        RealmSequenceGapFillSentence obj = realm.createObject(RealmSequenceGapFillSentence.class);
        // The reader must be positioned at the start of an object; beginObject consumes the
        // opening brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sentence")) {
                // Peeks before reading. A null token still has to be consumed with skipValue, or
                // the next nextName call would find an unread value in its way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$sentence(null);
                } else {
                    ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$sentence((String) reader.nextString());
                }
            } else if (name.equals("rightAnswer")) {
                // Same null-token handling for rightAnswer.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$rightAnswer(null);
                } else {
                    ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$rightAnswer((String) reader.nextString());
                }
            } else if (name.equals("uid")) {
                // Same null-token handling for uid.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("sequence")) {
                // A null link is consumed and clears the link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$sequence(null);
                } else {
                    // The nested parse consumes the whole nested object from the same reader,
                    // leaving it just before the next name of this object.
                    RealmSequence sequenceObj = RealmSequenceRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$sequence(sequenceObj);
                }
            } else if (name.equals("position")) {
                // The null token is consumed before throwing, so the reader is not left mid-value,
                // but parsing stops with IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
                } else {
                    ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("otherAnswers")) {
                // Same null-token handling for otherAnswers.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$otherAnswers(null);
                } else {
                    ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$otherAnswers((String) reader.nextString());
                }
            } else if (name.equals("rightAnswered")) {
                // Same null-rejecting rule as position, for the boolean field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field rightAnswered to null.");
                } else {
                    ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$rightAnswered((boolean) reader.nextBoolean());
                }
            } else if (name.equals("presentedCount")) {
                // Same null-rejecting rule as position.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field presentedCount to null.");
                } else {
                    ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$presentedCount((int) reader.nextInt());
                }
            } else if (name.equals("timestamp")) {
                // Same null-rejecting rule as position, read with nextLong.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
                } else {
                    ((RealmSequenceGapFillSentenceRealmProxyInterface) obj).realmSet$timestamp((long) reader.nextLong());
                }
            } else {
                // Names with no matching field are skipped, and skipValue consumes their whole
                // value, nested arrays and objects included.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject, leaving the reader after it for the caller.
        reader.endObject();
        return obj;
    }

    /**
     * Objects tied to a Realm on another thread are rejected. An object already in a Realm with
     * the same path is returned unchanged, and anything else, including an unmanaged object with a
     * null realm, is copied.
     */
    public static RealmSequenceGapFillSentence copyOrUpdate(Realm realm, RealmSequenceGapFillSentence object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Makes a new row and copies every field into it. The source is put in the cache before links
     * are followed, so a chain that leads back to this object reuses the new row instead of
     * copying it again.
     */
    public static RealmSequenceGapFillSentence copy(Realm realm, RealmSequenceGapFillSentence newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        RealmSequenceGapFillSentence realmObject = realm.createObject(RealmSequenceGapFillSentence.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmSequenceGapFillSentenceRealmProxyInterface) realmObject).realmSet$sentence(((RealmSequenceGapFillSentenceRealmProxyInterface) newObject).realmGet$sentence());
        ((RealmSequenceGapFillSentenceRealmProxyInterface) realmObject).realmSet$rightAnswer(((RealmSequenceGapFillSentenceRealmProxyInterface) newObject).realmGet$rightAnswer());
        ((RealmSequenceGapFillSentenceRealmProxyInterface) realmObject).realmSet$uid(((RealmSequenceGapFillSentenceRealmProxyInterface) newObject).realmGet$uid());
        // For the link, the cache is checked first so a sequence already copied in this pass is
        // shared. Otherwise RealmSequenceRealmProxy.copyOrUpdate copies it or returns it as is if
        // it already lives in this Realm.
        RealmSequence sequenceObj = ((RealmSequenceGapFillSentenceRealmProxyInterface) newObject).realmGet$sequence();
        if (sequenceObj != null) {
            RealmSequence cachesequence = (RealmSequence) cache.get(sequenceObj);
            if (cachesequence != null) {
                ((RealmSequenceGapFillSentenceRealmProxyInterface) realmObject).realmSet$sequence(cachesequence);
            }
            else {
                ((RealmSequenceGapFillSentenceRealmProxyInterface) realmObject).realmSet$sequence(RealmSequenceRealmProxy.copyOrUpdate(realm, sequenceObj, update, cache));
            }
        }
        else {
            ((RealmSequenceGapFillSentenceRealmProxyInterface) realmObject).realmSet$sequence(null);
        }
        ((RealmSequenceGapFillSentenceRealmProxyInterface) realmObject).realmSet$position(((RealmSequenceGapFillSentenceRealmProxyInterface) newObject).realmGet$position());
        ((RealmSequenceGapFillSentenceRealmProxyInterface) realmObject).realmSet$otherAnswers(((RealmSequenceGapFillSentenceRealmProxyInterface) newObject).realmGet$otherAnswers());
        ((RealmSequenceGapFillSentenceRealmProxyInterface) realmObject).realmSet$rightAnswered(((RealmSequenceGapFillSentenceRealmProxyInterface) newObject).realmGet$rightAnswered());
        ((RealmSequenceGapFillSentenceRealmProxyInterface) realmObject).realmSet$presentedCount(((RealmSequenceGapFillSentenceRealmProxyInterface) newObject).realmGet$presentedCount());
        ((RealmSequenceGapFillSentenceRealmProxyInterface) realmObject).realmSet$timestamp(((RealmSequenceGapFillSentenceRealmProxyInterface) newObject).realmGet$timestamp());
        // Returns the new managed object; the caller's cache now maps the source to it.
        return realmObject;
    }

    /**
     * Builds an unmanaged RealmSequenceGapFillSentence from a managed one. The cache maps each
     * source object to its copy and to the smallest depth it was reached at.
     */
    public static RealmSequenceGapFillSentence createDetachedCopy(RealmSequenceGapFillSentence realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        RealmSequenceGapFillSentence standaloneObject;
        // Copies only while currentDepth does not exceed maxDepth. The sequence link is requested
        // at currentDepth + 1, so with maxDepth 0 this object is copied at depth 0 and the link
        // call receives depth 1.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                // Reached again at the same or a greater depth than before, so the earlier copy
                // already went at least as deep and is returned as is. For example, a copy cached
                // at minDepth 1 and met again at depth 2 is returned unchanged.
                if (currentDepth >= cachedObject.minDepth) {
                    return (com.cylelix.lom.data.model.realm.RealmSequenceGapFillSentence) cachedObject.object;
                }
                // Reached now at a shallower depth than before. The same standalone object is
                // refilled and minDepth lowered, so its link is copied again with more depth left:
                // cached at 2 and met at 0, minDepth becomes 0.
                standaloneObject = (RealmSequenceGapFillSentence) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            else {
                // The first visit creates the plain object and caches it at the current depth
                // before the fields are copied.
                standaloneObject = new RealmSequenceGapFillSentence();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
            }
            ((RealmSequenceGapFillSentenceRealmProxyInterface) standaloneObject).realmSet$sentence(((RealmSequenceGapFillSentenceRealmProxyInterface) realmObject).realmGet$sentence());
            ((RealmSequenceGapFillSentenceRealmProxyInterface) standaloneObject).realmSet$rightAnswer(((RealmSequenceGapFillSentenceRealmProxyInterface) realmObject).realmGet$rightAnswer());
            ((RealmSequenceGapFillSentenceRealmProxyInterface) standaloneObject).realmSet$uid(((RealmSequenceGapFillSentenceRealmProxyInterface) realmObject).realmGet$uid());
            ((RealmSequenceGapFillSentenceRealmProxyInterface) standaloneObject).realmSet$sequence(RealmSequenceRealmProxy.createDetachedCopy(((RealmSequenceGapFillSentenceRealmProxyInterface) realmObject).realmGet$sequence(), currentDepth + 1, maxDepth, cache));
            ((RealmSequenceGapFillSentenceRealmProxyInterface) standaloneObject).realmSet$position(((RealmSequenceGapFillSentenceRealmProxyInterface) realmObject).realmGet$position());
            ((RealmSequenceGapFillSentenceRealmProxyInterface) standaloneObject).realmSet$otherAnswers(((RealmSequenceGapFillSentenceRealmProxyInterface) realmObject).realmGet$otherAnswers());
            ((RealmSequenceGapFillSentenceRealmProxyInterface) standaloneObject).realmSet$rightAnswered(((RealmSequenceGapFillSentenceRealmProxyInterface) realmObject).realmGet$rightAnswered());
            ((RealmSequenceGapFillSentenceRealmProxyInterface) standaloneObject).realmSet$presentedCount(((RealmSequenceGapFillSentenceRealmProxyInterface) realmObject).realmGet$presentedCount());
            ((RealmSequenceGapFillSentenceRealmProxyInterface) standaloneObject).realmSet$timestamp(((RealmSequenceGapFillSentenceRealmProxyInterface) realmObject).realmGet$timestamp());
            // The sequence field holds whatever RealmSequenceRealmProxy.createDetachedCopy
            // returned for depth + 1.
            return standaloneObject;
        }
        // Null comes back both for a null input and once the depth limit is passed, and it becomes
        // the link value in the caller's copy.
        return null;
    }

    /**
     * An invalid proxy prints "Invalid object". Otherwise each field is printed as {name:value} in
     * column order, for example "RealmSequenceGapFillSentence =
     * [{sentence:null},{rightAnswer:...}]".
     */
    @Override
    public String toString() {
        // Checked first because the getters below would fail on an invalid object.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmSequenceGapFillSentence = [");
        stringBuilder.append("{sentence:");
        stringBuilder.append(realmGet$sentence() != null ? realmGet$sentence() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rightAnswer:");
        stringBuilder.append(realmGet$rightAnswer() != null ? realmGet$rightAnswer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        // Prints only the type name or "null" for the link, so the linked RealmSequence's contents
        // are not expanded into this string.
        stringBuilder.append(realmGet$sequence() != null ? "RealmSequence" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{otherAnswers:");
        stringBuilder.append(realmGet$otherAnswers() != null ? realmGet$otherAnswers() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rightAnswered:");
        stringBuilder.append(realmGet$rightAnswered());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{presentedCount:");
        stringBuilder.append(realmGet$presentedCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the same three values equals compares, so equal proxies always produce equal
     * hashes.
     */
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Starts at 17 and multiplies by 31 per part, and a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For example, index 4294967301 (2^32 + 5): the index
        // shifted right by 32 is 1, and XOR gives 2^32 + 4, which the int cast turns into 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm path, same table name and
     * same row index. Field contents are never compared, so two rows holding identical values are
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged RealmSequenceGapFillSentence is never equal
        // to a proxy, even with matching values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmSequenceGapFillSentenceRealmProxy aRealmSequenceGapFillSentence = (RealmSequenceGapFillSentenceRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmSequenceGapFillSentence.realm.getPath();
        // Compares without risking a null dereference: two null paths count as equal, while null
        // against non-null counts as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmSequenceGapFillSentence.row.getTable().getName();
        // Same null-aware comparison for the table name.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last and cheapest check, reached only after path and table already match.
        if (row.getIndex() != aRealmSequenceGapFillSentence.row.getIndex()) return false;

        return true;
    }

}
