/*
 * Maps the RealmUnlockCondition model onto one row of a Realm table, using the inherited realm and
 * row fields as shared state. Every realmGet$/realmSet$ accessor checks the Realm, then reads or
 * writes one column by a numeric index held in the nested column-info object. The static helpers
 * cover the rest of an object's life: initTable creates the schema, and validateTable checks an
 * existing file and returns the column info the constructor needs. Other helpers build managed
 * objects from JSON objects or streams, copy unmanaged object graphs into a Realm, and make
 * standalone copies down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmCoaching;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.model.realm.RealmUnlockCondition;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RealmUnlockConditionRealmProxy extends RealmUnlockCondition
    implements RealmObjectProxy, RealmUnlockConditionRealmProxyInterface {

    /**
     * Resolves the position of each of the eleven columns once, by field name, so accessors index
     * the row by number instead of searching by name on every read or write.
     */
    static final class RealmUnlockConditionColumnInfo extends ColumnInfo {

        public final long uidIndex;
        public final long triggeredIndex;
        public final long dataIndex;
        public final long unlockedCoachingIndex;
        public final long unlockedSequenceIndex;
        public final long trainingIndex;
        public final long coachingsIndex;
        public final long typeIndex;
        public final long sequencesIndex;
        public final long serverConfiguredIndex;
        public final long timestampIndex;

        RealmUnlockConditionColumnInfo(String path, Table table) {
            // The map is sized for the eleven fields and records name to index. It is built
            // alongside the final fields so that both views of the column layout agree.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(11);
            this.uidIndex = getValidColumnIndex(path, table, "RealmUnlockCondition", "uid");
            indicesMap.put("uid", this.uidIndex);
            this.triggeredIndex = getValidColumnIndex(path, table, "RealmUnlockCondition", "triggered");
            indicesMap.put("triggered", this.triggeredIndex);
            this.dataIndex = getValidColumnIndex(path, table, "RealmUnlockCondition", "data");
            indicesMap.put("data", this.dataIndex);
            this.unlockedCoachingIndex = getValidColumnIndex(path, table, "RealmUnlockCondition", "unlockedCoaching");
            indicesMap.put("unlockedCoaching", this.unlockedCoachingIndex);
            this.unlockedSequenceIndex = getValidColumnIndex(path, table, "RealmUnlockCondition", "unlockedSequence");
            indicesMap.put("unlockedSequence", this.unlockedSequenceIndex);
            this.trainingIndex = getValidColumnIndex(path, table, "RealmUnlockCondition", "training");
            indicesMap.put("training", this.trainingIndex);
            this.coachingsIndex = getValidColumnIndex(path, table, "RealmUnlockCondition", "coachings");
            indicesMap.put("coachings", this.coachingsIndex);
            this.typeIndex = getValidColumnIndex(path, table, "RealmUnlockCondition", "type");
            indicesMap.put("type", this.typeIndex);
            this.sequencesIndex = getValidColumnIndex(path, table, "RealmUnlockCondition", "sequences");
            indicesMap.put("sequences", this.sequencesIndex);
            this.serverConfiguredIndex = getValidColumnIndex(path, table, "RealmUnlockCondition", "serverConfigured");
            indicesMap.put("serverConfigured", this.serverConfiguredIndex);
            this.timestampIndex = getValidColumnIndex(path, table, "RealmUnlockCondition", "timestamp");
            indicesMap.put("timestamp", this.timestampIndex);

            // Hands the finished name-to-index map to the base class. It runs after the eleven
            // lookups, so the map is complete when it is stored.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once in the constructor and shared by every accessor; it is the cast form of the
     * ColumnInfo produced by validateTable.
     */
    private final RealmUnlockConditionColumnInfo columnInfo;

    /**
     * Lazily created wrappers around the row's link lists, kept so that repeated getter calls
     * return the same RealmList instance instead of wrapping the LinkView again.
     */
    private RealmList<RealmCoaching> coachingsRealmList;
    private RealmList<RealmSequence> sequencesRealmList;

    /**
     * The field order here matches the column order created in initTable. The list is wrapped
     * unmodifiable so callers of getFieldNames cannot alter the shared static copy.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uid");
        fieldNames.add("triggered");
        fieldNames.add("data");
        fieldNames.add("unlockedCoaching");
        fieldNames.add("unlockedSequence");
        fieldNames.add("training");
        fieldNames.add("coachings");
        fieldNames.add("type");
        fieldNames.add("sequences");
        fieldNames.add("serverConfigured");
        fieldNames.add("timestamp");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Expects the column info returned by validateTable; a ColumnInfo of another subclass fails
     * the cast with ClassCastException. The realm and row fields are not set here and must be in
     * place before any accessor runs.
     */
    RealmUnlockConditionRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmUnlockConditionColumnInfo) columnInfo;
    }

    /**
     * Each getter first calls realm.checkIfValid, so reading after the Realm is closed or from a
     * wrong state fails before the row is touched.
     */
    @Override
    public String realmGet$uid() {
        realm.checkIfValid();
        return row.getString(columnInfo.uidIndex);
    }

    /**
     * A null string is written as a column null rather than rejected. This relies on initTable
     * creating uid as nullable and on validateTable rejecting files where it is not.
     */
    @Override
    public void realmSet$uid(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, value);
    }

    /**
     * Boolean column, created non-nullable, so there is no null path in either direction.
     */
    @Override
    public boolean realmGet$triggered() {
        realm.checkIfValid();
        return row.getBoolean(columnInfo.triggeredIndex);
    }

    @Override
    public void realmSet$triggered(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.triggeredIndex, value);
    }

    /**
     * Same null handling as uid: data is a nullable string column, and a null argument to the
     * setter clears the cell.
     */
    @Override
    public String realmGet$data() {
        realm.checkIfValid();
        return row.getString(columnInfo.dataIndex);
    }

    @Override
    public void realmSet$data(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.dataIndex);
            return;
        }
        row.setString(columnInfo.dataIndex, value);
    }

    /**
     * A null link returns null; otherwise the linked row index is turned back into a RealmCoaching
     * object through realm.get, so each call yields a fresh object for the same row.
     */
    @Override
    public RealmCoaching realmGet$unlockedCoaching() {
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.unlockedCoachingIndex)) {
            return null;
        }
        return realm.get(RealmCoaching.class, row.getLink(columnInfo.unlockedCoachingIndex));
    }

    /**
     * A null value clears the link. Any other value must be a valid managed object whose realm is
     * the very same instance as this one, compared by reference, so an object from a second
     * instance on the same file is rejected. Only the target's row index is stored.
     */
    @Override
    public void realmSet$unlockedCoaching(RealmCoaching value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.unlockedCoachingIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.unlockedCoachingIndex, value.row.getIndex());
    }

    /**
     * Same link-reading pattern as unlockedCoaching, against the RealmSequence table.
     */
    @Override
    public RealmSequence realmGet$unlockedSequence() {
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.unlockedSequenceIndex)) {
            return null;
        }
        return realm.get(RealmSequence.class, row.getLink(columnInfo.unlockedSequenceIndex));
    }

    /**
     * Same rules as the unlockedCoaching setter: null clears the link, an invalid or foreign-Realm
     * value throws IllegalArgumentException, and otherwise the target row index is stored.
     */
    @Override
    public void realmSet$unlockedSequence(RealmSequence value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.unlockedSequenceIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.unlockedSequenceIndex, value.row.getIndex());
    }

    /**
     * Reads the training link and resolves it to a RealmTraining object, or null when the link is
     * empty.
     */
    @Override
    public RealmTraining realmGet$training() {
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.trainingIndex)) {
            return null;
        }
        return realm.get(RealmTraining.class, row.getLink(columnInfo.trainingIndex));
    }

    /**
     * Validates the RealmTraining argument as in the other link setters before storing its row
     * index; nothing is written when it throws.
     */
    @Override
    public void realmSet$training(RealmTraining value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.trainingIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.trainingIndex, value.row.getIndex());
    }

    /**
     * On first call, wraps the row's LinkView in a RealmList and caches it in coachingsRealmList.
     * Later calls return the cached wrapper, so adds made through it are seen by every caller
     * holding it.
     */
    @Override
    public RealmList<RealmCoaching> realmGet$coachings() {
        realm.checkIfValid();
        if (coachingsRealmList != null) {
            return coachingsRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.coachingsIndex);
            coachingsRealmList = new RealmList<RealmCoaching>(RealmCoaching.class, linkView, realm);
            return coachingsRealmList;
        }
    }

    /**
     * Clears the stored links before looking at value, so null or an empty list both leave the
     * list empty. Elements are checked one at a time. If the second of [a, b] belongs to another
     * Realm, the exception comes after a was added, so the list holds just a.
     */
    @Override
    public void realmSet$coachings(RealmList<RealmCoaching> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.coachingsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : value) {
            if (!(linkedObject.isValid())) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }

            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }

            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * The column stores a long and it is narrowed to int here. A stored value that does not fit
     * wraps; for example, 4294967301 (2^32 + 5) reads back as 5.
     */
    @Override
    public int realmGet$type() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.typeIndex);
    }

    /**
     * The int widens to long without loss, so values written through this setter always read back
     * unchanged.
     */
    @Override
    public void realmSet$type(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.typeIndex, value);
    }

    /**
     * Same lazy, cached wrapping as realmGet$coachings, for the sequences link list.
     */
    @Override
    public RealmList<RealmSequence> realmGet$sequences() {
        realm.checkIfValid();
        if (sequencesRealmList != null) {
            return sequencesRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.sequencesIndex);
            sequencesRealmList = new RealmList<RealmSequence>(RealmSequence.class, linkView, realm);
            return sequencesRealmList;
        }
    }

    /**
     * Same replace-all behaviour as realmSet$coachings: existing links are cleared first, then
     * each element is validated and appended in order.
     */
    @Override
    public void realmSet$sequences(RealmList<RealmSequence> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.sequencesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : value) {
            if (!(linkedObject.isValid())) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }

            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }

            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Non-nullable boolean column; validateTable rejects a file where it allows nulls.
     */
    @Override
    public boolean realmGet$serverConfigured() {
        realm.checkIfValid();
        return row.getBoolean(columnInfo.serverConfiguredIndex);
    }

    @Override
    public void realmSet$serverConfigured(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.serverConfiguredIndex, value);
    }

    /**
     * The timestamp is stored as a 64-bit integer and returned unchanged.
     */
    @Override
    public long realmGet$timestamp() {
        realm.checkIfValid();
        return row.getLong(columnInfo.timestampIndex);
    }

    @Override
    public void realmSet$timestamp(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.timestampIndex, value);
    }

    /**
     * Creates the table and its eleven columns in FIELD_NAMES order when the table is absent. The
     * third addColumn argument marks string columns nullable and primitive columns not nullable.
     * If the table already exists it is returned untouched, and its layout is checked separately
     * by validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmUnlockCondition")) {
            Table table = transaction.getTable("class_RealmUnlockCondition");
            // Column creation order defines column positions, and that order matches FIELD_NAMES.
            table.addColumn(RealmFieldType.STRING, "uid", true);
            table.addColumn(RealmFieldType.BOOLEAN, "triggered", false);
            table.addColumn(RealmFieldType.STRING, "data", true);
            // A link column needs its target table to exist, so a missing target is first created
            // through its own proxy's initTable. That proxy may in turn create its own link
            // targets.
            if (!transaction.hasTable("class_RealmCoaching")) {
                RealmCoachingRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "unlockedCoaching", transaction.getTable("class_RealmCoaching"));
            if (!transaction.hasTable("class_RealmSequence")) {
                RealmSequenceRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "unlockedSequence", transaction.getTable("class_RealmSequence"));
            if (!transaction.hasTable("class_RealmTraining")) {
                RealmTrainingRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "training", transaction.getTable("class_RealmTraining"));
            if (!transaction.hasTable("class_RealmCoaching")) {
                RealmCoachingRealmProxy.initTable(transaction);
            }
            // The list column reuses the RealmCoaching table that was guaranteed to exist before
            // the unlockedCoaching link was added.
            table.addColumnLink(RealmFieldType.LIST, "coachings", transaction.getTable("class_RealmCoaching"));
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            if (!transaction.hasTable("class_RealmSequence")) {
                RealmSequenceRealmProxy.initTable(transaction);
            }
            // Links to the same RealmSequence table as unlockedSequence, but as a list of rows
            // instead of a single row.
            table.addColumnLink(RealmFieldType.LIST, "sequences", transaction.getTable("class_RealmSequence"));
            table.addColumn(RealmFieldType.BOOLEAN, "serverConfigured", false);
            table.addColumn(RealmFieldType.INTEGER, "timestamp", false);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as is, with no check of its columns here.
        return transaction.getTable("class_RealmUnlockCondition");
    }

    /**
     * Checks an existing file against the layout this proxy expects and returns the column indices
     * the accessors use. Checks run in a fixed order, and the first mismatch throws
     * RealmMigrationNeededException carrying the file path, so later fields are not examined.
     */
    public static RealmUnlockConditionColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmUnlockCondition")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmUnlockCondition class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmUnlockCondition");
        // Requires exactly eleven columns, so an extra column fails just as a missing one does. A
        // file with 12 columns reports "expected 11 but was 12".
        if (table.getColumnCount() != 11) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 11 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map over the eleven columns, so each field check below is a map
        // lookup rather than a column search.
        for (long i = 0; i < 11; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks because the nullability and
        // link-target checks below need the resolved indices.
        final RealmUnlockConditionColumnInfo columnInfo = new RealmUnlockConditionColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        // Nullable String fields must be nullable in the file; a non-nullable uid column is
        // rejected with a hint to convert it.
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("triggered")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'triggered' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("triggered") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'triggered' in existing Realm file.");
        }
        // The reverse rule holds for primitives: a boolean column that allows nulls is rejected,
        // because a primitive field cannot hold null.
        if (table.isColumnNullable(columnInfo.triggeredIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'triggered' does support null values in the existing Realm file. Use corresponding boxed type for field 'triggered' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("data")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'data' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("data") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'data' in existing Realm file.");
        }
        // The data column must allow nulls, matching the nullable string column created by
        // initTable.
        if (!table.isColumnNullable(columnInfo.dataIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'data' is required. Either set @Required to field 'data' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("unlockedCoaching")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'unlockedCoaching' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // A single-object link must be an OBJECT column. The file must also contain the target
        // class table, and the link's target must have the same schema as that table.
        if (columnTypes.get("unlockedCoaching") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmCoaching' for field 'unlockedCoaching'");
        }
        if (!transaction.hasTable("class_RealmCoaching")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmCoaching' for field 'unlockedCoaching'");
        }
        // The target table is fetched after its existence check so that getTable does not run for
        // a class missing from the file.
        Table table_2 = transaction.getTable("class_RealmCoaching");
        if (!table.getLinkTarget(columnInfo.unlockedCoachingIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'unlockedCoaching': '" + table.getLinkTarget(columnInfo.unlockedCoachingIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("unlockedSequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'unlockedSequence' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Same three-step link check (type, target table present, same schema) for
        // unlockedSequence.
        if (columnTypes.get("unlockedSequence") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequence' for field 'unlockedSequence'");
        }
        if (!transaction.hasTable("class_RealmSequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequence' for field 'unlockedSequence'");
        }
        Table table_3 = transaction.getTable("class_RealmSequence");
        if (!table.getLinkTarget(columnInfo.unlockedSequenceIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'unlockedSequence': '" + table.getLinkTarget(columnInfo.unlockedSequenceIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("training")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'training' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Same three-step link check for training against the RealmTraining table.
        if (columnTypes.get("training") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmTraining' for field 'training'");
        }
        if (!transaction.hasTable("class_RealmTraining")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmTraining' for field 'training'");
        }
        Table table_4 = transaction.getTable("class_RealmTraining");
        if (!table.getLinkTarget(columnInfo.trainingIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'training': '" + table.getLinkTarget(columnInfo.trainingIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("coachings")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'coachings'");
        }
        // List fields must be LIST columns, and their targets are compared by schema just like
        // single links.
        if (columnTypes.get("coachings") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmCoaching' for field 'coachings'");
        }
        if (!transaction.hasTable("class_RealmCoaching")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmCoaching' for field 'coachings'");
        }
        Table table_5 = transaction.getTable("class_RealmCoaching");
        if (!table.getLinkTarget(columnInfo.coachingsIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'coachings': '" + table.getLinkTarget(columnInfo.coachingsIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        // The int field must be non-nullable in the file, like the other primitives.
        if (table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("sequences")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequences'");
        }
        // The sequences list must target a table with the same schema as RealmSequence.
        if (columnTypes.get("sequences") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequence' for field 'sequences'");
        }
        if (!transaction.hasTable("class_RealmSequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequence' for field 'sequences'");
        }
        Table table_6 = transaction.getTable("class_RealmSequence");
        if (!table.getLinkTarget(columnInfo.sequencesIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'sequences': '" + table.getLinkTarget(columnInfo.sequencesIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }
        if (!columnTypes.containsKey("serverConfigured")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'serverConfigured' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("serverConfigured") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'serverConfigured' in existing Realm file.");
        }
        // The serverConfigured boolean column must not allow nulls.
        if (table.isColumnNullable(columnInfo.serverConfiguredIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'serverConfigured' does support null values in the existing Realm file. Use corresponding boxed type for field 'serverConfigured' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
        }
        // The timestamp long column must not allow nulls.
        if (table.isColumnNullable(columnInfo.timestampIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Reached only when every field passed; the returned column info is what the proxy
        // constructor casts and keeps.
        return columnInfo;
    }

    /**
     * The Realm table name is the model class name with the class_ prefix used throughout
     * initTable and validateTable.
     */
    public static String getTableName() {
        return "class_RealmUnlockCondition";
    }

    /**
     * Returns the shared unmodifiable field list, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row with createObject; the update flag is passed on to nested objects
     * and is not used for this row. Keys missing from the JSON leave the new row's defaults. Keys
     * present with null clear nullable fields and throw IllegalArgumentException for primitive
     * fields.
     */
    public static RealmUnlockCondition createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final RealmUnlockCondition obj = realm.createObject(RealmUnlockCondition.class);
        // has checks presence and isNull checks for an explicit JSON null, so {"uid":null} clears
        // the field and {} leaves it alone.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$uid(json.getString("uid"));
            }
        }
        // A JSON null for a primitive field cannot be stored and is rejected instead of being
        // turned into false or 0.
        if (json.has("triggered")) {
            if (json.isNull("triggered")) {
                throw new IllegalArgumentException("Trying to set non-nullable field triggered to null.");
            } else {
                ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$triggered(json.getBoolean("triggered"));
            }
        }
        if (json.has("data")) {
            if (json.isNull("data")) {
                ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$data(null);
            } else {
                ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$data(json.getString("data"));
            }
        }
        // A non-null object value is turned into its own new managed RealmCoaching through that
        // proxy, then linked to this row.
        if (json.has("unlockedCoaching")) {
            if (json.isNull("unlockedCoaching")) {
                ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$unlockedCoaching(null);
            } else {
                // Nested creation is recursive, so a deeply nested JSON tree becomes a tree of new
                // rows in one call.
                RealmCoaching unlockedCoachingObj = RealmCoachingRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("unlockedCoaching"), update);
                ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$unlockedCoaching(unlockedCoachingObj);
            }
        }
        // Same pattern for unlockedSequence: null clears the link, and an object is created and
        // linked.
        if (json.has("unlockedSequence")) {
            if (json.isNull("unlockedSequence")) {
                ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$unlockedSequence(null);
            } else {
                RealmSequence unlockedSequenceObj = RealmSequenceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("unlockedSequence"), update);
                ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$unlockedSequence(unlockedSequenceObj);
            }
        }
        // Same pattern for training, through the RealmTraining proxy.
        if (json.has("training")) {
            if (json.isNull("training")) {
                ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$training(null);
            } else {
                RealmTraining trainingObj = RealmTrainingRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("training"), update);
                ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$training(trainingObj);
            }
        }
        // A JSON null clears the list. An array first clears the current list, then appends new
        // objects in array order.
        if (json.has("coachings")) {
            if (json.isNull("coachings")) {
                ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$coachings(null);
            } else {
                ((RealmUnlockConditionRealmProxyInterface) obj).realmGet$coachings().clear();
                // With "coachings":[{...},{...}] the loop creates two new RealmCoaching rows and
                // links them at positions 0 and 1. An empty array leaves the list empty.
                JSONArray array = json.getJSONArray("coachings");
                for (int i = 0; i < array.length(); i++) {
                    RealmCoaching item = RealmCoachingRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmUnlockConditionRealmProxyInterface) obj).realmGet$coachings().add(item);
                }
            }
        }
        // getInt from org.json coerces numbers and numeric strings; for example, 3.7 is stored as
        // 3.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
            } else {
                ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$type(json.getInt("type"));
            }
        }
        // Same clear-then-append list handling as coachings, producing RealmSequence rows.
        if (json.has("sequences")) {
            if (json.isNull("sequences")) {
                ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$sequences(null);
            } else {
                ((RealmUnlockConditionRealmProxyInterface) obj).realmGet$sequences().clear();
                JSONArray array = json.getJSONArray("sequences");
                for (int i = 0; i < array.length(); i++) {
                    RealmSequence item = RealmSequenceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmUnlockConditionRealmProxyInterface) obj).realmGet$sequences().add(item);
                }
            }
        }
        // Explicit null is rejected for the non-nullable serverConfigured boolean.
        if (json.has("serverConfigured")) {
            if (json.isNull("serverConfigured")) {
                throw new IllegalArgumentException("Trying to set non-nullable field serverConfigured to null.");
            } else {
                ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$serverConfigured(json.getBoolean("serverConfigured"));
            }
        }
        // getLong coerces the JSON number to a long, and an explicit null throws.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
            } else {
                ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$timestamp(json.getLong("timestamp"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new row. The reader must be positioned at the
     * object's opening brace. Fields are applied in the order they appear, and unrecognised keys
     * are skipped.
     */
    public static RealmUnlockCondition createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final RealmUnlockCondition obj = realm.createObject(RealmUnlockCondition.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                // The null token must be consumed with skipValue, or the next nextName call would
                // find a value where it expects a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$uid(reader.nextString());
                }
            } else if (name.equals("triggered")) {
                // A null primitive is consumed and then rejected. The exception leaves the reader
                // inside the object, so the caller cannot keep reading from it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field triggered to null.");
                } else {
                    ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$triggered(reader.nextBoolean());
                }
            } else if (name.equals("data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$data(null);
                } else {
                    ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$data(reader.nextString());
                }
            } else if (name.equals("unlockedCoaching")) {
                // Nested objects are read recursively from the same reader, which consumes the
                // whole nested object before the loop continues.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$unlockedCoaching(null);
                } else {
                    // The nested reader call must consume exactly one object, so this loop can
                    // read the next name afterwards.
                    RealmCoaching unlockedCoachingObj = RealmCoachingRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$unlockedCoaching(unlockedCoachingObj);
                }
            } else if (name.equals("unlockedSequence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$unlockedSequence(null);
                } else {
                    RealmSequence unlockedSequenceObj = RealmSequenceRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$unlockedSequence(unlockedSequenceObj);
                }
            } else if (name.equals("training")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$training(null);
                } else {
                    RealmTraining trainingObj = RealmTrainingRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$training(trainingObj);
                }
            } else if (name.equals("coachings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$coachings(null);
                } else {
                    // Each array element is parsed as an object and appended in stream order;
                    // beginArray and endArray bracket the elements.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmCoaching item = RealmCoachingRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmUnlockConditionRealmProxyInterface) obj).realmGet$coachings().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
                } else {
                    ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$type(reader.nextInt());
                }
            } else if (name.equals("sequences")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$sequences(null);
                } else {
                    // Same array handling for sequences, building RealmSequence rows.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmSequence item = RealmSequenceRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmUnlockConditionRealmProxyInterface) obj).realmGet$sequences().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("serverConfigured")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field serverConfigured to null.");
                } else {
                    ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$serverConfigured(reader.nextBoolean());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
                } else {
                    ((RealmUnlockConditionRealmProxyInterface) obj).realmSet$timestamp(reader.nextLong());
                }
            } else {
                // Any other key has its value skipped whole, including nested objects or arrays,
                // so unknown fields do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object for the caller.
        reader.endObject();
        return obj;
    }

    /**
     * Rejects an object managed by a Realm on another thread. An object already managed by a Realm
     * on the same file path is returned as is. Unmanaged objects, and those from another file, are
     * copied into a new row.
     */
    public static RealmUnlockCondition copyOrUpdate(Realm realm, RealmUnlockCondition object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and records it in the cache under the source object before copying links.
     * If the graph refers back to newObject, the cache then returns this row instead of recursing
     * forever.
     */
    public static RealmUnlockCondition copy(Realm realm, RealmUnlockCondition newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        RealmUnlockCondition realmObject = realm.createObject(RealmUnlockCondition.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmUnlockConditionRealmProxyInterface) realmObject).realmSet$uid(((RealmUnlockConditionRealmProxyInterface) newObject).realmGet$uid());
        ((RealmUnlockConditionRealmProxyInterface) realmObject).realmSet$triggered(((RealmUnlockConditionRealmProxyInterface) newObject).realmGet$triggered());
        ((RealmUnlockConditionRealmProxyInterface) realmObject).realmSet$data(((RealmUnlockConditionRealmProxyInterface) newObject).realmGet$data());

        // Reading the link through the interface works for both managed and unmanaged sources.
        RealmCoaching unlockedCoachingObj = ((RealmUnlockConditionRealmProxyInterface) newObject).realmGet$unlockedCoaching();
        if (unlockedCoachingObj != null) {
            // The cache is keyed by source object, so an object reached twice in the graph is
            // copied once and both links point to the same new row.
            RealmCoaching cacheunlockedCoaching = (RealmCoaching) cache.get(unlockedCoachingObj);
            if (cacheunlockedCoaching != null) {
                ((RealmUnlockConditionRealmProxyInterface) realmObject).realmSet$unlockedCoaching(cacheunlockedCoaching);
            } else {
                ((RealmUnlockConditionRealmProxyInterface) realmObject).realmSet$unlockedCoaching(RealmCoachingRealmProxy.copyOrUpdate(realm, unlockedCoachingObj, update, cache));
            }
        } else {
            ((RealmUnlockConditionRealmProxyInterface) realmObject).realmSet$unlockedCoaching(null);
        }

        // Same cached-or-copy handling for the unlockedSequence link.
        RealmSequence unlockedSequenceObj = ((RealmUnlockConditionRealmProxyInterface) newObject).realmGet$unlockedSequence();
        if (unlockedSequenceObj != null) {
            RealmSequence cacheunlockedSequence = (RealmSequence) cache.get(unlockedSequenceObj);
            if (cacheunlockedSequence != null) {
                ((RealmUnlockConditionRealmProxyInterface) realmObject).realmSet$unlockedSequence(cacheunlockedSequence);
            } else {
                ((RealmUnlockConditionRealmProxyInterface) realmObject).realmSet$unlockedSequence(RealmSequenceRealmProxy.copyOrUpdate(realm, unlockedSequenceObj, update, cache));
            }
        } else {
            ((RealmUnlockConditionRealmProxyInterface) realmObject).realmSet$unlockedSequence(null);
        }

        // Same cached-or-copy handling for the training link.
        RealmTraining trainingObj = ((RealmUnlockConditionRealmProxyInterface) newObject).realmGet$training();
        if (trainingObj != null) {
            RealmTraining cachetraining = (RealmTraining) cache.get(trainingObj);
            if (cachetraining != null) {
                ((RealmUnlockConditionRealmProxyInterface) realmObject).realmSet$training(cachetraining);
            } else {
                ((RealmUnlockConditionRealmProxyInterface) realmObject).realmSet$training(RealmTrainingRealmProxy.copyOrUpdate(realm, trainingObj, update, cache));
            }
        } else {
            ((RealmUnlockConditionRealmProxyInterface) realmObject).realmSet$training(null);
        }

        // An unmanaged source may hold a null list, which leaves the target's list empty instead
        // of failing.
        RealmList<RealmCoaching> coachingsList = ((RealmUnlockConditionRealmProxyInterface) newObject).realmGet$coachings();
        if (coachingsList != null) {
            RealmList<RealmCoaching> coachingsRealmList = ((RealmUnlockConditionRealmProxyInterface) realmObject).realmGet$coachings();
            // Elements are appended in source order. An element seen earlier in the graph reuses
            // its cached copy, and a new one goes through copyOrUpdate.
            for (int i = 0; i < coachingsList.size(); i++) {
                RealmCoaching coachingsItem = coachingsList.get(i);
                RealmCoaching cachecoachings = (RealmCoaching) cache.get(coachingsItem);
                if (cachecoachings != null) {
                    coachingsRealmList.add(cachecoachings);
                } else {
                    coachingsRealmList.add(RealmCoachingRealmProxy.copyOrUpdate(realm, coachingsList.get(i), update, cache));
                }
            }
        }

        ((RealmUnlockConditionRealmProxyInterface) realmObject).realmSet$type(((RealmUnlockConditionRealmProxyInterface) newObject).realmGet$type());

        // Same list copy for sequences, preserving order and sharing already-copied elements.
        RealmList<RealmSequence> sequencesList = ((RealmUnlockConditionRealmProxyInterface) newObject).realmGet$sequences();
        if (sequencesList != null) {
            RealmList<RealmSequence> sequencesRealmList = ((RealmUnlockConditionRealmProxyInterface) realmObject).realmGet$sequences();
            for (int i = 0; i < sequencesList.size(); i++) {
                RealmSequence sequencesItem = sequencesList.get(i);
                RealmSequence cachesequences = (RealmSequence) cache.get(sequencesItem);
                if (cachesequences != null) {
                    sequencesRealmList.add(cachesequences);
                } else {
                    sequencesRealmList.add(RealmSequenceRealmProxy.copyOrUpdate(realm, sequencesList.get(i), update, cache));
                }
            }
        }

        ((RealmUnlockConditionRealmProxyInterface) realmObject).realmSet$serverConfigured(((RealmUnlockConditionRealmProxyInterface) newObject).realmGet$serverConfigured());
        ((RealmUnlockConditionRealmProxyInterface) realmObject).realmSet$timestamp(((RealmUnlockConditionRealmProxyInterface) newObject).realmGet$timestamp());
        // Returns the managed copy; the cache now also maps every source object reached during the
        // copy.
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed object graph down to maxDepth. With maxDepth 1, the
     * top object (depth 0) copies scalars, and its links are copied at depth 1 with their own
     * scalars. Their links, at depth 2, come back null.
     */
    public static RealmUnlockCondition createDetachedCopy(RealmUnlockCondition realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source object to its standalone copy and the shallowest depth at
        // which it was filled.
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmUnlockCondition standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a deeper level, the existing copy already holds at
                // least as much of the graph, so it is reused unchanged.
                return (RealmUnlockCondition)cachedObject.object;
            } else {
                // First reached at depth 3 and now at depth 1, the same instance is refilled with
                // two more levels of links and its recorded minDepth becomes 1.
                standaloneObject = (RealmUnlockCondition)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A fresh object is cached before its fields are copied, so a cycle back to this
            // object returns this instance.
            standaloneObject = new RealmUnlockCondition();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmUnlockConditionRealmProxyInterface) standaloneObject).realmSet$uid(((RealmUnlockConditionRealmProxyInterface) realmObject).realmGet$uid());
        ((RealmUnlockConditionRealmProxyInterface) standaloneObject).realmSet$triggered(((RealmUnlockConditionRealmProxyInterface) realmObject).realmGet$triggered());
        ((RealmUnlockConditionRealmProxyInterface) standaloneObject).realmSet$data(((RealmUnlockConditionRealmProxyInterface) realmObject).realmGet$data());

        // Deep copy of unlockedCoaching
        ((RealmUnlockConditionRealmProxyInterface) standaloneObject).realmSet$unlockedCoaching(RealmCoachingRealmProxy.createDetachedCopy(((RealmUnlockConditionRealmProxyInterface) realmObject).realmGet$unlockedCoaching(), currentDepth + 1, maxDepth, cache));

        // Deep copy of unlockedSequence
        ((RealmUnlockConditionRealmProxyInterface) standaloneObject).realmSet$unlockedSequence(RealmSequenceRealmProxy.createDetachedCopy(((RealmUnlockConditionRealmProxyInterface) realmObject).realmGet$unlockedSequence(), currentDepth + 1, maxDepth, cache));

        // Deep copy of training
        ((RealmUnlockConditionRealmProxyInterface) standaloneObject).realmSet$training(RealmTrainingRealmProxy.createDetachedCopy(((RealmUnlockConditionRealmProxyInterface) realmObject).realmGet$training(), currentDepth + 1, maxDepth, cache));

        // Deep copy of coachings
        if (currentDepth == maxDepth) {
            ((RealmUnlockConditionRealmProxyInterface) standaloneObject).realmSet$coachings(null);
        } else {
            // This branch runs only when currentDepth is below maxDepth, so nextDepth never
            // exceeds maxDepth and the elements are not dropped for depth.
            RealmList<RealmCoaching> managedcoachingsList = ((RealmUnlockConditionRealmProxyInterface) realmObject).realmGet$coachings();
            RealmList<RealmCoaching> standalonecoachingsList = new RealmList<RealmCoaching>();
            ((RealmUnlockConditionRealmProxyInterface) standaloneObject).realmSet$coachings(standalonecoachingsList);
            // List elements are one level deeper than this object, like the single links above.
            int nextDepth = currentDepth + 1;
            int size = managedcoachingsList.size();
            for (int i = 0; i < size; i++) {
                RealmCoaching item = RealmCoachingRealmProxy.createDetachedCopy(managedcoachingsList.get(i), nextDepth, maxDepth, cache);
                standalonecoachingsList.add(item);
            }
        }
        ((RealmUnlockConditionRealmProxyInterface) standaloneObject).realmSet$type(((RealmUnlockConditionRealmProxyInterface) realmObject).realmGet$type());

        // Deep copy of sequences
        if (currentDepth == maxDepth) {
            ((RealmUnlockConditionRealmProxyInterface) standaloneObject).realmSet$sequences(null);
        } else {
            // Same depth-limited list copy for sequences; at maxDepth the list is set to null
            // instead of to an empty list.
            RealmList<RealmSequence> managedsequencesList = ((RealmUnlockConditionRealmProxyInterface) realmObject).realmGet$sequences();
            RealmList<RealmSequence> standalonesequencesList = new RealmList<RealmSequence>();
            ((RealmUnlockConditionRealmProxyInterface) standaloneObject).realmSet$sequences(standalonesequencesList);
            int nextDepth = currentDepth + 1;
            int size = managedsequencesList.size();
            for (int i = 0; i < size; i++) {
                RealmSequence item = RealmSequenceRealmProxy.createDetachedCopy(managedsequencesList.get(i), nextDepth, maxDepth, cache);
                standalonesequencesList.add(item);
            }
        }
        ((RealmUnlockConditionRealmProxyInterface) standaloneObject).realmSet$serverConfigured(((RealmUnlockConditionRealmProxyInterface) realmObject).realmGet$serverConfigured());
        ((RealmUnlockConditionRealmProxyInterface) standaloneObject).realmSet$timestamp(((RealmUnlockConditionRealmProxyInterface) realmObject).realmGet$timestamp());
        // Returns the instance, which is shared through the cache with any other place in the
        // graph that pointed to the same source object.
        return standaloneObject;
    }

    /**
     * A closed or deleted row prints as "Invalid object" instead of failing in checkIfValid. Links
     * print just their class name or null, and lists print their size. A new row would start
     * "RealmUnlockCondition = [{uid:null},{triggered:false},...".
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmUnlockCondition = [");
        stringBuilder.append("{uid:");
        // The getter runs twice for non-null values, once for the test and once for the text.
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{triggered:");
        stringBuilder.append(realmGet$triggered());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append(realmGet$data() != null ? realmGet$data() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unlockedCoaching:");
        stringBuilder.append(realmGet$unlockedCoaching() != null ? "RealmCoaching" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unlockedSequence:");
        stringBuilder.append(realmGet$unlockedSequence() != null ? "RealmSequence" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{training:");
        stringBuilder.append(realmGet$training() != null ? "RealmTraining" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coachings:");
        // Prints the list size only, for example "RealmList<RealmCoaching>[2]", without listing
        // elements.
        stringBuilder.append("RealmList<RealmCoaching>[").append(realmGet$coachings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequences:");
        stringBuilder.append("RealmList<RealmSequence>[").append(realmGet$sequences().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serverConfigured:");
        stringBuilder.append(realmGet$serverConfigured());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the file path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its halves; row 5 gives 5, and row
        // 2^32 + 5 gives 1 XOR 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point to the same row index in the
     * same table of the same file path. Separate proxy instances for one row therefore compare
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmUnlockConditionRealmProxy aRealmUnlockCondition = (RealmUnlockConditionRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmUnlockCondition.realm.getPath();
        // A null path equals only another null path, and the table name check below follows the
        // same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmUnlockCondition.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index comparison is last; it is the cheapest check but means little unless path
        // and table already match.
        if (row.getIndex() != aRealmUnlockCondition.row.getIndex()) return false;

        return true;
    }

}
