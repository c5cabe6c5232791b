/*
 * Maps the quiz question model onto a row of the Realm table class_RealmSequenceQuizQuestion, so
 * each property read or write goes straight to the stored row instead of to Java fields. A nested
 * ColumnInfo resolves the 13 column names to indices once, and every accessor uses those indices
 * with the inherited realm and row after calling realm.checkIfValid(). The static methods cover
 * the object's lifecycle: initTable creates the table and its link targets, and validateTable
 * checks an existing file against the expected schema. The two JSON readers and copy/copyOrUpdate
 * build managed objects, and createDetachedCopy turns a managed object back into a plain one up to
 * a depth limit. Links to answers and to the sequence are handed to the matching proxies, which
 * these static methods call recursively with a shared cache.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer;
import com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion;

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
 * Subclasses the model so callers can keep using the model type, while every realmGet$/realmSet$
 * override reads or writes the underlying row. The realm and row fields used throughout come from
 * the model's base type, not from this class.
 */
public class RealmSequenceQuizQuestionRealmProxy extends RealmSequenceQuizQuestion
        implements RealmObjectProxy, RealmSequenceQuizQuestionRealmProxyInterface {

    /**
     * Holds one column index per persisted field, so accessors index into the row directly instead
     * of looking columns up by name on each call.
     */
    static final class RealmSequenceQuizQuestionColumnInfo extends ColumnInfo {
        public final long imageIndex;
        public final long rightAnswerIndex;
        public final long commentLinkIndex;
        public final long questionIndex;
        public final long answersIndex;
        public final long commentImageIndex;
        public final long presentedCountIndex;
        public final long uidIndex;
        public final long sequenceIndex;
        public final long commentIndex;
        public final long positionIndex;
        public final long tagIndex;
        public final long rightAnsweredIndex;

        /**
         * Each index comes from the actual table by column name, so the numbers follow the file's
         * real column order, not the order of these assignments. The same values are also
         * collected into a name-to-index map that is handed to the base ColumnInfo.
         */
        RealmSequenceQuizQuestionColumnInfo(String path, Table table) {
            // Sized for the 13 fields registered below; the size is only a starting capacity and
            // does not limit the map.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.imageIndex = getValidColumnIndex(path, table, "RealmSequenceQuizQuestion", "image");
            indicesMap.put("image", this.imageIndex);
            this.rightAnswerIndex = getValidColumnIndex(path, table, "RealmSequenceQuizQuestion", "rightAnswer");
            indicesMap.put("rightAnswer", this.rightAnswerIndex);
            this.commentLinkIndex = getValidColumnIndex(path, table, "RealmSequenceQuizQuestion", "commentLink");
            indicesMap.put("commentLink", this.commentLinkIndex);
            this.questionIndex = getValidColumnIndex(path, table, "RealmSequenceQuizQuestion", "question");
            indicesMap.put("question", this.questionIndex);
            this.answersIndex = getValidColumnIndex(path, table, "RealmSequenceQuizQuestion", "answers");
            indicesMap.put("answers", this.answersIndex);
            this.commentImageIndex = getValidColumnIndex(path, table, "RealmSequenceQuizQuestion", "commentImage");
            indicesMap.put("commentImage", this.commentImageIndex);
            this.presentedCountIndex = getValidColumnIndex(path, table, "RealmSequenceQuizQuestion", "presentedCount");
            indicesMap.put("presentedCount", this.presentedCountIndex);
            this.uidIndex = getValidColumnIndex(path, table, "RealmSequenceQuizQuestion", "uid");
            indicesMap.put("uid", this.uidIndex);
            this.sequenceIndex = getValidColumnIndex(path, table, "RealmSequenceQuizQuestion", "sequence");
            indicesMap.put("sequence", this.sequenceIndex);
            this.commentIndex = getValidColumnIndex(path, table, "RealmSequenceQuizQuestion", "comment");
            indicesMap.put("comment", this.commentIndex);
            this.positionIndex = getValidColumnIndex(path, table, "RealmSequenceQuizQuestion", "position");
            indicesMap.put("position", this.positionIndex);
            this.tagIndex = getValidColumnIndex(path, table, "RealmSequenceQuizQuestion", "tag");
            indicesMap.put("tag", this.tagIndex);
            this.rightAnsweredIndex = getValidColumnIndex(path, table, "RealmSequenceQuizQuestion", "rightAnswered");
            indicesMap.put("rightAnswered", this.rightAnsweredIndex);

            // Must run after all 13 puts so the base class receives the complete name-to-index
            // mapping.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Supplied once through the constructor and shared by all accessors; it has to match the table
     * this proxy's row belongs to, or the indices would point at the wrong columns.
     */
    private final RealmSequenceQuizQuestionColumnInfo columnInfo;
    /**
     * Wrapper for the answers link list, built lazily on the first realmGet$answers call and
     * reused afterwards, so repeated calls return the same RealmList instance.
     */
    private RealmList<RealmSequenceQuizAnswer> answersRealmList;
    /**
     * Unmodifiable list of the persisted field names, in the same order as the columns initTable
     * creates.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled once when the class loads and then wrapped read-only, so callers of getFieldNames
        // cannot change it.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("image");
        fieldNames.add("rightAnswer");
        fieldNames.add("commentLink");
        fieldNames.add("question");
        fieldNames.add("answers");
        fieldNames.add("commentImage");
        fieldNames.add("presentedCount");
        fieldNames.add("uid");
        fieldNames.add("sequence");
        fieldNames.add("comment");
        fieldNames.add("position");
        fieldNames.add("tag");
        fieldNames.add("rightAnswered");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Takes the base ColumnInfo type and casts it, so passing the ColumnInfo of another model
     * fails here with a ClassCastException instead of later inside an accessor.
     */
    RealmSequenceQuizQuestionRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmSequenceQuizQuestionColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public String realmGet$image() {
        // Nullable string columns come back as Java null when the cell is null; the cast only
        // narrows the returned type.
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.imageIndex);
    }

    public void realmSet$image(String value) {
        realm.checkIfValid();
        // A null string is stored as a null cell instead of an empty string, which requires the
        // column to be nullable, as initTable creates it and validateTable insists.
        if (value == null) {
            row.setNull(columnInfo.imageIndex);
            return;
        }
        row.setString(columnInfo.imageIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer realmGet$rightAnswer() {
        realm.checkIfValid();
        // A null link has to be checked first, because getLink on an empty link cell has no row
        // index to resolve.
        if (row.isNullLink(columnInfo.rightAnswerIndex)) {
            return null;
        }
        // The link holds only a row index in the target table; realm.get wraps that index in a
        // managed RealmSequenceQuizAnswer proxy.
        return (com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer) realm.get(com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer.class, row.getLink(columnInfo.rightAnswerIndex));
    }

    public void realmSet$rightAnswer(com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer value) {
        realm.checkIfValid();
        // Clearing the link removes only the reference; the answer row it pointed to stays in its
        // own table.
        if (value == null) {
            row.nullifyLink(columnInfo.rightAnswerIndex);
            return;
        }
        // Only managed objects have a row index to store, so a plain model instance or a deleted
        // object is rejected before anything is written.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // A row index is only meaningful inside the Realm that owns it, so an answer from another
        // Realm instance is refused even if its row index exists here.
        if (value.realm != realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }

        row.setLink(columnInfo.rightAnswerIndex, value.row.getIndex());
    }

    @SuppressWarnings("cast")
    public String realmGet$commentLink() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.commentLinkIndex);
    }

    public void realmSet$commentLink(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.commentLinkIndex);
            return;
        }
        row.setString(columnInfo.commentLinkIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$question() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.questionIndex);
    }

    public void realmSet$question(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.questionIndex);
            return;
        }
        row.setString(columnInfo.questionIndex, (String) value);
    }

    /**
     * The list is a live view of the link column, so changes made through it write straight to the
     * stored links.
     */
    @SuppressWarnings("cast")
    public RealmList<com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer> realmGet$answers() {
        realm.checkIfValid();
        if (answersRealmList != null) {
            return answersRealmList;
        } else {
            // The link list is read only when the cached wrapper is missing; after that, later
            // calls skip the row lookup.
            LinkView linkView = row.getLinkList(columnInfo.answersIndex);
            answersRealmList = new RealmList<com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer>(com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer.class, linkView, realm);
            return answersRealmList;
        }
    }

    /**
     * Replaces the whole list: the existing links are cleared first, so passing null or an empty
     * list leaves the question with no answers.
     */
    public void realmSet$answers(RealmList<com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.answersIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Elements are checked and added one at a time, so if an element fails the checks, the
        // ones before it have already been linked when the exception is thrown.
        for (RealmObject linkedObject : value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the answer's row index is stored; the answer object itself is not copied.
            links.add(linkedObject.row.getIndex());
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$commentImage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.commentImageIndex);
    }

    public void realmSet$commentImage(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.commentImageIndex);
            return;
        }
        row.setString(columnInfo.commentImageIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$presentedCount() {
        realm.checkIfValid();
        // The column holds a long, and the cast keeps only the low 32 bits; a cell holding
        // 4294967297 would read as 1, while values written by the setter below always fit in an
        // int.
        return (int) row.getLong(columnInfo.presentedCountIndex);
    }

    /**
     * The int is widened to long for storage, so every int value round-trips unchanged through the
     * getter.
     */
    public void realmSet$presentedCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.presentedCountIndex, (long) value);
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
        row.setString(columnInfo.uidIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public com.cylelix.lom.data.model.realm.RealmSequence realmGet$sequence() {
        realm.checkIfValid();
        // As with rightAnswer, a null link returns null without touching the RealmSequence table.
        if (row.isNullLink(columnInfo.sequenceIndex)) {
            return null;
        }
        return (com.cylelix.lom.data.model.realm.RealmSequence) realm.get(com.cylelix.lom.data.model.realm.RealmSequence.class, row.getLink(columnInfo.sequenceIndex));
    }

    /**
     * Follows the same rules as realmSet$rightAnswer: null clears the link, and a non-null value
     * must be a valid managed object from this same Realm.
     */
    public void realmSet$sequence(com.cylelix.lom.data.model.realm.RealmSequence value) {
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.sequenceIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }

        row.setLink(columnInfo.sequenceIndex, value.row.getIndex());
    }

    @SuppressWarnings("cast")
    public String realmGet$comment() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.commentIndex);
    }

    public void realmSet$comment(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.commentIndex);
            return;
        }
        row.setString(columnInfo.commentIndex, (String) value);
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

    @SuppressWarnings("cast")
    public String realmGet$tag() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.tagIndex);
    }

    public void realmSet$tag(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.tagIndex);
            return;
        }
        row.setString(columnInfo.tagIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$rightAnswered() {
        realm.checkIfValid();
        // The boolean column is created non-nullable, so the getter always has a value to return.
        return (boolean) row.getBoolean(columnInfo.rightAnsweredIndex);
    }

    public void realmSet$rightAnswered(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.rightAnsweredIndex, (boolean) value);
    }

    /**
     * Creates the table and its columns only if it is missing; an existing table is returned as
     * is, without any column checks, which is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmSequenceQuizQuestion")) {
            Table table = transaction.getTable("class_RealmSequenceQuizQuestion");
            table.addColumn(RealmFieldType.STRING, "image", true);
            // A link column needs its target table to exist when it is added, so the answer table
            // is created through its own proxy first if needed.
            if (!transaction.hasTable("class_RealmSequenceQuizAnswer")) {
                RealmSequenceQuizAnswerRealmProxy.initTable(transaction);
            }
            // Nullable is not passed for link columns; an OBJECT link is empty when it points to
            // no row.
            table.addColumnLink(RealmFieldType.OBJECT, "rightAnswer", transaction.getTable("class_RealmSequenceQuizAnswer"));
            table.addColumn(RealmFieldType.STRING, "commentLink", true);
            table.addColumn(RealmFieldType.STRING, "question", true);
            // Repeated because the answers list links to the same answer table; once the table
            // exists the check finds it and skips initTable.
            if (!transaction.hasTable("class_RealmSequenceQuizAnswer")) {
                RealmSequenceQuizAnswerRealmProxy.initTable(transaction);
            }
            // A LIST link column stores an ordered list of row indices into the answer table,
            // which is what realmGet$answers wraps.
            table.addColumnLink(RealmFieldType.LIST, "answers", transaction.getTable("class_RealmSequenceQuizAnswer"));
            table.addColumn(RealmFieldType.STRING, "commentImage", true);
            // Integer and boolean columns are created non-nullable to match the primitive int and
            // boolean fields, while every string column above is nullable.
            table.addColumn(RealmFieldType.INTEGER, "presentedCount", false);
            table.addColumn(RealmFieldType.STRING, "uid", true);
            // The sequence table is created through its own proxy before the link to it is added,
            // just as the answer table is above.
            if (!transaction.hasTable("class_RealmSequence")) {
                RealmSequenceRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "sequence", transaction.getTable("class_RealmSequence"));
            table.addColumn(RealmFieldType.STRING, "comment", true);
            table.addColumn(RealmFieldType.INTEGER, "position", false);
            table.addColumn(RealmFieldType.STRING, "tag", true);
            table.addColumn(RealmFieldType.BOOLEAN, "rightAnswered", false);
            table.setPrimaryKey("");
            return table;
        }
        // On a second call the existing table is returned, so initTable can run more than once in
        // the same transaction without adding columns again.
        return transaction.getTable("class_RealmSequenceQuizQuestion");
    }

    /**
     * Compares an existing table with the schema this proxy expects and throws
     * RealmMigrationNeededException at the first difference, returning resolved column indices
     * only when everything matches.
     */
    public static RealmSequenceQuizQuestionColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmSequenceQuizQuestion")) {
            // A missing table means the file predates this model, so no column checks are
            // attempted.
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmSequenceQuizQuestion class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmSequenceQuizQuestion");
        // Requires exactly 13 columns; one extra or one missing column fails here, before any
        // per-field check, even if the field names would otherwise match.
        if (table.getColumnCount() != 13) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The count check above guarantees that indices 0 to 12 all exist. The map lets each later
        // check look a field up by name, regardless of its position.
        for (long i = 0; i < 13; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolving indices here lets the nullability and link-target checks below use the same
        // indices the accessors will use.
        final RealmSequenceQuizQuestionColumnInfo columnInfo = new RealmSequenceQuizQuestionColumnInfo(transaction.getPath(), table);

        // Every field goes through the same three steps in turn: the column exists, it has the
        // right type, and its nullability fits the Java field type.
        if (!columnTypes.containsKey("image")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'image' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("image") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'image' in existing Realm file.");
        }
        // String fields must be nullable, because the setters write null cells for null values; a
        // non-nullable string column stops validation here.
        if (!table.isColumnNullable(columnInfo.imageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'image' is required. Either set @Required to field 'image' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("rightAnswer")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'rightAnswer' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rightAnswer") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequenceQuizAnswer' for field 'rightAnswer'");
        }
        // For link fields, the type check alone is not enough: the target table must also exist
        // and have the same schema as the expected class.
        if (!transaction.hasTable("class_RealmSequenceQuizAnswer")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequenceQuizAnswer' for field 'rightAnswer'");
        }
        Table table_1 = transaction.getTable("class_RealmSequenceQuizAnswer");
        // hasSameSchema compares the table the column links to with the answer table, so a link
        // pointing to a table with a different layout is rejected.
        if (!table.getLinkTarget(columnInfo.rightAnswerIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'rightAnswer': '" + table.getLinkTarget(columnInfo.rightAnswerIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("commentLink")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commentLink' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentLink") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'commentLink' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.commentLinkIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'commentLink' is required. Either set @Required to field 'commentLink' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("question")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'question' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("question") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'question' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.questionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'question' is required. Either set @Required to field 'question' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // The answers list gets the same existence, type and target checks as the single link
        // above, but with LIST as the expected type.
        if (!columnTypes.containsKey("answers")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'answers'");
        }
        if (columnTypes.get("answers") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequenceQuizAnswer' for field 'answers'");
        }
        if (!transaction.hasTable("class_RealmSequenceQuizAnswer")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequenceQuizAnswer' for field 'answers'");
        }
        Table table_4 = transaction.getTable("class_RealmSequenceQuizAnswer");
        if (!table.getLinkTarget(columnInfo.answersIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'answers': '" + table.getLinkTarget(columnInfo.answersIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("commentImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commentImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'commentImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.commentImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'commentImage' is required. Either set @Required to field 'commentImage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("presentedCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'presentedCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("presentedCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'presentedCount' in existing Realm file.");
        }
        // Here the rule is reversed: an int field needs a non-nullable column, because the getter
        // has no way to return null for a primitive.
        if (table.isColumnNullable(columnInfo.presentedCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'presentedCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'presentedCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        if (!columnTypes.containsKey("sequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequence' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sequence") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequence' for field 'sequence'");
        }
        // The sequence link is checked against the RealmSequence table in the same way as the
        // answer links.
        if (!transaction.hasTable("class_RealmSequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequence' for field 'sequence'");
        }
        Table table_8 = transaction.getTable("class_RealmSequence");
        if (!table.getLinkTarget(columnInfo.sequenceIndex).hasSameSchema(table_8)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'sequence': '" + table.getLinkTarget(columnInfo.sequenceIndex).getName() + "' expected - was '" + table_8.getName() + "'");
        }
        if (!columnTypes.containsKey("comment")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'comment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("comment") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'comment' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.commentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'comment' is required. Either set @Required to field 'comment' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("tag")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'tag' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tag") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'tag' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tagIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'tag' is required. Either set @Required to field 'tag' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("rightAnswered")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'rightAnswered' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rightAnswered") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'rightAnswered' in existing Realm file.");
        }
        // The boolean field follows the same non-nullable rule as the two int fields.
        if (table.isColumnNullable(columnInfo.rightAnsweredIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'rightAnswered' does support null values in the existing Realm file. Use corresponding boxed type for field 'rightAnswered' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Reaching this point means all 13 fields passed, and the returned indices are the ones
        // passed to the proxy constructor.
        return columnInfo;
    }

    /**
     * Table names carry the class_ prefix, the same name used in initTable and validateTable.
     */
    public static String getTableName() {
        return "class_RealmSequenceQuizQuestion";
    }

    /**
     * Returns the shared unmodifiable list, so callers get the same instance on each call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row through realm.createObject; update is only passed on to the nested
     * answer and sequence calls. Keys missing from the JSON leave the new row's columns untouched.
     */
    @SuppressWarnings("cast")
    public static com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row is created before any field is read, so if a later field throws, the new row
        // already exists in the current transaction with the fields set so far.
        com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion obj = realm.createObject(com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion.class);
        // has and isNull are checked separately, so an absent key skips the field while an
        // explicit JSON null clears it.
        if (json.has("image")) {
            if (json.isNull("image")) {
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$image(null);
            } else {
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$image((String) json.getString("image"));
            }
        }
        // A non-null rightAnswer has to be a nested JSON object; it becomes its own answer row
        // through the answer proxy, and the question then links to that row.
        if (json.has("rightAnswer")) {
            if (json.isNull("rightAnswer")) {
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$rightAnswer(null);
            } else {
                // getJSONObject throws JSONException if the value is not an object, for example a
                // bare id string.
                com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer rightAnswerObj = RealmSequenceQuizAnswerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("rightAnswer"), update);
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$rightAnswer(rightAnswerObj);
            }
        }
        if (json.has("commentLink")) {
            if (json.isNull("commentLink")) {
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$commentLink(null);
            } else {
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$commentLink((String) json.getString("commentLink"));
            }
        }
        if (json.has("question")) {
            if (json.isNull("question")) {
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$question(null);
            } else {
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$question((String) json.getString("question"));
            }
        }
        // For a present, non-null array, the list is cleared and then filled in array order. An
        // empty array therefore leaves no answers, and JSON null does the same through
        // realmSet$answers(null).
        if (json.has("answers")) {
            if (json.isNull("answers")) {
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$answers(null);
            } else {
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmGet$answers().clear();
                // Each array element must be a JSON object; each one creates its own answer row,
                // so two identical elements give two separate rows.
                JSONArray array = json.getJSONArray("answers");
                for (int i = 0; i < array.length(); i++) {
                    com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer item = RealmSequenceQuizAnswerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmGet$answers().add(item);
                }
            }
        }
        if (json.has("commentImage")) {
            if (json.isNull("commentImage")) {
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$commentImage(null);
            } else {
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$commentImage((String) json.getString("commentImage"));
            }
        }
        // Primitive columns cannot hold null, so an explicit JSON null throws
        // IllegalArgumentException instead of writing 0.
        if (json.has("presentedCount")) {
            if (json.isNull("presentedCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field presentedCount to null.");
            } else {
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$presentedCount((int) json.getInt("presentedCount"));
            }
        }
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$sequence(null);
            } else {
                // The sequence is built recursively through its proxy with the same update flag,
                // just as rightAnswer is above.
                com.cylelix.lom.data.model.realm.RealmSequence sequenceObj = RealmSequenceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sequence"), update);
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$sequence(sequenceObj);
            }
        }
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$comment(null);
            } else {
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$comment((String) json.getString("comment"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
            } else {
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("tag")) {
            if (json.isNull("tag")) {
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$tag(null);
            } else {
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$tag((String) json.getString("tag"));
            }
        }
        if (json.has("rightAnswered")) {
            if (json.isNull("rightAnswered")) {
                throw new IllegalArgumentException("Trying to set non-nullable field rightAnswered to null.");
            } else {
                ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$rightAnswered((boolean) json.getBoolean("rightAnswered"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token and writes each recognized field into a new row as it
     * is read; unlike the JSONObject variant, it takes no update flag.
     */
    @SuppressWarnings("cast")
    public static com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row is created before reading, so a parse error partway through leaves a partly
        // filled row in the current transaction.
        com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion obj = realm.createObject(com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion.class);
        // The reader must be positioned just before an object; beginObject and the endObject call
        // at the end consume its braces, leaving the reader after this object for the caller.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("image")) {
                // A null token still has to be consumed with skipValue, or the next nextName call
                // would find the value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$image(null);
                } else {
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("rightAnswer")) {
                // For non-null links, the nested proxy reads the whole nested object from the same
                // reader, so after it returns the reader is already at the next field name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$rightAnswer(null);
                } else {
                    // Nested objects are always created as new rows, because there is no update
                    // flag to pass on.
                    com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer rightAnswerObj = RealmSequenceQuizAnswerRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$rightAnswer(rightAnswerObj);
                }
            } else if (name.equals("commentLink")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$commentLink(null);
                } else {
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$commentLink((String) reader.nextString());
                }
            } else if (name.equals("question")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$question(null);
                } else {
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$question((String) reader.nextString());
                }
            } else if (name.equals("answers")) {
                // Answers read from the stream are appended to the list without clearing it, so an
                // answers key that appears twice in the same object gives one combined list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$answers(null);
                } else {
                    // beginArray and endArray bracket the loop; each element is read as a nested
                    // answer object by the answer proxy.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer item = RealmSequenceQuizAnswerRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmGet$answers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("commentImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$commentImage(null);
                } else {
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$commentImage((String) reader.nextString());
                }
            } else if (name.equals("presentedCount")) {
                // The null token is consumed before throwing, so the reader is still at a valid
                // position if the caller catches the exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field presentedCount to null.");
                } else {
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$presentedCount((int) reader.nextInt());
                }
            } else if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$sequence(null);
                } else {
                    com.cylelix.lom.data.model.realm.RealmSequence sequenceObj = RealmSequenceRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$sequence(sequenceObj);
                }
            } else if (name.equals("comment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$comment(null);
                } else {
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$comment((String) reader.nextString());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
                } else {
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("tag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$tag(null);
                } else {
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$tag((String) reader.nextString());
                }
            } else if (name.equals("rightAnswered")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field rightAnswered to null.");
                } else {
                    ((RealmSequenceQuizQuestionRealmProxyInterface) obj).realmSet$rightAnswered((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped as whole values, including nested objects or arrays, so
                // extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        // Closing the object here is what lets a caller reading an array of questions move on to
        // the next element.
        reader.endObject();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a Realm on the same file, and
     * otherwise copies it field by field. A plain model instance has no realm, so it always goes
     * through copy.
     */
    public static com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion copyOrUpdate(Realm realm, com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // A managed object from another thread is rejected outright instead of being read across
        // threads during the copy.
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The two Realms are matched by file path, not by instance, so an object from another
        // Realm instance on the same file and thread is returned unchanged.
        return object.realm != null && object.realm.getPath().equals(realm.getPath())
            ? object
            : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies every field from the source, following links through the shared
     * cache so that each source object maps to at most one new row during a single copy operation.
     */
    public static com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion copy(Realm realm, com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion realmObject = realm.createObject(com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion.class);
        // The mapping is stored before any links are followed, so a link chain that leads back to
        // this question finds the new row in the cache instead of copying it again without end.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmSet$image(((RealmSequenceQuizQuestionRealmProxyInterface) newObject).realmGet$image());
        // A linked answer that has already been copied in this operation is reused from the cache;
        // otherwise copyOrUpdate either copies it or, if it is already in this Realm, links to it
        // as is.
        com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer rightAnswerObj = ((RealmSequenceQuizQuestionRealmProxyInterface) newObject).realmGet$rightAnswer();
        if (rightAnswerObj != null) {
            com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer cacherightAnswer = (com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer) cache.get(rightAnswerObj);
            if (cacherightAnswer != null) {
                ((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmSet$rightAnswer(cacherightAnswer);
            } else {
                ((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmSet$rightAnswer(RealmSequenceQuizAnswerRealmProxy.copyOrUpdate(realm, (com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer) rightAnswerObj, update, cache));
            }
        } else {
            ((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmSet$rightAnswer(null);
        }
        ((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmSet$commentLink(((RealmSequenceQuizQuestionRealmProxyInterface) newObject).realmGet$commentLink());
        ((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmSet$question(((RealmSequenceQuizQuestionRealmProxyInterface) newObject).realmGet$question());
        // A null source list is skipped, which leaves the new row with no answers. Otherwise the
        // list is walked in order and each element is resolved through the cache in the same way
        // as rightAnswer.
        RealmList<com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer> answersList = ((RealmSequenceQuizQuestionRealmProxyInterface) newObject).realmGet$answers();
        if (answersList != null) {
            RealmList<com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer> answersRealmList = ((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmGet$answers();
            // If the same answer appears twice in the source list, the second lookup hits the
            // cache, so both entries link to the same new row.
            for (int i = 0; i < answersList.size(); i++) {
                com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer answersItem = answersList.get(i);
                com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer cacheanswers = (com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer) cache.get(answersItem);
                if (cacheanswers != null) {
                    answersRealmList.add(cacheanswers);
                } else {
                    answersRealmList.add(RealmSequenceQuizAnswerRealmProxy.copyOrUpdate(realm, (com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer) answersList.get(i), update, cache));
                }
            }
        }
        ((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmSet$commentImage(((RealmSequenceQuizQuestionRealmProxyInterface) newObject).realmGet$commentImage());
        ((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmSet$presentedCount(((RealmSequenceQuizQuestionRealmProxyInterface) newObject).realmGet$presentedCount());
        ((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmSet$uid(((RealmSequenceQuizQuestionRealmProxyInterface) newObject).realmGet$uid());
        // The sequence link is resolved in the same way as rightAnswer: first the cache, then
        // copyOrUpdate, with null clearing the link.
        com.cylelix.lom.data.model.realm.RealmSequence sequenceObj = ((RealmSequenceQuizQuestionRealmProxyInterface) newObject).realmGet$sequence();
        if (sequenceObj != null) {
            com.cylelix.lom.data.model.realm.RealmSequence cachesequence = (com.cylelix.lom.data.model.realm.RealmSequence) cache.get(sequenceObj);
            if (cachesequence != null) {
                ((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmSet$sequence(cachesequence);
            } else {
                ((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmSet$sequence(RealmSequenceRealmProxy.copyOrUpdate(realm, (com.cylelix.lom.data.model.realm.RealmSequence) sequenceObj, update, cache));
            }
        } else {
            ((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmSet$sequence(null);
        }
        ((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmSet$comment(((RealmSequenceQuizQuestionRealmProxyInterface) newObject).realmGet$comment());
        ((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmSet$position(((RealmSequenceQuizQuestionRealmProxyInterface) newObject).realmGet$position());
        ((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmSet$tag(((RealmSequenceQuizQuestionRealmProxyInterface) newObject).realmGet$tag());
        ((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmSet$rightAnswered(((RealmSequenceQuizQuestionRealmProxyInterface) newObject).realmGet$rightAnswered());
        // The returned object is the managed proxy for the new row, not the object that was passed
        // in.
        return realmObject;
    }

    /**
     * Builds a plain, unmanaged copy, following links until the nesting goes past maxDepth; links
     * beyond that point are left null. The cache maps managed objects to the copies already made,
     * so shared or circular links reuse one copy.
     */
    public static com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion createDetachedCopy(com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        // Links past the limit come back as null. With maxDepth 1, this question is copied at
        // depth 0 and its rightAnswer at depth 1, but the rightAnswer's own links would be at
        // depth 2 and are null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry records the shallowest depth at which the object has been copied, which
        // decides whether the existing copy is complete enough to reuse.
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion standaloneObject;
        if (cachedObject != null) {
            // An object reached again at the same depth or deeper than before already has every
            // link that depth allows, so the existing copy is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example depth 1 after an earlier visit
            // at depth 2: the same instance is refilled below with the new depth, so links that
            // were cut off before now get copied.
            standaloneObject = (com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The cache entry is stored before any links are followed, so a path that leads back
            // to this question returns this same instance instead of recursing again.
            standaloneObject = new com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmSequenceQuizQuestionRealmProxyInterface) standaloneObject).realmSet$image(((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmGet$image());

        // Deep copy of rightAnswer
        ((RealmSequenceQuizQuestionRealmProxyInterface) standaloneObject).realmSet$rightAnswer(RealmSequenceQuizAnswerRealmProxy.createDetachedCopy(((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmGet$rightAnswer(), currentDepth + 1, maxDepth, cache));
        ((RealmSequenceQuizQuestionRealmProxyInterface) standaloneObject).realmSet$commentLink(((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmGet$commentLink());
        ((RealmSequenceQuizQuestionRealmProxyInterface) standaloneObject).realmSet$question(((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmGet$question());

        // Deep copy of answers
        if (currentDepth == maxDepth) {
            ((RealmSequenceQuizQuestionRealmProxyInterface) standaloneObject).realmSet$answers(null);
        } else {
            // The list is only built below maxDepth. Each answer is copied at the next depth, so
            // with maxDepth 1 and currentDepth 0 the answers are copied but their own links are
            // not.
            RealmList<com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer> managedanswersList = ((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmGet$answers();
            RealmList<com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer> standaloneanswersList = new RealmList<com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer>();
            ((RealmSequenceQuizQuestionRealmProxyInterface) standaloneObject).realmSet$answers(standaloneanswersList);
            // All elements share the same next depth, so siblings in the list get the same amount
            // of their own links copied.
            int nextDepth = currentDepth + 1;
            int size = managedanswersList.size();
            for (int i = 0; i < size; i++) {
                com.cylelix.lom.data.model.realm.RealmSequenceQuizAnswer item = RealmSequenceQuizAnswerRealmProxy.createDetachedCopy(managedanswersList.get(i), nextDepth, maxDepth, cache);
                standaloneanswersList.add(item);
            }
        }
        ((RealmSequenceQuizQuestionRealmProxyInterface) standaloneObject).realmSet$commentImage(((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmGet$commentImage());
        ((RealmSequenceQuizQuestionRealmProxyInterface) standaloneObject).realmSet$presentedCount(((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmGet$presentedCount());
        ((RealmSequenceQuizQuestionRealmProxyInterface) standaloneObject).realmSet$uid(((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmGet$uid());

        // Deep copy of sequence
        ((RealmSequenceQuizQuestionRealmProxyInterface) standaloneObject).realmSet$sequence(RealmSequenceRealmProxy.createDetachedCopy(((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmGet$sequence(), currentDepth + 1, maxDepth, cache));
        ((RealmSequenceQuizQuestionRealmProxyInterface) standaloneObject).realmSet$comment(((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmGet$comment());
        ((RealmSequenceQuizQuestionRealmProxyInterface) standaloneObject).realmSet$position(((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmGet$position());
        ((RealmSequenceQuizQuestionRealmProxyInterface) standaloneObject).realmSet$tag(((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmGet$tag());
        ((RealmSequenceQuizQuestionRealmProxyInterface) standaloneObject).realmSet$rightAnswered(((RealmSequenceQuizQuestionRealmProxyInterface) realmObject).realmGet$rightAnswered());
        return standaloneObject;
    }

    /**
     * Lists the fields in a fixed order; for an object whose row is no longer valid it returns a
     * placeholder without touching the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checking first keeps the getters below, which would fail on an invalid row, from being
        // called.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmSequenceQuizQuestion = [");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rightAnswer:");
        // Linked objects are shown only by their type name, and the answers list only by its size,
        // so printing never walks into linked rows and cannot loop on circular links.
        stringBuilder.append(realmGet$rightAnswer() != null ? "RealmSequenceQuizAnswer" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentLink:");
        stringBuilder.append(realmGet$commentLink() != null ? realmGet$commentLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{question:");
        stringBuilder.append(realmGet$question() != null ? realmGet$question() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answers:");
        // realmGet$answers is called here without a null check; for a managed row the link list is
        // always present, even when it is empty.
        stringBuilder.append("RealmList<RealmSequenceQuizAnswer>[").append(realmGet$answers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentImage:");
        stringBuilder.append(realmGet$commentImage() != null ? realmGet$commentImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{presentedCount:");
        stringBuilder.append(realmGet$presentedCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        stringBuilder.append(realmGet$sequence() != null ? "RealmSequence" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag:");
        stringBuilder.append(realmGet$tag() != null ? realmGet$tag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rightAnswered:");
        stringBuilder.append(realmGet$rightAnswered());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity, which is the Realm file path, table name and row index, not its
     * field values, which keeps it consistent with equals below.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // The usual 17/31 scheme, combining each part in order, with a null path or table name
        // counting as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing the high half into the low half; for
        // index 5 this gives 5, and for index 4294967299 it gives 0x100000003 ^ 0x1, which is 2
        // after the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file, even if they are different Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means a plain model instance is never equal to a proxy, even if
        // it holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmSequenceQuizQuestionRealmProxy aRealmSequenceQuizQuestion = (RealmSequenceQuizQuestionRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmSequenceQuizQuestion.realm.getPath();
        // A null path is only equal to another null path, and the table names below follow the
        // same rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmSequenceQuizQuestion.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, because it only identifies a row once the file and the
        // table are known to be the same.
        if (row.getIndex() != aRealmSequenceQuizQuestion.row.getIndex()) return false;

        return true;
    }

}
