/*
 * Maps a RealmCommunication model onto the class_RealmCommunication table of a Realm file. Typed
 * accessors read and write the current row's cells through column indices held in a
 * RealmCommunicationColumnInfo. initTable adds the 16 columns when the table is absent.
 * validateTable checks an existing table's names, types and nullability and returns the resolved
 * indices in the same holder type the constructor takes. Objects reach the table through the two
 * JSON readers, which create a row and then call the setters key by key, or through copyOrUpdate
 * and copy, which move an object's values onto a new row. createDetachedCopy fills an unmanaged
 * RealmCommunication from a managed one, and toString, equals and hashCode read the row or its
 * identity.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmCommunication;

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
 * Proxy that backs a managed RealmCommunication with a row of the "class_RealmCommunication" table.
 * Each accessor checks the Realm first, then reads or writes the row, so values are never kept in
 * Java fields.
 */
public class RealmCommunicationRealmProxy extends RealmCommunication
    implements RealmObjectProxy, RealmCommunicationRealmProxyInterface {

    /**
     * Holds the column index of each of the 16 RealmCommunication fields, resolved by name once per
     * table, so the accessors do not depend on the order of the columns in the file.
     */
    static final class RealmCommunicationColumnInfo extends ColumnInfo {

        /**
         * Each index is the column's position as found by name when this info was built. In a file
         * whose columns were added in another order, these values differ from the positions in
         * FIELD_NAMES, and the accessors use these values, not the list order.
         */
        public final long uidIndex;
        public final long positionIndex;
        public final long dateIndex;
        public final long titleIndex;
        public final long dataIndex;
        public final long featuredIndex;
        public final long likeEnabledIndex;
        public final long likedIndex;
        public final long likesCountIndex;
        public final long shareEnabledIndex;
        public final long shareUrlIndex;
        public final long sharedIndex;
        public final long sharesCountIndex;
        public final long authorDisplayNameIndex;
        public final long authorAvatarImageIndex;
        public final long typeIndex;

        /**
         * Resolves all 16 names against the given table in one pass, passing the path and the
         * class name along with each field name. Every result is recorded twice: in its own final
         * field for the accessors, and in a name-keyed map.
         */
        RealmCommunicationColumnInfo(String path, Table table) {
            // 16 is only the starting capacity. The map ends up with one entry per field, keyed by
            // the same names that initTable and validateTable use.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(16);
            this.uidIndex = getValidColumnIndex(path, table, "RealmCommunication", "uid");
            indicesMap.put("uid", this.uidIndex);
            this.positionIndex = getValidColumnIndex(path, table, "RealmCommunication", "position");
            indicesMap.put("position", this.positionIndex);
            this.dateIndex = getValidColumnIndex(path, table, "RealmCommunication", "date");
            indicesMap.put("date", this.dateIndex);
            this.titleIndex = getValidColumnIndex(path, table, "RealmCommunication", "title");
            indicesMap.put("title", this.titleIndex);
            this.dataIndex = getValidColumnIndex(path, table, "RealmCommunication", "data");
            indicesMap.put("data", this.dataIndex);
            this.featuredIndex = getValidColumnIndex(path, table, "RealmCommunication", "featured");
            indicesMap.put("featured", this.featuredIndex);
            this.likeEnabledIndex = getValidColumnIndex(path, table, "RealmCommunication", "likeEnabled");
            indicesMap.put("likeEnabled", this.likeEnabledIndex);
            this.likedIndex = getValidColumnIndex(path, table, "RealmCommunication", "liked");
            indicesMap.put("liked", this.likedIndex);
            this.likesCountIndex = getValidColumnIndex(path, table, "RealmCommunication", "likesCount");
            indicesMap.put("likesCount", this.likesCountIndex);
            this.shareEnabledIndex = getValidColumnIndex(path, table, "RealmCommunication", "shareEnabled");
            indicesMap.put("shareEnabled", this.shareEnabledIndex);
            this.shareUrlIndex = getValidColumnIndex(path, table, "RealmCommunication", "shareUrl");
            indicesMap.put("shareUrl", this.shareUrlIndex);
            this.sharedIndex = getValidColumnIndex(path, table, "RealmCommunication", "shared");
            indicesMap.put("shared", this.sharedIndex);
            this.sharesCountIndex = getValidColumnIndex(path, table, "RealmCommunication", "sharesCount");
            indicesMap.put("sharesCount", this.sharesCountIndex);
            this.authorDisplayNameIndex = getValidColumnIndex(path, table, "RealmCommunication", "authorDisplayName");
            indicesMap.put("authorDisplayName", this.authorDisplayNameIndex);
            this.authorAvatarImageIndex = getValidColumnIndex(path, table, "RealmCommunication", "authorAvatarImage");
            indicesMap.put("authorAvatarImage", this.authorAvatarImageIndex);
            this.typeIndex = getValidColumnIndex(path, table, "RealmCommunication", "type");
            indicesMap.put("type", this.typeIndex);

            // Hands the name-to-index map to the ColumnInfo base, so the indices can also be
            // looked up by field name and not only through the typed fields above.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once in the constructor and read by every accessor. An info built for a different table
     * would make the getters and setters touch the wrong cells of the row.
     */
    private final RealmCommunicationColumnInfo columnInfo;

    /**
     * In the order initTable adds the columns. Unmodifiable, because getFieldNames hands out this
     * one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled in the same order as the columns in initTable and the fields in
        // RealmCommunicationColumnInfo. A new field has to be added in all three places, and to
        // the count of 16 in validateTable.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uid");
        fieldNames.add("position");
        fieldNames.add("date");
        fieldNames.add("title");
        fieldNames.add("data");
        fieldNames.add("featured");
        fieldNames.add("likeEnabled");
        fieldNames.add("liked");
        fieldNames.add("likesCount");
        fieldNames.add("shareEnabled");
        fieldNames.add("shareUrl");
        fieldNames.add("shared");
        fieldNames.add("sharesCount");
        fieldNames.add("authorDisplayName");
        fieldNames.add("authorAvatarImage");
        fieldNames.add("type");
        // Wrapped only after the last add, so the list is complete before anyone can reach it and
        // cannot be changed afterwards.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be a RealmCommunicationColumnInfo, or the cast throws ClassCastException.
     */
    RealmCommunicationRealmProxy(ColumnInfo columnInfo) {
        // Keeps only the column indices. The row and the owning Realm that the accessors use are
        // not set by this constructor.
        this.columnInfo = (RealmCommunicationColumnInfo) columnInfo;
    }

    /**
     * Every getter in this class takes the same two steps: checkIfValid on the owning Realm, then
     * a read of the cell at the field's resolved index. No value is kept in a Java field, so each
     * call reads the row again.
     */
    @SuppressWarnings("cast")
    public String realmGet$uid() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    /**
     * A null value clears the cell with setNull and returns early, so setString only ever receives
     * a non-null string. initTable creates every String column as nullable and validateTable
     * requires that, so null is a legal value for this field.
     */
    public void realmSet$uid(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, (String) value);
    }

    /**
     * Example: a stored 4294967301 (2^32 + 5) reads back as 5. Any value written through
     * realmSet$position fits in an int, so it reads back unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$position() {
        realm.checkIfValid();
        // The column holds a long and the cast keeps only the low 32 bits.
        return (int) row.getLong(columnInfo.positionIndex);
    }

    /**
     * Widening an int to long is exact, so every value written here survives the narrowing cast in
     * the getter; for example, -7 is stored as -7L and read back as -7.
     */
    public void realmSet$position(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.positionIndex, (long) value);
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

    /**
     * Mirrors the getter: null clears the cell, which the getter then reports as null through its
     * isNull test. A non-null Date is written with setDate.
     */
    public void realmSet$date(java.util.Date value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.dateIndex);
            return;
        }
        row.setDate(columnInfo.dateIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.titleIndex);
    }

    /**
     * Same null handling as realmSet$uid; the title column is nullable in both initTable and
     * validateTable.
     */
    public void realmSet$title(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.titleIndex);
            return;
        }
        row.setString(columnInfo.titleIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$data() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.dataIndex);
    }

    public void realmSet$data(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.dataIndex);
            return;
        }
        row.setString(columnInfo.dataIndex, (String) value);
    }

    /**
     * Boolean columns are created non-nullable, so the cell is read directly with no null branch.
     * The setter below has none either, because a primitive cannot be null.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$featured() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.featuredIndex);
    }

    public void realmSet$featured(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.featuredIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$likeEnabled() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.likeEnabledIndex);
    }

    public void realmSet$likeEnabled(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.likeEnabledIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$liked() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.likedIndex);
    }

    public void realmSet$liked(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.likedIndex, (boolean) value);
    }

    /**
     * likesCount is a full long, so, unlike position, no narrowing happens between the column and
     * the Java value.
     */
    @SuppressWarnings("cast")
    public long realmGet$likesCount() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.likesCountIndex);
    }

    public void realmSet$likesCount(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.likesCountIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$shareEnabled() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.shareEnabledIndex);
    }

    public void realmSet$shareEnabled(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.shareEnabledIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$shareUrl() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.shareUrlIndex);
    }

    public void realmSet$shareUrl(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.shareUrlIndex);
            return;
        }
        row.setString(columnInfo.shareUrlIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$shared() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.sharedIndex);
    }

    public void realmSet$shared(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.sharedIndex, (boolean) value);
    }

    /**
     * Same long round trip as likesCount: values are stored and returned without conversion.
     */
    @SuppressWarnings("cast")
    public long realmGet$sharesCount() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.sharesCountIndex);
    }

    public void realmSet$sharesCount(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.sharesCountIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$authorDisplayName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.authorDisplayNameIndex);
    }

    public void realmSet$authorDisplayName(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.authorDisplayNameIndex);
            return;
        }
        row.setString(columnInfo.authorDisplayNameIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$authorAvatarImage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.authorAvatarImageIndex);
    }

    public void realmSet$authorAvatarImage(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.authorAvatarImageIndex);
            return;
        }
        row.setString(columnInfo.authorAvatarImageIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$type() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.typeIndex);
    }

    /**
     * Last of the String setters. Like the others, it relies on the type column having been
     * created nullable.
     */
    public void realmSet$type(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.typeIndex);
            return;
        }
        row.setString(columnInfo.typeIndex, (String) value);
    }

    /**
     * Builds the table only when it is absent, and otherwise returns the existing one unchanged. A
     * link column needs its target table, so a linked class's table is created first.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // hasTable chooses the branch. The columns below are added only when the table is not
        // there yet, and a later call for the same file takes the return at the end instead of
        // adding the columns a second time.
        if (!transaction.hasTable("class_RealmCommunication")) {
            Table table = transaction.getTable("class_RealmCommunication");
            // The third argument is the nullable flag: true for the String and Date columns, false
            // for the int, long and boolean ones. validateTable checks these same flags, so
            // changing one here without changing it there makes a freshly built table fail
            // validation.
            table.addColumn(RealmFieldType.STRING, "uid", true);
            // position is an INTEGER column although the Java field is an int; the getter narrows
            // the stored long.
            table.addColumn(RealmFieldType.INTEGER, "position", false);
            table.addColumn(RealmFieldType.DATE, "date", true);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "data", true);
            table.addColumn(RealmFieldType.BOOLEAN, "featured", false);
            table.addColumn(RealmFieldType.BOOLEAN, "likeEnabled", false);
            table.addColumn(RealmFieldType.BOOLEAN, "liked", false);
            table.addColumn(RealmFieldType.INTEGER, "likesCount", false);
            table.addColumn(RealmFieldType.BOOLEAN, "shareEnabled", false);
            table.addColumn(RealmFieldType.STRING, "shareUrl", true);
            table.addColumn(RealmFieldType.BOOLEAN, "shared", false);
            table.addColumn(RealmFieldType.INTEGER, "sharesCount", false);
            table.addColumn(RealmFieldType.STRING, "authorDisplayName", true);
            table.addColumn(RealmFieldType.STRING, "authorAvatarImage", true);
            table.addColumn(RealmFieldType.STRING, "type", true);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is returned without any check of its columns; comparing it with the
        // model is left to validateTable.
        return transaction.getTable("class_RealmCommunication");
    }

    /**
     * Checks that the existing file matches this model exactly, and throws
     * RealmMigrationNeededException on the first mismatch. The count must be exactly 16, so an
     * extra column fails as well as a missing one.
     */
    public static RealmCommunicationColumnInfo validateTable(ImplicitTransaction transaction) {
        // Each failure below throws RealmMigrationNeededException carrying the file path. The
        // first missing or mismatched piece stops validation, and later fields are not examined.
        if (!transaction.hasTable("class_RealmCommunication")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmCommunication class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmCommunication");
        // Example: a table with 15 columns, or 17, throws here with "expected 16 but was 15" (or
        // 17) before any column name is looked at.
        if (table.getColumnCount() != 16) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 16 but was " + table.getColumnCount());
        }
        // Builds a name-to-type map from positions 0 to 15. The count check above guarantees that
        // exactly these positions exist, so the loop neither skips a column nor reads past the
        // last one.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 16; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests need each column's
        // index, which only the column info resolves by name.
        final RealmCommunicationColumnInfo columnInfo = new RealmCommunicationColumnInfo(transaction.getPath(), table);

        // Every field gets the same three tests in turn: the name is present, the stored type
        // matches, and the nullability matches. Because of this order, a missing column is
        // reported as missing rather than as a type mismatch.
        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Enum constants are compared by identity, which is exact. A uid stored as an INTEGER
        // column, for example, fails here.
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            // The message names the Java type the field expects, not the type found in the file.
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        // String and Date fields must have nullable columns, so this test is negated: a
        // non-nullable uid column fails even though its type is right.
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        // Primitive fields take the opposite test. A nullable INTEGER column for position fails,
        // since an int field cannot hold a null cell.
        if (table.isColumnNullable(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("date")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // date must be stored as DATE. A timestamp kept in an INTEGER column does not pass, even
        // though the JSON readers accept numbers for this field.
        if (columnTypes.get("date") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'date' in existing Realm file.");
        }
        // date is treated like the String fields here, so its column must be nullable; a
        // non-nullable DATE column fails.
        if (!table.isColumnNullable(columnInfo.dateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'date' is required. Either set @Required to field 'date' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("data")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'data' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("data") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'data' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dataIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'data' is required. Either set @Required to field 'data' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("likeEnabled")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'likeEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("likeEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'likeEnabled' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.likeEnabledIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'likeEnabled' does support null values in the existing Realm file. Use corresponding boxed type for field 'likeEnabled' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("liked")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'liked' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("liked") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'liked' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.likedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'liked' does support null values in the existing Realm file. Use corresponding boxed type for field 'liked' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("likesCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'likesCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // likesCount and sharesCount are long fields but share the INTEGER column type with
        // position. The type check cannot tell them apart; only the name can.
        if (columnTypes.get("likesCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'likesCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.likesCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'likesCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'likesCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("shareEnabled")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'shareEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'shareEnabled' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.shareEnabledIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'shareEnabled' does support null values in the existing Realm file. Use corresponding boxed type for field 'shareEnabled' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("shareUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'shareUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'shareUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.shareUrlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'shareUrl' is required. Either set @Required to field 'shareUrl' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("shared")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'shared' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shared") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'shared' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sharedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'shared' does support null values in the existing Realm file. Use corresponding boxed type for field 'shared' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("sharesCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sharesCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sharesCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'sharesCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sharesCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sharesCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'sharesCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("authorDisplayName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'authorDisplayName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("authorDisplayName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'authorDisplayName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.authorDisplayNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'authorDisplayName' is required. Either set @Required to field 'authorDisplayName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("authorAvatarImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'authorAvatarImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("authorAvatarImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'authorAvatarImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.authorAvatarImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'authorAvatarImage' is required. Either set @Required to field 'authorAvatarImage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'type' is required. Either set @Required to field 'type' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Reached only when all 16 fields passed all three tests, so every index in the returned
        // info points at a column of the expected type and nullability.
        return columnInfo;
    }

    /**
     * Same literal that initTable and validateTable use; renaming the table means changing all
     * three together.
     */
    public static String getTableName() {
        return "class_RealmCommunication";
    }

    /**
     * Returns the shared unmodifiable list, so callers get the same instance on every call, and
     * any attempt to change it throws UnsupportedOperationException.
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
    public static RealmCommunication createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row is created before any key is read. Every field not named in the JSON keeps
        // whatever value the new row starts with; a missing uid, for example, is simply never set.
        RealmCommunication obj = realm.createObject(RealmCommunication.class);
        // has is tested before isNull because isNull is also true for a missing key. This order
        // separates an absent key, which is skipped, from an explicit null, which is applied or
        // rejected.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        // getInt converts what it finds to an int: a JSON number such as 3.9 becomes 3, and a
        // numeric string such as "12" is parsed. A value that cannot be converted throws
        // JSONException.
        if (json.has("position")) {
            // Only uid, which is handled before position, can have been written when this throws.
            // Every key checked below is left unread.
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
            } else {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$date(null);
            } else {
                // The raw value decides the decoding. A String goes to JsonUtils.stringToDate;
                // anything else is read with getLong as milliseconds since the epoch, so 86400000
                // gives one day after the epoch.
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        // getString turns a non-string value into its text, so a JSON number 42 under title is
        // stored as "42".
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("data")) {
            if (json.isNull("data")) {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$data(null);
            } else {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$data((String) json.getString("data"));
            }
        }
        // getBoolean takes a JSON boolean, or a string that reads as true or false ignoring case;
        // other values throw JSONException.
        if (json.has("featured")) {
            if (json.isNull("featured")) {
                throw new IllegalArgumentException("Trying to set non-nullable field featured to null.");
            } else {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$featured((boolean) json.getBoolean("featured"));
            }
        }
        if (json.has("likeEnabled")) {
            if (json.isNull("likeEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field likeEnabled to null.");
            } else {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$likeEnabled((boolean) json.getBoolean("likeEnabled"));
            }
        }
        if (json.has("liked")) {
            if (json.isNull("liked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field liked to null.");
            } else {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$liked((boolean) json.getBoolean("liked"));
            }
        }
        // getLong converts like getInt but keeps 64 bits, so counts above the int range are stored
        // unchanged. A fractional 2.5 still becomes 2.
        if (json.has("likesCount")) {
            if (json.isNull("likesCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field likesCount to null.");
            } else {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$likesCount((long) json.getLong("likesCount"));
            }
        }
        if (json.has("shareEnabled")) {
            if (json.isNull("shareEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field shareEnabled to null.");
            } else {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$shareEnabled((boolean) json.getBoolean("shareEnabled"));
            }
        }
        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$shareUrl(null);
            } else {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$shareUrl((String) json.getString("shareUrl"));
            }
        }
        if (json.has("shared")) {
            if (json.isNull("shared")) {
                throw new IllegalArgumentException("Trying to set non-nullable field shared to null.");
            } else {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$shared((boolean) json.getBoolean("shared"));
            }
        }
        if (json.has("sharesCount")) {
            if (json.isNull("sharesCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field sharesCount to null.");
            } else {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$sharesCount((long) json.getLong("sharesCount"));
            }
        }
        if (json.has("authorDisplayName")) {
            if (json.isNull("authorDisplayName")) {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$authorDisplayName(null);
            } else {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$authorDisplayName((String) json.getString("authorDisplayName"));
            }
        }
        if (json.has("authorAvatarImage")) {
            if (json.isNull("authorAvatarImage")) {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$authorAvatarImage(null);
            } else {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$authorAvatarImage((String) json.getString("authorAvatarImage"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((RealmCommunicationRealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        // Returned after the last key, whether or not any key was present; an empty object {}
        // gives a row with every field at its initial value.
        return obj;
    }

    /**
     * Reads one JSON object from the stream. Unknown keys are skipped, and nested objects are read
     * from the same reader at its current position. The same null rules apply as for the JSONObject
     * variant.
     */
    @SuppressWarnings("cast")
    public static RealmCommunication createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // As in the JSONObject variant, the row exists before the stream is read, so a stream that
        // fails halfway leaves a row holding the fields read so far.
        RealmCommunication obj = realm.createObject(RealmCommunication.class);
        // Consumes the opening brace, so the reader must sit just before an object. The matching
        // endObject at the end leaves it just after that object for whatever reads next.
        reader.beginObject();
        // Keys are handled in stream order, not in the fixed order of the JSONObject variant. A
        // key that appears twice is set twice, so the later value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token has to be consumed before moving on; without skipValue, the
                    // next nextName call would find a value where it expects a name.
                    reader.skipValue();
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the throw, but the loop ends here, so the reader
                    // is left inside the object and endObject is never called.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
                } else {
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A NUMBER token is read as milliseconds since the epoch. A token that is
                    // neither null nor a number is read with nextString and handed to
                    // JsonUtils.stringToDate.
                    long timestamp = reader.nextLong();
                    // Only 0 and positive timestamps are applied: 0 sets the epoch itself, while
                    // -1 or any lower value is read and dropped, leaving the date as the new row
                    // started.
                    if (timestamp > -1) {
                        ((RealmCommunicationRealmProxyInterface) obj).realmSet$date(new Date(timestamp));
                    }
                } else {
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$date(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$data(null);
                } else {
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$data((String) reader.nextString());
                }
            } else if (name.equals("featured")) {
                // Boolean keys are read with nextBoolean. A null is consumed and then rejected, as
                // for position.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field featured to null.");
                } else {
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$featured((boolean) reader.nextBoolean());
                }
            } else if (name.equals("likeEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field likeEnabled to null.");
                } else {
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$likeEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("liked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field liked to null.");
                } else {
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$liked((boolean) reader.nextBoolean());
                }
            } else if (name.equals("likesCount")) {
                // position is read with nextInt and the two counts with nextLong, matching the int
                // and long setters they feed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field likesCount to null.");
                } else {
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$likesCount((long) reader.nextLong());
                }
            } else if (name.equals("shareEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field shareEnabled to null.");
                } else {
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$shareEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("shareUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$shareUrl(null);
                } else {
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$shareUrl((String) reader.nextString());
                }
            } else if (name.equals("shared")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field shared to null.");
                } else {
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$shared((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sharesCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field sharesCount to null.");
                } else {
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$sharesCount((long) reader.nextLong());
                }
            } else if (name.equals("authorDisplayName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$authorDisplayName(null);
                } else {
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$authorDisplayName((String) reader.nextString());
                }
            } else if (name.equals("authorAvatarImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$authorAvatarImage(null);
                } else {
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$authorAvatarImage((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((RealmCommunicationRealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                }
            } else {
                // For an unknown key the whole value is skipped, including any nested object or
                // array, so the next iteration starts at the following name.
                reader.skipValue();
            }
        }
        // Reached when hasNext reports no more names; endObject consumes the closing brace of the
        // object opened above.
        reader.endObject();
        return obj;
    }

    /**
     * Rejects objects owned by a Realm on another thread. An object already managed by a Realm with
     * the same path is returned as it is. Anything else, including an unmanaged object, is copied.
     */
    public static RealmCommunication copyOrUpdate(Realm realm, RealmCommunication object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // An object whose realm is null skips both checks and falls through to copy. A managed
        // object from another thread throws here before any of its values are read.
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Paths are compared as strings. An object from another Realm instance on this thread that
        // has the same file open is returned as it is, while one from a different file is copied.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * The new row is cached before any link is followed, so a cycle that leads back to newObject
     * reuses this row instead of recursing without end.
     */
    public static RealmCommunication copy(Realm realm, RealmCommunication newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // A new row is created on every call, so copying the same source twice gives two rows.
        RealmCommunication realmObject = realm.createObject(RealmCommunication.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmCommunicationRealmProxyInterface) realmObject).realmSet$uid(((RealmCommunicationRealmProxyInterface) newObject).realmGet$uid());
        ((RealmCommunicationRealmProxyInterface) realmObject).realmSet$position(((RealmCommunicationRealmProxyInterface) newObject).realmGet$position());
        ((RealmCommunicationRealmProxyInterface) realmObject).realmSet$date(((RealmCommunicationRealmProxyInterface) newObject).realmGet$date());
        ((RealmCommunicationRealmProxyInterface) realmObject).realmSet$title(((RealmCommunicationRealmProxyInterface) newObject).realmGet$title());
        ((RealmCommunicationRealmProxyInterface) realmObject).realmSet$data(((RealmCommunicationRealmProxyInterface) newObject).realmGet$data());
        ((RealmCommunicationRealmProxyInterface) realmObject).realmSet$featured(((RealmCommunicationRealmProxyInterface) newObject).realmGet$featured());
        ((RealmCommunicationRealmProxyInterface) realmObject).realmSet$likeEnabled(((RealmCommunicationRealmProxyInterface) newObject).realmGet$likeEnabled());
        ((RealmCommunicationRealmProxyInterface) realmObject).realmSet$liked(((RealmCommunicationRealmProxyInterface) newObject).realmGet$liked());
        ((RealmCommunicationRealmProxyInterface) realmObject).realmSet$likesCount(((RealmCommunicationRealmProxyInterface) newObject).realmGet$likesCount());
        ((RealmCommunicationRealmProxyInterface) realmObject).realmSet$shareEnabled(((RealmCommunicationRealmProxyInterface) newObject).realmGet$shareEnabled());
        ((RealmCommunicationRealmProxyInterface) realmObject).realmSet$shareUrl(((RealmCommunicationRealmProxyInterface) newObject).realmGet$shareUrl());
        ((RealmCommunicationRealmProxyInterface) realmObject).realmSet$shared(((RealmCommunicationRealmProxyInterface) newObject).realmGet$shared());
        ((RealmCommunicationRealmProxyInterface) realmObject).realmSet$sharesCount(((RealmCommunicationRealmProxyInterface) newObject).realmGet$sharesCount());
        ((RealmCommunicationRealmProxyInterface) realmObject).realmSet$authorDisplayName(((RealmCommunicationRealmProxyInterface) newObject).realmGet$authorDisplayName());
        ((RealmCommunicationRealmProxyInterface) realmObject).realmSet$authorAvatarImage(((RealmCommunicationRealmProxyInterface) newObject).realmGet$authorAvatarImage());
        ((RealmCommunicationRealmProxyInterface) realmObject).realmSet$type(((RealmCommunicationRealmProxyInterface) newObject).realmGet$type());
        // Each field was copied with the source's getter and the new row's setter, so the new
        // row's cells hold the values read at that moment.
        return realmObject;
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links. A null input returns null.
     */
    public static RealmCommunication createDetachedCopy(RealmCommunication realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Example: with maxDepth 0, the object is copied at currentDepth 0, but a call at depth 1
        // returns null. A null input also returns null, so a missing link can be passed without a
        // check.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmCommunication standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmCommunication) cachedObject.object;
            }
            // The cached unmanaged instance is reused rather than replaced, so references already
            // handed out to it see the refilled values.
            standaloneObject = (RealmCommunication) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain RealmCommunication has no row, so the setters called on it below resolve to
            // the model class's own methods, not to this proxy's.
            standaloneObject = new RealmCommunication();
            // The stored depth is the one at which the object was first reached; only the branch
            // above can lower it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmCommunicationRealmProxyInterface) standaloneObject).realmSet$uid(((RealmCommunicationRealmProxyInterface) realmObject).realmGet$uid());
        ((RealmCommunicationRealmProxyInterface) standaloneObject).realmSet$position(((RealmCommunicationRealmProxyInterface) realmObject).realmGet$position());
        ((RealmCommunicationRealmProxyInterface) standaloneObject).realmSet$date(((RealmCommunicationRealmProxyInterface) realmObject).realmGet$date());
        ((RealmCommunicationRealmProxyInterface) standaloneObject).realmSet$title(((RealmCommunicationRealmProxyInterface) realmObject).realmGet$title());
        ((RealmCommunicationRealmProxyInterface) standaloneObject).realmSet$data(((RealmCommunicationRealmProxyInterface) realmObject).realmGet$data());
        ((RealmCommunicationRealmProxyInterface) standaloneObject).realmSet$featured(((RealmCommunicationRealmProxyInterface) realmObject).realmGet$featured());
        ((RealmCommunicationRealmProxyInterface) standaloneObject).realmSet$likeEnabled(((RealmCommunicationRealmProxyInterface) realmObject).realmGet$likeEnabled());
        ((RealmCommunicationRealmProxyInterface) standaloneObject).realmSet$liked(((RealmCommunicationRealmProxyInterface) realmObject).realmGet$liked());
        ((RealmCommunicationRealmProxyInterface) standaloneObject).realmSet$likesCount(((RealmCommunicationRealmProxyInterface) realmObject).realmGet$likesCount());
        ((RealmCommunicationRealmProxyInterface) standaloneObject).realmSet$shareEnabled(((RealmCommunicationRealmProxyInterface) realmObject).realmGet$shareEnabled());
        ((RealmCommunicationRealmProxyInterface) standaloneObject).realmSet$shareUrl(((RealmCommunicationRealmProxyInterface) realmObject).realmGet$shareUrl());
        ((RealmCommunicationRealmProxyInterface) standaloneObject).realmSet$shared(((RealmCommunicationRealmProxyInterface) realmObject).realmGet$shared());
        ((RealmCommunicationRealmProxyInterface) standaloneObject).realmSet$sharesCount(((RealmCommunicationRealmProxyInterface) realmObject).realmGet$sharesCount());
        ((RealmCommunicationRealmProxyInterface) standaloneObject).realmSet$authorDisplayName(((RealmCommunicationRealmProxyInterface) realmObject).realmGet$authorDisplayName());
        ((RealmCommunicationRealmProxyInterface) standaloneObject).realmSet$authorAvatarImage(((RealmCommunicationRealmProxyInterface) realmObject).realmGet$authorAvatarImage());
        ((RealmCommunicationRealmProxyInterface) standaloneObject).realmSet$type(((RealmCommunicationRealmProxyInterface) realmObject).realmGet$type());
        // All 16 fields are plain values, so the depth limit affects only whether this object is
        // copied, never which of its fields are.
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object is not read at all.
        if (!isValid()) {
            return "Invalid object";
        }
        // Example output: RealmCommunication = [{uid:abc},{position:3}, and so on up to
        // {type:news}]. There is one {name:value} pair per field, in FIELD_NAMES order, with
        // commas between them.
        StringBuilder stringBuilder = new StringBuilder("RealmCommunication = [");
        stringBuilder.append("{uid:");
        // A null reference field prints as the text null. When the value is present, its getter
        // runs twice: once for the test and once for the append.
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        // A non-null date is appended through Date.toString, so its text depends on the default
        // time zone.
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append(realmGet$data() != null ? realmGet$data() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{featured:");
        // Primitive fields need no null test; StringBuilder appends booleans as true or false and
        // numbers in decimal.
        stringBuilder.append(realmGet$featured());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likeEnabled:");
        stringBuilder.append(realmGet$likeEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liked:");
        stringBuilder.append(realmGet$liked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likesCount:");
        stringBuilder.append(realmGet$likesCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareEnabled:");
        stringBuilder.append(realmGet$shareEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareUrl:");
        stringBuilder.append(realmGet$shareUrl() != null ? realmGet$shareUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shared:");
        stringBuilder.append(realmGet$shared());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sharesCount:");
        stringBuilder.append(realmGet$sharesCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authorDisplayName:");
        stringBuilder.append(realmGet$authorDisplayName() != null ? realmGet$authorDisplayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{authorAvatarImage:");
        stringBuilder.append(realmGet$authorAvatarImage() != null ? realmGet$authorAvatarImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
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
        // Only identity is read, never field values, so the hash stays the same while fields
        // change, and a proxy can still be found in a hash set while it is edited.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Folds the three identity values with the usual 17 and 31 constants; a null path or table
        // name adds 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Mixes the high and low halves of the 64-bit index before narrowing. Index 5 gives 5;
        // index 4294967299 (2^32 + 3) gives 2 rather than the 3 a plain cast would keep.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance returns true before any Realm or row is touched.
        if (this == o) return true;
        // The classes must match exactly, so a proxy never equals an unmanaged RealmCommunication.
        if (o == null || getClass() != o.getClass()) return false;

        // The class check above guarantees that this cast succeeds.
        RealmCommunicationRealmProxy aRealmCommunication = (RealmCommunicationRealmProxy) o;

        String path = realm.getPath();
        String otherPath = aRealmCommunication.realm.getPath();
        // Two null paths count as equal; otherwise the paths must match as strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmCommunication.row.getTable().getName();
        // Table names are compared in the same null-tolerant way, so proxies of different tables
        // are never equal, even at the same row index.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, same table and same row index mean the same stored object, whichever proxy
        // instances hold it. Equal proxies therefore also get equal hashCode values.
        return row.getIndex() == aRealmCommunication.row.getIndex();
    }

}
