/*
 * Backs the RealmSequenceWordsPoolCategory model with a row in the Realm table
 * class_RealmSequenceWordsPoolCategory. Each realmGet$/realmSet$ accessor reads or writes one
 * column of the proxy's row, using column indices cached in a
 * RealmSequenceWordsPoolCategoryColumnInfo. initTable creates the table with seven columns, one of
 * them a link to the RealmSequence table. validateTable checks an existing file against that shape
 * and returns the column indices the constructor needs. Static helpers build managed objects from
 * JSON or from standalone objects, and standalone copies from managed ones; they hand the linked
 * sequence to RealmSequenceRealmProxy and pass a shared cache along so a source object met again
 * is not copied twice. Equality and hashing rest on Realm path, table name and row index, not on
 * field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceWordsPoolCategory;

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

public class RealmSequenceWordsPoolCategoryRealmProxy extends RealmSequenceWordsPoolCategory
    implements RealmObjectProxy, RealmSequenceWordsPoolCategoryRealmProxyInterface {

    /**
     * Holds the column index of each of the seven fields, looked up by field name in the given
     * table, so accessors never search columns by name. The same indices are also registered in
     * the name-keyed map given to setIndicesMap.
     */
    static final class RealmSequenceWordsPoolCategoryColumnInfo extends ColumnInfo {

        public final long wordsCountIndex;
        public final long uidIndex;
        public final long sequenceIndex;
        public final long categoryImageIndex;
        public final long nameIndex;
        public final long wordsIndex;
        public final long positionIndex;

        RealmSequenceWordsPoolCategoryColumnInfo(String path, Table table) {
            // The initial capacity of 7 matches the seven fields put into the map below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.wordsCountIndex = getValidColumnIndex(path, table, "RealmSequenceWordsPoolCategory", "wordsCount");
            indicesMap.put("wordsCount", wordsCountIndex);
            this.uidIndex = getValidColumnIndex(path, table, "RealmSequenceWordsPoolCategory", "uid");
            indicesMap.put("uid", uidIndex);
            this.sequenceIndex = getValidColumnIndex(path, table, "RealmSequenceWordsPoolCategory", "sequence");
            indicesMap.put("sequence", sequenceIndex);
            this.categoryImageIndex = getValidColumnIndex(path, table, "RealmSequenceWordsPoolCategory", "categoryImage");
            indicesMap.put("categoryImage", categoryImageIndex);
            this.nameIndex = getValidColumnIndex(path, table, "RealmSequenceWordsPoolCategory", "name");
            indicesMap.put("name", nameIndex);
            this.wordsIndex = getValidColumnIndex(path, table, "RealmSequenceWordsPoolCategory", "words");
            indicesMap.put("words", wordsIndex);
            this.positionIndex = getValidColumnIndex(path, table, "RealmSequenceWordsPoolCategory", "position");
            indicesMap.put("position", positionIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column indices for this object's table; assigned once in the constructor and read by every
     * accessor.
     */
    private final RealmSequenceWordsPoolCategoryColumnInfo columnInfo;

    /**
     * Field names in the order initTable adds the columns, wrapped unmodifiable so callers of
     * getFieldNames cannot change the list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("wordsCount");
        fieldNames.add("uid");
        fieldNames.add("sequence");
        fieldNames.add("categoryImage");
        fieldNames.add("name");
        fieldNames.add("words");
        fieldNames.add("position");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be a RealmSequenceWordsPoolCategoryColumnInfo, such as the one
     * validateTable returns; any other ColumnInfo subclass fails this cast with
     * ClassCastException.
     */
    RealmSequenceWordsPoolCategoryRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmSequenceWordsPoolCategoryColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public int realmGet$wordsCount() {
        // Every accessor calls checkIfValid before touching the row, so the Realm's validity check
        // guards each read and write.
        realm.checkIfValid();
        // The column holds a long and the int cast keeps only its low 32 bits; values written
        // through realmSet$wordsCount start as int, so they read back unchanged.
        return (int) row.getLong(columnInfo.wordsCountIndex);
    }

    public void realmSet$wordsCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.wordsCountIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$uid() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    public void realmSet$uid(String value) {
        realm.checkIfValid();
        // A null uid is stored as the column's null value, which works because initTable creates
        // the column nullable and validateTable requires it to stay nullable.
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public RealmSequence realmGet$sequence() {
        realm.checkIfValid();
        // An unset link reads as null; otherwise the stored row index is resolved to a
        // RealmSequence object of this same Realm.
        if (row.isNullLink(columnInfo.sequenceIndex)) {
            return null;
        }
        return realm.get(RealmSequence.class, row.getLink(columnInfo.sequenceIndex));
    }

    public void realmSet$sequence(RealmSequence value) {
        realm.checkIfValid();
        // Null only clears the link; the RealmSequence row it pointed to is left in place.
        if (value == null) {
            row.nullifyLink(columnInfo.sequenceIndex);
            return;
        }
        // Only a valid object managed by this same Realm instance can be linked, because the link
        // stores nothing but the target's row index, which has no meaning in another Realm.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.sequenceIndex, value.row.getIndex());
    }

    @SuppressWarnings("cast")
    public String realmGet$categoryImage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.categoryImageIndex);
    }

    public void realmSet$categoryImage(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.categoryImageIndex);
            return;
        }
        row.setString(columnInfo.categoryImageIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.nameIndex);
    }

    public void realmSet$name(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.nameIndex);
            return;
        }
        row.setString(columnInfo.nameIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$words() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.wordsIndex);
    }

    public void realmSet$words(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.wordsIndex);
            return;
        }
        row.setString(columnInfo.wordsIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$position() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.positionIndex);
    }

    public void realmSet$position(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.positionIndex, (long) value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // The table is built only when absent; an existing table is returned as found, without its
        // columns being checked, which is left to validateTable.
        if(!transaction.hasTable("class_RealmSequenceWordsPoolCategory")) {
            Table table = transaction.getTable("class_RealmSequenceWordsPoolCategory");
            // Integer columns are added non-nullable (false) and String columns nullable (true),
            // the same rules validateTable enforces for an existing file.
            table.addColumn(RealmFieldType.INTEGER, "wordsCount", false);
            table.addColumn(RealmFieldType.STRING, "uid", true);
            // A link column needs its target table to exist, so the RealmSequence table is created
            // first when it is missing.
            if (!transaction.hasTable("class_RealmSequence")) {
                RealmSequenceRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "sequence", transaction.getTable("class_RealmSequence"));
            table.addColumn(RealmFieldType.STRING, "categoryImage", true);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "words", true);
            table.addColumn(RealmFieldType.INTEGER, "position", false);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_RealmSequenceWordsPoolCategory");
    }

    public static RealmSequenceWordsPoolCategoryColumnInfo validateTable(ImplicitTransaction transaction) {
        // Each mismatch below raises RealmMigrationNeededException carrying the file path, so no
        // ColumnInfo is returned for a table of the wrong shape.
        if (!transaction.hasTable("class_RealmSequenceWordsPoolCategory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmSequenceWordsPoolCategory class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmSequenceWordsPoolCategory");
        // The count must be exactly 7, so an extra column in the file fails here just as a missing
        // one does; adding a field means changing this number, the loop bound below and initTable
        // together.
        if (table.getColumnCount() != 7) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 7 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Records the name and type of columns 0 to 6, so the checks below find each field by name
        // whatever its position in the file.
        for (long i = 0; i < 7; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are looked up by name here, before the per-field checks run; this object
        // is what validateTable returns.
        final RealmSequenceWordsPoolCategoryColumnInfo columnInfo = new RealmSequenceWordsPoolCategoryColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("wordsCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'wordsCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("wordsCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'wordsCount' in existing Realm file.");
        }
        // int fields must map to non-nullable columns; a nullable INTEGER column is rejected even
        // though its type matches.
        if (table.isColumnNullable(columnInfo.wordsCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'wordsCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'wordsCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        // String fields must be nullable columns, which the String setters rely on when they store
        // null.
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("sequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequence' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sequence") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequence' for field 'sequence'");
        }
        // Besides being an OBJECT column, sequence must link to a table whose schema matches the
        // current class_RealmSequence table.
        if (!transaction.hasTable("class_RealmSequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequence' for field 'sequence'");
        }
        Table table_2 = transaction.getTable("class_RealmSequence");
        if (!table.getLinkTarget(columnInfo.sequenceIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'sequence': '" + table.getLinkTarget(columnInfo.sequenceIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("categoryImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'categoryImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("categoryImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'categoryImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.categoryImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'categoryImage' is required. Either set @Required to field 'categoryImage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("words")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'words' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("words") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'words' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.wordsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'words' is required. Either set @Required to field 'words' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RealmSequenceWordsPoolCategory";
    }

    /**
     * Returns the same unmodifiable list instance on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static RealmSequenceWordsPoolCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row is created before any key is read, so an exception thrown partway (a null int
        // field or a JSONException) comes after the row already exists; keys absent from json
        // leave their columns at their initial values.
        RealmSequenceWordsPoolCategory obj = realm.createObject(RealmSequenceWordsPoolCategory.class);
        if (json.has("wordsCount")) {
            // Null is rejected only for the two int fields; the String fields and the sequence
            // link accept JSON null and store null.
            if (json.isNull("wordsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field wordsCount to null.");
            } else {
                ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$wordsCount((int) json.getInt("wordsCount"));
            }
        }
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$sequence(null);
            } else {
                // The nested JSON object becomes a RealmSequence through its own proxy; the update
                // flag is passed on only here, while this object itself is always created with
                // createObject.
                RealmSequence sequenceObj = RealmSequenceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sequence"), update);
                ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$sequence(sequenceObj);
            }
        }
        if (json.has("categoryImage")) {
            if (json.isNull("categoryImage")) {
                ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$categoryImage(null);
            } else {
                ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$categoryImage((String) json.getString("categoryImage"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("words")) {
            if (json.isNull("words")) {
                ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$words(null);
            } else {
                ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$words((String) json.getString("words"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
            } else {
                ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static RealmSequenceWordsPoolCategory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The reader must be positioned at the start of a JSON object; the row is created before
        // parsing, and keys are applied in whatever order they arrive.
        RealmSequenceWordsPoolCategory obj = realm.createObject(RealmSequenceWordsPoolCategory.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("wordsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception, so the reader is already
                    // past the value when the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field wordsCount to null.");
                } else {
                    ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$wordsCount((int) reader.nextInt());
                }
            } else if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$sequence(null);
                } else {
                    // The nested call reads the whole sequence object from the same reader, so the
                    // loop resumes at this object's next key.
                    RealmSequence sequenceObj = RealmSequenceRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$sequence(sequenceObj);
                }
            } else if (name.equals("categoryImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$categoryImage(null);
                } else {
                    ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$categoryImage((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("words")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$words(null);
                } else {
                    ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$words((String) reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
                } else {
                    ((RealmSequenceWordsPoolCategoryRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so that a caller reading an enclosing array or object can
        // continue from there.
        reader.endObject();
        return obj;
    }

    public static RealmSequenceWordsPoolCategory copyOrUpdate(Realm realm, RealmSequenceWordsPoolCategory object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread is refused; standalone objects, whose
        // realm is null, pass this check.
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same file path is returned unchanged;
        // anything else, standalone objects included, is copied into a new row, and the update
        // flag only travels on to copy.
        return (object.realm != null && object.realm.getPath().equals(realm.getPath())) ? object : copy(realm, object, update, cache);
    }

    public static RealmSequenceWordsPoolCategory copy(Realm realm, RealmSequenceWordsPoolCategory newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // The new row is put in the cache before the sequence link is followed, so if copying the
        // sequence reaches newObject again through the same cache, this row is reused instead of
        // another being created.
        RealmSequenceWordsPoolCategory realmObject = realm.createObject(RealmSequenceWordsPoolCategory.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmSequenceWordsPoolCategoryRealmProxyInterface) realmObject).realmSet$wordsCount(((RealmSequenceWordsPoolCategoryRealmProxyInterface) newObject).realmGet$wordsCount());
        ((RealmSequenceWordsPoolCategoryRealmProxyInterface) realmObject).realmSet$uid(((RealmSequenceWordsPoolCategoryRealmProxyInterface) newObject).realmGet$uid());

        RealmSequence sequenceObj = ((RealmSequenceWordsPoolCategoryRealmProxyInterface) newObject).realmGet$sequence();
        if (sequenceObj != null) {
            // A RealmSequence already copied in this call chain is reused, so two categories
            // pointing at the same sequence end up linked to one copied row.
            RealmSequence cachesequence = (RealmSequence) cache.get(sequenceObj);
            if (cachesequence != null) {
                ((RealmSequenceWordsPoolCategoryRealmProxyInterface) realmObject).realmSet$sequence(cachesequence);
            }
            else {
                ((RealmSequenceWordsPoolCategoryRealmProxyInterface) realmObject).realmSet$sequence(RealmSequenceRealmProxy.copyOrUpdate(realm, sequenceObj, update, cache));
            }
        }
        else {
            ((RealmSequenceWordsPoolCategoryRealmProxyInterface) realmObject).realmSet$sequence(null);
        }
        ((RealmSequenceWordsPoolCategoryRealmProxyInterface) realmObject).realmSet$categoryImage(((RealmSequenceWordsPoolCategoryRealmProxyInterface) newObject).realmGet$categoryImage());
        ((RealmSequenceWordsPoolCategoryRealmProxyInterface) realmObject).realmSet$name(((RealmSequenceWordsPoolCategoryRealmProxyInterface) newObject).realmGet$name());
        ((RealmSequenceWordsPoolCategoryRealmProxyInterface) realmObject).realmSet$words(((RealmSequenceWordsPoolCategoryRealmProxyInterface) newObject).realmGet$words());
        ((RealmSequenceWordsPoolCategoryRealmProxyInterface) realmObject).realmSet$position(((RealmSequenceWordsPoolCategoryRealmProxyInterface) newObject).realmGet$position());
        return realmObject;
    }

    public static RealmSequenceWordsPoolCategory createDetachedCopy(RealmSequenceWordsPoolCategory realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        RealmSequenceWordsPoolCategory standaloneObject;
        // Depth counts link hops from the first object copied. With maxDepth 0 the root is copied
        // at depth 0, but the sequence call runs at depth 1 and returns null, so the copy has no
        // sequence; a null realmObject also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower, so its links went at least as deep as
                // they can from here; it is returned without being filled again.
                return (RealmSequenceWordsPoolCategory)cachedObject.object;
            } else {
                // Seen before only at a deeper level, so the same instance is refilled from here
                // and its minDepth lowered, letting its sequence be copied with more depth to
                // spare. For example, with maxDepth 2, an object first reached at depth 2 lost its
                // sequence; reached again at depth 1, it is refilled and its sequence copied at
                // depth 2.
                standaloneObject = (RealmSequenceWordsPoolCategory)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new RealmSequenceWordsPoolCategory();
            // Recording the copy before filling its fields lets any path back to realmObject
            // during the sequence copy return this instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmSequenceWordsPoolCategoryRealmProxyInterface) standaloneObject).realmSet$wordsCount(((RealmSequenceWordsPoolCategoryRealmProxyInterface) realmObject).realmGet$wordsCount());
        ((RealmSequenceWordsPoolCategoryRealmProxyInterface) standaloneObject).realmSet$uid(((RealmSequenceWordsPoolCategoryRealmProxyInterface) realmObject).realmGet$uid());

        // Deep copy of sequence
        ((RealmSequenceWordsPoolCategoryRealmProxyInterface) standaloneObject).realmSet$sequence(RealmSequenceRealmProxy.createDetachedCopy(((RealmSequenceWordsPoolCategoryRealmProxyInterface) realmObject).realmGet$sequence(), currentDepth + 1, maxDepth, cache));
        ((RealmSequenceWordsPoolCategoryRealmProxyInterface) standaloneObject).realmSet$categoryImage(((RealmSequenceWordsPoolCategoryRealmProxyInterface) realmObject).realmGet$categoryImage());
        ((RealmSequenceWordsPoolCategoryRealmProxyInterface) standaloneObject).realmSet$name(((RealmSequenceWordsPoolCategoryRealmProxyInterface) realmObject).realmGet$name());
        ((RealmSequenceWordsPoolCategoryRealmProxyInterface) standaloneObject).realmSet$words(((RealmSequenceWordsPoolCategoryRealmProxyInterface) realmObject).realmGet$words());
        ((RealmSequenceWordsPoolCategoryRealmProxyInterface) standaloneObject).realmSet$position(((RealmSequenceWordsPoolCategoryRealmProxyInterface) realmObject).realmGet$position());
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object yields a fixed string, since the getters below would fail their
        // validity check.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmSequenceWordsPoolCategory = [");
        stringBuilder.append("{wordsCount:");
        stringBuilder.append(realmGet$wordsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        // The linked sequence is shown only as its class name, so printing never walks into the
        // RealmSequence's fields.
        stringBuilder.append(realmGet$sequence() != null ? "RealmSequence" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryImage:");
        stringBuilder.append(realmGet$categoryImage() != null ? realmGet$categoryImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{words:");
        stringBuilder.append(realmGet$words() != null ? realmGet$words() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal proxies always hash alike;
        // field values play no part, and editing a field leaves the hash unchanged.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Starts at 17 and multiplies by 31 before adding each part, so the same three values in a
        // different order give a different hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves: index 5 gives
        // 5, while 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, whose low 32 bits are
        // 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal, so a standalone
        // RealmSequenceWordsPoolCategory never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmSequenceWordsPoolCategoryRealmProxy aRealmSequenceWordsPoolCategory = (RealmSequenceWordsPoolCategoryRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmSequenceWordsPoolCategory.realm.getPath();
        // The comparison tolerates null: two null paths count as equal, while a null and a
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmSequenceWordsPoolCategory.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, same table and same row index means both proxies refer to one stored object,
        // whatever their field values.
        if (row.getIndex() != aRealmSequenceWordsPoolCategory.row.getIndex()) return false;

        return true;
    }

}
