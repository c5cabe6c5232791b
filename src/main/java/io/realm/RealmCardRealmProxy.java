/*
 * Maps the RealmCard model onto one row of the class_RealmCard table in a Realm file. Each
 * realmGet$/realmSet$ accessor first calls realm.checkIfValid(), then reads or writes one column
 * of the bound row, using a column index held in RealmCardColumnInfo. Static helpers cover the
 * rest of the table's life. initTable creates the 31-column schema, building the linked
 * RealmSequence, RealmBlock and RealmSequenceNotion tables first when they are absent.
 * validateTable checks an opened file against that schema and returns the indices the proxy
 * constructor needs. The JSON, copy and detached-copy methods build or export cards field by
 * field, recursing into the linked models' proxies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmBlock;
import com.cylelix.lom.data.model.realm.RealmCard;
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

/**
 * Managed form of RealmCard. It stores no field values itself; every value lives in the row it is
 * bound to. Callers reach the fields through the RealmCardRealmProxyInterface accessors, so
 * standalone RealmCard objects and proxies can be handled by the same static copy code.
 */
public class RealmCardRealmProxy extends RealmCard
        implements RealmObjectProxy, RealmCardRealmProxyInterface {
    /**
     * Field names in column order, the same order in which initTable adds the columns. The list is
     * wrapped unmodifiable, so getFieldNames can return this single shared instance without
     * callers being able to change it.
     */
    private static final List<String> FIELD_NAMES;

    static {
        // The capacity of 31 matches the names added below and the exact column count that
        // validateTable demands. A new field has to be added to this list, initTable,
        // validateTable, RealmCardColumnInfo and both 31 counts together, or opening the file
        // fails the count check.
        final List<String> tmpList = new ArrayList<String>(31);
        tmpList.add("buttonCaption");
        tmpList.add("type");
        tmpList.add("uid");
        tmpList.add("relatedSequences");
        tmpList.add("noAnswerAllowed");
        tmpList.add("blocksRecto");
        tmpList.add("checked");
        tmpList.add("centerRectoContent");
        tmpList.add("situation");
        tmpList.add("timestamp");
        tmpList.add("displayed");
        tmpList.add("centerVersoContent");
        tmpList.add("image");
        tmpList.add("question");
        tmpList.add("blocks");
        tmpList.add("centerContent");
        tmpList.add("relatedSequenceNotions");
        tmpList.add("commentEnabled");
        tmpList.add("toBeDone");
        tmpList.add("blocksAnswers");
        tmpList.add("commentCaption");
        tmpList.add("presentedCount");
        tmpList.add("layout");
        tmpList.add("sequence");
        tmpList.add("blocksComment");
        tmpList.add("blocksVerso");
        tmpList.add("background");
        tmpList.add("commentThreshold");
        tmpList.add("position");
        tmpList.add("rightAnswered");
        tmpList.add("blocksQuestion");
        FIELD_NAMES = Collections.unmodifiableList(tmpList);
    }

    /**
     * Column indices that validateTable resolved for the opened file. Every accessor takes its
     * index from here instead of looking the column up by name, so this object must describe the
     * table that row belongs to.
     */
    private final RealmCardColumnInfo columnInfo;
    /**
     * Wrappers for the eight link-list columns, created lazily and then reused. Each one stays
     * null until its getter is first called. From then on the same RealmList is returned, backed
     * by the row's link list for that column.
     */
    private RealmList<RealmSequence> relatedSequencesRealmList;
    /**
     * blocksRecto, blocks, blocksAnswers, blocksComment, blocksVerso and blocksQuestion all target
     * the RealmBlock table. Each is still a separate column with its own links and its own cache
     * field, so the same block can appear in several of them.
     */
    private RealmList<RealmBlock> blocksRectoRealmList;
    private RealmList<RealmBlock> blocksRealmList;
    /**
     * relatedSequenceNotions is the only list whose target is the RealmSequenceNotion table. That
     * table is created by its own proxy's initTable when missing.
     */
    private RealmList<RealmSequenceNotion> relatedSequenceNotionsRealmList;
    private RealmList<RealmBlock> blocksAnswersRealmList;
    private RealmList<RealmBlock> blocksCommentRealmList;
    private RealmList<RealmBlock> blocksVersoRealmList;
    private RealmList<RealmBlock> blocksQuestionRealmList;

    /**
     * Stores only the column indices. The realm and row used by every accessor are not set by this
     * constructor, so they must be assigned before any realmGet$ or realmSet$ call. Passing
     * ColumnInfo built for a different table fails here with a ClassCastException.
     */
    RealmCardRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmCardColumnInfo) columnInfo;
    }


    /**
     * Returns the stored string, or null when the nullable column holds null. checkIfValid runs
     * before the row is read, so an unusable Realm instance makes the call throw instead of
     * reading stale data.
     */
    @Override
    public String realmGet$buttonCaption() {
        realm.checkIfValid();
        return row.getString(columnInfo.buttonCaptionIndex);
    }

    /**
     * Null must go through setNull, because setString is given only non-null values. This works
     * because initTable created the column as nullable. Any other string, including an empty one,
     * is written as given.
     */
    @Override
    public void realmSet$buttonCaption(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.buttonCaptionIndex);
            return;
        }
        row.setString(columnInfo.buttonCaptionIndex, value);
    }

    /**
     * The column is a 64-bit INTEGER, and the (int) cast keeps only its low 32 bits. A value
     * written through realmSet$type reads back unchanged, but a stored 4294967301 (2^32 + 5) would
     * read as 5.
     */
    @Override
    public int realmGet$type() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.typeIndex);
    }

    /**
     * Widens the int to long for the INTEGER column, so -3 is stored as -3L. The column is not
     * nullable, and the primitive parameter gives no way to ask for null.
     */
    @Override
    public void realmSet$type(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.typeIndex, (long) value);
    }

    /**
     * Reads uid with the same null handling as buttonCaption. Nothing in this class checks that
     * uid values are unique across cards.
     */
    @Override
    public String realmGet$uid() {
        realm.checkIfValid();
        return row.getString(columnInfo.uidIndex);
    }

    /**
     * Writes null through setNull and any other string as given. The JSON loaders call this for
     * both a missing-value null and a real uid.
     */
    @Override
    public void realmSet$uid(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, value);
    }

    /**
     * On the first call, wraps the row's link list for this column in a RealmList tied to this
     * Realm and keeps it. Later calls return the same wrapper, so adds and removes made through it
     * go straight to the stored links.
     */
    @Override
    public RealmList<RealmSequence> realmGet$relatedSequences() {
        realm.checkIfValid();
        if (relatedSequencesRealmList != null) {
            return relatedSequencesRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.relatedSequencesIndex);
            relatedSequencesRealmList = new RealmList<RealmSequence>(RealmSequence.class, linkView, realm);
            return relatedSequencesRealmList;
        }
    }

    /**
     * Replaces the stored links rather than merging with them. The list is cleared before the null
     * check, so both null and an empty list leave the column empty. Each element must be valid and
     * belong to this exact Realm instance. On a bad element the exception leaves earlier elements
     * linked: [a, b, bad] ends as [a, b].
     */
    @Override
    public void realmSet$relatedSequences(RealmList<RealmSequence> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.relatedSequencesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : value) {
            // isValid is checked first, so an element whose own row is gone is rejected before its
            // realm field is compared.
            if (!(linkedObject.isValid())) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compared by reference, so a second Realm instance opened on the same file still
            // counts as a different Realm here.
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the target's row index is stored. The object must therefore already exist as a
            // row in the RealmSequence table.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * A non-nullable BOOLEAN column read directly; there is no null case.
     * createOrUpdateUsingJsonObject and createUsingJsonStream both refuse a JSON null for this
     * field before it could reach here.
     */
    @Override
    public boolean realmGet$noAnswerAllowed() {
        realm.checkIfValid();
        return row.getBoolean(columnInfo.noAnswerAllowedIndex);
    }

    /**
     * Writes the primitive straight into the BOOLEAN column; validateTable made sure the column
     * does not accept null.
     */
    @Override
    public void realmSet$noAnswerAllowed(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.noAnswerAllowedIndex, value);
    }

    /**
     * Same lazy caching as realmGet$relatedSequences, but with RealmBlock elements. The wrapper is
     * bound to the blocksRecto column only, even though five other columns point at the same
     * RealmBlock table.
     */
    @Override
    public RealmList<RealmBlock> realmGet$blocksRecto() {
        realm.checkIfValid();
        if (blocksRectoRealmList != null) {
            return blocksRectoRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.blocksRectoIndex);
            blocksRectoRealmList = new RealmList<RealmBlock>(RealmBlock.class, linkView, realm);
            return blocksRectoRealmList;
        }
    }

    /**
     * Same replace semantics as realmSet$relatedSequences: clear first, null means empty, and
     * elements must be valid RealmBlock objects of this Realm. A failure part-way leaves the
     * elements before it already linked.
     */
    @Override
    public void realmSet$blocksRecto(RealmList<RealmBlock> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.blocksRectoIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Iterates value in order, so the stored link order matches the list passed in.
        for (RealmObject linkedObject : value) {
            if (!(linkedObject.isValid())) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Plain BOOLEAN read. Like every primitive field here, its column is non-nullable.
     */
    @Override
    public boolean realmGet$checked() {
        realm.checkIfValid();
        return row.getBoolean(columnInfo.checkedIndex);
    }

    /**
     * Stores the flag directly. Nothing in this class ties checked to any other field.
     */
    @Override
    public void realmSet$checked(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.checkedIndex, value);
    }

    /**
     * Reads the centerRectoContent BOOLEAN column at the index validateTable resolved.
     */
    @Override
    public boolean realmGet$centerRectoContent() {
        realm.checkIfValid();
        return row.getBoolean(columnInfo.centerRectoContentIndex);
    }

    /**
     * Direct BOOLEAN write. The copy and detached-copy methods move this value unchanged.
     */
    @Override
    public void realmSet$centerRectoContent(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.centerRectoContentIndex, value);
    }

    /**
     * situation is a nullable String column, so null is returned when nothing or null was stored.
     */
    @Override
    public String realmGet$situation() {
        realm.checkIfValid();
        return row.getString(columnInfo.situationIndex);
    }

    /**
     * Null goes through setNull and other strings through setString, mirroring the other String
     * setters.
     */
    @Override
    public void realmSet$situation(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.situationIndex);
            return;
        }
        row.setString(columnInfo.situationIndex, value);
    }

    /**
     * The (long) cast changes nothing here, so unlike the int fields the full 64-bit value comes
     * back, for example 1700000000000 exactly.
     */
    @Override
    public long realmGet$timestamp() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.timestampIndex);
    }

    /**
     * Stores the full long with no narrowing. The JSON paths fill it from getLong or nextLong.
     */
    @Override
    public void realmSet$timestamp(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.timestampIndex, (long) value);
    }

    /**
     * Reads the displayed BOOLEAN column. toString prints this value as true or false.
     */
    @Override
    public boolean realmGet$displayed() {
        realm.checkIfValid();
        return row.getBoolean(columnInfo.displayedIndex);
    }

    /**
     * Direct BOOLEAN write with no side effects on other columns.
     */
    @Override
    public void realmSet$displayed(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.displayedIndex, value);
    }

    /**
     * Reads the centerVersoContent flag from its own column, independent of centerRectoContent and
     * centerContent.
     */
    @Override
    public boolean realmGet$centerVersoContent() {
        realm.checkIfValid();
        return row.getBoolean(columnInfo.centerVersoContentIndex);
    }

    /**
     * Direct BOOLEAN write for the verso flag.
     */
    @Override
    public void realmSet$centerVersoContent(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.centerVersoContentIndex, value);
    }

    /**
     * image is a nullable String column, so null means unset or explicitly cleared.
     */
    @Override
    public String realmGet$image() {
        realm.checkIfValid();
        return row.getString(columnInfo.imageIndex);
    }

    /**
     * Null is routed through setNull and other strings are stored as given, with no check on their
     * content.
     */
    @Override
    public void realmSet$image(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.imageIndex);
            return;
        }
        row.setString(columnInfo.imageIndex, value);
    }

    /**
     * Returns the question text, or null when the nullable column holds null.
     */
    @Override
    public String realmGet$question() {
        realm.checkIfValid();
        return row.getString(columnInfo.questionIndex);
    }

    /**
     * Same null routing as the other String setters. An empty string is stored as an empty string,
     * not as null.
     */
    @Override
    public void realmSet$question(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.questionIndex);
            return;
        }
        row.setString(columnInfo.questionIndex, value);
    }

    /**
     * Lazily wraps the blocks link list once and reuses the wrapper. Like the other list getters,
     * this never returns null for a managed card.
     */
    @Override
    public RealmList<RealmBlock> realmGet$blocks() {
        realm.checkIfValid();
        if (blocksRealmList != null) {
            return blocksRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.blocksIndex);
            blocksRealmList = new RealmList<RealmBlock>(RealmBlock.class, linkView, realm);
            return blocksRealmList;
        }
    }

    /**
     * Clears, then relinks in the order given. Null or an empty list leaves the blocks column with
     * no links.
     */
    @Override
    public void realmSet$blocks(RealmList<RealmBlock> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.blocksIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : value) {
            if (!(linkedObject.isValid())) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Reads centerContent, a non-nullable BOOLEAN.
     */
    @Override
    public boolean realmGet$centerContent() {
        realm.checkIfValid();
        return row.getBoolean(columnInfo.centerContentIndex);
    }

    /**
     * Direct BOOLEAN write for centerContent.
     */
    @Override
    public void realmSet$centerContent(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.centerContentIndex, value);
    }

    /**
     * Same lazy wrapper pattern, with elements of RealmSequenceNotion bound to their own table.
     */
    @Override
    public RealmList<RealmSequenceNotion> realmGet$relatedSequenceNotions() {
        realm.checkIfValid();
        if (relatedSequenceNotionsRealmList != null) {
            return relatedSequenceNotionsRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.relatedSequenceNotionsIndex);
            relatedSequenceNotionsRealmList = new RealmList<RealmSequenceNotion>(RealmSequenceNotion.class, linkView, realm);
            return relatedSequenceNotionsRealmList;
        }
    }

    /**
     * Replace semantics as in the other list setters. Each element must belong to this Realm
     * instance, or an IllegalArgumentException stops the loop with earlier links kept.
     */
    @Override
    public void realmSet$relatedSequenceNotions(RealmList<RealmSequenceNotion> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.relatedSequenceNotionsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : value) {
            if (!(linkedObject.isValid())) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Reads commentEnabled, a non-nullable BOOLEAN.
     */
    @Override
    public boolean realmGet$commentEnabled() {
        realm.checkIfValid();
        return row.getBoolean(columnInfo.commentEnabledIndex);
    }

    /**
     * Direct BOOLEAN write for commentEnabled.
     */
    @Override
    public void realmSet$commentEnabled(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.commentEnabledIndex, value);
    }

    /**
     * Reads toBeDone, a non-nullable BOOLEAN.
     */
    @Override
    public boolean realmGet$toBeDone() {
        realm.checkIfValid();
        return row.getBoolean(columnInfo.toBeDoneIndex);
    }

    /**
     * Direct BOOLEAN write for toBeDone.
     */
    @Override
    public void realmSet$toBeDone(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.toBeDoneIndex, value);
    }

    /**
     * Lazily wraps the blocksAnswers link list, whose elements are RealmBlock rows.
     */
    @Override
    public RealmList<RealmBlock> realmGet$blocksAnswers() {
        realm.checkIfValid();
        if (blocksAnswersRealmList != null) {
            return blocksAnswersRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.blocksAnswersIndex);
            blocksAnswersRealmList = new RealmList<RealmBlock>(RealmBlock.class, linkView, realm);
            return blocksAnswersRealmList;
        }
    }

    /**
     * Clears, then relinks the given RealmBlock objects in order. Null leaves the list empty.
     */
    @Override
    public void realmSet$blocksAnswers(RealmList<RealmBlock> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.blocksAnswersIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : value) {
            if (!(linkedObject.isValid())) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Returns commentCaption, or null from the nullable String column.
     */
    @Override
    public String realmGet$commentCaption() {
        realm.checkIfValid();
        return row.getString(columnInfo.commentCaptionIndex);
    }

    /**
     * Null goes through setNull; other strings are stored as given.
     */
    @Override
    public void realmSet$commentCaption(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.commentCaptionIndex);
            return;
        }
        row.setString(columnInfo.commentCaptionIndex, value);
    }

    /**
     * Narrows the INTEGER column to int. Only the low 32 bits survive, as in realmGet$type.
     */
    @Override
    public int realmGet$presentedCount() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.presentedCountIndex);
    }

    /**
     * Widens the count to long before storing it. The column is not nullable.
     */
    @Override
    public void realmSet$presentedCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.presentedCountIndex, (long) value);
    }

    /**
     * Reads layout as an int taken from the 64-bit column.
     */
    @Override
    public int realmGet$layout() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.layoutIndex);
    }

    /**
     * Stores layout widened to long.
     */
    @Override
    public void realmSet$layout(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.layoutIndex, (long) value);
    }

    /**
     * A single link, not a list. isNullLink is checked first so an unset link returns null;
     * otherwise realm.get builds an accessor for the linked row in the RealmSequence table. Unlike
     * the list fields, no wrapper is cached here.
     */
    @Override
    public RealmSequence realmGet$sequence() {
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.sequenceIndex)) {
            return null;
        }
        return realm.get(RealmSequence.class, row.getLink(columnInfo.sequenceIndex));
    }

    /**
     * Null clears the link. Otherwise the value must be valid and belong to this same Realm
     * instance, and both checks run before setLink. A rejected value therefore leaves the previous
     * link untouched.
     */
    @Override
    public void realmSet$sequence(RealmSequence value) {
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

    /**
     * Lazily wraps the blocksComment link list, whose elements are RealmBlock rows.
     */
    @Override
    public RealmList<RealmBlock> realmGet$blocksComment() {
        realm.checkIfValid();
        if (blocksCommentRealmList != null) {
            return blocksCommentRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.blocksCommentIndex);
            blocksCommentRealmList = new RealmList<RealmBlock>(RealmBlock.class, linkView, realm);
            return blocksCommentRealmList;
        }
    }

    /**
     * Clears, then relinks the given blocks in order. Null leaves the list empty.
     */
    @Override
    public void realmSet$blocksComment(RealmList<RealmBlock> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.blocksCommentIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : value) {
            if (!(linkedObject.isValid())) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Lazily wraps the blocksVerso link list, whose elements are RealmBlock rows.
     */
    @Override
    public RealmList<RealmBlock> realmGet$blocksVerso() {
        realm.checkIfValid();
        if (blocksVersoRealmList != null) {
            return blocksVersoRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.blocksVersoIndex);
            blocksVersoRealmList = new RealmList<RealmBlock>(RealmBlock.class, linkView, realm);
            return blocksVersoRealmList;
        }
    }

    /**
     * Replace semantics as in the other RealmBlock list setters.
     */
    @Override
    public void realmSet$blocksVerso(RealmList<RealmBlock> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.blocksVersoIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : value) {
            if (!(linkedObject.isValid())) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Returns background, or null from the nullable String column.
     */
    @Override
    public String realmGet$background() {
        realm.checkIfValid();
        return row.getString(columnInfo.backgroundIndex);
    }

    /**
     * Null goes through setNull; any other string, including an empty one, is stored as given.
     */
    @Override
    public void realmSet$background(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.backgroundIndex);
            return;
        }
        row.setString(columnInfo.backgroundIndex, value);
    }

    /**
     * Reads commentThreshold as an int narrowed from the 64-bit column.
     */
    @Override
    public int realmGet$commentThreshold() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.commentThresholdIndex);
    }

    /**
     * Stores commentThreshold widened to long.
     */
    @Override
    public void realmSet$commentThreshold(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.commentThresholdIndex, (long) value);
    }

    /**
     * Reads position as an int narrowed from the 64-bit column.
     */
    @Override
    public int realmGet$position() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.positionIndex);
    }

    /**
     * Stores position widened to long. Nothing here checks whether it is unique or in any range.
     */
    @Override
    public void realmSet$position(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.positionIndex, (long) value);
    }

    /**
     * Reads rightAnswered, a non-nullable BOOLEAN.
     */
    @Override
    public boolean realmGet$rightAnswered() {
        realm.checkIfValid();
        return row.getBoolean(columnInfo.rightAnsweredIndex);
    }

    /**
     * Direct BOOLEAN write for rightAnswered.
     */
    @Override
    public void realmSet$rightAnswered(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.rightAnsweredIndex, value);
    }

    /**
     * Lazily wraps the blocksQuestion link list, the last of the RealmBlock lists.
     */
    @Override
    public RealmList<RealmBlock> realmGet$blocksQuestion() {
        realm.checkIfValid();
        if (blocksQuestionRealmList != null) {
            return blocksQuestionRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.blocksQuestionIndex);
            blocksQuestionRealmList = new RealmList<RealmBlock>(RealmBlock.class, linkView, realm);
            return blocksQuestionRealmList;
        }
    }

    /**
     * Clears, then relinks the given blocks in order. Null leaves the list empty.
     */
    @Override
    public void realmSet$blocksQuestion(RealmList<RealmBlock> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.blocksQuestionIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : value) {
            if (!(linkedObject.isValid())) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Creates the RealmCard table the first time it is called and returns the existing table after
     * that. Columns are added in FIELD_NAMES order. The boolean argument is true for String
     * columns, making them nullable, and false for int, long and boolean columns. When the table
     * already exists its columns are not examined here; validateTable does that.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        Table table = null;
        if (!transaction.hasTable("class_RealmCard")) {
            table = transaction.getTable("class_RealmCard");
            table.addColumn(RealmFieldType.STRING, "buttonCaption", true);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.STRING, "uid", true);
            // addColumnLink needs the target Table, so the target is created before the link
            // column if it is not there yet. The hasTable guards before each RealmBlock link mean
            // only the first of them can run RealmBlockRealmProxy.initTable.
            if (!transaction.hasTable("class_RealmSequence")) {
                RealmSequenceRealmProxy.initTable(transaction);
            }
            // LIST makes relatedSequences a to-many link into the RealmSequence table, read
            // through getLinkList in the accessors.
            table.addColumnLink(RealmFieldType.LIST, "relatedSequences", transaction.getTable("class_RealmSequence"));
            table.addColumn(RealmFieldType.BOOLEAN, "noAnswerAllowed", false);
            if (!transaction.hasTable("class_RealmBlock")) {
                RealmBlockRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "blocksRecto", transaction.getTable("class_RealmBlock"));
            table.addColumn(RealmFieldType.BOOLEAN, "checked", false);
            table.addColumn(RealmFieldType.BOOLEAN, "centerRectoContent", false);
            table.addColumn(RealmFieldType.STRING, "situation", true);
            table.addColumn(RealmFieldType.INTEGER, "timestamp", false);
            table.addColumn(RealmFieldType.BOOLEAN, "displayed", false);
            table.addColumn(RealmFieldType.BOOLEAN, "centerVersoContent", false);
            table.addColumn(RealmFieldType.STRING, "image", true);
            table.addColumn(RealmFieldType.STRING, "question", true);
            if (!transaction.hasTable("class_RealmBlock")) {
                RealmBlockRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "blocks", transaction.getTable("class_RealmBlock"));
            table.addColumn(RealmFieldType.BOOLEAN, "centerContent", false);
            if (!transaction.hasTable("class_RealmSequenceNotion")) {
                RealmSequenceNotionRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "relatedSequenceNotions", transaction.getTable("class_RealmSequenceNotion"));
            table.addColumn(RealmFieldType.BOOLEAN, "commentEnabled", false);
            table.addColumn(RealmFieldType.BOOLEAN, "toBeDone", false);
            if (!transaction.hasTable("class_RealmBlock")) {
                RealmBlockRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "blocksAnswers", transaction.getTable("class_RealmBlock"));
            table.addColumn(RealmFieldType.STRING, "commentCaption", true);
            table.addColumn(RealmFieldType.INTEGER, "presentedCount", false);
            table.addColumn(RealmFieldType.INTEGER, "layout", false);
            if (!transaction.hasTable("class_RealmSequence")) {
                RealmSequenceRealmProxy.initTable(transaction);
            }
            // OBJECT makes sequence a to-one link, read with getLink and isNullLink rather than as
            // a list.
            table.addColumnLink(RealmFieldType.OBJECT, "sequence", transaction.getTable("class_RealmSequence"));
            if (!transaction.hasTable("class_RealmBlock")) {
                RealmBlockRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "blocksComment", transaction.getTable("class_RealmBlock"));
            if (!transaction.hasTable("class_RealmBlock")) {
                RealmBlockRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "blocksVerso", transaction.getTable("class_RealmBlock"));
            table.addColumn(RealmFieldType.STRING, "background", true);
            table.addColumn(RealmFieldType.INTEGER, "commentThreshold", false);
            table.addColumn(RealmFieldType.INTEGER, "position", false);
            table.addColumn(RealmFieldType.BOOLEAN, "rightAnswered", false);
            if (!transaction.hasTable("class_RealmBlock")) {
                RealmBlockRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "blocksQuestion", transaction.getTable("class_RealmBlock"));
            table.setPrimaryKey("");
        } else {
            // An existing table comes back unchanged, even if its columns differ from the ones
            // above.
            table = transaction.getTable("class_RealmCard");
        }
        return table;
    }

    /**
     * Checks an opened file against the expected RealmCard schema and returns the column indices
     * for the proxy constructor. It throws RealmMigrationNeededException, carrying the file path,
     * at the first mismatch. A mismatch is a missing table, a column count other than 31, a
     * missing column, a wrong type, wrong nullability, or a link target that is absent or differs
     * in schema.
     */
    public static RealmCardColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmCard")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmCard class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmCard");
        // The count must be exact, so an extra column fails as surely as a missing one. A model
        // change without a migration therefore stops the file from being used.
        if (table.getColumnCount() != 31) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 31 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Builds a name-to-type map once, so the per-field checks below find columns by name
        // whatever their position. Reading indices 0 to 30 relies on the count check just above.
        for (long i = 0; i < 31; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because isColumnNullable and getLinkTarget take column
        // indices. Those indices come from this object.
        final RealmCardColumnInfo columnInfo = new RealmCardColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("buttonCaption")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'buttonCaption' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("buttonCaption") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'buttonCaption' in existing Realm file.");
        }
        // String fields must be nullable in the file, matching the true flag initTable passes. A
        // non-nullable String column is reported with the @Required hint.
        if (!table.isColumnNullable(columnInfo.buttonCaptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'buttonCaption' is required. Either set @Required to field 'buttonCaption' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        // Primitive fields need the opposite: a nullable int column is rejected, because an int
        // accessor has no way to return null.
        if (table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        if (!columnTypes.containsKey("relatedSequences")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'relatedSequences'");
        }
        if (columnTypes.get("relatedSequences") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequence' for field 'relatedSequences'");
        }
        // For link fields the column type alone is not enough. The target table must exist, and
        // the column's link target must match class_RealmSequence under hasSameSchema.
        if (!transaction.hasTable("class_RealmSequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequence' for field 'relatedSequences'");
        }
        Table table_3 = transaction.getTable("class_RealmSequence");
        if (!table.getLinkTarget(columnInfo.relatedSequencesIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'relatedSequences': '" + table.getLinkTarget(columnInfo.relatedSequencesIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("noAnswerAllowed")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'noAnswerAllowed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("noAnswerAllowed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'noAnswerAllowed' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.noAnswerAllowedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'noAnswerAllowed' does support null values in the existing Realm file. Use corresponding boxed type for field 'noAnswerAllowed' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("blocksRecto")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'blocksRecto'");
        }
        if (columnTypes.get("blocksRecto") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmBlock' for field 'blocksRecto'");
        }
        // The RealmBlock target is looked up again for every block list. Each such check compares
        // that list column's own link target.
        if (!transaction.hasTable("class_RealmBlock")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmBlock' for field 'blocksRecto'");
        }
        Table table_4 = transaction.getTable("class_RealmBlock");
        if (!table.getLinkTarget(columnInfo.blocksRectoIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'blocksRecto': '" + table.getLinkTarget(columnInfo.blocksRectoIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("checked")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'checked' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("checked") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'checked' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.checkedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'checked' does support null values in the existing Realm file. Use corresponding boxed type for field 'checked' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("centerRectoContent")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'centerRectoContent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("centerRectoContent") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'centerRectoContent' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.centerRectoContentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'centerRectoContent' does support null values in the existing Realm file. Use corresponding boxed type for field 'centerRectoContent' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("situation")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'situation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("situation") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'situation' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.situationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'situation' is required. Either set @Required to field 'situation' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
        }
        // timestamp is checked as INTEGER like the int fields, and must also be non-nullable.
        if (table.isColumnNullable(columnInfo.timestampIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("displayed")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'displayed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'displayed' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.displayedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'displayed' does support null values in the existing Realm file. Use corresponding boxed type for field 'displayed' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("centerVersoContent")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'centerVersoContent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("centerVersoContent") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'centerVersoContent' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.centerVersoContentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'centerVersoContent' does support null values in the existing Realm file. Use corresponding boxed type for field 'centerVersoContent' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        if (!columnTypes.containsKey("question")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'question' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("question") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'question' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.questionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'question' is required. Either set @Required to field 'question' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("blocks")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'blocks'");
        }
        if (columnTypes.get("blocks") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmBlock' for field 'blocks'");
        }
        if (!transaction.hasTable("class_RealmBlock")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmBlock' for field 'blocks'");
        }
        Table table_9 = transaction.getTable("class_RealmBlock");
        if (!table.getLinkTarget(columnInfo.blocksIndex).hasSameSchema(table_9)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'blocks': '" + table.getLinkTarget(columnInfo.blocksIndex).getName() + "' expected - was '" + table_9.getName() + "'");
        }
        if (!columnTypes.containsKey("centerContent")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'centerContent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("centerContent") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'centerContent' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.centerContentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'centerContent' does support null values in the existing Realm file. Use corresponding boxed type for field 'centerContent' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("relatedSequenceNotions")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'relatedSequenceNotions'");
        }
        if (columnTypes.get("relatedSequenceNotions") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequenceNotion' for field 'relatedSequenceNotions'");
        }
        if (!transaction.hasTable("class_RealmSequenceNotion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequenceNotion' for field 'relatedSequenceNotions'");
        }
        Table table_11 = transaction.getTable("class_RealmSequenceNotion");
        if (!table.getLinkTarget(columnInfo.relatedSequenceNotionsIndex).hasSameSchema(table_11)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'relatedSequenceNotions': '" + table.getLinkTarget(columnInfo.relatedSequenceNotionsIndex).getName() + "' expected - was '" + table_11.getName() + "'");
        }
        if (!columnTypes.containsKey("commentEnabled")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commentEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'commentEnabled' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.commentEnabledIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'commentEnabled' does support null values in the existing Realm file. Use corresponding boxed type for field 'commentEnabled' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("toBeDone")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'toBeDone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("toBeDone") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'toBeDone' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.toBeDoneIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'toBeDone' does support null values in the existing Realm file. Use corresponding boxed type for field 'toBeDone' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("blocksAnswers")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'blocksAnswers'");
        }
        if (columnTypes.get("blocksAnswers") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmBlock' for field 'blocksAnswers'");
        }
        if (!transaction.hasTable("class_RealmBlock")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmBlock' for field 'blocksAnswers'");
        }
        Table table_13 = transaction.getTable("class_RealmBlock");
        if (!table.getLinkTarget(columnInfo.blocksAnswersIndex).hasSameSchema(table_13)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'blocksAnswers': '" + table.getLinkTarget(columnInfo.blocksAnswersIndex).getName() + "' expected - was '" + table_13.getName() + "'");
        }
        if (!columnTypes.containsKey("commentCaption")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commentCaption' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentCaption") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'commentCaption' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.commentCaptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'commentCaption' is required. Either set @Required to field 'commentCaption' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("presentedCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'presentedCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("presentedCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'presentedCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.presentedCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'presentedCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'presentedCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        if (!columnTypes.containsKey("sequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequence' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // sequence must be an OBJECT link. A LIST column of the same name is rejected even if its
        // target is RealmSequence.
        if (columnTypes.get("sequence") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequence' for field 'sequence'");
        }
        if (!transaction.hasTable("class_RealmSequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequence' for field 'sequence'");
        }
        Table table_16 = transaction.getTable("class_RealmSequence");
        // Same schema comparison as for the lists, but for the single-link column.
        if (!table.getLinkTarget(columnInfo.sequenceIndex).hasSameSchema(table_16)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'sequence': '" + table.getLinkTarget(columnInfo.sequenceIndex).getName() + "' expected - was '" + table_16.getName() + "'");
        }
        if (!columnTypes.containsKey("blocksComment")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'blocksComment'");
        }
        if (columnTypes.get("blocksComment") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmBlock' for field 'blocksComment'");
        }
        if (!transaction.hasTable("class_RealmBlock")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmBlock' for field 'blocksComment'");
        }
        Table table_17 = transaction.getTable("class_RealmBlock");
        if (!table.getLinkTarget(columnInfo.blocksCommentIndex).hasSameSchema(table_17)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'blocksComment': '" + table.getLinkTarget(columnInfo.blocksCommentIndex).getName() + "' expected - was '" + table_17.getName() + "'");
        }
        if (!columnTypes.containsKey("blocksVerso")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'blocksVerso'");
        }
        if (columnTypes.get("blocksVerso") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmBlock' for field 'blocksVerso'");
        }
        if (!transaction.hasTable("class_RealmBlock")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmBlock' for field 'blocksVerso'");
        }
        Table table_18 = transaction.getTable("class_RealmBlock");
        if (!table.getLinkTarget(columnInfo.blocksVersoIndex).hasSameSchema(table_18)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'blocksVerso': '" + table.getLinkTarget(columnInfo.blocksVersoIndex).getName() + "' expected - was '" + table_18.getName() + "'");
        }
        if (!columnTypes.containsKey("background")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'background' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("background") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'background' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.backgroundIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'background' is required. Either set @Required to field 'background' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("commentThreshold")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'commentThreshold' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentThreshold") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'commentThreshold' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.commentThresholdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'commentThreshold' does support null values in the existing Realm file. Use corresponding boxed type for field 'commentThreshold' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        if (!columnTypes.containsKey("rightAnswered")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'rightAnswered' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rightAnswered") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'rightAnswered' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.rightAnsweredIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'rightAnswered' does support null values in the existing Realm file. Use corresponding boxed type for field 'rightAnswered' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("blocksQuestion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'blocksQuestion'");
        }
        if (columnTypes.get("blocksQuestion") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmBlock' for field 'blocksQuestion'");
        }
        if (!transaction.hasTable("class_RealmBlock")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmBlock' for field 'blocksQuestion'");
        }
        Table table_20 = transaction.getTable("class_RealmBlock");
        if (!table.getLinkTarget(columnInfo.blocksQuestionIndex).hasSameSchema(table_20)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'blocksQuestion': '" + table.getLinkTarget(columnInfo.blocksQuestionIndex).getName() + "' expected - was '" + table_20.getName() + "'");
        }
        // Reached only when all 31 fields pass. The caller hands this object to each new
        // RealmCardRealmProxy.
        return columnInfo;
    }

    /**
     * Uses the class_ prefix, the same literal that initTable and validateTable use.
     */
    public static String getTableName() {
        return "class_RealmCard";
    }

    /**
     * Returns the shared unmodifiable list in column order; callers cannot change it.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always starts by creating a new RealmCard row, then copies each key present in json through
     * the proxy setters. Absent keys are skipped. A JSON null clears String, list and object
     * fields but throws IllegalArgumentException for primitive fields. The update flag is only
     * passed on to the linked proxies' createOrUpdateUsingJsonObject calls. Fields set before a
     * failure stay set on the new row.
     */
    @SuppressWarnings("cast")
    public static RealmCard createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The row exists before any value is parsed, so bad input further down still leaves this
        // card in the current write transaction.
        RealmCard obj = realm.createObject(RealmCard.class);
        // has and isNull are tested separately: a missing key changes nothing, while a key with
        // JSON null stores null. getString coerces other values to text, so a JSON number 42
        // becomes "42".
        if (json.has("buttonCaption")) {
            if (json.isNull("buttonCaption")) {
                ((RealmCardRealmProxyInterface) obj).realmSet$buttonCaption(null);
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$buttonCaption((String) json.getString("buttonCaption"));
            }
        }
        // type cannot hold null, so an explicit JSON null throws instead of storing 0. getInt
        // coerces numbers, so 7.9 stores 7.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmCardRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        // A JSON null empties the list. An array replaces it: the list is cleared, then each
        // element becomes a RealmSequence through its own proxy and is appended in array order. An
        // element that is not a JSON object makes getJSONObject throw JSONException.
        if (json.has("relatedSequences")) {
            if (json.isNull("relatedSequences")) {
                ((RealmCardRealmProxyInterface) obj).realmSet$relatedSequences(null);
            } else {
                ((RealmCardRealmProxyInterface) obj).realmGet$relatedSequences().clear();
                JSONArray array = json.getJSONArray("relatedSequences");
                for (int i = 0; i < array.length(); i++) {
                    // The result is appended at once, so after an exception on element i the list
                    // already holds elements 0 to i-1.
                    RealmSequence item = RealmSequenceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmCardRealmProxyInterface) obj).realmGet$relatedSequences().add(item);
                }
            }
        }
        // Refuses a JSON null for the boolean. getBoolean also accepts the strings "true" and
        // "false".
        if (json.has("noAnswerAllowed")) {
            if (json.isNull("noAnswerAllowed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field noAnswerAllowed to null.");
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$noAnswerAllowed((boolean) json.getBoolean("noAnswerAllowed"));
            }
        }
        if (json.has("blocksRecto")) {
            if (json.isNull("blocksRecto")) {
                ((RealmCardRealmProxyInterface) obj).realmSet$blocksRecto(null);
            } else {
                ((RealmCardRealmProxyInterface) obj).realmGet$blocksRecto().clear();
                JSONArray array = json.getJSONArray("blocksRecto");
                for (int i = 0; i < array.length(); i++) {
                    RealmBlock item = RealmBlockRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmCardRealmProxyInterface) obj).realmGet$blocksRecto().add(item);
                }
            }
        }
        if (json.has("checked")) {
            if (json.isNull("checked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field checked to null.");
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$checked((boolean) json.getBoolean("checked"));
            }
        }
        if (json.has("centerRectoContent")) {
            if (json.isNull("centerRectoContent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field centerRectoContent to null.");
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$centerRectoContent((boolean) json.getBoolean("centerRectoContent"));
            }
        }
        if (json.has("situation")) {
            if (json.isNull("situation")) {
                ((RealmCardRealmProxyInterface) obj).realmSet$situation(null);
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$situation((String) json.getString("situation"));
            }
        }
        // getLong keeps the full 64-bit value, unlike the int fields, which pass through getInt.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("displayed")) {
            if (json.isNull("displayed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field displayed to null.");
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$displayed((boolean) json.getBoolean("displayed"));
            }
        }
        if (json.has("centerVersoContent")) {
            if (json.isNull("centerVersoContent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field centerVersoContent to null.");
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$centerVersoContent((boolean) json.getBoolean("centerVersoContent"));
            }
        }
        if (json.has("image")) {
            if (json.isNull("image")) {
                ((RealmCardRealmProxyInterface) obj).realmSet$image(null);
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$image((String) json.getString("image"));
            }
        }
        if (json.has("question")) {
            if (json.isNull("question")) {
                ((RealmCardRealmProxyInterface) obj).realmSet$question(null);
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$question((String) json.getString("question"));
            }
        }
        if (json.has("blocks")) {
            if (json.isNull("blocks")) {
                ((RealmCardRealmProxyInterface) obj).realmSet$blocks(null);
            } else {
                ((RealmCardRealmProxyInterface) obj).realmGet$blocks().clear();
                JSONArray array = json.getJSONArray("blocks");
                for (int i = 0; i < array.length(); i++) {
                    RealmBlock item = RealmBlockRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmCardRealmProxyInterface) obj).realmGet$blocks().add(item);
                }
            }
        }
        if (json.has("centerContent")) {
            if (json.isNull("centerContent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field centerContent to null.");
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$centerContent((boolean) json.getBoolean("centerContent"));
            }
        }
        if (json.has("relatedSequenceNotions")) {
            if (json.isNull("relatedSequenceNotions")) {
                ((RealmCardRealmProxyInterface) obj).realmSet$relatedSequenceNotions(null);
            } else {
                ((RealmCardRealmProxyInterface) obj).realmGet$relatedSequenceNotions().clear();
                JSONArray array = json.getJSONArray("relatedSequenceNotions");
                for (int i = 0; i < array.length(); i++) {
                    RealmSequenceNotion item = RealmSequenceNotionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmCardRealmProxyInterface) obj).realmGet$relatedSequenceNotions().add(item);
                }
            }
        }
        if (json.has("commentEnabled")) {
            if (json.isNull("commentEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field commentEnabled to null.");
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$commentEnabled((boolean) json.getBoolean("commentEnabled"));
            }
        }
        if (json.has("toBeDone")) {
            if (json.isNull("toBeDone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field toBeDone to null.");
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$toBeDone((boolean) json.getBoolean("toBeDone"));
            }
        }
        if (json.has("blocksAnswers")) {
            if (json.isNull("blocksAnswers")) {
                ((RealmCardRealmProxyInterface) obj).realmSet$blocksAnswers(null);
            } else {
                ((RealmCardRealmProxyInterface) obj).realmGet$blocksAnswers().clear();
                JSONArray array = json.getJSONArray("blocksAnswers");
                for (int i = 0; i < array.length(); i++) {
                    RealmBlock item = RealmBlockRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmCardRealmProxyInterface) obj).realmGet$blocksAnswers().add(item);
                }
            }
        }
        if (json.has("commentCaption")) {
            if (json.isNull("commentCaption")) {
                ((RealmCardRealmProxyInterface) obj).realmSet$commentCaption(null);
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$commentCaption((String) json.getString("commentCaption"));
            }
        }
        if (json.has("presentedCount")) {
            if (json.isNull("presentedCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field presentedCount to null.");
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$presentedCount((int) json.getInt("presentedCount"));
            }
        }
        if (json.has("layout")) {
            if (json.isNull("layout")) {
                throw new IllegalArgumentException("Trying to set non-nullable field layout to null.");
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$layout((int) json.getInt("layout"));
            }
        }
        // A JSON null clears the link. An object is turned into a managed RealmSequence by its
        // proxy and then linked. Any other value makes getJSONObject throw.
        if (json.has("sequence")) {
            if (json.isNull("sequence")) {
                ((RealmCardRealmProxyInterface) obj).realmSet$sequence(null);
            } else {
                RealmSequence sequenceObj = RealmSequenceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sequence"), update);
                ((RealmCardRealmProxyInterface) obj).realmSet$sequence(sequenceObj);
            }
        }
        if (json.has("blocksComment")) {
            if (json.isNull("blocksComment")) {
                ((RealmCardRealmProxyInterface) obj).realmSet$blocksComment(null);
            } else {
                ((RealmCardRealmProxyInterface) obj).realmGet$blocksComment().clear();
                JSONArray array = json.getJSONArray("blocksComment");
                for (int i = 0; i < array.length(); i++) {
                    RealmBlock item = RealmBlockRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmCardRealmProxyInterface) obj).realmGet$blocksComment().add(item);
                }
            }
        }
        if (json.has("blocksVerso")) {
            if (json.isNull("blocksVerso")) {
                ((RealmCardRealmProxyInterface) obj).realmSet$blocksVerso(null);
            } else {
                ((RealmCardRealmProxyInterface) obj).realmGet$blocksVerso().clear();
                JSONArray array = json.getJSONArray("blocksVerso");
                for (int i = 0; i < array.length(); i++) {
                    RealmBlock item = RealmBlockRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmCardRealmProxyInterface) obj).realmGet$blocksVerso().add(item);
                }
            }
        }
        if (json.has("background")) {
            if (json.isNull("background")) {
                ((RealmCardRealmProxyInterface) obj).realmSet$background(null);
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$background((String) json.getString("background"));
            }
        }
        if (json.has("commentThreshold")) {
            if (json.isNull("commentThreshold")) {
                throw new IllegalArgumentException("Trying to set non-nullable field commentThreshold to null.");
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$commentThreshold((int) json.getInt("commentThreshold"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("rightAnswered")) {
            if (json.isNull("rightAnswered")) {
                throw new IllegalArgumentException("Trying to set non-nullable field rightAnswered to null.");
            } else {
                ((RealmCardRealmProxyInterface) obj).realmSet$rightAnswered((boolean) json.getBoolean("rightAnswered"));
            }
        }
        if (json.has("blocksQuestion")) {
            if (json.isNull("blocksQuestion")) {
                ((RealmCardRealmProxyInterface) obj).realmSet$blocksQuestion(null);
            } else {
                ((RealmCardRealmProxyInterface) obj).realmGet$blocksQuestion().clear();
                JSONArray array = json.getJSONArray("blocksQuestion");
                for (int i = 0; i < array.length(); i++) {
                    RealmBlock item = RealmBlockRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmCardRealmProxyInterface) obj).realmGet$blocksQuestion().add(item);
                }
            }
        }
        // The card returned is always the row created at the start of this method.
        return obj;
    }

    /**
     * Streaming counterpart of createOrUpdateUsingJsonObject. It creates the card, then reads one
     * name/value pair at a time until the object ends. List elements are appended without first
     * clearing the list. Names that match no field are skipped, so unknown keys are tolerated. The
     * reader must be positioned before an object, or beginObject throws.
     */
    @SuppressWarnings("cast")
    public static RealmCard createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        RealmCard obj = realm.createObject(RealmCard.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("buttonCaption")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before storing null. If it were left in place,
                    // the next nextName call would meet a value where it expects a name.
                    reader.skipValue();
                    ((RealmCardRealmProxyInterface) obj).realmSet$buttonCaption(null);
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$buttonCaption((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed first so the reader moves past the value, but the throw
                    // still ends the parse of this card.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("uid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCardRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("relatedSequences")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCardRealmProxyInterface) obj).realmSet$relatedSequences(null);
                } else {
                    // Each array element is consumed by
                    // RealmSequenceRealmProxy.createUsingJsonStream, which reads one whole object.
                    // endArray then requires the array to be finished.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmSequence item = RealmSequenceRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmCardRealmProxyInterface) obj).realmGet$relatedSequences().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("noAnswerAllowed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field noAnswerAllowed to null.");
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$noAnswerAllowed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("blocksRecto")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCardRealmProxyInterface) obj).realmSet$blocksRecto(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmBlock item = RealmBlockRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmCardRealmProxyInterface) obj).realmGet$blocksRecto().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("checked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field checked to null.");
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$checked((boolean) reader.nextBoolean());
                }
            } else if (name.equals("centerRectoContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field centerRectoContent to null.");
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$centerRectoContent((boolean) reader.nextBoolean());
                }
            } else if (name.equals("situation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCardRealmProxyInterface) obj).realmSet$situation(null);
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$situation((String) reader.nextString());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("displayed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field displayed to null.");
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$displayed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("centerVersoContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field centerVersoContent to null.");
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$centerVersoContent((boolean) reader.nextBoolean());
                }
            } else if (name.equals("image")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCardRealmProxyInterface) obj).realmSet$image(null);
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$image((String) reader.nextString());
                }
            } else if (name.equals("question")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCardRealmProxyInterface) obj).realmSet$question(null);
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$question((String) reader.nextString());
                }
            } else if (name.equals("blocks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCardRealmProxyInterface) obj).realmSet$blocks(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmBlock item = RealmBlockRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmCardRealmProxyInterface) obj).realmGet$blocks().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("centerContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field centerContent to null.");
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$centerContent((boolean) reader.nextBoolean());
                }
            } else if (name.equals("relatedSequenceNotions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCardRealmProxyInterface) obj).realmSet$relatedSequenceNotions(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmSequenceNotion item = RealmSequenceNotionRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmCardRealmProxyInterface) obj).realmGet$relatedSequenceNotions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("commentEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field commentEnabled to null.");
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$commentEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("toBeDone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field toBeDone to null.");
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$toBeDone((boolean) reader.nextBoolean());
                }
            } else if (name.equals("blocksAnswers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCardRealmProxyInterface) obj).realmSet$blocksAnswers(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmBlock item = RealmBlockRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmCardRealmProxyInterface) obj).realmGet$blocksAnswers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("commentCaption")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCardRealmProxyInterface) obj).realmSet$commentCaption(null);
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$commentCaption((String) reader.nextString());
                }
            } else if (name.equals("presentedCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field presentedCount to null.");
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$presentedCount((int) reader.nextInt());
                }
            } else if (name.equals("layout")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field layout to null.");
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$layout((int) reader.nextInt());
                }
            } else if (name.equals("sequence")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCardRealmProxyInterface) obj).realmSet$sequence(null);
                } else {
                    // The nested object is parsed into a new RealmSequence and linked right away.
                    // A JSON null instead clears the link.
                    RealmSequence sequenceObj = RealmSequenceRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmCardRealmProxyInterface) obj).realmSet$sequence(sequenceObj);
                }
            } else if (name.equals("blocksComment")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCardRealmProxyInterface) obj).realmSet$blocksComment(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmBlock item = RealmBlockRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmCardRealmProxyInterface) obj).realmGet$blocksComment().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("blocksVerso")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCardRealmProxyInterface) obj).realmSet$blocksVerso(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmBlock item = RealmBlockRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmCardRealmProxyInterface) obj).realmGet$blocksVerso().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("background")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCardRealmProxyInterface) obj).realmSet$background(null);
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$background((String) reader.nextString());
                }
            } else if (name.equals("commentThreshold")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field commentThreshold to null.");
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$commentThreshold((int) reader.nextInt());
                }
            } else if (name.equals("position")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("rightAnswered")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field rightAnswered to null.");
                } else {
                    ((RealmCardRealmProxyInterface) obj).realmSet$rightAnswered((boolean) reader.nextBoolean());
                }
            } else if (name.equals("blocksQuestion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmCardRealmProxyInterface) obj).realmSet$blocksQuestion(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmBlock item = RealmBlockRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmCardRealmProxyInterface) obj).realmGet$blocksQuestion().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Skips the whole value of an unknown key, nested arrays and objects included, so
                // parsing resumes at the next name.
                reader.skipValue();
            }
        }
        // Requires the closing brace. Trailing content inside the object would make this throw.
        reader.endObject();
        return obj;
    }

    /**
     * Returns object unchanged when it already belongs to a Realm with the same path; otherwise it
     * copies the object into this Realm. Objects from a Realm instance on another thread are
     * refused before the path is compared. A standalone card, whose realm is null, always goes to
     * copy.
     */
    public static RealmCard copyOrUpdate(Realm realm, RealmCard object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Compares paths, not instances, so a managed card from another Realm instance on the same
        // thread and file is returned as is.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies every field through the interface accessors, so newObject may
     * be standalone or managed elsewhere. Links reuse cached copies; otherwise they go through
     * each target proxy's copyOrUpdate with the same cache and update flag.
     */
    public static RealmCard copy(Realm realm, RealmCard newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        RealmCard realmObject = realm.createObject(RealmCard.class);
        // Registering the source before any link is followed breaks cycles. A sequence or block
        // that leads back to this card finds its copy in cache instead of recursing again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmCardRealmProxyInterface) realmObject).realmSet$buttonCaption(((RealmCardRealmProxyInterface) newObject).realmGet$buttonCaption());
        ((RealmCardRealmProxyInterface) realmObject).realmSet$type(((RealmCardRealmProxyInterface) newObject).realmGet$type());
        ((RealmCardRealmProxyInterface) realmObject).realmSet$uid(((RealmCardRealmProxyInterface) newObject).realmGet$uid());

        RealmList<RealmSequence> relatedSequencesList = ((RealmCardRealmProxyInterface) newObject).realmGet$relatedSequences();
        // A standalone card may hold a null list. The new row's list is then left empty.
        if (relatedSequencesList != null) {
            RealmList<RealmSequence> relatedSequencesRealmList = ((RealmCardRealmProxyInterface) realmObject).realmGet$relatedSequences();
            // Element i of the source becomes element i of the new list, whether it came from the
            // cache or from a fresh copy.
            for (int i = 0; i < relatedSequencesList.size(); i++) {
                RealmSequence relatedSequencesItem = relatedSequencesList.get(i);
                // The cache is keyed by source object. A block that appears in both blocksRecto
                // and blocks is copied once and linked twice.
                RealmSequence cacherelatedSequences = (RealmSequence) cache.get(relatedSequencesItem);
                if (cacherelatedSequences != null) {
                    relatedSequencesRealmList.add(cacherelatedSequences);
                } else {
                    relatedSequencesRealmList.add(RealmSequenceRealmProxy.copyOrUpdate(realm, relatedSequencesList.get(i), update, cache));
                }
            }
        }
        ((RealmCardRealmProxyInterface) realmObject).realmSet$noAnswerAllowed(((RealmCardRealmProxyInterface) newObject).realmGet$noAnswerAllowed());

        RealmList<RealmBlock> blocksRectoList = ((RealmCardRealmProxyInterface) newObject).realmGet$blocksRecto();
        if (blocksRectoList != null) {
            RealmList<RealmBlock> blocksRectoRealmList = ((RealmCardRealmProxyInterface) realmObject).realmGet$blocksRecto();
            for (int i = 0; i < blocksRectoList.size(); i++) {
                RealmBlock blocksRectoItem = blocksRectoList.get(i);
                RealmBlock cacheblocksRecto = (RealmBlock) cache.get(blocksRectoItem);
                if (cacheblocksRecto != null) {
                    blocksRectoRealmList.add(cacheblocksRecto);
                } else {
                    blocksRectoRealmList.add(RealmBlockRealmProxy.copyOrUpdate(realm, blocksRectoList.get(i), update, cache));
                }
            }
        }
        ((RealmCardRealmProxyInterface) realmObject).realmSet$checked(((RealmCardRealmProxyInterface) newObject).realmGet$checked());
        ((RealmCardRealmProxyInterface) realmObject).realmSet$centerRectoContent(((RealmCardRealmProxyInterface) newObject).realmGet$centerRectoContent());
        ((RealmCardRealmProxyInterface) realmObject).realmSet$situation(((RealmCardRealmProxyInterface) newObject).realmGet$situation());
        ((RealmCardRealmProxyInterface) realmObject).realmSet$timestamp(((RealmCardRealmProxyInterface) newObject).realmGet$timestamp());
        ((RealmCardRealmProxyInterface) realmObject).realmSet$displayed(((RealmCardRealmProxyInterface) newObject).realmGet$displayed());
        ((RealmCardRealmProxyInterface) realmObject).realmSet$centerVersoContent(((RealmCardRealmProxyInterface) newObject).realmGet$centerVersoContent());
        ((RealmCardRealmProxyInterface) realmObject).realmSet$image(((RealmCardRealmProxyInterface) newObject).realmGet$image());
        ((RealmCardRealmProxyInterface) realmObject).realmSet$question(((RealmCardRealmProxyInterface) newObject).realmGet$question());

        RealmList<RealmBlock> blocksList = ((RealmCardRealmProxyInterface) newObject).realmGet$blocks();
        if (blocksList != null) {
            RealmList<RealmBlock> blocksRealmList = ((RealmCardRealmProxyInterface) realmObject).realmGet$blocks();
            for (int i = 0; i < blocksList.size(); i++) {
                RealmBlock blocksItem = blocksList.get(i);
                RealmBlock cacheblocks = (RealmBlock) cache.get(blocksItem);
                if (cacheblocks != null) {
                    blocksRealmList.add(cacheblocks);
                } else {
                    blocksRealmList.add(RealmBlockRealmProxy.copyOrUpdate(realm, blocksList.get(i), update, cache));
                }
            }
        }
        ((RealmCardRealmProxyInterface) realmObject).realmSet$centerContent(((RealmCardRealmProxyInterface) newObject).realmGet$centerContent());

        RealmList<RealmSequenceNotion> relatedSequenceNotionsList = ((RealmCardRealmProxyInterface) newObject).realmGet$relatedSequenceNotions();
        if (relatedSequenceNotionsList != null) {
            RealmList<RealmSequenceNotion> relatedSequenceNotionsRealmList = ((RealmCardRealmProxyInterface) realmObject).realmGet$relatedSequenceNotions();
            for (int i = 0; i < relatedSequenceNotionsList.size(); i++) {
                RealmSequenceNotion relatedSequenceNotionsItem = relatedSequenceNotionsList.get(i);
                RealmSequenceNotion cacherelatedSequenceNotions = (RealmSequenceNotion) cache.get(relatedSequenceNotionsItem);
                if (cacherelatedSequenceNotions != null) {
                    relatedSequenceNotionsRealmList.add(cacherelatedSequenceNotions);
                } else {
                    relatedSequenceNotionsRealmList.add(RealmSequenceNotionRealmProxy.copyOrUpdate(realm, relatedSequenceNotionsList.get(i), update, cache));
                }
            }
        }
        ((RealmCardRealmProxyInterface) realmObject).realmSet$commentEnabled(((RealmCardRealmProxyInterface) newObject).realmGet$commentEnabled());
        ((RealmCardRealmProxyInterface) realmObject).realmSet$toBeDone(((RealmCardRealmProxyInterface) newObject).realmGet$toBeDone());

        RealmList<RealmBlock> blocksAnswersList = ((RealmCardRealmProxyInterface) newObject).realmGet$blocksAnswers();
        if (blocksAnswersList != null) {
            RealmList<RealmBlock> blocksAnswersRealmList = ((RealmCardRealmProxyInterface) realmObject).realmGet$blocksAnswers();
            for (int i = 0; i < blocksAnswersList.size(); i++) {
                RealmBlock blocksAnswersItem = blocksAnswersList.get(i);
                RealmBlock cacheblocksAnswers = (RealmBlock) cache.get(blocksAnswersItem);
                if (cacheblocksAnswers != null) {
                    blocksAnswersRealmList.add(cacheblocksAnswers);
                } else {
                    blocksAnswersRealmList.add(RealmBlockRealmProxy.copyOrUpdate(realm, blocksAnswersList.get(i), update, cache));
                }
            }
        }
        ((RealmCardRealmProxyInterface) realmObject).realmSet$commentCaption(((RealmCardRealmProxyInterface) newObject).realmGet$commentCaption());
        ((RealmCardRealmProxyInterface) realmObject).realmSet$presentedCount(((RealmCardRealmProxyInterface) newObject).realmGet$presentedCount());
        ((RealmCardRealmProxyInterface) realmObject).realmSet$layout(((RealmCardRealmProxyInterface) newObject).realmGet$layout());

        // A single link: the cached copy is used if one exists, otherwise the target is copied. A
        // null source stores an explicit null link.
        RealmSequence sequenceObj = ((RealmCardRealmProxyInterface) newObject).realmGet$sequence();
        if (sequenceObj != null) {
            RealmSequence cachesequence = (RealmSequence) cache.get(sequenceObj);
            if (cachesequence != null) {
                ((RealmCardRealmProxyInterface) realmObject).realmSet$sequence(cachesequence);
            } else {
                ((RealmCardRealmProxyInterface) realmObject).realmSet$sequence(RealmSequenceRealmProxy.copyOrUpdate(realm, sequenceObj, update, cache));
            }
        } else {
            ((RealmCardRealmProxyInterface) realmObject).realmSet$sequence(null);
        }

        RealmList<RealmBlock> blocksCommentList = ((RealmCardRealmProxyInterface) newObject).realmGet$blocksComment();
        if (blocksCommentList != null) {
            RealmList<RealmBlock> blocksCommentRealmList = ((RealmCardRealmProxyInterface) realmObject).realmGet$blocksComment();
            for (int i = 0; i < blocksCommentList.size(); i++) {
                RealmBlock blocksCommentItem = blocksCommentList.get(i);
                RealmBlock cacheblocksComment = (RealmBlock) cache.get(blocksCommentItem);
                if (cacheblocksComment != null) {
                    blocksCommentRealmList.add(cacheblocksComment);
                } else {
                    blocksCommentRealmList.add(RealmBlockRealmProxy.copyOrUpdate(realm, blocksCommentList.get(i), update, cache));
                }
            }
        }

        RealmList<RealmBlock> blocksVersoList = ((RealmCardRealmProxyInterface) newObject).realmGet$blocksVerso();
        if (blocksVersoList != null) {
            RealmList<RealmBlock> blocksVersoRealmList = ((RealmCardRealmProxyInterface) realmObject).realmGet$blocksVerso();
            for (int i = 0; i < blocksVersoList.size(); i++) {
                RealmBlock blocksVersoItem = blocksVersoList.get(i);
                RealmBlock cacheblocksVerso = (RealmBlock) cache.get(blocksVersoItem);
                if (cacheblocksVerso != null) {
                    blocksVersoRealmList.add(cacheblocksVerso);
                } else {
                    blocksVersoRealmList.add(RealmBlockRealmProxy.copyOrUpdate(realm, blocksVersoList.get(i), update, cache));
                }
            }
        }
        ((RealmCardRealmProxyInterface) realmObject).realmSet$background(((RealmCardRealmProxyInterface) newObject).realmGet$background());
        ((RealmCardRealmProxyInterface) realmObject).realmSet$commentThreshold(((RealmCardRealmProxyInterface) newObject).realmGet$commentThreshold());
        ((RealmCardRealmProxyInterface) realmObject).realmSet$position(((RealmCardRealmProxyInterface) newObject).realmGet$position());
        ((RealmCardRealmProxyInterface) realmObject).realmSet$rightAnswered(((RealmCardRealmProxyInterface) newObject).realmGet$rightAnswered());

        RealmList<RealmBlock> blocksQuestionList = ((RealmCardRealmProxyInterface) newObject).realmGet$blocksQuestion();
        if (blocksQuestionList != null) {
            RealmList<RealmBlock> blocksQuestionRealmList = ((RealmCardRealmProxyInterface) realmObject).realmGet$blocksQuestion();
            for (int i = 0; i < blocksQuestionList.size(); i++) {
                RealmBlock blocksQuestionItem = blocksQuestionList.get(i);
                RealmBlock cacheblocksQuestion = (RealmBlock) cache.get(blocksQuestionItem);
                if (cacheblocksQuestion != null) {
                    blocksQuestionRealmList.add(cacheblocksQuestion);
                } else {
                    blocksQuestionRealmList.add(RealmBlockRealmProxy.copyOrUpdate(realm, blocksQuestionList.get(i), update, cache));
                }
            }
        }
        // The returned card is the newly created managed row, not newObject.
        return realmObject;
    }

    /**
     * Builds an unmanaged RealmCard from a managed one, following links down to maxDepth. cache
     * maps each managed object to its standalone copy and the smallest depth at which it was
     * filled. Scalars are always copied. At currentDepth == maxDepth list fields become null;
     * below it they become new RealmLists whose elements are detached at currentDepth + 1.
     */
    public static RealmCard createDetachedCopy(RealmCard realmObject, int currentDepth, int maxDepth, Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache) {
        // Returns null beyond maxDepth or for a null source. The sequence call further down relies
        // on this when the link is null or the depth is used up.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmCard standaloneObject;
        if (cachedObject != null) {
            // A copy filled at the same or a shallower depth already has at least as many levels
            // as this call could give, so it is reused. For example, with maxDepth 2, a card first
            // filled at depth 2 and later reached at depth 1 is filled again.
            if (currentDepth >= cachedObject.minDepth) {
                return (RealmCard) cachedObject.object;
            }
            // The same instance is refilled and its recorded depth is lowered, so every reference
            // to it sees the deeper copy.
            standaloneObject = (RealmCard) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new RealmCard();
            // Cached before recursing, so cycles back to this card resolve to this same standalone
            // object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$buttonCaption(((RealmCardRealmProxyInterface) realmObject).realmGet$buttonCaption());
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$type(((RealmCardRealmProxyInterface) realmObject).realmGet$type());
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$uid(((RealmCardRealmProxyInterface) realmObject).realmGet$uid());
        // At the depth limit a list becomes null rather than empty, marking it as not loaded. With
        // maxDepth 0 only the scalars come through, and sequence is null because the nested call
        // gets depth 1.
        if (currentDepth == maxDepth) {
            ((RealmCardRealmProxyInterface) standaloneObject).realmSet$relatedSequences(null);
        } else {
            RealmList<RealmSequence> managedrelatedSequencesList = ((RealmCardRealmProxyInterface) realmObject).realmGet$relatedSequences();
            RealmList<RealmSequence> standalonerelatedSequencesList = new RealmList<RealmSequence>();
            ((RealmCardRealmProxyInterface) standaloneObject).realmSet$relatedSequences(standalonerelatedSequencesList);
            int nextDepth = currentDepth + 1;
            // Each element is detached at nextDepth and the result is appended, including any null
            // returned at the limit.
            for (RealmSequence item : managedrelatedSequencesList) {
                standalonerelatedSequencesList.add(RealmSequenceRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache));
            }
        }
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$noAnswerAllowed(((RealmCardRealmProxyInterface) realmObject).realmGet$noAnswerAllowed());
        if (currentDepth == maxDepth) {
            ((RealmCardRealmProxyInterface) standaloneObject).realmSet$blocksRecto(null);
        } else {
            RealmList<RealmBlock> managedblocksRectoList = ((RealmCardRealmProxyInterface) realmObject).realmGet$blocksRecto();
            RealmList<RealmBlock> standaloneblocksRectoList = new RealmList<RealmBlock>();
            ((RealmCardRealmProxyInterface) standaloneObject).realmSet$blocksRecto(standaloneblocksRectoList);
            int nextDepth = currentDepth + 1;
            for (RealmBlock item : managedblocksRectoList) {
                standaloneblocksRectoList.add(RealmBlockRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache));
            }
        }
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$checked(((RealmCardRealmProxyInterface) realmObject).realmGet$checked());
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$centerRectoContent(((RealmCardRealmProxyInterface) realmObject).realmGet$centerRectoContent());
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$situation(((RealmCardRealmProxyInterface) realmObject).realmGet$situation());
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$timestamp(((RealmCardRealmProxyInterface) realmObject).realmGet$timestamp());
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$displayed(((RealmCardRealmProxyInterface) realmObject).realmGet$displayed());
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$centerVersoContent(((RealmCardRealmProxyInterface) realmObject).realmGet$centerVersoContent());
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$image(((RealmCardRealmProxyInterface) realmObject).realmGet$image());
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$question(((RealmCardRealmProxyInterface) realmObject).realmGet$question());
        if (currentDepth == maxDepth) {
            ((RealmCardRealmProxyInterface) standaloneObject).realmSet$blocks(null);
        } else {
            RealmList<RealmBlock> managedblocksList = ((RealmCardRealmProxyInterface) realmObject).realmGet$blocks();
            RealmList<RealmBlock> standaloneblocksList = new RealmList<RealmBlock>();
            ((RealmCardRealmProxyInterface) standaloneObject).realmSet$blocks(standaloneblocksList);
            int nextDepth = currentDepth + 1;
            for (RealmBlock item : managedblocksList) {
                standaloneblocksList.add(RealmBlockRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache));
            }
        }
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$centerContent(((RealmCardRealmProxyInterface) realmObject).realmGet$centerContent());
        if (currentDepth == maxDepth) {
            ((RealmCardRealmProxyInterface) standaloneObject).realmSet$relatedSequenceNotions(null);
        } else {
            RealmList<RealmSequenceNotion> managedrelatedSequenceNotionsList = ((RealmCardRealmProxyInterface) realmObject).realmGet$relatedSequenceNotions();
            RealmList<RealmSequenceNotion> standalonerelatedSequenceNotionsList = new RealmList<RealmSequenceNotion>();
            ((RealmCardRealmProxyInterface) standaloneObject).realmSet$relatedSequenceNotions(standalonerelatedSequenceNotionsList);
            int nextDepth = currentDepth + 1;
            for (RealmSequenceNotion item : managedrelatedSequenceNotionsList) {
                standalonerelatedSequenceNotionsList.add(RealmSequenceNotionRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache));
            }
        }
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$commentEnabled(((RealmCardRealmProxyInterface) realmObject).realmGet$commentEnabled());
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$toBeDone(((RealmCardRealmProxyInterface) realmObject).realmGet$toBeDone());
        if (currentDepth == maxDepth) {
            ((RealmCardRealmProxyInterface) standaloneObject).realmSet$blocksAnswers(null);
        } else {
            RealmList<RealmBlock> managedblocksAnswersList = ((RealmCardRealmProxyInterface) realmObject).realmGet$blocksAnswers();
            RealmList<RealmBlock> standaloneblocksAnswersList = new RealmList<RealmBlock>();
            ((RealmCardRealmProxyInterface) standaloneObject).realmSet$blocksAnswers(standaloneblocksAnswersList);
            int nextDepth = currentDepth + 1;
            for (RealmBlock item : managedblocksAnswersList) {
                standaloneblocksAnswersList.add(RealmBlockRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache));
            }
        }
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$commentCaption(((RealmCardRealmProxyInterface) realmObject).realmGet$commentCaption());
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$presentedCount(((RealmCardRealmProxyInterface) realmObject).realmGet$presentedCount());
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$layout(((RealmCardRealmProxyInterface) realmObject).realmGet$layout());
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$sequence(RealmSequenceRealmProxy.createDetachedCopy(((RealmCardRealmProxyInterface) realmObject).realmGet$sequence(), currentDepth + 1, maxDepth, cache));
        if (currentDepth == maxDepth) {
            ((RealmCardRealmProxyInterface) standaloneObject).realmSet$blocksComment(null);
        } else {
            RealmList<RealmBlock> managedblocksCommentList = ((RealmCardRealmProxyInterface) realmObject).realmGet$blocksComment();
            RealmList<RealmBlock> standaloneblocksCommentList = new RealmList<RealmBlock>();
            ((RealmCardRealmProxyInterface) standaloneObject).realmSet$blocksComment(standaloneblocksCommentList);
            int nextDepth = currentDepth + 1;
            for (RealmBlock item : managedblocksCommentList) {
                standaloneblocksCommentList.add(RealmBlockRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            ((RealmCardRealmProxyInterface) standaloneObject).realmSet$blocksVerso(null);
        } else {
            RealmList<RealmBlock> managedblocksVersoList = ((RealmCardRealmProxyInterface) realmObject).realmGet$blocksVerso();
            RealmList<RealmBlock> standaloneblocksVersoList = new RealmList<RealmBlock>();
            ((RealmCardRealmProxyInterface) standaloneObject).realmSet$blocksVerso(standaloneblocksVersoList);
            int nextDepth = currentDepth + 1;
            for (RealmBlock item : managedblocksVersoList) {
                standaloneblocksVersoList.add(RealmBlockRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache));
            }
        }
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$background(((RealmCardRealmProxyInterface) realmObject).realmGet$background());
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$commentThreshold(((RealmCardRealmProxyInterface) realmObject).realmGet$commentThreshold());
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$position(((RealmCardRealmProxyInterface) realmObject).realmGet$position());
        ((RealmCardRealmProxyInterface) standaloneObject).realmSet$rightAnswered(((RealmCardRealmProxyInterface) realmObject).realmGet$rightAnswered());
        if (currentDepth == maxDepth) {
            ((RealmCardRealmProxyInterface) standaloneObject).realmSet$blocksQuestion(null);
        } else {
            RealmList<RealmBlock> managedblocksQuestionList = ((RealmCardRealmProxyInterface) realmObject).realmGet$blocksQuestion();
            RealmList<RealmBlock> standaloneblocksQuestionList = new RealmList<RealmBlock>();
            ((RealmCardRealmProxyInterface) standaloneObject).realmSet$blocksQuestion(standaloneblocksQuestionList);
            int nextDepth = currentDepth + 1;
            for (RealmBlock item : managedblocksQuestionList) {
                standaloneblocksQuestionList.add(RealmBlockRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache));
            }
        }
        // The copy holds no realm or row, so later changes to the managed card do not reach it.
        return standaloneObject;
    }

    /**
     * Builds a one-line summary. Strings print as is or as "null"; lists print only their type and
     * size, such as RealmList<RealmBlock>[3]; sequence prints only "RealmSequence" or "null".
     */
    @Override
    public String toString() {
        // Checked first because every accessor below would throw on an invalid object.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmCard = [");
        stringBuilder.append("{buttonCaption:");
        stringBuilder.append(realmGet$buttonCaption() != null ? realmGet$buttonCaption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedSequences:");
        // Calling the getter here creates and caches the list wrapper as a side effect if it did
        // not exist yet.
        stringBuilder.append("RealmList<RealmSequence>[").append(realmGet$relatedSequences().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noAnswerAllowed:");
        stringBuilder.append(realmGet$noAnswerAllowed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blocksRecto:");
        stringBuilder.append("RealmList<RealmBlock>[").append(realmGet$blocksRecto().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checked:");
        stringBuilder.append(realmGet$checked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{centerRectoContent:");
        stringBuilder.append(realmGet$centerRectoContent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{situation:");
        stringBuilder.append(realmGet$situation() != null ? realmGet$situation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayed:");
        stringBuilder.append(realmGet$displayed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{centerVersoContent:");
        stringBuilder.append(realmGet$centerVersoContent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{image:");
        stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{question:");
        stringBuilder.append(realmGet$question() != null ? realmGet$question() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blocks:");
        stringBuilder.append("RealmList<RealmBlock>[").append(realmGet$blocks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{centerContent:");
        stringBuilder.append(realmGet$centerContent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedSequenceNotions:");
        stringBuilder.append("RealmList<RealmSequenceNotion>[").append(realmGet$relatedSequenceNotions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentEnabled:");
        stringBuilder.append(realmGet$commentEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toBeDone:");
        stringBuilder.append(realmGet$toBeDone());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blocksAnswers:");
        stringBuilder.append("RealmList<RealmBlock>[").append(realmGet$blocksAnswers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentCaption:");
        stringBuilder.append(realmGet$commentCaption() != null ? realmGet$commentCaption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{presentedCount:");
        stringBuilder.append(realmGet$presentedCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{layout:");
        stringBuilder.append(realmGet$layout());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequence:");
        stringBuilder.append(realmGet$sequence() != null ? "RealmSequence" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blocksComment:");
        stringBuilder.append("RealmList<RealmBlock>[").append(realmGet$blocksComment().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blocksVerso:");
        stringBuilder.append("RealmList<RealmBlock>[").append(realmGet$blocksVerso().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{background:");
        stringBuilder.append(realmGet$background() != null ? realmGet$background() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentThreshold:");
        stringBuilder.append(realmGet$commentThreshold());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rightAnswered:");
        stringBuilder.append(realmGet$rightAnswered());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blocksQuestion:");
        stringBuilder.append("RealmList<RealmBlock>[").append(realmGet$blocksQuestion().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the row's identity, made of the Realm path, table name and row index, not field
     * values, matching equals. Two proxies for the same row share a hash even when they are
     * different instances.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. rowIndex 5 adds 5, while 4294967297 (2^32 + 1)
        // gives (2^32 + 1) ^ 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when both are RealmCardRealmProxy instances with the same Realm path, table name and
     * row index. Fields are not compared, and a standalone RealmCard never equals a proxy because
     * getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmCardRealmProxy aRealmCard = (RealmCardRealmProxy) o;

        String path = realm.getPath();
        String otherPath = aRealmCard.realm.getPath();
        // Null-safe comparison, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmCard.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // A row index identifies an object only within one table of one file, which the checks
        // above already ensured.
        if (row.getIndex() != aRealmCard.row.getIndex()) return false;

        return true;
    }

    /**
     * Holds the column index of each RealmCard field for one opened file. Indices are resolved by
     * column name, so they are right even if the file's columns are in a different order from the
     * one initTable uses.
     */
    static final class RealmCardColumnInfo extends ColumnInfo {
        public final long buttonCaptionIndex;
        public final long typeIndex;
        public final long uidIndex;
        public final long relatedSequencesIndex;
        public final long noAnswerAllowedIndex;
        public final long blocksRectoIndex;
        public final long checkedIndex;
        public final long centerRectoContentIndex;
        public final long situationIndex;
        public final long timestampIndex;
        public final long displayedIndex;
        public final long centerVersoContentIndex;
        public final long imageIndex;
        public final long questionIndex;
        public final long blocksIndex;
        public final long centerContentIndex;
        public final long relatedSequenceNotionsIndex;
        public final long commentEnabledIndex;
        public final long toBeDoneIndex;
        public final long blocksAnswersIndex;
        public final long commentCaptionIndex;
        public final long presentedCountIndex;
        public final long layoutIndex;
        public final long sequenceIndex;
        public final long blocksCommentIndex;
        public final long blocksVersoIndex;
        public final long backgroundIndex;
        public final long commentThresholdIndex;
        public final long positionIndex;
        public final long rightAnsweredIndex;
        public final long blocksQuestionIndex;

        RealmCardColumnInfo(String path, Table table) {
            // The same name-to-index pairs also go to setIndicesMap, so a field name can later be
            // turned into its index. The capacity of 31 matches the field count.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(31);
            // This constructor runs inside validateTable after the column-count check but before
            // the per-field name checks. A missing name is therefore handled by
            // getValidColumnIndex itself.
            this.buttonCaptionIndex = getValidColumnIndex(path, table, "RealmCard", "buttonCaption");
            indicesMap.put("buttonCaption", this.buttonCaptionIndex);

            this.typeIndex = getValidColumnIndex(path, table, "RealmCard", "type");
            indicesMap.put("type", this.typeIndex);

            this.uidIndex = getValidColumnIndex(path, table, "RealmCard", "uid");
            indicesMap.put("uid", this.uidIndex);

            this.relatedSequencesIndex = getValidColumnIndex(path, table, "RealmCard", "relatedSequences");
            indicesMap.put("relatedSequences", this.relatedSequencesIndex);

            this.noAnswerAllowedIndex = getValidColumnIndex(path, table, "RealmCard", "noAnswerAllowed");
            indicesMap.put("noAnswerAllowed", this.noAnswerAllowedIndex);

            this.blocksRectoIndex = getValidColumnIndex(path, table, "RealmCard", "blocksRecto");
            indicesMap.put("blocksRecto", this.blocksRectoIndex);

            this.checkedIndex = getValidColumnIndex(path, table, "RealmCard", "checked");
            indicesMap.put("checked", this.checkedIndex);

            this.centerRectoContentIndex = getValidColumnIndex(path, table, "RealmCard", "centerRectoContent");
            indicesMap.put("centerRectoContent", this.centerRectoContentIndex);

            this.situationIndex = getValidColumnIndex(path, table, "RealmCard", "situation");
            indicesMap.put("situation", this.situationIndex);

            this.timestampIndex = getValidColumnIndex(path, table, "RealmCard", "timestamp");
            indicesMap.put("timestamp", this.timestampIndex);

            this.displayedIndex = getValidColumnIndex(path, table, "RealmCard", "displayed");
            indicesMap.put("displayed", this.displayedIndex);

            this.centerVersoContentIndex = getValidColumnIndex(path, table, "RealmCard", "centerVersoContent");
            indicesMap.put("centerVersoContent", this.centerVersoContentIndex);

            this.imageIndex = getValidColumnIndex(path, table, "RealmCard", "image");
            indicesMap.put("image", this.imageIndex);

            this.questionIndex = getValidColumnIndex(path, table, "RealmCard", "question");
            indicesMap.put("question", this.questionIndex);

            this.blocksIndex = getValidColumnIndex(path, table, "RealmCard", "blocks");
            indicesMap.put("blocks", this.blocksIndex);

            this.centerContentIndex = getValidColumnIndex(path, table, "RealmCard", "centerContent");
            indicesMap.put("centerContent", this.centerContentIndex);

            this.relatedSequenceNotionsIndex = getValidColumnIndex(path, table, "RealmCard", "relatedSequenceNotions");
            indicesMap.put("relatedSequenceNotions", this.relatedSequenceNotionsIndex);

            this.commentEnabledIndex = getValidColumnIndex(path, table, "RealmCard", "commentEnabled");
            indicesMap.put("commentEnabled", this.commentEnabledIndex);

            this.toBeDoneIndex = getValidColumnIndex(path, table, "RealmCard", "toBeDone");
            indicesMap.put("toBeDone", this.toBeDoneIndex);

            this.blocksAnswersIndex = getValidColumnIndex(path, table, "RealmCard", "blocksAnswers");
            indicesMap.put("blocksAnswers", this.blocksAnswersIndex);

            this.commentCaptionIndex = getValidColumnIndex(path, table, "RealmCard", "commentCaption");
            indicesMap.put("commentCaption", this.commentCaptionIndex);

            this.presentedCountIndex = getValidColumnIndex(path, table, "RealmCard", "presentedCount");
            indicesMap.put("presentedCount", this.presentedCountIndex);

            this.layoutIndex = getValidColumnIndex(path, table, "RealmCard", "layout");
            indicesMap.put("layout", this.layoutIndex);

            this.sequenceIndex = getValidColumnIndex(path, table, "RealmCard", "sequence");
            indicesMap.put("sequence", this.sequenceIndex);

            this.blocksCommentIndex = getValidColumnIndex(path, table, "RealmCard", "blocksComment");
            indicesMap.put("blocksComment", this.blocksCommentIndex);

            this.blocksVersoIndex = getValidColumnIndex(path, table, "RealmCard", "blocksVerso");
            indicesMap.put("blocksVerso", this.blocksVersoIndex);

            this.backgroundIndex = getValidColumnIndex(path, table, "RealmCard", "background");
            indicesMap.put("background", this.backgroundIndex);

            this.commentThresholdIndex = getValidColumnIndex(path, table, "RealmCard", "commentThreshold");
            indicesMap.put("commentThreshold", this.commentThresholdIndex);

            this.positionIndex = getValidColumnIndex(path, table, "RealmCard", "position");
            indicesMap.put("position", this.positionIndex);

            this.rightAnsweredIndex = getValidColumnIndex(path, table, "RealmCard", "rightAnswered");
            indicesMap.put("rightAnswered", this.rightAnsweredIndex);

            this.blocksQuestionIndex = getValidColumnIndex(path, table, "RealmCard", "blocksQuestion");
            indicesMap.put("blocksQuestion", this.blocksQuestionIndex);

            // Registered only after all 31 entries have been filled.
            setIndicesMap(indicesMap);
        }
    }
}
