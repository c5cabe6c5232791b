/*
 * Maps the RealmNotion model onto rows of the "class_RealmNotion" table, so every getter and
 * setter reads or writes a table cell through the inherited realm and row, never a Java field.
 * Static methods cover the table's life: initTable creates the columns and any linked tables, and
 * validateTable checks an existing file's schema and returns the column indices that the
 * constructor needs. Other static methods build managed objects from JSON (tree or stream), copy
 * object graphs into a Realm through a cache that keeps shared references shared, and make
 * unmanaged copies down to a depth limit. Equality and hashing use the Realm path, table name and
 * row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmNotion;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceNotion;
import com.cylelix.lom.data.model.realm.RealmTraining;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each accessor calls realm.checkIfValid() before touching the row, so every read and write is
 * checked against the Realm's state first. Link fields store row indices of other tables rather
 * than object references.
 */
public class RealmNotionRealmProxy extends RealmNotion
    implements RealmObjectProxy, RealmNotionRealmProxyInterface {

    /**
     * Resolves each field's column index by name once per table, so accessors index the row
     * directly instead of looking up a name on every call.
     */
    static final class RealmNotionColumnInfo extends ColumnInfo {

        public final long uidIndex;
        public final long cardsCountIndex;
        public final long trainingIndex;
        public final long titleIndex;
        public final long sequencesIndex;
        public final long checkedCardsIndex;
        public final long timestampIndex;
        public final long sequenceNotionsIndex;

        RealmNotionColumnInfo(String path, Table table) {
            // Capacity 8 matches the eight model fields registered below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.uidIndex = getValidColumnIndex(path, table, "RealmNotion", "uid");
            indicesMap.put("uid", this.uidIndex);
            this.cardsCountIndex = getValidColumnIndex(path, table, "RealmNotion", "cardsCount");
            indicesMap.put("cardsCount", this.cardsCountIndex);
            this.trainingIndex = getValidColumnIndex(path, table, "RealmNotion", "training");
            indicesMap.put("training", this.trainingIndex);
            this.titleIndex = getValidColumnIndex(path, table, "RealmNotion", "title");
            indicesMap.put("title", this.titleIndex);
            this.sequencesIndex = getValidColumnIndex(path, table, "RealmNotion", "sequences");
            indicesMap.put("sequences", this.sequencesIndex);
            this.checkedCardsIndex = getValidColumnIndex(path, table, "RealmNotion", "checkedCards");
            indicesMap.put("checkedCards", this.checkedCardsIndex);
            this.timestampIndex = getValidColumnIndex(path, table, "RealmNotion", "timestamp");
            indicesMap.put("timestamp", this.timestampIndex);
            this.sequenceNotionsIndex = getValidColumnIndex(path, table, "RealmNotion", "sequenceNotions");
            indicesMap.put("sequenceNotions", this.sequenceNotionsIndex);

            // Hands the same eight name-to-index pairs to the base class, where they can be looked
            // up by field name.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Shared column indices for this table. The constructor casts them, so any other ColumnInfo
     * subtype fails with ClassCastException.
     */
    private final RealmNotionColumnInfo columnInfo;
    /**
     * Created on the first read of sequences and reused after that, so repeated calls return the
     * same RealmList over the row's link list.
     */
    private RealmList<RealmSequence> sequencesRealmList;
    private RealmList<RealmSequenceNotion> sequenceNotionsRealmList;

    /**
     * Names are in the same order as the columns that initTable creates. Wrapping the list as
     * unmodifiable stops callers of getFieldNames from changing it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uid");
        fieldNames.add("cardsCount");
        fieldNames.add("training");
        fieldNames.add("title");
        fieldNames.add("sequences");
        fieldNames.add("checkedCards");
        fieldNames.add("timestamp");
        fieldNames.add("sequenceNotions");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The column info must describe the table this proxy's row lives in, for example the value
     * returned by validateTable. Otherwise the indices point at the wrong columns.
     */
    RealmNotionRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmNotionColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public String realmGet$uid() {
        realm.checkIfValid();
        // The column is created nullable, so an empty cell comes back as Java null.
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    public void realmSet$uid(String value) {
        realm.checkIfValid();
        // Null clears the cell rather than storing a string. This is allowed because initTable
        // creates uid as nullable and validateTable insists on that.
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$cardsCount() {
        realm.checkIfValid();
        // Values are stored as 64-bit integers. The narrowing cast keeps only the low 32 bits, so
        // a stored 2147483648 would read back as -2147483648.
        return (int) row.getLong(columnInfo.cardsCountIndex);
    }

    public void realmSet$cardsCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.cardsCountIndex, (long) value);
    }

    public RealmTraining realmGet$training() {
        realm.checkIfValid();
        // An empty link reads as null. Otherwise the stored target row index is wrapped in a
        // RealmTraining accessor through realm.get.
        if (row.isNullLink(columnInfo.trainingIndex)) {
            return null;
        }
        return realm.get(RealmTraining.class, row.getLink(columnInfo.trainingIndex));
    }

    public void realmSet$training(RealmTraining value) {
        realm.checkIfValid();
        // Null only clears the link. The RealmTraining row it pointed to stays in its table.
        if (value == null) {
            row.nullifyLink(columnInfo.trainingIndex);
            return;
        }
        // Only an object with a live row has an index to store. An unmanaged RealmTraining has to
        // be copied into the Realm first, for example with copyOrUpdate.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // The link holds a bare row index, which identifies the intended object only inside this
        // same Realm instance.
        if (value.realm != realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.trainingIndex, value.row.getIndex());
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.titleIndex);
    }

    public void realmSet$title(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.titleIndex);
            return;
        }
        row.setString(columnInfo.titleIndex, (String) value);
    }

    public RealmList<RealmSequence> realmGet$sequences() {
        realm.checkIfValid();
        // The LinkView is fetched and wrapped only once per proxy. Later calls return the cached
        // RealmList.
        if (sequencesRealmList != null) {
            return sequencesRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.sequencesIndex);
            sequencesRealmList = new RealmList<RealmSequence>(RealmSequence.class, linkView, realm);
            return sequencesRealmList;
        }
    }

    public void realmSet$sequences(RealmList<RealmSequence> value) {
        realm.checkIfValid();
        // Replaces the whole list. The links are cleared first, so null leaves an empty list
        // rather than a null column. If an element is rejected partway through, the elements
        // before it stay linked.
        LinkView links = row.getLinkList(columnInfo.sequencesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        RealmObject linkedObject = null;
        // Each element is checked the same way as the training setter checks its value. Duplicates
        // are kept as repeated links, in iteration order.
        for (RealmObject object : value) {
            linkedObject = (RealmObject) object;
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$checkedCards() {
        realm.checkIfValid();
        // Same 64-to-32-bit narrowing as cardsCount.
        return (int) row.getLong(columnInfo.checkedCardsIndex);
    }

    public void realmSet$checkedCards(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.checkedCardsIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        realm.checkIfValid();
        // Read and written as a full 64-bit value, with no narrowing.
        return (long) row.getLong(columnInfo.timestampIndex);
    }

    public void realmSet$timestamp(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.timestampIndex, (long) value);
    }

    public RealmList<RealmSequenceNotion> realmGet$sequenceNotions() {
        realm.checkIfValid();
        // Lazily wraps the sequenceNotions link list once and returns the cached RealmList
        // afterwards.
        if (sequenceNotionsRealmList != null) {
            return sequenceNotionsRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.sequenceNotionsIndex);
            sequenceNotionsRealmList = new RealmList<RealmSequenceNotion>(RealmSequenceNotion.class, linkView, realm);
            return sequenceNotionsRealmList;
        }
    }

    public void realmSet$sequenceNotions(RealmList<RealmSequenceNotion> value) {
        realm.checkIfValid();
        // Same replace-all rule as realmSet$sequences: the list is cleared, null leaves it empty,
        // and an element that fails a check stops the loop after the earlier elements have been
        // added.
        LinkView links = row.getLinkList(columnInfo.sequenceNotionsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        RealmObject linkedObject = null;
        for (RealmObject object : value) {
            linkedObject = (RealmObject) object;
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Creates the table only when it is absent. An existing table is returned untouched, and
     * validateTable checks it separately. Columns are added in FIELD_NAMES order, so a new table
     * gets indices 0 to 7 in that order.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmNotion")) {
            Table table = transaction.getTable("class_RealmNotion");
            // The third argument marks a column as nullable: true for the String columns, false
            // for the int and long columns, which cannot hold null in Java.
            table.addColumn(RealmFieldType.STRING, "uid", true);
            table.addColumn(RealmFieldType.INTEGER, "cardsCount", false);
            // addColumnLink needs the target Table, so each linked class's table is created before
            // the link column that points to it.
            if (!transaction.hasTable("class_RealmTraining")) {
                RealmTrainingRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "training", transaction.getTable("class_RealmTraining"));
            table.addColumn(RealmFieldType.STRING, "title", true);
            if (!transaction.hasTable("class_RealmSequence")) {
                RealmSequenceRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "sequences", transaction.getTable("class_RealmSequence"));
            table.addColumn(RealmFieldType.INTEGER, "checkedCards", false);
            table.addColumn(RealmFieldType.INTEGER, "timestamp", false);
            if (!transaction.hasTable("class_RealmSequenceNotion")) {
                RealmSequenceNotionRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "sequenceNotions", transaction.getTable("class_RealmSequenceNotion"));
            table.setPrimaryKey("");
            return table;
        }
        // Existing table: no columns are added or checked here.
        return transaction.getTable("class_RealmNotion");
    }

    /**
     * Checks in a fixed order: the table exists, it has exactly 8 columns, and then for each field
     * its presence, type and nullability. For links it also checks that the target table exists
     * and matches the expected schema. The first mismatch throws RealmMigrationNeededException
     * with the file path. On success it returns the indices the constructor needs.
     */
    public static RealmNotionColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmNotion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmNotion class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmNotion");
        // An exact count is required, so an extra column fails here just like a missing one.
        if (table.getColumnCount() != 8) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 8 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The hard-coded bound of 8 is safe only because the count check above has already passed.
        for (long i = 0; i < 8; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability and link-target checks need
        // column indices.
        final RealmNotionColumnInfo columnInfo = new RealmNotionColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        // A String column must be nullable to match a String field that is not marked @Required.
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("cardsCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cardsCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cardsCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'cardsCount' in existing Realm file.");
        }
        // Primitive int and long fields need non-nullable columns, because a null cell could not
        // be represented.
        if (table.isColumnNullable(columnInfo.cardsCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'cardsCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'cardsCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("training")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'training' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("training") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmTraining' for field 'training'");
        }
        // The link column's target must exist as its own table before its schema can be compared.
        if (!transaction.hasTable("class_RealmTraining")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmTraining' for field 'training'");
        }
        Table table_1 = transaction.getTable("class_RealmTraining");
        // Compares the link target's schema with the expected class table, not just its name.
        if (!table.getLinkTarget(columnInfo.trainingIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'training': '" + table.getLinkTarget(columnInfo.trainingIndex).getName() + "' expected - was '" + table_1.getName() + "'");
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
        // The list-link checks follow the same order as the single link: presence, LIST type, then
        // target table and schema.
        if (!columnTypes.containsKey("sequences")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequences'");
        }
        if (columnTypes.get("sequences") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequence' for field 'sequences'");
        }
        if (!transaction.hasTable("class_RealmSequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequence' for field 'sequences'");
        }
        Table table_2 = transaction.getTable("class_RealmSequence");
        if (!table.getLinkTarget(columnInfo.sequencesIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'sequences': '" + table.getLinkTarget(columnInfo.sequencesIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("checkedCards")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'checkedCards' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("checkedCards") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'checkedCards' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.checkedCardsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'checkedCards' does support null values in the existing Realm file. Use corresponding boxed type for field 'checkedCards' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        if (!columnTypes.containsKey("sequenceNotions")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequenceNotions'");
        }
        if (columnTypes.get("sequenceNotions") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequenceNotion' for field 'sequenceNotions'");
        }
        if (!transaction.hasTable("class_RealmSequenceNotion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequenceNotion' for field 'sequenceNotions'");
        }
        Table table_3 = transaction.getTable("class_RealmSequenceNotion");
        if (!table.getLinkTarget(columnInfo.sequenceNotionsIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'sequenceNotions': '" + table.getLinkTarget(columnInfo.sequenceNotionsIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }

        // The returned indices are the ones passed to the proxy constructor.
        return columnInfo;
    }

    /**
     * Realm class tables use the "class_" prefix on the model name, as in initTable.
     */
    public static String getTableName() {
        return "class_RealmNotion";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always starts by creating a new row with default values, then sets only the keys present in
     * json. The update flag is passed on unchanged to the nested proxies.
     */
    @SuppressWarnings("cast")
    public static RealmNotion createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmNotion obj = realm.createObject(RealmNotion.class);
        // Separates a missing key, which leaves the field as created, from an explicit JSON null,
        // which clears it.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmNotionRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmNotionRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        // An explicit null for an int field is rejected rather than stored as 0. getInt from
        // org.json also accepts numeric strings and truncates fractions, so 12.7 becomes 12.
        if (json.has("cardsCount")) {
            if (json.isNull("cardsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field cardsCount to null.");
            } else {
                ((RealmNotionRealmProxyInterface) obj).realmSet$cardsCount((int) json.getInt("cardsCount"));
            }
        }
        if (json.has("training")) {
            if (json.isNull("training")) {
                ((RealmNotionRealmProxyInterface) obj).realmSet$training(null);
            } else {
                // The nested JSON object becomes its own row through RealmTrainingRealmProxy,
                // which is then linked here.
                RealmTraining trainingObj = RealmTrainingRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("training"), update);
                ((RealmNotionRealmProxyInterface) obj).realmSet$training(trainingObj);
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((RealmNotionRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((RealmNotionRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("sequences")) {
            if (json.isNull("sequences")) {
                ((RealmNotionRealmProxyInterface) obj).realmSet$sequences(null);
            } else {
                ((RealmNotionRealmProxyInterface) obj).realmGet$sequences().clear();
                // The list is cleared first, then each array element becomes a RealmSequence row
                // appended in array order. An empty array leaves an empty list.
                JSONArray array = json.getJSONArray("sequences");
                // getJSONObject throws JSONException when an element is not an object, so the rest
                // of the array is not read.
                for (int i = 0; i < array.length(); i++) {
                    RealmSequence item = RealmSequenceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmNotionRealmProxyInterface) obj).realmGet$sequences().add(item);
                }
            }
        }
        if (json.has("checkedCards")) {
            if (json.isNull("checkedCards")) {
                throw new IllegalArgumentException("Trying to set non-nullable field checkedCards to null.");
            } else {
                ((RealmNotionRealmProxyInterface) obj).realmSet$checkedCards((int) json.getInt("checkedCards"));
            }
        }
        // getLong keeps the full 64-bit value, unlike the int fields above.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
            } else {
                ((RealmNotionRealmProxyInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("sequenceNotions")) {
            if (json.isNull("sequenceNotions")) {
                ((RealmNotionRealmProxyInterface) obj).realmSet$sequenceNotions(null);
            } else {
                ((RealmNotionRealmProxyInterface) obj).realmGet$sequenceNotions().clear();
                // Same clear-then-append handling as sequences, with each element built by
                // RealmSequenceNotionRealmProxy.
                JSONArray array = json.getJSONArray("sequenceNotions");
                for (int i = 0; i < array.length(); i++) {
                    RealmSequenceNotion item = RealmSequenceNotionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmNotionRealmProxyInterface) obj).realmGet$sequenceNotions().add(item);
                }
            }
        }
        // The new row holds defaults for every key that was missing from json.
        return obj;
    }

    /**
     * The reader must be positioned just before an object. Names may come in any order. A repeated
     * scalar name overwrites the earlier value, while a repeated list name appends, because list
     * branches here do not clear first.
     */
    public static RealmNotion createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmNotion obj = realm.createObject(RealmNotion.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                // peek decides before anything is read. A null token is consumed with skipValue so
                // the reader moves past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmNotionRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmNotionRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("cardsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception, so the reader is already
                    // past the value when the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field cardsCount to null.");
                } else {
                    ((RealmNotionRealmProxyInterface) obj).realmSet$cardsCount((int) reader.nextInt());
                }
            } else if (name.equals("training")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmNotionRealmProxyInterface) obj).realmSet$training(null);
                } else {
                    // The nested proxy reads the whole nested object from the same reader, leaving
                    // it at the next name of this object.
                    RealmTraining trainingObj = RealmTrainingRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmNotionRealmProxyInterface) obj).realmSet$training(trainingObj);
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmNotionRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((RealmNotionRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("sequences")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmNotionRealmProxyInterface) obj).realmSet$sequences(null);
                } else {
                    // The array is read in place. Each createUsingJsonStream call consumes exactly
                    // one element object.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmSequence item = RealmSequenceRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmNotionRealmProxyInterface) obj).realmGet$sequences().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("checkedCards")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field checkedCards to null.");
                } else {
                    ((RealmNotionRealmProxyInterface) obj).realmSet$checkedCards((int) reader.nextInt());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
                } else {
                    ((RealmNotionRealmProxyInterface) obj).realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("sequenceNotions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmNotionRealmProxyInterface) obj).realmSet$sequenceNotions(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmSequenceNotion item = RealmSequenceNotionRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmNotionRealmProxyInterface) obj).realmGet$sequenceNotions().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped with their whole value, nested arrays and objects
                // included, so extra JSON fields do not stop parsing.
                reader.skipValue();
            }
        }
        // Closes this object and leaves the reader just after it, which is what the recursive
        // calls above rely on.
        reader.endObject();
        return obj;
    }

    /**
     * Rejects objects owned by a Realm on another thread. Returns objects already managed in a
     * Realm with the same file path unchanged. Copies everything else field by field, whether it
     * is unmanaged or managed in a different file.
     */
    public static RealmNotion copyOrUpdate(Realm realm, RealmNotion object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Compares paths rather than instances, so an object from another instance of the same
        // file on this thread is returned as it is.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Copies every field into a new row. Links are resolved through the cache, which maps each
     * source object to its copy, so an object reached twice is copied once.
     */
    public static RealmNotion copy(Realm realm, RealmNotion newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        RealmNotion realmObject = realm.createObject(RealmNotion.class);
        // Registered before any link is followed, so a path that leads back to newObject reuses
        // this row instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmNotionRealmProxyInterface) realmObject).realmSet$uid(((RealmNotionRealmProxyInterface) newObject).realmGet$uid());
        ((RealmNotionRealmProxyInterface) realmObject).realmSet$cardsCount(((RealmNotionRealmProxyInterface) newObject).realmGet$cardsCount());
        // A cache hit reuses the row already made for that object. Otherwise copyOrUpdate copies
        // it, or returns it as is if it is already managed in this file.
        RealmTraining trainingObj = ((RealmNotionRealmProxyInterface) newObject).realmGet$training();
        if (trainingObj != null) {
            RealmTraining cachetraining = (RealmTraining) cache.get(trainingObj);
            if (cachetraining != null) {
                ((RealmNotionRealmProxyInterface) realmObject).realmSet$training(cachetraining);
            }
            else {
                ((RealmNotionRealmProxyInterface) realmObject).realmSet$training(RealmTrainingRealmProxy.copyOrUpdate(realm, trainingObj, update, cache));
            }
        }
        else {
            ((RealmNotionRealmProxyInterface) realmObject).realmSet$training(null);
        }
        ((RealmNotionRealmProxyInterface) realmObject).realmSet$title(((RealmNotionRealmProxyInterface) newObject).realmGet$title());
        // A null list on the source leaves the new row's list empty. Items are appended in source
        // order.
        RealmList<RealmSequence> sequencesList = ((RealmNotionRealmProxyInterface) newObject).realmGet$sequences();
        if (sequencesList != null) {
            RealmList<RealmSequence> sequencesRealmList = ((RealmNotionRealmProxyInterface) realmObject).realmGet$sequences();
            for (int i = 0; i < sequencesList.size(); i++) {
                RealmSequence sequencesItem = sequencesList.get(i);
                RealmSequence cachesequences = (RealmSequence) cache.get(sequencesItem);
                if (cachesequences != null) {
                    sequencesRealmList.add(cachesequences);
                }
                else {
                    // copyOrUpdate may return an already-managed item itself, so the new list can
                    // link to rows that existed before this copy.
                    sequencesRealmList.add(RealmSequenceRealmProxy.copyOrUpdate(realm, sequencesList.get(i), update, cache));
                }
            }
        }
        ((RealmNotionRealmProxyInterface) realmObject).realmSet$checkedCards(((RealmNotionRealmProxyInterface) newObject).realmGet$checkedCards());
        ((RealmNotionRealmProxyInterface) realmObject).realmSet$timestamp(((RealmNotionRealmProxyInterface) newObject).realmGet$timestamp());
        // Same cache-then-copy handling as sequences, for the sequenceNotions list.
        RealmList<RealmSequenceNotion> sequenceNotionsList = ((RealmNotionRealmProxyInterface) newObject).realmGet$sequenceNotions();
        if (sequenceNotionsList != null) {
            RealmList<RealmSequenceNotion> sequenceNotionsRealmList = ((RealmNotionRealmProxyInterface) realmObject).realmGet$sequenceNotions();
            for (int i = 0; i < sequenceNotionsList.size(); i++) {
                RealmSequenceNotion sequenceNotionsItem = sequenceNotionsList.get(i);
                RealmSequenceNotion cachesequenceNotions = (RealmSequenceNotion) cache.get(sequenceNotionsItem);
                if (cachesequenceNotions != null) {
                    sequenceNotionsRealmList.add(cachesequenceNotions);
                }
                else {
                    sequenceNotionsRealmList.add(RealmSequenceNotionRealmProxy.copyOrUpdate(realm, sequenceNotionsList.get(i), update, cache));
                }
            }
        }
        // The new row and every object reached from it are now managed in this Realm.
        return realmObject;
    }

    /**
     * Builds an unmanaged RealmNotion by copying scalars and following links down to maxDepth. The
     * cache maps each managed source to the shallowest depth seen and its copy. With maxDepth 1,
     * the notion at depth 0 gets depth-1 copies of training and of every list item, and those
     * copies get null lists and a null training.
     */
    public static RealmNotion createDetachedCopy(RealmNotion realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Null input, or a depth past the limit, gives null, so the caller's link becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmNotion standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmNotion)cachedObject.object;
            }
            // The cached copy is refilled when it is met again at a shallower depth, so more of
            // its graph gets copied. For example, an object first cached at depth 3 and met again
            // at depth 1 is refilled, and minDepth becomes 1. A later visit at depth 2 returns it
            // unchanged, since 2 >= 1.
            standaloneObject = (RealmNotion)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new RealmNotion();
            // Cached before its fields are filled, so a cycle back to this object returns the
            // partly filled copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmNotionRealmProxyInterface) standaloneObject).realmSet$uid(((RealmNotionRealmProxyInterface) realmObject).realmGet$uid());
        ((RealmNotionRealmProxyInterface) standaloneObject).realmSet$cardsCount(((RealmNotionRealmProxyInterface) realmObject).realmGet$cardsCount());

        // Deep copy of training
        ((RealmNotionRealmProxyInterface) standaloneObject).realmSet$training(RealmTrainingRealmProxy.createDetachedCopy(((RealmNotionRealmProxyInterface) realmObject).realmGet$training(), currentDepth + 1, maxDepth, cache));
        ((RealmNotionRealmProxyInterface) standaloneObject).realmSet$title(((RealmNotionRealmProxyInterface) realmObject).realmGet$title());

        // Deep copy of sequences
        if (currentDepth == maxDepth) {
            ((RealmNotionRealmProxyInterface) standaloneObject).realmSet$sequences(null);
        } else {
            // Below the limit, a new standalone list is filled item by item at depth + 1. At the
            // limit, the branch above sets the list to null rather than empty.
            RealmList<RealmSequence> managedsequencesList = ((RealmNotionRealmProxyInterface) realmObject).realmGet$sequences();
            RealmList<RealmSequence> standalonesequencesList = new RealmList<RealmSequence>();
            ((RealmNotionRealmProxyInterface) standaloneObject).realmSet$sequences(standalonesequencesList);
            int nextDepth = currentDepth + 1;
            int size = managedsequencesList.size();
            for (int i = 0; i < size; i++) {
                // The shared cache can return one copy for several positions, so the same source
                // item appears as the same unmanaged instance each time.
                RealmSequence item = RealmSequenceRealmProxy.createDetachedCopy(managedsequencesList.get(i), nextDepth, maxDepth, cache);
                standalonesequencesList.add(item);
            }
        }
        ((RealmNotionRealmProxyInterface) standaloneObject).realmSet$checkedCards(((RealmNotionRealmProxyInterface) realmObject).realmGet$checkedCards());
        ((RealmNotionRealmProxyInterface) standaloneObject).realmSet$timestamp(((RealmNotionRealmProxyInterface) realmObject).realmGet$timestamp());

        // Deep copy of sequenceNotions
        if (currentDepth == maxDepth) {
            ((RealmNotionRealmProxyInterface) standaloneObject).realmSet$sequenceNotions(null);
        } else {
            RealmList<RealmSequenceNotion> managedsequenceNotionsList = ((RealmNotionRealmProxyInterface) realmObject).realmGet$sequenceNotions();
            RealmList<RealmSequenceNotion> standalonesequenceNotionsList = new RealmList<RealmSequenceNotion>();
            ((RealmNotionRealmProxyInterface) standaloneObject).realmSet$sequenceNotions(standalonesequenceNotionsList);
            int nextDepth = currentDepth + 1;
            int size = managedsequenceNotionsList.size();
            for (int i = 0; i < size; i++) {
                // Same per-item copying as sequences, one level deeper.
                RealmSequenceNotion item = RealmSequenceNotionRealmProxy.createDetachedCopy(managedsequenceNotionsList.get(i), nextDepth, maxDepth, cache);
                standalonesequenceNotionsList.add(item);
            }
        }
        // Changes to this copy are not written back to the Realm.
        return standaloneObject;
    }

    @Override
    public String toString() {
        // Checked first so that a deleted row or closed Realm yields a fixed text instead of
        // reading through the accessors.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmNotion = [");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardsCount:");
        stringBuilder.append(realmGet$cardsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{training:");
        // Links show only the type name, and lists only their size, for example
        // "{sequences:RealmList<RealmSequence>[3]}", so the text never recurses into linked
        // objects.
        stringBuilder.append(realmGet$training() != null ? "RealmTraining" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequences:");
        stringBuilder.append("RealmList<RealmSequence>[").append(realmGet$sequences().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkedCards:");
        stringBuilder.append(realmGet$checkedCards());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequenceNotions:");
        stringBuilder.append("RealmList<RealmSequenceNotion>[").append(realmGet$sequenceNotions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same three values that equals compares, so proxies on the same row get the same
        // hash.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR-ing its high and low halves. For index 5 the
        // high half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an unmanaged RealmNotion never equals a proxy even
        // when their fields match.
        if (o == null || getClass() != o.getClass()) return false;

        RealmNotionRealmProxy aRealmNotion = (RealmNotionRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmNotion.realm.getPath();
        // Compares file paths, not Realm instances, so two proxies for the same row opened through
        // different instances of one file are equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmNotion.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after the path and table name have matched.
        if (row.getIndex() != aRealmNotion.row.getIndex()) return false;

        return true;
    }

}
