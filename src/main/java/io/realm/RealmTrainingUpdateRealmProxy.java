/*
 * Maps the RealmTrainingUpdate model onto a Realm table of thirteen columns, so that reading or
 * writing a field goes straight to the backing row instead of to Java fields. Each
 * realmGet$/realmSet$ accessor first calls checkIfValid on the Realm, then uses a column index
 * held in the shared column-info object. The static helpers come in an order: initTable creates
 * the table, or validateTable checks an existing one and returns the indices that the proxy
 * constructor needs. Further static paths build managed objects from a JSONObject or a JsonReader,
 * copy unmanaged objects into a Realm, and make depth-limited detached copies. The training field
 * links to another table, and every path handles it by calling the matching
 * RealmTrainingRealmProxy method recursively.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmTrainingUpdate;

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
 * Overrides every model accessor so that values live in the inherited row; the realm and row
 * fields are used here but never assigned in this class.
 */
public class RealmTrainingUpdateRealmProxy extends RealmTrainingUpdate
    implements RealmObjectProxy, RealmTrainingUpdateRealmProxyInterface {

    /**
     * Holds one column index per persisted field for the RealmTrainingUpdate table; it is built
     * from a live Table, so one instance serves every proxy of that table.
     */
    static final class RealmTrainingUpdateColumnInfo extends ColumnInfo {

        /**
         * Each index is resolved by field name, so accessors keep working whatever position the
         * column has in the file.
         */
        public final long assetsManifestIndex;
        public final long changelogIndex;
        public final long trainingIndex;
        public final long versionIndex;
        public final long rootURLIndex;
        public final long updateSizeIndex;
        public final long requiredPlatformVersionIndex;
        public final long totalDownloadSizeIndex;
        public final long archiveManifestIndex;
        public final long userNotifiedNotEnoughSpaceIndex;
        public final long downloadedSizeIndex;
        public final long startDateIndex;
        public final long statusIndex;

        /**
         * Resolves all thirteen indices once, so no accessor ever has to look up a column by name.
         */
        RealmTrainingUpdateColumnInfo(String path, Table table) {
            // The initial capacity of 13 matches the number of fields put below, so the map never
            // needs to grow.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.assetsManifestIndex = getValidColumnIndex(path, table, "RealmTrainingUpdate", "assetsManifest");
            indicesMap.put("assetsManifest", this.assetsManifestIndex);
            this.changelogIndex = getValidColumnIndex(path, table, "RealmTrainingUpdate", "changelog");
            indicesMap.put("changelog", this.changelogIndex);
            this.trainingIndex = getValidColumnIndex(path, table, "RealmTrainingUpdate", "training");
            indicesMap.put("training", this.trainingIndex);
            this.versionIndex = getValidColumnIndex(path, table, "RealmTrainingUpdate", "version");
            indicesMap.put("version", this.versionIndex);
            this.rootURLIndex = getValidColumnIndex(path, table, "RealmTrainingUpdate", "rootURL");
            indicesMap.put("rootURL", this.rootURLIndex);
            this.updateSizeIndex = getValidColumnIndex(path, table, "RealmTrainingUpdate", "updateSize");
            indicesMap.put("updateSize", this.updateSizeIndex);
            this.requiredPlatformVersionIndex = getValidColumnIndex(path, table, "RealmTrainingUpdate", "requiredPlatformVersion");
            indicesMap.put("requiredPlatformVersion", this.requiredPlatformVersionIndex);
            this.totalDownloadSizeIndex = getValidColumnIndex(path, table, "RealmTrainingUpdate", "totalDownloadSize");
            indicesMap.put("totalDownloadSize", this.totalDownloadSizeIndex);
            this.archiveManifestIndex = getValidColumnIndex(path, table, "RealmTrainingUpdate", "archiveManifest");
            indicesMap.put("archiveManifest", this.archiveManifestIndex);
            this.userNotifiedNotEnoughSpaceIndex = getValidColumnIndex(path, table, "RealmTrainingUpdate", "userNotifiedNotEnoughSpace");
            indicesMap.put("userNotifiedNotEnoughSpace", this.userNotifiedNotEnoughSpaceIndex);
            this.downloadedSizeIndex = getValidColumnIndex(path, table, "RealmTrainingUpdate", "downloadedSize");
            indicesMap.put("downloadedSize", this.downloadedSizeIndex);
            this.startDateIndex = getValidColumnIndex(path, table, "RealmTrainingUpdate", "startDate");
            indicesMap.put("startDate", this.startDateIndex);
            this.statusIndex = getValidColumnIndex(path, table, "RealmTrainingUpdate", "status");
            indicesMap.put("status", this.statusIndex);

            // Hands the name-to-index map to the base ColumnInfo, so the same indices can also be
            // found by field name.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices shared by all accessors of this proxy; the constructor casts the generic
     * ColumnInfo, so passing info for another table fails right away with a ClassCastException.
     */
    private final RealmTrainingUpdateColumnInfo columnInfo;

    /**
     * Field names in the same order in which initTable adds the columns; the list is wrapped as
     * unmodifiable, so getFieldNames can hand out the shared instance without a copy.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("assetsManifest");
        fieldNames.add("changelog");
        fieldNames.add("training");
        fieldNames.add("version");
        fieldNames.add("rootURL");
        fieldNames.add("updateSize");
        fieldNames.add("requiredPlatformVersion");
        fieldNames.add("totalDownloadSize");
        fieldNames.add("archiveManifest");
        fieldNames.add("userNotifiedNotEnoughSpace");
        fieldNames.add("downloadedSize");
        fieldNames.add("startDate");
        fieldNames.add("status");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The column info should be the object returned by validateTable for this table, since every
     * accessor indexes the row through it.
     */
    RealmTrainingUpdateRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmTrainingUpdateColumnInfo) columnInfo;
    }

    /**
     * String getter: a null cell in the nullable column comes back as a Java null, which callers
     * must allow for.
     */
    @SuppressWarnings("cast")
    public String realmGet$assetsManifest() {
        // checkIfValid runs before any row access in every accessor, so use after the Realm is
        // closed or made invalid is reported there and not inside the row.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.assetsManifestIndex);
    }

    /**
     * Nullable string setter: null has to go through setNull rather than setString, since the
     * column was created nullable and setString is given only non-null values here.
     */
    public void realmSet$assetsManifest(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.assetsManifestIndex);
            return;
        }
        row.setString(columnInfo.assetsManifestIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$changelog() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.changelogIndex);
    }

    public void realmSet$changelog(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.changelogIndex);
            return;
        }
        row.setString(columnInfo.changelogIndex, value);
    }

    /**
     * Link getter: it reads the row index stored in the link column and asks the Realm for a
     * RealmTraining object bound to that row.
     */
    @SuppressWarnings("cast")
    public com.cylelix.lom.data.model.realm.RealmTraining realmGet$training() {
        realm.checkIfValid();
        // An empty link gives null rather than resolving a row index that does not exist.
        if (row.isNullLink(columnInfo.trainingIndex)) {
            return null;
        }
        return (com.cylelix.lom.data.model.realm.RealmTraining) realm.get(com.cylelix.lom.data.model.realm.RealmTraining.class, row.getLink(columnInfo.trainingIndex));
    }

    /**
     * Link setter: the target must be a managed object of this very Realm, because only its row
     * index is stored.
     */
    public void realmSet$training(com.cylelix.lom.data.model.realm.RealmTraining value) {
        realm.checkIfValid();
        if (value == null) {
            // Null clears the link instead of pointing it at a row.
            row.nullifyLink(columnInfo.trainingIndex);
            return;
        }
        // Rejects targets that are not usable managed objects (for example unmanaged or deleted
        // ones); they have no valid row index to store.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Realm instances are compared by reference, so even another instance opened on the same
        // file is rejected.
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the target's row index is written, so the link follows that row in the linked
        // table.
        row.setLink(columnInfo.trainingIndex, value.row.getIndex());
    }

    /**
     * int fields are stored as 64-bit integers and narrowed on read; a stored value outside the
     * int range would wrap, for example 4294967297 is read back as 1.
     */
    public int realmGet$version() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.versionIndex);
    }

    /**
     * The int is widened to long for storage, so any int written reads back unchanged.
     */
    public void realmSet$version(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.versionIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$rootURL() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.rootURLIndex);
    }

    public void realmSet$rootURL(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.rootURLIndex);
            return;
        }
        row.setString(columnInfo.rootURLIndex, value);
    }

    /**
     * long fields map one-to-one onto the integer column, so nothing is narrowed and the cast has
     * no effect.
     */
    public long realmGet$updateSize() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.updateSizeIndex);
    }

    /**
     * Non-nullable integer column: there is no null branch, because a primitive long cannot be
     * null.
     */
    public void realmSet$updateSize(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.updateSizeIndex, value);
    }

    /**
     * Narrowed from the stored long in the same way as version.
     */
    public int realmGet$requiredPlatformVersion() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.requiredPlatformVersionIndex);
    }

    public void realmSet$requiredPlatformVersion(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.requiredPlatformVersionIndex, value);
    }

    /**
     * Read as a full 64-bit value, like updateSize.
     */
    public long realmGet$totalDownloadSize() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.totalDownloadSizeIndex);
    }

    public void realmSet$totalDownloadSize(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.totalDownloadSizeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$archiveManifest() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.archiveManifestIndex);
    }

    public void realmSet$archiveManifest(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.archiveManifestIndex);
            return;
        }
        row.setString(columnInfo.archiveManifestIndex, value);
    }

    /**
     * Boolean column created non-nullable, so the getter never has to handle a null cell.
     */
    public boolean realmGet$userNotifiedNotEnoughSpace() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.userNotifiedNotEnoughSpaceIndex);
    }

    public void realmSet$userNotifiedNotEnoughSpace(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.userNotifiedNotEnoughSpaceIndex, value);
    }

    /**
     * Read as a full 64-bit value, like the other size fields.
     */
    public long realmGet$downloadedSize() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.downloadedSizeIndex);
    }

    public void realmSet$downloadedSize(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.downloadedSizeIndex, value);
    }

    /**
     * Nullable date: the null check comes first, so an empty cell gives null instead of a Date.
     */
    public java.util.Date realmGet$startDate() {
        realm.checkIfValid();
        if (row.isNull(columnInfo.startDateIndex)) {
            return null;
        }
        return (java.util.Date) row.getDate(columnInfo.startDateIndex);
    }

    /**
     * null clears the cell; any other Date is written with setDate.
     */
    public void realmSet$startDate(java.util.Date value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.startDateIndex);
            return;
        }
        row.setDate(columnInfo.startDateIndex, value);
    }

    /**
     * Narrowed from the stored long, like version; the setter below widens it again.
     */
    public int realmGet$status() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.statusIndex);
    }

    public void realmSet$status(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.statusIndex, value);
    }

    /**
     * Creates the table and its columns only if the table is absent; an existing table is returned
     * untouched, and checking its schema is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_RealmTrainingUpdate")) {
            Table table = transaction.getTable("class_RealmTrainingUpdate");
            // The third argument is the nullable flag: the string and date columns are nullable,
            // the int, long and boolean columns are not, which matches the checks in
            // validateTable.
            table.addColumn(RealmFieldType.STRING, "assetsManifest", true);
            table.addColumn(RealmFieldType.STRING, "changelog", true);
            // The link column needs its target table to exist first, so the RealmTraining table is
            // created on demand before the link is added.
            if (!transaction.hasTable("class_RealmTraining")) {
                RealmTrainingRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "training", transaction.getTable("class_RealmTraining"));
            table.addColumn(RealmFieldType.INTEGER, "version", false);
            table.addColumn(RealmFieldType.STRING, "rootURL", true);
            table.addColumn(RealmFieldType.INTEGER, "updateSize", false);
            table.addColumn(RealmFieldType.INTEGER, "requiredPlatformVersion", false);
            table.addColumn(RealmFieldType.INTEGER, "totalDownloadSize", false);
            table.addColumn(RealmFieldType.STRING, "archiveManifest", true);
            table.addColumn(RealmFieldType.BOOLEAN, "userNotifiedNotEnoughSpace", false);
            table.addColumn(RealmFieldType.INTEGER, "downloadedSize", false);
            table.addColumn(RealmFieldType.DATE, "startDate", true);
            table.addColumn(RealmFieldType.INTEGER, "status", false);
            table.setPrimaryKey("");
            return table;
        }
        // The table already exists, so its current columns are returned as they are.
        return transaction.getTable("class_RealmTrainingUpdate");
    }

    /**
     * Checks that the stored table matches this model field by field (presence, type, nullability,
     * link target) and throws RealmMigrationNeededException at the first mismatch; on success it
     * returns the column info that proxies are built with.
     */
    public static RealmTrainingUpdateColumnInfo validateTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_RealmTrainingUpdate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmTrainingUpdate class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmTrainingUpdate");
        // The count must be exactly 13, so extra columns in the file are rejected as well as
        // missing ones.
        if (table.getColumnCount() != 13) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map of all 13 columns; the count check above ensures indices 0 to
        // 12 exist.
        for (long i = 0; i < 13; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks need the resolved
        // column indices.
        final RealmTrainingUpdateColumnInfo columnInfo = new RealmTrainingUpdateColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("assetsManifest")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'assetsManifest' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Each String field must be a STRING column and must be nullable, because the setters
        // write null through setNull.
        if (columnTypes.get("assetsManifest") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'assetsManifest' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.assetsManifestIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'assetsManifest' is required. Either set @Required to field 'assetsManifest' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("changelog")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'changelog' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("changelog") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'changelog' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.changelogIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'changelog' is required. Either set @Required to field 'changelog' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // The link field is checked in three steps: the column is an OBJECT link, the
        // RealmTraining table exists, and the link really points at a table with that schema.
        if (!columnTypes.containsKey("training")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'training' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("training") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmTraining' for field 'training'");
        }
        if (!transaction.hasTable("class_RealmTraining")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmTraining' for field 'training'");
        }
        Table table_1 = transaction.getTable("class_RealmTraining");
        // hasSameSchema compares the link's actual target table with class_RealmTraining, so a
        // link to a table of another class fails here.
        if (!table.getLinkTarget(columnInfo.trainingIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'training': '" + table.getLinkTarget(columnInfo.trainingIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("version")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'version' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("version") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'version' in existing Realm file.");
        }
        // Primitive fields need non-nullable columns, since a null cell could not be returned as
        // int, long or boolean.
        if (table.isColumnNullable(columnInfo.versionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'version' does support null values in the existing Realm file. Use corresponding boxed type for field 'version' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("rootURL")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'rootURL' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rootURL") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'rootURL' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.rootURLIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'rootURL' is required. Either set @Required to field 'rootURL' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("updateSize")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'updateSize' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updateSize") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'updateSize' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.updateSizeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'updateSize' does support null values in the existing Realm file. Use corresponding boxed type for field 'updateSize' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("requiredPlatformVersion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'requiredPlatformVersion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("requiredPlatformVersion") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'requiredPlatformVersion' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.requiredPlatformVersionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'requiredPlatformVersion' does support null values in the existing Realm file. Use corresponding boxed type for field 'requiredPlatformVersion' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("totalDownloadSize")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'totalDownloadSize' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("totalDownloadSize") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'totalDownloadSize' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.totalDownloadSizeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'totalDownloadSize' does support null values in the existing Realm file. Use corresponding boxed type for field 'totalDownloadSize' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("archiveManifest")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'archiveManifest' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("archiveManifest") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'archiveManifest' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.archiveManifestIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'archiveManifest' is required. Either set @Required to field 'archiveManifest' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("userNotifiedNotEnoughSpace")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userNotifiedNotEnoughSpace' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userNotifiedNotEnoughSpace") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'userNotifiedNotEnoughSpace' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.userNotifiedNotEnoughSpaceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userNotifiedNotEnoughSpace' does support null values in the existing Realm file. Use corresponding boxed type for field 'userNotifiedNotEnoughSpace' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("downloadedSize")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'downloadedSize' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("downloadedSize") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'downloadedSize' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.downloadedSizeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'downloadedSize' does support null values in the existing Realm file. Use corresponding boxed type for field 'downloadedSize' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("startDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'startDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The date field must be a DATE column and nullable, matching the null branch in
        // realmSet$startDate.
        if (columnTypes.get("startDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'startDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.startDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'startDate' is required. Either set @Required to field 'startDate' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'status' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Every field has passed, so the indices resolved above are safe for accessors to use.
        return columnInfo;
    }

    /**
     * Tables of model classes use the class_ prefix, as the table lookups in this class also do.
     */
    public static String getTableName() {
        return "class_RealmTrainingUpdate";
    }

    /**
     * Returns the shared unmodifiable list; callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object and fills it from the JSON keys that are present; createObject
     * needs an open write transaction on realm, and the update flag is passed on to the nested
     * training conversion.
     */
    public static com.cylelix.lom.data.model.realm.RealmTrainingUpdate createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException
    {
        com.cylelix.lom.data.model.realm.RealmTrainingUpdate obj = realm.createObject(com.cylelix.lom.data.model.realm.RealmTrainingUpdate.class);
        // Keys missing from the JSON leave the field at the value the new row starts with; an
        // explicit JSON null clears a nullable field.
        if (json.has("assetsManifest")) {
            if (json.isNull("assetsManifest")) {
                ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$assetsManifest(null);
            } else {
                ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$assetsManifest((String) json.getString("assetsManifest"));
            }
        }
        if (json.has("changelog")) {
            if (json.isNull("changelog")) {
                ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$changelog(null);
            } else {
                ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$changelog((String) json.getString("changelog"));
            }
        }
        // A nested JSON object is turned into its own RealmTraining object by that class's
        // converter and then linked; an explicit null clears the link.
        if (json.has("training")) {
            if (json.isNull("training")) {
                ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$training(null);
            } else {
                com.cylelix.lom.data.model.realm.RealmTraining trainingObj = RealmTrainingRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("training"), update);
                ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$training(trainingObj);
            }
        }
        // An explicit null for a primitive field throws IllegalArgumentException; by then obj
        // already exists with the fields set so far. getInt also takes numeric strings and throws
        // JSONException for other values.
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field version to null.");
            } else {
                ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$version((int) json.getInt("version"));
            }
        }
        if (json.has("rootURL")) {
            if (json.isNull("rootURL")) {
                ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$rootURL(null);
            } else {
                ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$rootURL((String) json.getString("rootURL"));
            }
        }
        // Same null rule as version; getLong reads the value as a 64-bit number.
        if (json.has("updateSize")) {
            if (json.isNull("updateSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field updateSize to null.");
            } else {
                ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$updateSize((long) json.getLong("updateSize"));
            }
        }
        if (json.has("requiredPlatformVersion")) {
            if (json.isNull("requiredPlatformVersion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field requiredPlatformVersion to null.");
            } else {
                ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$requiredPlatformVersion((int) json.getInt("requiredPlatformVersion"));
            }
        }
        if (json.has("totalDownloadSize")) {
            if (json.isNull("totalDownloadSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field totalDownloadSize to null.");
            } else {
                ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$totalDownloadSize((long) json.getLong("totalDownloadSize"));
            }
        }
        if (json.has("archiveManifest")) {
            if (json.isNull("archiveManifest")) {
                ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$archiveManifest(null);
            } else {
                ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$archiveManifest((String) json.getString("archiveManifest"));
            }
        }
        // A JSON null cannot become a primitive boolean, so it is rejected like the other
        // non-nullable fields.
        if (json.has("userNotifiedNotEnoughSpace")) {
            if (json.isNull("userNotifiedNotEnoughSpace")) {
                throw new IllegalArgumentException("Trying to set non-nullable field userNotifiedNotEnoughSpace to null.");
            } else {
                ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$userNotifiedNotEnoughSpace((boolean) json.getBoolean("userNotifiedNotEnoughSpace"));
            }
        }
        if (json.has("downloadedSize")) {
            if (json.isNull("downloadedSize")) {
                throw new IllegalArgumentException("Trying to set non-nullable field downloadedSize to null.");
            } else {
                ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$downloadedSize((long) json.getLong("downloadedSize"));
            }
        }
        // startDate takes either a string, parsed by JsonUtils.stringToDate, or a number taken as
        // milliseconds since the epoch, for example 1000 gives one second after the epoch.
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$startDate(null);
            } else {
                // The raw value is fetched so its type decides the branch: a String is parsed,
                // anything else goes through getLong.
                Object timestamp = json.get("startDate");
                if (timestamp instanceof String) {
                    ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$startDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$startDate(new Date(json.getLong("startDate")));
                }
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field status to null.");
            } else {
                ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        // The object is managed and already in the Realm; the caller still has to commit the
        // transaction.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new managed object, consuming everything from
     * beginObject to endObject; like the JSONObject variant it needs a write transaction.
     */
    public static com.cylelix.lom.data.model.realm.RealmTrainingUpdate createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException
    {
        com.cylelix.lom.data.model.realm.RealmTrainingUpdate obj = realm.createObject(com.cylelix.lom.data.model.realm.RealmTrainingUpdate.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("assetsManifest")) {
                // A null token still has to be consumed with skipValue; otherwise the reader would
                // stay on the value and the next nextName call would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$assetsManifest(null);
                } else {
                    ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$assetsManifest((String) reader.nextString());
                }
            } else if (name.equals("changelog")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$changelog(null);
                } else {
                    ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$changelog((String) reader.nextString());
                }
            } else if (name.equals("training")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$training(null);
                } else {
                    // The nested converter reads the whole nested object itself, leaving the
                    // reader at the next name of this object.
                    com.cylelix.lom.data.model.realm.RealmTraining trainingObj = RealmTrainingRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$training(trainingObj);
                }
            } else if (name.equals("version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing, though the read then stops with the
                    // exception.
                    throw new IllegalArgumentException("Trying to set non-nullable field version to null.");
                } else {
                    ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$version((int) reader.nextInt());
                }
            } else if (name.equals("rootURL")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$rootURL(null);
                } else {
                    ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$rootURL((String) reader.nextString());
                }
            } else if (name.equals("updateSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field updateSize to null.");
                } else {
                    ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$updateSize((long) reader.nextLong());
                }
            } else if (name.equals("requiredPlatformVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field requiredPlatformVersion to null.");
                } else {
                    ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$requiredPlatformVersion((int) reader.nextInt());
                }
            } else if (name.equals("totalDownloadSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field totalDownloadSize to null.");
                } else {
                    ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$totalDownloadSize((long) reader.nextLong());
                }
            } else if (name.equals("archiveManifest")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$archiveManifest(null);
                } else {
                    ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$archiveManifest((String) reader.nextString());
                }
            } else if (name.equals("userNotifiedNotEnoughSpace")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field userNotifiedNotEnoughSpace to null.");
                } else {
                    ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$userNotifiedNotEnoughSpace((boolean) reader.nextBoolean());
                }
            } else if (name.equals("downloadedSize")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field downloadedSize to null.");
                } else {
                    ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$downloadedSize((long) reader.nextLong());
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$startDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$startDate(new Date(timestamp));
                    }
                } else {
                    ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$startDate(JsonUtils.stringToDate(reader.nextString()));
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field status to null.");
                } else {
                    ((RealmTrainingUpdateRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped along with their whole value, even nested objects or
                // arrays, so extra keys in the input do no harm.
                reader.skipValue();
            }
        }
        // Closes the object so the reader stands after it, for example at the next element when
        // the caller is walking an array.
        reader.endObject();
        return obj;
    }

    /**
     * Gives a managed object in this Realm: objects already managed by a Realm on the same file
     * come back unchanged, and everything else is copied into a new row.
     */
    public static com.cylelix.lom.data.model.realm.RealmTrainingUpdate copyOrUpdate(Realm realm, com.cylelix.lom.data.model.realm.RealmTrainingUpdate object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // Managed objects from another thread are refused, since their row is not tied to this
        // thread's Realm instance.
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Matching is by file path, so a managed object from another Realm file is copied rather
        // than returned.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Copies every field of newObject into a fresh managed row; the cache maps source objects to
     * their copies so that shared or cyclic links are copied only once.
     */
    public static com.cylelix.lom.data.model.realm.RealmTrainingUpdate copy(Realm realm, com.cylelix.lom.data.model.realm.RealmTrainingUpdate newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        com.cylelix.lom.data.model.realm.RealmTrainingUpdate realmObject = realm.createObject(com.cylelix.lom.data.model.realm.RealmTrainingUpdate.class);
        // The copy is registered before the link is followed, so a nested copy that comes back to
        // newObject reuses this row instead of recursing again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmTrainingUpdateRealmProxyInterface) realmObject).realmSet$assetsManifest(((RealmTrainingUpdateRealmProxyInterface) newObject).realmGet$assetsManifest());
        ((RealmTrainingUpdateRealmProxyInterface) realmObject).realmSet$changelog(((RealmTrainingUpdateRealmProxyInterface) newObject).realmGet$changelog());
        // The link is resolved through the cache first and copied with
        // RealmTrainingRealmProxy.copyOrUpdate only on a miss, so each source RealmTraining is
        // copied at most once per call tree.
        com.cylelix.lom.data.model.realm.RealmTraining trainingObj = ((RealmTrainingUpdateRealmProxyInterface) newObject).realmGet$training();
        if (trainingObj != null) {
            com.cylelix.lom.data.model.realm.RealmTraining cachetraining = (com.cylelix.lom.data.model.realm.RealmTraining) cache.get(trainingObj);
            if (cachetraining != null) {
                ((RealmTrainingUpdateRealmProxyInterface) realmObject).realmSet$training(cachetraining);
            } else {
                ((RealmTrainingUpdateRealmProxyInterface) realmObject).realmSet$training(RealmTrainingRealmProxy.copyOrUpdate(realm, trainingObj, update, cache));
            }
        } else {
            ((RealmTrainingUpdateRealmProxyInterface) realmObject).realmSet$training(null);
        }
        ((RealmTrainingUpdateRealmProxyInterface) realmObject).realmSet$version(((RealmTrainingUpdateRealmProxyInterface) newObject).realmGet$version());
        ((RealmTrainingUpdateRealmProxyInterface) realmObject).realmSet$rootURL(((RealmTrainingUpdateRealmProxyInterface) newObject).realmGet$rootURL());
        ((RealmTrainingUpdateRealmProxyInterface) realmObject).realmSet$updateSize(((RealmTrainingUpdateRealmProxyInterface) newObject).realmGet$updateSize());
        ((RealmTrainingUpdateRealmProxyInterface) realmObject).realmSet$requiredPlatformVersion(((RealmTrainingUpdateRealmProxyInterface) newObject).realmGet$requiredPlatformVersion());
        ((RealmTrainingUpdateRealmProxyInterface) realmObject).realmSet$totalDownloadSize(((RealmTrainingUpdateRealmProxyInterface) newObject).realmGet$totalDownloadSize());
        ((RealmTrainingUpdateRealmProxyInterface) realmObject).realmSet$archiveManifest(((RealmTrainingUpdateRealmProxyInterface) newObject).realmGet$archiveManifest());
        ((RealmTrainingUpdateRealmProxyInterface) realmObject).realmSet$userNotifiedNotEnoughSpace(((RealmTrainingUpdateRealmProxyInterface) newObject).realmGet$userNotifiedNotEnoughSpace());
        ((RealmTrainingUpdateRealmProxyInterface) realmObject).realmSet$downloadedSize(((RealmTrainingUpdateRealmProxyInterface) newObject).realmGet$downloadedSize());
        ((RealmTrainingUpdateRealmProxyInterface) realmObject).realmSet$startDate(((RealmTrainingUpdateRealmProxyInterface) newObject).realmGet$startDate());
        ((RealmTrainingUpdateRealmProxyInterface) realmObject).realmSet$status(((RealmTrainingUpdateRealmProxyInterface) newObject).realmGet$status());
        // All thirteen fields have been written to the new managed row.
        return realmObject;
    }

    /**
     * Builds an unmanaged copy whose links are followed down to maxDepth; the cache maps each
     * managed object to its copy and the shallowest depth at which that copy was filled.
     */
    public static com.cylelix.lom.data.model.realm.RealmTrainingUpdate createDetachedCopy(com.cylelix.lom.data.model.realm.RealmTrainingUpdate realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        com.cylelix.lom.data.model.realm.RealmTrainingUpdate standaloneObject;
        // Past maxDepth the result is null, so links beyond the limit become null. With maxDepth 0
        // the top object is copied, but training is asked for at depth 1 and comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = (CacheData) cache.get(realmObject);
        if (cachedObject != null) {
            // A copy already filled at this depth or a shallower one has links at least as deep,
            // so it is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.cylelix.lom.data.model.realm.RealmTrainingUpdate)cachedObject.object;
            } else {
                // This object is now reached at a shallower depth than before, so the cached copy
                // is filled again from here, which lets its links go deeper. For example, first
                // reached at depth 2 and then at depth 1, minDepth drops to 1.
                standaloneObject = (com.cylelix.lom.data.model.realm.RealmTrainingUpdate)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new copy is cached before its fields are filled, so a link cycle back to this
            // object finds it instead of recursing without end.
            standaloneObject = new com.cylelix.lom.data.model.realm.RealmTrainingUpdate();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }

        ((RealmTrainingUpdateRealmProxyInterface) standaloneObject).realmSet$assetsManifest(((RealmTrainingUpdateRealmProxyInterface) realmObject).realmGet$assetsManifest());
        ((RealmTrainingUpdateRealmProxyInterface) standaloneObject).realmSet$changelog(((RealmTrainingUpdateRealmProxyInterface) realmObject).realmGet$changelog());
        ((RealmTrainingUpdateRealmProxyInterface) standaloneObject).realmSet$training(RealmTrainingRealmProxy.createDetachedCopy(((RealmTrainingUpdateRealmProxyInterface) realmObject).realmGet$training(), (currentDepth + 1), maxDepth, cache));
        ((RealmTrainingUpdateRealmProxyInterface) standaloneObject).realmSet$version(((RealmTrainingUpdateRealmProxyInterface) realmObject).realmGet$version());
        ((RealmTrainingUpdateRealmProxyInterface) standaloneObject).realmSet$rootURL(((RealmTrainingUpdateRealmProxyInterface) realmObject).realmGet$rootURL());
        ((RealmTrainingUpdateRealmProxyInterface) standaloneObject).realmSet$updateSize(((RealmTrainingUpdateRealmProxyInterface) realmObject).realmGet$updateSize());
        ((RealmTrainingUpdateRealmProxyInterface) standaloneObject).realmSet$requiredPlatformVersion(((RealmTrainingUpdateRealmProxyInterface) realmObject).realmGet$requiredPlatformVersion());
        ((RealmTrainingUpdateRealmProxyInterface) standaloneObject).realmSet$totalDownloadSize(((RealmTrainingUpdateRealmProxyInterface) realmObject).realmGet$totalDownloadSize());
        ((RealmTrainingUpdateRealmProxyInterface) standaloneObject).realmSet$archiveManifest(((RealmTrainingUpdateRealmProxyInterface) realmObject).realmGet$archiveManifest());
        ((RealmTrainingUpdateRealmProxyInterface) standaloneObject).realmSet$userNotifiedNotEnoughSpace(((RealmTrainingUpdateRealmProxyInterface) realmObject).realmGet$userNotifiedNotEnoughSpace());
        ((RealmTrainingUpdateRealmProxyInterface) standaloneObject).realmSet$downloadedSize(((RealmTrainingUpdateRealmProxyInterface) realmObject).realmGet$downloadedSize());
        ((RealmTrainingUpdateRealmProxyInterface) standaloneObject).realmSet$startDate(((RealmTrainingUpdateRealmProxyInterface) realmObject).realmGet$startDate());
        ((RealmTrainingUpdateRealmProxyInterface) standaloneObject).realmSet$status(((RealmTrainingUpdateRealmProxyInterface) realmObject).realmGet$status());
        // The copy holds plain values and unmanaged links, and can be used after the Realm is
        // closed.
        return standaloneObject;
    }

    /**
     * Lists every field in declaration order, printing "null" for empty nullable fields.
     */
    @Override
    public String toString() {
        // An invalid object cannot be read, since every getter calls checkIfValid, so a fixed text
        // is returned instead.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTrainingUpdate = [");
        stringBuilder.append("{assetsManifest:");
        stringBuilder.append(realmGet$assetsManifest() != null ? realmGet$assetsManifest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{changelog:");
        stringBuilder.append(realmGet$changelog() != null ? realmGet$changelog() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{training:");
        // Prints only the linked class name rather than its contents, which keeps the output flat
        // even when links form a cycle.
        stringBuilder.append(realmGet$training() != null ? "RealmTraining" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rootURL:");
        stringBuilder.append(realmGet$rootURL() != null ? realmGet$rootURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateSize:");
        stringBuilder.append(realmGet$updateSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requiredPlatformVersion:");
        stringBuilder.append(realmGet$requiredPlatformVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalDownloadSize:");
        stringBuilder.append(realmGet$totalDownloadSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{archiveManifest:");
        stringBuilder.append(realmGet$archiveManifest() != null ? realmGet$archiveManifest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userNotifiedNotEnoughSpace:");
        stringBuilder.append(realmGet$userNotifiedNotEnoughSpace());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{downloadedSize:");
        stringBuilder.append(realmGet$downloadedSize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash depends on the row's identity (Realm path, table name, row index), not on field
     * values, so it matches equals and stays the same when fields change.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR with its upper half; for index 5 the upper
        // half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are bound to the same row of the same table in the same
     * Realm file, whatever the field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means an unmanaged RealmTrainingUpdate is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmTrainingUpdateRealmProxy aRealmTrainingUpdate = (RealmTrainingUpdateRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmTrainingUpdate.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmTrainingUpdate.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Path and table name already match, so equal row indices mean the same stored object.
        if (row.getIndex() != aRealmTrainingUpdate.row.getIndex()) return false;

        return true;
    }

}
