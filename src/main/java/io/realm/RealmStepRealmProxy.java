/*
 * Maps the RealmStep model onto the class_RealmStep table, with columns uid, date, first and done
 * and a sequence link to RealmSequence. initTable creates the table, and validateTable checks an
 * existing one and returns its column indices, which the constructor takes as its ColumnInfo.
 * Every accessor then reads or writes the current row through those indices. The JSON readers and
 * copy methods create a row with realm.createObject, fill it through the setters and hand the
 * sequence link to RealmSequenceRealmProxy's matching method. createDetachedCopy goes the other
 * way, into an unmanaged RealmStep. equals and hashCode identify an object by Realm path, table
 * name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmStep;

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
 * Proxy that backs a managed RealmStep with a row of the "class_RealmStep" table. Each accessor
 * checks the Realm first, then reads or writes the row, so values are never kept in Java fields.
 */
public class RealmStepRealmProxy extends RealmStep
    implements RealmObjectProxy, RealmStepRealmProxyInterface {

    /**
     * Holds the column index of each of the 5 RealmStep fields, resolved by name once per table, so
     * the accessors do not depend on the order of the columns in the file.
     */
    static final class RealmStepColumnInfo extends ColumnInfo {

        /**
         * Each is a column position within the table, not a row, filled once in the constructor
         * and read by every accessor.
         */
        public final long uidIndex;
        public final long dateIndex;
        public final long firstIndex;
        public final long doneIndex;
        public final long sequenceIndex;

        /**
         * The indices come from the table as it exists in this file, so they hold only for that
         * table.
         */
        RealmStepColumnInfo(String path, Table table) {
            // Sized for the five columns, the map is handed to the base class so it can also look
            // indices up by field name.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.uidIndex = getValidColumnIndex(path, table, "RealmStep", "uid");
            indicesMap.put("uid", this.uidIndex);
            this.dateIndex = getValidColumnIndex(path, table, "RealmStep", "date");
            indicesMap.put("date", this.dateIndex);
            this.firstIndex = getValidColumnIndex(path, table, "RealmStep", "first");
            indicesMap.put("first", this.firstIndex);
            this.doneIndex = getValidColumnIndex(path, table, "RealmStep", "done");
            indicesMap.put("done", this.doneIndex);
            this.sequenceIndex = getValidColumnIndex(path, table, "RealmStep", "sequence");
            indicesMap.put("sequence", this.sequenceIndex);

            // Called only after all five puts, so the stored map is complete.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Final, so a proxy stays bound to the indices of the table it was made for.
     */
    private final RealmStepColumnInfo columnInfo;

    /**
     * In the order initTable adds the columns. Unmodifiable, because getFieldNames hands out this
     * one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uid");
        fieldNames.add("date");
        fieldNames.add("first");
        fieldNames.add("done");
        fieldNames.add("sequence");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be a RealmStepColumnInfo, or the cast throws ClassCastException.
     */
    RealmStepRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmStepColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public String realmGet$uid() {
        // Runs before the row is touched in every accessor, so a Realm that fails its validity
        // check throws here first.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    public void realmSet$uid(String value) {
        realm.checkIfValid();
        // uid is a nullable column, so null is written as an empty cell with setNull instead of
        // going to setString.
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, (String) value);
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
        if (value == null) {
            row.setNull(columnInfo.dateIndex);
            return;
        }
        // A null date was already stored with setNull, and the getter's isNull check reports it
        // back as null.
        row.setDate(columnInfo.dateIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$first() {
        realm.checkIfValid();
        // first is a non-nullable column, so unlike uid and date there is no null branch.
        return (boolean) row.getBoolean(columnInfo.firstIndex);
    }

    public void realmSet$first(boolean value) {
        realm.checkIfValid();
        // A primitive boolean cannot be null, so the value is written straight through.
        row.setBoolean(columnInfo.firstIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$done() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.doneIndex);
    }

    public void realmSet$done(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.doneIndex, (boolean) value);
    }

    public RealmSequence realmGet$sequence() {
        realm.checkIfValid();
        // A link cell holds either a target row index or nothing; isNullLink tests the second case
        // before getLink reads the index.
        if (row.isNullLink(columnInfo.sequenceIndex)) {
            return null;
        }
        // realm.get turns the stored row index into a RealmSequence object of this same Realm.
        return realm.get(RealmSequence.class, row.getLink(columnInfo.sequenceIndex));
    }

    /**
     * The link stores only the target's row index, so the target must be a valid managed object of
     * this same Realm instance (compared by reference). Null clears the link.
     */
    public void realmSet$sequence(RealmSequence value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.sequenceIndex);
            return;
        }
        // Null is handled first, then validity, then ownership, so value.row is read only once
        // value is known to be valid and from this Realm.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.sequenceIndex, value.row.getIndex());
    }

    /**
     * Builds the table only when it is absent, and otherwise returns the existing one unchanged. A
     * link column needs its target table, so a linked class's table is created first.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // The columns below are added only on first creation. A table that already exists keeps
        // its columns as they are, and validateTable judges them.
        if (!transaction.hasTable("class_RealmStep")) {
            Table table = transaction.getTable("class_RealmStep");
            // The third argument is nullability: true for uid and date and false for the two
            // booleans, matching what validateTable later requires and what the setters do with
            // null.
            table.addColumn(RealmFieldType.STRING, "uid", true);
            table.addColumn(RealmFieldType.DATE, "date", true);
            table.addColumn(RealmFieldType.BOOLEAN, "first", false);
            table.addColumn(RealmFieldType.BOOLEAN, "done", false);
            // The link target must exist before addColumnLink refers to it. The check avoids
            // calling RealmSequence's initTable when its table is already there.
            if (!transaction.hasTable("class_RealmSequence")) {
                RealmSequenceRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "sequence", transaction.getTable("class_RealmSequence"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_RealmStep");
    }

    /**
     * Checks that the existing file matches this model exactly, and throws
     * RealmMigrationNeededException on the first mismatch. The count must be exactly 5, so an extra
     * column fails as well as a missing one.
     */
    public static RealmStepColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmStep")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmStep class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmStep");
        // For example, a table with 6 columns fails here even if the five expected ones are all
        // present.
        if (table.getColumnCount() != 5) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 5 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reading indices 0 to 4 is within bounds because the count was just checked to be exactly
        // 5. The map keys each column name to its stored type.
        for (long i = 0; i < 5; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because the nullability and link checks below need
        // its resolved indices.
        final RealmStepColumnInfo columnInfo = new RealmStepColumnInfo(transaction.getPath(), table);

        // Each field passes the same three steps: the name exists, its type matches, and its
        // nullability fits the Java type (nullable for uid and date, not nullable for first and
        // done).
        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("date")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("date") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'date' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.dateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'date' is required. Either set @Required to field 'date' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("first")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'first' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("first") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'first' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.firstIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'first' does support null values in the existing Realm file. Use corresponding boxed type for field 'first' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("done")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'done' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("done") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'done' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.doneIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'done' does support null values in the existing Realm file. Use corresponding boxed type for field 'done' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("sequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequence' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sequence") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequence' for field 'sequence'");
        }
        // The link check needs the target table itself, not just the column type, so its absence
        // is reported separately.
        if (!transaction.hasTable("class_RealmSequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequence' for field 'sequence'");
        }
        Table table_1 = transaction.getTable("class_RealmSequence");
        // Compares the table the column actually links to with the current RealmSequence table,
        // and rejects a link whose target schema differs.
        if (!table.getLinkTarget(columnInfo.sequenceIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'sequence': '" + table.getLinkTarget(columnInfo.sequenceIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        // Reached only when every check passed; this is the object the constructor expects.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RealmStep";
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
    public static RealmStep createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row is created before any key is read. A later exception, such as a null boolean or
        // a wrongly typed value, leaves this new, partly filled row in the Realm.
        RealmStep obj = realm.createObject(RealmStep.class);
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmStepRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmStepRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                ((RealmStepRealmProxyInterface) obj).realmSet$date(null);
            } else {
                // date may come as a string, parsed by JsonUtils.stringToDate, or as a number of
                // milliseconds since the epoch, used directly; for example, 0 gives the epoch
                // itself.
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    ((RealmStepRealmProxyInterface) obj).realmSet$date(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((RealmStepRealmProxyInterface) obj).realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        // first and done are primitives, so a present null throws, while an absent key leaves the
        // value as the new row has it.
        if (json.has("first")) {
            if (json.isNull("first")) {
                throw new IllegalArgumentException("Trying to set non-nullable field first to null.");
            } else {
                ((RealmStepRealmProxyInterface) obj).realmSet$first((boolean) json.getBoolean("first"));
            }
        }
        if (json.has("done")) {
            if (json.isNull("done")) {
                throw new IllegalArgumentException("Trying to set non-nullable field done to null.");
            } else {
                ((RealmStepRealmProxyInterface) obj).realmSet$done((boolean) json.getBoolean("done"));
            }
        }
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                ((RealmStepRealmProxyInterface) obj).realmSet$sequence(null);
            } else {
                // The nested JSON object becomes its own new RealmSequence row before this step
                // links to it, and update is passed on unchanged.
                RealmSequence sequenceObj = RealmSequenceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sequence"), update);
                ((RealmStepRealmProxyInterface) obj).realmSet$sequence(sequenceObj);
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
    public static RealmStep createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // As in the JSONObject variant, the row exists before the stream is read, so an exception
        // in the middle of the object leaves it partly filled.
        RealmStep obj = realm.createObject(RealmStep.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                // skipValue consumes the null token, so the reader moves on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmStepRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmStepRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmStepRealmProxyInterface) obj).realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // A numeric date is milliseconds since the epoch, and only values above -1 are
                    // stored. For example, 1000 sets one second past the epoch, while -5 is read
                    // and dropped, leaving date unset.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        ((RealmStepRealmProxyInterface) obj).realmSet$date(new Date(timestamp));
                    }
                } else {
                    ((RealmStepRealmProxyInterface) obj).realmSet$date(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("first")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field first to null.");
                } else {
                    ((RealmStepRealmProxyInterface) obj).realmSet$first((boolean) reader.nextBoolean());
                }
            } else if (name.equals("done")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field done to null.");
                } else {
                    ((RealmStepRealmProxyInterface) obj).realmSet$done((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmStepRealmProxyInterface) obj).realmSet$sequence(null);
                } else {
                    // The nested call reads the whole sequence object from this reader, so on
                    // return the next token belongs to the step object again.
                    RealmSequence sequenceObj = RealmSequenceRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmStepRealmProxyInterface) obj).realmSet$sequence(sequenceObj);
                }
            } else {
                // skipValue passes over the whole value, including any nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Rejects objects owned by a Realm on another thread. An object already managed by a Realm with
     * the same path is returned as it is. Anything else, including an unmanaged object, is copied.
     */
    public static RealmStep copyOrUpdate(Realm realm, RealmStep object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // The thread check comes first, so an object from another thread is rejected even when its
        // path matches.
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Paths are compared, not instances, so another Realm instance on the same file counts as
        // the same store, and update has no effect on this return.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * The new row is cached before any link is followed, so a cycle that leads back to newObject
     * reuses this row instead of recursing without end.
     */
    public static RealmStep copy(Realm realm, RealmStep newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // cache maps each source object to its managed copy. It is shared with the nested proxies
        // for the whole copy operation.
        RealmStep realmObject = realm.createObject(RealmStep.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmStepRealmProxyInterface) realmObject).realmSet$uid(((RealmStepRealmProxyInterface) newObject).realmGet$uid());
        ((RealmStepRealmProxyInterface) realmObject).realmSet$date(((RealmStepRealmProxyInterface) newObject).realmGet$date());
        ((RealmStepRealmProxyInterface) realmObject).realmSet$first(((RealmStepRealmProxyInterface) newObject).realmGet$first());
        ((RealmStepRealmProxyInterface) realmObject).realmSet$done(((RealmStepRealmProxyInterface) newObject).realmGet$done());

        // A sequence already copied in this operation is linked to its existing copy, so an object
        // reached twice is not duplicated. Otherwise RealmSequenceRealmProxy.copyOrUpdate decides
        // whether to copy it or reuse it.
        RealmSequence sequenceObj = ((RealmStepRealmProxyInterface) newObject).realmGet$sequence();
        if (sequenceObj != null) {
            RealmSequence cachesequence = (RealmSequence) cache.get(sequenceObj);
            if (cachesequence != null) {
                ((RealmStepRealmProxyInterface) realmObject).realmSet$sequence(cachesequence);
            } else {
                ((RealmStepRealmProxyInterface) realmObject).realmSet$sequence(RealmSequenceRealmProxy.copyOrUpdate(realm, sequenceObj, update, cache));
            }
        } else {
            ((RealmStepRealmProxyInterface) realmObject).realmSet$sequence(null);
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links. A null input returns null.
     */
    public static RealmStep createDetachedCopy(RealmStep realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Example with maxDepth 1: the step is copied at depth 0 and its sequence at depth 1, and
        // links from the sequence, at depth 2, come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the managed object, each entry records the shallowest depth at which that
        // object was copied.
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmStep standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmStep) cachedObject.object;
            }
            // Refilling the same instance at the smaller depth lets its links reach one level
            // further. An object first copied at depth 2 and met again at depth 1 has its own
            // links copied at depth 2 instead of being cut off.
            standaloneObject = (RealmStep) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new RealmStep();
            // Cached before the fields are filled, so a cycle that leads back to this object
            // returns the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmStepRealmProxyInterface) standaloneObject).realmSet$uid(((RealmStepRealmProxyInterface) realmObject).realmGet$uid());
        ((RealmStepRealmProxyInterface) standaloneObject).realmSet$date(((RealmStepRealmProxyInterface) realmObject).realmGet$date());
        ((RealmStepRealmProxyInterface) standaloneObject).realmSet$first(((RealmStepRealmProxyInterface) realmObject).realmGet$first());
        ((RealmStepRealmProxyInterface) standaloneObject).realmSet$done(((RealmStepRealmProxyInterface) realmObject).realmGet$done());

        // Deep copy of sequence
        ((RealmStepRealmProxyInterface) standaloneObject).realmSet$sequence(RealmSequenceRealmProxy.createDetachedCopy(((RealmStepRealmProxyInterface) realmObject).realmGet$sequence(), currentDepth + 1, maxDepth, cache));
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object is not read at all.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmStep = [");
        stringBuilder.append("{uid:");
        // A null uid or date is written as the text null.
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{first:");
        stringBuilder.append(realmGet$first());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{done:");
        stringBuilder.append(realmGet$done());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        // The link shows only the class name or null, so printing never reads into the linked
        // object.
        stringBuilder.append(realmGet$sequence() != null ? "RealmSequence" : "null");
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
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // 17 and 31 are the common seed and multiplier for combining several hash values.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the long into the int. Row index 7 gives 7, while 2^32 + 7
        // gives (2^32 + 7) ^ 1, which casts to 6.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a proxy never equals an unmanaged RealmStep.
        if (o == null || getClass() != o.getClass()) return false;

        RealmStepRealmProxy aRealmStep = (RealmStepRealmProxy) o;

        String path = realm.getPath();
        String otherPath = aRealmStep.realm.getPath();
        // The comparison handles null: two null paths count as equal, and one null path differs
        // from any non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmStep.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once path and table are equal, the row index decides, so two proxy instances for the
        // same row are equal.
        return row.getIndex() == aRealmStep.row.getIndex();
    }

}
