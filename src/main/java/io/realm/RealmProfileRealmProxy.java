/*
 * Binds the RealmProfile model to one row of the class_RealmProfile table. Each
 * realmGet$/realmSet$ accessor reads or writes one column of that row, using the column indexes
 * that validateTable resolves into a RealmProfileColumnInfo. Static helpers create the table,
 * check an existing file against the expected eight columns, and build managed objects from JSON
 * objects or JSON streams. Other helpers copy standalone objects into a Realm and make
 * depth-limited standalone copies of managed ones. Nested RealmSequenceProfile, RealmTraining and
 * RealmSequence values are handled by calling the matching static helpers of their own proxy
 * classes. The copy helpers share a cache map, so an object already met is reused rather than
 * copied again.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmProfile;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceProfile;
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
 * The realm and row fields used throughout come from the RealmProfile hierarchy, not from this
 * class. The static helpers reach the accessors by casting a RealmProfile to
 * RealmProfileRealmProxyInterface, so both the model and this proxy answer to the same
 * realmGet$/realmSet$ names.
 */
public class RealmProfileRealmProxy extends RealmProfile
        implements RealmObjectProxy, RealmProfileRealmProxyInterface {
    /**
     * Field names listed in the same order in which initTable adds the columns. getFieldNames
     * hands out this one shared list, and the unmodifiable wrapper stops callers from changing it
     * for everyone else.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("hiddenFromResults");
        fieldNames.add("uid");
        fieldNames.add("sequencesProfiles");
        fieldNames.add("profileDescription");
        fieldNames.add("training");
        fieldNames.add("title");
        fieldNames.add("sequences");
        fieldNames.add("timestamp");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indexes for this table, resolved once by validateTable. Every accessor looks up its
     * column through these numbers rather than by name, so they must match the table the row
     * belongs to.
     */
    private final RealmProfileColumnInfo columnInfo;
    /**
     * Wrappers over the row's two link lists, built lazily. Each getter creates its wrapper on the
     * first call and returns the same instance after that. The setters never reassign these
     * fields; they rewrite the row's link list in place.
     */
    private RealmList<RealmSequenceProfile> sequencesProfilesRealmList;
    private RealmList<RealmSequence> sequencesRealmList;

    /**
     * The ColumnInfo passed in must really be a RealmProfileColumnInfo, or the cast throws a
     * ClassCastException when the proxy is built.
     */
    RealmProfileRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmProfileColumnInfo) columnInfo;
    }

    /**
     * Reads the non-nullable boolean column. Like every accessor here, it calls checkIfValid
     * first, so an unusable Realm is reported before the row is touched.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$hiddenFromResults() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.hiddenFromResultsIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$hiddenFromResults(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.hiddenFromResultsIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$uid() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    /**
     * A null cannot go through setString, so it is written with setNull instead. The column is
     * created NULLABLE in initTable, and validateTable insists that it stays nullable, which keeps
     * this branch legal. profileDescription and title follow the same pattern.
     */
    @SuppressWarnings("cast")
    public void realmSet$uid(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, (String) value);
    }

    /**
     * Only the first call reads the link list from the row. Two calls on the same proxy return the
     * identical RealmList object.
     */
    @SuppressWarnings("cast")
    public RealmList<RealmSequenceProfile> realmGet$sequencesProfiles() {
        realm.checkIfValid();
        // use the cached value if available
        if (sequencesProfilesRealmList != null) {
            return sequencesProfilesRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.sequencesProfilesIndex);
            sequencesProfilesRealmList = new RealmList<RealmSequenceProfile>(RealmSequenceProfile.class, linkView, realm);
            return sequencesProfilesRealmList;
        }
    }

    /**
     * Replaces the whole link list. It is cleared first, then the row index of each element is
     * appended in iteration order. Passing null or an empty list therefore leaves the profile with
     * no sequence profiles.
     */
    @SuppressWarnings("cast")
    public void realmSet$sequencesProfiles(RealmList<RealmSequenceProfile> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.sequencesProfilesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            // A link stores only a row index in the target table, so only valid managed objects of
            // this same Realm can be linked. Because the list was already cleared, an element
            // rejected here leaves linked only the elements that came before it.
            if (!linkedObject.isValid())
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            if (linkedObject.realm != realm)
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            // Nothing checks for duplicates, so the same object given twice is appended twice and
            // both entries point at one row.
            links.add(linkedObject.row.getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$profileDescription() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.profileDescriptionIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$profileDescription(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.profileDescriptionIndex);
            return;
        }
        row.setString(columnInfo.profileDescriptionIndex, (String) value);
    }

    public RealmTraining realmGet$training() {
        realm.checkIfValid();
        // A null link gives a null result instead of a proxy. Otherwise realm.get builds a
        // RealmTraining bound to the linked row of the target table.
        if (row.isNullLink(columnInfo.trainingIndex)) {
            return null;
        }
        return (RealmTraining) realm.get(RealmTraining.class, row.getLink(columnInfo.trainingIndex));
    }

    /**
     * Setting null clears the link. A non-null value must be a valid managed object of this same
     * Realm, because only its row index is stored in the link column.
     */
    public void realmSet$training(RealmTraining value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.trainingIndex);
            return;
        }
        if (!value.isValid())
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        if (value.realm != this.realm)
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        row.setLink(columnInfo.trainingIndex, value.row.getIndex());
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.titleIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$title(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.titleIndex);
            return;
        }
        row.setString(columnInfo.titleIndex, (String) value);
    }

    /**
     * Uses the same cache-on-first-call pattern as realmGet$sequencesProfiles, here over the
     * sequences column.
     */
    @SuppressWarnings("cast")
    public RealmList<RealmSequence> realmGet$sequences() {
        realm.checkIfValid();
        // use the cached value if available
        if (sequencesRealmList != null) {
            return sequencesRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.sequencesIndex);
            sequencesRealmList = new RealmList<RealmSequence>(RealmSequence.class, linkView, realm);
            return sequencesRealmList;
        }
    }

    /**
     * Uses the same clear-then-append replacement and the same element checks as
     * realmSet$sequencesProfiles. If an element is rejected, only the earlier ones stay linked.
     */
    @SuppressWarnings("cast")
    public void realmSet$sequences(RealmList<RealmSequence> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.sequencesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            if (!linkedObject.isValid())
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            if (linkedObject.realm != realm)
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * timestamp is stored in a non-nullable INTEGER column, so neither accessor has a null path.
     */
    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.timestampIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$timestamp(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.timestampIndex, (long) value);
    }

    /**
     * Creates the table only when it is absent, adding the columns in FIELD_NAMES order. An
     * existing table is returned as it is, without any check of its columns; checking them is
     * validateTable's job.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmProfile")) {
            Table table = transaction.getTable("class_RealmProfile");
            table.addColumn(RealmFieldType.BOOLEAN, "hiddenFromResults", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "uid", Table.NULLABLE);
            // A link column needs its target table to exist when the column is added. So each
            // linked class's table is created first by its own proxy if it is missing.
            if (!transaction.hasTable("class_RealmSequenceProfile")) {
                RealmSequenceProfileRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "sequencesProfiles", transaction.getTable("class_RealmSequenceProfile"));
            table.addColumn(RealmFieldType.STRING, "profileDescription", Table.NULLABLE);
            if (!transaction.hasTable("class_RealmTraining")) {
                RealmTrainingRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "training", transaction.getTable("class_RealmTraining"));
            table.addColumn(RealmFieldType.STRING, "title", Table.NULLABLE);
            if (!transaction.hasTable("class_RealmSequence")) {
                RealmSequenceRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "sequences", transaction.getTable("class_RealmSequence"));
            table.addColumn(RealmFieldType.INTEGER, "timestamp", Table.NOT_NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_RealmProfile");
    }

    /**
     * Checks an existing file before use and returns the resolved column indexes. Any mismatch
     * throws RealmMigrationNeededException with the file path. The checks run in a fixed order:
     * the column count first, then for each field its presence, type and nullability, and for link
     * fields the target table and its schema.
     */
    public static RealmProfileColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmProfile")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmProfile class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmProfile");
        // Exactly eight columns are required. A table with one extra column fails here even if all
        // eight expected columns are present, for example with "expected 8 but was 9".
        if (table.getColumnCount() != 8) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 8 but was " + table.getColumnCount());
        }
        // Maps each column name to its type for the per-field lookups below. The loop reads
        // columns 0 to 7, which the count check above guarantees exist.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < 8; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because the nullability and link-target checks below
        // query the table through its indexes.
        final RealmProfileColumnInfo columnInfo = new RealmProfileColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("hiddenFromResults")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'hiddenFromResults' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("hiddenFromResults") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'hiddenFromResults' in existing Realm file.");
        }
        // The primitive fields hiddenFromResults and timestamp need non-nullable columns. The
        // String fields need nullable ones, and each check throws in the opposite case.
        if (table.isColumnNullable(columnInfo.hiddenFromResultsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'hiddenFromResults' does support null values in the existing Realm file. Use corresponding boxed type for field 'hiddenFromResults' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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

        if (!columnTypes.containsKey("sequencesProfiles")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequencesProfiles'");
        }
        if (columnTypes.get("sequencesProfiles") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequenceProfile' for field 'sequencesProfiles'");
        }
        // The target table must exist and must match by schema. Comparing the column's actual link
        // target with class_RealmSequenceProfile catches a list column that points at some other
        // table. training and sequences are checked the same way.
        if (!transaction.hasTable("class_RealmSequenceProfile")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequenceProfile' for field 'sequencesProfiles'");
        }
        Table table_1 = transaction.getTable("class_RealmSequenceProfile");
        if (!table.getLinkTarget(columnInfo.sequencesProfilesIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'sequencesProfiles': '" + table.getLinkTarget(columnInfo.sequencesProfilesIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }

        if (!columnTypes.containsKey("profileDescription")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'profileDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("profileDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'profileDescription' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.profileDescriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'profileDescription' is required. Either set @Required to field 'profileDescription' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }

        if (!columnTypes.containsKey("training")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'training' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("training") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmTraining' for field 'training'");
        }
        if (!transaction.hasTable("class_RealmTraining")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmTraining' for field 'training'");
        }
        Table table_2 = transaction.getTable("class_RealmTraining");
        if (!table.getLinkTarget(columnInfo.trainingIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'training': '" + table.getLinkTarget(columnInfo.trainingIndex).getName() + "' expected - was '" + table_2.getName() + "'");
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

        if (!columnTypes.containsKey("sequences")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequences'");
        }
        if (columnTypes.get("sequences") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequence' for field 'sequences'");
        }
        if (!transaction.hasTable("class_RealmSequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequence' for field 'sequences'");
        }
        Table table_4 = transaction.getTable("class_RealmSequence");
        if (!table.getLinkTarget(columnInfo.sequencesIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'sequences': '" + table.getLinkTarget(columnInfo.sequencesIndex).getName() + "' expected - was '" + table_4.getName() + "'");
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

        return columnInfo;
    }

    public static java.lang.String getTableName() {
        return "class_RealmProfile";
    }

    /**
     * Returns the shared unmodifiable list; any attempt to change it throws
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row through realm.createObject, then sets only the keys present in
     * json. Absent keys keep the new row's default values. The update flag is not used for this
     * object itself; it is only passed on to the nested helpers.
     */
    @SuppressWarnings("cast")
    public static RealmProfile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final RealmProfile obj = realm.createObject(RealmProfile.class);
        if (json.has("hiddenFromResults")) {
            // A JSON null for a primitive field is rejected with IllegalArgumentException. A JSON
            // null for a String or link field is written as null.
            if (json.isNull("hiddenFromResults")) {
                throw new IllegalArgumentException("Trying to set non-nullable field hiddenFromResults to null.");
            } else {
                ((RealmProfileRealmProxyInterface) obj).realmSet$hiddenFromResults((boolean) json.getBoolean("hiddenFromResults"));
            }
        }
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmProfileRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmProfileRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        if (json.has("sequencesProfiles")) {
            // A null clears the list through the setter. An array replaces the list: the list is
            // emptied, then each element is created by the RealmSequenceProfile helper and
            // appended in array order. For example, an array of two objects yields two new linked
            // rows.
            if (json.isNull("sequencesProfiles")) {
                ((RealmProfileRealmProxyInterface) obj).realmSet$sequencesProfiles(null);
            } else {
                ((RealmProfileRealmProxyInterface) obj).realmGet$sequencesProfiles().clear();
                JSONArray array = json.getJSONArray("sequencesProfiles");
                for (int i = 0; i < array.length(); i++) {
                    RealmSequenceProfile item = RealmSequenceProfileRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmProfileRealmProxyInterface) obj).realmGet$sequencesProfiles().add(item);
                }
            }
        }
        if (json.has("profileDescription")) {
            if (json.isNull("profileDescription")) {
                ((RealmProfileRealmProxyInterface) obj).realmSet$profileDescription(null);
            } else {
                ((RealmProfileRealmProxyInterface) obj).realmSet$profileDescription((String) json.getString("profileDescription"));
            }
        }
        if (json.has("training")) {
            if (json.isNull("training")) {
                ((RealmProfileRealmProxyInterface) obj).realmSet$training(null);
            } else {
                // The nested JSON object becomes a managed RealmTraining in this same Realm before
                // it is linked. That is what lets it pass the membership check in
                // realmSet$training.
                RealmTraining trainingObj = RealmTrainingRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("training"), update);
                ((RealmProfileRealmProxyInterface) obj).realmSet$training(trainingObj);
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((RealmProfileRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((RealmProfileRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("sequences")) {
            if (json.isNull("sequences")) {
                ((RealmProfileRealmProxyInterface) obj).realmSet$sequences(null);
            } else {
                ((RealmProfileRealmProxyInterface) obj).realmGet$sequences().clear();
                JSONArray array = json.getJSONArray("sequences");
                for (int i = 0; i < array.length(); i++) {
                    RealmSequence item = RealmSequenceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmProfileRealmProxyInterface) obj).realmGet$sequences().add(item);
                }
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
            } else {
                ((RealmProfileRealmProxyInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        return obj;
    }

    /**
     * Streaming variant that reads one JSON object token by token and dispatches on each key, so
     * keys may come in any order. A repeated plain key is applied again and the last value wins. A
     * repeated list key appends to what the earlier one added, since the list branches here do not
     * clear first.
     */
    @SuppressWarnings("cast")
    public static RealmProfile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final RealmProfile obj = realm.createObject(RealmProfile.class);
        // The reader must be positioned at the start of an object. beginObject and endObject
        // bracket the loop, so the reader ends just past this object, which is what a caller
        // parsing an array element or a nested object needs.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("hiddenFromResults")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field hiddenFromResults to null.");
                } else {
                    ((RealmProfileRealmProxyInterface) obj).realmSet$hiddenFromResults((boolean) reader.nextBoolean());
                }
            } else if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmProfileRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmProfileRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("sequencesProfiles")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmProfileRealmProxyInterface) obj).realmSet$sequencesProfiles(null);
                } else {
                    // Each array element is parsed by the nested proxy's stream helper, which
                    // consumes that element's whole object. hasNext then sees either the next
                    // element or the end of the array.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmSequenceProfile item = RealmSequenceProfileRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmProfileRealmProxyInterface) obj).realmGet$sequencesProfiles().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("profileDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmProfileRealmProxyInterface) obj).realmSet$profileDescription(null);
                } else {
                    ((RealmProfileRealmProxyInterface) obj).realmSet$profileDescription((String) reader.nextString());
                }
            } else if (name.equals("training")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmProfileRealmProxyInterface) obj).realmSet$training(null);
                } else {
                    RealmTraining trainingObj = RealmTrainingRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmProfileRealmProxyInterface) obj).realmSet$training(trainingObj);
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmProfileRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((RealmProfileRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("sequences")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmProfileRealmProxyInterface) obj).realmSet$sequences(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmSequence item = RealmSequenceRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmProfileRealmProxyInterface) obj).realmGet$sequences().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
                } else {
                    ((RealmProfileRealmProxyInterface) obj).realmSet$timestamp((long) reader.nextLong());
                }
            } else {
                // Unknown keys are skipped whole, nested values included, so extra fields in the
                // JSON do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object unchanged when it already belongs to a Realm with the same path. Objects
     * from a Realm on another thread are refused. Anything else, such as a standalone object whose
     * realm is null, is copied into a new row.
     */
    public static RealmProfile copyOrUpdate(Realm realm, RealmProfile object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and fills it field by field from newObject. The pair is put into the cache
     * before any link is followed, so later lookups, here or in nested copy calls handed the same
     * map, can find this copy.
     */
    public static RealmProfile copy(Realm realm, RealmProfile newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        RealmProfile realmObject = realm.createObject(RealmProfile.class);
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmProfileRealmProxyInterface) realmObject).realmSet$hiddenFromResults(((RealmProfileRealmProxyInterface) newObject).realmGet$hiddenFromResults());
        ((RealmProfileRealmProxyInterface) realmObject).realmSet$uid(((RealmProfileRealmProxyInterface) newObject).realmGet$uid());

        RealmList<RealmSequenceProfile> sequencesProfilesList = ((RealmProfileRealmProxyInterface) newObject).realmGet$sequencesProfiles();
        if (sequencesProfilesList != null) {
            RealmList<RealmSequenceProfile> sequencesProfilesRealmList = ((RealmProfileRealmProxyInterface) realmObject).realmGet$sequencesProfiles();
            for (int i = 0; i < sequencesProfilesList.size(); i++) {
                RealmSequenceProfile sequencesProfilesItem = sequencesProfilesList.get(i);
                // An item found in the cache is linked as the row already made for it, rather than
                // copied again. Any other item goes through its own proxy's copyOrUpdate with the
                // same cache and update flag.
                RealmSequenceProfile cachesequencesProfiles = (RealmSequenceProfile) cache.get(sequencesProfilesItem);
                if (cachesequencesProfiles != null) {
                    sequencesProfilesRealmList.add(cachesequencesProfiles);
                } else {
                    sequencesProfilesRealmList.add(RealmSequenceProfileRealmProxy.copyOrUpdate(realm, sequencesProfilesList.get(i), update, cache));
                }
            }
        }
        ((RealmProfileRealmProxyInterface) realmObject).realmSet$profileDescription(((RealmProfileRealmProxyInterface) newObject).realmGet$profileDescription());

        // training follows the same cache-first rule. A null source link is written as null
        // explicitly on the new row.
        RealmTraining trainingObj = ((RealmProfileRealmProxyInterface) newObject).realmGet$training();
        if (trainingObj != null) {
            RealmTraining cachetraining = (RealmTraining) cache.get(trainingObj);
            if (cachetraining != null) {
                ((RealmProfileRealmProxyInterface) realmObject).realmSet$training(cachetraining);
            } else {
                ((RealmProfileRealmProxyInterface) realmObject).realmSet$training(RealmTrainingRealmProxy.copyOrUpdate(realm, trainingObj, update, cache));
            }
        } else {
            ((RealmProfileRealmProxyInterface) realmObject).realmSet$training(null);
        }
        ((RealmProfileRealmProxyInterface) realmObject).realmSet$title(((RealmProfileRealmProxyInterface) newObject).realmGet$title());

        RealmList<RealmSequence> sequencesList = ((RealmProfileRealmProxyInterface) newObject).realmGet$sequences();
        if (sequencesList != null) {
            RealmList<RealmSequence> sequencesRealmList = ((RealmProfileRealmProxyInterface) realmObject).realmGet$sequences();
            for (int i = 0; i < sequencesList.size(); i++) {
                RealmSequence sequencesItem = sequencesList.get(i);
                RealmSequence cachesequences = (RealmSequence) cache.get(sequencesItem);
                if (cachesequences != null) {
                    sequencesRealmList.add(cachesequences);
                } else {
                    sequencesRealmList.add(RealmSequenceRealmProxy.copyOrUpdate(realm, sequencesList.get(i), update, cache));
                }
            }
        }
        ((RealmProfileRealmProxyInterface) realmObject).realmSet$timestamp(((RealmProfileRealmProxyInterface) newObject).realmGet$timestamp());
        return realmObject;
    }

    /**
     * Makes an unmanaged RealmProfile that holds the row's values. Depth counts the links followed
     * from the starting object. A null object, or a depth beyond maxDepth, returns null. At
     * maxDepth itself both lists are set to null. For example, maxDepth 0 gives the scalar fields
     * with null lists, while maxDepth 1 also copies the list items at depth 1.
     */
    public static RealmProfile createDetachedCopy(RealmProfile realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        RealmProfile standaloneObject;
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<RealmObject> cachedObject = cache.get(realmObject);
            // The cache maps each source object to its copy and to the shallowest depth at which
            // it was seen. If the object is met again at the same or a greater depth, the existing
            // copy is returned. If it is met shallower, the same copy is refilled with the larger
            // remaining budget. For example, an object first seen at depth 2 and then at depth 1
            // is rewritten from depth 1.
            if (cachedObject != null) {
                // Reuse cached object or recreate it because it was encountered at a lower depth.
                if (currentDepth >= cachedObject.minDepth) {
                    return (RealmProfile) cachedObject.object;
                } else {
                    standaloneObject = (RealmProfile) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                // The copy is registered before its links are followed. A path that leads back to
                // this row at a greater depth then returns this copy instead of recursing again.
                standaloneObject = new RealmProfile();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
            }
            ((RealmProfileRealmProxyInterface) standaloneObject).realmSet$hiddenFromResults(((RealmProfileRealmProxyInterface) realmObject).realmGet$hiddenFromResults());
            ((RealmProfileRealmProxyInterface) standaloneObject).realmSet$uid(((RealmProfileRealmProxyInterface) realmObject).realmGet$uid());

            // Deep copy of sequencesProfiles
            if (currentDepth == maxDepth) {
                ((RealmProfileRealmProxyInterface) standaloneObject).realmSet$sequencesProfiles(null);
            } else {
                RealmList<RealmSequenceProfile> managedsequencesProfilesList = ((RealmProfileRealmProxyInterface) realmObject).realmGet$sequencesProfiles();
                // A fresh standalone list is attached before it is filled. Each item is copied one
                // level deeper with the shared cache, so items met elsewhere reuse their copies.
                RealmList<RealmSequenceProfile> standalonesequencesProfilesList = new RealmList<RealmSequenceProfile>();
                ((RealmProfileRealmProxyInterface) standaloneObject).realmSet$sequencesProfiles(standalonesequencesProfilesList);
                int nextDepth = currentDepth + 1;
                int size = managedsequencesProfilesList.size();
                for (int i = 0 ; i < size ; i++) {
                    RealmSequenceProfile item = RealmSequenceProfileRealmProxy.createDetachedCopy(managedsequencesProfilesList.get(i), nextDepth, maxDepth, cache);
                    standalonesequencesProfilesList.add(item);
                }
            }
            ((RealmProfileRealmProxyInterface) standaloneObject).realmSet$profileDescription(((RealmProfileRealmProxyInterface) realmObject).realmGet$profileDescription());

            // Deep copy of training
            ((RealmProfileRealmProxyInterface) standaloneObject).realmSet$training(RealmTrainingRealmProxy.createDetachedCopy(((RealmProfileRealmProxyInterface) realmObject).realmGet$training(), currentDepth + 1, maxDepth, cache));
            ((RealmProfileRealmProxyInterface) standaloneObject).realmSet$title(((RealmProfileRealmProxyInterface) realmObject).realmGet$title());

            // Deep copy of sequences
            if (currentDepth == maxDepth) {
                ((RealmProfileRealmProxyInterface) standaloneObject).realmSet$sequences(null);
            } else {
                RealmList<RealmSequence> managedsequencesList = ((RealmProfileRealmProxyInterface) realmObject).realmGet$sequences();
                RealmList<RealmSequence> standalonesequencesList = new RealmList<RealmSequence>();
                ((RealmProfileRealmProxyInterface) standaloneObject).realmSet$sequences(standalonesequencesList);
                int nextDepth = currentDepth + 1;
                int size = managedsequencesList.size();
                for (int i = 0 ; i < size ; i++) {
                    RealmSequence item = RealmSequenceRealmProxy.createDetachedCopy(managedsequencesList.get(i), nextDepth, maxDepth, cache);
                    standalonesequencesList.add(item);
                }
            }
            ((RealmProfileRealmProxyInterface) standaloneObject).realmSet$timestamp(((RealmProfileRealmProxyInterface) realmObject).realmGet$timestamp());
        } else {
            standaloneObject = null;
        }
        return standaloneObject;
    }

    /**
     * List fields are reported only by their size and training only as present or null, so
     * printing never walks into linked objects. For example, two sequences print as
     * RealmList<RealmSequence>[2].
     */
    @Override
    public String toString() {
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmProfile = [");
        stringBuilder.append("{hiddenFromResults:");
        stringBuilder.append(realmGet$hiddenFromResults());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequencesProfiles:");
        stringBuilder.append("RealmList<RealmSequenceProfile>[").append(realmGet$sequencesProfiles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileDescription:");
        stringBuilder.append(realmGet$profileDescription() != null ? realmGet$profileDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{training:");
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
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Combines the Realm path, the table name and the row index, so the hash follows the row's
        // identity, not its field values, in line with equals. The last term folds the high 32
        // bits of rowIndex into the low ones; for row index 5 it adds 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("all")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another RealmProfileRealmProxy can be equal. The exact class comparison rules out
        // subclasses and standalone RealmProfile instances.
        if (o == null || getClass() != o.getClass()) return false;

        RealmProfileRealmProxy aRealmProfile = (RealmProfileRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmProfile.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmProfile.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies are equal when they share a Realm path, a table and a row index, whatever
        // their field contents.
        if (row.getIndex() != aRealmProfile.row.getIndex()) return false;

        return true;
    }


    /**
     * Holds the resolved index of each of the eight columns. The fields are final, so an instance
     * describes one table layout, and a different layout needs a new instance.
     */
    static final class RealmProfileColumnInfo extends ColumnInfo
    {
        public final long hiddenFromResultsIndex;
        public final long uidIndex;
        public final long sequencesProfilesIndex;
        public final long profileDescriptionIndex;
        public final long trainingIndex;
        public final long titleIndex;
        public final long sequencesIndex;
        public final long timestampIndex;

        /**
         * Resolves each index through getValidColumnIndex from ColumnInfo and records the
         * name-to-index pairs. setIndicesMap then hands the finished map to ColumnInfo.
         */
        RealmProfileColumnInfo(String path, Table table)
        {
            // The initial capacity of 8 matches the number of fields recorded below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.hiddenFromResultsIndex = getValidColumnIndex(path, table, "RealmProfile", "hiddenFromResults");
            indicesMap.put("hiddenFromResults", Long.valueOf(this.hiddenFromResultsIndex));
            this.uidIndex = getValidColumnIndex(path, table, "RealmProfile", "uid");
            indicesMap.put("uid", Long.valueOf(this.uidIndex));
            this.sequencesProfilesIndex = getValidColumnIndex(path, table, "RealmProfile", "sequencesProfiles");
            indicesMap.put("sequencesProfiles", Long.valueOf(this.sequencesProfilesIndex));
            this.profileDescriptionIndex = getValidColumnIndex(path, table, "RealmProfile", "profileDescription");
            indicesMap.put("profileDescription", Long.valueOf(this.profileDescriptionIndex));
            this.trainingIndex = getValidColumnIndex(path, table, "RealmProfile", "training");
            indicesMap.put("training", Long.valueOf(this.trainingIndex));
            this.titleIndex = getValidColumnIndex(path, table, "RealmProfile", "title");
            indicesMap.put("title", Long.valueOf(this.titleIndex));
            this.sequencesIndex = getValidColumnIndex(path, table, "RealmProfile", "sequences");
            indicesMap.put("sequences", Long.valueOf(this.sequencesIndex));
            this.timestampIndex = getValidColumnIndex(path, table, "RealmProfile", "timestamp");
            indicesMap.put("timestamp", Long.valueOf(this.timestampIndex));

            setIndicesMap(indicesMap);
        }
    }
}
