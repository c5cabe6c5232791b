/*
 * Binds the RealmSequenceQuizAnswer model to a Realm table row. Each realmGet$/realmSet$ pair
 * reads or writes one column of the backing row, using column indices that validateTable resolves
 * by name and that the constructor receives. Static helpers create the table (initTable), check an
 * existing file against the expected four-column layout (validateTable), fill new managed objects
 * from JSON, copy standalone objects into a Realm, and build detached copies. The question field
 * is a link to a RealmSequenceQuizQuestion row, so every path that handles it hands off to
 * RealmSequenceQuizQuestionRealmProxy, passing along the same Realm, cache and flags.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer;
import com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion;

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

public class RealmSequenceQuizAnswerRealmProxy extends RealmSequenceQuizAnswer
    implements RealmObjectProxy, RealmSequenceQuizAnswerRealmProxyInterface {

    /**
     * Holds the column index of each of the four fields. Each index is looked up by field name in
     * the table, so the accessors keep working whatever order the columns have in the file.
     */
    static final class RealmSequenceQuizAnswerColumnInfo extends ColumnInfo {

        public final long uidIndex;
        public final long captionIndex;
        public final long positionIndex;
        public final long questionIndex;

        RealmSequenceQuizAnswerColumnInfo(String path, Table table) {
            // The same indices are also stored by field name and handed to setIndicesMap; the map
            // is sized for the four entries.
            HashMap<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.uidIndex = getValidColumnIndex(path, table, "RealmSequenceQuizAnswer", "uid");
            indicesMap.put("uid", this.uidIndex);

            this.captionIndex = getValidColumnIndex(path, table, "RealmSequenceQuizAnswer", "caption");
            indicesMap.put("caption", this.captionIndex);

            this.positionIndex = getValidColumnIndex(path, table, "RealmSequenceQuizAnswer", "position");
            indicesMap.put("position", this.positionIndex);

            this.questionIndex = getValidColumnIndex(path, table, "RealmSequenceQuizAnswer", "question");
            indicesMap.put("question", this.questionIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Every accessor takes its column index from here rather than from a fixed position.
     */
    private final RealmSequenceQuizAnswerColumnInfo columnInfo;

    /**
     * Field names in schema order, matching the column order that initTable creates. The list is
     * wrapped unmodifiable, so callers of getFieldNames cannot alter the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uid");
        fieldNames.add("caption");
        fieldNames.add("position");
        fieldNames.add("question");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    RealmSequenceQuizAnswerRealmProxy(ColumnInfo columnInfo) {
        // The argument is cast to RealmSequenceQuizAnswerColumnInfo, so passing any other
        // ColumnInfo subtype fails here with ClassCastException.
        this.columnInfo = (RealmSequenceQuizAnswerColumnInfo)columnInfo;
    }

    @SuppressWarnings("cast")
    public String realmGet$uid() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    public void realmSet$uid(String value) {
        realm.checkIfValid();
        // uid is a nullable column, so null is written with setNull rather than setString; the
        // caption setter follows the same pattern.
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$caption() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.captionIndex);
    }

    public void realmSet$caption(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.captionIndex);
            return;
        }
        row.setString(columnInfo.captionIndex, value);
    }

    public int realmGet$position() {
        realm.checkIfValid();
        // The column stores a long and the cast keeps only the low 32 bits. Because the setter
        // only ever writes an int, that value always reads back unchanged.
        return (int) row.getLong(columnInfo.positionIndex);
    }

    public void realmSet$position(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.positionIndex, value);
    }

    public RealmSequenceQuizQuestion realmGet$question() {
        realm.checkIfValid();
        // An empty link maps to null. Otherwise realm.get wraps the linked row index as a
        // RealmSequenceQuizQuestion of the same Realm.
        if (row.isNullLink(columnInfo.questionIndex)) {
            return null;
        }
        return realm.get(RealmSequenceQuizQuestion.class, row.getLink(columnInfo.questionIndex));
    }

    public void realmSet$question(RealmSequenceQuizQuestion value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.questionIndex);
            return;
        }
        // Only a managed object from this very Realm instance can be linked, because the link
        // stores just its row index, which means nothing in another Realm. The check compares
        // instances with !=, so two instances open on the same file still count as different.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.questionIndex, value.row.getIndex());
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // Builds the table only when it is absent. An existing table is returned untouched, with
        // no schema check; validateTable does that checking.
        if (!transaction.hasTable("class_RealmSequenceQuizAnswer")) {
            Table table = transaction.getTable("class_RealmSequenceQuizAnswer");
            // The boolean sets nullability: uid and caption accept null, while position does not.
            // This matches the setters and the checks in validateTable.
            table.addColumn(RealmFieldType.STRING, "uid", true);
            table.addColumn(RealmFieldType.STRING, "caption", true);
            table.addColumn(RealmFieldType.INTEGER, "position", false);
            // A link column needs its target table to exist first, so the question table is
            // created here when it is missing and left alone otherwise.
            if (!transaction.hasTable("class_RealmSequenceQuizQuestion")) {
                RealmSequenceQuizQuestionRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "question", transaction.getTable("class_RealmSequenceQuizQuestion"));
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_RealmSequenceQuizAnswer");
    }

    public static RealmSequenceQuizAnswerColumnInfo validateTable(ImplicitTransaction transaction) {
        // Every mismatch throws RealmMigrationNeededException carrying the file path, so the first
        // check that fails decides the message.
        if (!transaction.hasTable("class_RealmSequenceQuizAnswer")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmSequenceQuizAnswer class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmSequenceQuizAnswer");
        // The column count must be exactly 4. An extra column fails here even when all four
        // expected fields are correct.
        if (table.getColumnCount() != 4) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 4 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps the name of each of the four columns to its type, so presence and type are checked
        // below by name regardless of column order.
        for (long i = 0; i < 4; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because its indices are needed for the nullability
        // and link-target checks that follow.
        final RealmSequenceQuizAnswerColumnInfo columnInfo = new RealmSequenceQuizAnswerColumnInfo(transaction.getPath(), table);

        // Each field is checked in the same order: it must be present, have the right type, and
        // have the right nullability. uid and caption must be nullable, while position must not
        // be.
        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("caption")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'caption' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("caption") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'caption' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.captionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'caption' is required. Either set @Required to field 'caption' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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

        if (!columnTypes.containsKey("question")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'question' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("question") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequenceQuizQuestion' for field 'question'");
        }
        // For the link, the target table must exist and the link column's target must have the
        // same schema as that table.
        if (!transaction.hasTable("class_RealmSequenceQuizQuestion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequenceQuizQuestion' for field 'question'");
        }
        Table table_2 = transaction.getTable("class_RealmSequenceQuizQuestion");
        if (!table.getLinkTarget(columnInfo.questionIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'question': '" + table.getLinkTarget(columnInfo.questionIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_RealmSequenceQuizAnswer";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static RealmSequenceQuizAnswer createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A new row is always created, whatever the value of update; the flag is only passed on to
        // the nested question. Keys missing from json leave their columns at the new row's
        // defaults.
        RealmSequenceQuizAnswer obj = realm.createObject(RealmSequenceQuizAnswer.class);
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmSequenceQuizAnswerRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmSequenceQuizAnswerRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        if (json.has("caption")) {
            if (json.isNull("caption")) {
                ((RealmSequenceQuizAnswerRealmProxyInterface) obj).realmSet$caption(null);
            } else {
                ((RealmSequenceQuizAnswerRealmProxyInterface) obj).realmSet$caption((String) json.getString("caption"));
            }
        }
        // position is an int column, so an explicit JSON null is rejected. By that point the
        // object has already been created and uid and caption written.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
            } else {
                ((RealmSequenceQuizAnswerRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("question")) {
            if (json.isNull("question")) {
                ((RealmSequenceQuizAnswerRealmProxyInterface) obj).realmSet$question(null);
            } else {
                // A non-null question is handed to the question proxy with the same Realm and
                // update flag, and the object it returns is linked.
                RealmSequenceQuizQuestion questionObj = RealmSequenceQuizQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("question"), update);
                ((RealmSequenceQuizAnswerRealmProxyInterface) obj).realmSet$question(questionObj);
            }
        }
        return obj;
    }

    public static RealmSequenceQuizAnswer createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The reader must be positioned at the start of an object. beginObject consumes the
        // opening brace and endObject the closing one, so on return the reader sits just after
        // this object.
        RealmSequenceQuizAnswer obj = realm.createObject(RealmSequenceQuizAnswer.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null token must still be consumed with skipValue; otherwise the next
                    // nextName call would find the null instead of a name.
                    reader.skipValue();
                    ((RealmSequenceQuizAnswerRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmSequenceQuizAnswerRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("caption")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceQuizAnswerRealmProxyInterface) obj).realmSet$caption(null);
                } else {
                    ((RealmSequenceQuizAnswerRealmProxyInterface) obj).realmSet$caption((String) reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
                } else {
                    ((RealmSequenceQuizAnswerRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("question")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceQuizAnswerRealmProxyInterface) obj).realmSet$question(null);
                } else {
                    // The nested question is read from the same stream, which leaves the reader
                    // just past it and ready for the next name.
                    RealmSequenceQuizQuestion questionObj = RealmSequenceQuizQuestionRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmSequenceQuizAnswerRealmProxyInterface) obj).realmSet$question(questionObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    public static RealmSequenceQuizAnswer copyOrUpdate(Realm realm, RealmSequenceQuizAnswer object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        // An object owned by a Realm on another thread is refused, and one already owned by a
        // Realm at the same path is returned as is rather than copied. A standalone object, whose
        // realm is null, passes both checks and is copied.
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static RealmSequenceQuizAnswer copy(Realm realm, RealmSequenceQuizAnswer newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        RealmSequenceQuizAnswer realmObject = realm.createObject(RealmSequenceQuizAnswer.class);
        // The copy is registered in cache before the link is copied. Code that copies linked
        // objects and meets newObject again can then find this copy instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmSequenceQuizAnswerRealmProxyInterface) realmObject).realmSet$uid(((RealmSequenceQuizAnswerRealmProxyInterface) newObject).realmGet$uid());
        ((RealmSequenceQuizAnswerRealmProxyInterface) realmObject).realmSet$caption(((RealmSequenceQuizAnswerRealmProxyInterface) newObject).realmGet$caption());
        ((RealmSequenceQuizAnswerRealmProxyInterface) realmObject).realmSet$position(((RealmSequenceQuizAnswerRealmProxyInterface) newObject).realmGet$position());

        RealmSequenceQuizQuestion questionObj = ((RealmSequenceQuizAnswerRealmProxyInterface) newObject).realmGet$question();
        if (questionObj != null) {
            // A question already copied in this pass is linked again rather than copied a second
            // time.
            RealmSequenceQuizQuestion cachequestion = (RealmSequenceQuizQuestion) cache.get(questionObj);
            if (cachequestion != null) {
                ((RealmSequenceQuizAnswerRealmProxyInterface) realmObject).realmSet$question(cachequestion);
            }
            else {
                ((RealmSequenceQuizAnswerRealmProxyInterface) realmObject).realmSet$question(RealmSequenceQuizQuestionRealmProxy.copyOrUpdate(realm, questionObj, update, cache));
            }
        }
        else {
            ((RealmSequenceQuizAnswerRealmProxyInterface) realmObject).realmSet$question(null);
        }
        return realmObject;
    }

    /**
     * Builds a standalone RealmSequenceQuizAnswer holding the field values, following links only
     * down to maxDepth. Example: with maxDepth 1, the answer at depth 0 gets its question copied
     * at depth 1, and that question's own links, at depth 2, come back null.
     */
    public static RealmSequenceQuizAnswer createDetachedCopy(RealmSequenceQuizAnswer realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        RealmSequenceQuizAnswer standaloneObject;
        if ((currentDepth > maxDepth) || (realmObject == null)) {
            return null;
        }

        CacheData<RealmObject> cachedObject = (CacheData<RealmObject>) cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmSequenceQuizAnswer) cachedObject.object;
            } else {
                // This object was first met at a deeper level, so its links may have been cut
                // short. The same instance is refilled from this shallower depth, and minDepth is
                // lowered to match.
                standaloneObject = (RealmSequenceQuizAnswer) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new RealmSequenceQuizAnswer();
            // The entry is stored before the fields are filled, so a link chain that leads back to
            // this row reuses the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmSequenceQuizAnswerRealmProxyInterface) standaloneObject).realmSet$uid(((RealmSequenceQuizAnswerRealmProxyInterface) realmObject).realmGet$uid());
        ((RealmSequenceQuizAnswerRealmProxyInterface) standaloneObject).realmSet$caption(((RealmSequenceQuizAnswerRealmProxyInterface) realmObject).realmGet$caption());
        ((RealmSequenceQuizAnswerRealmProxyInterface) standaloneObject).realmSet$position(((RealmSequenceQuizAnswerRealmProxyInterface) realmObject).realmGet$position());

        // Deep copy of question
        ((RealmSequenceQuizAnswerRealmProxyInterface) standaloneObject).realmSet$question(RealmSequenceQuizQuestionRealmProxy.createDetachedCopy(((RealmSequenceQuizAnswerRealmProxyInterface) realmObject).realmGet$question(), currentDepth + 1, maxDepth, cache));
        return standaloneObject;
    }

    @Override
    public String toString() {
        // A proxy whose row is no longer valid prints a fixed text instead of reading any column.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmSequenceQuizAnswer = [");
        stringBuilder.append("{");
        stringBuilder.append("uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("caption:");
        stringBuilder.append(realmGet$caption() != null ? realmGet$caption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("question:");
        // question is shown only by its type name, so the linked object's fields are never read or
        // printed here.
        stringBuilder.append(realmGet$question() != null ? "RealmSequenceQuizQuestion" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Identity is built from the Realm path, table name and row index, not from field values;
        // equals compares the same three. Example with both names null and row index 5: result
        // goes 17, then 527, then 16337, then 31*16337+5 = 506452.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass must match exactly, a proxy never equals a plain
        // RealmSequenceQuizAnswer, even when both hold the same data.
        if (o == null || getClass() != o.getClass()) return false;

        RealmSequenceQuizAnswerRealmProxy aRealmSequenceQuizAnswer = (RealmSequenceQuizAnswerRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmSequenceQuizAnswer.realm.getPath();
        // Null-safe comparison, under which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmSequenceQuizAnswer.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (row.getIndex() != aRealmSequenceQuizAnswer.row.getIndex()) return false;

        return true;
    }

}
