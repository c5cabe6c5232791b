/*
 * Maps RealmTrainingCategory objects onto rows of the class_RealmTrainingCategory table: every
 * realmGet$/realmSet$ accessor checks the owning Realm and then reads or writes one column through
 * indices resolved once in RealmTrainingCategoryColumnInfo. The static methods create the table,
 * check an existing one against the nine expected fields and return the column info, build rows
 * from a JSONObject or a JsonReader, copy objects into a Realm, and make unmanaged copies up to a
 * depth limit. Links to a parent, to child categories and to trainings store row indices, so their
 * targets must belong to the same Realm. The copy methods share an identity cache across their
 * recursion so that cycles end.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.model.realm.RealmTrainingCategory;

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
 * The accessors keep no values in Java fields; they go through the realm and row fields inherited
 * from the superclass. columnInfo is fixed at construction, and the two list fields cache
 * RealmList wrappers for this one proxy.
 */
public class RealmTrainingCategoryRealmProxy extends RealmTrainingCategory implements RealmObjectProxy, RealmTrainingCategoryRealmProxyInterface {

    /**
     * Looks up each of the nine column names in the table once, so accessors can use a stored long
     * instead of a lookup by name. The same indices are also registered by field name through
     * setIndicesMap.
     */
    static final class RealmTrainingCategoryColumnInfo extends ColumnInfo {

        public final long imageIndex;
        public final long uidIndex;
        public final long parentIndex;
        public final long childrenIndex;
        public final long colorThemeIndex;
        public final long trainingsIndex;
        public final long positionIndex;
        public final long titleIndex;
        public final long localizedTitleIndex;

        RealmTrainingCategoryColumnInfo(String path, Table table) {
            // Sized for the nine fields. Each index is kept in its own final field and is also put
            // in this map under the field's name.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.imageIndex = getValidColumnIndex(path, table, "RealmTrainingCategory", "image");
            indicesMap.put("image", this.imageIndex);
            this.uidIndex = getValidColumnIndex(path, table, "RealmTrainingCategory", "uid");
            indicesMap.put("uid", this.uidIndex);
            this.parentIndex = getValidColumnIndex(path, table, "RealmTrainingCategory", "parent");
            indicesMap.put("parent", this.parentIndex);
            this.childrenIndex = getValidColumnIndex(path, table, "RealmTrainingCategory", "children");
            indicesMap.put("children", this.childrenIndex);
            this.colorThemeIndex = getValidColumnIndex(path, table, "RealmTrainingCategory", "colorTheme");
            indicesMap.put("colorTheme", this.colorThemeIndex);
            this.trainingsIndex = getValidColumnIndex(path, table, "RealmTrainingCategory", "trainings");
            indicesMap.put("trainings", this.trainingsIndex);
            this.positionIndex = getValidColumnIndex(path, table, "RealmTrainingCategory", "position");
            indicesMap.put("position", this.positionIndex);
            this.titleIndex = getValidColumnIndex(path, table, "RealmTrainingCategory", "title");
            indicesMap.put("title", this.titleIndex);
            this.localizedTitleIndex = getValidColumnIndex(path, table, "RealmTrainingCategory", "localizedTitle");
            indicesMap.put("localizedTitle", this.localizedTitleIndex);

            // The map registered here holds the same nine name-to-index pairs as the fields above,
            // whatever order the columns have in the table.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once from the ColumnInfo given to the constructor. Every accessor reads its column index
     * from here.
     */
    private final RealmTrainingCategoryColumnInfo columnInfo;
    /**
     * Built on the first realmGet$trainings call and then reused by later calls on this proxy.
     */
    private RealmList<RealmTraining> trainingsRealmList;
    /**
     * Built on the first realmGet$children call and then reused by later calls on this proxy.
     */
    private RealmList<RealmTrainingCategory> childrenRealmList;
    /**
     * Names in the same order as the columns initTable adds. The list is wrapped as unmodifiable
     * so getFieldNames can hand out this one shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("image");
        fieldNames.add("uid");
        fieldNames.add("parent");
        fieldNames.add("children");
        fieldNames.add("colorTheme");
        fieldNames.add("trainings");
        fieldNames.add("position");
        fieldNames.add("title");
        fieldNames.add("localizedTitle");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The ColumnInfo passed in must be a RealmTrainingCategoryColumnInfo, such as the one
     * validateTable returns, or this cast throws ClassCastException.
     */
    RealmTrainingCategoryRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmTrainingCategoryColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public String realmGet$image() {
        // Every accessor in this class calls checkIfValid on the owning Realm before it touches
        // the row.
        this.realm.checkIfValid();
        return (java.lang.String) this.row.getString(columnInfo.imageIndex);
    }

    public void realmSet$image(String value) {
        this.realm.checkIfValid();
        // A null string is written as a null cell. The column allows this because initTable
        // creates every string column as nullable and validateTable requires it.
        if (value == null) {
            this.row.setNull(columnInfo.imageIndex);
            return;
        }
        this.row.setString(columnInfo.imageIndex, value);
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
            return;
        }
        this.row.setString(columnInfo.uidIndex, value);
    }

    public RealmTrainingCategory realmGet$parent() {
        this.realm.checkIfValid();
        // An empty link reads back as null. Otherwise the stored row index is turned into a
        // managed RealmTrainingCategory of this same Realm.
        if (this.row.isNullLink(columnInfo.parentIndex)) {
            return null;
        }
        return (RealmTrainingCategory) this.realm.get(RealmTrainingCategory.class, this.row.getLink(columnInfo.parentIndex));
    }

    public void realmSet$parent(RealmTrainingCategory value) {
        this.realm.checkIfValid();
        // A null value only clears the link. It does not delete the category that was linked.
        if (value == null) {
            this.row.nullifyLink(columnInfo.parentIndex);
            return;
        }
        // Only the target's row index is stored. That index is meaningful only in this Realm's
        // table, so the value must be a valid managed object.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Realm instances are compared by reference, so an object from another instance is
        // rejected even if that instance opened the same file.
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        this.row.setLink(columnInfo.parentIndex, value.row.getIndex());
    }

    public RealmList<RealmTrainingCategory> realmGet$children() {
        this.realm.checkIfValid();
        // use the cached value if available
        if (childrenRealmList != null) {
            return childrenRealmList;
        } else {
            LinkView linkView = this.row.getLinkList(columnInfo.childrenIndex);
            childrenRealmList = new RealmList<RealmTrainingCategory>(RealmTrainingCategory.class, linkView, this.realm);
            return childrenRealmList;
        }
    }

    public void realmSet$children(RealmList<RealmTrainingCategory> value) {
        this.realm.checkIfValid();
        // The existing links are cleared first, so passing null leaves the list empty rather than
        // unchanged.
        LinkView links = this.row.getLinkList(columnInfo.childrenIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Elements are checked one at a time as they are added. An invalid element, or one from
        // another Realm, throws after the earlier elements have already been linked.
        for (RealmObject linkedObject : value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != this.realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the row index is appended. Nothing here removes duplicates, so an object listed
            // twice is linked twice.
            links.add(linkedObject.row.getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$colorTheme() {
        this.realm.checkIfValid();
        return (java.lang.String) this.row.getString(columnInfo.colorThemeIndex);
    }

    public void realmSet$colorTheme(String value) {
        this.realm.checkIfValid();
        if (value == null) {
            this.row.setNull(columnInfo.colorThemeIndex);
            return;
        }
        this.row.setString(columnInfo.colorThemeIndex, value);
    }

    public RealmList<RealmTraining> realmGet$trainings() {
        this.realm.checkIfValid();
        // use the cached value if available
        if (trainingsRealmList != null) {
            return trainingsRealmList;
        } else {
            LinkView linkView = this.row.getLinkList(columnInfo.trainingsIndex);
            trainingsRealmList = new RealmList<RealmTraining>(RealmTraining.class, linkView, this.realm);
            return trainingsRealmList;
        }
    }

    /**
     * Follows the same clear-then-link rules as realmSet$children, with RealmTraining rows as the
     * targets.
     */
    public void realmSet$trainings(RealmList<RealmTraining> value) {
        this.realm.checkIfValid();
        LinkView links = this.row.getLinkList(columnInfo.trainingsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Each training must be valid and managed by this same Realm instance, for the same reason
        // as the children.
        for (RealmObject linkedObject : value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != this.realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$position() {
        this.realm.checkIfValid();
        // The column holds a 64-bit integer and the cast keeps the low 32 bits. For example, a
        // stored 4294967299 (2^32 + 3) reads back as 3.
        return (int) this.row.getLong(columnInfo.positionIndex);
    }

    public void realmSet$position(int value) {
        this.realm.checkIfValid();
        // The int widens to long without loss. There is no null branch here because position is
        // the one non-nullable column.
        this.row.setLong(columnInfo.positionIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        this.realm.checkIfValid();
        return (java.lang.String) this.row.getString(columnInfo.titleIndex);
    }

    public void realmSet$title(String value) {
        this.realm.checkIfValid();
        if (value == null) {
            this.row.setNull(columnInfo.titleIndex);
            return;
        }
        this.row.setString(columnInfo.titleIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$localizedTitle() {
        this.realm.checkIfValid();
        return (java.lang.String) this.row.getString(columnInfo.localizedTitleIndex);
    }

    public void realmSet$localizedTitle(String value) {
        this.realm.checkIfValid();
        if (value == null) {
            this.row.setNull(columnInfo.localizedTitleIndex);
            return;
        }
        this.row.setString(columnInfo.localizedTitleIndex, value);
    }

    public static Table initTable(ImplicitTransaction transaction) {
        // Builds the table only when it does not exist yet. An existing table is returned as is,
        // without checking its columns; validateTable does that check.
        if (!transaction.hasTable("class_RealmTrainingCategory")) {
            Table table = transaction.getTable("class_RealmTrainingCategory");
            // Columns are added in the same order as FIELD_NAMES. A link column needs its target
            // table to exist before addColumnLink can point at it.
            table.addColumn(RealmFieldType.STRING, "image", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "uid", Table.NULLABLE);
            if (!transaction.hasTable("class_RealmTrainingCategory")) {
                RealmTrainingCategoryRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "parent", transaction.getTable("class_RealmTrainingCategory"));
            if (!transaction.hasTable("class_RealmTrainingCategory")) {
                RealmTrainingCategoryRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "children", transaction.getTable("class_RealmTrainingCategory"));
            table.addColumn(RealmFieldType.STRING, "colorTheme", Table.NULLABLE);
            // The trainings list links to the RealmTraining table. If this transaction does not
            // have that table yet, RealmTrainingRealmProxy.initTable creates it first.
            if (!transaction.hasTable("class_RealmTraining")) {
                RealmTrainingRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "trainings", transaction.getTable("class_RealmTraining"));
            // position is added as NOT_NULLABLE to match the primitive int field. validateTable
            // later rejects a nullable position column.
            table.addColumn(RealmFieldType.INTEGER, "position", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "title", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "localizedTitle", Table.NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_RealmTrainingCategory");
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch between the stored table and the
     * nine expected fields. On success it returns the column info that the proxy constructor
     * needs.
     */
    public static RealmTrainingCategoryColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmTrainingCategory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmTrainingCategory class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmTrainingCategory");
        // Exactly nine columns are required, so an extra column fails here just as a missing one
        // does, for example a count of 10 or of 8.
        if (table.getColumnCount() != 9) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 9 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The loop bound of 9 can be fixed because the column count was checked just above.
        for (long i = 0; i < 9; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks because the nullability and
        // link-target checks below need its column indices.
        final RealmTrainingCategoryColumnInfo columnInfo = new RealmTrainingCategoryColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("image")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'image' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("image") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'image' in existing Realm file.");
        }
        // String fields must be nullable because realmSet$image and the other string setters write
        // null for a null value.
        if (!table.isColumnNullable(columnInfo.imageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'image' is required. Either set @Required to field 'image' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("parent")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'parent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("parent") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmTrainingCategory' for field 'parent'");
        }
        if (!transaction.hasTable("class_RealmTrainingCategory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmTrainingCategory' for field 'parent'");
        }
        Table table_2 = transaction.getTable("class_RealmTrainingCategory");
        // parent links a category to a category, so the target of the link column must have the
        // same schema as this class's table.
        if (!table.getLinkTarget(columnInfo.parentIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'parent': '" + table.getLinkTarget(columnInfo.parentIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        if (!columnTypes.containsKey("children")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'children'");
        }
        if (columnTypes.get("children") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmTrainingCategory' for field 'children'");
        }
        if (!transaction.hasTable("class_RealmTrainingCategory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmTrainingCategory' for field 'children'");
        }
        Table table_3 = transaction.getTable("class_RealmTrainingCategory");
        // children must also link back to a table with the RealmTrainingCategory schema.
        if (!table.getLinkTarget(columnInfo.childrenIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'children': '" + table.getLinkTarget(columnInfo.childrenIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("colorTheme")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'colorTheme' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("colorTheme") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'colorTheme' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.colorThemeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'colorTheme' is required. Either set @Required to field 'colorTheme' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("trainings")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'trainings'");
        }
        if (columnTypes.get("trainings") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmTraining' for field 'trainings'");
        }
        if (!transaction.hasTable("class_RealmTraining")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmTraining' for field 'trainings'");
        }
        Table table_4 = transaction.getTable("class_RealmTraining");
        // trainings must link to a table with the RealmTraining schema, looked up by its class_
        // table name.
        if (!table.getLinkTarget(columnInfo.trainingsIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'trainings': '" + table.getLinkTarget(columnInfo.trainingsIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        // The test is reversed here: an int field cannot hold null, so a nullable position column
        // is rejected.
        if (table.isColumnNullable(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        if (!columnTypes.containsKey("localizedTitle")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'localizedTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localizedTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'localizedTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.localizedTitleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'localizedTitle' is required. Either set @Required to field 'localizedTitle' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Reaching this point means all nine fields matched in name, type, nullability and link
        // target.
        return columnInfo;
    }

    /**
     * The same table name that initTable creates and that validateTable looks up.
     */
    public static String getTableName() {
        return "class_RealmTrainingCategory";
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot add or remove names.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row with realm.createObject. The update flag is not read here; it is
     * only handed on to the nested calls that build the parent, children and trainings. A key
     * missing from json leaves the field at its default, while an explicit JSON null writes null
     * or empties the list.
     */
    @SuppressWarnings("cast")
    public static RealmTrainingCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        RealmTrainingCategory obj = realm.createObject(RealmTrainingCategory.class);
        // has is checked before isNull because org.json's isNull also returns true for a missing
        // key. Without it, absent keys would overwrite fields with null.
        if (json.has("image")) {
            if (json.isNull("image")) {
                ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$image(null);
            } else {
                ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$image((String) json.getString("image"));
            }
        }
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        if (json.has("parent")) {
            if (json.isNull("parent")) {
                ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$parent(null);
            } else {
                // The nested parent object is built by this same method, so each JSON parent
                // always becomes a new row of its own.
                RealmTrainingCategory parentObj = RealmTrainingCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("parent"), update);
                ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$parent(parentObj);
            }
        }
        if (json.has("children")) {
            if (json.isNull("children")) {
                ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$children(null);
            } else {
                ((RealmTrainingCategoryRealmProxyInterface) obj).realmGet$children().clear();
                JSONArray array = json.getJSONArray("children");
                for (int i = 0; i < array.length(); i++) {
                    RealmTrainingCategory item = RealmTrainingCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmTrainingCategoryRealmProxyInterface) obj).realmGet$children().add(item);
                }
            }
        }
        if (json.has("colorTheme")) {
            if (json.isNull("colorTheme")) {
                ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$colorTheme(null);
            } else {
                ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$colorTheme((String) json.getString("colorTheme"));
            }
        }
        if (json.has("trainings")) {
            if (json.isNull("trainings")) {
                ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$trainings(null);
            } else {
                ((RealmTrainingCategoryRealmProxyInterface) obj).realmGet$trainings().clear();
                JSONArray array = json.getJSONArray("trainings");
                for (int i = 0; i < array.length(); i++) {
                    // Each training object is built by RealmTrainingRealmProxy with the same
                    // update flag.
                    RealmTraining item = RealmTrainingRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmTrainingCategoryRealmProxyInterface) obj).realmGet$trainings().add(item);
                }
            }
        }
        if (json.has("position")) {
            // An explicit null position throws IllegalArgumentException. By then the row has
            // already been created and the fields before position have been set.
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
            } else {
                ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("localizedTitle")) {
            if (json.isNull("localizedTitle")) {
                ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$localizedTitle(null);
            } else {
                ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$localizedTitle((String) json.getString("localizedTitle"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object, starting at the reader's current position, into a new row. Keys may
     * come in any order, and a key repeated in the input is applied again, so the last value wins.
     */
    @SuppressWarnings("cast")
    public static RealmTrainingCategory createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        RealmTrainingCategory obj = realm.createObject(RealmTrainingCategory.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("image")) {
                // A null token still has to be consumed with skipValue, or the next nextName call
                // would find a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$image(null);
                } else {
                    ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("parent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$parent(null);
                } else {
                    // The nested object is read from this same reader. The recursive call returns
                    // after the nested object's end, so this loop goes on with the next key.
                    RealmTrainingCategory parentObj = RealmTrainingCategoryRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$parent(parentObj);
                }
            } else if (name.equals("children")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$children(null);
                } else {
                    // Items are appended without clearing first, since the row was just created by
                    // this method.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmTrainingCategory item = RealmTrainingCategoryRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmTrainingCategoryRealmProxyInterface) obj).realmGet$children().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("colorTheme")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$colorTheme(null);
                } else {
                    ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$colorTheme((String) reader.nextString());
                }
            } else if (name.equals("trainings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$trainings(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each training object in the array is read from the same reader by
                        // RealmTrainingRealmProxy.
                        RealmTraining item = RealmTrainingRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmTrainingCategoryRealmProxyInterface) obj).realmGet$trainings().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before the exception, but the exception still ends
                    // reading while the reader is inside this object.
                    throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
                } else {
                    ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("localizedTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$localizedTitle(null);
                } else {
                    ((RealmTrainingCategoryRealmProxyInterface) obj).realmSet$localizedTitle((String) reader.nextString());
                }
            } else {
                // Any key other than the nine fields has its whole value skipped, including a
                // nested object or array, so the reader stays in step.
                reader.skipValue();
            }
        }
        // Closes the object opened by beginObject. Callers reading a parent or list item depend on
        // this to resume at their next token.
        reader.endObject();
        return obj;
    }

    /**
     * A source managed by a Realm on another thread is rejected. One already managed by a Realm
     * with the same path is returned unchanged. Anything else, including a standalone object whose
     * realm is null, is copied in as a new row.
     */
    public static RealmTrainingCategory copyOrUpdate(Realm realm, RealmTrainingCategory object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The comparison is by path, so an object from another instance of the same file on this
        // thread is returned as is, not copied.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies every field from newObject. Links are followed recursively
     * through copyOrUpdate, and cache maps each source object to its managed copy for the whole
     * run.
     */
    public static RealmTrainingCategory copy(Realm realm, RealmTrainingCategory newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        RealmTrainingCategory realmObject = realm.createObject(RealmTrainingCategory.class);
        // The new row is cached before any link is followed, so a cycle ends. Example: copying A,
        // whose child B has A as parent, caches A→A'; copying B caches B→B'; B's parent lookup
        // then finds A'.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmTrainingCategoryRealmProxyInterface) realmObject).realmSet$image(((RealmTrainingCategoryRealmProxyInterface) newObject).realmGet$image());
        ((RealmTrainingCategoryRealmProxyInterface) realmObject).realmSet$uid(((RealmTrainingCategoryRealmProxyInterface) newObject).realmGet$uid());

        RealmTrainingCategory parentObj = ((RealmTrainingCategoryRealmProxyInterface) newObject).realmGet$parent();
        if (parentObj != null) {
            // A parent already copied in this run is linked directly instead of being copied a
            // second time.
            RealmTrainingCategory cacheparent = (RealmTrainingCategory) cache.get(parentObj);
            if (cacheparent != null) {
                ((RealmTrainingCategoryRealmProxyInterface) realmObject).realmSet$parent(cacheparent);
            } else {
                ((RealmTrainingCategoryRealmProxyInterface) realmObject).realmSet$parent(RealmTrainingCategoryRealmProxy.copyOrUpdate(realm, parentObj, update, cache));
            }
        } else {
            ((RealmTrainingCategoryRealmProxyInterface) realmObject).realmSet$parent(null);
        }
        // The source list's items are added in order to the new row's list, which was just created
        // and starts empty.
        RealmList<RealmTrainingCategory> childrenList = ((RealmTrainingCategoryRealmProxyInterface) newObject).realmGet$children();
        if (childrenList != null) {
            RealmList<RealmTrainingCategory> childrenRealmList = ((RealmTrainingCategoryRealmProxyInterface) realmObject).realmGet$children();
            for (int i = 0; i < childrenList.size(); i++) {
                RealmTrainingCategory childrenItem = childrenList.get(i);
                // An item already copied in this run is reused. Otherwise copyOrUpdate either
                // returns an item already in this Realm unchanged or copies it.
                RealmTrainingCategory cachechildren = (RealmTrainingCategory) cache.get(childrenItem);
                if (cachechildren != null) {
                    childrenRealmList.add(cachechildren);
                } else {
                    childrenRealmList.add(RealmTrainingCategoryRealmProxy.copyOrUpdate(realm, childrenList.get(i), update, cache));
                }
            }
        }
        ((RealmTrainingCategoryRealmProxyInterface) realmObject).realmSet$colorTheme(((RealmTrainingCategoryRealmProxyInterface) newObject).realmGet$colorTheme());
        RealmList<RealmTraining> trainingsList = ((RealmTrainingCategoryRealmProxyInterface) newObject).realmGet$trainings();
        if (trainingsList != null) {
            // Same handling as children, with RealmTrainingRealmProxy doing the nested copies so
            // one cache covers both classes.
            RealmList<RealmTraining> trainingsRealmList = ((RealmTrainingCategoryRealmProxyInterface) realmObject).realmGet$trainings();
            for (int i = 0; i < trainingsList.size(); i++) {
                RealmTraining trainingsItem = trainingsList.get(i);
                RealmTraining cachetrainings = (RealmTraining) cache.get(trainingsItem);
                if (cachetrainings != null) {
                    trainingsRealmList.add(cachetrainings);
                } else {
                    trainingsRealmList.add(RealmTrainingRealmProxy.copyOrUpdate(realm, trainingsList.get(i), update, cache));
                }
            }
        }
        ((RealmTrainingCategoryRealmProxyInterface) realmObject).realmSet$position(((RealmTrainingCategoryRealmProxyInterface) newObject).realmGet$position());
        ((RealmTrainingCategoryRealmProxyInterface) realmObject).realmSet$title(((RealmTrainingCategoryRealmProxyInterface) newObject).realmGet$title());
        ((RealmTrainingCategoryRealmProxyInterface) realmObject).realmSet$localizedTitle(((RealmTrainingCategoryRealmProxyInterface) newObject).realmGet$localizedTitle());
        return realmObject;
    }

    /**
     * Builds an unmanaged RealmTrainingCategory with realmObject's values, following links until
     * currentDepth passes maxDepth. The cache maps each managed object to its copy and to the
     * shallowest depth at which that copy was filled.
     */
    public static RealmTrainingCategory createDetachedCopy(RealmTrainingCategory realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        // Past maxDepth, or for a missing link, the result is null, so links out of the deepest
        // level come out null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmTrainingCategory standaloneObject;
        if (cachedObject != null) {
            // Reuse the cached object; refill it when it is reached again at a shallower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example with maxDepth 2: a category first reached at depth 2 gets null lists. If
                // it is reached again at depth 0, 0 is below its minDepth of 2, so the same object
                // is refilled with its lists and minDepth becomes 0.
                return (RealmTrainingCategory)cachedObject.object;
            } else {
                standaloneObject = (RealmTrainingCategory)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            standaloneObject = new RealmTrainingCategory();
            // The copy is cached before its links are followed. A cycle, such as a child whose
            // parent is this object, then returns this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmTrainingCategoryRealmProxyInterface) standaloneObject).realmSet$image(((RealmTrainingCategoryRealmProxyInterface) realmObject).realmGet$image());
        ((RealmTrainingCategoryRealmProxyInterface) standaloneObject).realmSet$uid(((RealmTrainingCategoryRealmProxyInterface) realmObject).realmGet$uid());

        // Deep copy of parent
        ((RealmTrainingCategoryRealmProxyInterface) standaloneObject).realmSet$parent(RealmTrainingCategoryRealmProxy.createDetachedCopy(((RealmTrainingCategoryRealmProxyInterface) realmObject).realmGet$parent(), currentDepth + 1, maxDepth, cache));

        // Deep copy of children
        if (currentDepth == maxDepth) {
            ((RealmTrainingCategoryRealmProxyInterface) standaloneObject).realmSet$children(null);
        } else {
            // Only reached below maxDepth. At maxDepth both lists are set to null instead of being
            // copied; here a fresh unmanaged list is filled with children detached at depth + 1.
            RealmList<RealmTrainingCategory> managedchildrenList = ((RealmTrainingCategoryRealmProxyInterface) realmObject).realmGet$children();
            RealmList<RealmTrainingCategory> standalonechildrenList = new RealmList<RealmTrainingCategory>();
            ((RealmTrainingCategoryRealmProxyInterface) standaloneObject).realmSet$children(standalonechildrenList);
            int nextDepth = currentDepth + 1;
            int size = managedchildrenList.size();
            for (int i = 0; i < size; i++) {
                // nextDepth is at most maxDepth here, so each child gets its scalar fields copied
                // even when its own lists stop.
                RealmTrainingCategory item = RealmTrainingCategoryRealmProxy.createDetachedCopy(managedchildrenList.get(i), nextDepth, maxDepth, cache);
                standalonechildrenList.add(item);
            }
        }

        ((RealmTrainingCategoryRealmProxyInterface) standaloneObject).realmSet$colorTheme(((RealmTrainingCategoryRealmProxyInterface) realmObject).realmGet$colorTheme());

        // Deep copy of trainings
        if (currentDepth == maxDepth) {
            ((RealmTrainingCategoryRealmProxyInterface) standaloneObject).realmSet$trainings(null);
        } else {
            // Same depth rule as children. Each training is detached by RealmTrainingRealmProxy
            // with the shared cache.
            RealmList<RealmTraining> managedtrainingsList = ((RealmTrainingCategoryRealmProxyInterface) realmObject).realmGet$trainings();
            RealmList<RealmTraining> standalonetrainingsList = new RealmList<RealmTraining>();
            ((RealmTrainingCategoryRealmProxyInterface) standaloneObject).realmSet$trainings(standalonetrainingsList);
            int nextDepth = currentDepth + 1;
            int size = managedtrainingsList.size();
            for (int i = 0; i < size; i++) {
                RealmTraining item = RealmTrainingRealmProxy.createDetachedCopy(managedtrainingsList.get(i), nextDepth, maxDepth, cache);
                standalonetrainingsList.add(item);
            }
        }

        ((RealmTrainingCategoryRealmProxyInterface) standaloneObject).realmSet$position(((RealmTrainingCategoryRealmProxyInterface) realmObject).realmGet$position());
        ((RealmTrainingCategoryRealmProxyInterface) standaloneObject).realmSet$title(((RealmTrainingCategoryRealmProxyInterface) realmObject).realmGet$title());
        ((RealmTrainingCategoryRealmProxyInterface) standaloneObject).realmSet$localizedTitle(((RealmTrainingCategoryRealmProxyInterface) realmObject).realmGet$localizedTitle());
        // The same object may already be in other copies' lists through the cache, so one managed
        // row maps to one unmanaged object.
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed string, so no accessor is called on it.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmTrainingCategory = [");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parent:");
        // The parent is printed only by its type name, not by its fields, so a parent chain or
        // cycle cannot make the string recurse.
        stringBuilder.append(realmGet$parent() != null ? "RealmTrainingCategory" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{children:");
        // Lists show only their size. For example, three children print as
        // RealmList<RealmTrainingCategory>[3].
        stringBuilder.append("RealmList<RealmTrainingCategory>[").append(realmGet$children().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorTheme:");
        stringBuilder.append(realmGet$colorTheme() != null ? realmGet$colorTheme() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainings:");
        stringBuilder.append("RealmList<RealmTraining>[").append(realmGet$trainings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localizedTitle:");
        stringBuilder.append(realmGet$localizedTitle() != null ? realmGet$localizedTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The identity is made of the Realm path, the table name and the row index, the same three
        // values equals compares, so equal proxies get equal hash codes.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. Index 5 gives 5, while index 4294967297 (2^32 +
        // 1) gives 0, because its high half 1 cancels its low half 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class, so a proxy never equals a standalone
        // RealmTrainingCategory, even one with the same field values.
        if (o == null || getClass() != o.getClass()) return false;
        RealmTrainingCategoryRealmProxy aRealmTrainingCategory = (RealmTrainingCategoryRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmTrainingCategory.realm.getPath();
        // This comparison tolerates null: two null paths count as equal, but only one being null
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmTrainingCategory.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same path and table but a different row index means a different stored object.
        if (row.getIndex() != aRealmTrainingCategory.row.getIndex()) return false;

        return true;
    }

}
