/*
 * Maps RealmCoaching objects onto rows of the class_RealmCoaching table and back. initTable
 * creates that table with its 22 columns, creating the tables of linked classes first.
 * validateTable checks an existing file against the same schema and returns the column indexes the
 * proxy constructor takes. The instance accessors read and write the row through those indexes.
 * The static JSON methods fill a new row from parsed input, and copy and copyOrUpdate fill one
 * from another RealmCoaching, recursing into the linked training, sequences, unlock conditions and
 * toolbox categories through their own proxy classes. createDetachedCopy goes the other way,
 * building unmanaged objects down to a chosen link depth.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmCoaching;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmToolboxCategory;
import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.model.realm.RealmUnlockCondition;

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
 * Proxy that backs a managed RealmCoaching with a row of the "class_RealmCoaching" table. Each
 * accessor checks the Realm first, then reads or writes the row, so values are never kept in Java
 * fields.
 */
public class RealmCoachingRealmProxy extends RealmCoaching
    implements RealmObjectProxy, RealmCoachingRealmProxyInterface {

    /**
     * Holds the column index of each of the 22 RealmCoaching fields, resolved by name once per
     * table, so the accessors do not depend on the order of the columns in the file.
     */
    static final class RealmCoachingColumnInfo extends ColumnInfo {

        /**
         * Each index is final and set once in the constructor, so one instance describes exactly
         * one table layout. A file whose columns sit in another order yields different numbers
         * here, and the accessors still reach the right columns because they only read these
         * fields.
         */
        public final long uidIndex;
        public final long trainingIndex;
        public final long timestampIndex;
        public final long pictoIndex;
        public final long typeIndex;
        public final long titleIndex;
        public final long coachingDescriptionIndex;
        public final long positionIndex;
        public final long layoutIndex;
        public final long progressIndex;
        public final long statusIndex;
        public final long lockedIndex;
        public final long completedIndex;
        public final long firstCoachingIndex;
        public final long lastCoachingIndex;
        public final long imageIndex;
        public final long shouldDisplayIntroductionIndex;
        public final long visibleIndex;
        public final long sequencesIndex;
        public final long unlockConditionsIndex;
        public final long triggeredUnlockConditionsIndex;
        public final long toolboxCategoriesIndex;

        /**
         * All 22 lookups run inside this constructor, before any accessor can use the indexes.
         * path is only handed on to getValidColumnIndex together with the class name and the field
         * name.
         */
        RealmCoachingColumnInfo(String path, Table table) {
            // Sized for the 22 name-to-index entries put into it below, one for each field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(22);
            this.uidIndex = getValidColumnIndex(path, table, "RealmCoaching", "uid");
            indicesMap.put("uid", this.uidIndex);
            this.trainingIndex = getValidColumnIndex(path, table, "RealmCoaching", "training");
            indicesMap.put("training", this.trainingIndex);
            this.timestampIndex = getValidColumnIndex(path, table, "RealmCoaching", "timestamp");
            indicesMap.put("timestamp", this.timestampIndex);
            this.pictoIndex = getValidColumnIndex(path, table, "RealmCoaching", "picto");
            indicesMap.put("picto", this.pictoIndex);
            this.typeIndex = getValidColumnIndex(path, table, "RealmCoaching", "type");
            indicesMap.put("type", this.typeIndex);
            this.titleIndex = getValidColumnIndex(path, table, "RealmCoaching", "title");
            indicesMap.put("title", this.titleIndex);
            this.coachingDescriptionIndex = getValidColumnIndex(path, table, "RealmCoaching", "coachingDescription");
            indicesMap.put("coachingDescription", this.coachingDescriptionIndex);
            this.positionIndex = getValidColumnIndex(path, table, "RealmCoaching", "position");
            indicesMap.put("position", this.positionIndex);
            this.layoutIndex = getValidColumnIndex(path, table, "RealmCoaching", "layout");
            indicesMap.put("layout", this.layoutIndex);
            this.progressIndex = getValidColumnIndex(path, table, "RealmCoaching", "progress");
            indicesMap.put("progress", this.progressIndex);
            this.statusIndex = getValidColumnIndex(path, table, "RealmCoaching", "status");
            indicesMap.put("status", this.statusIndex);
            this.lockedIndex = getValidColumnIndex(path, table, "RealmCoaching", "locked");
            indicesMap.put("locked", this.lockedIndex);
            this.completedIndex = getValidColumnIndex(path, table, "RealmCoaching", "completed");
            indicesMap.put("completed", this.completedIndex);
            this.firstCoachingIndex = getValidColumnIndex(path, table, "RealmCoaching", "firstCoaching");
            indicesMap.put("firstCoaching", this.firstCoachingIndex);
            this.lastCoachingIndex = getValidColumnIndex(path, table, "RealmCoaching", "lastCoaching");
            indicesMap.put("lastCoaching", this.lastCoachingIndex);
            this.imageIndex = getValidColumnIndex(path, table, "RealmCoaching", "image");
            indicesMap.put("image", this.imageIndex);
            this.shouldDisplayIntroductionIndex = getValidColumnIndex(path, table, "RealmCoaching", "shouldDisplayIntroduction");
            indicesMap.put("shouldDisplayIntroduction", this.shouldDisplayIntroductionIndex);
            this.visibleIndex = getValidColumnIndex(path, table, "RealmCoaching", "visible");
            indicesMap.put("visible", this.visibleIndex);
            this.sequencesIndex = getValidColumnIndex(path, table, "RealmCoaching", "sequences");
            indicesMap.put("sequences", this.sequencesIndex);
            this.unlockConditionsIndex = getValidColumnIndex(path, table, "RealmCoaching", "unlockConditions");
            indicesMap.put("unlockConditions", this.unlockConditionsIndex);
            this.triggeredUnlockConditionsIndex = getValidColumnIndex(path, table, "RealmCoaching", "triggeredUnlockConditions");
            indicesMap.put("triggeredUnlockConditions", this.triggeredUnlockConditionsIndex);
            this.toolboxCategoriesIndex = getValidColumnIndex(path, table, "RealmCoaching", "toolboxCategories");
            indicesMap.put("toolboxCategories", this.toolboxCategoriesIndex);

            // Runs only after all 22 indexes are set, and hands the completed name-to-index map to
            // the ColumnInfo base class.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Indexes shared by every accessor of this proxy, fixed by the constructor. Each getter and
     * setter reads its column number from here instead of looking the column up by name.
     */
    private final RealmCoachingColumnInfo columnInfo;
    /**
     * The four list fields start as null. Each is filled by the first call to its matching getter,
     * which then returns that same RealmList on every later call for this proxy instance.
     */
    private RealmList<RealmSequence> sequencesRealmList;
    private RealmList<RealmUnlockCondition> unlockConditionsRealmList;
    private RealmList<RealmUnlockCondition> triggeredUnlockConditionsRealmList;
    private RealmList<RealmToolboxCategory> toolboxCategoriesRealmList;

    /**
     * In the order initTable adds the columns. Unmodifiable, because getFieldNames hands out this
     * one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled in a local list first, so the final field can be assigned a read-only view of it
        // once all 22 names are in place.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uid");
        fieldNames.add("training");
        fieldNames.add("timestamp");
        fieldNames.add("picto");
        fieldNames.add("type");
        fieldNames.add("title");
        fieldNames.add("coachingDescription");
        fieldNames.add("position");
        fieldNames.add("layout");
        fieldNames.add("progress");
        fieldNames.add("status");
        fieldNames.add("locked");
        fieldNames.add("completed");
        fieldNames.add("firstCoaching");
        fieldNames.add("lastCoaching");
        fieldNames.add("image");
        fieldNames.add("shouldDisplayIntroduction");
        fieldNames.add("visible");
        fieldNames.add("sequences");
        fieldNames.add("unlockConditions");
        fieldNames.add("triggeredUnlockConditions");
        fieldNames.add("toolboxCategories");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be a RealmCoachingColumnInfo, or the cast throws ClassCastException.
     */
    RealmCoachingRealmProxy(ColumnInfo columnInfo) {
        // The cast is done once here, so every accessor can read typed fields such as uidIndex
        // without casting again.
        this.columnInfo = (RealmCoachingColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public String realmGet$uid() {
        // Throws if the owning Realm can no longer be used. Every accessor in this class runs this
        // check before it touches the row, so no accessor reads or writes through a closed Realm.
        realm.checkIfValid();
        // uid is a string column that initTable creates as nullable, so the result may be null.
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    public void realmSet$uid(String value) {
        realm.checkIfValid();
        // Null goes through setNull rather than setString, which the nullable string column
        // allows. The same pattern is used for picto, title, coachingDescription and image.
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, (String) value);
    }

    public RealmTraining realmGet$training() {
        realm.checkIfValid();
        // The null link is tested first, so getLink is only asked for a link that is set, and an
        // empty link yields null.
        if (row.isNullLink(columnInfo.trainingIndex)) {
            return null;
        }
        // The link holds a row index in the training table. realm.get resolves that index to a
        // RealmTraining of this same Realm.
        return realm.get(RealmTraining.class, row.getLink(columnInfo.trainingIndex));
    }

    /**
     * The link stores only the target's row index, so the target must be a valid managed object of
     * this same Realm instance (compared by reference). Null clears the link.
     */
    public void realmSet$training(RealmTraining value) {
        realm.checkIfValid();
        if (value == null) {
            // Clears only this link. The RealmTraining row it pointed to stays in its own table.
            row.nullifyLink(columnInfo.trainingIndex);
            return;
        }
        // value.row.getIndex() is read further down, so only an object that passes isValid gets
        // linked.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // The Realms are compared by reference, so a managed object from another Realm instance is
        // rejected even when that instance opened the same file.
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the target's row index. For example, a training at row 4 makes this link hold 4.
        row.setLink(columnInfo.trainingIndex, value.row.getIndex());
    }

    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        realm.checkIfValid();
        // The value is read as a long with no narrowing, so the full 64-bit range written by the
        // setter reads back intact.
        return (long) row.getLong(columnInfo.timestampIndex);
    }

    public void realmSet$timestamp(long value) {
        realm.checkIfValid();
        // No null case exists here. The column is non-nullable and a primitive long always has a
        // value.
        row.setLong(columnInfo.timestampIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$picto() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.pictoIndex);
    }

    /**
     * picto follows the same null rule as uid: null is stored as a null cell and read back as
     * null.
     */
    public void realmSet$picto(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.pictoIndex);
            return;
        }
        row.setString(columnInfo.pictoIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$type() {
        realm.checkIfValid();
        // The column holds a long and the cast keeps only the low 32 bits.
        return (int) row.getLong(columnInfo.typeIndex);
    }

    public void realmSet$type(int value) {
        realm.checkIfValid();
        // The value is widened to long. Because the getter keeps the low 32 bits, any int written
        // here reads back unchanged. For example, -1 is stored as the long -1 and read as -1.
        row.setLong(columnInfo.typeIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.titleIndex);
    }

    public void realmSet$title(String value) {
        // title is stored as given, and no length or content rule is enforced here.
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.titleIndex);
            return;
        }
        row.setString(columnInfo.titleIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$coachingDescription() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.coachingDescriptionIndex);
    }

    public void realmSet$coachingDescription(String value) {
        // coachingDescription takes the same null handling as the other nullable string columns.
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.coachingDescriptionIndex);
            return;
        }
        row.setString(columnInfo.coachingDescriptionIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$position() {
        realm.checkIfValid();
        // The long is narrowed to an int here, just as for type. A value written through
        // realmSet$position always fits, because it started as an int.
        return (int) row.getLong(columnInfo.positionIndex);
    }

    public void realmSet$position(int value) {
        realm.checkIfValid();
        // position is stored exactly as given. Nothing here checks that it is unique or in
        // sequence with other rows.
        row.setLong(columnInfo.positionIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$layout() {
        realm.checkIfValid();
        // layout is stored in an INTEGER column and narrowed on read. Values written by
        // realmSet$layout come back unchanged.
        return (int) row.getLong(columnInfo.layoutIndex);
    }

    public void realmSet$layout(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.layoutIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public double realmGet$progress() {
        realm.checkIfValid();
        // The column is DOUBLE, so progress keeps fractional values. No range is enforced on read
        // or write, so any double, including a negative one, is stored as given.
        return (double) row.getDouble(columnInfo.progressIndex);
    }

    public void realmSet$progress(double value) {
        realm.checkIfValid();
        // The value is written as given. There is no clamping, so for example 1.5 is stored as
        // 1.5.
        row.setDouble(columnInfo.progressIndex, (double) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$status() {
        realm.checkIfValid();
        // status is read from an INTEGER column and narrowed to int, the same conversion used for
        // type, position and layout.
        return (int) row.getLong(columnInfo.statusIndex);
    }

    public void realmSet$status(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.statusIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$locked() {
        realm.checkIfValid();
        // The boolean columns are created non-nullable, so this getter returns true or false and
        // never null.
        return (boolean) row.getBoolean(columnInfo.lockedIndex);
    }

    public void realmSet$locked(boolean value) {
        realm.checkIfValid();
        // locked and completed are separate columns. Setting one never changes the other.
        row.setBoolean(columnInfo.lockedIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$completed() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.completedIndex);
    }

    public void realmSet$completed(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.completedIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$firstCoaching() {
        realm.checkIfValid();
        // firstCoaching and lastCoaching are independent columns, and nothing here stops both
        // being true on the same row.
        return (boolean) row.getBoolean(columnInfo.firstCoachingIndex);
    }

    public void realmSet$firstCoaching(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.firstCoachingIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$lastCoaching() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.lastCoachingIndex);
    }

    public void realmSet$lastCoaching(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.lastCoachingIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$image() {
        realm.checkIfValid();
        // image is a nullable string column. Null means no value was set or null was written.
        return (java.lang.String) row.getString(columnInfo.imageIndex);
    }

    public void realmSet$image(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.imageIndex);
            return;
        }
        row.setString(columnInfo.imageIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$shouldDisplayIntroduction() {
        realm.checkIfValid();
        // shouldDisplayIntroduction is a plain boolean column with no link to any other field in
        // this class.
        return (boolean) row.getBoolean(columnInfo.shouldDisplayIntroductionIndex);
    }

    public void realmSet$shouldDisplayIntroduction(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.shouldDisplayIntroductionIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$visible() {
        realm.checkIfValid();
        // visible is stored independently of locked and completed. Each of the three flags is read
        // from its own column.
        return (boolean) row.getBoolean(columnInfo.visibleIndex);
    }

    public void realmSet$visible(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.visibleIndex, (boolean) value);
    }

    /**
     * Created once per proxy and reused. It wraps the live link list, so changes made through it go
     * straight to the row.
     */
    public RealmList<RealmSequence> realmGet$sequences() {
        realm.checkIfValid();
        // Only the first call reads the link list from the row. Later calls return this cached
        // wrapper, which is why the field belongs to the proxy instance.
        if (sequencesRealmList != null) {
            return sequencesRealmList;
        } else {
            // The LinkView holds row indexes into the class_RealmSequence table. The RealmList
            // built on it, with this Realm, reads and writes those links.
            LinkView linkView = row.getLinkList(columnInfo.sequencesIndex);
            sequencesRealmList = new RealmList<RealmSequence>(RealmSequence.class, linkView, realm);
            return sequencesRealmList;
        }
    }

    /**
     * The existing links are cleared first, so null leaves an empty list. Each element must be a
     * valid managed object of this Realm; a rejected element throws after the ones before it were
     * linked.
     */
    public void realmSet$sequences(RealmList<RealmSequence> value) {
        realm.checkIfValid();
        // Takes the link list straight from the row rather than through the cached RealmList. Both
        // rest on the same column, so the clear below empties what either one shows.
        LinkView links = row.getLinkList(columnInfo.sequencesIndex);
        // The clear happens before the null check, which is why null ends as an empty list rather
        // than leaving the old links in place.
        links.clear();
        if (value == null) {
            return;
        }
        RealmObject linkedObject = null;
        // Each element adds one link, so an object that appears twice in value is linked twice.
        // Elements are added in iteration order.
        for (RealmObject object : value) {
            // The cast gives access to each element's realm and row fields, which the two checks
            // and the add below need.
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
     * Created once per proxy and reused. It wraps the live link list, so changes made through it go
     * straight to the row.
     */
    public RealmList<RealmUnlockCondition> realmGet$unlockConditions() {
        realm.checkIfValid();
        if (unlockConditionsRealmList != null) {
            return unlockConditionsRealmList;
        } else {
            // unlockConditions and triggeredUnlockConditions both point at
            // class_RealmUnlockCondition, but they are separate columns. Each has its own link
            // list and its own cached RealmList.
            LinkView linkView = row.getLinkList(columnInfo.unlockConditionsIndex);
            unlockConditionsRealmList = new RealmList<RealmUnlockCondition>(RealmUnlockCondition.class, linkView, realm);
            return unlockConditionsRealmList;
        }
    }

    /**
     * The existing links are cleared first, so null leaves an empty list. Each element must be a
     * valid managed object of this Realm; a rejected element throws after the ones before it were
     * linked.
     */
    public void realmSet$unlockConditions(RealmList<RealmUnlockCondition> value) {
        realm.checkIfValid();
        // Takes the live unlock-condition links for this row. They are emptied before any new
        // element is checked.
        LinkView links = row.getLinkList(columnInfo.unlockConditionsIndex);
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
            // Each accepted element appends its row index to the column, so the resulting list
            // follows the order of value.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Created once per proxy and reused. It wraps the live link list, so changes made through it go
     * straight to the row.
     */
    public RealmList<RealmUnlockCondition> realmGet$triggeredUnlockConditions() {
        realm.checkIfValid();
        if (triggeredUnlockConditionsRealmList != null) {
            return triggeredUnlockConditionsRealmList;
        } else {
            // This column is separate from unlockConditions, so the same RealmUnlockCondition row
            // can appear in both lists independently.
            LinkView linkView = row.getLinkList(columnInfo.triggeredUnlockConditionsIndex);
            triggeredUnlockConditionsRealmList = new RealmList<RealmUnlockCondition>(RealmUnlockCondition.class, linkView, realm);
            return triggeredUnlockConditionsRealmList;
        }
    }

    /**
     * The existing links are cleared first, so null leaves an empty list. Each element must be a
     * valid managed object of this Realm; a rejected element throws after the ones before it were
     * linked.
     */
    public void realmSet$triggeredUnlockConditions(RealmList<RealmUnlockCondition> value) {
        realm.checkIfValid();
        // Clearing here touches only the triggered list. unlockConditions keeps its links.
        LinkView links = row.getLinkList(columnInfo.triggeredUnlockConditionsIndex);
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
     * Created once per proxy and reused. It wraps the live link list, so changes made through it go
     * straight to the row.
     */
    public RealmList<RealmToolboxCategory> realmGet$toolboxCategories() {
        realm.checkIfValid();
        if (toolboxCategoriesRealmList != null) {
            return toolboxCategoriesRealmList;
        } else {
            // Toolbox category links go to rows of class_RealmToolboxCategory.
            LinkView linkView = row.getLinkList(columnInfo.toolboxCategoriesIndex);
            toolboxCategoriesRealmList = new RealmList<RealmToolboxCategory>(RealmToolboxCategory.class, linkView, realm);
            return toolboxCategoriesRealmList;
        }
    }

    /**
     * The existing links are cleared first, so null leaves an empty list. Each element must be a
     * valid managed object of this Realm; a rejected element throws after the ones before it were
     * linked.
     */
    public void realmSet$toolboxCategories(RealmList<RealmToolboxCategory> value) {
        realm.checkIfValid();
        // Takes the toolbox category links of this row and empties them before the new elements
        // are added.
        LinkView links = row.getLinkList(columnInfo.toolboxCategoriesIndex);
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
     * Builds the table only when it is absent, and otherwise returns the existing one unchanged. A
     * link column needs its target table, so a linked class's table is created first.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // Existence of the table is the only test. An existing table with different columns is
        // returned as it is, and validateTable is the method that would reject it.
        if (!transaction.hasTable("class_RealmCoaching")) {
            // The table is absent at this point, so getTable returns a new empty table that the
            // calls below fill with columns.
            Table table = transaction.getTable("class_RealmCoaching");
            // Columns are added in the same order as FIELD_NAMES. The third argument marks a
            // column nullable: true for every String column here and false for every INTEGER,
            // DOUBLE and BOOLEAN column.
            table.addColumn(RealmFieldType.STRING, "uid", true);
            // addColumnLink needs its target table to exist, so the training table is created
            // through its own proxy before the link column is added.
            if (!transaction.hasTable("class_RealmTraining")) {
                RealmTrainingRealmProxy.initTable(transaction);
            }
            // OBJECT marks a single link, so each coaching row points to at most one training row.
            table.addColumnLink(RealmFieldType.OBJECT, "training", transaction.getTable("class_RealmTraining"));
            table.addColumn(RealmFieldType.INTEGER, "timestamp", false);
            table.addColumn(RealmFieldType.STRING, "picto", true);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "coachingDescription", true);
            table.addColumn(RealmFieldType.INTEGER, "position", false);
            table.addColumn(RealmFieldType.INTEGER, "layout", false);
            table.addColumn(RealmFieldType.DOUBLE, "progress", false);
            table.addColumn(RealmFieldType.INTEGER, "status", false);
            table.addColumn(RealmFieldType.BOOLEAN, "locked", false);
            table.addColumn(RealmFieldType.BOOLEAN, "completed", false);
            table.addColumn(RealmFieldType.BOOLEAN, "firstCoaching", false);
            table.addColumn(RealmFieldType.BOOLEAN, "lastCoaching", false);
            table.addColumn(RealmFieldType.STRING, "image", true);
            table.addColumn(RealmFieldType.BOOLEAN, "shouldDisplayIntroduction", false);
            table.addColumn(RealmFieldType.BOOLEAN, "visible", false);
            // The same ordering rule holds for list columns. Each target table is created before
            // its LIST column is added.
            if (!transaction.hasTable("class_RealmSequence")) {
                RealmSequenceRealmProxy.initTable(transaction);
            }
            // A LIST column holds any number of links to rows of the target table, in order.
            table.addColumnLink(RealmFieldType.LIST, "sequences", transaction.getTable("class_RealmSequence"));
            if (!transaction.hasTable("class_RealmUnlockCondition")) {
                RealmUnlockConditionRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "unlockConditions", transaction.getTable("class_RealmUnlockCondition"));
            if (!transaction.hasTable("class_RealmUnlockCondition")) {
                RealmUnlockConditionRealmProxy.initTable(transaction);
            }
            // triggeredUnlockConditions links into the same class_RealmUnlockCondition table as
            // unlockConditions.
            table.addColumnLink(RealmFieldType.LIST, "triggeredUnlockConditions", transaction.getTable("class_RealmUnlockCondition"));
            if (!transaction.hasTable("class_RealmToolboxCategory")) {
                RealmToolboxCategoryRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "toolboxCategories", transaction.getTable("class_RealmToolboxCategory"));
            table.setPrimaryKey("");
            return table;
        }
        // Reached when the table already exists. No column is checked or added on this path.
        return transaction.getTable("class_RealmCoaching");
    }

    /**
     * Checks that the existing file matches this model exactly, and throws
     * RealmMigrationNeededException on the first mismatch. The count must be exactly 22, so an
     * extra column fails as well as a missing one.
     */
    public static RealmCoachingColumnInfo validateTable(ImplicitTransaction transaction) {
        // Unlike initTable, a missing table is treated as an error here and is never created.
        if (!transaction.hasTable("class_RealmCoaching")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmCoaching class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmCoaching");
        // The count check runs before any name is looked at. A table with 21 or 23 columns never
        // reaches the per-field checks.
        if (table.getColumnCount() != 22) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 22 but was " + table.getColumnCount());
        }
        // Maps each column name found in the file to its type, so the checks below look fields up
        // by name whatever their position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The loop runs to exactly 22 only because the count check above has passed, so every
        // index from 0 to 21 exists.
        for (long i = 0; i < 22; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolves every column index before the per-field checks, because those checks need
        // uidIndex and the others for the nullability and link-target tests.
        final RealmCoachingColumnInfo columnInfo = new RealmCoachingColumnInfo(transaction.getPath(), table);

        // Each field is checked in steps: the name must exist, the type must match, and then
        // nullability or the link target is tested. The first failing step throws, and the rest
        // are skipped.
        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        // String fields must be nullable columns, which matches the true flag initTable passes for
        // them. A non-nullable uid column throws here.
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("training")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'training' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("training") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmTraining' for field 'training'");
        }
        // For a link field, the target table must also exist in the file before the column's
        // actual target can be compared with it.
        if (!transaction.hasTable("class_RealmTraining")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmTraining' for field 'training'");
        }
        Table table_1 = transaction.getTable("class_RealmTraining");
        // getLinkTarget gives the table that the file's column really points to. hasSameSchema
        // compares it with class_RealmTraining, so a link aimed at another class fails.
        if (!table.getLinkTarget(columnInfo.trainingIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'training': '" + table.getLinkTarget(columnInfo.trainingIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
        }
        // Primitive fields must be non-nullable, which matches the false flag used in initTable. A
        // nullable timestamp column throws here.
        if (table.isColumnNullable(columnInfo.timestampIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("picto")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'picto' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("picto") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'picto' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pictoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'picto' is required. Either set @Required to field 'picto' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        // type gets the same two checks as timestamp: an INTEGER type and a non-nullable column.
        if (table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        if (!columnTypes.containsKey("coachingDescription")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'coachingDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("coachingDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'coachingDescription' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.coachingDescriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'coachingDescription' is required. Either set @Required to field 'coachingDescription' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("layout")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'layout' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("layout") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'layout' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.layoutIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'layout' does support null values in the existing Realm file. Use corresponding boxed type for field 'layout' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("progress")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'progress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // progress must be DOUBLE. An INTEGER column with the same name fails here, even though
        // initTable never produces one.
        if (columnTypes.get("progress") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'progress' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.progressIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'progress' does support null values in the existing Realm file. Use corresponding boxed type for field 'progress' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        if (!columnTypes.containsKey("locked")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'locked' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Every boolean field is checked in the same way, with BOOLEAN as the type and a
        // non-nullable column.
        if (columnTypes.get("locked") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'locked' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.lockedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'locked' does support null values in the existing Realm file. Use corresponding boxed type for field 'locked' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("completed")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'completed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("completed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'completed' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.completedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'completed' does support null values in the existing Realm file. Use corresponding boxed type for field 'completed' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("firstCoaching")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'firstCoaching' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("firstCoaching") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'firstCoaching' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.firstCoachingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'firstCoaching' does support null values in the existing Realm file. Use corresponding boxed type for field 'firstCoaching' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("lastCoaching")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'lastCoaching' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastCoaching") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'lastCoaching' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.lastCoachingIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'lastCoaching' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastCoaching' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("image")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'image' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("image") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'image' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.imageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'image' is required. Either set @Required to field 'image' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("shouldDisplayIntroduction")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'shouldDisplayIntroduction' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shouldDisplayIntroduction") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'shouldDisplayIntroduction' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.shouldDisplayIntroductionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'shouldDisplayIntroduction' does support null values in the existing Realm file. Use corresponding boxed type for field 'shouldDisplayIntroduction' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("visible")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'visible' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("visible") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'visible' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.visibleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'visible' does support null values in the existing Realm file. Use corresponding boxed type for field 'visible' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // List fields go through the same steps, with LIST as the expected type followed by the
        // target-table comparison.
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
        if (!columnTypes.containsKey("unlockConditions")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'unlockConditions'");
        }
        if (columnTypes.get("unlockConditions") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmUnlockCondition' for field 'unlockConditions'");
        }
        if (!transaction.hasTable("class_RealmUnlockCondition")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmUnlockCondition' for field 'unlockConditions'");
        }
        Table table_3 = transaction.getTable("class_RealmUnlockCondition");
        if (!table.getLinkTarget(columnInfo.unlockConditionsIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'unlockConditions': '" + table.getLinkTarget(columnInfo.unlockConditionsIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("triggeredUnlockConditions")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'triggeredUnlockConditions'");
        }
        if (columnTypes.get("triggeredUnlockConditions") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmUnlockCondition' for field 'triggeredUnlockConditions'");
        }
        // triggeredUnlockConditions is checked against the same class_RealmUnlockCondition table
        // that unlockConditions was checked against.
        if (!transaction.hasTable("class_RealmUnlockCondition")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmUnlockCondition' for field 'triggeredUnlockConditions'");
        }
        Table table_4 = transaction.getTable("class_RealmUnlockCondition");
        if (!table.getLinkTarget(columnInfo.triggeredUnlockConditionsIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'triggeredUnlockConditions': '" + table.getLinkTarget(columnInfo.triggeredUnlockConditionsIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("toolboxCategories")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'toolboxCategories'");
        }
        if (columnTypes.get("toolboxCategories") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmToolboxCategory' for field 'toolboxCategories'");
        }
        if (!transaction.hasTable("class_RealmToolboxCategory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmToolboxCategory' for field 'toolboxCategories'");
        }
        Table table_5 = transaction.getTable("class_RealmToolboxCategory");
        if (!table.getLinkTarget(columnInfo.toolboxCategoriesIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'toolboxCategories': '" + table.getLinkTarget(columnInfo.toolboxCategoriesIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        // Returned only after every one of the 22 fields has passed. Its indexes are the ones used
        // by the accessors of any proxy built from it.
        return columnInfo;
    }

    /**
     * The same name that initTable and validateTable use for this class's table.
     */
    public static String getTableName() {
        return "class_RealmCoaching";
    }

    /**
     * Returns the shared unmodifiable list, so a caller that tries to change it gets an
     * UnsupportedOperationException.
     */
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
    public static RealmCoaching createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row is created before any key is read. A JSONException or IllegalArgumentException
        // later on leaves this partly filled row behind.
        RealmCoaching obj = realm.createObject(RealmCoaching.class);
        // has() separates an absent key, which is skipped, from an explicit null, which isNull()
        // then picks out and writes as null.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        // The training key follows the same three cases: absent leaves no link, null clears the
        // link, and an object creates and links a new training.
        if (json.has("training")) {
            if (json.isNull("training")) {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$training(null);
            } else {
                // The nested object is built by the training proxy with the same realm and update
                // flag, then linked to this row.
                RealmTraining trainingObj = RealmTrainingRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("training"), update);
                ((RealmCoachingRealmProxyInterface) obj).realmSet$training(trainingObj);
            }
        }
        // Primitive fields reject an explicit null. For example, {"timestamp": null} throws, while
        // leaving timestamp out does not.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
            } else {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("picto")) {
            if (json.isNull("picto")) {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$picto(null);
            } else {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$picto((String) json.getString("picto"));
            }
        }
        // type is read with getInt, so the value must be a JSON number or something getInt
        // accepts.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
            } else {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("coachingDescription")) {
            if (json.isNull("coachingDescription")) {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$coachingDescription(null);
            } else {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$coachingDescription((String) json.getString("coachingDescription"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
            } else {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("layout")) {
            if (json.isNull("layout")) {
                throw new IllegalArgumentException("Trying to set non-nullable field layout to null.");
            } else {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$layout((int) json.getInt("layout"));
            }
        }
        // progress is read with getDouble, so an integral JSON value such as 1 is stored as 1.0.
        if (json.has("progress")) {
            if (json.isNull("progress")) {
                throw new IllegalArgumentException("Trying to set non-nullable field progress to null.");
            } else {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$progress((double) json.getDouble("progress"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field status to null.");
            } else {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        // The boolean keys follow the same rule: absent means no change, and an explicit null
        // throws.
        if (json.has("locked")) {
            if (json.isNull("locked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field locked to null.");
            } else {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$locked((boolean) json.getBoolean("locked"));
            }
        }
        if (json.has("completed")) {
            if (json.isNull("completed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field completed to null.");
            } else {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$completed((boolean) json.getBoolean("completed"));
            }
        }
        if (json.has("firstCoaching")) {
            if (json.isNull("firstCoaching")) {
                throw new IllegalArgumentException("Trying to set non-nullable field firstCoaching to null.");
            } else {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$firstCoaching((boolean) json.getBoolean("firstCoaching"));
            }
        }
        if (json.has("lastCoaching")) {
            if (json.isNull("lastCoaching")) {
                throw new IllegalArgumentException("Trying to set non-nullable field lastCoaching to null.");
            } else {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$lastCoaching((boolean) json.getBoolean("lastCoaching"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$image(null);
            } else {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$image((String) json.getString("image"));
            }
        }
        if (json.has("shouldDisplayIntroduction")) {
            if (json.isNull("shouldDisplayIntroduction")) {
                throw new IllegalArgumentException("Trying to set non-nullable field shouldDisplayIntroduction to null.");
            } else {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$shouldDisplayIntroduction((boolean) json.getBoolean("shouldDisplayIntroduction"));
            }
        }
        if (json.has("visible")) {
            if (json.isNull("visible")) {
                throw new IllegalArgumentException("Trying to set non-nullable field visible to null.");
            } else {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$visible((boolean) json.getBoolean("visible"));
            }
        }
        // For lists, null empties the column through the setter, and an array replaces the
        // contents after an explicit clear.
        if (json.has("sequences")) {
            if (json.isNull("sequences")) {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$sequences(null);
            } else {
                ((RealmCoachingRealmProxyInterface) obj).realmGet$sequences().clear();
                // The list is cleared before this, so the array replaces the contents. For
                // example, [s1, s2] gives exactly two links, and [] leaves the list empty.
                JSONArray array = json.getJSONArray("sequences");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object. Each one becomes a new
                    // RealmSequence row and is appended in array order.
                    RealmSequence item = RealmSequenceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmCoachingRealmProxyInterface) obj).realmGet$sequences().add(item);
                }
            }
        }
        // unlockConditions is filled the same way, with each array element built by the
        // unlock-condition proxy.
        if (json.has("unlockConditions")) {
            if (json.isNull("unlockConditions")) {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$unlockConditions(null);
            } else {
                ((RealmCoachingRealmProxyInterface) obj).realmGet$unlockConditions().clear();
                JSONArray array = json.getJSONArray("unlockConditions");
                for (int i = 0; i < array.length(); i++) {
                    // Each item is created first and then appended, so the list follows the order
                    // of the JSON array.
                    RealmUnlockCondition item = RealmUnlockConditionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmCoachingRealmProxyInterface) obj).realmGet$unlockConditions().add(item);
                }
            }
        }
        // triggeredUnlockConditions builds its own rows, even when the same JSON objects also
        // appear under unlockConditions.
        if (json.has("triggeredUnlockConditions")) {
            if (json.isNull("triggeredUnlockConditions")) {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$triggeredUnlockConditions(null);
            } else {
                ((RealmCoachingRealmProxyInterface) obj).realmGet$triggeredUnlockConditions().clear();
                JSONArray array = json.getJSONArray("triggeredUnlockConditions");
                for (int i = 0; i < array.length(); i++) {
                    RealmUnlockCondition item = RealmUnlockConditionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmCoachingRealmProxyInterface) obj).realmGet$triggeredUnlockConditions().add(item);
                }
            }
        }
        // toolboxCategories is handled the same way, with items built by the toolbox category
        // proxy.
        if (json.has("toolboxCategories")) {
            if (json.isNull("toolboxCategories")) {
                ((RealmCoachingRealmProxyInterface) obj).realmSet$toolboxCategories(null);
            } else {
                ((RealmCoachingRealmProxyInterface) obj).realmGet$toolboxCategories().clear();
                JSONArray array = json.getJSONArray("toolboxCategories");
                for (int i = 0; i < array.length(); i++) {
                    RealmToolboxCategory item = RealmToolboxCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmCoachingRealmProxyInterface) obj).realmGet$toolboxCategories().add(item);
                }
            }
        }
        // Returns the managed object created at the start, now holding every key that was present
        // in the JSON.
        return obj;
    }

    /**
     * Reads one JSON object from the stream. Unknown keys are skipped, and nested objects are read
     * from the same reader at its current position. The same null rules apply as for the JSONObject
     * variant.
     */
    @SuppressWarnings("cast")
    public static RealmCoaching createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // As in the JSONObject variant, the row exists before parsing starts, so a stream error
        // leaves it behind.
        RealmCoaching obj = realm.createObject(RealmCoaching.class);
        // The reader must be positioned at the start of an object. Values are applied in the order
        // they appear in the stream.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys may come in any order. A repeated key is applied again, so the later value wins
            // for the plain fields.
            String name = reader.nextName();
            if (name.equals("uid")) {
                // peek looks at the next token without consuming it. skipValue then consumes the
                // null so the reader stays in step with the input.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("training")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$training(null);
                } else {
                    // The training proxy reads the nested object from this same reader, and
                    // parsing of this object resumes after it.
                    RealmTraining trainingObj = RealmTrainingRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$training(trainingObj);
                }
            } else if (name.equals("timestamp")) {
                // The null is consumed before the exception, but the exception still ends parsing
                // of this object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
                } else {
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("picto")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$picto(null);
                } else {
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$picto((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
                } else {
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("coachingDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$coachingDescription(null);
                } else {
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$coachingDescription((String) reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
                } else {
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("layout")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field layout to null.");
                } else {
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$layout((int) reader.nextInt());
                }
            } else if (name.equals("progress")) {
                // progress uses nextDouble, so the token must be a number or a numeric string that
                // the reader accepts.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field progress to null.");
                } else {
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$progress((double) reader.nextDouble());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field status to null.");
                } else {
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("locked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field locked to null.");
                } else {
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$locked((boolean) reader.nextBoolean());
                }
            } else if (name.equals("completed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field completed to null.");
                } else {
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$completed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("firstCoaching")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field firstCoaching to null.");
                } else {
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$firstCoaching((boolean) reader.nextBoolean());
                }
            } else if (name.equals("lastCoaching")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field lastCoaching to null.");
                } else {
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$lastCoaching((boolean) reader.nextBoolean());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$image(null);
                } else {
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("shouldDisplayIntroduction")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field shouldDisplayIntroduction to null.");
                } else {
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$shouldDisplayIntroduction((boolean) reader.nextBoolean());
                }
            } else if (name.equals("visible")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field visible to null.");
                } else {
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$visible((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sequences")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$sequences(null);
                } else {
                    // The list is not cleared first. The row is new, so it starts with no links,
                    // but a repeated sequences key appends to the items already added.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array entry is read as a full object by the sequence proxy before
                        // the next hasNext check.
                        RealmSequence item = RealmSequenceRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmCoachingRealmProxyInterface) obj).realmGet$sequences().add(item);
                    }
                    // Consumes the closing bracket, so the next nextName call sees the key that
                    // follows the array.
                    reader.endArray();
                }
            } else if (name.equals("unlockConditions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$unlockConditions(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Unlock conditions are appended in stream order, one new row for each
                        // array entry.
                        RealmUnlockCondition item = RealmUnlockConditionRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmCoachingRealmProxyInterface) obj).realmGet$unlockConditions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("triggeredUnlockConditions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$triggeredUnlockConditions(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Triggered conditions get their own new rows, separate from any created
                        // for unlockConditions.
                        RealmUnlockCondition item = RealmUnlockConditionRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmCoachingRealmProxyInterface) obj).realmGet$triggeredUnlockConditions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("toolboxCategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCoachingRealmProxyInterface) obj).realmSet$toolboxCategories(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Toolbox categories are read from the same reader, one object for each
                        // array entry.
                        RealmToolboxCategory item = RealmToolboxCategoryRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmCoachingRealmProxyInterface) obj).realmGet$toolboxCategories().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // An unknown key has its whole value skipped, nested objects and arrays included.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so a caller reading several objects in a row can go on to
        // the next one.
        reader.endObject();
        return obj;
    }

    /**
     * Rejects objects owned by a Realm on another thread. An object already managed by a Realm with
     * the same path is returned as it is. Anything else, including an unmanaged object, is copied.
     */
    public static RealmCoaching copyOrUpdate(Realm realm, RealmCoaching object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // The thread check comes first, so a managed object from another thread is rejected even
        // when its path matches this Realm. An unmanaged object has no realm and passes.
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Paths are compared, not instances. An object from another Realm instance of the same
        // file on this thread is returned unchanged.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        // update is only passed along here. copy itself always creates a new row.
        return copy(realm, object, update, cache);
    }

    /**
     * The new row is cached before any link is followed, so a cycle that leads back to newObject
     * reuses this row instead of recursing without end.
     */
    public static RealmCoaching copy(Realm realm, RealmCoaching newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // Always a new row. No existing row is looked up or reused.
        RealmCoaching realmObject = realm.createObject(RealmCoaching.class);
        // cache maps source objects to their new managed copies. A source object reached again
        // through links during this copy finds its copy here.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmCoachingRealmProxyInterface) realmObject).realmSet$uid(((RealmCoachingRealmProxyInterface) newObject).realmGet$uid());

        // A null training in the source clears the link on the copy through the else branch below.
        RealmTraining trainingObj = ((RealmCoachingRealmProxyInterface) newObject).realmGet$training();
        if (trainingObj != null) {
            // A training already copied during this run is linked directly instead of being copied
            // again.
            RealmTraining cachetraining = (RealmTraining) cache.get(trainingObj);
            if (cachetraining != null) {
                ((RealmCoachingRealmProxyInterface) realmObject).realmSet$training(cachetraining);
            } else {
                ((RealmCoachingRealmProxyInterface) realmObject).realmSet$training(RealmTrainingRealmProxy.copyOrUpdate(realm, trainingObj, update, cache));
            }
        } else {
            ((RealmCoachingRealmProxyInterface) realmObject).realmSet$training(null);
        }

        ((RealmCoachingRealmProxyInterface) realmObject).realmSet$timestamp(((RealmCoachingRealmProxyInterface) newObject).realmGet$timestamp());
        ((RealmCoachingRealmProxyInterface) realmObject).realmSet$picto(((RealmCoachingRealmProxyInterface) newObject).realmGet$picto());
        ((RealmCoachingRealmProxyInterface) realmObject).realmSet$type(((RealmCoachingRealmProxyInterface) newObject).realmGet$type());
        ((RealmCoachingRealmProxyInterface) realmObject).realmSet$title(((RealmCoachingRealmProxyInterface) newObject).realmGet$title());
        ((RealmCoachingRealmProxyInterface) realmObject).realmSet$coachingDescription(((RealmCoachingRealmProxyInterface) newObject).realmGet$coachingDescription());
        ((RealmCoachingRealmProxyInterface) realmObject).realmSet$position(((RealmCoachingRealmProxyInterface) newObject).realmGet$position());
        ((RealmCoachingRealmProxyInterface) realmObject).realmSet$layout(((RealmCoachingRealmProxyInterface) newObject).realmGet$layout());
        ((RealmCoachingRealmProxyInterface) realmObject).realmSet$progress(((RealmCoachingRealmProxyInterface) newObject).realmGet$progress());
        ((RealmCoachingRealmProxyInterface) realmObject).realmSet$status(((RealmCoachingRealmProxyInterface) newObject).realmGet$status());
        ((RealmCoachingRealmProxyInterface) realmObject).realmSet$locked(((RealmCoachingRealmProxyInterface) newObject).realmGet$locked());
        ((RealmCoachingRealmProxyInterface) realmObject).realmSet$completed(((RealmCoachingRealmProxyInterface) newObject).realmGet$completed());
        ((RealmCoachingRealmProxyInterface) realmObject).realmSet$firstCoaching(((RealmCoachingRealmProxyInterface) newObject).realmGet$firstCoaching());
        ((RealmCoachingRealmProxyInterface) realmObject).realmSet$lastCoaching(((RealmCoachingRealmProxyInterface) newObject).realmGet$lastCoaching());
        ((RealmCoachingRealmProxyInterface) realmObject).realmSet$image(((RealmCoachingRealmProxyInterface) newObject).realmGet$image());
        ((RealmCoachingRealmProxyInterface) realmObject).realmSet$shouldDisplayIntroduction(((RealmCoachingRealmProxyInterface) newObject).realmGet$shouldDisplayIntroduction());
        ((RealmCoachingRealmProxyInterface) realmObject).realmSet$visible(((RealmCoachingRealmProxyInterface) newObject).realmGet$visible());

        // A null list in the source skips the block, so the copy keeps the list its new row starts
        // with.
        RealmList<RealmSequence> sequencesList = ((RealmCoachingRealmProxyInterface) newObject).realmGet$sequences();
        if (sequencesList != null) {
            RealmList<RealmSequence> sequencesRealmList = ((RealmCoachingRealmProxyInterface) realmObject).realmGet$sequences();
            // Each item is looked up in the cache first, so an item already copied during this
            // run, from this list or another, is linked rather than copied again.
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


        // unlockConditions is copied with the same cache, so a condition shared with
        // triggeredUnlockConditions maps to one copy.
        RealmList<RealmUnlockCondition> unlockConditionsList = ((RealmCoachingRealmProxyInterface) newObject).realmGet$unlockConditions();
        if (unlockConditionsList != null) {
            RealmList<RealmUnlockCondition> unlockConditionsRealmList = ((RealmCoachingRealmProxyInterface) realmObject).realmGet$unlockConditions();
            for (int i = 0; i < unlockConditionsList.size(); i++) {
                RealmUnlockCondition unlockConditionsItem = unlockConditionsList.get(i);
                RealmUnlockCondition cacheunlockConditions = (RealmUnlockCondition) cache.get(unlockConditionsItem);
                if (cacheunlockConditions != null) {
                    unlockConditionsRealmList.add(cacheunlockConditions);
                } else {
                    unlockConditionsRealmList.add(RealmUnlockConditionRealmProxy.copyOrUpdate(realm, unlockConditionsList.get(i), update, cache));
                }
            }
        }


        // The cache filled by unlockConditions is consulted here, which is why a condition present
        // in both lists ends up linked to the same row.
        RealmList<RealmUnlockCondition> triggeredUnlockConditionsList = ((RealmCoachingRealmProxyInterface) newObject).realmGet$triggeredUnlockConditions();
        if (triggeredUnlockConditionsList != null) {
            RealmList<RealmUnlockCondition> triggeredUnlockConditionsRealmList = ((RealmCoachingRealmProxyInterface) realmObject).realmGet$triggeredUnlockConditions();
            for (int i = 0; i < triggeredUnlockConditionsList.size(); i++) {
                RealmUnlockCondition triggeredUnlockConditionsItem = triggeredUnlockConditionsList.get(i);
                RealmUnlockCondition cachetriggeredUnlockConditions = (RealmUnlockCondition) cache.get(triggeredUnlockConditionsItem);
                if (cachetriggeredUnlockConditions != null) {
                    triggeredUnlockConditionsRealmList.add(cachetriggeredUnlockConditions);
                } else {
                    triggeredUnlockConditionsRealmList.add(RealmUnlockConditionRealmProxy.copyOrUpdate(realm, triggeredUnlockConditionsList.get(i), update, cache));
                }
            }
        }


        // Toolbox categories are copied last, after every other field and list.
        RealmList<RealmToolboxCategory> toolboxCategoriesList = ((RealmCoachingRealmProxyInterface) newObject).realmGet$toolboxCategories();
        if (toolboxCategoriesList != null) {
            RealmList<RealmToolboxCategory> toolboxCategoriesRealmList = ((RealmCoachingRealmProxyInterface) realmObject).realmGet$toolboxCategories();
            for (int i = 0; i < toolboxCategoriesList.size(); i++) {
                RealmToolboxCategory toolboxCategoriesItem = toolboxCategoriesList.get(i);
                RealmToolboxCategory cachetoolboxCategories = (RealmToolboxCategory) cache.get(toolboxCategoriesItem);
                if (cachetoolboxCategories != null) {
                    toolboxCategoriesRealmList.add(cachetoolboxCategories);
                } else {
                    toolboxCategoriesRealmList.add(RealmToolboxCategoryRealmProxy.copyOrUpdate(realm, toolboxCategoriesList.get(i), update, cache));
                }
            }
        }
        // Returns the managed copy. newObject is only read and never written.
        return realmObject;
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links. A null input returns null. At
     * maxDepth the lists are set to null rather than to empty lists.
     */
    public static RealmCoaching createDetachedCopy(RealmCoaching realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // A call with currentDepth 2 and maxDepth 1 returns null at once. This is how links one
        // level past maxDepth end up null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmCoaching standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first met at depth 2 and met again at depth 3 is returned
                // here. Met again at depth 1, the same instance is filled again below so its links
                // reach one level deeper.
                return (RealmCoaching) cachedObject.object;
            }
            standaloneObject = (RealmCoaching) cachedObject.object;
            // Records the shallower depth before refilling, so a later visit at this depth or
            // deeper returns early.
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new RealmCoaching();
            // Cached before its links are followed, so a cycle that leads back to this object
            // finds the entry and stops.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$uid(((RealmCoachingRealmProxyInterface) realmObject).realmGet$uid());

        // Deep copy of training
        ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$training(RealmTrainingRealmProxy.createDetachedCopy(((RealmCoachingRealmProxyInterface) realmObject).realmGet$training(), currentDepth + 1, maxDepth, cache));
        ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$timestamp(((RealmCoachingRealmProxyInterface) realmObject).realmGet$timestamp());
        ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$picto(((RealmCoachingRealmProxyInterface) realmObject).realmGet$picto());
        ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$type(((RealmCoachingRealmProxyInterface) realmObject).realmGet$type());
        ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$title(((RealmCoachingRealmProxyInterface) realmObject).realmGet$title());
        ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$coachingDescription(((RealmCoachingRealmProxyInterface) realmObject).realmGet$coachingDescription());
        ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$position(((RealmCoachingRealmProxyInterface) realmObject).realmGet$position());
        ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$layout(((RealmCoachingRealmProxyInterface) realmObject).realmGet$layout());
        ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$progress(((RealmCoachingRealmProxyInterface) realmObject).realmGet$progress());
        ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$status(((RealmCoachingRealmProxyInterface) realmObject).realmGet$status());
        ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$locked(((RealmCoachingRealmProxyInterface) realmObject).realmGet$locked());
        ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$completed(((RealmCoachingRealmProxyInterface) realmObject).realmGet$completed());
        ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$firstCoaching(((RealmCoachingRealmProxyInterface) realmObject).realmGet$firstCoaching());
        ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$lastCoaching(((RealmCoachingRealmProxyInterface) realmObject).realmGet$lastCoaching());
        ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$image(((RealmCoachingRealmProxyInterface) realmObject).realmGet$image());
        ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$shouldDisplayIntroduction(((RealmCoachingRealmProxyInterface) realmObject).realmGet$shouldDisplayIntroduction());
        ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$visible(((RealmCoachingRealmProxyInterface) realmObject).realmGet$visible());

        // Deep copy of sequences
        if (currentDepth == maxDepth) {
            ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$sequences(null);
        } else {
            // Only reached when currentDepth is below maxDepth, so item copies made at nextDepth
            // never go past maxDepth.
            RealmList<RealmSequence> managedsequencesList = ((RealmCoachingRealmProxyInterface) realmObject).realmGet$sequences();
            // The new unmanaged list is attached to the copy first and then filled in place.
            RealmList<RealmSequence> standalonesequencesList = new RealmList<RealmSequence>();
            ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$sequences(standalonesequencesList);
            int nextDepth = currentDepth + 1;
            // size is read once, before the loop, from the managed list.
            int size = managedsequencesList.size();
            for (int i = 0; i < size; i++) {
                // An item can come back as a cached instance shared with other lists or objects in
                // this copy. For example, one condition present in unlockConditions and
                // triggeredUnlockConditions yields the same unmanaged object in both.
                RealmSequence item = RealmSequenceRealmProxy.createDetachedCopy(managedsequencesList.get(i), nextDepth, maxDepth, cache);
                standalonesequencesList.add(item);
            }
        }

        // Deep copy of unlockConditions
        if (currentDepth == maxDepth) {
            ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$unlockConditions(null);
        } else {
            RealmList<RealmUnlockCondition> managedunlockConditionsList = ((RealmCoachingRealmProxyInterface) realmObject).realmGet$unlockConditions();
            RealmList<RealmUnlockCondition> standaloneunlockConditionsList = new RealmList<RealmUnlockCondition>();
            ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$unlockConditions(standaloneunlockConditionsList);
            int nextDepth = currentDepth + 1;
            int size = managedunlockConditionsList.size();
            for (int i = 0; i < size; i++) {
                // Conditions are copied one level deeper than this object, using the same cache as
                // every other branch.
                RealmUnlockCondition item = RealmUnlockConditionRealmProxy.createDetachedCopy(managedunlockConditionsList.get(i), nextDepth, maxDepth, cache);
                standaloneunlockConditionsList.add(item);
            }
        }

        // Deep copy of triggeredUnlockConditions
        if (currentDepth == maxDepth) {
            ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$triggeredUnlockConditions(null);
        } else {
            RealmList<RealmUnlockCondition> managedtriggeredUnlockConditionsList = ((RealmCoachingRealmProxyInterface) realmObject).realmGet$triggeredUnlockConditions();
            RealmList<RealmUnlockCondition> standalonetriggeredUnlockConditionsList = new RealmList<RealmUnlockCondition>();
            ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$triggeredUnlockConditions(standalonetriggeredUnlockConditionsList);
            int nextDepth = currentDepth + 1;
            int size = managedtriggeredUnlockConditionsList.size();
            for (int i = 0; i < size; i++) {
                // Shares the cache with unlockConditions, so a condition already copied there is
                // reused here unless depth rules refill it.
                RealmUnlockCondition item = RealmUnlockConditionRealmProxy.createDetachedCopy(managedtriggeredUnlockConditionsList.get(i), nextDepth, maxDepth, cache);
                standalonetriggeredUnlockConditionsList.add(item);
            }
        }

        // Deep copy of toolboxCategories
        if (currentDepth == maxDepth) {
            ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$toolboxCategories(null);
        } else {
            RealmList<RealmToolboxCategory> managedtoolboxCategoriesList = ((RealmCoachingRealmProxyInterface) realmObject).realmGet$toolboxCategories();
            RealmList<RealmToolboxCategory> standalonetoolboxCategoriesList = new RealmList<RealmToolboxCategory>();
            ((RealmCoachingRealmProxyInterface) standaloneObject).realmSet$toolboxCategories(standalonetoolboxCategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedtoolboxCategoriesList.size();
            for (int i = 0; i < size; i++) {
                // Toolbox categories follow the same depth rule as the other three lists.
                RealmToolboxCategory item = RealmToolboxCategoryRealmProxy.createDetachedCopy(managedtoolboxCategoriesList.get(i), nextDepth, maxDepth, cache);
                standalonetoolboxCategoriesList.add(item);
            }
        }
        // Returns the unmanaged copy: either the instance cached for this object or the one
        // created above.
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object is not read at all.
        if (!isValid()) {
            return "Invalid object";
        }
        // Each field becomes {name:value}, and the fields are joined by commas inside
        // "RealmCoaching = [" and "]".
        StringBuilder stringBuilder = new StringBuilder("RealmCoaching = [");
        stringBuilder.append("{uid:");
        // A null string is printed as the text null.
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{training:");
        // A linked training shows only its class name and never its fields, so printing never
        // follows links and cannot loop through a cycle.
        stringBuilder.append(realmGet$training() != null ? "RealmTraining" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{picto:");
        stringBuilder.append(realmGet$picto() != null ? realmGet$picto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coachingDescription:");
        stringBuilder.append(realmGet$coachingDescription() != null ? realmGet$coachingDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layout:");
        stringBuilder.append(realmGet$layout());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{progress:");
        stringBuilder.append(realmGet$progress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locked:");
        stringBuilder.append(realmGet$locked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completed:");
        stringBuilder.append(realmGet$completed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstCoaching:");
        stringBuilder.append(realmGet$firstCoaching());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCoaching:");
        stringBuilder.append(realmGet$lastCoaching());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shouldDisplayIntroduction:");
        stringBuilder.append(realmGet$shouldDisplayIntroduction());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visible:");
        stringBuilder.append(realmGet$visible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequences:");
        // Lists show only their size. For example, three linked sequences print as
        // RealmList<RealmSequence>[3].
        stringBuilder.append("RealmList<RealmSequence>[").append(realmGet$sequences().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unlockConditions:");
        stringBuilder.append("RealmList<RealmUnlockCondition>[").append(realmGet$unlockConditions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{triggeredUnlockConditions:");
        stringBuilder.append("RealmList<RealmUnlockCondition>[").append(realmGet$triggeredUnlockConditions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toolboxCategories:");
        stringBuilder.append("RealmList<RealmToolboxCategory>[").append(realmGet$toolboxCategories().size()).append("]");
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

        // Starts at 17 and folds in the path, the table name and the row index in that order,
        // multiplying by 31 before each one.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. For row 5 the high half is 0, so this term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a proxy never equals an unmanaged RealmCoaching.
        if (o == null || getClass() != o.getClass()) return false;

        RealmCoachingRealmProxy aRealmCoaching = (RealmCoachingRealmProxy) o;

        // Two proxies are equal when path, table name and row index all match, even if they are
        // different Java objects from different Realm instances of the same file.
        String path = realm.getPath();
        String otherPath = aRealmCoaching.realm.getPath();
        // The comparison handles null: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmCoaching.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, and only once the path and the table name have matched.
        return row.getIndex() == aRealmCoaching.row.getIndex();
    }

}
