/*
 * Maps the RealmBlock model onto a Realm table named class_RealmBlock with fifteen columns. Static
 * methods create or check that table, build managed objects from JSON or from other objects, and
 * make standalone copies; instance methods read and write one row. Schema setup comes first:
 * initTable creates the columns, and validateTable checks an existing table and returns a
 * RealmBlockColumnInfo. The constructor takes those column indexes so each accessor can address
 * its column through the inherited row, after checking the owning Realm. Identity in equals and
 * hashCode is the Realm path, table name and row index, not the field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * Subclasses RealmBlock so the realmGet$/realmSet$ accessors of RealmBlockRealmProxyInterface work
 * on a stored row instead of plain fields. The static helpers call accessors only through that
 * interface, and createDetachedCopy casts a plain new RealmBlock to it, so that class must
 * implement the interface too.
 */
@SuppressWarnings("all")
public class RealmBlockRealmProxy extends com.cylelix.lom.data.model.realm.RealmBlock
    implements RealmObjectProxy, RealmBlockRealmProxyInterface {

    /**
     * Holds the table column index of every field, looked up once per schema so that accessors
     * never resolve columns by name. The constructor fills both the named fields and a
     * name-to-index map that it hands to the base class.
     */
    static final class RealmBlockColumnInfo extends ColumnInfo {

        /**
         * One index per persisted field, passed by the accessor of the same name to the row. They
         * are final, so each must be assigned exactly once in the constructor.
         */
        public final long imageIndex;
        public final long fitWidthIndex;
        public final long rightIndex;
        public final long typeIndex;
        public final long urlIndex;
        public final long uidIndex;
        public final long fileIndex;
        public final long backgroundIndex;
        public final long gapIndex;
        public final long zoomableIndex;
        public final long actionIndex;
        public final long positionIndex;
        public final long textIndex;
        public final long backgroundInsetsIndex;
        public final long valueIndex;

        RealmBlockColumnInfo(String path, Table table) {
            // Sized for the fifteen entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            // Each line assigns the final index field and records the same value under the field
            // name in one expression, so a field and its map entry cannot disagree.
            indicesMap.put("image", (this.imageIndex = getValidColumnIndex(path, table, "RealmBlock", "image")));
            indicesMap.put("fitWidth", (this.fitWidthIndex = getValidColumnIndex(path, table, "RealmBlock", "fitWidth")));
            indicesMap.put("right", (this.rightIndex = getValidColumnIndex(path, table, "RealmBlock", "right")));
            indicesMap.put("type", (this.typeIndex = getValidColumnIndex(path, table, "RealmBlock", "type")));
            indicesMap.put("url", (this.urlIndex = getValidColumnIndex(path, table, "RealmBlock", "url")));
            indicesMap.put("uid", (this.uidIndex = getValidColumnIndex(path, table, "RealmBlock", "uid")));
            indicesMap.put("file", (this.fileIndex = getValidColumnIndex(path, table, "RealmBlock", "file")));
            indicesMap.put("background", (this.backgroundIndex = getValidColumnIndex(path, table, "RealmBlock", "background")));
            indicesMap.put("gap", (this.gapIndex = getValidColumnIndex(path, table, "RealmBlock", "gap")));
            indicesMap.put("zoomable", (this.zoomableIndex = getValidColumnIndex(path, table, "RealmBlock", "zoomable")));
            indicesMap.put("action", (this.actionIndex = getValidColumnIndex(path, table, "RealmBlock", "action")));
            indicesMap.put("position", (this.positionIndex = getValidColumnIndex(path, table, "RealmBlock", "position")));
            indicesMap.put("text", (this.textIndex = getValidColumnIndex(path, table, "RealmBlock", "text")));
            indicesMap.put("backgroundInsets", (this.backgroundInsetsIndex = getValidColumnIndex(path, table, "RealmBlock", "backgroundInsets")));
            indicesMap.put("value", (this.valueIndex = getValidColumnIndex(path, table, "RealmBlock", "value")));

            // Runs only after all fifteen lookups above have returned without throwing, so the
            // base class never receives a partly filled map.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Read by every accessor; it must be a RealmBlockColumnInfo, such as the one validateTable
     * returns for the current table.
     */
    private final RealmBlockColumnInfo columnInfo;

    /**
     * Field names in the same order as the columns initTable adds, exposed through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("image");
        fieldNames.add("fitWidth");
        fieldNames.add("right");
        fieldNames.add("type");
        fieldNames.add("url");
        fieldNames.add("uid");
        fieldNames.add("file");
        fieldNames.add("background");
        fieldNames.add("gap");
        fieldNames.add("zoomable");
        fieldNames.add("action");
        fieldNames.add("position");
        fieldNames.add("text");
        fieldNames.add("backgroundInsets");
        fieldNames.add("value");
        // Wrapping makes the shared static list read-only, so an add or remove by a caller of
        // getFieldNames throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Passing any other ColumnInfo subclass throws ClassCastException here, at construction,
     * rather than at the first field access.
     */
    RealmBlockRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmBlockColumnInfo) columnInfo;
    }

    /**
     * Calls checkIfValid on the owning Realm before touching the row; every accessor below does
     * the same, so no row access happens on a Realm that check rejects. A null cell comes back as
     * null because the column is nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$image() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.imageIndex);
    }

    /**
     * Null is routed to setNull and only non-null values reach setString; the column accepts null
     * because initTable creates it nullable and validateTable rejects a table where it is not.
     */
    public void realmSet$image(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.imageIndex);
            return;
        }
        row.setString(columnInfo.imageIndex, (String) value);
    }

    /**
     * Boolean columns are non-nullable, which validateTable enforces, so the primitive return has
     * a stored value to read.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$fitWidth() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.fitWidthIndex);
    }

    /**
     * No null branch is needed: the parameter is a primitive and the column is non-nullable to
     * match.
     */
    public void realmSet$fitWidth(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.fitWidthIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$right() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.rightIndex);
    }

    public void realmSet$right(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.rightIndex, (boolean) value);
    }

    /**
     * The integer column holds a 64-bit value and is narrowed to int here; since realmSet$type
     * only stores widened int values, a value written through this class reads back unchanged,
     * e.g. -7 stored as long -7 returns -7.
     */
    @SuppressWarnings("cast")
    public int realmGet$type() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.typeIndex);
    }

    /**
     * Widening to long cannot lose information, so no range check is needed.
     */
    public void realmSet$type(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.typeIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$url() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.urlIndex);
    }

    public void realmSet$url(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.urlIndex);
            return;
        }
        row.setString(columnInfo.urlIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$uid() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    public void realmSet$uid(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$file() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.fileIndex);
    }

    public void realmSet$file(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.fileIndex);
            return;
        }
        row.setString(columnInfo.fileIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$background() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.backgroundIndex);
    }

    public void realmSet$background(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.backgroundIndex);
            return;
        }
        row.setString(columnInfo.backgroundIndex, (String) value);
    }

    /**
     * The double column is non-nullable, and the cast leaves the value unchanged.
     */
    @SuppressWarnings("cast")
    public double realmGet$gap() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.gapIndex);
    }

    public void realmSet$gap(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.gapIndex, (double) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$zoomable() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.zoomableIndex);
    }

    public void realmSet$zoomable(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.zoomableIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$action() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.actionIndex);
    }

    public void realmSet$action(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.actionIndex);
            return;
        }
        row.setString(columnInfo.actionIndex, (String) value);
    }

    /**
     * Same narrowing as realmGet$type: the integer column is read as long and cast to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$position() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.positionIndex);
    }

    /**
     * Same widening as realmSet$type.
     */
    public void realmSet$position(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.positionIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$text() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.textIndex);
    }

    public void realmSet$text(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.textIndex);
            return;
        }
        row.setString(columnInfo.textIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$backgroundInsets() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.backgroundInsetsIndex);
    }

    public void realmSet$backgroundInsets(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.backgroundInsetsIndex);
            return;
        }
        row.setString(columnInfo.backgroundInsetsIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$value() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.valueIndex);
    }

    public void realmSet$value(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.valueIndex);
            return;
        }
        row.setString(columnInfo.valueIndex, (String) value);
    }

    /**
     * Creates class_RealmBlock with all fifteen columns when the transaction lacks it, in the same
     * order as FIELD_NAMES. The third addColumn argument is the nullable flag: true for every
     * String column and false for each boolean, int and double column, the same split that
     * validateTable later enforces.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmBlock")) {
            Table table = transaction.getTable("class_RealmBlock");
            table.addColumn(RealmFieldType.STRING, "image", true);
            table.addColumn(RealmFieldType.BOOLEAN, "fitWidth", false);
            table.addColumn(RealmFieldType.BOOLEAN, "right", false);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.STRING, "url", true);
            table.addColumn(RealmFieldType.STRING, "uid", true);
            table.addColumn(RealmFieldType.STRING, "file", true);
            table.addColumn(RealmFieldType.STRING, "background", true);
            table.addColumn(RealmFieldType.DOUBLE, "gap", false);
            table.addColumn(RealmFieldType.BOOLEAN, "zoomable", false);
            table.addColumn(RealmFieldType.STRING, "action", true);
            table.addColumn(RealmFieldType.INTEGER, "position", false);
            table.addColumn(RealmFieldType.STRING, "text", true);
            table.addColumn(RealmFieldType.STRING, "backgroundInsets", true);
            table.addColumn(RealmFieldType.STRING, "value", true);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned as it is, without checking its columns; validateTable is
        // the method that checks them.
        return transaction.getTable("class_RealmBlock");
    }

    /**
     * Checks an existing class_RealmBlock table against this model and returns its column indexes;
     * every mismatch throws RealmMigrationNeededException carrying the Realm path. Checks run in
     * order: table present, exactly fifteen columns, then for each field its presence, type and
     * nullability, and the first failure stops the rest.
     */
    public static RealmBlockColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmBlock")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmBlock class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmBlock");
        // Extra columns fail too: a table with these fifteen plus one more has sixteen and throws
        // "expected 15 but was 16" before any name is checked.
        if (table.getColumnCount() != 15) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 15 but was " + table.getColumnCount());
        }
        // Maps column name to type for all fifteen columns, so the per-field checks below look
        // fields up by name, independent of column position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Indexes 0 to 14 all exist because the count was just confirmed to be 15.
        for (long i = 0; i < 15; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indexes are resolved here, before the per-field checks, because the
        // isColumnNullable calls below need each field's index.
        final RealmBlockColumnInfo columnInfo = new RealmBlockColumnInfo(transaction.getPath(), table);

        // String fields get three checks: the name exists, its type is STRING, and the column is
        // nullable, hence the negated isColumnNullable test.
        if (!columnTypes.containsKey("image")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'image' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("image") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'image' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.imageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'image' is required. Either set @Required to field 'image' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Primitive fields take the opposite nullability rule: a nullable fitWidth column is
        // rejected, because a boolean field cannot hold null.
        if (!columnTypes.containsKey("fitWidth")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'fitWidth' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fitWidth") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'fitWidth' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.fitWidthIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'fitWidth' does support null values in the existing Realm file. Use corresponding boxed type for field 'fitWidth' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("right")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'right' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("right") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'right' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.rightIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'right' does support null values in the existing Realm file. Use corresponding boxed type for field 'right' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // The Java int field needs an INTEGER column; a column of any other type, such as DOUBLE,
        // is rejected here.
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("url")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'url' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("url") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'url' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.urlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'url' is required. Either set @Required to field 'url' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("file")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'file' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("file") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'file' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fileIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'file' is required. Either set @Required to field 'file' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("background")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'background' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("background") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'background' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.backgroundIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'background' is required. Either set @Required to field 'background' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // The double field gap needs a DOUBLE column that is not nullable.
        if (!columnTypes.containsKey("gap")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'gap' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gap") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'gap' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.gapIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'gap' does support null values in the existing Realm file. Use corresponding boxed type for field 'gap' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("zoomable")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'zoomable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("zoomable") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'zoomable' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.zoomableIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'zoomable' does support null values in the existing Realm file. Use corresponding boxed type for field 'zoomable' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("action")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'action' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("action") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'action' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.actionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'action' is required. Either set @Required to field 'action' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("text")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("text") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'text' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.textIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'text' is required. Either set @Required to field 'text' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("backgroundInsets")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'backgroundInsets' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("backgroundInsets") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'backgroundInsets' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.backgroundInsetsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'backgroundInsets' is required. Either set @Required to field 'backgroundInsets' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("value")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("value") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'value' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.valueIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'value' is required. Either set @Required to field 'value' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Reached only when every field has passed, so callers receive indexes for a table that
        // matches this model.
        return columnInfo;
    }

    /**
     * The same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RealmBlock";
    }

    /**
     * Returns the shared read-only list itself on each call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed RealmBlock on each call through realm.createObject and sets each field
     * whose key is in the JSON object. Absent keys leave that field at its new-row value, and
     * unknown keys are ignored. Fields are applied in the listed order, so a failure partway
     * leaves the row created with the earlier fields already set.
     */
    @SuppressWarnings("cast")
    public static com.cylelix.lom.data.model.realm.RealmBlock createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com.cylelix.lom.data.model.realm.RealmBlock obj = realm.createObject(com.cylelix.lom.data.model.realm.RealmBlock.class);
        // has separates an absent key, which leaves the field alone, from a key whose value is
        // JSON null, which isNull then detects and which stores null for a String field.
        if (json.has("image")) {
            if (json.isNull("image")) {
                ((RealmBlockRealmProxyInterface) obj).realmSet$image(null);
            } else {
                ((RealmBlockRealmProxyInterface) obj).realmSet$image((String) json.getString("image"));
            }
        }
        // For boolean, int and double fields a JSON null throws IllegalArgumentException naming
        // the field. Otherwise getBoolean raises JSONException for a value it cannot read as a
        // boolean.
        if (json.has("fitWidth")) {
            if (json.isNull("fitWidth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field fitWidth to null.");
            } else {
                ((RealmBlockRealmProxyInterface) obj).realmSet$fitWidth((boolean) json.getBoolean("fitWidth"));
            }
        }
        if (json.has("right")) {
            if (json.isNull("right")) {
                throw new IllegalArgumentException("Trying to set non-nullable field right to null.");
            } else {
                ((RealmBlockRealmProxyInterface) obj).realmSet$right((boolean) json.getBoolean("right"));
            }
        }
        // getInt converts any JSON number to int by dropping the fraction, so a value of 3.9 is
        // stored as 3.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
            } else {
                ((RealmBlockRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                ((RealmBlockRealmProxyInterface) obj).realmSet$url(null);
            } else {
                ((RealmBlockRealmProxyInterface) obj).realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmBlockRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmBlockRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        if (json.has("file")) {
            if (json.isNull("file")) {
                ((RealmBlockRealmProxyInterface) obj).realmSet$file(null);
            } else {
                ((RealmBlockRealmProxyInterface) obj).realmSet$file((String) json.getString("file"));
            }
        }
        if (json.has("background")) {
            if (json.isNull("background")) {
                ((RealmBlockRealmProxyInterface) obj).realmSet$background(null);
            } else {
                ((RealmBlockRealmProxyInterface) obj).realmSet$background((String) json.getString("background"));
            }
        }
        // getDouble accepts any JSON number, so an integer such as 2 is stored as 2.0.
        if (json.has("gap")) {
            if (json.isNull("gap")) {
                throw new IllegalArgumentException("Trying to set non-nullable field gap to null.");
            } else {
                ((RealmBlockRealmProxyInterface) obj).realmSet$gap((double) json.getDouble("gap"));
            }
        }
        if (json.has("zoomable")) {
            if (json.isNull("zoomable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field zoomable to null.");
            } else {
                ((RealmBlockRealmProxyInterface) obj).realmSet$zoomable((boolean) json.getBoolean("zoomable"));
            }
        }
        if (json.has("action")) {
            if (json.isNull("action")) {
                ((RealmBlockRealmProxyInterface) obj).realmSet$action(null);
            } else {
                ((RealmBlockRealmProxyInterface) obj).realmSet$action((String) json.getString("action"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
            } else {
                ((RealmBlockRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                ((RealmBlockRealmProxyInterface) obj).realmSet$text(null);
            } else {
                ((RealmBlockRealmProxyInterface) obj).realmSet$text((String) json.getString("text"));
            }
        }
        if (json.has("backgroundInsets")) {
            if (json.isNull("backgroundInsets")) {
                ((RealmBlockRealmProxyInterface) obj).realmSet$backgroundInsets(null);
            } else {
                ((RealmBlockRealmProxyInterface) obj).realmSet$backgroundInsets((String) json.getString("backgroundInsets"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                ((RealmBlockRealmProxyInterface) obj).realmSet$value(null);
            } else {
                ((RealmBlockRealmProxyInterface) obj).realmSet$value((String) json.getString("value"));
            }
        }
        // The returned object is the managed row created above, not a detached copy.
        return obj;
    }

    /**
     * Builds a new managed RealmBlock from the next JSON object in the stream, one name/value pair
     * at a time. The reader must be positioned at the start of an object; on normal return it has
     * consumed that object through its closing brace. Each name has its value consumed exactly
     * once, which keeps the reader aligned for the next nextName call.
     */
    @SuppressWarnings("cast")
    public static com.cylelix.lom.data.model.realm.RealmBlock createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.cylelix.lom.data.model.realm.RealmBlock obj = realm.createObject(com.cylelix.lom.data.model.realm.RealmBlock.class);
        reader.beginObject();
        // If a name occurs twice, its setter runs twice and the later value is the one stored.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("image")) {
                // The null token is consumed with skipValue before null is stored; left in place,
                // the next nextName call would find a value instead of a name and throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBlockRealmProxyInterface) obj).realmSet$image(null);
                } else {
                    ((RealmBlockRealmProxyInterface) obj).realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("fitWidth")) {
                // For non-nullable fields the null is consumed and then rejected; the exception
                // leaves the object created and the reader inside the unfinished JSON object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field fitWidth to null.");
                } else {
                    ((RealmBlockRealmProxyInterface) obj).realmSet$fitWidth((boolean) reader.nextBoolean());
                }
            } else if (name.equals("right")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field right to null.");
                } else {
                    ((RealmBlockRealmProxyInterface) obj).realmSet$right((boolean) reader.nextBoolean());
                }
            } else if (name.equals("type")) {
                // nextInt throws NumberFormatException for a number that is not an exact int, e.g.
                // 3.5, rather than truncating it as JSONObject.getInt does.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
                } else {
                    ((RealmBlockRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBlockRealmProxyInterface) obj).realmSet$url(null);
                } else {
                    ((RealmBlockRealmProxyInterface) obj).realmSet$url((String) reader.nextString());
                }
            } else if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBlockRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmBlockRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("file")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBlockRealmProxyInterface) obj).realmSet$file(null);
                } else {
                    ((RealmBlockRealmProxyInterface) obj).realmSet$file((String) reader.nextString());
                }
            } else if (name.equals("background")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBlockRealmProxyInterface) obj).realmSet$background(null);
                } else {
                    ((RealmBlockRealmProxyInterface) obj).realmSet$background((String) reader.nextString());
                }
            } else if (name.equals("gap")) {
                // nextDouble also accepts a quoted numeric string, so "1.5" yields 1.5.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field gap to null.");
                } else {
                    ((RealmBlockRealmProxyInterface) obj).realmSet$gap((double) reader.nextDouble());
                }
            } else if (name.equals("zoomable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field zoomable to null.");
                } else {
                    ((RealmBlockRealmProxyInterface) obj).realmSet$zoomable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("action")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBlockRealmProxyInterface) obj).realmSet$action(null);
                } else {
                    ((RealmBlockRealmProxyInterface) obj).realmSet$action((String) reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
                } else {
                    ((RealmBlockRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBlockRealmProxyInterface) obj).realmSet$text(null);
                } else {
                    ((RealmBlockRealmProxyInterface) obj).realmSet$text((String) reader.nextString());
                }
            } else if (name.equals("backgroundInsets")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBlockRealmProxyInterface) obj).realmSet$backgroundInsets(null);
                } else {
                    ((RealmBlockRealmProxyInterface) obj).realmSet$backgroundInsets((String) reader.nextString());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBlockRealmProxyInterface) obj).realmSet$value(null);
                } else {
                    ((RealmBlockRealmProxyInterface) obj).realmSet$value((String) reader.nextString());
                }
            } else {
                // Names outside the model are skipped whole, nested objects and arrays included,
                // so extra JSON keys do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object.
        reader.endObject();
        return obj;
    }

    /**
     * Returns object itself when it is already managed by a Realm with the same path, and
     * otherwise copies it into realm through copy, passing the cache along. An object managed on
     * another thread is rejected first by comparing thread ids; an unmanaged object, whose realm
     * is null, goes to copy.
     */
    public static com.cylelix.lom.data.model.realm.RealmBlock copyOrUpdate(Realm realm, com.cylelix.lom.data.model.realm.RealmBlock object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Path equality, not instance identity, decides: an object from another Realm instance
        // with the same path on the same thread comes back unchanged.
        return (object.realm != null && object.realm.getPath().equals(realm.getPath())) ? object : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and fills all fifteen fields from newObject through the interface
     * accessors, so newObject may be a plain RealmBlock or a proxy. Each call creates a row;
     * nothing here looks for an existing one.
     */
    public static com.cylelix.lom.data.model.realm.RealmBlock copy(Realm realm, com.cylelix.lom.data.model.realm.RealmBlock newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        com.cylelix.lom.data.model.realm.RealmBlock realmObject = realm.createObject(com.cylelix.lom.data.model.realm.RealmBlock.class);
        // Records the new row under its source object in the caller's map before the fields are
        // copied; the cast requires the created object to be a RealmObjectProxy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmBlockRealmProxyInterface) realmObject).realmSet$image(((RealmBlockRealmProxyInterface) newObject).realmGet$image());
        ((RealmBlockRealmProxyInterface) realmObject).realmSet$fitWidth(((RealmBlockRealmProxyInterface) newObject).realmGet$fitWidth());
        ((RealmBlockRealmProxyInterface) realmObject).realmSet$right(((RealmBlockRealmProxyInterface) newObject).realmGet$right());
        ((RealmBlockRealmProxyInterface) realmObject).realmSet$type(((RealmBlockRealmProxyInterface) newObject).realmGet$type());
        ((RealmBlockRealmProxyInterface) realmObject).realmSet$url(((RealmBlockRealmProxyInterface) newObject).realmGet$url());
        ((RealmBlockRealmProxyInterface) realmObject).realmSet$uid(((RealmBlockRealmProxyInterface) newObject).realmGet$uid());
        ((RealmBlockRealmProxyInterface) realmObject).realmSet$file(((RealmBlockRealmProxyInterface) newObject).realmGet$file());
        ((RealmBlockRealmProxyInterface) realmObject).realmSet$background(((RealmBlockRealmProxyInterface) newObject).realmGet$background());
        ((RealmBlockRealmProxyInterface) realmObject).realmSet$gap(((RealmBlockRealmProxyInterface) newObject).realmGet$gap());
        ((RealmBlockRealmProxyInterface) realmObject).realmSet$zoomable(((RealmBlockRealmProxyInterface) newObject).realmGet$zoomable());
        ((RealmBlockRealmProxyInterface) realmObject).realmSet$action(((RealmBlockRealmProxyInterface) newObject).realmGet$action());
        ((RealmBlockRealmProxyInterface) realmObject).realmSet$position(((RealmBlockRealmProxyInterface) newObject).realmGet$position());
        ((RealmBlockRealmProxyInterface) realmObject).realmSet$text(((RealmBlockRealmProxyInterface) newObject).realmGet$text());
        ((RealmBlockRealmProxyInterface) realmObject).realmSet$backgroundInsets(((RealmBlockRealmProxyInterface) newObject).realmGet$backgroundInsets());
        ((RealmBlockRealmProxyInterface) realmObject).realmSet$value(((RealmBlockRealmProxyInterface) newObject).realmGet$value());
        // Every field has been overwritten from newObject, so no new-row default survives in the
        // copy.
        return realmObject;
    }

    /**
     * Builds an unmanaged RealmBlock holding the values of a managed one, for use apart from the
     * Realm. It returns null for a null input or when currentDepth exceeds maxDepth, e.g. depth 2
     * with maxDepth 1. The cache maps each managed object to its copy and the smallest depth it
     * was copied at, so one source yields one copy across a traversal.
     */
    public static com.cylelix.lom.data.model.realm.RealmBlock createDetachedCopy(com.cylelix.lom.data.model.realm.RealmBlock realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        com.cylelix.lom.data.model.realm.RealmBlock standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object, or refill it because it is now encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at depth 1 is returned as is when the same object is met
                // again at depth 1 or deeper.
                return (com.cylelix.lom.data.model.realm.RealmBlock)cachedObject.object;
            } else {
                // Met at a shallower depth than before, e.g. 1 after 3: the same instance is
                // filled again below and minDepth drops to 1, so later visits at depth 1 or deeper
                // reuse it.
                standaloneObject = (com.cylelix.lom.data.model.realm.RealmBlock)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: a new plain RealmBlock is cached with the current depth before its
            // fields are filled.
            standaloneObject = new com.cylelix.lom.data.model.realm.RealmBlock();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmBlockRealmProxyInterface) standaloneObject).realmSet$image(((RealmBlockRealmProxyInterface) realmObject).realmGet$image());
        ((RealmBlockRealmProxyInterface) standaloneObject).realmSet$fitWidth(((RealmBlockRealmProxyInterface) realmObject).realmGet$fitWidth());
        ((RealmBlockRealmProxyInterface) standaloneObject).realmSet$right(((RealmBlockRealmProxyInterface) realmObject).realmGet$right());
        ((RealmBlockRealmProxyInterface) standaloneObject).realmSet$type(((RealmBlockRealmProxyInterface) realmObject).realmGet$type());
        ((RealmBlockRealmProxyInterface) standaloneObject).realmSet$url(((RealmBlockRealmProxyInterface) realmObject).realmGet$url());
        ((RealmBlockRealmProxyInterface) standaloneObject).realmSet$uid(((RealmBlockRealmProxyInterface) realmObject).realmGet$uid());
        ((RealmBlockRealmProxyInterface) standaloneObject).realmSet$file(((RealmBlockRealmProxyInterface) realmObject).realmGet$file());
        ((RealmBlockRealmProxyInterface) standaloneObject).realmSet$background(((RealmBlockRealmProxyInterface) realmObject).realmGet$background());
        ((RealmBlockRealmProxyInterface) standaloneObject).realmSet$gap(((RealmBlockRealmProxyInterface) realmObject).realmGet$gap());
        ((RealmBlockRealmProxyInterface) standaloneObject).realmSet$zoomable(((RealmBlockRealmProxyInterface) realmObject).realmGet$zoomable());
        ((RealmBlockRealmProxyInterface) standaloneObject).realmSet$action(((RealmBlockRealmProxyInterface) realmObject).realmGet$action());
        ((RealmBlockRealmProxyInterface) standaloneObject).realmSet$position(((RealmBlockRealmProxyInterface) realmObject).realmGet$position());
        ((RealmBlockRealmProxyInterface) standaloneObject).realmSet$text(((RealmBlockRealmProxyInterface) realmObject).realmGet$text());
        ((RealmBlockRealmProxyInterface) standaloneObject).realmSet$backgroundInsets(((RealmBlockRealmProxyInterface) realmObject).realmGet$backgroundInsets());
        ((RealmBlockRealmProxyInterface) standaloneObject).realmSet$value(((RealmBlockRealmProxyInterface) realmObject).realmGet$value());
        // All fifteen fields are plain values with no links, so the copy is complete at any depth
        // within the limit.
        return standaloneObject;
    }

    /**
     * Returns "Invalid object" when isValid fails, without reading the row. Otherwise lists every
     * field in column order as RealmBlock = [{image:null},{fitWidth:false},...,{value:x}],
     * printing a null String field as the word null and adding no comma after the last entry.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmBlock = [");
        stringBuilder.append("{image:");
        // For a non-null value the getter runs twice, once for the test and once to append.
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fitWidth:");
        stringBuilder.append(realmGet$fitWidth());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{right:");
        stringBuilder.append(realmGet$right());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{file:");
        stringBuilder.append(realmGet$file() != null ? realmGet$file() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{background:");
        stringBuilder.append(realmGet$background() != null ? realmGet$background() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gap:");
        stringBuilder.append(realmGet$gap());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zoomable:");
        stringBuilder.append(realmGet$zoomable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{action:");
        stringBuilder.append(realmGet$action() != null ? realmGet$action() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(realmGet$text() != null ? realmGet$text() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundInsets:");
        stringBuilder.append(realmGet$backgroundInsets() != null ? realmGet$backgroundInsets() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three parts that equals compares, Realm path, table name and row index, with
     * the usual 17 and 31 scheme. Field values play no part, so changing a field leaves the hash
     * unchanged; a null path or table name adds 0.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its upper and lower halves; for any
        // index below 2^32, e.g. 5, the result is the index itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they address the same row index in tables of the same name, in
     * Realms with the same path. getClass must match exactly, so a plain RealmBlock never equals a
     * proxy, even with identical values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmBlockRealmProxy aRealmBlock = (RealmBlockRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmBlock.realm.getPath();
        // Null-aware comparison: two null paths count as equal, a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmBlock.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Indexes are compared as full longs, so rows that differ only above bit 31 still count as
        // different here.
        if (row.getIndex() != aRealmBlock.row.getIndex()) return false;

        return true;
    }

}
