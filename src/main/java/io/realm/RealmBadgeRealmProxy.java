/*
 * Maps the RealmBadge model onto a Realm table. Every accessor checks that the Realm is still
 * valid and then reads or writes one column of the row this proxy is attached to. The nested
 * column-info class resolves the column positions by name once, and validateTable builds it only
 * after checking the stored schema field by field against the 15 expected columns. initTable
 * creates the table, creating the linked training and learner tables first if they are missing.
 * The static factories fill a new managed row from a JSONObject, a streaming JsonReader or another
 * object, while createDetachedCopy goes the other way into plain objects, up to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmBadge;
import com.cylelix.lom.data.model.realm.RealmLearner;
import com.cylelix.lom.data.model.realm.RealmTraining;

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
 * The accessors work through the realm and row fields inherited from the model type, which the
 * constructor does not set, so a proxy must be attached to a Realm and a row before any getter or
 * setter is called.
 */
public class RealmBadgeRealmProxy extends RealmBadge
    implements RealmObjectProxy, RealmBadgeRealmProxyInterface {

    /**
     * Holds the position of each field's column in the RealmBadge table, found by name once so
     * that accessors use a plain index on every call instead of searching by name.
     */
    static final class RealmBadgeColumnInfo extends ColumnInfo {
        /**
         * These fifteen indices stay fixed for the life of this object; if the stored table's
         * columns were laid out differently, a new column info would have to be built from that
         * table.
         */
        public final long localizedNameIndex;
        public final long smallImageIndex;
        public final long bigImageIndex;
        public final long trainingIndex;
        public final long localizedBadgeDescriptionIndex;
        public final long unlockedIndex;
        public final long badgeDescriptionIndex;
        public final long uidIndex;
        public final long unlockedDateIndex;
        public final long learnerIndex;
        public final long nameIndex;
        public final long positionIndex;
        public final long conditionsIndex;
        public final long strategyIndex;
        public final long timestampIndex;

        /**
         * Looks up the fifteen columns in the same order as FIELD_NAMES, and records each
         * name-to-index pair in a map sized 15 so that it never has to grow while being filled.
         */
        RealmBadgeColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(15);
            this.localizedNameIndex = getValidColumnIndex(path, table, "RealmBadge", "localizedName");
            indicesMap.put("localizedName", localizedNameIndex);

            this.smallImageIndex = getValidColumnIndex(path, table, "RealmBadge", "smallImage");
            indicesMap.put("smallImage", smallImageIndex);

            this.bigImageIndex = getValidColumnIndex(path, table, "RealmBadge", "bigImage");
            indicesMap.put("bigImage", bigImageIndex);

            this.trainingIndex = getValidColumnIndex(path, table, "RealmBadge", "training");
            indicesMap.put("training", trainingIndex);

            this.localizedBadgeDescriptionIndex = getValidColumnIndex(path, table, "RealmBadge", "localizedBadgeDescription");
            indicesMap.put("localizedBadgeDescription", localizedBadgeDescriptionIndex);

            this.unlockedIndex = getValidColumnIndex(path, table, "RealmBadge", "unlocked");
            indicesMap.put("unlocked", unlockedIndex);

            this.badgeDescriptionIndex = getValidColumnIndex(path, table, "RealmBadge", "badgeDescription");
            indicesMap.put("badgeDescription", badgeDescriptionIndex);

            this.uidIndex = getValidColumnIndex(path, table, "RealmBadge", "uid");
            indicesMap.put("uid", uidIndex);

            this.unlockedDateIndex = getValidColumnIndex(path, table, "RealmBadge", "unlockedDate");
            indicesMap.put("unlockedDate", unlockedDateIndex);

            this.learnerIndex = getValidColumnIndex(path, table, "RealmBadge", "learner");
            indicesMap.put("learner", learnerIndex);

            this.nameIndex = getValidColumnIndex(path, table, "RealmBadge", "name");
            indicesMap.put("name", nameIndex);

            this.positionIndex = getValidColumnIndex(path, table, "RealmBadge", "position");
            indicesMap.put("position", positionIndex);

            this.conditionsIndex = getValidColumnIndex(path, table, "RealmBadge", "conditions");
            indicesMap.put("conditions", conditionsIndex);

            this.strategyIndex = getValidColumnIndex(path, table, "RealmBadge", "strategy");
            indicesMap.put("strategy", strategyIndex);

            this.timestampIndex = getValidColumnIndex(path, table, "RealmBadge", "timestamp");
            indicesMap.put("timestamp", timestampIndex);

            // Hands the name-to-index map to the ColumnInfo base, so lookups by field name there
            // agree with the typed index fields used by the accessors.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast once in the constructor to the badge-specific type, so each accessor can read a typed
     * index field directly instead of going through the map.
     */
    private final RealmBadgeColumnInfo columnInfo;
    /**
     * Field names in declaration order, matching the column order created in initTable; the list
     * is wrapped unmodifiable so callers of getFieldNames cannot change the shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("localizedName");
        fieldNames.add("smallImage");
        fieldNames.add("bigImage");
        fieldNames.add("training");
        fieldNames.add("localizedBadgeDescription");
        fieldNames.add("unlocked");
        fieldNames.add("badgeDescription");
        fieldNames.add("uid");
        fieldNames.add("unlockedDate");
        fieldNames.add("learner");
        fieldNames.add("name");
        fieldNames.add("position");
        fieldNames.add("conditions");
        fieldNames.add("strategy");
        fieldNames.add("timestamp");
        // Wrapping happens after all fifteen names are added; the local list is not kept anywhere
        // else, so only the read-only view escapes.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast fails here, at construction, with a ClassCastException if the proxy is given column
     * info that belongs to another model class, rather than failing at the first field access.
     */
    RealmBadgeRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmBadgeColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public String realmGet$localizedName() {
        // checkIfValid runs first in every getter and setter here, so use of a Realm that is no
        // longer usable fails before the row is touched.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.localizedNameIndex);
    }

    public void realmSet$localizedName(String value) {
        realm.checkIfValid();
        // Null is written through setNull rather than passed to setString; the column can hold it
        // because initTable creates it nullable and validateTable refuses a non-nullable one.
        if (value == null) {
            row.setNull(columnInfo.localizedNameIndex);
        } else {
            row.setString(columnInfo.localizedNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$smallImage() {
        realm.checkIfValid();
        // Reads straight from the row each time, so the value reflects the current state of the
        // stored row rather than a copy held by the proxy.
        return (java.lang.String) row.getString(columnInfo.smallImageIndex);
    }

    public void realmSet$smallImage(String value) {
        realm.checkIfValid();
        // Same null rule as localizedName: null clears the column through setNull and any other
        // string, the empty one included, is stored as given.
        if (value == null) {
            row.setNull(columnInfo.smallImageIndex);
        } else {
            row.setString(columnInfo.smallImageIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$bigImage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.bigImageIndex);
    }

    public void realmSet$bigImage(String value) {
        realm.checkIfValid();
        // bigImage is nullable like the other string columns, so null takes the setNull branch and
        // never reaches setString.
        if (value == null) {
            row.setNull(columnInfo.bigImageIndex);
        } else {
            row.setString(columnInfo.bigImageIndex, value);
        }
    }

    public RealmTraining realmGet$training() {
        realm.checkIfValid();
        // A link column with no target reads as null without any lookup; otherwise the stored row
        // index is turned back into a managed RealmTraining through realm.get.
        if (row.isNullLink(columnInfo.trainingIndex)) {
            return null;
        }
        return realm.get(RealmTraining.class, row.getLink(columnInfo.trainingIndex));
    }

    public void realmSet$training(RealmTraining value) {
        realm.checkIfValid();
        // Null removes the link with nullifyLink; only the link is cleared here, and the row it
        // pointed at is not touched by this method.
        if (value == null) {
            row.nullifyLink(columnInfo.trainingIndex);
        } else {
            // Only managed objects of this same Realm instance can be linked, because the link
            // stores just the target's row index, which has no meaning for a standalone object or
            // a row in another file.
            if (!value.isValid()) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Realm instances are compared by identity, so an object from a second instance of the
            // same file is refused as well.
            if (value.realm != this.realm) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // The target's row index is what gets stored, so the link follows that row rather than
            // holding a copy of the training's field values.
            row.setLink(columnInfo.trainingIndex, value.row.getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$localizedBadgeDescription() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.localizedBadgeDescriptionIndex);
    }

    public void realmSet$localizedBadgeDescription(String value) {
        realm.checkIfValid();
        // The localized description column is nullable, so null is routed to setNull, as with the
        // other string fields.
        if (value == null) {
            row.setNull(columnInfo.localizedBadgeDescriptionIndex);
        } else {
            row.setString(columnInfo.localizedBadgeDescriptionIndex, value);
        }
    }

    public boolean realmGet$unlocked() {
        realm.checkIfValid();
        // unlocked is a non-nullable boolean column, checked so by validateTable, so there is no
        // null branch here or in the setter.
        return (boolean) row.getBoolean(columnInfo.unlockedIndex);
    }

    public void realmSet$unlocked(boolean value) {
        realm.checkIfValid();
        // Any boolean is accepted as is; there is no null case because the parameter is a
        // primitive.
        row.setBoolean(columnInfo.unlockedIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$badgeDescription() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.badgeDescriptionIndex);
    }

    public void realmSet$badgeDescription(String value) {
        realm.checkIfValid();
        // Null clears badgeDescription through setNull; a non-null string is stored unchanged.
        if (value == null) {
            row.setNull(columnInfo.badgeDescriptionIndex);
        } else {
            row.setString(columnInfo.badgeDescriptionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$uid() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    public void realmSet$uid(String value) {
        realm.checkIfValid();
        // uid gets no uniqueness check here: null clears it and any string, repeated or not, is
        // written as given.
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
        } else {
            row.setString(columnInfo.uidIndex, value);
        }
    }

    public java.util.Date realmGet$unlockedDate() {
        realm.checkIfValid();
        // The date column is nullable, so the null test comes first and returns null instead of
        // calling getDate on an empty cell.
        return (java.util.Date) (row.isNull(columnInfo.unlockedDateIndex) ? null : row.getDate(columnInfo.unlockedDateIndex));
    }

    public void realmSet$unlockedDate(java.util.Date value) {
        realm.checkIfValid();
        // Null clears the date column; any Date, including one before the epoch, is stored through
        // setDate.
        if (value == null) {
            row.setNull(columnInfo.unlockedDateIndex);
        } else {
            row.setDate(columnInfo.unlockedDateIndex, value);
        }
    }

    public RealmLearner realmGet$learner() {
        realm.checkIfValid();
        // Same as training: no link reads as null, otherwise the stored row index is resolved to a
        // managed RealmLearner of this Realm.
        if (row.isNullLink(columnInfo.learnerIndex)) {
            return null;
        }
        return realm.get(RealmLearner.class, row.getLink(columnInfo.learnerIndex));
    }

    public void realmSet$learner(RealmLearner value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.learnerIndex);
        } else {
            // A learner can be linked only if it is a valid managed object of this exact Realm
            // instance; either failure throws IllegalArgumentException before the row is changed.
            if (!value.isValid()) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (value.realm != this.realm) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Stores the learner's row index as the link target, so later reads through
            // realmGet$learner return that same row.
            row.setLink(columnInfo.learnerIndex, value.row.getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.nameIndex);
    }

    public void realmSet$name(String value) {
        realm.checkIfValid();
        // Null clears the name column; otherwise the string is stored unchanged.
        if (value == null) {
            row.setNull(columnInfo.nameIndex);
        } else {
            row.setString(columnInfo.nameIndex, value);
        }
    }

    public int realmGet$position() {
        realm.checkIfValid();
        // Stored as a 64-bit integer and narrowed to int on read; a stored value outside int
        // range, such as 4294967297, would come back as 1 because only the low 32 bits are kept.
        return (int) row.getLong(columnInfo.positionIndex);
    }

    public void realmSet$position(int value) {
        realm.checkIfValid();
        // The int widens to long on the way in, so every int value written here reads back
        // unchanged through the getter.
        row.setLong(columnInfo.positionIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$conditions() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.conditionsIndex);
    }

    public void realmSet$conditions(String value) {
        realm.checkIfValid();
        // Null clears the conditions column; any string, empty or not, is stored exactly as given.
        if (value == null) {
            row.setNull(columnInfo.conditionsIndex);
        } else {
            row.setString(columnInfo.conditionsIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$strategy() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.strategyIndex);
    }

    public void realmSet$strategy(String value) {
        realm.checkIfValid();
        // Null clears the strategy column; the stored text is not interpreted by this class.
        if (value == null) {
            row.setNull(columnInfo.strategyIndex);
        } else {
            row.setString(columnInfo.strategyIndex, value);
        }
    }

    public long realmGet$timestamp() {
        realm.checkIfValid();
        // Read as a full long with no narrowing, unlike position, so any value written by the
        // setter reads back unchanged.
        return (long) row.getLong(columnInfo.timestampIndex);
    }

    public void realmSet$timestamp(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.timestampIndex, value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // Builds the class_RealmBadge table with its fifteen columns only when it does not exist
        // yet; an existing table is returned without checking its columns, which is left to
        // validateTable.
        if (!transaction.hasTable("class_RealmBadge")) {
            Table table = transaction.getTable("class_RealmBadge");
            // The third argument marks the column as nullable: true for the strings and the date,
            // false for the boolean and both integers, which matches the nullability checks in
            // validateTable.
            table.addColumn(RealmFieldType.STRING, "localizedName", true);
            table.addColumn(RealmFieldType.STRING, "smallImage", true);
            table.addColumn(RealmFieldType.STRING, "bigImage", true);
            // addColumnLink needs its target table to exist, so a missing training table is
            // created first through its own proxy before the link column is added.
            if (!transaction.hasTable("class_RealmTraining")) {
                RealmTrainingRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "training", transaction.getTable("class_RealmTraining"));
            table.addColumn(RealmFieldType.STRING, "localizedBadgeDescription", true);
            table.addColumn(RealmFieldType.BOOLEAN, "unlocked", false);
            table.addColumn(RealmFieldType.STRING, "badgeDescription", true);
            table.addColumn(RealmFieldType.STRING, "uid", true);
            table.addColumn(RealmFieldType.DATE, "unlockedDate", true);
            // The learner link works the same way: its table is created if missing before the link
            // column that points at it is added.
            if (!transaction.hasTable("class_RealmLearner")) {
                RealmLearnerRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "learner", transaction.getTable("class_RealmLearner"));
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.INTEGER, "position", false);
            table.addColumn(RealmFieldType.STRING, "conditions", true);
            table.addColumn(RealmFieldType.STRING, "strategy", true);
            table.addColumn(RealmFieldType.INTEGER, "timestamp", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_RealmBadge");
    }

    public static RealmBadgeColumnInfo validateTable(ImplicitTransaction transaction) {
        // Checks an existing file against this model and returns the column info the accessors
        // need. Any mismatch throws RealmMigrationNeededException with the file path. The checks
        // run in a fixed order: the table exists, it has exactly 15 columns, then each field's
        // presence, type and nullability, and for links the target table.
        if (!transaction.hasTable("class_RealmBadge")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmBadge class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmBadge");
        // An exact count catches both extra and missing columns before any single field is looked
        // at; for example, a file with 16 columns fails with expected 15 but was 16.
        if (table.getColumnCount() != 15) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 15 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each stored column name to its type by walking positions 0 to 14; the fixed bound
        // of 15 relies on the count check just above having passed.
        for (long i = 0; i < 15; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because nullability is then queried by column index,
        // and its constructor has already looked up every name.
        final RealmBadgeColumnInfo columnInfo = new RealmBadgeColumnInfo(transaction.getPath(), table);

        // Each String field must be present, stored as STRING and nullable, since the Java field
        // can hold null and the setter writes null through setNull.
        if (!columnTypes.containsKey("localizedName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'localizedName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localizedName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'localizedName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.localizedNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'localizedName' is required. Either set @Required to field 'localizedName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("smallImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'smallImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("smallImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'smallImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.smallImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'smallImage' is required. Either set @Required to field 'smallImage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("bigImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'bigImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("bigImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'bigImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.bigImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'bigImage' is required. Either set @Required to field 'bigImage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("training")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'training' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("training") != RealmFieldType.OBJECT) {
            // A link field must be an OBJECT column, its target table must exist, and the column's
            // target must have the same schema as class_RealmTraining.
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmTraining' for field 'training'");
        }
        if (!transaction.hasTable("class_RealmTraining")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmTraining' for field 'training'");
        }
        Table trainingTable = transaction.getTable("class_RealmTraining");
        if (!table.getLinkTarget(columnInfo.trainingIndex).hasSameSchema(trainingTable)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'training': '" + table.getLinkTarget(columnInfo.trainingIndex).getName() + "' expected - was '" + trainingTable.getName() + "'");
        }

        if (!columnTypes.containsKey("localizedBadgeDescription")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'localizedBadgeDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localizedBadgeDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'localizedBadgeDescription' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.localizedBadgeDescriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'localizedBadgeDescription' is required. Either set @Required to field 'localizedBadgeDescription' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("unlocked")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'unlocked' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unlocked") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'unlocked' in existing Realm file.");
        }
        // Primitive fields get the opposite nullability check: a nullable column is refused
        // because a boolean field has no way to represent null.
        if (table.isColumnNullable(columnInfo.unlockedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'unlocked' does support null values in the existing Realm file. Use corresponding boxed type for field 'unlocked' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("badgeDescription")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'badgeDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("badgeDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'badgeDescription' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.badgeDescriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'badgeDescription' is required. Either set @Required to field 'badgeDescription' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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

        if (!columnTypes.containsKey("unlockedDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'unlockedDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("unlockedDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'unlockedDate' in existing Realm file.");
        }
        // The date field is an object type in Java, so, like the strings, its column must allow
        // null.
        if (!table.isColumnNullable(columnInfo.unlockedDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'unlockedDate' is required. Either set @Required to field 'unlockedDate' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("learner")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'learner' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("learner") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmLearner' for field 'learner'");
        }
        // The learner link is checked exactly like training: it must be an OBJECT column, its
        // target table must exist, and the schema must match class_RealmLearner.
        if (!transaction.hasTable("class_RealmLearner")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmLearner' for field 'learner'");
        }
        Table learnerTable = transaction.getTable("class_RealmLearner");
        if (!table.getLinkTarget(columnInfo.learnerIndex).hasSameSchema(learnerTable)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'learner': '" + table.getLinkTarget(columnInfo.learnerIndex).getName() + "' expected - was '" + learnerTable.getName() + "'");
        }

        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        // position maps to a primitive int, so the column must be non-nullable, as with unlocked
        // and timestamp.
        if (table.isColumnNullable(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("conditions")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'conditions' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("conditions") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'conditions' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.conditionsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'conditions' is required. Either set @Required to field 'conditions' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("strategy")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'strategy' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("strategy") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'strategy' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.strategyIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'strategy' is required. Either set @Required to field 'strategy' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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

        // Reached only when every field passed, so the returned indices match a table whose layout
        // has been fully checked.
        return columnInfo;
    }

    public static String getTableName() {
        // The same literal table name is used by initTable and validateTable, so all three must
        // change together.
        return "class_RealmBadge";
    }

    public static List<String> getFieldNames() {
        // Returns the one shared read-only list; every call gets the same instance.
        return FIELD_NAMES;
    }

    /**
     * Always creates a new managed row for the badge itself; update is passed on only to the
     * nested training and learner calls. Absent keys leave a field at its default, an explicit
     * JSON null clears a nullable field, and a JSON null for any of the three primitive fields
     * throws.
     */
    public static RealmBadge createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row is created before any key is read, so an exception partway through leaves a
        // partly filled row inside the caller's write transaction.
        RealmBadge obj = realm.createObject(RealmBadge.class);
        // has and isNull are separate tests: a missing key skips the field entirely, while a key
        // mapped to JSON null sets it to null.
        if (json.has("localizedName")) {
            if (json.isNull("localizedName")) {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$localizedName(null);
            } else {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$localizedName((String) json.getString("localizedName"));
            }
        }
        // getString turns a non-string value into text, so a JSON number 42 under smallImage is
        // stored as the string 42.
        if (json.has("smallImage")) {
            if (json.isNull("smallImage")) {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$smallImage(null);
            } else {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$smallImage((String) json.getString("smallImage"));
            }
        }
        if (json.has("bigImage")) {
            if (json.isNull("bigImage")) {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$bigImage(null);
            } else {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$bigImage((String) json.getString("bigImage"));
            }
        }
        if (json.has("training")) {
            if (json.isNull("training")) {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$training(null);
            } else {
                // The nested object is built as a new row of its own through the training proxy
                // and then linked; a JSON value that is not an object makes getJSONObject throw
                // JSONException.
                RealmTraining trainingObj = RealmTrainingRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("training"), update);
                ((RealmBadgeRealmProxyInterface) obj).realmSet$training(trainingObj);
            }
        }
        if (json.has("localizedBadgeDescription")) {
            if (json.isNull("localizedBadgeDescription")) {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$localizedBadgeDescription(null);
            } else {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$localizedBadgeDescription((String) json.getString("localizedBadgeDescription"));
            }
        }
        if (json.has("unlocked")) {
            if (json.isNull("unlocked")) {
                // unlocked cannot hold null, so an explicit null is refused instead of being
                // stored as false.
                throw new IllegalArgumentException("Trying to set non-nullable field unlocked to null.");
            } else {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$unlocked((boolean) json.getBoolean("unlocked"));
            }
        }
        if (json.has("badgeDescription")) {
            if (json.isNull("badgeDescription")) {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$badgeDescription(null);
            } else {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$badgeDescription((String) json.getString("badgeDescription"));
            }
        }
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        if (json.has("unlockedDate")) {
            if (json.isNull("unlockedDate")) {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$unlockedDate(null);
            } else {
                // unlockedDate accepts either a string, parsed by JsonUtils.stringToDate, or a
                // number read as milliseconds since the epoch; for example 0 gives the start of
                // the epoch.
                Object timestamp = json.get("unlockedDate");
                if (timestamp instanceof String) {
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$unlockedDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$unlockedDate(new Date(json.getLong("unlockedDate")));
                }
            }
        }
        if (json.has("learner")) {
            if (json.isNull("learner")) {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$learner(null);
            } else {
                // The learner object is likewise created from its nested JSON, with the same
                // update flag, and then linked to this badge.
                RealmLearner learnerObj = RealmLearnerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("learner"), update);
                ((RealmBadgeRealmProxyInterface) obj).realmSet$learner(learnerObj);
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
            } else {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("conditions")) {
            if (json.isNull("conditions")) {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$conditions(null);
            } else {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$conditions((String) json.getString("conditions"));
            }
        }
        if (json.has("strategy")) {
            if (json.isNull("strategy")) {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$strategy(null);
            } else {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$strategy((String) json.getString("strategy"));
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                // timestamp is a primitive long, so an explicit null throws just as it does for
                // unlocked and position.
                throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
            } else {
                ((RealmBadgeRealmProxyInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        // The returned object is the managed proxy row, not a standalone instance, so its getters
        // read from the Realm.
        return obj;
    }

    /**
     * Reads one JSON object from the reader's current position into a new managed badge, with no
     * update flag. Names are matched on each pass of the loop, so a repeated key is applied again
     * and its last value wins.
     */
    public static RealmBadge createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmBadge obj = realm.createObject(RealmBadge.class);
        // The reader must sit at the start of an object; beginObject and endObject bracket the
        // loop, so the caller gets the reader back just after the closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("localizedName")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null token still has to be consumed with skipValue, otherwise the next
                    // nextName call would find a value where it expects a name.
                    reader.skipValue();
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$localizedName(null);
                } else {
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$localizedName((String) reader.nextString());
                }
            } else if (name.equals("smallImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$smallImage(null);
                } else {
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$smallImage((String) reader.nextString());
                }
            } else if (name.equals("bigImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$bigImage(null);
                } else {
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$bigImage((String) reader.nextString());
                }
            } else if (name.equals("training")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$training(null);
                } else {
                    // The nested training is read from the same stream and leaves the reader after
                    // its closing brace, so the loop goes on with the badge's next name.
                    RealmTraining trainingObj = RealmTrainingRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$training(trainingObj);
                }
            } else if (name.equals("localizedBadgeDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$localizedBadgeDescription(null);
                } else {
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$localizedBadgeDescription((String) reader.nextString());
                }
            } else if (name.equals("unlocked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed and then reading stops with an exception, since
                    // the primitive unlocked field cannot be null.
                    throw new IllegalArgumentException("Trying to set non-nullable field unlocked to null.");
                } else {
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$unlocked((boolean) reader.nextBoolean());
                }
            } else if (name.equals("badgeDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$badgeDescription(null);
                } else {
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$badgeDescription((String) reader.nextString());
                }
            } else if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("unlockedDate")) {
                // Three forms are accepted: null clears the date, a number is milliseconds since
                // the epoch, and anything else is read as a string for stringToDate.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$unlockedDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    // A negative number such as -1 is consumed but leaves the field untouched,
                    // while 0 or more becomes a Date; the JSONObject path has no such rule.
                    if (timestamp > -1) {
                        ((RealmBadgeRealmProxyInterface) obj).realmSet$unlockedDate(new Date(timestamp));
                    }
                } else {
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$unlockedDate(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("learner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$learner(null);
                } else {
                    // The learner is read inline from the stream and created as its own row before
                    // being linked here.
                    RealmLearner learnerObj = RealmLearnerRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$learner(learnerObj);
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
                } else {
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("conditions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$conditions(null);
                } else {
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$conditions((String) reader.nextString());
                }
            } else if (name.equals("strategy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$strategy(null);
                } else {
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$strategy((String) reader.nextString());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null timestamp is consumed and refused, since the field is a primitive
                    // long.
                    throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
                } else {
                    ((RealmBadgeRealmProxyInterface) obj).realmSet$timestamp((long) reader.nextLong());
                }
            } else {
                // An unknown name is skipped together with its whole value, nested objects
                // included, so extra JSON keys do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm with the same file path,
     * and otherwise makes a new managed copy.
     */
    public static RealmBadge copyOrUpdate(Realm realm, RealmBadge object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // object.realm is null for a standalone object, which skips both checks and goes straight
        // to copy; Realm objects are confined to the thread of their Realm, so an object from
        // another thread is refused first.
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        // update is passed through, but copy creates a new row for the badge regardless and uses
        // update only for the linked objects.
        return copy(realm, object, update, cache);
    }

    /**
     * Builds a new managed row and copies every field through the proxy interface, so the source
     * may be a standalone object or one managed by a different Realm file.
     */
    public static RealmBadge copy(Realm realm, RealmBadge newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        RealmBadge realmObject = realm.createObject(RealmBadge.class);
        // The source is entered in the cache before its links are followed, so any later cache
        // lookup for this source, like the ones made here for training and learner, finds the new
        // row instead of copying it again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmBadgeRealmProxyInterface) realmObject).realmSet$localizedName(((RealmBadgeRealmProxyInterface) newObject).realmGet$localizedName());
        ((RealmBadgeRealmProxyInterface) realmObject).realmSet$smallImage(((RealmBadgeRealmProxyInterface) newObject).realmGet$smallImage());
        ((RealmBadgeRealmProxyInterface) realmObject).realmSet$bigImage(((RealmBadgeRealmProxyInterface) newObject).realmGet$bigImage());
        // A training already copied during this pass is taken from the cache, so two badges that
        // share one training end up sharing one copy; otherwise it goes through
        // RealmTrainingRealmProxy.copyOrUpdate.
        RealmTraining trainingObj = ((RealmBadgeRealmProxyInterface) newObject).realmGet$training();
        if (trainingObj != null) {
            RealmTraining cachetraining = (RealmTraining) cache.get(trainingObj);
            if (cachetraining != null) {
                ((RealmBadgeRealmProxyInterface) realmObject).realmSet$training(cachetraining);
            }
            else {
                ((RealmBadgeRealmProxyInterface) realmObject).realmSet$training(RealmTrainingRealmProxy.copyOrUpdate(realm, trainingObj, update, cache));
            }
        }
        else {
            ((RealmBadgeRealmProxyInterface) realmObject).realmSet$training(null);
        }
        ((RealmBadgeRealmProxyInterface) realmObject).realmSet$localizedBadgeDescription(((RealmBadgeRealmProxyInterface) newObject).realmGet$localizedBadgeDescription());
        ((RealmBadgeRealmProxyInterface) realmObject).realmSet$unlocked(((RealmBadgeRealmProxyInterface) newObject).realmGet$unlocked());
        ((RealmBadgeRealmProxyInterface) realmObject).realmSet$badgeDescription(((RealmBadgeRealmProxyInterface) newObject).realmGet$badgeDescription());
        ((RealmBadgeRealmProxyInterface) realmObject).realmSet$uid(((RealmBadgeRealmProxyInterface) newObject).realmGet$uid());
        ((RealmBadgeRealmProxyInterface) realmObject).realmSet$unlockedDate(((RealmBadgeRealmProxyInterface) newObject).realmGet$unlockedDate());
        // learner is resolved the same way: a cached copy is reused, otherwise it is copied or
        // kept through RealmLearnerRealmProxy.copyOrUpdate, and no link in the source becomes no
        // link in the copy.
        RealmLearner learnerObj = ((RealmBadgeRealmProxyInterface) newObject).realmGet$learner();
        if (learnerObj != null) {
            RealmLearner cachelearner = (RealmLearner) cache.get(learnerObj);
            if (cachelearner != null) {
                ((RealmBadgeRealmProxyInterface) realmObject).realmSet$learner(cachelearner);
            }
            else {
                ((RealmBadgeRealmProxyInterface) realmObject).realmSet$learner(RealmLearnerRealmProxy.copyOrUpdate(realm, learnerObj, update, cache));
            }
        }
        else {
            ((RealmBadgeRealmProxyInterface) realmObject).realmSet$learner(null);
        }
        ((RealmBadgeRealmProxyInterface) realmObject).realmSet$name(((RealmBadgeRealmProxyInterface) newObject).realmGet$name());
        ((RealmBadgeRealmProxyInterface) realmObject).realmSet$position(((RealmBadgeRealmProxyInterface) newObject).realmGet$position());
        ((RealmBadgeRealmProxyInterface) realmObject).realmSet$conditions(((RealmBadgeRealmProxyInterface) newObject).realmGet$conditions());
        ((RealmBadgeRealmProxyInterface) realmObject).realmSet$strategy(((RealmBadgeRealmProxyInterface) newObject).realmGet$strategy());
        ((RealmBadgeRealmProxyInterface) realmObject).realmSet$timestamp(((RealmBadgeRealmProxyInterface) newObject).realmGet$timestamp());
        // The returned object is the managed copy, not the argument, so later changes must be made
        // through it to reach the Realm.
        return realmObject;
    }

    /**
     * Produces a standalone RealmBadge with every field copied and links followed down to maxDepth
     * levels; links beyond that depth come back null. For example, with maxDepth 0 the badge's own
     * fields are copied, but training and learner are null because their calls run at depth 1 and
     * 1 > 0.
     */
    public static RealmBadge createDetachedCopy(RealmBadge realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // A null input also yields null, which is how an absent training or learner link becomes
        // null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A cached copy made at the same or a shallower depth is returned as is; one made deeper
        // is refilled from this depth.
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmBadge standaloneObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmBadge)cachedObject.object;
            }
            // The cached standalone object is reused and refilled in place, so references to it
            // that were already handed out also see the deeper links.
            standaloneObject = (RealmBadge) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new RealmBadge();
            // The cache entry is made before any link is followed, so a nested call that reaches
            // this same badge through the shared cache gets this object back instead of making a
            // second one.
            cache.put(realmObject, new CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmBadgeRealmProxyInterface) standaloneObject).realmSet$localizedName(((RealmBadgeRealmProxyInterface) realmObject).realmGet$localizedName());
        ((RealmBadgeRealmProxyInterface) standaloneObject).realmSet$smallImage(((RealmBadgeRealmProxyInterface) realmObject).realmGet$smallImage());
        ((RealmBadgeRealmProxyInterface) standaloneObject).realmSet$bigImage(((RealmBadgeRealmProxyInterface) realmObject).realmGet$bigImage());

        // Deep copy of training
        ((RealmBadgeRealmProxyInterface) standaloneObject).realmSet$training(RealmTrainingRealmProxy.createDetachedCopy(((RealmBadgeRealmProxyInterface) realmObject).realmGet$training(), currentDepth + 1, maxDepth, cache));
        ((RealmBadgeRealmProxyInterface) standaloneObject).realmSet$localizedBadgeDescription(((RealmBadgeRealmProxyInterface) realmObject).realmGet$localizedBadgeDescription());
        ((RealmBadgeRealmProxyInterface) standaloneObject).realmSet$unlocked(((RealmBadgeRealmProxyInterface) realmObject).realmGet$unlocked());
        ((RealmBadgeRealmProxyInterface) standaloneObject).realmSet$badgeDescription(((RealmBadgeRealmProxyInterface) realmObject).realmGet$badgeDescription());
        ((RealmBadgeRealmProxyInterface) standaloneObject).realmSet$uid(((RealmBadgeRealmProxyInterface) realmObject).realmGet$uid());
        ((RealmBadgeRealmProxyInterface) standaloneObject).realmSet$unlockedDate(((RealmBadgeRealmProxyInterface) realmObject).realmGet$unlockedDate());

        // Deep copy of learner
        ((RealmBadgeRealmProxyInterface) standaloneObject).realmSet$learner(RealmLearnerRealmProxy.createDetachedCopy(((RealmBadgeRealmProxyInterface) realmObject).realmGet$learner(), currentDepth + 1, maxDepth, cache));
        ((RealmBadgeRealmProxyInterface) standaloneObject).realmSet$name(((RealmBadgeRealmProxyInterface) realmObject).realmGet$name());
        ((RealmBadgeRealmProxyInterface) standaloneObject).realmSet$position(((RealmBadgeRealmProxyInterface) realmObject).realmGet$position());
        ((RealmBadgeRealmProxyInterface) standaloneObject).realmSet$conditions(((RealmBadgeRealmProxyInterface) realmObject).realmGet$conditions());
        ((RealmBadgeRealmProxyInterface) standaloneObject).realmSet$strategy(((RealmBadgeRealmProxyInterface) realmObject).realmGet$strategy());
        ((RealmBadgeRealmProxyInterface) standaloneObject).realmSet$timestamp(((RealmBadgeRealmProxyInterface) realmObject).realmGet$timestamp());
        // The result has no Realm or row attached, so it can be changed freely without a write
        // transaction; changes are not written back.
        return standaloneObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints a fixed marker without reading its row, since
        // reading fields would otherwise fail.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmBadge = [");
        stringBuilder.append("{localizedName:");
        // Nullable fields print null as text; each getter is called twice, once for the test and
        // once for the value.
        stringBuilder.append(realmGet$localizedName() != null ? realmGet$localizedName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smallImage:");
        stringBuilder.append(realmGet$smallImage() != null ? realmGet$smallImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bigImage:");
        stringBuilder.append(realmGet$bigImage() != null ? realmGet$bigImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{training:");
        // Links print only the target class name or null, so no linked object's fields are read.
        stringBuilder.append(realmGet$training() != null ? "RealmTraining" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localizedBadgeDescription:");
        stringBuilder.append(realmGet$localizedBadgeDescription() != null ? realmGet$localizedBadgeDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unlocked:");
        // Primitive fields are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$unlocked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badgeDescription:");
        stringBuilder.append(realmGet$badgeDescription() != null ? realmGet$badgeDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unlockedDate:");
        // A non-null date is appended through Date.toString.
        stringBuilder.append(realmGet$unlockedDate() != null ? realmGet$unlockedDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{learner:");
        stringBuilder.append(realmGet$learner() != null ? "RealmLearner" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conditions:");
        stringBuilder.append(realmGet$conditions() != null ? realmGet$conditions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{strategy:");
        stringBuilder.append(realmGet$strategy() != null ? realmGet$strategy() : "null");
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
        // Hashes which stored row the proxy points at, not its field values, so two proxies on the
        // same row share a hash even after fields change; the three parts match those compared in
        // equals.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Starts at 17 and multiplies by 31 before each part, so swapping path and table name
        // gives a different result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its high and low halves; for example,
        // index 5 gives 5 and index 2^32 gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only if they are of the exact same class and point at the same row
        // index of the same table in a Realm with the same file path; field values are never
        // compared.
        if (this == o) return true;
        // Because getClass is compared, a plain RealmBadge or any other subclass never equals a
        // proxy, even if its values match.
        if (o == null || getClass() != o.getClass()) return false;
        RealmBadgeRealmProxy aRealmBadge = (RealmBadgeRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmBadge.realm.getPath();
        // A null path matches only another null path; otherwise the paths must be equal strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmBadge.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the last test, after path and table name, so rows with equal indices in
        // different tables or files stay unequal.
        if (row.getIndex() != aRealmBadge.row.getIndex()) return false;

        return true;
    }

}
