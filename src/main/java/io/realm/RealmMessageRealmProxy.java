/*
 * Maps each managed RealmMessage onto one row of a thirteen-column table: nine nullable string
 * columns, one nullable date column, one non-null integer column (type) and two non-null boolean
 * columns (read and featured). initTable creates that table when a file lacks it, and
 * validateTable checks an existing file column by column and returns the RealmMessageColumnInfo
 * that the constructor casts and every accessor reads its indices from. The JSON importers and
 * copy build a new row and fill it through the realmSet$ accessors, while createDetachedCopy reads
 * through realmGet$ into a plain RealmMessage. date is the one field with extra conversion, since
 * JSON gives it either as a number of milliseconds or as a string handed to
 * JsonUtils.stringToDate. equals and hashCode treat two proxies as the same when Realm path, table
 * name and row index match.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmMessage;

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
 * Proxy that backs a managed RealmMessage with a row of the "class_RealmMessage" table. Each
 * accessor checks the Realm first, then reads or writes the row, so values are never kept in Java
 * fields.
 */
public class RealmMessageRealmProxy extends RealmMessage
    implements RealmObjectProxy, RealmMessageRealmProxyInterface {

    /**
     * Holds the column index of each of the 13 RealmMessage fields, resolved by name once per
     * table, so the accessors do not depend on the order of the columns in the file.
     */
    static final class RealmMessageColumnInfo extends ColumnInfo {

        /**
         * Column positions in the table, one per field, found by name so the accessors work
         * whatever order the columns were created in; all are final once the constructor has
         * filled them.
         */
        public final long uidIndex;
        public final long urlIndex;
        public final long typeIndex;
        public final long contentIndex;
        public final long trainingUidIndex;
        public final long dateIndex;
        public final long readIndex;
        public final long featuredIndex;
        public final long coverImageIndex;
        public final long avatarImageIndex;
        public final long authorIndex;
        public final long shortTextIndex;
        public final long longTextIndex;

        RealmMessageColumnInfo(String path, Table table) {
            // The map receives the same thirteen name-to-index pairs as the fields and is handed
            // to the base class by setIndicesMap at the end.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.uidIndex = getValidColumnIndex(path, table, "RealmMessage", "uid");
            indicesMap.put("uid", this.uidIndex);
            this.urlIndex = getValidColumnIndex(path, table, "RealmMessage", "url");
            indicesMap.put("url", this.urlIndex);
            this.typeIndex = getValidColumnIndex(path, table, "RealmMessage", "type");
            indicesMap.put("type", this.typeIndex);
            this.contentIndex = getValidColumnIndex(path, table, "RealmMessage", "content");
            indicesMap.put("content", this.contentIndex);
            this.trainingUidIndex = getValidColumnIndex(path, table, "RealmMessage", "trainingUid");
            indicesMap.put("trainingUid", this.trainingUidIndex);
            // date is looked up the same way as the other columns; its DATE type is checked only
            // later, in validateTable.
            this.dateIndex = getValidColumnIndex(path, table, "RealmMessage", "date");
            indicesMap.put("date", this.dateIndex);
            this.readIndex = getValidColumnIndex(path, table, "RealmMessage", "read");
            indicesMap.put("read", this.readIndex);
            this.featuredIndex = getValidColumnIndex(path, table, "RealmMessage", "featured");
            indicesMap.put("featured", this.featuredIndex);
            this.coverImageIndex = getValidColumnIndex(path, table, "RealmMessage", "coverImage");
            indicesMap.put("coverImage", this.coverImageIndex);
            this.avatarImageIndex = getValidColumnIndex(path, table, "RealmMessage", "avatarImage");
            indicesMap.put("avatarImage", this.avatarImageIndex);
            this.authorIndex = getValidColumnIndex(path, table, "RealmMessage", "author");
            indicesMap.put("author", this.authorIndex);
            this.shortTextIndex = getValidColumnIndex(path, table, "RealmMessage", "shortText");
            indicesMap.put("shortText", this.shortTextIndex);
            this.longTextIndex = getValidColumnIndex(path, table, "RealmMessage", "longText");
            indicesMap.put("longText", this.longTextIndex);

            // Runs after all thirteen lookups; if any lookup throws, no map is set.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Final and set once in the constructor, so every accessor of this proxy reads the same column
     * indices for its whole life.
     */
    private final RealmMessageColumnInfo columnInfo;

    /**
     * In the order initTable adds the columns. Unmodifiable, because getFieldNames hands out this
     * one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Adding a field means an entry here, an addColumn call in initTable, a block of checks in
        // validateTable with the count 13 raised, an index in RealmMessageColumnInfo, and lines in
        // both JSON importers, copy, createDetachedCopy and toString.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uid");
        fieldNames.add("url");
        fieldNames.add("type");
        fieldNames.add("content");
        fieldNames.add("trainingUid");
        fieldNames.add("date");
        fieldNames.add("read");
        fieldNames.add("featured");
        fieldNames.add("coverImage");
        fieldNames.add("avatarImage");
        fieldNames.add("author");
        fieldNames.add("shortText");
        fieldNames.add("longText");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be a RealmMessageColumnInfo, or the cast throws ClassCastException.
     */
    RealmMessageRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmMessageColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public String realmGet$uid() {
        // checkIfValid runs in every getter and setter of this class before row is touched, so
        // even a plain read checks the Realm's state first.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    public void realmSet$uid(String value) {
        realm.checkIfValid();
        // Null goes through setNull, so setString below only ever receives a non-null string;
        // initTable created uid nullable and validateTable requires that it stays so.
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$url() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.urlIndex);
    }

    public void realmSet$url(String value) {
        realm.checkIfValid();
        // url follows the same null rule: a null argument leaves a null cell rather than any text.
        if (value == null) {
            row.setNull(columnInfo.urlIndex);
            return;
        }
        row.setString(columnInfo.urlIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$type() {
        realm.checkIfValid();
        // The column holds a long and the cast keeps only the low 32 bits.
        return (int) row.getLong(columnInfo.typeIndex);
    }

    public void realmSet$type(int value) {
        realm.checkIfValid();
        // int widens to long without loss, so any int written here reads back unchanged through
        // realmGet$type.
        row.setLong(columnInfo.typeIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$content() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.contentIndex);
    }

    public void realmSet$content(String value) {
        realm.checkIfValid();
        // null takes the setNull branch, while an empty string is not null and still goes to
        // setString like any other text.
        if (value == null) {
            row.setNull(columnInfo.contentIndex);
            return;
        }
        row.setString(columnInfo.contentIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$trainingUid() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.trainingUidIndex);
    }

    public void realmSet$trainingUid(String value) {
        realm.checkIfValid();
        // trainingUid is nullable like uid, so a message may be stored without one; setNull
        // handles that case.
        if (value == null) {
            row.setNull(columnInfo.trainingUidIndex);
            return;
        }
        row.setString(columnInfo.trainingUidIndex, (String) value);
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
        realm.checkIfValid();
        // A null Date is stored as a null cell; the getter checks isNull before reading, so null
        // written here reads back as null.
        if (value == null) {
            row.setNull(columnInfo.dateIndex);
            return;
        }
        row.setDate(columnInfo.dateIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$read() {
        realm.checkIfValid();
        // The read column is created non-nullable, and this getter has no null branch, unlike
        // realmGet$date.
        return (boolean) row.getBoolean(columnInfo.readIndex);
    }

    public void realmSet$read(boolean value) {
        realm.checkIfValid();
        // The boolean is stored as is; there is no null branch, matching the primitive field.
        row.setBoolean(columnInfo.readIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$featured() {
        realm.checkIfValid();
        // featured works exactly like read, as a second non-nullable boolean column.
        return (boolean) row.getBoolean(columnInfo.featuredIndex);
    }

    public void realmSet$featured(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.featuredIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$coverImage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.coverImageIndex);
    }

    public void realmSet$coverImage(String value) {
        realm.checkIfValid();
        // coverImage and avatarImage are separate nullable columns; a null here clears only
        // coverImage's cell.
        if (value == null) {
            row.setNull(columnInfo.coverImageIndex);
            return;
        }
        row.setString(columnInfo.coverImageIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$avatarImage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.avatarImageIndex);
    }

    public void realmSet$avatarImage(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.avatarImageIndex);
            return;
        }
        row.setString(columnInfo.avatarImageIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$author() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.authorIndex);
    }

    public void realmSet$author(String value) {
        realm.checkIfValid();
        // author uses the same branch; a null author stays a null cell and toString prints it as
        // the text null.
        if (value == null) {
            row.setNull(columnInfo.authorIndex);
            return;
        }
        row.setString(columnInfo.authorIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$shortText() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.shortTextIndex);
    }

    public void realmSet$shortText(String value) {
        realm.checkIfValid();
        // shortText and longText are independent columns; nothing here derives one from the other,
        // so each must be set on its own.
        if (value == null) {
            row.setNull(columnInfo.shortTextIndex);
            return;
        }
        row.setString(columnInfo.shortTextIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$longText() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.longTextIndex);
    }

    public void realmSet$longText(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.longTextIndex);
            return;
        }
        row.setString(columnInfo.longTextIndex, (String) value);
    }

    /**
     * Builds the table only when it is absent, and otherwise returns the existing one unchanged. A
     * link column needs its target table, so a linked class's table is created first.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // Asked before getTable, because the branch below obtains the still-absent table through
        // getTable and adds columns to it; an existing table is returned by the final line with no
        // column added, even if its layout differs from this one.
        if (!transaction.hasTable("class_RealmMessage")) {
            Table table = transaction.getTable("class_RealmMessage");
            // Columns are added in the order of FIELD_NAMES; the third argument marks nullability,
            // true for the strings and date, false for type, read and featured.
            table.addColumn(RealmFieldType.STRING, "uid", true);
            table.addColumn(RealmFieldType.STRING, "url", true);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.STRING, "content", true);
            table.addColumn(RealmFieldType.STRING, "trainingUid", true);
            // date is the only DATE column and, unlike the primitive columns around it, is
            // nullable, so a RealmMessage may have no date.
            table.addColumn(RealmFieldType.DATE, "date", true);
            table.addColumn(RealmFieldType.BOOLEAN, "read", false);
            table.addColumn(RealmFieldType.BOOLEAN, "featured", false);
            table.addColumn(RealmFieldType.STRING, "coverImage", true);
            table.addColumn(RealmFieldType.STRING, "avatarImage", true);
            table.addColumn(RealmFieldType.STRING, "author", true);
            table.addColumn(RealmFieldType.STRING, "shortText", true);
            table.addColumn(RealmFieldType.STRING, "longText", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_RealmMessage");
    }

    /**
     * Checks that the existing file matches this model exactly, and throws
     * RealmMigrationNeededException on the first mismatch. The count must be exactly 13, so an
     * extra column fails as well as a missing one.
     */
    public static RealmMessageColumnInfo validateTable(ImplicitTransaction transaction) {
        // A missing table is the first thing reported, before the column count is read.
        if (!transaction.hasTable("class_RealmMessage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmMessage class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmMessage");
        if (table.getColumnCount() != 13) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // With the count pinned to 13, this loop reads every column's name and type, so the checks
        // below find a field wherever its column sits.
        for (long i = 0; i < 13; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because the nullability tests read indices from it
        // and not from the loop above.
        final RealmMessageColumnInfo columnInfo = new RealmMessageColumnInfo(transaction.getPath(), table);

        // Each of the 13 fields goes through three checks in this order: the column exists, has
        // the expected type, has the expected nullability; the first failure throws with the file
        // path.
        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        // Every String column must be nullable; a required column fails here with a message naming
        // the field.
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        // For type the nullability test is reversed: a nullable column fails, since an int field
        // cannot hold null.
        if (table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        if (!columnTypes.containsKey("trainingUid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'trainingUid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("trainingUid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'trainingUid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.trainingUidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'trainingUid' is required. Either set @Required to field 'trainingUid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("date")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // date must be a DATE column; any other type fails even if its values could be converted.
        if (columnTypes.get("date") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'date' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateIndex)) {
            // date must be nullable, because realmGet$date and realmSet$date rely on null cells
            // for a missing date.
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'date' is required. Either set @Required to field 'date' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("read")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'read' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("read") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'read' in existing Realm file.");
        }
        // read and featured, like type, must be non-nullable, since a boolean field has no null to
        // map a null cell to.
        if (table.isColumnNullable(columnInfo.readIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'read' does support null values in the existing Realm file. Use corresponding boxed type for field 'read' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("featured")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'featured' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("featured") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'featured' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.featuredIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'featured' does support null values in the existing Realm file. Use corresponding boxed type for field 'featured' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("coverImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'coverImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("coverImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'coverImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.coverImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'coverImage' is required. Either set @Required to field 'coverImage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("avatarImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'avatarImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("avatarImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'avatarImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.avatarImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'avatarImage' is required. Either set @Required to field 'avatarImage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("author")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'author' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("author") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'author' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.authorIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'author' is required. Either set @Required to field 'author' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("shortText")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'shortText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shortText") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'shortText' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shortTextIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'shortText' is required. Either set @Required to field 'shortText' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("longText")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'longText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longText") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'longText' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.longTextIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'longText' is required. Either set @Required to field 'longText' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Reached only after all 39 per-field checks pass; this is the object the constructor
        // casts its argument to.
        return columnInfo;
    }

    public static String getTableName() {
        // The same string initTable and validateTable pass to hasTable and getTable.
        return "class_RealmMessage";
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
    public static RealmMessage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Fields are applied in the fixed order of the blocks below, not JSON order, so a failure
        // on read still leaves uid, url, type, content, trainingUid and date already set on the
        // new row.
        RealmMessage obj = realm.createObject(RealmMessage.class);
        // has and isNull split three cases: with {} uid is left alone, {"uid":null} stores a null
        // cell, and {"uid":"m1"} stores m1.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmMessageRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmMessageRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        // getString coerces a non-string value to its text, so "url": 7 would store the string 7
        // rather than fail.
        if (json.has("url")) {
            if (json.isNull("url")) {
                ((RealmMessageRealmProxyInterface) obj).realmSet$url(null);
            } else {
                ((RealmMessageRealmProxyInterface) obj).realmSet$url((String) json.getString("url"));
            }
        }
        // getInt throws JSONException when the value cannot be read as a number; an explicit null
        // throws IllegalArgumentException instead.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
            } else {
                ((RealmMessageRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                ((RealmMessageRealmProxyInterface) obj).realmSet$content(null);
            } else {
                ((RealmMessageRealmProxyInterface) obj).realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("trainingUid")) {
            if (json.isNull("trainingUid")) {
                ((RealmMessageRealmProxyInterface) obj).realmSet$trainingUid(null);
            } else {
                ((RealmMessageRealmProxyInterface) obj).realmSet$trainingUid((String) json.getString("trainingUid"));
            }
        }
        // date accepts three forms: null stores a null cell, a string goes to
        // JsonUtils.stringToDate, and anything else is read with getLong as milliseconds.
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((RealmMessageRealmProxyInterface) obj).realmSet$date(null);
            } else {
                // json.get returns the raw value, so its runtime type decides the branch: a JSON
                // string arrives as a String, a JSON number does not.
                Object timestamp = json.get("date");
                // A number such as 1500 takes the else branch and becomes a Date 1500 milliseconds
                // after the epoch; a negative number is accepted here too.
                if (timestamp instanceof String) {
                    ((RealmMessageRealmProxyInterface) obj).realmSet$date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((RealmMessageRealmProxyInterface) obj).realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        // getBoolean throws JSONException when the value cannot be read as a boolean; null is
        // rejected before it is tried.
        if (json.has("read")) {
            if (json.isNull("read")) {
                throw new IllegalArgumentException("Trying to set non-nullable field read to null.");
            } else {
                ((RealmMessageRealmProxyInterface) obj).realmSet$read((boolean) json.getBoolean("read"));
            }
        }
        // featured follows the same rule as read: absent leaves the field as it was, null throws,
        // anything else goes through getBoolean.
        if (json.has("featured")) {
            if (json.isNull("featured")) {
                throw new IllegalArgumentException("Trying to set non-nullable field featured to null.");
            } else {
                ((RealmMessageRealmProxyInterface) obj).realmSet$featured((boolean) json.getBoolean("featured"));
            }
        }
        // The five remaining string fields all use the has then isNull pattern shown for uid.
        if (json.has("coverImage")) {
            if (json.isNull("coverImage")) {
                ((RealmMessageRealmProxyInterface) obj).realmSet$coverImage(null);
            } else {
                ((RealmMessageRealmProxyInterface) obj).realmSet$coverImage((String) json.getString("coverImage"));
            }
        }
        if (json.has("avatarImage")) {
            if (json.isNull("avatarImage")) {
                ((RealmMessageRealmProxyInterface) obj).realmSet$avatarImage(null);
            } else {
                ((RealmMessageRealmProxyInterface) obj).realmSet$avatarImage((String) json.getString("avatarImage"));
            }
        }
        if (json.has("author")) {
            if (json.isNull("author")) {
                ((RealmMessageRealmProxyInterface) obj).realmSet$author(null);
            } else {
                ((RealmMessageRealmProxyInterface) obj).realmSet$author((String) json.getString("author"));
            }
        }
        if (json.has("shortText")) {
            if (json.isNull("shortText")) {
                ((RealmMessageRealmProxyInterface) obj).realmSet$shortText(null);
            } else {
                ((RealmMessageRealmProxyInterface) obj).realmSet$shortText((String) json.getString("shortText"));
            }
        }
        if (json.has("longText")) {
            if (json.isNull("longText")) {
                ((RealmMessageRealmProxyInterface) obj).realmSet$longText(null);
            } else {
                ((RealmMessageRealmProxyInterface) obj).realmSet$longText((String) json.getString("longText"));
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
    public static RealmMessage createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Created before the reader is touched, so a failure in beginObject or in any value still
        // comes after the row exists.
        RealmMessage obj = realm.createObject(RealmMessage.class);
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
                    ((RealmMessageRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmMessageRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMessageRealmProxyInterface) obj).realmSet$url(null);
                } else {
                    ((RealmMessageRealmProxyInterface) obj).realmSet$url((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader already stands
                    // after the value when the exception leaves.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
                } else {
                    ((RealmMessageRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMessageRealmProxyInterface) obj).realmSet$content(null);
                } else {
                    ((RealmMessageRealmProxyInterface) obj).realmSet$content((String) reader.nextString());
                }
            } else if (name.equals("trainingUid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMessageRealmProxyInterface) obj).realmSet$trainingUid(null);
                } else {
                    ((RealmMessageRealmProxyInterface) obj).realmSet$trainingUid((String) reader.nextString());
                }
            } else if (name.equals("date")) {
                // date branches on the token kind: NULL stores a null cell, NUMBER is read as
                // milliseconds, and any other token is read as a string for
                // JsonUtils.stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMessageRealmProxyInterface) obj).realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Read as a long, so the full millisecond range fits without narrowing.
                    long timestamp = reader.nextLong();
                    // Only 0 and above reach setDate; a value such as -1 is consumed and dropped,
                    // leaving date as it was, whereas the JSONObject path would store it.
                    if (timestamp > -1) {
                        ((RealmMessageRealmProxyInterface) obj).realmSet$date(new Date(timestamp));
                    }
                } else {
                    ((RealmMessageRealmProxyInterface) obj).realmSet$date(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("read")) {
                if (reader.peek() == JsonToken.NULL) {
                    // read and featured reject null the same way type does, after consuming the
                    // token.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field read to null.");
                } else {
                    ((RealmMessageRealmProxyInterface) obj).realmSet$read((boolean) reader.nextBoolean());
                }
            } else if (name.equals("featured")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field featured to null.");
                } else {
                    ((RealmMessageRealmProxyInterface) obj).realmSet$featured((boolean) reader.nextBoolean());
                }
            } else if (name.equals("coverImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMessageRealmProxyInterface) obj).realmSet$coverImage(null);
                } else {
                    ((RealmMessageRealmProxyInterface) obj).realmSet$coverImage((String) reader.nextString());
                }
            } else if (name.equals("avatarImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMessageRealmProxyInterface) obj).realmSet$avatarImage(null);
                } else {
                    ((RealmMessageRealmProxyInterface) obj).realmSet$avatarImage((String) reader.nextString());
                }
            } else if (name.equals("author")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMessageRealmProxyInterface) obj).realmSet$author(null);
                } else {
                    ((RealmMessageRealmProxyInterface) obj).realmSet$author((String) reader.nextString());
                }
            } else if (name.equals("shortText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMessageRealmProxyInterface) obj).realmSet$shortText(null);
                } else {
                    ((RealmMessageRealmProxyInterface) obj).realmSet$shortText((String) reader.nextString());
                }
            } else if (name.equals("longText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmMessageRealmProxyInterface) obj).realmSet$longText(null);
                } else {
                    ((RealmMessageRealmProxyInterface) obj).realmSet$longText((String) reader.nextString());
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
    public static RealmMessage copyOrUpdate(Realm realm, RealmMessage object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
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
    public static RealmMessage copy(Realm realm, RealmMessage newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // copy never looks up cache itself, so two calls with the same source object create two
        // rows.
        RealmMessage realmObject = realm.createObject(RealmMessage.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmMessageRealmProxyInterface) realmObject).realmSet$uid(((RealmMessageRealmProxyInterface) newObject).realmGet$uid());
        ((RealmMessageRealmProxyInterface) realmObject).realmSet$url(((RealmMessageRealmProxyInterface) newObject).realmGet$url());
        ((RealmMessageRealmProxyInterface) realmObject).realmSet$type(((RealmMessageRealmProxyInterface) newObject).realmGet$type());
        ((RealmMessageRealmProxyInterface) realmObject).realmSet$content(((RealmMessageRealmProxyInterface) newObject).realmGet$content());
        ((RealmMessageRealmProxyInterface) realmObject).realmSet$trainingUid(((RealmMessageRealmProxyInterface) newObject).realmGet$trainingUid());
        ((RealmMessageRealmProxyInterface) realmObject).realmSet$date(((RealmMessageRealmProxyInterface) newObject).realmGet$date());
        ((RealmMessageRealmProxyInterface) realmObject).realmSet$read(((RealmMessageRealmProxyInterface) newObject).realmGet$read());
        ((RealmMessageRealmProxyInterface) realmObject).realmSet$featured(((RealmMessageRealmProxyInterface) newObject).realmGet$featured());
        ((RealmMessageRealmProxyInterface) realmObject).realmSet$coverImage(((RealmMessageRealmProxyInterface) newObject).realmGet$coverImage());
        ((RealmMessageRealmProxyInterface) realmObject).realmSet$avatarImage(((RealmMessageRealmProxyInterface) newObject).realmGet$avatarImage());
        ((RealmMessageRealmProxyInterface) realmObject).realmSet$author(((RealmMessageRealmProxyInterface) newObject).realmGet$author());
        ((RealmMessageRealmProxyInterface) realmObject).realmSet$shortText(((RealmMessageRealmProxyInterface) newObject).realmGet$shortText());
        ((RealmMessageRealmProxyInterface) realmObject).realmSet$longText(((RealmMessageRealmProxyInterface) newObject).realmGet$longText());
        return realmObject;
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links. A null input returns null.
     */
    public static RealmMessage createDetachedCopy(RealmMessage realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // With maxDepth 0, a call at depth 0 copies the object and any call at depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The lookup goes through the equals and hashCode below, so two proxy instances for the
        // same row find the same entry.
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmMessage standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmMessage) cachedObject.object;
            }
            // Example: cached at depth 2 and met again at depth 1 gives 1 < 2, so the same object
            // is refilled and minDepth becomes 1; met later at depth 3, 3 >= 1 returns it
            // untouched.
            standaloneObject = (RealmMessage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain RealmMessage made with new rather than a proxy, which is what makes the
            // result unmanaged.
            standaloneObject = new RealmMessage();
            // Registered before the fields are copied, with currentDepth as the depth it was first
            // reached at.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmMessageRealmProxyInterface) standaloneObject).realmSet$uid(((RealmMessageRealmProxyInterface) realmObject).realmGet$uid());
        ((RealmMessageRealmProxyInterface) standaloneObject).realmSet$url(((RealmMessageRealmProxyInterface) realmObject).realmGet$url());
        ((RealmMessageRealmProxyInterface) standaloneObject).realmSet$type(((RealmMessageRealmProxyInterface) realmObject).realmGet$type());
        ((RealmMessageRealmProxyInterface) standaloneObject).realmSet$content(((RealmMessageRealmProxyInterface) realmObject).realmGet$content());
        ((RealmMessageRealmProxyInterface) standaloneObject).realmSet$trainingUid(((RealmMessageRealmProxyInterface) realmObject).realmGet$trainingUid());
        ((RealmMessageRealmProxyInterface) standaloneObject).realmSet$date(((RealmMessageRealmProxyInterface) realmObject).realmGet$date());
        ((RealmMessageRealmProxyInterface) standaloneObject).realmSet$read(((RealmMessageRealmProxyInterface) realmObject).realmGet$read());
        ((RealmMessageRealmProxyInterface) standaloneObject).realmSet$featured(((RealmMessageRealmProxyInterface) realmObject).realmGet$featured());
        ((RealmMessageRealmProxyInterface) standaloneObject).realmSet$coverImage(((RealmMessageRealmProxyInterface) realmObject).realmGet$coverImage());
        ((RealmMessageRealmProxyInterface) standaloneObject).realmSet$avatarImage(((RealmMessageRealmProxyInterface) realmObject).realmGet$avatarImage());
        ((RealmMessageRealmProxyInterface) standaloneObject).realmSet$author(((RealmMessageRealmProxyInterface) realmObject).realmGet$author());
        ((RealmMessageRealmProxyInterface) standaloneObject).realmSet$shortText(((RealmMessageRealmProxyInterface) realmObject).realmGet$shortText());
        ((RealmMessageRealmProxyInterface) standaloneObject).realmSet$longText(((RealmMessageRealmProxyInterface) realmObject).realmGet$longText());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object is not read at all.
        if (!isValid()) {
            return "Invalid object";
        }
        // With uid m1, url null and type 2, the output starts RealmMessage =
        // [{uid:m1},{url:null},{type:2}, and each later field follows as {name:value} in
        // FIELD_NAMES order, closed by ].
        StringBuilder stringBuilder = new StringBuilder("RealmMessage = [");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainingUid:");
        stringBuilder.append(realmGet$trainingUid() != null ? realmGet$trainingUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        // A date prints through Date.toString, whose text depends on the default time zone; a null
        // date prints as null.
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{read:");
        // Booleans print as true or false, with no null case.
        stringBuilder.append(realmGet$read());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featured:");
        stringBuilder.append(realmGet$featured());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverImage:");
        stringBuilder.append(realmGet$coverImage() != null ? realmGet$coverImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarImage:");
        stringBuilder.append(realmGet$avatarImage() != null ? realmGet$avatarImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{author:");
        stringBuilder.append(realmGet$author() != null ? realmGet$author() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortText:");
        stringBuilder.append(realmGet$shortText() != null ? realmGet$shortText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longText:");
        stringBuilder.append(realmGet$longText() != null ? realmGet$longText() : "null");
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
        // Because only identity is hashed, changing read or featured on a proxy keeps its hash, so
        // it stays findable as a key in a cache map.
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
        // The classes must match exactly, so a proxy never equals an unmanaged RealmMessage.
        if (o == null || getClass() != o.getClass()) return false;

        // The class test above guarantees this cast succeeds.
        RealmMessageRealmProxy aRealmMessage = (RealmMessageRealmProxy) o;

        String path = realm.getPath();
        String otherPath = aRealmMessage.realm.getPath();
        // Null-tolerant comparison: two null paths count as equal, a null and a non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Compared as well as the path, so equal indices in different tables do not match.
        String tableName = row.getTable().getName();
        String otherTableName = aRealmMessage.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same path, table and index mean the same row, whatever the field values; two messages
        // with identical uid in different rows are not equal.
        return row.getIndex() == aRealmMessage.row.getIndex();
    }

}
