/*
 * Binds RealmSequenceProfile objects to the "class_RealmSequenceProfile" table, which has a
 * nullable uid string, an integer position and links to RealmSequence and RealmProfile rows.
 * initTable builds that table and validateTable checks an existing one, returning the column
 * indices that the constructor casts and that every accessor reads. Each accessor checks that the
 * realm is valid and then reads or writes the bound row at those indices. The JSON builders, copy
 * and createDetachedCopy move data into or out of the Realm and hand the two links to the linked
 * classes' proxies. Copies share a cache map, so an object reached twice maps to one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmProfile;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceProfile;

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

public class RealmSequenceProfileRealmProxy extends RealmSequenceProfile
    implements RealmObjectProxy, RealmSequenceProfileRealmProxyInterface {

    /**
     * Looks up each field's column once per table, so that accessors use stored indices rather
     * than searching by name on every call.
     */
    static final class RealmSequenceProfileColumnInfo extends ColumnInfo {

        public final long uidIndex;
        public final long sequenceIndex;
        public final long positionIndex;
        public final long profileIndex;

        RealmSequenceProfileColumnInfo(String path, Table table) {
            // The capacity of 4 matches the four fields registered below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.uidIndex = getValidColumnIndex(path, table, "RealmSequenceProfile", "uid");
            indicesMap.put("uid", this.uidIndex);
            this.sequenceIndex = getValidColumnIndex(path, table, "RealmSequenceProfile", "sequence");
            indicesMap.put("sequence", this.sequenceIndex);
            this.positionIndex = getValidColumnIndex(path, table, "RealmSequenceProfile", "position");
            indicesMap.put("position", this.positionIndex);
            this.profileIndex = getValidColumnIndex(path, table, "RealmSequenceProfile", "profile");
            indicesMap.put("profile", this.profileIndex);

            // Registers the name-to-index map built above, keyed by the same field names as
            // FIELD_NAMES.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Holds the column indices that every accessor in this proxy uses.
     */
    private final RealmSequenceProfileColumnInfo columnInfo;

    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uid");
        fieldNames.add("sequence");
        fieldNames.add("position");
        fieldNames.add("profile");
        // Lists the fields in the order initTable adds the columns, and wraps the list so that
        // callers of getFieldNames cannot change it.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be a RealmSequenceProfileColumnInfo, such as the one validateTable
     * returns; any other ColumnInfo fails the cast with a ClassCastException.
     */
    RealmSequenceProfileRealmProxy(ColumnInfo columnInfo) {
        super();
        this.columnInfo = (RealmSequenceProfileColumnInfo)columnInfo;
    }

    @SuppressWarnings("cast")
    public String realmGet$uid() {
        // Each getter and setter calls checkIfValid before it touches the row, so the realm is
        // checked before each read or write.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    public void realmSet$uid(String value) {
        realm.checkIfValid();
        // A null uid is stored as a null cell, which the column permits because initTable creates
        // it as nullable.
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public RealmSequence realmGet$sequence() {
        realm.checkIfValid();
        // A missing link returns null instead of calling realm.get with a row index.
        if (row.isNullLink(columnInfo.sequenceIndex)) {
            return null;
        }
        // Wraps the linked row in a new RealmSequence managed by this same realm.
        return realm.get(RealmSequence.class, row.getLink(columnInfo.sequenceIndex));
    }

    public void realmSet$sequence(RealmSequence value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.sequenceIndex);
            return;
        }
        // Only a managed object has a row whose index can be stored, so an object that is no
        // longer valid is rejected.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // This compares the Realm instances by reference, so a sequence held by another Realm
        // instance is rejected even when both open the same file.
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link stores only the target's row index, so later changes to that RealmSequence show
        // through this link.
        row.setLink(columnInfo.sequenceIndex, value.row.getIndex());
    }

    public int realmGet$position() {
        realm.checkIfValid();
        // The column is read as a long and narrowed to int, so only values within int range come
        // back unchanged.
        return (int) row.getLong(columnInfo.positionIndex);
    }

    public void realmSet$position(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.positionIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public RealmProfile realmGet$profile() {
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.profileIndex)) {
            return null;
        }
        return realm.get(RealmProfile.class, row.getLink(columnInfo.profileIndex));
    }

    public void realmSet$profile(RealmProfile value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.profileIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.profileIndex, value.row.getIndex());
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // Builds the table only when it is missing; otherwise the existing table is returned
        // unchanged.
        if (!transaction.hasTable("class_RealmSequenceProfile")) {
            Table table = transaction.getTable("class_RealmSequenceProfile");
            table.addColumn(RealmFieldType.STRING, "uid", true);
            // addColumnLink needs the target table to exist, so the RealmSequence table is created
            // first when absent.
            if (!transaction.hasTable("class_RealmSequence")) {
                RealmSequenceRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "sequence", transaction.getTable("class_RealmSequence"));
            table.addColumn(RealmFieldType.INTEGER, "position", false);
            // The same step as above for RealmProfile: its table must exist before the profile
            // link column is added.
            if (!transaction.hasTable("class_RealmProfile")) {
                RealmProfileRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "profile", transaction.getTable("class_RealmProfile"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_RealmSequenceProfile");
    }

    public static RealmSequenceProfileColumnInfo validateTable(ImplicitTransaction transaction) {
        // Checks run from the table as a whole down to each field, and the first mismatch throws
        // RealmMigrationNeededException.
        if (!transaction.hasTable("class_RealmSequenceProfile")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmSequenceProfile class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmSequenceProfile");
        // An extra or missing column fails here before any single field is checked; for example, a
        // table with 5 columns is reported as "expected 4 but was 5".
        if (table.getColumnCount() != 4) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 4 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects the names and types of columns 0 to 3 so that the checks below can look fields
        // up by name.
        for (long i = 0; i < 4; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The indices are resolved here so that the nullability and link checks below can address
        // columns by index.
        final RealmSequenceProfileColumnInfo columnInfo = new RealmSequenceProfileColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        // uid must be nullable to match realmSet$uid, which writes null for a null value.
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("sequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequence' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sequence") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequence' for field 'sequence'");
        }
        if (!transaction.hasTable("class_RealmSequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequence' for field 'sequence'");
        }
        Table table_1 = transaction.getTable("class_RealmSequence");
        // The link column must point to a table whose schema matches the current RealmSequence
        // table.
        if (!table.getLinkTarget(columnInfo.sequenceIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'sequence': '" + table.getLinkTarget(columnInfo.sequenceIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        // position is a primitive int, so a nullable column is rejected because it could hold a
        // value the int getter cannot return.
        if (table.isColumnNullable(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("profile")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'profile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("profile") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmProfile' for field 'profile'");
        }
        if (!transaction.hasTable("class_RealmProfile")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmProfile' for field 'profile'");
        }
        Table table_2 = transaction.getTable("class_RealmProfile");
        // Same link-target check as for sequence, here against the RealmProfile table.
        if (!table.getLinkTarget(columnInfo.profileIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'profile': '" + table.getLinkTarget(columnInfo.profileIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RealmSequenceProfile";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static RealmSequenceProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A new row is created before any key is read, so keys missing from the JSON leave that
        // row's default values.
        RealmSequenceProfile obj = realm.createObject(RealmSequenceProfile.class);
        if (json.has("uid")) {
            // JSON null clears the field, while an absent key leaves it untouched.
            if (json.isNull("uid")) {
                ((RealmSequenceProfileRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmSequenceProfileRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                ((RealmSequenceProfileRealmProxyInterface) obj).realmSet$sequence(null);
            } else {
                // The nested object is built by the RealmSequence proxy, which receives the same
                // update flag.
                RealmSequence sequenceObj = RealmSequenceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sequence"), update);
                ((RealmSequenceProfileRealmProxyInterface) obj).realmSet$sequence(sequenceObj);
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                // position cannot be null; this throws after the object has already been created
                // above.
                throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
            } else {
                ((RealmSequenceProfileRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("profile")) {
            if (json.isNull("profile")) {
                ((RealmSequenceProfileRealmProxyInterface) obj).realmSet$profile(null);
            } else {
                // The nested object is built by the RealmProfile proxy, which receives the same
                // update flag.
                RealmProfile profileObj = RealmProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("profile"), update);
                ((RealmSequenceProfileRealmProxyInterface) obj).realmSet$profile(profileObj);
            }
        }
        return obj;
    }

    public static RealmSequenceProfile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmSequenceProfile obj = realm.createObject(RealmSequenceProfile.class);
        // Reads one JSON object token by token, which suits input too large to load as a whole
        // JSONObject.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                // The null token must be consumed with skipValue before the setter runs, or the
                // next nextName call would fail on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceProfileRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmSequenceProfileRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceProfileRealmProxyInterface) obj).realmSet$sequence(null);
                } else {
                    // The nested reader call consumes the whole "sequence" object, which leaves
                    // the reader at the next key of this object.
                    RealmSequence sequenceObj = RealmSequenceRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmSequenceProfileRealmProxyInterface) obj).realmSet$sequence(sequenceObj);
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is skipped before the exception is thrown, so a caller that catches
                    // it finds the reader past that value.
                    throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
                } else {
                    ((RealmSequenceProfileRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("profile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceProfileRealmProxyInterface) obj).realmSet$profile(null);
                } else {
                    RealmProfile profileObj = RealmProfileRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmSequenceProfileRealmProxyInterface) obj).realmSet$profile(profileObj);
                }
            } else {
                // Unknown keys are skipped with their values so that the loop stays aligned on key
                // names.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so that a caller reading an enclosing object or array can
        // continue.
        reader.endObject();
        return obj;
    }

    public static RealmSequenceProfile copyOrUpdate(Realm realm, RealmSequenceProfile object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // Objects from a Realm on another thread cannot be read here, so copying them is refused.
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with this path is returned as it is instead of
        // being copied again.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        // A standalone object has no realm, skips both checks above and is copied.
        return copy(realm, object, update, cache);
    }

    public static RealmSequenceProfile copy(Realm realm, RealmSequenceProfile newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        RealmSequenceProfile realmObject = realm.createObject(RealmSequenceProfile.class);
        // The source is cached before its links are copied, so a link that leads back to this
        // object reuses this copy instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmSequenceProfileRealmProxyInterface) realmObject).realmSet$uid(((RealmSequenceProfileRealmProxyInterface) newObject).realmGet$uid());

        RealmSequence sequenceObj = ((RealmSequenceProfileRealmProxyInterface) newObject).realmGet$sequence();
        if (sequenceObj != null) {
            // A linked sequence that was already copied in this pass is reused from the cache, so
            // that shared targets keep a single copy.
            RealmSequence cachesequence = (RealmSequence) cache.get(sequenceObj);
            if (cachesequence != null) {
                ((RealmSequenceProfileRealmProxyInterface) realmObject).realmSet$sequence(cachesequence);
            } else {
                ((RealmSequenceProfileRealmProxyInterface) realmObject).realmSet$sequence(RealmSequenceRealmProxy.copyOrUpdate(realm, sequenceObj, update, cache));
            }
        } else {
            ((RealmSequenceProfileRealmProxyInterface) realmObject).realmSet$sequence(null);
        }

        ((RealmSequenceProfileRealmProxyInterface) realmObject).realmSet$position(((RealmSequenceProfileRealmProxyInterface) newObject).realmGet$position());

        RealmProfile profileObj = ((RealmSequenceProfileRealmProxyInterface) newObject).realmGet$profile();
        if (profileObj != null) {
            // The same cache reuse as for sequence, applied to the linked profile.
            RealmProfile cacheprofile = (RealmProfile) cache.get(profileObj);
            if (cacheprofile != null) {
                ((RealmSequenceProfileRealmProxyInterface) realmObject).realmSet$profile(cacheprofile);
            } else {
                ((RealmSequenceProfileRealmProxyInterface) realmObject).realmSet$profile(RealmProfileRealmProxy.copyOrUpdate(realm, profileObj, update, cache));
            }
        } else {
            ((RealmSequenceProfileRealmProxyInterface) realmObject).realmSet$profile(null);
        }
        return realmObject;
    }

    public static RealmSequenceProfile createDetachedCopy(RealmSequenceProfile realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Stops descending once depth passes maxDepth; for example, with maxDepth 1 this object is
        // copied at depth 0, its links at depth 1, and their links come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = (CacheData) cache.get(realmObject);
        RealmSequenceProfile standaloneObject;
        if (cachedObject != null) {
            // A cached copy made at the same depth or shallower already holds as many levels as
            // this call could add, so it is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmSequenceProfile)cachedObject.object;
            }
            standaloneObject = (RealmSequenceProfile) cachedObject.object;
            // The object was first reached deeper; it is refilled from this shallower depth so
            // that its links get the extra levels, and the recorded depth is lowered.
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new RealmSequenceProfile();
            cache.put(realmObject, new CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmSequenceProfileRealmProxyInterface) standaloneObject).realmSet$uid(((RealmSequenceProfileRealmProxyInterface) realmObject).realmGet$uid());
        ((RealmSequenceProfileRealmProxyInterface) standaloneObject).realmSet$sequence(RealmSequenceRealmProxy.createDetachedCopy(((RealmSequenceProfileRealmProxyInterface) realmObject).realmGet$sequence(), currentDepth + 1, maxDepth, cache));
        ((RealmSequenceProfileRealmProxyInterface) standaloneObject).realmSet$position(((RealmSequenceProfileRealmProxyInterface) realmObject).realmGet$position());
        ((RealmSequenceProfileRealmProxyInterface) standaloneObject).realmSet$profile(RealmProfileRealmProxy.createDetachedCopy(((RealmSequenceProfileRealmProxyInterface) realmObject).realmGet$profile(), currentDepth + 1, maxDepth, cache));
        // The result is a plain RealmSequenceProfile that no Realm manages, with links filled only
        // to the depth limit.
        return standaloneObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object's row cannot be read, so only a fixed message is returned.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmSequenceProfile = [");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        // Links are shown only by class name or null, which keeps the output from walking into the
        // linked objects; for example, "RealmSequenceProfile =
        // [{uid:abc},{sequence:RealmSequence},{position:2},{profile:null}]".
        stringBuilder.append(realmGet$sequence() != null ? "RealmSequence" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profile:");
        stringBuilder.append(realmGet$profile() != null ? "RealmProfile" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the same three values that equals compares, so equal proxies give equal
        // hashes.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the long row index into an int; for example, index
        // 4294967299 (2^32 + 3) gives 3 ^ 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; a standalone RealmSequenceProfile
        // is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmSequenceProfileRealmProxy aRealmSequenceProfile = (RealmSequenceProfileRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmSequenceProfile.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmSequenceProfile.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they point to the same row index of the same table in the
        // same Realm path, whatever their field values.
        return row.getIndex() == aRealmSequenceProfile.row.getIndex();
    }

}
