/*
 * Maps one sequence-notion record onto a row of the Realm table "class_RealmSequenceNotion", which
 * holds two single links (to a sequence row and a notion row), a list of links to card rows and
 * three non-nullable integer columns. initTable creates that table, and the tables it links to,
 * when they are missing; validateTable checks an existing file's table and returns the column
 * indices that the proxy constructor stores and every accessor reads. The getters and setters read
 * and write the underlying row directly, each after calling realm.checkIfValid(). Static helpers
 * build managed objects from a JSONObject or a JsonReader, copy standalone objects into a Realm
 * through a cache that keeps shared references shared, and make depth-limited detached copies.
 * Equality and hashing use the Realm path, the table name and the row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmCard;
import com.cylelix.lom.data.model.realm.RealmNotion;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceNotion;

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

public class RealmSequenceNotionRealmProxy extends RealmSequenceNotion
    implements RealmObjectProxy, RealmSequenceNotionRealmProxyInterface {

    /**
     * Resolves each of the six field names to its column index in a given table once, so the
     * accessors use the stored indices instead of looking columns up by name on every call.
     */
    static final class RealmSequenceNotionColumnInfo extends ColumnInfo {

        public final long sequenceIndex;
        public final long notionIndex;
        public final long positionIndex;
        public final long cardsIndex;
        public final long checkedCardsIndex;
        public final long cardsCountIndex;

        RealmSequenceNotionColumnInfo(String path, Table table) {
            // The map is sized for exactly the six fields below and is handed to the ColumnInfo
            // base by setIndicesMap once every index has been resolved.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.sequenceIndex = getValidColumnIndex(path, table, "RealmSequenceNotion", "sequence");
            indicesMap.put("sequence", this.sequenceIndex);
            this.notionIndex = getValidColumnIndex(path, table, "RealmSequenceNotion", "notion");
            indicesMap.put("notion", this.notionIndex);
            this.positionIndex = getValidColumnIndex(path, table, "RealmSequenceNotion", "position");
            indicesMap.put("position", this.positionIndex);
            this.cardsIndex = getValidColumnIndex(path, table, "RealmSequenceNotion", "cards");
            indicesMap.put("cards", this.cardsIndex);
            this.checkedCardsIndex = getValidColumnIndex(path, table, "RealmSequenceNotion", "checkedCards");
            indicesMap.put("checkedCards", this.checkedCardsIndex);
            this.cardsCountIndex = getValidColumnIndex(path, table, "RealmSequenceNotion", "cardsCount");
            indicesMap.put("cardsCount", this.cardsCountIndex);

            setIndicesMap(indicesMap);
        }

    }
    /**
     * Indices come from the ColumnInfo passed to the constructor, which is normally the one
     * returned by validateTable; every getter and setter reads its column number from here.
     */
    private final RealmSequenceNotionColumnInfo columnInfo;
    /**
     * Wrapper around the cards link list, created on the first realmGet$cards call and returned
     * again on later calls, so callers share one RealmList instance per proxy.
     */
    private RealmList<RealmCard> cardsRealmList;

    /**
     * Field names in the same order as the columns that initTable adds; the list is unmodifiable,
     * so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("sequence");
        fieldNames.add("notion");
        fieldNames.add("position");
        fieldNames.add("cards");
        fieldNames.add("checkedCards");
        fieldNames.add("cardsCount");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast throws ClassCastException if any ColumnInfo other than
     * RealmSequenceNotionColumnInfo is passed in.
     */
    RealmSequenceNotionRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmSequenceNotionColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public RealmSequence realmGet$sequence() {
        // Every accessor calls realm.checkIfValid() before touching row, so each read and write
        // goes through the same check.
        realm.checkIfValid();
        // An empty link yields null rather than an object for a row that does not exist.
        if (row.isNullLink(columnInfo.sequenceIndex)) {
            return null;
        }
        // The link holds only a row index; realm.get wraps the RealmSequence row at that index in
        // a managed object.
        return realm.get(RealmSequence.class, row.getLink(columnInfo.sequenceIndex));
    }

    public void realmSet$sequence(RealmSequence value) {
        realm.checkIfValid();
        // Null clears the link instead of throwing, so a sequence can be detached from this
        // record.
        if (value == null) {
            row.nullifyLink(columnInfo.sequenceIndex);
            return;
        }
        // Only objects that are valid and managed can be linked, since the row index of the value
        // is what gets stored.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Realms are compared by reference, so an object from another Realm instance is rejected
        // even when that instance has the same path, because its row index would point into a
        // different table.
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.sequenceIndex, value.row.getIndex());
    }

    /**
     * Mirrors the sequence getter: an empty link gives null, otherwise the linked RealmNotion row
     * is wrapped through realm.get.
     */
    @SuppressWarnings("cast")
    public RealmNotion realmGet$notion() {
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.notionIndex)) {
            return null;
        }
        return realm.get(RealmNotion.class, row.getLink(columnInfo.notionIndex));
    }

    /**
     * Mirrors the sequence setter: null clears the link, and a value must be a valid managed
     * object of this same Realm instance before its row index is stored.
     */
    public void realmSet$notion(RealmNotion value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.notionIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.notionIndex, value.row.getIndex());
    }

    public int realmGet$position() {
        realm.checkIfValid();
        // The column stores a long; the setter widens an int, so a value written through it comes
        // back unchanged after the cast.
        return (int) row.getLong(columnInfo.positionIndex);
    }

    public void realmSet$position(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.positionIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public RealmList<RealmCard> realmGet$cards() {
        realm.checkIfValid();
        // use the cached value if available
        if (cardsRealmList != null) {
            return cardsRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.cardsIndex);
            cardsRealmList = new RealmList<RealmCard>(RealmCard.class, linkView, realm);
            return cardsRealmList;
        }
    }

    public void realmSet$cards(RealmList<RealmCard> value) {
        realm.checkIfValid();
        // The existing links are cleared before anything is added, so passing null or an empty
        // list leaves the column empty.
        LinkView links = row.getLinkList(columnInfo.cardsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // The cast gives access to each element's realm and row fields, which the checks below and
        // links.add need.
        for (RealmObject linkedObject : (RealmList<? extends RealmObject>) value) {
            // The checks run while the links are being added, so if one element fails, the list
            // keeps only the elements before it and the exception propagates.
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != this.realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Like position, checkedCards is a non-nullable long column read back as an int.
     */
    public int realmGet$checkedCards() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.checkedCardsIndex);
    }

    public void realmSet$checkedCards(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.checkedCardsIndex, (long) value);
    }

    /**
     * cardsCount is a separate stored integer; nothing in this file updates it when the cards list
     * changes.
     */
    public int realmGet$cardsCount() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.cardsCountIndex);
    }

    public void realmSet$cardsCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.cardsCountIndex, (long) value);
    }

    /**
     * Creates the table only when it is absent; when it already exists, it is returned as it is
     * and its columns are not checked here.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if(!transaction.hasTable("class_RealmSequenceNotion")) {
            Table table = transaction.getTable("class_RealmSequenceNotion");
            // Each linked table is created before the link column that points at it, because
            // addColumnLink needs the target table.
            if (!transaction.hasTable("class_RealmSequence")) {
                RealmSequenceRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "sequence", transaction.getTable("class_RealmSequence"));
            if (!transaction.hasTable("class_RealmNotion")) {
                RealmNotionRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "notion", transaction.getTable("class_RealmNotion"));
            // Columns are added in the order of FIELD_NAMES, so a new table has sequence at index
            // 0 and cardsCount at index 5.
            table.addColumn(RealmFieldType.INTEGER, "position", false);
            if (!transaction.hasTable("class_RealmCard")) {
                RealmCardRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "cards", transaction.getTable("class_RealmCard"));
            table.addColumn(RealmFieldType.INTEGER, "checkedCards", false);
            table.addColumn(RealmFieldType.INTEGER, "cardsCount", false);
            table.setPrimaryKey("");
            return table;
        }
        // An existing table is not compared with the expected schema here; validateTable does
        // that.
        return transaction.getTable("class_RealmSequenceNotion");
    }

    /**
     * Checks an existing table against this class: exactly six columns, then for each field its
     * presence, type, link target and nullability; the first mismatch throws
     * RealmMigrationNeededException.
     */
    public static RealmSequenceNotionColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmSequenceNotion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmSequenceNotion class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmSequenceNotion");
        // The count is checked first, so a table with seven columns fails here before any
        // field-level message is produced.
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Only the first six columns are read, which the count check just above makes equal to all
        // of them.
        for (long i = 0; i < 6; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks, because getLinkTarget and
        // isColumnNullable below need the resolved indices.
        final RealmSequenceNotionColumnInfo columnInfo = new RealmSequenceNotionColumnInfo(transaction.getPath(), table);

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
        // A link column must point at a table with the same schema as the current
        // class_RealmSequence table, not merely at a table of some name.
        if (!table.getLinkTarget(columnInfo.sequenceIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                                                    "Invalid RealmObject for field 'sequence': '" + table.getLinkTarget(columnInfo.sequenceIndex).getName() +
                                                    "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("notion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'notion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("notion") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmNotion' for field 'notion'");
        }
        if (!transaction.hasTable("class_RealmNotion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmNotion' for field 'notion'");
        }
        Table table_2 = transaction.getTable("class_RealmNotion");
        if (!table.getLinkTarget(columnInfo.notionIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                                                    "Invalid RealmObject for field 'notion': '" + table.getLinkTarget(columnInfo.notionIndex).getName() +
                                                    "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        // position is a primitive int, so a nullable column in the file is refused rather than
        // letting null reach an int.
        if (table.isColumnNullable(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("cards")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cards'");
        }
        // cards must be a LIST column, the kind initTable creates for it.
        if (columnTypes.get("cards") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmCard' for field 'cards'");
        }
        if (!transaction.hasTable("class_RealmCard")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmCard' for field 'cards'");
        }
        Table table_3 = transaction.getTable("class_RealmCard");
        // The cards list must target a table with the same schema as class_RealmCard.
        if (!table.getLinkTarget(columnInfo.cardsIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                                                    "Invalid RealmList type for field 'cards': '" + table.getLinkTarget(columnInfo.cardsIndex).getName() +
                                                    "' expected - was '" + table_3.getName() + "'");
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
        if (!columnTypes.containsKey("cardsCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cardsCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cardsCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'cardsCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.cardsCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'cardsCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'cardsCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // The returned indices are what the proxy constructor expects, and every accessor depends
        // on them.
        return columnInfo;
    }

    /**
     * Same name that initTable and validateTable use, with the "class_" prefix.
     */
    public static String getTableName() {
        return "class_RealmSequenceNotion";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * A new row is always created first; update is passed only to the nested sequence, notion and
     * card calls. Keys that are missing leave the new row's default values, and an exception
     * thrown partway leaves the row already created.
     */
    @SuppressWarnings("cast")
    public static RealmSequenceNotion createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The object is created before any key is read, so each setter below writes straight to
        // its row.
        RealmSequenceNotion obj = realm.createObject(RealmSequenceNotion.class);
        if (json.has("sequence")) {
            // An explicit JSON null clears the link, while a missing key leaves the link
            // untouched.
            if (json.isNull("sequence")) {
                ((RealmSequenceNotionRealmProxyInterface) obj).realmSet$sequence(null);
            } else {
                // A nested object is built by the RealmSequence proxy's own JSON method and then
                // linked, so the whole tree is created in this Realm.
                RealmSequence sequenceObj = RealmSequenceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sequence"), update);
                ((RealmSequenceNotionRealmProxyInterface) obj).realmSet$sequence(sequenceObj);
            }
        }
        if (json.has("notion")) {
            if (json.isNull("notion")) {
                ((RealmSequenceNotionRealmProxyInterface) obj).realmSet$notion(null);
            } else {
                RealmNotion notionObj = RealmNotionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("notion"), update);
                ((RealmSequenceNotionRealmProxyInterface) obj).realmSet$notion(notionObj);
            }
        }
        // position cannot hold null, so an explicit null throws instead of silently writing 0.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
            } else {
                ((RealmSequenceNotionRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        // For a non-null array the list is cleared first, so its contents come only from this
        // JSON.
        if (json.has("cards")) {
            if (json.isNull("cards")) {
                ((RealmSequenceNotionRealmProxyInterface) obj).realmSet$cards(null);
            } else {
                ((RealmSequenceNotionRealmProxyInterface) obj).realmGet$cards().clear();
                // Elements are created and appended in array order; for example,
                // "cards":[{...},{...}] adds two new RealmCard rows and leaves the list size at 2.
                JSONArray array = json.getJSONArray("cards");
                for (int i = 0; i < array.length(); i++) {
                    RealmCard item = RealmCardRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmSequenceNotionRealmProxyInterface) obj).realmGet$cards().add(item);
                }
            }
        }
        // checkedCards and cardsCount follow the same rule as position: present and null throws,
        // absent leaves the default.
        if (json.has("checkedCards")) {
            if (json.isNull("checkedCards")) {
                throw new IllegalArgumentException("Trying to set non-nullable field checkedCards to null.");
            } else {
                ((RealmSequenceNotionRealmProxyInterface) obj).realmSet$checkedCards((int) json.getInt("checkedCards"));
            }
        }
        if (json.has("cardsCount")) {
            if (json.isNull("cardsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field cardsCount to null.");
            } else {
                ((RealmSequenceNotionRealmProxyInterface) obj).realmSet$cardsCount((int) json.getInt("cardsCount"));
            }
        }
        return obj;
    }

    /**
     * Reads exactly one JSON object from the reader into a new row; the object is created before
     * any token is read, so a failure partway leaves a row that is only partly filled.
     */
    @SuppressWarnings("cast")
    public static RealmSequenceNotion createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmSequenceNotion obj = realm.createObject(RealmSequenceNotion.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sequence")) {
                // The null token is consumed before the link is cleared, so the reader stays on
                // the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceNotionRealmProxyInterface) obj).realmSet$sequence(null);
                } else {
                    // The nested reader call consumes the whole sequence object, leaving the
                    // stream just after it.
                    RealmSequence sequenceObj = RealmSequenceRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmSequenceNotionRealmProxyInterface) obj).realmSet$sequence(sequenceObj);
                }
            } else if (name.equals("notion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceNotionRealmProxyInterface) obj).realmSet$notion(null);
                } else {
                    RealmNotion notionObj = RealmNotionRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmSequenceNotionRealmProxyInterface) obj).realmSet$notion(notionObj);
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader's position is
                    // consistent if the caller catches the exception.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
                } else {
                    ((RealmSequenceNotionRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("cards")) {
                // A null cards value clears the list through the setter; a non-null value is an
                // array read element by element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceNotionRealmProxyInterface) obj).realmSet$cards(null);
                } else {
                    // Elements are appended to the list as they are read, without clearing it
                    // first; on the new row created above, the list starts empty.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmCard item = RealmCardRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmSequenceNotionRealmProxyInterface) obj).realmGet$cards().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("checkedCards")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field checkedCards to null.");
                } else {
                    ((RealmSequenceNotionRealmProxyInterface) obj).realmSet$checkedCards((int) reader.nextInt());
                }
            } else if (name.equals("cardsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field cardsCount to null.");
                } else {
                    ((RealmSequenceNotionRealmProxyInterface) obj).realmSet$cardsCount((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so the loop
                // stays aligned on the next name.
                reader.skipValue();
            }
        }
        // endObject closes the object opened above, leaving the reader after it for the caller.
        reader.endObject();
        return obj;
    }

    /**
     * An object managed on another thread is refused; one already managed by a Realm at the same
     * path is returned as it is; anything else, including standalone objects whose realm is null,
     * is copied.
     */
    public static RealmSequenceNotion copyOrUpdate(Realm realm, RealmSequenceNotion object, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and fills it from newObject; cache maps objects already copied during this
     * copy to their managed counterparts, so an object reached twice is linked twice rather than
     * copied twice.
     */
    public static RealmSequenceNotion copy(Realm realm, RealmSequenceNotion newObject, boolean update, Map<RealmObject,RealmObjectProxy> cache) {
        RealmSequenceNotion realmObject = realm.createObject(RealmSequenceNotion.class);
        // The new object is put into the cache before any link is followed, so a later lookup of
        // newObject during this copy finds the managed row instead of making a second copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        RealmSequence sequenceObj = ((RealmSequenceNotionRealmProxyInterface) newObject).realmGet$sequence();
        if (sequenceObj != null) {
            // A linked sequence that is already in the cache reuses its managed copy; otherwise it
            // is copied or returned through the RealmSequence proxy's copyOrUpdate.
            RealmSequence cachesequence = (RealmSequence) cache.get(sequenceObj);
            if (cachesequence != null) {
                ((RealmSequenceNotionRealmProxyInterface) realmObject).realmSet$sequence(cachesequence);
            } else {
                ((RealmSequenceNotionRealmProxyInterface) realmObject).realmSet$sequence(RealmSequenceRealmProxy.copyOrUpdate(realm, sequenceObj, update, cache));
            }
        } else {
            ((RealmSequenceNotionRealmProxyInterface) realmObject).realmSet$sequence(null);
        }
        // The notion link is handled the same way as sequence: cached copy first, otherwise
        // copyOrUpdate, and a null link stays null.
        RealmNotion notionObj = ((RealmSequenceNotionRealmProxyInterface) newObject).realmGet$notion();
        if (notionObj != null) {
            RealmNotion cachenotion = (RealmNotion) cache.get(notionObj);
            if (cachenotion != null) {
                ((RealmSequenceNotionRealmProxyInterface) realmObject).realmSet$notion(cachenotion);
            } else {
                ((RealmSequenceNotionRealmProxyInterface) realmObject).realmSet$notion(RealmNotionRealmProxy.copyOrUpdate(realm, notionObj, update, cache));
            }
        } else {
            ((RealmSequenceNotionRealmProxyInterface) realmObject).realmSet$notion(null);
        }
        ((RealmSequenceNotionRealmProxyInterface) realmObject).realmSet$position(((RealmSequenceNotionRealmProxyInterface) newObject).realmGet$position());
        // A standalone object may have no cards list at all; then the new row's list stays empty.
        RealmList<RealmCard> cardsList = ((RealmSequenceNotionRealmProxyInterface) newObject).realmGet$cards();
        if (cardsList != null) {
            RealmList<RealmCard> cardsRealmList = ((RealmSequenceNotionRealmProxyInterface) realmObject).realmGet$cards();
            // Cards are appended in source order, each taken from the cache if it was already
            // copied, otherwise copied now.
            for (int i = 0; i < cardsList.size(); i++) {
                RealmCard cardsItem = cardsList.get(i);
                RealmCard cachecards = (RealmCard) cache.get(cardsItem);
                if (cachecards != null) {
                    cardsRealmList.add(cachecards);
                } else {
                    cardsRealmList.add(RealmCardRealmProxy.copyOrUpdate(realm, cardsList.get(i), update, cache));
                }
            }
        }
        ((RealmSequenceNotionRealmProxyInterface) realmObject).realmSet$checkedCards(((RealmSequenceNotionRealmProxyInterface) newObject).realmGet$checkedCards());
        ((RealmSequenceNotionRealmProxyInterface) realmObject).realmSet$cardsCount(((RealmSequenceNotionRealmProxyInterface) newObject).realmGet$cardsCount());
        // The returned object is the one that was stored in the cache for newObject.
        return realmObject;
    }

    /**
     * Builds a standalone object graph down to maxDepth levels; cache records each managed
     * object's standalone copy and the smallest depth at which it was filled, so shared objects
     * stay shared.
     */
    public static RealmSequenceNotion createDetachedCopy(RealmSequenceNotion realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Past the depth limit, or for a null link, null is returned, which becomes a null field
        // in the parent copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmSequenceNotion standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmSequenceNotion)cachedObject.object;
            }
            // An object first reached deeper is reached again higher up, so its copy is refilled
            // with more depth budget; for example, first filled at depth 3 with maxDepth 3 its
            // cards are null, and when refilled from depth 1 they are copied.
            standaloneObject = (RealmSequenceNotion)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new copy is cached before its links are followed, so a cycle that comes back to
            // this object returns this copy instead of recursing further.
            standaloneObject = new RealmSequenceNotion();
            cache.put(realmObject, new CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        // Deep copy of sequence
        ((RealmSequenceNotionRealmProxyInterface) standaloneObject).realmSet$sequence(RealmSequenceRealmProxy.createDetachedCopy(((RealmSequenceNotionRealmProxyInterface) realmObject).realmGet$sequence(), currentDepth+1, maxDepth, cache));
        // Deep copy of notion
        ((RealmSequenceNotionRealmProxyInterface) standaloneObject).realmSet$notion(RealmNotionRealmProxy.createDetachedCopy(((RealmSequenceNotionRealmProxyInterface) realmObject).realmGet$notion(), currentDepth+1, maxDepth, cache));
        ((RealmSequenceNotionRealmProxyInterface) standaloneObject).realmSet$position(((RealmSequenceNotionRealmProxyInterface) realmObject).realmGet$position());
        // Deep copy of cards
        if (currentDepth == maxDepth) {
            ((RealmSequenceNotionRealmProxyInterface) standaloneObject).realmSet$cards(null);
        } else {
            // Only reached when currentDepth is below maxDepth; at maxDepth itself the cards field
            // is set to null instead of holding an empty list.
            RealmList<RealmCard> managedcardsList = ((RealmSequenceNotionRealmProxyInterface) realmObject).realmGet$cards();
            // The standalone list is attached before it is filled, so the parent holds it even
            // while nested copies are still being made.
            RealmList<RealmCard> standalonecardsList = new RealmList<RealmCard>();
            ((RealmSequenceNotionRealmProxyInterface) standaloneObject).realmSet$cards(standalonecardsList);
            // Each card is copied one level deeper; for example, with currentDepth 0 and maxDepth
            // 1, cards are copied at depth 1, where their own lists become null.
            int nextDepth = currentDepth + 1;
            int size = managedcardsList.size();
            for (int i = 0; i < size; i++) {
                RealmCard item = RealmCardRealmProxy.createDetachedCopy(managedcardsList.get(i), nextDepth, maxDepth, cache);
                standalonecardsList.add(item);
            }
        }
        ((RealmSequenceNotionRealmProxyInterface) standaloneObject).realmSet$checkedCards(((RealmSequenceNotionRealmProxyInterface) realmObject).realmGet$checkedCards());
        ((RealmSequenceNotionRealmProxyInterface) standaloneObject).realmSet$cardsCount(((RealmSequenceNotionRealmProxyInterface) realmObject).realmGet$cardsCount());
        // The same instance is also held in the cache, so other paths to this object get it back.
        return standaloneObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object gives a fixed string instead of an exception from the
        // accessors.
        if (!isValid()) {
            return "Invalid object";
        }
        // Links appear only as their type name or null, and the list as its size, for example
        // "{sequence:RealmSequence},{notion:null},{position:2},{cards:RealmList<RealmCard>[3]}".
        StringBuilder stringBuilder = new StringBuilder("RealmSequenceNotion = [");
        stringBuilder.append("{sequence:");
        stringBuilder.append(realmGet$sequence() != null ? "RealmSequence" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notion:");
        stringBuilder.append(realmGet$notion() != null ? "RealmNotion" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cards:");
        stringBuilder.append("RealmList<RealmCard>[").append(realmGet$cards().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkedCards:");
        stringBuilder.append(realmGet$checkedCards());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardsCount:");
        stringBuilder.append(realmGet$cardsCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends only on where the row lives, meaning the Realm path, the table and the
        // row index, not on field values, matching equals below.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Classic 17/31 combination; null path or table name parts add 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded into an int by XORing its halves; for row index 5 this gives
        // 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; a standalone RealmSequenceNotion
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RealmSequenceNotionRealmProxy aRealmSequenceNotion = (RealmSequenceNotionRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmSequenceNotion.realm.getPath();
        // Paths are compared null-safely: two null paths match, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmSequenceNotion.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxy instances for the same row of the same table in the same file are equal even
        // though they are different objects.
        if (row.getIndex() != aRealmSequenceNotion.row.getIndex()) return false;

        return true;
    }

}
