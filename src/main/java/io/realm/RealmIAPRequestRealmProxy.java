/*
 * Maps one stored record type onto a Realm table with nine columns, and supplies the static
 * helpers that the Realm runtime calls for that type. initTable creates the table. validateTable
 * checks an existing table against the expected schema and returns the column index holder that
 * the constructor receives. Each instance accessor then reads or writes its column in the
 * inherited row, after confirming the realm is still valid. Records enter a Realm from a JSON
 * object, a JSON stream or copy/copyOrUpdate, and leave it as standalone objects through
 * createDetachedCopy; equality and hashing depend only on realm path, table name and row index.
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
 * Proxy subclass whose accessors read and write a live table row instead of plain fields. The
 * realm and row it uses are inherited fields of the base class; no code here assigns them.
 */
public class RealmIAPRequestRealmProxy extends com.cylelix.lom.data.model.realm.RealmIAPRequest
    implements RealmObjectProxy, RealmIAPRequestRealmProxyInterface {

    /**
     * Holds the column index of each of the nine fields, resolved once per table so that accessors
     * need no name lookup on each call.
     */
    static final class RealmIAPRequestColumnInfo extends ColumnInfo {
        /**
         * Each index is final and fixed at construction. If the table's columns were laid out
         * differently afterwards, accessors would use whatever column now sits at the stored
         * index.
         */
        public final long dateIndex;
        public final long referenceIndex;
        public final long uidIndex;
        public final long amountIndex;
        public final long learnerIdIndex;
        public final long trainingIdIndex;
        public final long uploadingIndex;
        public final long currencyCodeIndex;
        public final long productsIndex;

        /**
         * Looks up each column by field name in the given table, passing the path and class name
         * along with each lookup. It records the same indices by name in a map that is sized for
         * the nine entries it receives.
         */
        RealmIAPRequestColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.dateIndex = getValidColumnIndex(path, table, "RealmIAPRequest", "date");
            indicesMap.put("date", this.dateIndex);
            this.referenceIndex = getValidColumnIndex(path, table, "RealmIAPRequest", "reference");
            indicesMap.put("reference", this.referenceIndex);
            this.uidIndex = getValidColumnIndex(path, table, "RealmIAPRequest", "uid");
            indicesMap.put("uid", this.uidIndex);
            this.amountIndex = getValidColumnIndex(path, table, "RealmIAPRequest", "amount");
            indicesMap.put("amount", this.amountIndex);
            this.learnerIdIndex = getValidColumnIndex(path, table, "RealmIAPRequest", "learnerId");
            indicesMap.put("learnerId", this.learnerIdIndex);
            this.trainingIdIndex = getValidColumnIndex(path, table, "RealmIAPRequest", "trainingId");
            indicesMap.put("trainingId", this.trainingIdIndex);
            this.uploadingIndex = getValidColumnIndex(path, table, "RealmIAPRequest", "uploading");
            indicesMap.put("uploading", this.uploadingIndex);
            this.currencyCodeIndex = getValidColumnIndex(path, table, "RealmIAPRequest", "currencyCode");
            indicesMap.put("currencyCode", this.currencyCodeIndex);
            this.productsIndex = getValidColumnIndex(path, table, "RealmIAPRequest", "products");
            indicesMap.put("products", this.productsIndex);

            // The name-to-index map is registered only after all nine lookups have run, so it is
            // complete when set.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Cast once in the constructor from the ColumnInfo it is given, and shared by every accessor
     * of this instance.
     */
    private final RealmIAPRequestColumnInfo columnInfo;
    /**
     * Field names in the same order that initTable creates the columns. The list is wrapped as
     * unmodifiable, so callers of getFieldNames get UnsupportedOperationException if they try to
     * change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("date");
        fieldNames.add("reference");
        fieldNames.add("uid");
        fieldNames.add("amount");
        fieldNames.add("learnerId");
        fieldNames.add("trainingId");
        fieldNames.add("uploading");
        fieldNames.add("currencyCode");
        fieldNames.add("products");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be a RealmIAPRequestColumnInfo, such as the one validateTable returns. Any
     * other ColumnInfo subtype fails the cast with ClassCastException.
     */
    RealmIAPRequestRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmIAPRequestColumnInfo)columnInfo;
    }

    /**
     * Like every accessor here, this calls checkIfValid on the realm before touching the row, so
     * an unusable realm is reported there and not by the row access. date is a non-nullable
     * INTEGER column, so a primitive long always comes back.
     */
    @SuppressWarnings("cast")
    public long realmGet$date() {
        this.realm.checkIfValid();
        return (long) this.row.getLong(columnInfo.dateIndex);
    }

    /**
     * The primitive long cannot be null, which matches the non-nullable column created by
     * initTable.
     */
    public void realmSet$date(long value) {
        this.realm.checkIfValid();
        this.row.setLong(columnInfo.dateIndex, (long) value);
    }

    /**
     * String columns are created nullable, so this getter and the other String getters can return
     * null when the row holds null.
     */
    @SuppressWarnings("cast")
    public String realmGet$reference() {
        this.realm.checkIfValid();
        return (java.lang.String) this.row.getString(columnInfo.referenceIndex);
    }

    /**
     * A null value is stored with setNull instead of being passed to setString. Every String
     * setter below uses the same split.
     */
    public void realmSet$reference(String value) {
        this.realm.checkIfValid();
        if (value == null) {
            this.row.setNull(columnInfo.referenceIndex);
        } else {
            this.row.setString(columnInfo.referenceIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$uid() {
        this.realm.checkIfValid();
        return (java.lang.String) this.row.getString(columnInfo.uidIndex);
    }

    public void realmSet$uid(String value) {
        this.realm.checkIfValid();
        if (value == null) {
            this.row.setNull(columnInfo.uidIndex);
        } else {
            this.row.setString(columnInfo.uidIndex, (String) value);
        }
    }

    /**
     * amount is a non-nullable DOUBLE column, read back as a primitive double.
     */
    @SuppressWarnings("cast")
    public double realmGet$amount() {
        this.realm.checkIfValid();
        return (double) this.row.getDouble(columnInfo.amountIndex);
    }

    public void realmSet$amount(double value) {
        this.realm.checkIfValid();
        this.row.setDouble(columnInfo.amountIndex, (double) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$learnerId() {
        this.realm.checkIfValid();
        return (java.lang.String) this.row.getString(columnInfo.learnerIdIndex);
    }

    public void realmSet$learnerId(String value) {
        this.realm.checkIfValid();
        if (value == null) {
            this.row.setNull(columnInfo.learnerIdIndex);
        } else {
            this.row.setString(columnInfo.learnerIdIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$trainingId() {
        this.realm.checkIfValid();
        return (java.lang.String) this.row.getString(columnInfo.trainingIdIndex);
    }

    public void realmSet$trainingId(String value) {
        this.realm.checkIfValid();
        if (value == null) {
            this.row.setNull(columnInfo.trainingIdIndex);
        } else {
            this.row.setString(columnInfo.trainingIdIndex, (String) value);
        }
    }

    /**
     * uploading is a non-nullable BOOLEAN column, so the getter returns a primitive flag and never
     * null.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$uploading() {
        this.realm.checkIfValid();
        return (boolean) this.row.getBoolean(columnInfo.uploadingIndex);
    }

    public void realmSet$uploading(boolean value) {
        this.realm.checkIfValid();
        this.row.setBoolean(columnInfo.uploadingIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$currencyCode() {
        this.realm.checkIfValid();
        return (java.lang.String) this.row.getString(columnInfo.currencyCodeIndex);
    }

    public void realmSet$currencyCode(String value) {
        this.realm.checkIfValid();
        if (value == null) {
            this.row.setNull(columnInfo.currencyCodeIndex);
        } else {
            this.row.setString(columnInfo.currencyCodeIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$products() {
        this.realm.checkIfValid();
        return (java.lang.String) this.row.getString(columnInfo.productsIndex);
    }

    public void realmSet$products(String value) {
        this.realm.checkIfValid();
        if (value == null) {
            this.row.setNull(columnInfo.productsIndex);
        } else {
            this.row.setString(columnInfo.productsIndex, (String) value);
        }
    }

    /**
     * Creates the table when it does not yet exist, adding the nine columns in the order of
     * FIELD_NAMES. The primitive fields date, amount and uploading get non-nullable columns, and
     * String fields get nullable ones. An existing table is returned untouched, with no check of
     * its columns; that check is validateTable's job.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmIAPRequest")) {
            // Called on a name that hasTable just reported absent; the columns below are added to
            // the table it returns.
            Table table = transaction.getTable("class_RealmIAPRequest");
            table.addColumn(RealmFieldType.INTEGER, "date", false);
            table.addColumn(RealmFieldType.STRING, "reference", true);
            table.addColumn(RealmFieldType.STRING, "uid", true);
            table.addColumn(RealmFieldType.DOUBLE, "amount", false);
            table.addColumn(RealmFieldType.STRING, "learnerId", true);
            table.addColumn(RealmFieldType.STRING, "trainingId", true);
            table.addColumn(RealmFieldType.BOOLEAN, "uploading", false);
            table.addColumn(RealmFieldType.STRING, "currencyCode", true);
            table.addColumn(RealmFieldType.STRING, "products", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_RealmIAPRequest");
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch it finds, in this order: a
     * missing table, a column count other than nine, then for each field a missing column, a wrong
     * type or wrong nullability. On success it returns the column index holder that the proxy
     * constructor needs.
     */
    public static RealmIAPRequestColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmIAPRequest")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmIAPRequest class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmIAPRequest");
        // The count check comes first so the loop below reads exactly columns 0 to 8. A table with
        // ten columns fails here with "expected 9 but was 10" instead of having its extra column
        // ignored.
        if (table.getColumnCount() != 9) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 9 but was " + table.getColumnCount());
        }
        // Maps the name of each existing column to its type, so that missing or mistyped fields
        // can be reported by name.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 9; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks use its indices.
        final RealmIAPRequestColumnInfo columnInfo = new RealmIAPRequestColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("date")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("date") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'date' in existing Realm file.");
        }
        // A primitive field needs a non-nullable column, because a null could not be returned as a
        // long, double or boolean. The same rule is applied below to amount and uploading.
        if (table.isColumnNullable(columnInfo.dateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'date' does support null values in the existing Realm file. Use corresponding boxed type for field 'date' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }

        if (!columnTypes.containsKey("reference")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'reference' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reference") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'reference' in existing Realm file.");
        }
        // A String field needs a nullable column, so a required column fails here. The same type
        // and nullability pair of checks repeats for each remaining field, in the order of
        // FIELD_NAMES.
        if (!table.isColumnNullable(columnInfo.referenceIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'reference' is required. Either set @Required to field 'reference' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("amount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'amount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("amount") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'amount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.amountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'amount' does support null values in the existing Realm file. Use corresponding boxed type for field 'amount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        if (!columnTypes.containsKey("trainingId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'trainingId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("trainingId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'trainingId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.trainingIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'trainingId' is required. Either set @Required to field 'trainingId' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("currencyCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'currencyCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("currencyCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'currencyCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.currencyCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'currencyCode' is required. Either set @Required to field 'currencyCode' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("products")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'products' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("products") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'products' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.productsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'products' is required. Either set @Required to field 'products' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Reached only when all nine fields passed their presence, type and nullability checks.
        return columnInfo;
    }

    /**
     * Same table name that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RealmIAPRequest";
    }

    /**
     * Returns the shared unmodifiable list itself rather than a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row with realm.createObject, then sets only the fields whose keys are
     * present in the JSON. A JSON null is stored as null for String fields but throws
     * IllegalArgumentException for date, amount and uploading. That exception comes after the row
     * has already been created by the first line.
     */
    @SuppressWarnings("cast")
    public static com.cylelix.lom.data.model.realm.RealmIAPRequest createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row exists from this point on, whichever fields the JSON goes on to supply.
        com.cylelix.lom.data.model.realm.RealmIAPRequest obj = realm.createObject(com.cylelix.lom.data.model.realm.RealmIAPRequest.class);
        // org.json's has returns true for a key whose value is JSON null, hence the separate
        // isNull test before reading.
        if (json.has("date")) {
            if (json.isNull("date")) {
                throw new IllegalArgumentException("Trying to set non-nullable field date to null.");
            } else {
                ((RealmIAPRequestRealmProxyInterface) obj).realmSet$date((long) json.getLong("date"));
            }
        }
        if (json.has("reference")) {
            if (json.isNull("reference")) {
                ((RealmIAPRequestRealmProxyInterface) obj).realmSet$reference(null);
            } else {
                ((RealmIAPRequestRealmProxyInterface) obj).realmSet$reference((String) json.getString("reference"));
            }
        }
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmIAPRequestRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmIAPRequestRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        // getDouble accepts a JSON number or a numeric string, such as "12.5" giving 12.5. Any
        // other value throws JSONException.
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field amount to null.");
            } else {
                ((RealmIAPRequestRealmProxyInterface) obj).realmSet$amount((double) json.getDouble("amount"));
            }
        }
        if (json.has("learnerId")) {
            if (json.isNull("learnerId")) {
                ((RealmIAPRequestRealmProxyInterface) obj).realmSet$learnerId(null);
            } else {
                ((RealmIAPRequestRealmProxyInterface) obj).realmSet$learnerId((String) json.getString("learnerId"));
            }
        }
        if (json.has("trainingId")) {
            if (json.isNull("trainingId")) {
                ((RealmIAPRequestRealmProxyInterface) obj).realmSet$trainingId(null);
            } else {
                ((RealmIAPRequestRealmProxyInterface) obj).realmSet$trainingId((String) json.getString("trainingId"));
            }
        }
        // getBoolean accepts true or false, or the strings "true" and "false" in any letter case.
        // Anything else throws JSONException.
        if (json.has("uploading")) {
            if (json.isNull("uploading")) {
                throw new IllegalArgumentException("Trying to set non-nullable field uploading to null.");
            } else {
                ((RealmIAPRequestRealmProxyInterface) obj).realmSet$uploading((boolean) json.getBoolean("uploading"));
            }
        }
        if (json.has("currencyCode")) {
            if (json.isNull("currencyCode")) {
                ((RealmIAPRequestRealmProxyInterface) obj).realmSet$currencyCode(null);
            } else {
                ((RealmIAPRequestRealmProxyInterface) obj).realmSet$currencyCode((String) json.getString("currencyCode"));
            }
        }
        if (json.has("products")) {
            if (json.isNull("products")) {
                ((RealmIAPRequestRealmProxyInterface) obj).realmSet$products(null);
            } else {
                ((RealmIAPRequestRealmProxyInterface) obj).realmSet$products((String) json.getString("products"));
            }
        }
        // Returns the same proxy that createObject produced, with the present fields now written
        // to its row.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a newly created row, setting each recognised
     * field as its name appears. If a name occurs twice, the later value overwrites the earlier
     * one, since each is applied in turn. Unlike the JSONObject variant, this method takes no
     * update flag.
     */
    @SuppressWarnings("cast")
    public static com.cylelix.lom.data.model.realm.RealmIAPRequest createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.cylelix.lom.data.model.realm.RealmIAPRequest obj = realm.createObject(com.cylelix.lom.data.model.realm.RealmIAPRequest.class);
        // The reader must be positioned at the start of an object. beginObject consumes its
        // opening brace, and endObject below consumes the closing one.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("date")) {
                // The NULL token is consumed with skipValue before the exception is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field date to null.");
                } else {
                    ((RealmIAPRequestRealmProxyInterface) obj).realmSet$date((long) reader.nextLong());
                }
            } else if (name.equals("reference")) {
                // For a String field, the NULL token is skipped and the field set to null, leaving
                // the reader at the next name. The other String fields below follow the same
                // pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmIAPRequestRealmProxyInterface) obj).realmSet$reference(null);
                } else {
                    ((RealmIAPRequestRealmProxyInterface) obj).realmSet$reference((String) reader.nextString());
                }
            } else if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmIAPRequestRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmIAPRequestRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field amount to null.");
                } else {
                    ((RealmIAPRequestRealmProxyInterface) obj).realmSet$amount((double) reader.nextDouble());
                }
            } else if (name.equals("learnerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmIAPRequestRealmProxyInterface) obj).realmSet$learnerId(null);
                } else {
                    ((RealmIAPRequestRealmProxyInterface) obj).realmSet$learnerId((String) reader.nextString());
                }
            } else if (name.equals("trainingId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmIAPRequestRealmProxyInterface) obj).realmSet$trainingId(null);
                } else {
                    ((RealmIAPRequestRealmProxyInterface) obj).realmSet$trainingId((String) reader.nextString());
                }
            } else if (name.equals("uploading")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field uploading to null.");
                } else {
                    ((RealmIAPRequestRealmProxyInterface) obj).realmSet$uploading((boolean) reader.nextBoolean());
                }
            } else if (name.equals("currencyCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmIAPRequestRealmProxyInterface) obj).realmSet$currencyCode(null);
                } else {
                    ((RealmIAPRequestRealmProxyInterface) obj).realmSet$currencyCode((String) reader.nextString());
                }
            } else if (name.equals("products")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmIAPRequestRealmProxyInterface) obj).realmSet$products(null);
                } else {
                    ((RealmIAPRequestRealmProxyInterface) obj).realmSet$products((String) reader.nextString());
                }
            } else {
                // Any other name has its value skipped whole, even a nested object or array, so
                // the loop resumes at the next name.
                reader.skipValue();
            }
        }
        // Reached once hasNext reports no more names in this object.
        reader.endObject();
        return obj;
    }

    /**
     * Rejects an object owned by a realm on another thread. An object that already belongs to a
     * realm with the same path is returned as is. A standalone object, whose realm is null, or one
     * from a different path is copied into this realm.
     */
    public static com.cylelix.lom.data.model.realm.RealmIAPRequest copyOrUpdate(Realm realm, com.cylelix.lom.data.model.realm.RealmIAPRequest object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // The thread check runs before the path check, so an object from another thread throws
        // even when the paths match.
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Paths are compared with equals, so a different Realm instance opened on the same file
        // counts as the same realm.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a fresh row and copies all nine fields from newObject through the accessor
     * interface, reading each value through newObject's own getter.
     */
    public static com.cylelix.lom.data.model.realm.RealmIAPRequest copy(Realm realm, com.cylelix.lom.data.model.realm.RealmIAPRequest newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        com.cylelix.lom.data.model.realm.RealmIAPRequest realmObject = realm.createObject(com.cylelix.lom.data.model.realm.RealmIAPRequest.class);
        // The source object is recorded in cache, mapped to the new proxy, before any field is
        // copied.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmIAPRequestRealmProxyInterface) realmObject).realmSet$date(((RealmIAPRequestRealmProxyInterface) newObject).realmGet$date());
        ((RealmIAPRequestRealmProxyInterface) realmObject).realmSet$reference(((RealmIAPRequestRealmProxyInterface) newObject).realmGet$reference());
        ((RealmIAPRequestRealmProxyInterface) realmObject).realmSet$uid(((RealmIAPRequestRealmProxyInterface) newObject).realmGet$uid());
        ((RealmIAPRequestRealmProxyInterface) realmObject).realmSet$amount(((RealmIAPRequestRealmProxyInterface) newObject).realmGet$amount());
        ((RealmIAPRequestRealmProxyInterface) realmObject).realmSet$learnerId(((RealmIAPRequestRealmProxyInterface) newObject).realmGet$learnerId());
        ((RealmIAPRequestRealmProxyInterface) realmObject).realmSet$trainingId(((RealmIAPRequestRealmProxyInterface) newObject).realmGet$trainingId());
        ((RealmIAPRequestRealmProxyInterface) realmObject).realmSet$uploading(((RealmIAPRequestRealmProxyInterface) newObject).realmGet$uploading());
        ((RealmIAPRequestRealmProxyInterface) realmObject).realmSet$currencyCode(((RealmIAPRequestRealmProxyInterface) newObject).realmGet$currencyCode());
        ((RealmIAPRequestRealmProxyInterface) realmObject).realmSet$products(((RealmIAPRequestRealmProxyInterface) newObject).realmGet$products());
        return realmObject;
    }

    /**
     * Builds a standalone object holding copies of the row's nine values, using a depth limit and
     * a cache so that one source maps to one standalone object. It returns null when the source is
     * null or currentDepth exceeds maxDepth. For example, with maxDepth 0, a call at depth 0
     * copies and a call at depth 1 returns null.
     */
    public static com.cylelix.lom.data.model.realm.RealmIAPRequest createDetachedCopy(com.cylelix.lom.data.model.realm.RealmIAPRequest realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        com.cylelix.lom.data.model.realm.RealmIAPRequest standaloneObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // On a cache hit at a shallower depth than recorded, the cached object is reused, its
        // minDepth lowered and its fields refilled. For example, an object cached at depth 2 and
        // reached again at depth 1 gets minDepth 1. A hit at the same or a deeper depth returns
        // the cached object unchanged.
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            if (currentDepth < cachedObject.minDepth) {
                standaloneObject = (com.cylelix.lom.data.model.realm.RealmIAPRequest) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            } else {
                return (com.cylelix.lom.data.model.realm.RealmIAPRequest) cachedObject.object;
            }
        } else {
            standaloneObject = new com.cylelix.lom.data.model.realm.RealmIAPRequest();
            // Stored before the fields are filled, so any later lookup of the same source with
            // this cache finds the object.
            cache.put(realmObject, new CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmIAPRequestRealmProxyInterface) standaloneObject).realmSet$date(((RealmIAPRequestRealmProxyInterface) realmObject).realmGet$date());
        ((RealmIAPRequestRealmProxyInterface) standaloneObject).realmSet$reference(((RealmIAPRequestRealmProxyInterface) realmObject).realmGet$reference());
        ((RealmIAPRequestRealmProxyInterface) standaloneObject).realmSet$uid(((RealmIAPRequestRealmProxyInterface) realmObject).realmGet$uid());
        ((RealmIAPRequestRealmProxyInterface) standaloneObject).realmSet$amount(((RealmIAPRequestRealmProxyInterface) realmObject).realmGet$amount());
        ((RealmIAPRequestRealmProxyInterface) standaloneObject).realmSet$learnerId(((RealmIAPRequestRealmProxyInterface) realmObject).realmGet$learnerId());
        ((RealmIAPRequestRealmProxyInterface) standaloneObject).realmSet$trainingId(((RealmIAPRequestRealmProxyInterface) realmObject).realmGet$trainingId());
        ((RealmIAPRequestRealmProxyInterface) standaloneObject).realmSet$uploading(((RealmIAPRequestRealmProxyInterface) realmObject).realmGet$uploading());
        ((RealmIAPRequestRealmProxyInterface) standaloneObject).realmSet$currencyCode(((RealmIAPRequestRealmProxyInterface) realmObject).realmGet$currencyCode());
        ((RealmIAPRequestRealmProxyInterface) standaloneObject).realmSet$products(((RealmIAPRequestRealmProxyInterface) realmObject).realmGet$products());
        return standaloneObject;
    }

    /**
     * Returns the fixed text "Invalid object" when the object is not valid, without reading any
     * field. Otherwise the fields appear in column order, as in "RealmIAPRequest =
     * [{date:5},{reference:null},...". Null Strings print as null, and each String getter is
     * called twice.
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmIAPRequest = [");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reference:");
        stringBuilder.append(realmGet$reference() != null ? realmGet$reference() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{learnerId:");
        stringBuilder.append(realmGet$learnerId() != null ? realmGet$learnerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainingId:");
        stringBuilder.append(realmGet$trainingId() != null ? realmGet$trainingId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uploading:");
        stringBuilder.append(realmGet$uploading());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currencyCode:");
        stringBuilder.append(realmGet$currencyCode() != null ? realmGet$currencyCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{products:");
        stringBuilder.append(realmGet$products() != null ? realmGet$products() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and row index with the 17/31 scheme, so proxies for the same
     * row of the same realm file hash alike. Field values are not used, so changing a field leaves
     * the hash unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its high and low halves. For example,
        // index 0x100000003 becomes 0x100000002 after the XOR, and the int cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share class, realm path, table name and row index.
     * Field values are never compared, which keeps equals consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of using instanceof, so an instance of any subclass is
        // never equal to an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;

        RealmIAPRequestRealmProxy aRealmIAPRequest = (RealmIAPRequestRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmIAPRequest.realm.getPath();
        // Null-tolerant comparison: two null paths count as equal, while one null and one non-null
        // path count as different. Table names are compared the same way below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmIAPRequest.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last; it only distinguishes rows once path and table already match.
        if (row.getIndex() != aRealmIAPRequest.row.getIndex()) return false;

        return true;
    }

}
