/*
 * Binds the RealmToolboxCategory model to one row of a Realm table. Each realmGet$/realmSet$
 * accessor first checks that the owning Realm can still be used, then reads or writes one column
 * of the bound row. It finds that column through indices held in a RealmToolboxCategoryColumnInfo,
 * which validateTable builds and the constructor receives. Static helpers create the table schema,
 * check an existing file against the expected twelve columns, and fill new rows from a JSONObject,
 * a JsonReader stream or another object. createDetachedCopy goes the other way, building unmanaged
 * objects down to a depth limit. Link fields recurse into the proxy of the linked class, and
 * identity caches stop shared or cyclic graphs from being copied twice.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmCoaching;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmToolboxCategory;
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
 * Managed form of RealmToolboxCategory: the inherited realm and row fields identify the backing
 * row, and every property access goes to the database instead of to Java fields.
 */
public class RealmToolboxCategoryRealmProxy extends RealmToolboxCategory
        implements RealmObjectProxy, RealmToolboxCategoryRealmProxyInterface {

    /**
     * Holds the column position of each of the twelve fields for one opened table, so accessors
     * index the row directly instead of looking columns up by name on every call.
     */
    static final class RealmToolboxCategoryColumnInfo extends ColumnInfo {

        /**
         * Each index is fixed when the info is built and stays valid only while the table keeps
         * that column layout.
         */
        public final long layoutIndex;
        public final long imageIndex;
        public final long uidIndex;
        public final long parentIndex;
        public final long childrenIndex;
        public final long coachingIndex;
        public final long trainingIndex;
        public final long positionIndex;
        public final long titleIndex;
        public final long sequencesIndex;
        public final long statusIndex;
        public final long timestampIndex;

        /**
         * Looks up each column by field name in table and records the same value both in a typed
         * field and in a name-to-index map handed to setIndicesMap. path is forwarded with every
         * lookup.
         */
        RealmToolboxCategoryColumnInfo(String path, Table table) {
            // Sized for the twelve fields recorded below.
            Map<String, Long> indicesMap = new HashMap<String, Long>(12);
            this.layoutIndex = getValidColumnIndex(path, table, "RealmToolboxCategory", "layout");
            indicesMap.put("layout", this.layoutIndex);

            this.imageIndex = getValidColumnIndex(path, table, "RealmToolboxCategory", "image");
            indicesMap.put("image", this.imageIndex);

            this.uidIndex = getValidColumnIndex(path, table, "RealmToolboxCategory", "uid");
            indicesMap.put("uid", this.uidIndex);

            this.parentIndex = getValidColumnIndex(path, table, "RealmToolboxCategory", "parent");
            indicesMap.put("parent", this.parentIndex);

            this.childrenIndex = getValidColumnIndex(path, table, "RealmToolboxCategory", "children");
            indicesMap.put("children", this.childrenIndex);

            this.coachingIndex = getValidColumnIndex(path, table, "RealmToolboxCategory", "coaching");
            indicesMap.put("coaching", this.coachingIndex);

            this.trainingIndex = getValidColumnIndex(path, table, "RealmToolboxCategory", "training");
            indicesMap.put("training", this.trainingIndex);

            this.positionIndex = getValidColumnIndex(path, table, "RealmToolboxCategory", "position");
            indicesMap.put("position", this.positionIndex);

            this.titleIndex = getValidColumnIndex(path, table, "RealmToolboxCategory", "title");
            indicesMap.put("title", this.titleIndex);

            this.sequencesIndex = getValidColumnIndex(path, table, "RealmToolboxCategory", "sequences");
            indicesMap.put("sequences", this.sequencesIndex);

            this.statusIndex = getValidColumnIndex(path, table, "RealmToolboxCategory", "status");
            indicesMap.put("status", this.statusIndex);

            this.timestampIndex = getValidColumnIndex(path, table, "RealmToolboxCategory", "timestamp");
            indicesMap.put("timestamp", this.timestampIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once from validateTable's result; every accessor reads its column indices from here.
     */
    private final RealmToolboxCategoryColumnInfo columnInfo;
    /**
     * Lazily created wrapper over the children link list, cached after the first realmGet$children
     * call so later calls return the same RealmList instance.
     */
    private RealmList<RealmToolboxCategory> childrenRealmList;
    /**
     * Same lazy caching as childrenRealmList, for the sequences link list.
     */
    private RealmList<RealmSequence> sequencesRealmList;

    /**
     * Field names in the same order in which initTable adds the columns; the list is wrapped as
     * unmodifiable so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("layout");
        fieldNames.add("image");
        fieldNames.add("uid");
        fieldNames.add("parent");
        fieldNames.add("children");
        fieldNames.add("coaching");
        fieldNames.add("training");
        fieldNames.add("position");
        fieldNames.add("title");
        fieldNames.add("sequences");
        fieldNames.add("status");
        fieldNames.add("timestamp");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast requires the RealmToolboxCategoryColumnInfo produced by validateTable; any other
     * ColumnInfo subtype fails here with a ClassCastException.
     */
    RealmToolboxCategoryRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmToolboxCategoryColumnInfo) columnInfo;
    }

    /**
     * The column stores a 64-bit integer and the value is narrowed to int. realmSet$layout only
     * writes widened ints, so values written through it round-trip exactly.
     */
    @SuppressWarnings("cast")
    public int realmGet$layout() {
        // Every accessor starts with this check so that use of a closed or otherwise unusable
        // Realm fails before the row is touched.
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.layoutIndex);
    }

    public void realmSet$layout(int value) {
        realm.checkIfValid();
        // The int is widened to long for storage, so 7 is stored as 7L and reads back as 7.
        row.setLong(columnInfo.layoutIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$image() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.imageIndex);
    }

    /**
     * The image column is created nullable, so null is stored as a real null instead of an empty
     * value; realmGet$image then returns null.
     */
    public void realmSet$image(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.imageIndex);
            return;
        }
        row.setString(columnInfo.imageIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$uid() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    public void realmSet$uid(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, value);
    }

    /**
     * Returns null when the link is unset; otherwise it turns the stored row index into an object
     * of the target class through the owning Realm. Each field read therefore follows the link
     * afresh.
     */
    @SuppressWarnings("cast")
    public RealmToolboxCategory realmGet$parent() {
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.parentIndex)) {
            return null;
        }
        return realm.get(RealmToolboxCategory.class, row.getLink(columnInfo.parentIndex));
    }

    /**
     * null clears the link. Any other value must already be managed by this very Realm instance,
     * checked by reference and not by file path, because only its row index is stored in the link
     * column.
     */
    public void realmSet$parent(RealmToolboxCategory value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.parentIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.parentIndex, value.row.getIndex());
    }

    /**
     * The list is backed by the row's link list, so adding or removing elements writes straight to
     * the database instead of to a Java copy.
     */
    @SuppressWarnings("cast")
    public RealmList<RealmToolboxCategory> realmGet$children() {
        realm.checkIfValid();
        // use the cached value if available
        if (childrenRealmList != null) {
            return childrenRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.childrenIndex);
            childrenRealmList = new RealmList<RealmToolboxCategory>(RealmToolboxCategory.class, linkView, this.realm);
            return childrenRealmList;
        }
    }

    /**
     * Replaces the whole link list. It is cleared before the null check, so passing null leaves
     * the list empty. Elements are validated one at a time while being added, so an exception
     * midway leaves only the elements before the bad one.
     */
    public void realmSet$children(RealmList<RealmToolboxCategory> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.childrenIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Each element must be managed by this same Realm instance; only its row index is stored,
        // so the same element may appear more than once.
        for (RealmObject linkedObject : value) {
            if (!(linkedObject.isValid())) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != this.realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Same link read as realmGet$parent, resolved against the RealmCoaching table.
     */
    @SuppressWarnings("cast")
    public RealmCoaching realmGet$coaching() {
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.coachingIndex)) {
            return null;
        }
        return realm.get(RealmCoaching.class, row.getLink(columnInfo.coachingIndex));
    }

    /**
     * Same rules as realmSet$parent: null clears the link, and any other value must be managed by
     * this Realm instance.
     */
    public void realmSet$coaching(RealmCoaching value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.coachingIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.coachingIndex, value.row.getIndex());
    }

    /**
     * Same link read as realmGet$parent, resolved against the RealmTraining table.
     */
    @SuppressWarnings("cast")
    public RealmTraining realmGet$training() {
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.trainingIndex)) {
            return null;
        }
        return realm.get(RealmTraining.class, row.getLink(columnInfo.trainingIndex));
    }

    /**
     * Same rules as realmSet$parent, for the training link.
     */
    public void realmSet$training(RealmTraining value) {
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
     * Narrowed from the stored 64-bit value, like layout.
     */
    @SuppressWarnings("cast")
    public int realmGet$position() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.positionIndex);
    }

    public void realmSet$position(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.positionIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.titleIndex);
    }

    /**
     * The title column is nullable, so null is kept as a real null.
     */
    public void realmSet$title(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.titleIndex);
            return;
        }
        row.setString(columnInfo.titleIndex, value);
    }

    /**
     * Backed by the row's sequences link list and cached on first use, like realmGet$children.
     */
    @SuppressWarnings("cast")
    public RealmList<RealmSequence> realmGet$sequences() {
        realm.checkIfValid();
        // use the cached value if available
        if (sequencesRealmList != null) {
            return sequencesRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.sequencesIndex);
            sequencesRealmList = new RealmList<RealmSequence>(RealmSequence.class, linkView, this.realm);
            return sequencesRealmList;
        }
    }

    /**
     * Clears and then refills the sequences links with the same element checks as
     * realmSet$children; null leaves the list empty.
     */
    public void realmSet$sequences(RealmList<RealmSequence> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.sequencesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : value) {
            if (!(linkedObject.isValid())) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != this.realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * status is held as a non-nullable integer column and narrowed to int here.
     */
    @SuppressWarnings("cast")
    public int realmGet$status() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.statusIndex);
    }

    public void realmSet$status(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.statusIndex, (long) value);
    }

    /**
     * timestamp uses the full 64-bit column, so no narrowing happens and any long value
     * round-trips.
     */
    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.timestampIndex);
    }

    public void realmSet$timestamp(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.timestampIndex, (long) value);
    }

    /**
     * Creates the table only when the transaction does not yet have it; otherwise it returns the
     * existing table unchanged. Columns are added in FIELD_NAMES order. Before each link column is
     * added, the target table is made to exist by calling that class's initTable, because
     * addColumnLink needs the target Table object. Primitive int/long columns are created
     * NOT_NULLABLE and String columns NULLABLE, matching what validateTable later demands.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmToolboxCategory")) {
            // getTable is reached only after hasTable reported no such table, and the columns are
            // then added to the table it returns.
            Table table = transaction.getTable("class_RealmToolboxCategory");
            table.addColumn(RealmFieldType.INTEGER, "layout", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "image", Table.NULLABLE);
            table.addColumn(RealmFieldType.STRING, "uid", Table.NULLABLE);
            if (!transaction.hasTable("class_RealmToolboxCategory")) {
                RealmToolboxCategoryRealmProxy.initTable(transaction);
            }
            // parent and children link the table to itself, so their target is the table being
            // built here.
            table.addColumnLink(RealmFieldType.OBJECT, "parent", transaction.getTable("class_RealmToolboxCategory"));
            if (!transaction.hasTable("class_RealmToolboxCategory")) {
                RealmToolboxCategoryRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "children", transaction.getTable("class_RealmToolboxCategory"));
            // RealmCoaching must exist before the coaching link column can point at it.
            if (!transaction.hasTable("class_RealmCoaching")) {
                RealmCoachingRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "coaching", transaction.getTable("class_RealmCoaching"));
            if (!transaction.hasTable("class_RealmTraining")) {
                RealmTrainingRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "training", transaction.getTable("class_RealmTraining"));
            table.addColumn(RealmFieldType.INTEGER, "position", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.STRING, "title", Table.NULLABLE);
            // The sequences list column needs the RealmSequence table, created on demand as for
            // the other targets.
            if (!transaction.hasTable("class_RealmSequence")) {
                RealmSequenceRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "sequences", transaction.getTable("class_RealmSequence"));
            table.addColumn(RealmFieldType.INTEGER, "status", Table.NOT_NULLABLE);
            table.addColumn(RealmFieldType.INTEGER, "timestamp", Table.NOT_NULLABLE);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_RealmToolboxCategory");
    }

    /**
     * Checks that an existing file matches this class's expected schema and returns the column
     * indices on success. The checks run in a fixed order, and the first mismatch throws
     * RealmMigrationNeededException carrying the file path. A missing table, a column count other
     * than twelve, a missing field, a wrong type, wrong nullability or a link pointing at a table
     * with a different schema each stop validation.
     */
    public static RealmToolboxCategoryColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmToolboxCategory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmToolboxCategory class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmToolboxCategory");
        final long columnCount = table.getColumnCount();
        // The count must be exactly twelve, so an extra column fails even when all expected fields
        // exist; a file with 13 columns reports "expected 12 but was 13".
        if (columnCount != 12) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 12 but was " + columnCount);
        }
        // Builds a name-to-type map so each field can be checked by name regardless of its column
        // position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the per-field checks below, which use them for the
        // nullability and link-target tests.
        final RealmToolboxCategoryColumnInfo columnInfo =
                new RealmToolboxCategoryColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("layout")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'layout' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // int and long fields both map to the INTEGER column type, so only nullability tells them
        // apart from their boxed forms.
        if (columnTypes.get("layout") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'layout' in existing Realm file.");
        }
        // A primitive int field must sit in a non-nullable column; a nullable column means the
        // schema expects a boxed Integer.
        if (table.isColumnNullable(columnInfo.layoutIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'layout' does support null values in the existing Realm file. Use corresponding boxed type for field 'layout' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("image")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'image' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("image") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'image' in existing Realm file.");
        }
        // String fields here must be nullable; a non-nullable column corresponds to a @Required
        // field in the schema.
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
        // A to-one link is stored as an OBJECT column, and its target table is compared by schema
        // and not only by name.
        if (columnTypes.get("parent") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmToolboxCategory' for field 'parent'");
        }
        if (!transaction.hasTable("class_RealmToolboxCategory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmToolboxCategory' for field 'parent'");
        }
        // The parent link targets this same table, so the target comparison checks the table
        // against itself.
        Table table_4 = transaction.getTable("class_RealmToolboxCategory");
        if (!table.getLinkTarget(columnInfo.parentIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'parent': '" + table.getLinkTarget(columnInfo.parentIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("children")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'children'");
        }
        // To-many links use the LIST column type, distinct from the OBJECT type of to-one links.
        if (columnTypes.get("children") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmToolboxCategory' for field 'children'");
        }
        if (!transaction.hasTable("class_RealmToolboxCategory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmToolboxCategory' for field 'children'");
        }
        Table table_5 = transaction.getTable("class_RealmToolboxCategory");
        if (!table.getLinkTarget(columnInfo.childrenIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'children': '" + table.getLinkTarget(columnInfo.childrenIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        if (!columnTypes.containsKey("coaching")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'coaching' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("coaching") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmCoaching' for field 'coaching'");
        }
        if (!transaction.hasTable("class_RealmCoaching")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmCoaching' for field 'coaching'");
        }
        // The coaching link must point at a table whose schema matches RealmCoaching's table.
        Table table_6 = transaction.getTable("class_RealmCoaching");
        if (!table.getLinkTarget(columnInfo.coachingIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'coaching': '" + table.getLinkTarget(columnInfo.coachingIndex).getName() + "' expected - was '" + table_6.getName() + "'");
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
        // The training link is compared against RealmTraining's table the same way.
        Table table_7 = transaction.getTable("class_RealmTraining");
        if (!table.getLinkTarget(columnInfo.trainingIndex).hasSameSchema(table_7)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'training': '" + table.getLinkTarget(columnInfo.trainingIndex).getName() + "' expected - was '" + table_7.getName() + "'");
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
        // The sequences list must target RealmSequence's table.
        Table table_10 = transaction.getTable("class_RealmSequence");
        if (!table.getLinkTarget(columnInfo.sequencesIndex).hasSameSchema(table_10)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'sequences': '" + table.getLinkTarget(columnInfo.sequencesIndex).getName() + "' expected - was '" + table_10.getName() + "'");
        }
        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'status' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.statusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The long timestamp field also uses the INTEGER type and must be non-nullable.
        if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.timestampIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Reaching this point means all twelve fields matched; the proxy constructor receives this
        // info.
        return columnInfo;
    }

    /**
     * Table names carry the "class_" prefix used by every hasTable and getTable call in this
     * class.
     */
    public static String getTableName() {
        return "class_RealmToolboxCategory";
    }

    /**
     * Returns the shared unmodifiable list, so every call yields the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always inserts a new row through createObject, which needs an open write transaction on
     * realm, and then sets only the keys present in json. Absent keys keep the new row's defaults.
     * update is passed on to the nested calls without being read here. An explicit null for
     * layout, position, status or timestamp throws after the row already exists, with earlier
     * fields set: {"layout":3,"position":null} leaves a row with layout 3 behind.
     */
    @SuppressWarnings("cast")
    public static RealmToolboxCategory createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        RealmToolboxCategory obj = realm.createObject(RealmToolboxCategory.class);
        if (json.has("layout")) {
            // has is true for an explicit JSON null too, so isNull separates "set to null" from
            // "set to a value".
            if (json.isNull("layout")) {
                // Primitive int fields cannot hold null, so an explicit null is rejected rather
                // than mapped to 0.
                throw new IllegalArgumentException("Trying to set non-nullable field layout to null.");
            } else {
                ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$layout((int) json.getInt("layout"));
            }
        }
        // Nullable string: an explicit null clears the column, and a missing key leaves it
        // untouched.
        if (json.has("image")) {
            if (json.isNull("image")) {
                ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$image(null);
            } else {
                ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$image((String) json.getString("image"));
            }
        }
        // uid is treated like any other string; no existing row is searched for a matching uid, so
        // each call adds a row.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        // A nested parent object becomes a separate new row created by a recursive call, which is
        // then linked.
        if (json.has("parent")) {
            if (json.isNull("parent")) {
                ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$parent(null);
            } else {
                RealmToolboxCategory parentObj = RealmToolboxCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("parent"), update);
                ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$parent(parentObj);
            }
        }
        // A null array empties the list; otherwise the list is cleared and rebuilt, one new row
        // per array element, in array order.
        if (json.has("children")) {
            if (json.isNull("children")) {
                ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$children(null);
            } else {
                ((RealmToolboxCategoryRealmProxyInterface) obj).realmGet$children().clear();
                // getJSONArray throws JSONException when the value is not an array, leaving the
                // rows created so far in place.
                JSONArray array = json.getJSONArray("children");
                for (int i = 0; i < array.length(); i++) {
                    RealmToolboxCategory item = RealmToolboxCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmToolboxCategoryRealmProxyInterface) obj).realmGet$children().add(item);
                }
            }
        }
        // Nested coaching data is delegated to RealmCoachingRealmProxy, which creates that row
        // before it is linked here.
        if (json.has("coaching")) {
            if (json.isNull("coaching")) {
                ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$coaching(null);
            } else {
                RealmCoaching coachingObj = RealmCoachingRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("coaching"), update);
                ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$coaching(coachingObj);
            }
        }
        // The nested training object is handled by RealmTrainingRealmProxy in the same way.
        if (json.has("training")) {
            if (json.isNull("training")) {
                ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$training(null);
            } else {
                RealmTraining trainingObj = RealmTrainingRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("training"), update);
                ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$training(trainingObj);
            }
        }
        // getInt accepts a number or numeric string and truncates a fraction, so 3.9 is stored as
        // 3.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
            } else {
                ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        // title follows the same null and absent-key rules as image.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        // Each sequence element becomes a new RealmSequence row, appended in array order after
        // clearing.
        if (json.has("sequences")) {
            if (json.isNull("sequences")) {
                ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$sequences(null);
            } else {
                ((RealmToolboxCategoryRealmProxyInterface) obj).realmGet$sequences().clear();
                JSONArray array = json.getJSONArray("sequences");
                for (int i = 0; i < array.length(); i++) {
                    RealmSequence item = RealmSequenceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmToolboxCategoryRealmProxyInterface) obj).realmGet$sequences().add(item);
                }
            }
        }
        // status is non-nullable like layout and position.
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field status to null.");
            } else {
                ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        // getLong keeps the full 64-bit range for timestamp.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
            } else {
                ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        // Returns the managed object bound to the newly created row.
        return obj;
    }

    /**
     * Reads one JSON object from reader, which must be positioned at the start of that object,
     * into a newly created row. Keys may come in any order, and unknown keys are skipped whole.
     * endObject leaves the reader just past the object, which lets the nested calls below read
     * objects inside arrays. Explicit null on a primitive field throws after the row is created.
     */
    @SuppressWarnings("cast")
    public static RealmToolboxCategory createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        RealmToolboxCategory obj = realm.createObject(RealmToolboxCategory.class);
        // beginObject fails with an exception if the next token is not an object start.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("layout")) {
                // peek lets a null be detected without consuming it; skipValue then consumes it so
                // the stream stays consistent.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field layout to null.");
                } else {
                    ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$layout((int) reader.nextInt());
                }
            } else if (name.equals("image")) {
                // For nullable fields the null token is consumed and the column set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$image(null);
                } else {
                    ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("parent")) {
                // A non-null parent value must be a JSON object; the recursive call consumes it
                // completely and returns its new row.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$parent(null);
                } else {
                    RealmToolboxCategory parentObj = RealmToolboxCategoryRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$parent(parentObj);
                }
            } else if (name.equals("children")) {
                // Items are appended to the new row's list, which starts empty. If the key appears
                // twice, the second array's items are added after the first's.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$children(null);
                } else {
                    // The array is consumed element by element; each element must be an object
                    // read by the recursive call.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmToolboxCategory item = RealmToolboxCategoryRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmToolboxCategoryRealmProxyInterface) obj).realmGet$children().add(item);
                    }
                    // Closes the array so reading resumes at the next key of the enclosing object.
                    reader.endArray();
                }
            } else if (name.equals("coaching")) {
                // The nested coaching object is read by RealmCoachingRealmProxy straight from the
                // same stream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$coaching(null);
                } else {
                    RealmCoaching coachingObj = RealmCoachingRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$coaching(coachingObj);
                }
            } else if (name.equals("training")) {
                // The nested training object is read from the stream by RealmTrainingRealmProxy.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$training(null);
                } else {
                    RealmTraining trainingObj = RealmTrainingRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$training(trainingObj);
                }
            } else if (name.equals("position")) {
                // skipValue consumes the null before the throw, so the exception reflects bad data
                // and not a reader error.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
                } else {
                    ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                // title follows the same null handling as image and uid.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("sequences")) {
                // Sequence items are appended the same way as children, using
                // RealmSequenceRealmProxy for each element.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$sequences(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmSequence item = RealmSequenceRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmToolboxCategoryRealmProxyInterface) obj).realmGet$sequences().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("status")) {
                // status rejects null like the other primitive fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field status to null.");
                } else {
                    ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("timestamp")) {
                // nextLong reads the full 64-bit timestamp.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
                } else {
                    ((RealmToolboxCategoryRealmProxyInterface) obj).realmSet$timestamp((long) reader.nextLong());
                }
            } else {
                // Unknown keys, including their nested objects or arrays, are skipped as one
                // value.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; the caller's reader is then positioned after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Entry point for storing an object in realm. An object already managed by a Realm instance on
     * another thread is rejected. One managed by a Realm with the same file path is returned
     * unchanged. Anything else, including an unmanaged object whose realm is null, is copied field
     * by field into a new row.
     */
    public static RealmToolboxCategory copyOrUpdate(Realm realm, RealmToolboxCategory object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A managed object from a different file on the same thread falls through to copy and
        // gains a new row here.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies every field from newObject into it. Linked objects are taken
     * from cache when already copied in this pass; otherwise they go through the target class's
     * copyOrUpdate, which may return them unchanged when they already belong to this file. The
     * cache maps each source object to the managed copy made for it.
     */
    public static RealmToolboxCategory copy(Realm realm, RealmToolboxCategory newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        RealmToolboxCategory realmObject = realm.createObject(RealmToolboxCategory.class);
        // Registering the new row before any link is followed means a cycle, such as a child whose
        // parent is this object, finds the copy in cache instead of recursing without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmToolboxCategoryRealmProxyInterface) realmObject).realmSet$layout(((RealmToolboxCategoryRealmProxyInterface) newObject).realmGet$layout());
        ((RealmToolboxCategoryRealmProxyInterface) realmObject).realmSet$image(((RealmToolboxCategoryRealmProxyInterface) newObject).realmGet$image());
        ((RealmToolboxCategoryRealmProxyInterface) realmObject).realmSet$uid(((RealmToolboxCategoryRealmProxyInterface) newObject).realmGet$uid());
        // A null parent clears the link; a non-null one is reused from cache or copied first, then
        // linked.
        RealmToolboxCategory parentObj = ((RealmToolboxCategoryRealmProxyInterface) newObject).realmGet$parent();
        if (parentObj != null) {
            RealmToolboxCategory cacheparent = (RealmToolboxCategory) cache.get(parentObj);
            if (cacheparent != null) {
                ((RealmToolboxCategoryRealmProxyInterface) realmObject).realmSet$parent(cacheparent);
            } else {
                ((RealmToolboxCategoryRealmProxyInterface) realmObject).realmSet$parent(RealmToolboxCategoryRealmProxy.copyOrUpdate(realm, parentObj, update, cache));
            }
        } else {
            ((RealmToolboxCategoryRealmProxyInterface) realmObject).realmSet$parent(null);
        }
        // An unmanaged source may have a null list, which copies nothing. Otherwise each element
        // is appended in order, reusing cached copies, so an element listed twice links the same
        // copy twice.
        RealmList<RealmToolboxCategory> childrenList = ((RealmToolboxCategoryRealmProxyInterface) newObject).realmGet$children();
        if (childrenList != null) {
            // The new row's list starts empty, so appending reproduces the source order exactly.
            RealmList<RealmToolboxCategory> childrenRealmList = ((RealmToolboxCategoryRealmProxyInterface) realmObject).realmGet$children();
            for (int i = 0; i < childrenList.size(); i++) {
                RealmToolboxCategory childrenItem = childrenList.get(i);
                RealmToolboxCategory cachechildren = (RealmToolboxCategory) cache.get(childrenItem);
                if (cachechildren != null) {
                    childrenRealmList.add(cachechildren);
                } else {
                    childrenRealmList.add(RealmToolboxCategoryRealmProxy.copyOrUpdate(realm, childrenList.get(i), update, cache));
                }
            }
        }
        // coaching uses the same cache-or-copy rule, delegated to RealmCoachingRealmProxy.
        RealmCoaching coachingObj = ((RealmToolboxCategoryRealmProxyInterface) newObject).realmGet$coaching();
        if (coachingObj != null) {
            RealmCoaching cachecoaching = (RealmCoaching) cache.get(coachingObj);
            if (cachecoaching != null) {
                ((RealmToolboxCategoryRealmProxyInterface) realmObject).realmSet$coaching(cachecoaching);
            } else {
                ((RealmToolboxCategoryRealmProxyInterface) realmObject).realmSet$coaching(RealmCoachingRealmProxy.copyOrUpdate(realm, coachingObj, update, cache));
            }
        } else {
            ((RealmToolboxCategoryRealmProxyInterface) realmObject).realmSet$coaching(null);
        }
        // training is resolved the same way through RealmTrainingRealmProxy.
        RealmTraining trainingObj = ((RealmToolboxCategoryRealmProxyInterface) newObject).realmGet$training();
        if (trainingObj != null) {
            RealmTraining cachetraining = (RealmTraining) cache.get(trainingObj);
            if (cachetraining != null) {
                ((RealmToolboxCategoryRealmProxyInterface) realmObject).realmSet$training(cachetraining);
            } else {
                ((RealmToolboxCategoryRealmProxyInterface) realmObject).realmSet$training(RealmTrainingRealmProxy.copyOrUpdate(realm, trainingObj, update, cache));
            }
        } else {
            ((RealmToolboxCategoryRealmProxyInterface) realmObject).realmSet$training(null);
        }
        ((RealmToolboxCategoryRealmProxyInterface) realmObject).realmSet$position(((RealmToolboxCategoryRealmProxyInterface) newObject).realmGet$position());
        ((RealmToolboxCategoryRealmProxyInterface) realmObject).realmSet$title(((RealmToolboxCategoryRealmProxyInterface) newObject).realmGet$title());
        // sequences are copied element by element like children, delegating to
        // RealmSequenceRealmProxy.
        RealmList<RealmSequence> sequencesList = ((RealmToolboxCategoryRealmProxyInterface) newObject).realmGet$sequences();
        if (sequencesList != null) {
            RealmList<RealmSequence> sequencesRealmList = ((RealmToolboxCategoryRealmProxyInterface) realmObject).realmGet$sequences();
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
        ((RealmToolboxCategoryRealmProxyInterface) realmObject).realmSet$status(((RealmToolboxCategoryRealmProxyInterface) newObject).realmGet$status());
        ((RealmToolboxCategoryRealmProxyInterface) realmObject).realmSet$timestamp(((RealmToolboxCategoryRealmProxyInterface) newObject).realmGet$timestamp());
        // Returns the managed copy; the caller's cache now also maps every linked source object
        // copied on the way.
        return realmObject;
    }

    /**
     * Builds an unmanaged object holding realmObject's values, following links down to maxDepth.
     * The root starts at currentDepth 0 and each link adds one. A to-one link reached beyond
     * maxDepth becomes null, and lists at exactly maxDepth are set to null rather than copied.
     * With maxDepth 1, the root's parent is copied, but that parent's own parent is null and its
     * children list is null.
     */
    public static RealmToolboxCategory createDetachedCopy(RealmToolboxCategory realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        // Stops the recursion: nothing is built past the depth limit or for a null link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object and records the shallowest depth at which its
        // detached copy was filled.
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmToolboxCategory standaloneObject;
        // A copy already filled at this depth or shallower is reused as is. One first reached
        // deeper is refilled in place, so links cut off before are now followed further. An object
        // met first at depth 2 and then at depth 1 is refilled with minDepth 1.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmToolboxCategory)cachedObject.object;
            } else {
                standaloneObject = (RealmToolboxCategory)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // A new unmanaged instance is cached before its links are followed, so a cycle back to
            // this object reuses it instead of recursing again.
            standaloneObject = new RealmToolboxCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmToolboxCategoryRealmProxyInterface) standaloneObject).realmSet$layout(((RealmToolboxCategoryRealmProxyInterface) realmObject).realmGet$layout());
        ((RealmToolboxCategoryRealmProxyInterface) standaloneObject).realmSet$image(((RealmToolboxCategoryRealmProxyInterface) realmObject).realmGet$image());
        ((RealmToolboxCategoryRealmProxyInterface) standaloneObject).realmSet$uid(((RealmToolboxCategoryRealmProxyInterface) realmObject).realmGet$uid());

        // Deep copy of parent
        ((RealmToolboxCategoryRealmProxyInterface) standaloneObject).realmSet$parent(RealmToolboxCategoryRealmProxy.createDetachedCopy(((RealmToolboxCategoryRealmProxyInterface) realmObject).realmGet$parent(), currentDepth + 1, maxDepth, cache));

        // Deep copy of children
        if (currentDepth == maxDepth) {
            ((RealmToolboxCategoryRealmProxyInterface) standaloneObject).realmSet$children(null);
        } else {
            // The managed list is read only when there is room to go one level deeper.
            RealmList<RealmToolboxCategory> managedchildrenList = ((RealmToolboxCategoryRealmProxyInterface) realmObject).realmGet$children();
            // A fresh unmanaged list is attached before it is filled; it holds detached copies
            // instead of references into the database.
            RealmList<RealmToolboxCategory> standalonechildrenList = new RealmList<RealmToolboxCategory>();
            ((RealmToolboxCategoryRealmProxyInterface) standaloneObject).realmSet$children(standalonechildrenList);
            int nextDepth = currentDepth + 1;
            int size = managedchildrenList.size();
            for (int i = 0; i < size; i++) {
                // Elements past the limit come back null and are still added, keeping list
                // positions aligned with the managed list.
                RealmToolboxCategory item = RealmToolboxCategoryRealmProxy.createDetachedCopy(managedchildrenList.get(i), nextDepth, maxDepth, cache);
                standalonechildrenList.add(item);
            }
        }

        // Deep copy of coaching
        ((RealmToolboxCategoryRealmProxyInterface) standaloneObject).realmSet$coaching(RealmCoachingRealmProxy.createDetachedCopy(((RealmToolboxCategoryRealmProxyInterface) realmObject).realmGet$coaching(), currentDepth + 1, maxDepth, cache));

        // Deep copy of training
        ((RealmToolboxCategoryRealmProxyInterface) standaloneObject).realmSet$training(RealmTrainingRealmProxy.createDetachedCopy(((RealmToolboxCategoryRealmProxyInterface) realmObject).realmGet$training(), currentDepth + 1, maxDepth, cache));
        ((RealmToolboxCategoryRealmProxyInterface) standaloneObject).realmSet$position(((RealmToolboxCategoryRealmProxyInterface) realmObject).realmGet$position());
        ((RealmToolboxCategoryRealmProxyInterface) standaloneObject).realmSet$title(((RealmToolboxCategoryRealmProxyInterface) realmObject).realmGet$title());

        // Deep copy of sequences
        if (currentDepth == maxDepth) {
            ((RealmToolboxCategoryRealmProxyInterface) standaloneObject).realmSet$sequences(null);
        } else {
            // Sequences follow the same depth rule as children, detached through
            // RealmSequenceRealmProxy.
            RealmList<RealmSequence> managedsequencesList = ((RealmToolboxCategoryRealmProxyInterface) realmObject).realmGet$sequences();
            RealmList<RealmSequence> standalonesequencesList = new RealmList<RealmSequence>();
            ((RealmToolboxCategoryRealmProxyInterface) standaloneObject).realmSet$sequences(standalonesequencesList);
            int nextDepth = currentDepth + 1;
            int size = managedsequencesList.size();
            for (int i = 0; i < size; i++) {
                RealmSequence item = RealmSequenceRealmProxy.createDetachedCopy(managedsequencesList.get(i), nextDepth, maxDepth, cache);
                standalonesequencesList.add(item);
            }
        }
        ((RealmToolboxCategoryRealmProxyInterface) standaloneObject).realmSet$status(((RealmToolboxCategoryRealmProxyInterface) realmObject).realmGet$status());
        ((RealmToolboxCategoryRealmProxyInterface) standaloneObject).realmSet$timestamp(((RealmToolboxCategoryRealmProxyInterface) realmObject).realmGet$timestamp());
        // The same instance may be returned again for other references to this row within one
        // detach pass.
        return standaloneObject;
    }

    /**
     * Gives a one-line summary. Scalar fields show their values. Links show only the target type
     * name or "null", and lists only their size, such as
     * children:RealmList<RealmToolboxCategory>[3], so printing never walks the object graph.
     */
    @Override
    public String toString() {
        // An object that is no longer valid is reported without reading any column, since the
        // accessors would fail on it.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmToolboxCategory = [");
        stringBuilder.append("{");
        stringBuilder.append("layout:");
        stringBuilder.append(realmGet$layout());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("parent:");
        stringBuilder.append(realmGet$parent() != null ? "RealmToolboxCategory" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("children:");
        stringBuilder.append("RealmList<RealmToolboxCategory>[").append(realmGet$children().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("coaching:");
        stringBuilder.append(realmGet$coaching() != null ? "RealmCoaching" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("training:");
        stringBuilder.append(realmGet$training() != null ? "RealmTraining" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sequences:");
        stringBuilder.append("RealmList<RealmSequence>[").append(realmGet$sequences().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Derived from the Realm file path, table name and row index, never from field values. Two
     * proxies for the same row therefore hash alike, and editing a field does not change the hash.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR of its halves; index 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when both are this same proxy class and point to the same row index of
     * the same table in the same file; field contents are not compared, matching hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a plain unmanaged RealmToolboxCategory never equals a proxy,
        // even with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmToolboxCategoryRealmProxy aRealmToolboxCategory = (RealmToolboxCategoryRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmToolboxCategory.realm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmToolboxCategory.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after the cheaper file and table checks have passed.
        if (row.getIndex() != aRealmToolboxCategory.row.getIndex()) return false;

        return true;
    }

}
