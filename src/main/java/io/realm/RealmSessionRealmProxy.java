/*
 * Binds RealmSession objects to rows of the class_RealmSession table. Each instance accessor first
 * checks the owning realm, then reads or writes one cell through a column index held in
 * RealmSessionColumnInfo. The static methods create the 17-column table when it is absent, or
 * check an existing table's names, types and nullability and return the resolved indexes. They
 * also build stored objects from org.json objects, Android JSON streams or other RealmSession
 * instances, and createDetachedCopy copies a stored row's values back into a plain RealmSession.
 * String fields map to nullable columns and long, int, double and boolean fields to non-nullable
 * ones, so a JSON null for a primitive field raises IllegalArgumentException.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmSession;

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
 * Reads the inherited realm and row references in every accessor, toString, hashCode and equals,
 * but never assigns them in this class; the object only works once both point at a realm and a row
 * of class_RealmSession.
 */
public class RealmSessionRealmProxy extends RealmSession
    implements RealmObjectProxy, RealmSessionRealmProxyInterface {

    /**
     * Holds one column index per persisted field, resolved once from a table. Accessors can then
     * address cells by number instead of looking up a column name on every read or write.
     */
    static final class RealmSessionColumnInfo extends ColumnInfo {

        /**
         * Column positions for the 17 fields. They are final, so if a table's column layout
         * changes, a new info object has to be built from that table; an old one keeps the old
         * positions.
         */
        public final long opponentIdIndex;
        public final long dataIndex;
        public final long trainingIdIndex;
        public final long createdIndex;
        public final long pointsIndex;
        public final long activityIdIndex;
        public final long uidIndex;
        public final long canBeUploadedIndex;
        public final long trainingLanguageCodeIndex;
        public final long learnerIdIndex;
        public final long liveSessionIdIndex;
        public final long hostSessionIdIndex;
        public final long progressIndex;
        public final long trainingVersionIndex;
        public final long uploadingIndex;
        public final long timeIndex;
        public final long activityTypeIndex;

        /**
         * Resolves each field's column by name through getValidColumnIndex, passing the realm
         * path, table and class name "RealmSession" with it. The order is the same as FIELD_NAMES,
         * and each result is stored both in its typed field and under its name in the map.
         */
        RealmSessionColumnInfo(String path, Table table) {
            // Sized for the 17 fields: a requested capacity of 17 rounds up to 32 buckets, giving
            // a resize threshold of 24 at the default load factor 0.75, so all 17 puts fit without
            // rehashing.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(17);
            this.opponentIdIndex = getValidColumnIndex(path, table, "RealmSession", "opponentId");
            indicesMap.put("opponentId", this.opponentIdIndex);

            this.dataIndex = getValidColumnIndex(path, table, "RealmSession", "data");
            indicesMap.put("data", this.dataIndex);

            this.trainingIdIndex = getValidColumnIndex(path, table, "RealmSession", "trainingId");
            indicesMap.put("trainingId", this.trainingIdIndex);

            this.createdIndex = getValidColumnIndex(path, table, "RealmSession", "created");
            indicesMap.put("created", this.createdIndex);

            this.pointsIndex = getValidColumnIndex(path, table, "RealmSession", "points");
            indicesMap.put("points", this.pointsIndex);

            this.activityIdIndex = getValidColumnIndex(path, table, "RealmSession", "activityId");
            indicesMap.put("activityId", this.activityIdIndex);

            this.uidIndex = getValidColumnIndex(path, table, "RealmSession", "uid");
            indicesMap.put("uid", this.uidIndex);

            this.canBeUploadedIndex = getValidColumnIndex(path, table, "RealmSession", "canBeUploaded");
            indicesMap.put("canBeUploaded", this.canBeUploadedIndex);

            this.trainingLanguageCodeIndex = getValidColumnIndex(path, table, "RealmSession", "trainingLanguageCode");
            indicesMap.put("trainingLanguageCode", this.trainingLanguageCodeIndex);

            this.learnerIdIndex = getValidColumnIndex(path, table, "RealmSession", "learnerId");
            indicesMap.put("learnerId", this.learnerIdIndex);

            this.liveSessionIdIndex = getValidColumnIndex(path, table, "RealmSession", "liveSessionId");
            indicesMap.put("liveSessionId", this.liveSessionIdIndex);

            this.hostSessionIdIndex = getValidColumnIndex(path, table, "RealmSession", "hostSessionId");
            indicesMap.put("hostSessionId", this.hostSessionIdIndex);

            this.progressIndex = getValidColumnIndex(path, table, "RealmSession", "progress");
            indicesMap.put("progress", this.progressIndex);

            this.trainingVersionIndex = getValidColumnIndex(path, table, "RealmSession", "trainingVersion");
            indicesMap.put("trainingVersion", this.trainingVersionIndex);

            this.uploadingIndex = getValidColumnIndex(path, table, "RealmSession", "uploading");
            indicesMap.put("uploading", this.uploadingIndex);

            this.timeIndex = getValidColumnIndex(path, table, "RealmSession", "time");
            indicesMap.put("time", this.timeIndex);

            this.activityTypeIndex = getValidColumnIndex(path, table, "RealmSession", "activityType");
            indicesMap.put("activityType", this.activityTypeIndex);

            // Hands the name-to-index map to the ColumnInfo base, so lookups by field name there
            // give the same numbers as the typed index fields here.
            setIndicesMap(indicesMap);
        }

    }
    /**
     * Column indexes for the table this proxy's row belongs to; every getter and setter reads its
     * index from here.
     */
    private final RealmSessionColumnInfo columnInfo;
    /**
     * Field names in the same order as the columns created by initTable and resolved by
     * RealmSessionColumnInfo; if a field is added or renamed, all three lists must change
     * together.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("opponentId");
        fieldNames.add("data");
        fieldNames.add("trainingId");
        fieldNames.add("created");
        fieldNames.add("points");
        fieldNames.add("activityId");
        fieldNames.add("uid");
        fieldNames.add("canBeUploaded");
        fieldNames.add("trainingLanguageCode");
        fieldNames.add("learnerId");
        fieldNames.add("liveSessionId");
        fieldNames.add("hostSessionId");
        fieldNames.add("progress");
        fieldNames.add("trainingVersion");
        fieldNames.add("uploading");
        fieldNames.add("time");
        fieldNames.add("activityType");
        // Wrapped as unmodifiable so getFieldNames can return the one shared list; a caller's add
        // or remove throws UnsupportedOperationException instead of changing it for everyone.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Takes a ColumnInfo but keeps it as RealmSessionColumnInfo; passing info built for any other
     * class fails here with ClassCastException, before any accessor runs.
     */
    RealmSessionRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmSessionColumnInfo) columnInfo;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$opponentId() {
        // The realm check comes before the cell read in every accessor of this class, so a realm
        // that checkIfValid rejects fails there and row is never touched.
        realm.checkIfValid();
        // Reads the opponentId cell of this proxy's row. The column is nullable, so a cell cleared
        // by the setter's setNull path is a stored value the getter may meet.
        return (java.lang.String) row.getString(columnInfo.opponentIdIndex);
    }

    @Override
    public void realmSet$opponentId(String value) {
        realm.checkIfValid();
        // A null String goes through setNull instead of setString; this works because initTable
        // creates every String column as nullable and validateTable rejects any that are not.
        if (value == null) {
            row.setNull(columnInfo.opponentIdIndex);
            return;
        }
        row.setString(columnInfo.opponentIdIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$data() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.dataIndex);
    }

    @Override
    public void realmSet$data(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.dataIndex);
            return;
        }
        row.setString(columnInfo.dataIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$trainingId() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.trainingIdIndex);
    }

    @Override
    public void realmSet$trainingId(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.trainingIdIndex);
            return;
        }
        row.setString(columnInfo.trainingIdIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$created() {
        realm.checkIfValid();
        // The created column is a 64-bit INTEGER, so the value is returned exactly as stored, with
        // no narrowing.
        return (long) row.getLong(columnInfo.createdIndex);
    }

    @Override
    public void realmSet$created(long value) {
        realm.checkIfValid();
        // Primitive setters have no null branch: the long cannot be null, and the column is
        // created non-nullable.
        row.setLong(columnInfo.createdIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$points() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.pointsIndex);
    }

    @Override
    public void realmSet$points(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.pointsIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$activityId() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.activityIdIndex);
    }

    @Override
    public void realmSet$activityId(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.activityIdIndex);
            return;
        }
        row.setString(columnInfo.activityIdIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uid() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    @Override
    public void realmSet$uid(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$canBeUploaded() {
        realm.checkIfValid();
        // canBeUploaded is a non-nullable BOOLEAN column, so every row holds true or false here.
        return (boolean) row.getBoolean(columnInfo.canBeUploadedIndex);
    }

    @Override
    public void realmSet$canBeUploaded(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.canBeUploadedIndex, (boolean) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$trainingLanguageCode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.trainingLanguageCodeIndex);
    }

    @Override
    public void realmSet$trainingLanguageCode(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.trainingLanguageCodeIndex);
            return;
        }
        row.setString(columnInfo.trainingLanguageCodeIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$learnerId() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.learnerIdIndex);
    }

    @Override
    public void realmSet$learnerId(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.learnerIdIndex);
            return;
        }
        row.setString(columnInfo.learnerIdIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$liveSessionId() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.liveSessionIdIndex);
    }

    @Override
    public void realmSet$liveSessionId(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.liveSessionIdIndex);
            return;
        }
        row.setString(columnInfo.liveSessionIdIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hostSessionId() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.hostSessionIdIndex);
    }

    @Override
    public void realmSet$hostSessionId(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.hostSessionIdIndex);
            return;
        }
        row.setString(columnInfo.hostSessionIdIndex, (String) value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$progress() {
        realm.checkIfValid();
        // progress is a non-nullable DOUBLE column; the value round-trips without rounding,
        // including NaN and the infinities.
        return (double) row.getDouble(columnInfo.progressIndex);
    }

    @Override
    public void realmSet$progress(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.progressIndex, (double) value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$trainingVersion() {
        realm.checkIfValid();
        // The column holds 64-bit integers, but the field is an int, so the value is narrowed to
        // its low 32 bits. For example, a stored 2147483648 (2^31) reads back as -2147483648.
        return (int) row.getLong(columnInfo.trainingVersionIndex);
    }

    @Override
    public void realmSet$trainingVersion(int value) {
        realm.checkIfValid();
        // Widens the int to long for the INTEGER column; every int value fits, so writing never
        // loses anything. Only values written outside this setter can exceed int range.
        row.setLong(columnInfo.trainingVersionIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$uploading() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.uploadingIndex);
    }

    @Override
    public void realmSet$uploading(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.uploadingIndex, (boolean) value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$time() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.timeIndex);
    }

    @Override
    public void realmSet$time(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.timeIndex, (double) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$activityType() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.activityTypeIndex);
    }

    @Override
    public void realmSet$activityType(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.activityTypeIndex);
            return;
        }
        row.setString(columnInfo.activityTypeIndex, (String) value);
    }

    /**
     * Creates class_RealmSession with all 17 columns when the transaction has no such table, and
     * otherwise returns the table it already has.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmSession")) {
            Table table = transaction.getTable("class_RealmSession");
            // The third argument is nullability: true for each String column and false for each
            // INTEGER, BOOLEAN and DOUBLE column. validateTable demands exactly this split, so
            // both methods must change together.
            table.addColumn(RealmFieldType.STRING, "opponentId", true);
            table.addColumn(RealmFieldType.STRING, "data", true);
            table.addColumn(RealmFieldType.STRING, "trainingId", true);
            table.addColumn(RealmFieldType.INTEGER, "created", false);
            table.addColumn(RealmFieldType.INTEGER, "points", false);
            table.addColumn(RealmFieldType.STRING, "activityId", true);
            table.addColumn(RealmFieldType.STRING, "uid", true);
            table.addColumn(RealmFieldType.BOOLEAN, "canBeUploaded", false);
            table.addColumn(RealmFieldType.STRING, "trainingLanguageCode", true);
            table.addColumn(RealmFieldType.STRING, "learnerId", true);
            table.addColumn(RealmFieldType.STRING, "liveSessionId", true);
            table.addColumn(RealmFieldType.STRING, "hostSessionId", true);
            table.addColumn(RealmFieldType.DOUBLE, "progress", false);
            table.addColumn(RealmFieldType.INTEGER, "trainingVersion", false);
            table.addColumn(RealmFieldType.BOOLEAN, "uploading", false);
            table.addColumn(RealmFieldType.DOUBLE, "time", false);
            table.addColumn(RealmFieldType.STRING, "activityType", true);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as it is, without any column checks here; validateTable is
        // where its layout is compared with the fields.
        return transaction.getTable("class_RealmSession");
    }

    /**
     * Fails with RealmMigrationNeededException, carrying the realm path, on the first difference
     * it finds between the stored table and the 17 fields. On success it returns the resolved
     * column indexes.
     */
    public static RealmSessionColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmSession")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmSession class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmSession");
        // Extra columns are rejected as well as missing ones. A table with 18 columns fails here
        // with "expected 17 but was 18", even if all 17 fields are present.
        if (table.getColumnCount() != 17) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 17 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Records name and type for columns 0 to 16. The count check above makes 17 the exact
        // column count, so every column is covered.
        for (long i = 0; i < 17; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks below ask the table
        // about columns by the indexes it resolves.
        final RealmSessionColumnInfo columnInfo = new RealmSessionColumnInfo(transaction.getPath(), table);

        // Every field is checked in the same three steps: the name exists, the type matches, and
        // then nullability. The type check compares against a value that the presence check has
        // already made sure is in the map.
        if (!columnTypes.containsKey("opponentId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'opponentId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("opponentId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'opponentId' in existing Realm file.");
        }
        // String fields must map to nullable columns, so a non-nullable String column fails here
        // even when its name and type are right.
        if (!table.isColumnNullable(columnInfo.opponentIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'opponentId' is required. Either set @Required to field 'opponentId' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("data")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'data' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("data") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'data' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dataIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'data' is required. Either set @Required to field 'data' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("trainingId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'trainingId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("trainingId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'trainingId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.trainingIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'trainingId' is required. Either set @Required to field 'trainingId' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("created")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'created' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("created") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'created' in existing Realm file.");
        }
        // The reverse rule for primitives: a long field needs a non-nullable INTEGER column,
        // because a null cell would have no long value to return.
        if (table.isColumnNullable(columnInfo.createdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'created' does support null values in the existing Realm file. Use corresponding boxed type for field 'created' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("points")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'points' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("points") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'points' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.pointsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'points' does support null values in the existing Realm file. Use corresponding boxed type for field 'points' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("activityId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'activityId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("activityId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'activityId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.activityIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'activityId' is required. Either set @Required to field 'activityId' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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

        if (!columnTypes.containsKey("canBeUploaded")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'canBeUploaded' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("canBeUploaded") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'canBeUploaded' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.canBeUploadedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'canBeUploaded' does support null values in the existing Realm file. Use corresponding boxed type for field 'canBeUploaded' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("trainingLanguageCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'trainingLanguageCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("trainingLanguageCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'trainingLanguageCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.trainingLanguageCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'trainingLanguageCode' is required. Either set @Required to field 'trainingLanguageCode' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("learnerId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'learnerId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("learnerId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'learnerId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.learnerIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'learnerId' is required. Either set @Required to field 'learnerId' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("liveSessionId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'liveSessionId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("liveSessionId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'liveSessionId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.liveSessionIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'liveSessionId' is required. Either set @Required to field 'liveSessionId' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("hostSessionId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'hostSessionId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hostSessionId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'hostSessionId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.hostSessionIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'hostSessionId' is required. Either set @Required to field 'hostSessionId' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("progress")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'progress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("progress") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'progress' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.progressIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'progress' does support null values in the existing Realm file. Use corresponding boxed type for field 'progress' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("trainingVersion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'trainingVersion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // trainingVersion is an int field, but it is stored in an INTEGER column like the long
        // fields; only the error message names the int type.
        if (columnTypes.get("trainingVersion") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'trainingVersion' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.trainingVersionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'trainingVersion' does support null values in the existing Realm file. Use corresponding boxed type for field 'trainingVersion' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("uploading")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uploading' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uploading") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'uploading' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.uploadingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uploading' does support null values in the existing Realm file. Use corresponding boxed type for field 'uploading' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("time")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'time' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("time") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'time' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.timeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'time' does support null values in the existing Realm file. Use corresponding boxed type for field 'time' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("activityType")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'activityType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("activityType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'activityType' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.activityTypeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'activityType' is required. Either set @Required to field 'activityType' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        // Reached only when all 17 fields pass their presence, type and nullability checks.
        return columnInfo;
    }

    /**
     * Must equal the literal used by initTable and validateTable; the three copies of the name are
     * not derived from each other.
     */
    public static String getTableName() {
        return "class_RealmSession";
    }

    /**
     * Returns the shared unmodifiable list built in the static block, so no copy is made per call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row, then applies only the keys present in json, in the fixed field
     * order below; keys not named here are ignored.
     */
    public static RealmSession createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row exists before any key is read. If a later key throws, the row stays with the
        // values set so far; this method does not remove it.
        final RealmSession obj = realm.createObject(RealmSession.class);
        // A missing key leaves the new row's default value in that column; only a key that is
        // present, even if its value is null, leads to a write.
        if (json.has("opponentId")) {
            // JSON null for a String field clears the cell through the setter's setNull branch.
            if (json.isNull("opponentId")) {
                ((RealmSessionRealmProxyInterface) obj).realmSet$opponentId(null);
            } else {
                ((RealmSessionRealmProxyInterface) obj).realmSet$opponentId((String) json.getString("opponentId"));
            }
        }
        if (json.has("data")) {
            if (json.isNull("data")) {
                ((RealmSessionRealmProxyInterface) obj).realmSet$data(null);
            } else {
                ((RealmSessionRealmProxyInterface) obj).realmSet$data((String) json.getString("data"));
            }
        }
        if (json.has("trainingId")) {
            if (json.isNull("trainingId")) {
                ((RealmSessionRealmProxyInterface) obj).realmSet$trainingId(null);
            } else {
                ((RealmSessionRealmProxyInterface) obj).realmSet$trainingId((String) json.getString("trainingId"));
            }
        }
        // JSON null cannot be stored in a non-nullable long column, so it is reported as
        // IllegalArgumentException instead of being turned into 0.
        if (json.has("created")) {
            if (json.isNull("created")) {
                throw new IllegalArgumentException("Trying to set non-nullable field created to null.");
            } else {
                ((RealmSessionRealmProxyInterface) obj).realmSet$created((long) json.getLong("created"));
            }
        }
        // org.json's getLong also accepts a numeric string, so "points": "42" stores 42, while a
        // non-numeric value throws JSONException.
        if (json.has("points")) {
            if (json.isNull("points")) {
                throw new IllegalArgumentException("Trying to set non-nullable field points to null.");
            } else {
                ((RealmSessionRealmProxyInterface) obj).realmSet$points((long) json.getLong("points"));
            }
        }
        if (json.has("activityId")) {
            if (json.isNull("activityId")) {
                ((RealmSessionRealmProxyInterface) obj).realmSet$activityId(null);
            } else {
                ((RealmSessionRealmProxyInterface) obj).realmSet$activityId((String) json.getString("activityId"));
            }
        }
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmSessionRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmSessionRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        // org.json's getBoolean accepts JSON true and false and the strings "true" and "false" in
        // any letter case; anything else throws JSONException.
        if (json.has("canBeUploaded")) {
            if (json.isNull("canBeUploaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field canBeUploaded to null.");
            } else {
                ((RealmSessionRealmProxyInterface) obj).realmSet$canBeUploaded((boolean) json.getBoolean("canBeUploaded"));
            }
        }
        if (json.has("trainingLanguageCode")) {
            if (json.isNull("trainingLanguageCode")) {
                ((RealmSessionRealmProxyInterface) obj).realmSet$trainingLanguageCode(null);
            } else {
                ((RealmSessionRealmProxyInterface) obj).realmSet$trainingLanguageCode((String) json.getString("trainingLanguageCode"));
            }
        }
        if (json.has("learnerId")) {
            if (json.isNull("learnerId")) {
                ((RealmSessionRealmProxyInterface) obj).realmSet$learnerId(null);
            } else {
                ((RealmSessionRealmProxyInterface) obj).realmSet$learnerId((String) json.getString("learnerId"));
            }
        }
        if (json.has("liveSessionId")) {
            if (json.isNull("liveSessionId")) {
                ((RealmSessionRealmProxyInterface) obj).realmSet$liveSessionId(null);
            } else {
                ((RealmSessionRealmProxyInterface) obj).realmSet$liveSessionId((String) json.getString("liveSessionId"));
            }
        }
        if (json.has("hostSessionId")) {
            if (json.isNull("hostSessionId")) {
                ((RealmSessionRealmProxyInterface) obj).realmSet$hostSessionId(null);
            } else {
                ((RealmSessionRealmProxyInterface) obj).realmSet$hostSessionId((String) json.getString("hostSessionId"));
            }
        }
        if (json.has("progress")) {
            if (json.isNull("progress")) {
                throw new IllegalArgumentException("Trying to set non-nullable field progress to null.");
            } else {
                ((RealmSessionRealmProxyInterface) obj).realmSet$progress((double) json.getDouble("progress"));
            }
        }
        // org.json's getInt truncates a fractional number, so "trainingVersion": 3.9 stores 3.
        if (json.has("trainingVersion")) {
            if (json.isNull("trainingVersion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field trainingVersion to null.");
            } else {
                ((RealmSessionRealmProxyInterface) obj).realmSet$trainingVersion((int) json.getInt("trainingVersion"));
            }
        }
        if (json.has("uploading")) {
            if (json.isNull("uploading")) {
                throw new IllegalArgumentException("Trying to set non-nullable field uploading to null.");
            } else {
                ((RealmSessionRealmProxyInterface) obj).realmSet$uploading((boolean) json.getBoolean("uploading"));
            }
        }
        if (json.has("time")) {
            if (json.isNull("time")) {
                throw new IllegalArgumentException("Trying to set non-nullable field time to null.");
            } else {
                ((RealmSessionRealmProxyInterface) obj).realmSet$time((double) json.getDouble("time"));
            }
        }
        // Last field handled; activityType follows the same null rule as the other String fields.
        if (json.has("activityType")) {
            if (json.isNull("activityType")) {
                ((RealmSessionRealmProxyInterface) obj).realmSet$activityType(null);
            } else {
                ((RealmSessionRealmProxyInterface) obj).realmSet$activityType((String) json.getString("activityType"));
            }
        }
        // Returns the new row with every key that was present applied.
        return obj;
    }

    /**
     * Unlike the JSONObject version, this reads keys in stream order, so for a duplicated key the
     * later value wins, because each write replaces the cell.
     */
    public static RealmSession createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final RealmSession obj = realm.createObject(RealmSession.class);
        // The reader must be positioned at the start of an object; any other token makes
        // beginObject throw before a field is read, though the row already exists.
        reader.beginObject();
        while (reader.hasNext()) {
            // Each pass consumes one name and then exactly one value in the branch below, which
            // keeps the reader in step with the object's members.
            String name = reader.nextName();
            if (name.equals("opponentId")) {
                // Peeking first is needed because nextString does not accept a NULL token; a null
                // has to be consumed separately.
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    ((RealmSessionRealmProxyInterface) obj).realmSet$opponentId(null);
                } else {
                    ((RealmSessionRealmProxyInterface) obj).realmSet$opponentId((String) reader.nextString());
                }
            } else if (name.equals("data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSessionRealmProxyInterface) obj).realmSet$data(null);
                } else {
                    ((RealmSessionRealmProxyInterface) obj).realmSet$data((String) reader.nextString());
                }
            } else if (name.equals("trainingId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSessionRealmProxyInterface) obj).realmSet$trainingId(null);
                } else {
                    ((RealmSessionRealmProxyInterface) obj).realmSet$trainingId((String) reader.nextString());
                }
            } else if (name.equals("created")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the throw, so the reader is left after this
                    // member; the row keeps the fields already read.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field created to null.");
                } else {
                    ((RealmSessionRealmProxyInterface) obj).realmSet$created((long) reader.nextLong());
                }
            } else if (name.equals("points")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field points to null.");
                } else {
                    ((RealmSessionRealmProxyInterface) obj).realmSet$points((long) reader.nextLong());
                }
            } else if (name.equals("activityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSessionRealmProxyInterface) obj).realmSet$activityId(null);
                } else {
                    ((RealmSessionRealmProxyInterface) obj).realmSet$activityId((String) reader.nextString());
                }
            } else if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSessionRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmSessionRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("canBeUploaded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field canBeUploaded to null.");
                } else {
                    ((RealmSessionRealmProxyInterface) obj).realmSet$canBeUploaded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("trainingLanguageCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSessionRealmProxyInterface) obj).realmSet$trainingLanguageCode(null);
                } else {
                    ((RealmSessionRealmProxyInterface) obj).realmSet$trainingLanguageCode((String) reader.nextString());
                }
            } else if (name.equals("learnerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSessionRealmProxyInterface) obj).realmSet$learnerId(null);
                } else {
                    ((RealmSessionRealmProxyInterface) obj).realmSet$learnerId((String) reader.nextString());
                }
            } else if (name.equals("liveSessionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSessionRealmProxyInterface) obj).realmSet$liveSessionId(null);
                } else {
                    ((RealmSessionRealmProxyInterface) obj).realmSet$liveSessionId((String) reader.nextString());
                }
            } else if (name.equals("hostSessionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSessionRealmProxyInterface) obj).realmSet$hostSessionId(null);
                } else {
                    ((RealmSessionRealmProxyInterface) obj).realmSet$hostSessionId((String) reader.nextString());
                }
            } else if (name.equals("progress")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field progress to null.");
                } else {
                    ((RealmSessionRealmProxyInterface) obj).realmSet$progress((double) reader.nextDouble());
                }
            } else if (name.equals("trainingVersion")) {
                // Android's JsonReader nextInt throws NumberFormatException when the number is not
                // exactly an int, so 3.5 fails here, where the JSONObject path would truncate it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field trainingVersion to null.");
                } else {
                    ((RealmSessionRealmProxyInterface) obj).realmSet$trainingVersion((int) reader.nextInt());
                }
            } else if (name.equals("uploading")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field uploading to null.");
                } else {
                    ((RealmSessionRealmProxyInterface) obj).realmSet$uploading((boolean) reader.nextBoolean());
                }
            } else if (name.equals("time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field time to null.");
                } else {
                    ((RealmSessionRealmProxyInterface) obj).realmSet$time((double) reader.nextDouble());
                }
            } else if (name.equals("activityType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSessionRealmProxyInterface) obj).realmSet$activityType(null);
                } else {
                    ((RealmSessionRealmProxyInterface) obj).realmSet$activityType((String) reader.nextString());
                }
            } else {
                // Unknown names still need their value consumed; skipValue skips a whole nested
                // object or array, so the loop resumes at the next member name.
                reader.skipValue();
            }
        }
        // Requires the object's closing brace; it is reached once hasNext reports no more members.
        reader.endObject();
        return obj;
    }

    /**
     * Decides whether object can be used as it is or has to be copied into realm; the cache
     * collects source-to-copy pairs for the caller.
     */
    public static RealmSession copyOrUpdate(Realm realm, RealmSession object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // A stored object from a realm on another thread is rejected before its path is compared.
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already stored in a realm with the same path is returned unchanged, with no
        // new row. A standalone object (realm null) or one from another path on the same thread
        // goes on to copy.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Always inserts a new row and copies all 17 values, reading through the interface getters, so
     * the source can be a standalone RealmSession or a proxy.
     */
    public static RealmSession copy(Realm realm, RealmSession newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        RealmSession realmObject = realm.createObject(RealmSession.class);
        // The source-to-copy pair is recorded before any field is copied, so the cache already
        // holds it while the values are written.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmSessionRealmProxyInterface) realmObject).realmSet$opponentId(((RealmSessionRealmProxyInterface) newObject).realmGet$opponentId());
        ((RealmSessionRealmProxyInterface) realmObject).realmSet$data(((RealmSessionRealmProxyInterface) newObject).realmGet$data());
        ((RealmSessionRealmProxyInterface) realmObject).realmSet$trainingId(((RealmSessionRealmProxyInterface) newObject).realmGet$trainingId());
        ((RealmSessionRealmProxyInterface) realmObject).realmSet$created(((RealmSessionRealmProxyInterface) newObject).realmGet$created());
        ((RealmSessionRealmProxyInterface) realmObject).realmSet$points(((RealmSessionRealmProxyInterface) newObject).realmGet$points());
        ((RealmSessionRealmProxyInterface) realmObject).realmSet$activityId(((RealmSessionRealmProxyInterface) newObject).realmGet$activityId());
        ((RealmSessionRealmProxyInterface) realmObject).realmSet$uid(((RealmSessionRealmProxyInterface) newObject).realmGet$uid());
        ((RealmSessionRealmProxyInterface) realmObject).realmSet$canBeUploaded(((RealmSessionRealmProxyInterface) newObject).realmGet$canBeUploaded());
        ((RealmSessionRealmProxyInterface) realmObject).realmSet$trainingLanguageCode(((RealmSessionRealmProxyInterface) newObject).realmGet$trainingLanguageCode());
        ((RealmSessionRealmProxyInterface) realmObject).realmSet$learnerId(((RealmSessionRealmProxyInterface) newObject).realmGet$learnerId());
        ((RealmSessionRealmProxyInterface) realmObject).realmSet$liveSessionId(((RealmSessionRealmProxyInterface) newObject).realmGet$liveSessionId());
        ((RealmSessionRealmProxyInterface) realmObject).realmSet$hostSessionId(((RealmSessionRealmProxyInterface) newObject).realmGet$hostSessionId());
        ((RealmSessionRealmProxyInterface) realmObject).realmSet$progress(((RealmSessionRealmProxyInterface) newObject).realmGet$progress());
        ((RealmSessionRealmProxyInterface) realmObject).realmSet$trainingVersion(((RealmSessionRealmProxyInterface) newObject).realmGet$trainingVersion());
        ((RealmSessionRealmProxyInterface) realmObject).realmSet$uploading(((RealmSessionRealmProxyInterface) newObject).realmGet$uploading());
        ((RealmSessionRealmProxyInterface) realmObject).realmSet$time(((RealmSessionRealmProxyInterface) newObject).realmGet$time());
        ((RealmSessionRealmProxyInterface) realmObject).realmSet$activityType(((RealmSessionRealmProxyInterface) newObject).realmGet$activityType());
        // The returned object is the new proxy, not the source, so later changes must be made
        // through it to reach the row.
        return realmObject;
    }

    /**
     * Copies a stored row into a plain RealmSession. The cache maps each source to its copy and
     * the smallest depth at which that copy was filled.
     */
    public static RealmSession createDetachedCopy(RealmSession realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        RealmSession standaloneObject;
        // Past maxDepth, or for a null source, no copy is made and null is returned. For example,
        // depth 3 with maxDepth 2 gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // A copy made at the same or a shallower depth is reused untouched: with minDepth 1, a
            // request at depth 2 returns the cached object.
            if ((currentDepth >= cachedObject.minDepth)) {
                return (RealmSession) cachedObject.object;
            } else {
                // Seen before only at a deeper level: the same instance is refilled below and its
                // minDepth lowered, so with minDepth 3 and current depth 1 the values are copied
                // again and minDepth becomes 1.
                standaloneObject = (RealmSession) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: a new standalone object is cached with the current depth before its
            // fields are filled.
            standaloneObject = new RealmSession();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmSessionRealmProxyInterface) standaloneObject).realmSet$opponentId(((RealmSessionRealmProxyInterface) realmObject).realmGet$opponentId());
        ((RealmSessionRealmProxyInterface) standaloneObject).realmSet$data(((RealmSessionRealmProxyInterface) realmObject).realmGet$data());
        ((RealmSessionRealmProxyInterface) standaloneObject).realmSet$trainingId(((RealmSessionRealmProxyInterface) realmObject).realmGet$trainingId());
        ((RealmSessionRealmProxyInterface) standaloneObject).realmSet$created(((RealmSessionRealmProxyInterface) realmObject).realmGet$created());
        ((RealmSessionRealmProxyInterface) standaloneObject).realmSet$points(((RealmSessionRealmProxyInterface) realmObject).realmGet$points());
        ((RealmSessionRealmProxyInterface) standaloneObject).realmSet$activityId(((RealmSessionRealmProxyInterface) realmObject).realmGet$activityId());
        ((RealmSessionRealmProxyInterface) standaloneObject).realmSet$uid(((RealmSessionRealmProxyInterface) realmObject).realmGet$uid());
        ((RealmSessionRealmProxyInterface) standaloneObject).realmSet$canBeUploaded(((RealmSessionRealmProxyInterface) realmObject).realmGet$canBeUploaded());
        ((RealmSessionRealmProxyInterface) standaloneObject).realmSet$trainingLanguageCode(((RealmSessionRealmProxyInterface) realmObject).realmGet$trainingLanguageCode());
        ((RealmSessionRealmProxyInterface) standaloneObject).realmSet$learnerId(((RealmSessionRealmProxyInterface) realmObject).realmGet$learnerId());
        ((RealmSessionRealmProxyInterface) standaloneObject).realmSet$liveSessionId(((RealmSessionRealmProxyInterface) realmObject).realmGet$liveSessionId());
        ((RealmSessionRealmProxyInterface) standaloneObject).realmSet$hostSessionId(((RealmSessionRealmProxyInterface) realmObject).realmGet$hostSessionId());
        ((RealmSessionRealmProxyInterface) standaloneObject).realmSet$progress(((RealmSessionRealmProxyInterface) realmObject).realmGet$progress());
        ((RealmSessionRealmProxyInterface) standaloneObject).realmSet$trainingVersion(((RealmSessionRealmProxyInterface) realmObject).realmGet$trainingVersion());
        ((RealmSessionRealmProxyInterface) standaloneObject).realmSet$uploading(((RealmSessionRealmProxyInterface) realmObject).realmGet$uploading());
        ((RealmSessionRealmProxyInterface) standaloneObject).realmSet$time(((RealmSessionRealmProxyInterface) realmObject).realmGet$time());
        ((RealmSessionRealmProxyInterface) standaloneObject).realmSet$activityType(((RealmSessionRealmProxyInterface) realmObject).realmGet$activityType());
        // Returns the standalone copy, which is either new or the cached instance refilled at a
        // shallower depth.
        return standaloneObject;
    }

    /**
     * Produces, for example, "RealmSession =
     * [{opponentId:null},{data:abc},...,{activityType:null}]", with each field in braces and
     * separated by commas; an invalid object gives only a fixed marker.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because the getters below run realm.checkIfValid and read row, which an
        // invalid object must not reach.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmSession = [");
        stringBuilder.append("{opponentId:");
        // Each nullable String getter runs twice, once for the null test and once for the value,
        // so the cell is read and the realm checked two times.
        stringBuilder.append(realmGet$opponentId() != null ? realmGet$opponentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append(realmGet$data() != null ? realmGet$data() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainingId:");
        stringBuilder.append(realmGet$trainingId() != null ? realmGet$trainingId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        // Primitive fields are appended directly, since they can never be null.
        stringBuilder.append(realmGet$created());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{points:");
        stringBuilder.append(realmGet$points());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityId:");
        stringBuilder.append(realmGet$activityId() != null ? realmGet$activityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canBeUploaded:");
        stringBuilder.append(realmGet$canBeUploaded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainingLanguageCode:");
        stringBuilder.append(realmGet$trainingLanguageCode() != null ? realmGet$trainingLanguageCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{learnerId:");
        stringBuilder.append(realmGet$learnerId() != null ? realmGet$learnerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveSessionId:");
        stringBuilder.append(realmGet$liveSessionId() != null ? realmGet$liveSessionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hostSessionId:");
        stringBuilder.append(realmGet$hostSessionId() != null ? realmGet$hostSessionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{progress:");
        stringBuilder.append(realmGet$progress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainingVersion:");
        stringBuilder.append(realmGet$trainingVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploading:");
        stringBuilder.append(realmGet$uploading());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{activityType:");
        stringBuilder.append(realmGet$activityType() != null ? realmGet$activityType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Identity comes from where the row lives (realm path, table name, row index), not from field
     * values, so it agrees with equals and not with the stored data.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Standard 17/31 mixing: starting at 17, each part is added after multiplying the running
        // result by 31, and null parts count as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves: index 5 gives 5, while
        // 4294967297 (2^32 + 1) gives 1 ^ 4294967297 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in realms with
     * the same path, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a standalone RealmSession is never equal to a proxy,
        // even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmSessionRealmProxy aRealmSession = (RealmSessionRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmSession.realm.getPath();
        // Null-tolerant comparison of the paths: two null paths count as equal, and one null path
        // makes the proxies unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmSession.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after path and table name agree, since the same index in a different
        // table or realm is a different row.
        if (row.getIndex() != aRealmSession.row.getIndex()) return false;

        return true;
    }

}
