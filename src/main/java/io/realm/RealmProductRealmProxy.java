/*
 * Maps the RealmProduct model onto the Realm table class_RealmProduct, so that each
 * realmGet$/realmSet$ accessor reads or writes one column of the backing row, using column indices
 * that RealmProductColumnInfo resolves from the actual table. initTable creates the table schema,
 * creating the linked RealmTraining table first if needed. validateTable checks an existing file
 * against that schema and returns the column info that the proxy constructor takes. Static helpers
 * build managed objects from a JSONObject or a streaming JsonReader, copy unmanaged objects into a
 * Realm, and make detached copies, handing the training link to RealmTrainingRealmProxy. Every
 * accessor calls realm.checkIfValid first, so the inherited realm and row must be set before any
 * accessor runs.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmProduct;
import com.cylelix.lom.data.model.realm.RealmTraining;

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
 * Subclass of RealmProduct whose accessors go to the database row instead of Java fields. Equality
 * and hashing use the Realm path, the table name and the row index, so two proxy instances over
 * the same row compare equal.
 */
public class RealmProductRealmProxy extends RealmProduct
    implements RealmObjectProxy, RealmProductRealmProxyInterface {

    /**
     * Holds the column index of each of the ten persisted fields for one opened table. Positions
     * depend on the column order stored in the file, so they are looked up by name from the real
     * table, never taken from the order of FIELD_NAMES.
     */
    static final class RealmProductColumnInfo extends ColumnInfo {

        public final long uidIndex;
        public final long localizedNameIndex;
        public final long localizedProductDescriptionIndex;
        public final long purchasedIndex;
        public final long nameIndex;
        public final long trainingIndex;
        public final long paramsIndex;
        public final long skuIndex;
        public final long productDescriptionIndex;
        public final long timestampIndex;

        /**
         * Each field's index is looked up by name in the given table and also put into a
         * name-to-index map. That map is sized for the ten fields and handed to setIndicesMap, so
         * the base class can find a column by its field name.
         */
        RealmProductColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            this.uidIndex = getValidColumnIndex(path, table, "RealmProduct", "uid");
            indicesMap.put("uid", this.uidIndex);
            this.localizedNameIndex = getValidColumnIndex(path, table, "RealmProduct", "localizedName");
            indicesMap.put("localizedName", this.localizedNameIndex);
            this.localizedProductDescriptionIndex = getValidColumnIndex(path, table, "RealmProduct", "localizedProductDescription");
            indicesMap.put("localizedProductDescription", this.localizedProductDescriptionIndex);
            this.purchasedIndex = getValidColumnIndex(path, table, "RealmProduct", "purchased");
            indicesMap.put("purchased", this.purchasedIndex);
            this.nameIndex = getValidColumnIndex(path, table, "RealmProduct", "name");
            indicesMap.put("name", this.nameIndex);
            this.trainingIndex = getValidColumnIndex(path, table, "RealmProduct", "training");
            indicesMap.put("training", this.trainingIndex);
            this.paramsIndex = getValidColumnIndex(path, table, "RealmProduct", "params");
            indicesMap.put("params", this.paramsIndex);
            this.skuIndex = getValidColumnIndex(path, table, "RealmProduct", "sku");
            indicesMap.put("sku", this.skuIndex);
            this.productDescriptionIndex = getValidColumnIndex(path, table, "RealmProduct", "productDescription");
            indicesMap.put("productDescription", this.productDescriptionIndex);
            this.timestampIndex = getValidColumnIndex(path, table, "RealmProduct", "timestamp");
            indicesMap.put("timestamp", this.timestampIndex);

            // Called only after all ten entries are in the map, so the base class never sees a
            // partial map.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices shared by every accessor of this proxy. They are fixed at construction and
     * never reassigned.
     */
    private final RealmProductColumnInfo columnInfo;
    /**
     * Field names in declaration order, wrapped unmodifiable so getFieldNames can return the same
     * list to every caller without any caller being able to change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uid");
        fieldNames.add("localizedName");
        fieldNames.add("localizedProductDescription");
        fieldNames.add("purchased");
        fieldNames.add("name");
        fieldNames.add("training");
        fieldNames.add("params");
        fieldNames.add("sku");
        fieldNames.add("productDescription");
        fieldNames.add("timestamp");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only stores the column info; the cast throws ClassCastException if a ColumnInfo of another
     * subclass is passed. The realm and row fields used by the accessors are not set here.
     */
    RealmProductRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmProductColumnInfo) columnInfo;
    }

    /**
     * Reads uid from the row on every call. Nothing is cached in the Java object, so a write made
     * through another proxy for the same row shows on the next read.
     */
    @SuppressWarnings("cast")
    public String realmGet$uid() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    /**
     * Null goes through setNull and returns early, so setString only ever gets a non-null value.
     * The column is created nullable in initTable and required to be nullable by validateTable,
     * which lets setNull succeed.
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
     * Same pattern as uid: a fresh read from the row after the validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$localizedName() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.localizedNameIndex);
    }

    /**
     * Null clears the column; any other value, including an empty string, is stored as is.
     */
    public void realmSet$localizedName(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.localizedNameIndex);
            return;
        }
        row.setString(columnInfo.localizedNameIndex, (String) value);
    }

    /**
     * Reads the localized description column from the row on each call.
     */
    @SuppressWarnings("cast")
    public String realmGet$localizedProductDescription() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.localizedProductDescriptionIndex);
    }

    /**
     * Null clears the column through setNull; other values are written with setString.
     */
    public void realmSet$localizedProductDescription(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.localizedProductDescriptionIndex);
            return;
        }
        row.setString(columnInfo.localizedProductDescriptionIndex, (String) value);
    }

    /**
     * purchased is a non-nullable BOOLEAN column, so no null case exists. The cast boxes the value
     * and it is unboxed again for the primitive return.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$purchased() {
        realm.checkIfValid();
        return (java.lang.Boolean) row.getBoolean(columnInfo.purchasedIndex);
    }

    /**
     * Primitive parameter, so no null branch is needed; the value goes straight into the row.
     */
    public void realmSet$purchased(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.purchasedIndex, (boolean) value);
    }

    /**
     * Reads the name column from the row on each call.
     */
    @SuppressWarnings("cast")
    public String realmGet$name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.nameIndex);
    }

    /**
     * Null clears the column; other values are written with setString.
     */
    public void realmSet$name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.nameIndex);
            return;
        }
        row.setString(columnInfo.nameIndex, (String) value);
    }

    /**
     * A null link means no training is attached, and null is returned. Otherwise getLink gives the
     * target row index, and realm.get builds a RealmTraining for that row in this same Realm.
     */
    @SuppressWarnings("cast")
    public com.cylelix.lom.data.model.realm.RealmTraining realmGet$training() {
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.trainingIndex)) {
            return null;
        }
        return realm.get(com.cylelix.lom.data.model.realm.RealmTraining.class, row.getLink(columnInfo.trainingIndex));
    }

    /**
     * Rules for the link: null clears it; otherwise the value must pass isValid and must hold the
     * very same Realm instance, compared by reference, so an object from another instance of the
     * same file is rejected too. Only the target's row index is stored, which is why the value
     * must already be a managed row in this Realm.
     */
    public void realmSet$training(com.cylelix.lom.data.model.realm.RealmTraining value) {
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
     * Reads the params column from the row on each call.
     */
    @SuppressWarnings("cast")
    public String realmGet$params() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.paramsIndex);
    }

    /**
     * Null clears the column; other values are written with setString.
     */
    public void realmSet$params(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.paramsIndex);
            return;
        }
        row.setString(columnInfo.paramsIndex, (String) value);
    }

    /**
     * Reads the sku column from the row on each call.
     */
    @SuppressWarnings("cast")
    public String realmGet$sku() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.skuIndex);
    }

    /**
     * Null clears the column; other values are written with setString.
     */
    public void realmSet$sku(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.skuIndex);
            return;
        }
        row.setString(columnInfo.skuIndex, (String) value);
    }

    /**
     * Reads the productDescription column from the row on each call.
     */
    @SuppressWarnings("cast")
    public String realmGet$productDescription() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.productDescriptionIndex);
    }

    /**
     * Null clears the column; other values are written with setString.
     */
    public void realmSet$productDescription(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.productDescriptionIndex);
            return;
        }
        row.setString(columnInfo.productDescriptionIndex, (String) value);
    }

    /**
     * timestamp is a non-nullable INTEGER column and is returned as a primitive long.
     */
    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.timestampIndex);
    }

    /**
     * Primitive parameter, so no null branch; the value is written straight to the INTEGER column.
     */
    public void realmSet$timestamp(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.timestampIndex, (long) value);
    }

    /**
     * Creates the table and its columns only when it is absent. The order of the addColumn calls
     * sets the column positions in a new file. The String columns are created nullable and
     * purchased and timestamp non-nullable, which is what validateTable later demands. An existing
     * table is returned untouched and unchecked; validateTable does the checking.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmProduct")) {
            Table table = transaction.getTable("class_RealmProduct");
            table.addColumn(RealmFieldType.STRING, "uid", true);
            table.addColumn(RealmFieldType.STRING, "localizedName", true);
            table.addColumn(RealmFieldType.STRING, "localizedProductDescription", true);
            table.addColumn(RealmFieldType.BOOLEAN, "purchased", false);
            table.addColumn(RealmFieldType.STRING, "name", true);
            // The link column needs its target table to exist when it is added, so the
            // RealmTraining table is created first if it is missing.
            if (!transaction.hasTable("class_RealmTraining")) {
                RealmTrainingRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "training", transaction.getTable("class_RealmTraining"));
            table.addColumn(RealmFieldType.STRING, "params", true);
            table.addColumn(RealmFieldType.STRING, "sku", true);
            table.addColumn(RealmFieldType.STRING, "productDescription", true);
            table.addColumn(RealmFieldType.INTEGER, "timestamp", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_RealmProduct");
    }

    /**
     * Checks run in a fixed order: the table exists, it has exactly ten columns, and then for each
     * field its presence, its type and its nullability. The first mismatch throws
     * RealmMigrationNeededException carrying the file path. On success it returns the column info
     * that the proxy constructor needs.
     */
    public static RealmProductColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmProduct")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmProduct class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmProduct");
        // The count is checked first, so a table with an extra column fails here even when all ten
        // expected fields are present.
        if (table.getColumnCount() != 10) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 10 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map over positions 0 to 9, so the per-field checks below work no
        // matter what order the columns are in within the file.
        for (long i = 0; i < 10; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability and link-target checks below
        // need the resolved indices.
        final RealmProductColumnInfo columnInfo = new RealmProductColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        // String fields must be stored in nullable columns to match the null handling of the
        // setters.
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("localizedName")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'localizedName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localizedName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'localizedName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.localizedNameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'localizedName' is required. Either set @Required to field 'localizedName' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("localizedProductDescription")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'localizedProductDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localizedProductDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'localizedProductDescription' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.localizedProductDescriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'localizedProductDescription' is required. Either set @Required to field 'localizedProductDescription' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("purchased")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'purchased' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("purchased") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'purchased' in existing Realm file.");
        }
        // purchased maps to a primitive boolean, so here the check is reversed: its column must
        // not be nullable.
        if (table.isColumnNullable(columnInfo.purchasedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'purchased' does support null values in the existing Realm file. Use corresponding boxed type for field 'purchased' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        if (!columnTypes.containsKey("training")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'training' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("training") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmTraining' for field 'training'");
        }
        // The link needs both the RealmTraining table and a matching target: the link column's
        // target table must have the same schema as class_RealmTraining.
        if (!transaction.hasTable("class_RealmTraining")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmTraining' for field 'training'");
        }
        Table table_3 = transaction.getTable("class_RealmTraining");
        if (!table.getLinkTarget(columnInfo.trainingIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'training': '" + table.getLinkTarget(columnInfo.trainingIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("params")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'params' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("params") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'params' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.paramsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'params' is required. Either set @Required to field 'params' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("sku")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sku' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sku") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sku' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.skuIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sku' is required. Either set @Required to field 'sku' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("productDescription")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'productDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("productDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'productDescription' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.productDescriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'productDescription' is required. Either set @Required to field 'productDescription' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
        }
        // timestamp maps to a primitive long, so its column must not be nullable.
        if (table.isColumnNullable(columnInfo.timestampIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        return columnInfo;
    }

    /**
     * The same literal appears in initTable and validateTable, so renaming the table means
     * changing all three places together.
     */
    public static String getTableName() {
        return "class_RealmProduct";
    }

    /**
     * Returns the shared unmodifiable list; callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always makes a new row through realm.createObject, so it needs an open write transaction;
     * the update flag is only passed on to the nested training call. A key missing from the JSON
     * leaves that field as createObject made it. For example, {"sku":"a1","purchased":true} gives
     * a new row with sku "a1" and purchased true, and leaves the rest unset by this method.
     */
    @SuppressWarnings("cast")
    public static com.cylelix.lom.data.model.realm.RealmProduct createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        com.cylelix.lom.data.model.realm.RealmProduct obj = realm.createObject(com.cylelix.lom.data.model.realm.RealmProduct.class);
        // has and isNull are both checked: an absent key is skipped, while an explicit JSON null
        // clears a nullable field.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmProductRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmProductRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        if (json.has("localizedName")) {
            if (json.isNull("localizedName")) {
                ((RealmProductRealmProxyInterface) obj).realmSet$localizedName(null);
            } else {
                ((RealmProductRealmProxyInterface) obj).realmSet$localizedName((String) json.getString("localizedName"));
            }
        }
        if (json.has("localizedProductDescription")) {
            if (json.isNull("localizedProductDescription")) {
                ((RealmProductRealmProxyInterface) obj).realmSet$localizedProductDescription(null);
            } else {
                ((RealmProductRealmProxyInterface) obj).realmSet$localizedProductDescription((String) json.getString("localizedProductDescription"));
            }
        }
        // purchased cannot hold null, so an explicit JSON null throws here instead of being
        // stored.
        if (json.has("purchased")) {
            if (json.isNull("purchased")) {
                // By the time this throws, the object created above has already been added within
                // the current transaction.
                throw new IllegalArgumentException("Trying to set non-nullable field purchased to null.");
            } else {
                ((RealmProductRealmProxyInterface) obj).realmSet$purchased((boolean) json.getBoolean("purchased"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((RealmProductRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((RealmProductRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        // An explicit null clears the link; an object value becomes a new managed RealmTraining
        // that is then linked.
        if (json.has("training")) {
            if (json.isNull("training")) {
                ((RealmProductRealmProxyInterface) obj).realmSet$training(null);
            } else {
                // The nested JSON object is turned into its own managed RealmTraining first, which
                // the link setter requires. getJSONObject throws JSONException if the value is not
                // an object.
                com.cylelix.lom.data.model.realm.RealmTraining trainingObj = RealmTrainingRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("training"), update);
                ((RealmProductRealmProxyInterface) obj).realmSet$training(trainingObj);
            }
        }
        if (json.has("params")) {
            if (json.isNull("params")) {
                ((RealmProductRealmProxyInterface) obj).realmSet$params(null);
            } else {
                ((RealmProductRealmProxyInterface) obj).realmSet$params((String) json.getString("params"));
            }
        }
        if (json.has("sku")) {
            if (json.isNull("sku")) {
                ((RealmProductRealmProxyInterface) obj).realmSet$sku(null);
            } else {
                ((RealmProductRealmProxyInterface) obj).realmSet$sku((String) json.getString("sku"));
            }
        }
        if (json.has("productDescription")) {
            if (json.isNull("productDescription")) {
                ((RealmProductRealmProxyInterface) obj).realmSet$productDescription(null);
            } else {
                ((RealmProductRealmProxyInterface) obj).realmSet$productDescription((String) json.getString("productDescription"));
            }
        }
        // timestamp cannot hold null either, so an explicit JSON null throws.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
            } else {
                ((RealmProductRealmProxyInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        return obj;
    }

    /**
     * Reads exactly one JSON object from the reader, which must be positioned at that object's
     * opening brace. Fields can come in any order, and names it does not know are skipped. Like
     * the JSONObject variant it always creates a new row, so it needs an open write transaction.
     */
    @SuppressWarnings("cast")
    public static com.cylelix.lom.data.model.realm.RealmProduct createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.cylelix.lom.data.model.realm.RealmProduct obj = realm.createObject(com.cylelix.lom.data.model.realm.RealmProduct.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                // peek looks at the value without consuming it. A null must still be consumed with
                // skipValue, or the next nextName would fail on the unread null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmProductRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmProductRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("localizedName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmProductRealmProxyInterface) obj).realmSet$localizedName(null);
                } else {
                    ((RealmProductRealmProxyInterface) obj).realmSet$localizedName((String) reader.nextString());
                }
            } else if (name.equals("localizedProductDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmProductRealmProxyInterface) obj).realmSet$localizedProductDescription(null);
                } else {
                    ((RealmProductRealmProxyInterface) obj).realmSet$localizedProductDescription((String) reader.nextString());
                }
            } else if (name.equals("purchased")) {
                // A JSON null for purchased is consumed and then rejected, because the column is
                // not nullable.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field purchased to null.");
                } else {
                    ((RealmProductRealmProxyInterface) obj).realmSet$purchased((boolean) reader.nextBoolean());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmProductRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((RealmProductRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("training")) {
                // A null value clears the link; anything else is read as a nested object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmProductRealmProxyInterface) obj).realmSet$training(null);
                } else {
                    // The nested call consumes the whole nested object, leaving the reader at the
                    // next name of this object.
                    com.cylelix.lom.data.model.realm.RealmTraining trainingObj = RealmTrainingRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmProductRealmProxyInterface) obj).realmSet$training(trainingObj);
                }
            } else if (name.equals("params")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmProductRealmProxyInterface) obj).realmSet$params(null);
                } else {
                    ((RealmProductRealmProxyInterface) obj).realmSet$params((String) reader.nextString());
                }
            } else if (name.equals("sku")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmProductRealmProxyInterface) obj).realmSet$sku(null);
                } else {
                    ((RealmProductRealmProxyInterface) obj).realmSet$sku((String) reader.nextString());
                }
            } else if (name.equals("productDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmProductRealmProxyInterface) obj).realmSet$productDescription(null);
                } else {
                    ((RealmProductRealmProxyInterface) obj).realmSet$productDescription((String) reader.nextString());
                }
            } else if (name.equals("timestamp")) {
                // A JSON null for timestamp is consumed and then rejected, because the column is
                // not nullable.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
                } else {
                    ((RealmProductRealmProxyInterface) obj).realmSet$timestamp((long) reader.nextLong());
                }
            } else {
                // Unknown names have their whole value skipped, nested objects and arrays
                // included, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object, for example ready
        // for the next element when reading an array.
        reader.endObject();
        return obj;
    }

    /**
     * Rejects an object whose Realm runs on another thread. An object already managed by a Realm
     * with the same file path is returned as is, with no copy. Anything else, such as an unmanaged
     * object whose realm is null, is copied into this Realm through copy.
     */
    public static com.cylelix.lom.data.model.realm.RealmProduct copyOrUpdate(Realm realm, com.cylelix.lom.data.model.realm.RealmProduct object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and copies every field from the source object, which may be
     * unmanaged. The update flag and the cache are passed on to the training copy so linked
     * objects are handled the same way.
     */
    public static com.cylelix.lom.data.model.realm.RealmProduct copy(Realm realm, com.cylelix.lom.data.model.realm.RealmProduct newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        com.cylelix.lom.data.model.realm.RealmProduct realmObject = realm.createObject(com.cylelix.lom.data.model.realm.RealmProduct.class);
        // The source is recorded in the cache before any field is copied, so any later lookup of
        // the same source during this copy finds the new managed object instead of copying it
        // again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmProductRealmProxyInterface) realmObject).realmSet$uid(((RealmProductRealmProxyInterface) newObject).realmGet$uid());
        ((RealmProductRealmProxyInterface) realmObject).realmSet$localizedName(((RealmProductRealmProxyInterface) newObject).realmGet$localizedName());
        ((RealmProductRealmProxyInterface) realmObject).realmSet$localizedProductDescription(((RealmProductRealmProxyInterface) newObject).realmGet$localizedProductDescription());
        ((RealmProductRealmProxyInterface) realmObject).realmSet$purchased(((RealmProductRealmProxyInterface) newObject).realmGet$purchased());
        ((RealmProductRealmProxyInterface) realmObject).realmSet$name(((RealmProductRealmProxyInterface) newObject).realmGet$name());

        // A training that was already copied during this operation is taken from the cache;
        // otherwise it goes through copyOrUpdate, which may return it unchanged if it is already
        // managed in this Realm. A null training clears the link.
        com.cylelix.lom.data.model.realm.RealmTraining trainingObj = ((RealmProductRealmProxyInterface) newObject).realmGet$training();
        if (trainingObj != null) {
            com.cylelix.lom.data.model.realm.RealmTraining cachetraining = (com.cylelix.lom.data.model.realm.RealmTraining) cache.get(trainingObj);
            if (cachetraining != null) {
                ((RealmProductRealmProxyInterface) realmObject).realmSet$training(cachetraining);
            } else {
                ((RealmProductRealmProxyInterface) realmObject).realmSet$training(RealmTrainingRealmProxy.copyOrUpdate(realm, trainingObj, update, cache));
            }
        } else {
            ((RealmProductRealmProxyInterface) realmObject).realmSet$training(null);
        }
        ((RealmProductRealmProxyInterface) realmObject).realmSet$params(((RealmProductRealmProxyInterface) newObject).realmGet$params());
        ((RealmProductRealmProxyInterface) realmObject).realmSet$sku(((RealmProductRealmProxyInterface) newObject).realmGet$sku());
        ((RealmProductRealmProxyInterface) realmObject).realmSet$productDescription(((RealmProductRealmProxyInterface) newObject).realmGet$productDescription());
        ((RealmProductRealmProxyInterface) realmObject).realmSet$timestamp(((RealmProductRealmProxyInterface) newObject).realmGet$timestamp());
        // The result is the managed object, not the source; later changes to the source do not
        // reach it.
        return realmObject;
    }

    /**
     * Builds an unmanaged RealmProduct holding the row's values, following the training link at
     * most to maxDepth. For example, with maxDepth 0 the scalar fields are copied at depth 0, but
     * the training call runs at depth 1, which is greater than 0, so it returns null and the copy
     * has no training.
     */
    public static com.cylelix.lom.data.model.realm.RealmProduct createDetachedCopy(com.cylelix.lom.data.model.realm.RealmProduct realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        com.cylelix.lom.data.model.realm.RealmProduct standaloneObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // A cached copy made at this depth or shallower is reused as is. If the object is now
            // reached at a shallower depth, the same instance is refilled and its minDepth
            // lowered, so its links get followed further. For example, an object first met at
            // depth 2 with maxDepth 2 loses its training; met again at depth 1, it is refilled and
            // gets its training at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.cylelix.lom.data.model.realm.RealmProduct)cachedObject.object;
            }
            standaloneObject = (com.cylelix.lom.data.model.realm.RealmProduct) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new com.cylelix.lom.data.model.realm.RealmProduct();
            // The new detached object is cached under the managed source before its fields are
            // filled, so a second path to the same row during this call reuses it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmProductRealmProxyInterface) standaloneObject).realmSet$uid(((RealmProductRealmProxyInterface) realmObject).realmGet$uid());
        ((RealmProductRealmProxyInterface) standaloneObject).realmSet$localizedName(((RealmProductRealmProxyInterface) realmObject).realmGet$localizedName());
        ((RealmProductRealmProxyInterface) standaloneObject).realmSet$localizedProductDescription(((RealmProductRealmProxyInterface) realmObject).realmGet$localizedProductDescription());
        ((RealmProductRealmProxyInterface) standaloneObject).realmSet$purchased(((RealmProductRealmProxyInterface) realmObject).realmGet$purchased());
        ((RealmProductRealmProxyInterface) standaloneObject).realmSet$name(((RealmProductRealmProxyInterface) realmObject).realmGet$name());

        // Deep copy of training
        ((RealmProductRealmProxyInterface) standaloneObject).realmSet$training(RealmTrainingRealmProxy.createDetachedCopy(((RealmProductRealmProxyInterface) realmObject).realmGet$training(), currentDepth + 1, maxDepth, cache));
        ((RealmProductRealmProxyInterface) standaloneObject).realmSet$params(((RealmProductRealmProxyInterface) realmObject).realmGet$params());
        ((RealmProductRealmProxyInterface) standaloneObject).realmSet$sku(((RealmProductRealmProxyInterface) realmObject).realmGet$sku());
        ((RealmProductRealmProxyInterface) standaloneObject).realmSet$productDescription(((RealmProductRealmProxyInterface) realmObject).realmGet$productDescription());
        ((RealmProductRealmProxyInterface) standaloneObject).realmSet$timestamp(((RealmProductRealmProxyInterface) realmObject).realmGet$timestamp());
        // The returned object is unmanaged and holds no tie to the Realm; later changes to the row
        // do not show in it.
        return standaloneObject;
    }

    /**
     * Returns "Invalid object" when isValid fails, so no row access happens then. Otherwise it
     * prints each field as {name:value}, for example RealmProduct =
     * [{uid:u1},{localizedName:null},...]. The training link is shown only as "RealmTraining" or
     * "null", never expanded.
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmProduct = [");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localizedName:");
        stringBuilder.append(realmGet$localizedName() != null ? realmGet$localizedName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localizedProductDescription:");
        stringBuilder.append(realmGet$localizedProductDescription() != null ? realmGet$localizedProductDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purchased:");
        stringBuilder.append(realmGet$purchased());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{training:");
        stringBuilder.append(realmGet$training() != null ? "RealmTraining" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{params:");
        stringBuilder.append(realmGet$params() != null ? realmGet$params() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sku:");
        stringBuilder.append(realmGet$sku() != null ? realmGet$sku() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productDescription:");
        stringBuilder.append(realmGet$productDescription() != null ? realmGet$productDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, the table name and the row index, the same three values equals
     * compares, so equal proxies get equal hashes. The last term folds the 64-bit row index into
     * 32 bits by xoring its high and low halves.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (row.getIndex() ^ (row.getIndex() >>> 32));
        return result;
    }

    /**
     * Only another RealmProductRealmProxy can be equal, so a proxy never equals an unmanaged
     * RealmProduct. Null paths and null table names count as equal only to null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmProductRealmProxy aRealmProduct = (RealmProductRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmProduct.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmProduct.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after path and table name have matched.
        if (row.getIndex() != aRealmProduct.row.getIndex()) return false;

        return true;
    }

}
