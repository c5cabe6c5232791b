/*
 * Maps a RealmSequence onto one row of the class_RealmSequence table and moves its 45 fields
 * between that row and Java code, JSON input and unmanaged copies. initTable creates the table and
 * the tables it links to. validateTable checks an existing file against the model and returns the
 * column indices that the constructor takes. Every accessor checks the Realm, then reads or writes
 * the row at those indices, and the link setters accept only valid objects of the same Realm. The
 * JSON readers, copy and createDetachedCopy fill objects through those same accessors and hand
 * nested objects to the matching proxies of the linked classes; the copy paths share a cache.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmCard;
import com.cylelix.lom.data.model.realm.RealmCoaching;
import com.cylelix.lom.data.model.realm.RealmNotion;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceGapFillSentence;
import com.cylelix.lom.data.model.realm.RealmSequenceProfile;
import com.cylelix.lom.data.model.realm.RealmSequenceQuizQuestion;
import com.cylelix.lom.data.model.realm.RealmSequenceWordsPickerLevel;
import com.cylelix.lom.data.model.realm.RealmSequenceWordsPoolCategory;
import com.cylelix.lom.data.model.realm.RealmToolboxCategory;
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
 * Proxy that backs a managed RealmSequence with a row of the "class_RealmSequence" table. Each
 * accessor checks the Realm first, then reads or writes the row, so values are never kept in Java
 * fields.
 */
public class RealmSequenceRealmProxy extends RealmSequence
    implements RealmObjectProxy, RealmSequenceRealmProxyInterface {

    /**
     * Holds the column index of each of the 45 RealmSequence fields, resolved by name once per
     * table, so the accessors do not depend on the order of the columns in the file.
     */
    static final class RealmSequenceColumnInfo extends ColumnInfo {

        /**
         * Column positions in the table given to the constructor, one per model field. They are
         * final, so a column info object keeps one mapping for its whole life. A value means
         * something only together with the table it was read from, which is why validateTable
         * builds a fresh set for each file it checks.
         */
        public final long uidIndex;
        public final long titleIndex;
        public final long pictoIndex;
        public final long colorIndex;
        public final long typeIndex;
        public final long positionIndex;
        public final long sequenceIntroductionTitleIndex;
        public final long sequenceIntroductionIndex;
        public final long sequenceCompletionTitleIndex;
        public final long sequenceCompletionIndex;
        public final long noRecommandationTextIndex;
        public final long scoreIncreasedCaptionIndex;
        public final long scoreDecreasedCaptionIndex;
        public final long scoreUnchangedCaptionIndex;
        public final long drawMethodIndex;
        public final long endIndex;
        public final long targetImageIndex;
        public final long opponentCursorImageIndex;
        public final long cardsCountIndex;
        public final long viewedCardsCountIndex;
        public final long sessionsCountIndex;
        public final long completedIndex;
        public final long succeededIndex;
        public final long liveEnabledIndex;
        public final long multipleLaunchesEnabledIndex;
        public final long correctionEnabledIndex;
        public final long successThresholdIndex;
        public final long quitThresholdIndex;
        public final long startPointsIndex;
        public final long maxPointsIndex;
        public final long durationIndex;
        public final long timestampIndex;
        public final long coachingIndex;
        public final long lastDisplayedCardIndex;
        public final long cardsIndex;
        public final long notionsIndex;
        public final long questionsIndex;
        public final long sentencesIndex;
        public final long levelsIndex;
        public final long wordsPoolCategoriesIndex;
        public final long sequenceProfilesIndex;
        public final long unlockConditionsIndex;
        public final long configurationIndex;
        public final long tutorialPassedIndex;
        public final long toolboxCategoryIndex;

        /**
         * Looks up each field by name through getValidColumnIndex. Each index is kept both in a
         * named field for the accessors and in indicesMap for lookups by name. The path and class
         * name are only passed on to that base method. Adding a model field means adding a field
         * here, a put under the same name, a column in initTable, a name in FIELD_NAMES and checks
         * in validateTable, and raising the count of 45 used there and in the map size.
         */
        RealmSequenceColumnInfo(String path, Table table) {
            // Sized for the 45 entries put below. The map is filled completely before
            // setIndicesMap receives it at the end of the constructor.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(45);
            // The lookup is by column name, so the string must match the name initTable gave the
            // column; where the column sits in the file does not matter to this step.
            this.uidIndex = getValidColumnIndex(path, table, "RealmSequence", "uid");
            indicesMap.put("uid", this.uidIndex);
            this.titleIndex = getValidColumnIndex(path, table, "RealmSequence", "title");
            indicesMap.put("title", this.titleIndex);
            this.pictoIndex = getValidColumnIndex(path, table, "RealmSequence", "picto");
            indicesMap.put("picto", this.pictoIndex);
            this.colorIndex = getValidColumnIndex(path, table, "RealmSequence", "color");
            indicesMap.put("color", this.colorIndex);
            this.typeIndex = getValidColumnIndex(path, table, "RealmSequence", "type");
            indicesMap.put("type", this.typeIndex);
            this.positionIndex = getValidColumnIndex(path, table, "RealmSequence", "position");
            indicesMap.put("position", this.positionIndex);
            this.sequenceIntroductionTitleIndex = getValidColumnIndex(path, table, "RealmSequence", "sequenceIntroductionTitle");
            indicesMap.put("sequenceIntroductionTitle", this.sequenceIntroductionTitleIndex);
            this.sequenceIntroductionIndex = getValidColumnIndex(path, table, "RealmSequence", "sequenceIntroduction");
            indicesMap.put("sequenceIntroduction", this.sequenceIntroductionIndex);
            this.sequenceCompletionTitleIndex = getValidColumnIndex(path, table, "RealmSequence", "sequenceCompletionTitle");
            indicesMap.put("sequenceCompletionTitle", this.sequenceCompletionTitleIndex);
            this.sequenceCompletionIndex = getValidColumnIndex(path, table, "RealmSequence", "sequenceCompletion");
            indicesMap.put("sequenceCompletion", this.sequenceCompletionIndex);
            this.noRecommandationTextIndex = getValidColumnIndex(path, table, "RealmSequence", "noRecommandationText");
            indicesMap.put("noRecommandationText", this.noRecommandationTextIndex);
            this.scoreIncreasedCaptionIndex = getValidColumnIndex(path, table, "RealmSequence", "scoreIncreasedCaption");
            indicesMap.put("scoreIncreasedCaption", this.scoreIncreasedCaptionIndex);
            this.scoreDecreasedCaptionIndex = getValidColumnIndex(path, table, "RealmSequence", "scoreDecreasedCaption");
            indicesMap.put("scoreDecreasedCaption", this.scoreDecreasedCaptionIndex);
            this.scoreUnchangedCaptionIndex = getValidColumnIndex(path, table, "RealmSequence", "scoreUnchangedCaption");
            indicesMap.put("scoreUnchangedCaption", this.scoreUnchangedCaptionIndex);
            this.drawMethodIndex = getValidColumnIndex(path, table, "RealmSequence", "drawMethod");
            indicesMap.put("drawMethod", this.drawMethodIndex);
            this.endIndex = getValidColumnIndex(path, table, "RealmSequence", "end");
            indicesMap.put("end", this.endIndex);
            this.targetImageIndex = getValidColumnIndex(path, table, "RealmSequence", "targetImage");
            indicesMap.put("targetImage", this.targetImageIndex);
            this.opponentCursorImageIndex = getValidColumnIndex(path, table, "RealmSequence", "opponentCursorImage");
            indicesMap.put("opponentCursorImage", this.opponentCursorImageIndex);
            this.cardsCountIndex = getValidColumnIndex(path, table, "RealmSequence", "cardsCount");
            indicesMap.put("cardsCount", this.cardsCountIndex);
            this.viewedCardsCountIndex = getValidColumnIndex(path, table, "RealmSequence", "viewedCardsCount");
            indicesMap.put("viewedCardsCount", this.viewedCardsCountIndex);
            this.sessionsCountIndex = getValidColumnIndex(path, table, "RealmSequence", "sessionsCount");
            indicesMap.put("sessionsCount", this.sessionsCountIndex);
            this.completedIndex = getValidColumnIndex(path, table, "RealmSequence", "completed");
            indicesMap.put("completed", this.completedIndex);
            this.succeededIndex = getValidColumnIndex(path, table, "RealmSequence", "succeeded");
            indicesMap.put("succeeded", this.succeededIndex);
            this.liveEnabledIndex = getValidColumnIndex(path, table, "RealmSequence", "liveEnabled");
            indicesMap.put("liveEnabled", this.liveEnabledIndex);
            this.multipleLaunchesEnabledIndex = getValidColumnIndex(path, table, "RealmSequence", "multipleLaunchesEnabled");
            indicesMap.put("multipleLaunchesEnabled", this.multipleLaunchesEnabledIndex);
            this.correctionEnabledIndex = getValidColumnIndex(path, table, "RealmSequence", "correctionEnabled");
            indicesMap.put("correctionEnabled", this.correctionEnabledIndex);
            this.successThresholdIndex = getValidColumnIndex(path, table, "RealmSequence", "successThreshold");
            indicesMap.put("successThreshold", this.successThresholdIndex);
            this.quitThresholdIndex = getValidColumnIndex(path, table, "RealmSequence", "quitThreshold");
            indicesMap.put("quitThreshold", this.quitThresholdIndex);
            this.startPointsIndex = getValidColumnIndex(path, table, "RealmSequence", "startPoints");
            indicesMap.put("startPoints", this.startPointsIndex);
            this.maxPointsIndex = getValidColumnIndex(path, table, "RealmSequence", "maxPoints");
            indicesMap.put("maxPoints", this.maxPointsIndex);
            this.durationIndex = getValidColumnIndex(path, table, "RealmSequence", "duration");
            indicesMap.put("duration", this.durationIndex);
            this.timestampIndex = getValidColumnIndex(path, table, "RealmSequence", "timestamp");
            indicesMap.put("timestamp", this.timestampIndex);
            // Link columns are looked up exactly like plain ones. The accessors use their indices
            // with isNullLink, getLink, setLink and nullifyLink instead of the string, long and
            // boolean calls.
            this.coachingIndex = getValidColumnIndex(path, table, "RealmSequence", "coaching");
            indicesMap.put("coaching", this.coachingIndex);
            this.lastDisplayedCardIndex = getValidColumnIndex(path, table, "RealmSequence", "lastDisplayedCard");
            indicesMap.put("lastDisplayedCard", this.lastDisplayedCardIndex);
            // From cards through unlockConditions the columns hold lists of links. Their indices
            // go to row.getLinkList in the list getters and setters, never to getLink.
            this.cardsIndex = getValidColumnIndex(path, table, "RealmSequence", "cards");
            indicesMap.put("cards", this.cardsIndex);
            this.notionsIndex = getValidColumnIndex(path, table, "RealmSequence", "notions");
            indicesMap.put("notions", this.notionsIndex);
            this.questionsIndex = getValidColumnIndex(path, table, "RealmSequence", "questions");
            indicesMap.put("questions", this.questionsIndex);
            this.sentencesIndex = getValidColumnIndex(path, table, "RealmSequence", "sentences");
            indicesMap.put("sentences", this.sentencesIndex);
            this.levelsIndex = getValidColumnIndex(path, table, "RealmSequence", "levels");
            indicesMap.put("levels", this.levelsIndex);
            this.wordsPoolCategoriesIndex = getValidColumnIndex(path, table, "RealmSequence", "wordsPoolCategories");
            indicesMap.put("wordsPoolCategories", this.wordsPoolCategoriesIndex);
            this.sequenceProfilesIndex = getValidColumnIndex(path, table, "RealmSequence", "sequenceProfiles");
            indicesMap.put("sequenceProfiles", this.sequenceProfilesIndex);
            this.unlockConditionsIndex = getValidColumnIndex(path, table, "RealmSequence", "unlockConditions");
            indicesMap.put("unlockConditions", this.unlockConditionsIndex);
            // configuration and tutorialPassed come after the list fields here, as they do in
            // FIELD_NAMES and in initTable, so the three places keep one field order.
            this.configurationIndex = getValidColumnIndex(path, table, "RealmSequence", "configuration");
            indicesMap.put("configuration", this.configurationIndex);
            this.tutorialPassedIndex = getValidColumnIndex(path, table, "RealmSequence", "tutorialPassed");
            indicesMap.put("tutorialPassed", this.tutorialPassedIndex);
            // toolboxCategory is the last of the three single-link fields and the last index read.
            // Its column is also the final one initTable adds.
            this.toolboxCategoryIndex = getValidColumnIndex(path, table, "RealmSequence", "toolboxCategory");
            indicesMap.put("toolboxCategory", this.toolboxCategoryIndex);

            // Gives the base class the same 45 indices keyed by field name, alongside the typed
            // fields that the accessors read directly.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once by the constructor. Every accessor takes its column index from here, so this object
     * must describe the table that the inherited row belongs to.
     */
    private final RealmSequenceColumnInfo columnInfo;
    /**
     * Each of these eight wrappers starts as null and is built on the first call of its getter,
     * then returned on every later call of that getter. They belong to one proxy instance, so two
     * proxies of the same row each build their own wrapper. The setters never touch these fields;
     * they work on the row's link list directly.
     */
    private RealmList<RealmCard> cardsRealmList;
    private RealmList<RealmNotion> notionsRealmList;
    private RealmList<RealmSequenceQuizQuestion> questionsRealmList;
    private RealmList<RealmSequenceGapFillSentence> sentencesRealmList;
    private RealmList<RealmSequenceWordsPickerLevel> levelsRealmList;
    private RealmList<RealmSequenceWordsPoolCategory> wordsPoolCategoriesRealmList;
    private RealmList<RealmSequenceProfile> sequenceProfilesRealmList;
    private RealmList<RealmUnlockCondition> unlockConditionsRealmList;

    /**
     * In the order initTable adds the columns. Unmodifiable, because getFieldNames hands out this
     * one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled in a plain list and wrapped at the end. The 45 names match the column count that
        // validateTable requires and the order of the fields in RealmSequenceColumnInfo.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("uid");
        fieldNames.add("title");
        fieldNames.add("picto");
        fieldNames.add("color");
        fieldNames.add("type");
        fieldNames.add("position");
        fieldNames.add("sequenceIntroductionTitle");
        fieldNames.add("sequenceIntroduction");
        fieldNames.add("sequenceCompletionTitle");
        fieldNames.add("sequenceCompletion");
        fieldNames.add("noRecommandationText");
        fieldNames.add("scoreIncreasedCaption");
        fieldNames.add("scoreDecreasedCaption");
        fieldNames.add("scoreUnchangedCaption");
        fieldNames.add("drawMethod");
        fieldNames.add("end");
        fieldNames.add("targetImage");
        fieldNames.add("opponentCursorImage");
        fieldNames.add("cardsCount");
        fieldNames.add("viewedCardsCount");
        fieldNames.add("sessionsCount");
        fieldNames.add("completed");
        fieldNames.add("succeeded");
        fieldNames.add("liveEnabled");
        fieldNames.add("multipleLaunchesEnabled");
        fieldNames.add("correctionEnabled");
        fieldNames.add("successThreshold");
        fieldNames.add("quitThreshold");
        fieldNames.add("startPoints");
        fieldNames.add("maxPoints");
        fieldNames.add("duration");
        fieldNames.add("timestamp");
        fieldNames.add("coaching");
        fieldNames.add("lastDisplayedCard");
        fieldNames.add("cards");
        fieldNames.add("notions");
        fieldNames.add("questions");
        fieldNames.add("sentences");
        fieldNames.add("levels");
        fieldNames.add("wordsPoolCategories");
        fieldNames.add("sequenceProfiles");
        fieldNames.add("unlockConditions");
        fieldNames.add("configuration");
        fieldNames.add("tutorialPassed");
        fieldNames.add("toolboxCategory");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be a RealmSequenceColumnInfo, or the cast throws ClassCastException.
     */
    RealmSequenceRealmProxy(ColumnInfo columnInfo) {
        // Stores only the column indices. The inherited realm and row fields that every accessor
        // uses are not set here.
        this.columnInfo = (RealmSequenceColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public String realmGet$uid() {
        // Every accessor starts with this check, so a Realm instance that can no longer be used
        // fails here, before the native row is touched.
        realm.checkIfValid();
        // initTable creates uid as a nullable string column, so null is a possible result here,
        // and toString tests for it before printing.
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    /**
     * Writing to the row is allowed only inside a write transaction, so callers must have one
     * open. Null takes the setNull branch and returns before setString, and the column accepts
     * null because initTable made it nullable.
     */
    public void realmSet$uid(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.titleIndex);
    }

    /**
     * Example: realmSet$title("Intro") stores the text, and a later realmSet$title(null) clears
     * the cell through setNull instead of storing an empty string.
     */
    public void realmSet$title(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.titleIndex);
            return;
        }
        row.setString(columnInfo.titleIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$picto() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.pictoIndex);
    }

    /**
     * picto is stored as plain text. No format is checked here, so any string, including an empty
     * one, is written as given.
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
    public String realmGet$color() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.colorIndex);
    }

    /**
     * Like picto, color is kept exactly as passed; this setter checks no format.
     */
    public void realmSet$color(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.colorIndex);
            return;
        }
        row.setString(columnInfo.colorIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$type() {
        realm.checkIfValid();
        // The column holds a long and the cast keeps only the low 32 bits.
        return (int) row.getLong(columnInfo.typeIndex);
    }

    public void realmSet$type(int value) {
        realm.checkIfValid();
        // Widening an int to a long loses nothing, so every value written here reads back
        // unchanged through realmGet$type. The column cannot hold null, so this setter has no null
        // branch.
        row.setLong(columnInfo.typeIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$position() {
        realm.checkIfValid();
        // Example: a stored value of 4294967301 (2^32 + 5) reads back as 5, and -7 reads back as
        // -7. Values written through realmSet$position always fit, because they start out as an
        // int.
        return (int) row.getLong(columnInfo.positionIndex);
    }

    public void realmSet$position(int value) {
        realm.checkIfValid();
        // No range is enforced, so negative positions and repeated positions across rows are
        // stored as given. Nothing here orders sequences by this value.
        row.setLong(columnInfo.positionIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sequenceIntroductionTitle() {
        realm.checkIfValid();
        // The introduction and completion texts are four independent nullable string columns. Each
        // may be set or cleared without affecting the other three.
        return (java.lang.String) row.getString(columnInfo.sequenceIntroductionTitleIndex);
    }

    public void realmSet$sequenceIntroductionTitle(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.sequenceIntroductionTitleIndex);
            return;
        }
        // The same split as the other string setters applies: null goes to setNull and any other
        // value, including an empty string, goes to setString.
        row.setString(columnInfo.sequenceIntroductionTitleIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sequenceIntroduction() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.sequenceIntroductionIndex);
    }

    public void realmSet$sequenceIntroduction(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.sequenceIntroductionIndex);
            return;
        }
        row.setString(columnInfo.sequenceIntroductionIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sequenceCompletionTitle() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.sequenceCompletionTitleIndex);
    }

    public void realmSet$sequenceCompletionTitle(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.sequenceCompletionTitleIndex);
            return;
        }
        row.setString(columnInfo.sequenceCompletionTitleIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sequenceCompletion() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.sequenceCompletionIndex);
    }

    public void realmSet$sequenceCompletion(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.sequenceCompletionIndex);
            return;
        }
        row.setString(columnInfo.sequenceCompletionIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$noRecommandationText() {
        realm.checkIfValid();
        // noRecommandationText keeps its spelling from the model. The column name, the FIELD_NAMES
        // entry and the JSON key all use it, so renaming it in one place alone would break the
        // lookup by name.
        return (java.lang.String) row.getString(columnInfo.noRecommandationTextIndex);
    }

    public void realmSet$noRecommandationText(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.noRecommandationTextIndex);
            return;
        }
        row.setString(columnInfo.noRecommandationTextIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$scoreIncreasedCaption() {
        realm.checkIfValid();
        // The three score captions are stored and read separately. Nothing in this proxy picks one
        // of them based on a score.
        return (java.lang.String) row.getString(columnInfo.scoreIncreasedCaptionIndex);
    }

    public void realmSet$scoreIncreasedCaption(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.scoreIncreasedCaptionIndex);
            return;
        }
        row.setString(columnInfo.scoreIncreasedCaptionIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$scoreDecreasedCaption() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.scoreDecreasedCaptionIndex);
    }

    public void realmSet$scoreDecreasedCaption(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.scoreDecreasedCaptionIndex);
            return;
        }
        row.setString(columnInfo.scoreDecreasedCaptionIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$scoreUnchangedCaption() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.scoreUnchangedCaptionIndex);
    }

    public void realmSet$scoreUnchangedCaption(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.scoreUnchangedCaptionIndex);
            return;
        }
        row.setString(columnInfo.scoreUnchangedCaptionIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$drawMethod() {
        realm.checkIfValid();
        // drawMethod is free text. No set of allowed values is checked on read or write, so any
        // string is returned as stored.
        return (java.lang.String) row.getString(columnInfo.drawMethodIndex);
    }

    public void realmSet$drawMethod(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.drawMethodIndex);
            return;
        }
        row.setString(columnInfo.drawMethodIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$end() {
        realm.checkIfValid();
        // end is a nullable string, not a number or a date, despite the counters and timestamp
        // around it.
        return (java.lang.String) row.getString(columnInfo.endIndex);
    }

    public void realmSet$end(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.endIndex);
            return;
        }
        row.setString(columnInfo.endIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$targetImage() {
        realm.checkIfValid();
        // targetImage and opponentCursorImage hold text only. Nothing here loads or checks what
        // the string refers to.
        return (java.lang.String) row.getString(columnInfo.targetImageIndex);
    }

    public void realmSet$targetImage(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.targetImageIndex);
            return;
        }
        row.setString(columnInfo.targetImageIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$opponentCursorImage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.opponentCursorImageIndex);
    }

    public void realmSet$opponentCursorImage(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.opponentCursorImageIndex);
            return;
        }
        row.setString(columnInfo.opponentCursorImageIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$cardsCount() {
        realm.checkIfValid();
        // Holds whatever count was last written. Nothing here ties it to the size of the cards
        // list, which realmGet$cards reports on its own.
        return (int) row.getLong(columnInfo.cardsCountIndex);
    }

    public void realmSet$cardsCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.cardsCountIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$viewedCardsCount() {
        realm.checkIfValid();
        // No bound is enforced: a negative value, or one larger than cardsCount, is stored and
        // returned as given.
        return (int) row.getLong(columnInfo.viewedCardsCountIndex);
    }

    public void realmSet$viewedCardsCount(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.viewedCardsCountIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$sessionsCount() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.sessionsCountIndex);
    }

    public void realmSet$sessionsCount(int value) {
        realm.checkIfValid();
        // Stored as a long like the other int fields. A value written here always reads back
        // unchanged through realmGet$sessionsCount.
        row.setLong(columnInfo.sessionsCountIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$completed() {
        realm.checkIfValid();
        // completed is a non-nullable boolean column, so a row that was never written reads as the
        // column's default rather than as null.
        return (boolean) row.getBoolean(columnInfo.completedIndex);
    }

    public void realmSet$completed(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.completedIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$succeeded() {
        realm.checkIfValid();
        // Stored independently of completed. No check in this proxy stops succeeded from being
        // true while completed is false.
        return (boolean) row.getBoolean(columnInfo.succeededIndex);
    }

    public void realmSet$succeeded(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.succeededIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$liveEnabled() {
        realm.checkIfValid();
        // The three enabled flags are plain booleans with no link to each other. Each is read and
        // written by its own column index.
        return (boolean) row.getBoolean(columnInfo.liveEnabledIndex);
    }

    public void realmSet$liveEnabled(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.liveEnabledIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$multipleLaunchesEnabled() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.multipleLaunchesEnabledIndex);
    }

    public void realmSet$multipleLaunchesEnabled(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.multipleLaunchesEnabledIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$correctionEnabled() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.correctionEnabledIndex);
    }

    public void realmSet$correctionEnabled(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.correctionEnabledIndex, (boolean) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$successThreshold() {
        realm.checkIfValid();
        // successThreshold, quitThreshold, startPoints and maxPoints are separate int columns. No
        // relation between them, such as startPoints not exceeding maxPoints, is checked anywhere
        // in this proxy.
        return (int) row.getLong(columnInfo.successThresholdIndex);
    }

    public void realmSet$successThreshold(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.successThresholdIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$quitThreshold() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.quitThresholdIndex);
    }

    public void realmSet$quitThreshold(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.quitThresholdIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$startPoints() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.startPointsIndex);
    }

    public void realmSet$startPoints(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.startPointsIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$maxPoints() {
        realm.checkIfValid();
        // Same narrowing as the other int getters: only the low 32 bits of the stored long come
        // back.
        return (int) row.getLong(columnInfo.maxPointsIndex);
    }

    public void realmSet$maxPoints(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.maxPointsIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$duration() {
        realm.checkIfValid();
        // duration is a bare int. Nothing here fixes its unit, and no range is checked on write.
        return (int) row.getLong(columnInfo.durationIndex);
    }

    public void realmSet$duration(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.durationIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        realm.checkIfValid();
        // The only long field. getLong is returned without narrowing, so the full 64-bit range
        // survives a round trip, unlike the int fields.
        return (long) row.getLong(columnInfo.timestampIndex);
    }

    public void realmSet$timestamp(long value) {
        realm.checkIfValid();
        // Any long is accepted, including 0 and negative values; nothing here compares it with the
        // current time.
        row.setLong(columnInfo.timestampIndex, (long) value);
    }

    public RealmCoaching realmGet$coaching() {
        realm.checkIfValid();
        // The null test comes first. Otherwise the row index from getLink is turned into a
        // RealmCoaching object by realm.get.
        if (row.isNullLink(columnInfo.coachingIndex)) {
            return null;
        }
        // Nothing here caches the linked object, so each call asks realm.get again for the row
        // that the link points to at that moment.
        return realm.get(RealmCoaching.class, row.getLink(columnInfo.coachingIndex));
    }

    /**
     * The link stores only the target's row index, so the target must be a valid managed object of
     * this same Realm instance (compared by reference). Null clears the link.
     */
    public void realmSet$coaching(RealmCoaching value) {
        realm.checkIfValid();
        if (value == null) {
            // nullifyLink clears only this row's reference; the RealmCoaching row it pointed to
            // stays in its own table.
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

    public RealmCard realmGet$lastDisplayedCard() {
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.lastDisplayedCardIndex)) {
            return null;
        }
        // lastDisplayedCard is a link of its own, apart from the cards list. Nothing here requires
        // it to be one of that list's elements.
        return realm.get(RealmCard.class, row.getLink(columnInfo.lastDisplayedCardIndex));
    }

    /**
     * The link stores only the target's row index, so the target must be a valid managed object of
     * this same Realm instance (compared by reference). Null clears the link.
     */
    public void realmSet$lastDisplayedCard(RealmCard value) {
        realm.checkIfValid();
        if (value == null) {
            // Clearing the link leaves the RealmCard row itself in place, and the cards list is
            // not changed.
            row.nullifyLink(columnInfo.lastDisplayedCardIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.lastDisplayedCardIndex, value.row.getIndex());
    }

    /**
     * Created once per proxy and reused. It wraps the live link list, so changes made through it go
     * straight to the row.
     */
    public RealmList<RealmCard> realmGet$cards() {
        realm.checkIfValid();
        if (cardsRealmList != null) {
            return cardsRealmList;
        } else {
            // getLinkList is called only on the first request. Later calls return the stored
            // wrapper, which stays bound to this row and column.
            LinkView linkView = row.getLinkList(columnInfo.cardsIndex);
            // The element class tells the RealmList which object type to return for each linked
            // row it hands out.
            cardsRealmList = new RealmList<RealmCard>(RealmCard.class, linkView, realm);
            return cardsRealmList;
        }
    }

    /**
     * The existing links are cleared first, so null leaves an empty list. Each element must be a
     * valid managed object of this Realm; a rejected element throws after the ones before it were
     * linked.
     */
    public void realmSet$cards(RealmList<RealmCard> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.cardsIndex);
        // The clear runs before any element is checked. Example: with [valid A, unmanaged B, valid
        // C] an exception is thrown at B, and the list keeps only [A].
        links.clear();
        if (value == null) {
            return;
        }
        RealmObject linkedObject = null;
        // The loop works on RealmObject, so the same two checks serve every element type. Only
        // each element's row index is stored.
        for (RealmObject object : value) {
            linkedObject = (RealmObject) object;
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Duplicates are kept: an object listed twice in value is linked twice, in the order
            // given.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Created once per proxy and reused. It wraps the live link list, so changes made through it go
     * straight to the row.
     */
    public RealmList<RealmNotion> realmGet$notions() {
        realm.checkIfValid();
        if (notionsRealmList != null) {
            return notionsRealmList;
        } else {
            // This wrapper and realmSet$notions both work on the link list of the same row and
            // column, so links written by the setter show up when the wrapper is read.
            LinkView linkView = row.getLinkList(columnInfo.notionsIndex);
            notionsRealmList = new RealmList<RealmNotion>(RealmNotion.class, linkView, realm);
            return notionsRealmList;
        }
    }

    /**
     * The existing links are cleared first, so null leaves an empty list. Each element must be a
     * valid managed object of this Realm; a rejected element throws after the ones before it were
     * linked.
     */
    public void realmSet$notions(RealmList<RealmNotion> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.notionsIndex);
        // The clear runs even when value is null; this is how a JSON null for notions ends as an
        // empty list rather than as a missing one.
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
            // Element i of value becomes link i, so the order of notions in the row follows the
            // order of the list passed in.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Created once per proxy and reused. It wraps the live link list, so changes made through it go
     * straight to the row.
     */
    public RealmList<RealmSequenceQuizQuestion> realmGet$questions() {
        realm.checkIfValid();
        if (questionsRealmList != null) {
            return questionsRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.questionsIndex);
            // Built once and reused, like the other list wrappers; the class argument fixes the
            // element type to RealmSequenceQuizQuestion.
            questionsRealmList = new RealmList<RealmSequenceQuizQuestion>(RealmSequenceQuizQuestion.class, linkView, realm);
            return questionsRealmList;
        }
    }

    /**
     * The existing links are cleared first, so null leaves an empty list. Each element must be a
     * valid managed object of this Realm; a rejected element throws after the ones before it were
     * linked.
     */
    public void realmSet$questions(RealmList<RealmSequenceQuizQuestion> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.questionsIndex);
        // An empty value list has the same outcome as null: after the clear, the loop adds
        // nothing.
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
            // The row index is read at the moment the element is added; the link records that
            // index, not the Java object.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Created once per proxy and reused. It wraps the live link list, so changes made through it go
     * straight to the row.
     */
    public RealmList<RealmSequenceGapFillSentence> realmGet$sentences() {
        realm.checkIfValid();
        if (sentencesRealmList != null) {
            return sentencesRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.sentencesIndex);
            // The wrapper for sentences is kept in sentencesRealmList for the rest of this proxy's
            // life.
            sentencesRealmList = new RealmList<RealmSequenceGapFillSentence>(RealmSequenceGapFillSentence.class, linkView, realm);
            return sentencesRealmList;
        }
    }

    /**
     * The existing links are cleared first, so null leaves an empty list. Each element must be a
     * valid managed object of this Realm; a rejected element throws after the ones before it were
     * linked.
     */
    public void realmSet$sentences(RealmList<RealmSequenceGapFillSentence> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.sentencesIndex);
        // Any earlier sentences links are dropped first, so this setter replaces the list rather
        // than appending to it.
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
    public RealmList<RealmSequenceWordsPickerLevel> realmGet$levels() {
        realm.checkIfValid();
        if (levelsRealmList != null) {
            return levelsRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.levelsIndex);
            // levels follows the same pattern as the other lists: one wrapper per proxy, built
            // lazily on the first call.
            levelsRealmList = new RealmList<RealmSequenceWordsPickerLevel>(RealmSequenceWordsPickerLevel.class, linkView, realm);
            return levelsRealmList;
        }
    }

    /**
     * The existing links are cleared first, so null leaves an empty list. Each element must be a
     * valid managed object of this Realm; a rejected element throws after the ones before it were
     * linked.
     */
    public void realmSet$levels(RealmList<RealmSequenceWordsPickerLevel> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.levelsIndex);
        // A failure part-way leaves the levels list partly filled, since the clear has already run
        // and earlier elements were added.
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
            // The same level object may appear more than once, and each occurrence becomes its own
            // link.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Created once per proxy and reused. It wraps the live link list, so changes made through it go
     * straight to the row.
     */
    public RealmList<RealmSequenceWordsPoolCategory> realmGet$wordsPoolCategories() {
        realm.checkIfValid();
        if (wordsPoolCategoriesRealmList != null) {
            return wordsPoolCategoriesRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.wordsPoolCategoriesIndex);
            // The wrapper is created once for wordsPoolCategories and then returned unchanged.
            wordsPoolCategoriesRealmList = new RealmList<RealmSequenceWordsPoolCategory>(RealmSequenceWordsPoolCategory.class, linkView, realm);
            return wordsPoolCategoriesRealmList;
        }
    }

    /**
     * The existing links are cleared first, so null leaves an empty list. Each element must be a
     * valid managed object of this Realm; a rejected element throws after the ones before it were
     * linked.
     */
    public void realmSet$wordsPoolCategories(RealmList<RealmSequenceWordsPoolCategory> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.wordsPoolCategoriesIndex);
        // Replace, not merge: after this call the list holds exactly the accepted elements of
        // value, in order.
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
    public RealmList<RealmSequenceProfile> realmGet$sequenceProfiles() {
        realm.checkIfValid();
        if (sequenceProfilesRealmList != null) {
            return sequenceProfilesRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.sequenceProfilesIndex);
            // The sequenceProfiles wrapper is cached like the other seven lists.
            sequenceProfilesRealmList = new RealmList<RealmSequenceProfile>(RealmSequenceProfile.class, linkView, realm);
            return sequenceProfilesRealmList;
        }
    }

    /**
     * The existing links are cleared first, so null leaves an empty list. Each element must be a
     * valid managed object of this Realm; a rejected element throws after the ones before it were
     * linked.
     */
    public void realmSet$sequenceProfiles(RealmList<RealmSequenceProfile> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.sequenceProfilesIndex);
        // The old sequenceProfiles links are removed before the new ones are checked.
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
    public RealmList<RealmUnlockCondition> realmGet$unlockConditions() {
        realm.checkIfValid();
        if (unlockConditionsRealmList != null) {
            return unlockConditionsRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.unlockConditionsIndex);
            // unlockConditions is the last list field; its wrapper is cached like the others.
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
        LinkView links = row.getLinkList(columnInfo.unlockConditionsIndex);
        // Null leaves an empty unlockConditions list; an element from another Realm stops the loop
        // with an exception.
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

    @SuppressWarnings("cast")
    public String realmGet$configuration() {
        realm.checkIfValid();
        // configuration is a nullable string read by index; any structure inside the text is not
        // parsed here.
        return (java.lang.String) row.getString(columnInfo.configurationIndex);
    }

    public void realmSet$configuration(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.configurationIndex);
            return;
        }
        // The configuration text is stored as given, with no check of its content.
        row.setString(columnInfo.configurationIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$tutorialPassed() {
        realm.checkIfValid();
        // tutorialPassed is non-nullable like the other booleans, so it never reads as null.
        return (boolean) row.getBoolean(columnInfo.tutorialPassedIndex);
    }

    public void realmSet$tutorialPassed(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.tutorialPassedIndex, (boolean) value);
    }

    public RealmToolboxCategory realmGet$toolboxCategory() {
        realm.checkIfValid();
        // A cleared link reads as null; otherwise realm.get builds a RealmToolboxCategory object
        // for the linked row.
        if (row.isNullLink(columnInfo.toolboxCategoryIndex)) {
            return null;
        }
        return realm.get(RealmToolboxCategory.class, row.getLink(columnInfo.toolboxCategoryIndex));
    }

    /**
     * The link stores only the target's row index, so the target must be a valid managed object of
     * this same Realm instance (compared by reference). Null clears the link.
     */
    public void realmSet$toolboxCategory(RealmToolboxCategory value) {
        realm.checkIfValid();
        if (value == null) {
            // Only the link is cleared; the RealmToolboxCategory row stays in its table.
            row.nullifyLink(columnInfo.toolboxCategoryIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        row.setLink(columnInfo.toolboxCategoryIndex, value.row.getIndex());
    }

    /**
     * Builds the table only when it is absent, and otherwise returns the existing one unchanged. A
     * link column needs its target table, so a linked class's table is created first.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // Only the absent case adds columns. An existing table is returned as it is, even if its
        // columns differ, and validateTable is where such a difference is caught.
        if (!transaction.hasTable("class_RealmSequence")) {
            // getTable on a name that hasTable has just reported absent is what creates the empty
            // table in this transaction.
            Table table = transaction.getTable("class_RealmSequence");
            // Columns are added in FIELD_NAMES order. The third argument marks a column nullable:
            // true for every String field, false for the int, long and boolean ones, matching the
            // null handling in the accessors.
            table.addColumn(RealmFieldType.STRING, "uid", true);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "picto", true);
            table.addColumn(RealmFieldType.STRING, "color", true);
            // INTEGER serves both the int fields and the long timestamp. The accessors narrow int
            // fields on read, while timestamp is read as a full long.
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.INTEGER, "position", false);
            table.addColumn(RealmFieldType.STRING, "sequenceIntroductionTitle", true);
            table.addColumn(RealmFieldType.STRING, "sequenceIntroduction", true);
            table.addColumn(RealmFieldType.STRING, "sequenceCompletionTitle", true);
            table.addColumn(RealmFieldType.STRING, "sequenceCompletion", true);
            table.addColumn(RealmFieldType.STRING, "noRecommandationText", true);
            table.addColumn(RealmFieldType.STRING, "scoreIncreasedCaption", true);
            table.addColumn(RealmFieldType.STRING, "scoreDecreasedCaption", true);
            table.addColumn(RealmFieldType.STRING, "scoreUnchangedCaption", true);
            table.addColumn(RealmFieldType.STRING, "drawMethod", true);
            table.addColumn(RealmFieldType.STRING, "end", true);
            table.addColumn(RealmFieldType.STRING, "targetImage", true);
            table.addColumn(RealmFieldType.STRING, "opponentCursorImage", true);
            table.addColumn(RealmFieldType.INTEGER, "cardsCount", false);
            table.addColumn(RealmFieldType.INTEGER, "viewedCardsCount", false);
            table.addColumn(RealmFieldType.INTEGER, "sessionsCount", false);
            table.addColumn(RealmFieldType.BOOLEAN, "completed", false);
            table.addColumn(RealmFieldType.BOOLEAN, "succeeded", false);
            table.addColumn(RealmFieldType.BOOLEAN, "liveEnabled", false);
            table.addColumn(RealmFieldType.BOOLEAN, "multipleLaunchesEnabled", false);
            table.addColumn(RealmFieldType.BOOLEAN, "correctionEnabled", false);
            table.addColumn(RealmFieldType.INTEGER, "successThreshold", false);
            table.addColumn(RealmFieldType.INTEGER, "quitThreshold", false);
            table.addColumn(RealmFieldType.INTEGER, "startPoints", false);
            table.addColumn(RealmFieldType.INTEGER, "maxPoints", false);
            table.addColumn(RealmFieldType.INTEGER, "duration", false);
            table.addColumn(RealmFieldType.INTEGER, "timestamp", false);
            // When the target table is absent, its own initTable creates it before the link column
            // that points to it is added.
            if (!transaction.hasTable("class_RealmCoaching")) {
                RealmCoachingRealmProxy.initTable(transaction);
            }
            // OBJECT marks a single link, which realmGet$coaching reads with getLink. The LIST
            // columns below hold ordered links read through getLinkList.
            table.addColumnLink(RealmFieldType.OBJECT, "coaching", transaction.getTable("class_RealmCoaching"));
            if (!transaction.hasTable("class_RealmCard")) {
                RealmCardRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "lastDisplayedCard", transaction.getTable("class_RealmCard"));
            if (!transaction.hasTable("class_RealmCard")) {
                RealmCardRealmProxy.initTable(transaction);
            }
            // cards and lastDisplayedCard both point to class_RealmCard, one as a single link and
            // one as a list.
            table.addColumnLink(RealmFieldType.LIST, "cards", transaction.getTable("class_RealmCard"));
            if (!transaction.hasTable("class_RealmNotion")) {
                RealmNotionRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "notions", transaction.getTable("class_RealmNotion"));
            if (!transaction.hasTable("class_RealmSequenceQuizQuestion")) {
                RealmSequenceQuizQuestionRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "questions", transaction.getTable("class_RealmSequenceQuizQuestion"));
            if (!transaction.hasTable("class_RealmSequenceGapFillSentence")) {
                RealmSequenceGapFillSentenceRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "sentences", transaction.getTable("class_RealmSequenceGapFillSentence"));
            if (!transaction.hasTable("class_RealmSequenceWordsPickerLevel")) {
                RealmSequenceWordsPickerLevelRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "levels", transaction.getTable("class_RealmSequenceWordsPickerLevel"));
            if (!transaction.hasTable("class_RealmSequenceWordsPoolCategory")) {
                RealmSequenceWordsPoolCategoryRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "wordsPoolCategories", transaction.getTable("class_RealmSequenceWordsPoolCategory"));
            if (!transaction.hasTable("class_RealmSequenceProfile")) {
                RealmSequenceProfileRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "sequenceProfiles", transaction.getTable("class_RealmSequenceProfile"));
            if (!transaction.hasTable("class_RealmUnlockCondition")) {
                RealmUnlockConditionRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "unlockConditions", transaction.getTable("class_RealmUnlockCondition"));
            // These two plain columns are added after the lists so that the column order matches
            // FIELD_NAMES and the index fields.
            table.addColumn(RealmFieldType.STRING, "configuration", true);
            table.addColumn(RealmFieldType.BOOLEAN, "tutorialPassed", false);
            if (!transaction.hasTable("class_RealmToolboxCategory")) {
                RealmToolboxCategoryRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "toolboxCategory", transaction.getTable("class_RealmToolboxCategory"));
            table.setPrimaryKey("");
            // Returns the table just built; the other path fetches the existing table by the same
            // name.
            return table;
        }
        return transaction.getTable("class_RealmSequence");
    }

    /**
     * Checks that the existing file matches this model exactly, and throws
     * RealmMigrationNeededException on the first mismatch. The count must be exactly 45, so an
     * extra column fails as well as a missing one.
     */
    public static RealmSequenceColumnInfo validateTable(ImplicitTransaction transaction) {
        // A file without this table fails at once. The message carries the file path from the
        // transaction.
        if (!transaction.hasTable("class_RealmSequence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmSequence class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmSequence");
        // Example: a file with 44 columns fails here with "expected 45 but was 44", before any
        // field is checked by name.
        if (table.getColumnCount() != 45) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 45 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // After the count check, indices 0 to 44 are exactly the columns present, so this map
        // holds each column's name and type.
        for (long i = 0; i < 45; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks, because the nullability and link-target checks need
        // the column indices it holds.
        final RealmSequenceColumnInfo columnInfo = new RealmSequenceColumnInfo(transaction.getPath(), table);

        // Each field gets three checks in turn: present by name, of the expected type, and with
        // the nullability the accessors rely on. A String column must allow null, since
        // realmSet$uid writes null through setNull.
        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The type comes from the map built above, so a column with the right name but another
        // type fails here.
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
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
        if (!columnTypes.containsKey("picto")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'picto' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("picto") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'picto' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pictoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'picto' is required. Either set @Required to field 'picto' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("color")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'color' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("color") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'color' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.colorIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'color' is required. Either set @Required to field 'color' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        // The int fields take the opposite nullability check: their column must not allow null,
        // since realmGet$type returns a primitive and cannot report a null cell.
        if (table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        if (!columnTypes.containsKey("sequenceIntroductionTitle")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequenceIntroductionTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sequenceIntroductionTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sequenceIntroductionTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sequenceIntroductionTitleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sequenceIntroductionTitle' is required. Either set @Required to field 'sequenceIntroductionTitle' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("sequenceIntroduction")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequenceIntroduction' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sequenceIntroduction") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sequenceIntroduction' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sequenceIntroductionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sequenceIntroduction' is required. Either set @Required to field 'sequenceIntroduction' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("sequenceCompletionTitle")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequenceCompletionTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sequenceCompletionTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sequenceCompletionTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sequenceCompletionTitleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sequenceCompletionTitle' is required. Either set @Required to field 'sequenceCompletionTitle' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("sequenceCompletion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequenceCompletion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sequenceCompletion") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sequenceCompletion' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sequenceCompletionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sequenceCompletion' is required. Either set @Required to field 'sequenceCompletion' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("noRecommandationText")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'noRecommandationText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("noRecommandationText") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'noRecommandationText' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.noRecommandationTextIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'noRecommandationText' is required. Either set @Required to field 'noRecommandationText' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("scoreIncreasedCaption")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'scoreIncreasedCaption' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("scoreIncreasedCaption") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'scoreIncreasedCaption' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.scoreIncreasedCaptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'scoreIncreasedCaption' is required. Either set @Required to field 'scoreIncreasedCaption' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("scoreDecreasedCaption")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'scoreDecreasedCaption' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("scoreDecreasedCaption") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'scoreDecreasedCaption' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.scoreDecreasedCaptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'scoreDecreasedCaption' is required. Either set @Required to field 'scoreDecreasedCaption' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("scoreUnchangedCaption")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'scoreUnchangedCaption' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("scoreUnchangedCaption") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'scoreUnchangedCaption' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.scoreUnchangedCaptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'scoreUnchangedCaption' is required. Either set @Required to field 'scoreUnchangedCaption' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("drawMethod")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'drawMethod' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("drawMethod") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'drawMethod' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.drawMethodIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'drawMethod' is required. Either set @Required to field 'drawMethod' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("end")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'end' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("end") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'end' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.endIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'end' is required. Either set @Required to field 'end' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("targetImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'targetImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("targetImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'targetImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.targetImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'targetImage' is required. Either set @Required to field 'targetImage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("opponentCursorImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'opponentCursorImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("opponentCursorImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'opponentCursorImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.opponentCursorImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'opponentCursorImage' is required. Either set @Required to field 'opponentCursorImage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // The three counters are checked like type and position: INTEGER, and not nullable.
        if (!columnTypes.containsKey("cardsCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cardsCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cardsCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'cardsCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.cardsCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'cardsCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'cardsCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("viewedCardsCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'viewedCardsCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("viewedCardsCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'viewedCardsCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.viewedCardsCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'viewedCardsCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'viewedCardsCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("sessionsCount")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sessionsCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sessionsCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'sessionsCount' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sessionsCountIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sessionsCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'sessionsCount' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Booleans follow the int pattern: type BOOLEAN, and the column must not allow null,
        // because realmGet$completed returns a primitive boolean.
        if (!columnTypes.containsKey("completed")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'completed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("completed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'completed' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.completedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'completed' does support null values in the existing Realm file. Use corresponding boxed type for field 'completed' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("succeeded")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'succeeded' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("succeeded") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'succeeded' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.succeededIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'succeeded' does support null values in the existing Realm file. Use corresponding boxed type for field 'succeeded' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("liveEnabled")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'liveEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("liveEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'liveEnabled' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.liveEnabledIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'liveEnabled' does support null values in the existing Realm file. Use corresponding boxed type for field 'liveEnabled' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("multipleLaunchesEnabled")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'multipleLaunchesEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("multipleLaunchesEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'multipleLaunchesEnabled' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.multipleLaunchesEnabledIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'multipleLaunchesEnabled' does support null values in the existing Realm file. Use corresponding boxed type for field 'multipleLaunchesEnabled' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("correctionEnabled")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'correctionEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("correctionEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'correctionEnabled' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.correctionEnabledIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'correctionEnabled' does support null values in the existing Realm file. Use corresponding boxed type for field 'correctionEnabled' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("successThreshold")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'successThreshold' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("successThreshold") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'successThreshold' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.successThresholdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'successThreshold' does support null values in the existing Realm file. Use corresponding boxed type for field 'successThreshold' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("quitThreshold")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'quitThreshold' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("quitThreshold") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'quitThreshold' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.quitThresholdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'quitThreshold' does support null values in the existing Realm file. Use corresponding boxed type for field 'quitThreshold' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("startPoints")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'startPoints' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("startPoints") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'startPoints' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.startPointsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'startPoints' does support null values in the existing Realm file. Use corresponding boxed type for field 'startPoints' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("maxPoints")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'maxPoints' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxPoints") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'maxPoints' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.maxPointsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'maxPoints' does support null values in the existing Realm file. Use corresponding boxed type for field 'maxPoints' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("duration")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'duration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("duration") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'duration' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.durationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'duration' does support null values in the existing Realm file. Use corresponding boxed type for field 'duration' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // timestamp is checked as INTEGER like the int fields; its message says long because
        // realmGet$timestamp returns a long.
        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.timestampIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Link fields are checked for presence and OBJECT type first, then the target table must
        // exist, and finally the column's link target must match that table.
        if (!columnTypes.containsKey("coaching")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'coaching' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("coaching") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmCoaching' for field 'coaching'");
        }
        if (!transaction.hasTable("class_RealmCoaching")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmCoaching' for field 'coaching'");
        }
        Table table_1 = transaction.getTable("class_RealmCoaching");
        // hasSameSchema compares the table the coaching column actually points to with the current
        // class_RealmCoaching table, so a link to a table of another shape fails.
        if (!table.getLinkTarget(columnInfo.coachingIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'coaching': '" + table.getLinkTarget(columnInfo.coachingIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        if (!columnTypes.containsKey("lastDisplayedCard")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'lastDisplayedCard' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastDisplayedCard") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmCard' for field 'lastDisplayedCard'");
        }
        if (!transaction.hasTable("class_RealmCard")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmCard' for field 'lastDisplayedCard'");
        }
        // class_RealmCard is looked up again for each field that points to it; the
        // lastDisplayedCard and cards columns are checked separately.
        Table table_2 = transaction.getTable("class_RealmCard");
        if (!table.getLinkTarget(columnInfo.lastDisplayedCardIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'lastDisplayedCard': '" + table.getLinkTarget(columnInfo.lastDisplayedCardIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        // List fields use the same steps with LIST in place of OBJECT. Their messages are shorter,
        // but the exception type is the same.
        if (!columnTypes.containsKey("cards")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cards'");
        }
        if (columnTypes.get("cards") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmCard' for field 'cards'");
        }
        if (!transaction.hasTable("class_RealmCard")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmCard' for field 'cards'");
        }
        Table table_3 = transaction.getTable("class_RealmCard");
        if (!table.getLinkTarget(columnInfo.cardsIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'cards': '" + table.getLinkTarget(columnInfo.cardsIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        if (!columnTypes.containsKey("notions")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'notions'");
        }
        if (columnTypes.get("notions") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmNotion' for field 'notions'");
        }
        if (!transaction.hasTable("class_RealmNotion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmNotion' for field 'notions'");
        }
        Table table_4 = transaction.getTable("class_RealmNotion");
        // Each list column's link target is compared with the expected class table, so a list
        // pointing at the wrong class fails even when its type is LIST.
        if (!table.getLinkTarget(columnInfo.notionsIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'notions': '" + table.getLinkTarget(columnInfo.notionsIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        if (!columnTypes.containsKey("questions")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'questions'");
        }
        if (columnTypes.get("questions") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequenceQuizQuestion' for field 'questions'");
        }
        if (!transaction.hasTable("class_RealmSequenceQuizQuestion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequenceQuizQuestion' for field 'questions'");
        }
        Table table_5 = transaction.getTable("class_RealmSequenceQuizQuestion");
        if (!table.getLinkTarget(columnInfo.questionsIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'questions': '" + table.getLinkTarget(columnInfo.questionsIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        if (!columnTypes.containsKey("sentences")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sentences'");
        }
        if (columnTypes.get("sentences") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequenceGapFillSentence' for field 'sentences'");
        }
        if (!transaction.hasTable("class_RealmSequenceGapFillSentence")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequenceGapFillSentence' for field 'sentences'");
        }
        Table table_6 = transaction.getTable("class_RealmSequenceGapFillSentence");
        if (!table.getLinkTarget(columnInfo.sentencesIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'sentences': '" + table.getLinkTarget(columnInfo.sentencesIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }
        if (!columnTypes.containsKey("levels")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'levels'");
        }
        if (columnTypes.get("levels") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequenceWordsPickerLevel' for field 'levels'");
        }
        if (!transaction.hasTable("class_RealmSequenceWordsPickerLevel")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequenceWordsPickerLevel' for field 'levels'");
        }
        Table table_7 = transaction.getTable("class_RealmSequenceWordsPickerLevel");
        if (!table.getLinkTarget(columnInfo.levelsIndex).hasSameSchema(table_7)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'levels': '" + table.getLinkTarget(columnInfo.levelsIndex).getName() + "' expected - was '" + table_7.getName() + "'");
        }
        if (!columnTypes.containsKey("wordsPoolCategories")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'wordsPoolCategories'");
        }
        if (columnTypes.get("wordsPoolCategories") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequenceWordsPoolCategory' for field 'wordsPoolCategories'");
        }
        if (!transaction.hasTable("class_RealmSequenceWordsPoolCategory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequenceWordsPoolCategory' for field 'wordsPoolCategories'");
        }
        Table table_8 = transaction.getTable("class_RealmSequenceWordsPoolCategory");
        if (!table.getLinkTarget(columnInfo.wordsPoolCategoriesIndex).hasSameSchema(table_8)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'wordsPoolCategories': '" + table.getLinkTarget(columnInfo.wordsPoolCategoriesIndex).getName() + "' expected - was '" + table_8.getName() + "'");
        }
        if (!columnTypes.containsKey("sequenceProfiles")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sequenceProfiles'");
        }
        if (columnTypes.get("sequenceProfiles") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmSequenceProfile' for field 'sequenceProfiles'");
        }
        if (!transaction.hasTable("class_RealmSequenceProfile")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmSequenceProfile' for field 'sequenceProfiles'");
        }
        Table table_9 = transaction.getTable("class_RealmSequenceProfile");
        if (!table.getLinkTarget(columnInfo.sequenceProfilesIndex).hasSameSchema(table_9)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'sequenceProfiles': '" + table.getLinkTarget(columnInfo.sequenceProfilesIndex).getName() + "' expected - was '" + table_9.getName() + "'");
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
        Table table_10 = transaction.getTable("class_RealmUnlockCondition");
        if (!table.getLinkTarget(columnInfo.unlockConditionsIndex).hasSameSchema(table_10)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'unlockConditions': '" + table.getLinkTarget(columnInfo.unlockConditionsIndex).getName() + "' expected - was '" + table_10.getName() + "'");
        }
        // configuration is checked like the other String fields, since it is a nullable string
        // column.
        if (!columnTypes.containsKey("configuration")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'configuration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("configuration") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'configuration' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.configurationIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'configuration' is required. Either set @Required to field 'configuration' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // tutorialPassed takes the boolean checks: BOOLEAN type, and not nullable.
        if (!columnTypes.containsKey("tutorialPassed")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'tutorialPassed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tutorialPassed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'tutorialPassed' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.tutorialPassedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'tutorialPassed' does support null values in the existing Realm file. Use corresponding boxed type for field 'tutorialPassed' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // toolboxCategory is the last of the 45 fields checked; it takes the OBJECT link checks.
        if (!columnTypes.containsKey("toolboxCategory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'toolboxCategory' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("toolboxCategory") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmToolboxCategory' for field 'toolboxCategory'");
        }
        if (!transaction.hasTable("class_RealmToolboxCategory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmToolboxCategory' for field 'toolboxCategory'");
        }
        Table table_11 = transaction.getTable("class_RealmToolboxCategory");
        if (!table.getLinkTarget(columnInfo.toolboxCategoryIndex).hasSameSchema(table_11)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'toolboxCategory': '" + table.getLinkTarget(columnInfo.toolboxCategoryIndex).getName() + "' expected - was '" + table_11.getName() + "'");
        }
        // Reached only when every check has passed. The returned indices are the ones the
        // accessors use for this file.
        return columnInfo;
    }

    public static String getTableName() {
        // The same name that initTable and validateTable use: the class name with a class_ prefix.
        return "class_RealmSequence";
    }

    public static List<String> getFieldNames() {
        // Returns the one shared, unmodifiable list, not a copy.
        return FIELD_NAMES;
    }

    /**
     * Always creates a new object, whatever the value of update, which is only passed on to the
     * nested proxies. Keys missing from the JSON leave their fields at default values. An explicit
     * null is accepted for the nullable fields and rejected for the primitive ones, after the new
     * row already exists.
     */
    @SuppressWarnings("cast")
    public static RealmSequence createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row is created before any key is read, so every field write below goes to a managed
        // object; createObject needs the caller's write transaction to be open.
        RealmSequence obj = realm.createObject(RealmSequence.class);
        // has is false for an absent key, which leaves that field as a fresh row has it. isNull is
        // true for an explicit JSON null, which clears the nullable string.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("picto")) {
            if (json.isNull("picto")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$picto(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$picto((String) json.getString("picto"));
            }
        }
        if (json.has("color")) {
            if (json.isNull("color")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$color(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$color((String) json.getString("color"));
            }
        }
        // Example: {"type": null} throws here, while {} skips this block and leaves type as a
        // fresh row has it. A value that getInt cannot read as a number throws JSONException.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        if (json.has("sequenceIntroductionTitle")) {
            if (json.isNull("sequenceIntroductionTitle")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$sequenceIntroductionTitle(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$sequenceIntroductionTitle((String) json.getString("sequenceIntroductionTitle"));
            }
        }
        if (json.has("sequenceIntroduction")) {
            if (json.isNull("sequenceIntroduction")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$sequenceIntroduction(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$sequenceIntroduction((String) json.getString("sequenceIntroduction"));
            }
        }
        if (json.has("sequenceCompletionTitle")) {
            if (json.isNull("sequenceCompletionTitle")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$sequenceCompletionTitle(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$sequenceCompletionTitle((String) json.getString("sequenceCompletionTitle"));
            }
        }
        if (json.has("sequenceCompletion")) {
            if (json.isNull("sequenceCompletion")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$sequenceCompletion(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$sequenceCompletion((String) json.getString("sequenceCompletion"));
            }
        }
        if (json.has("noRecommandationText")) {
            if (json.isNull("noRecommandationText")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$noRecommandationText(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$noRecommandationText((String) json.getString("noRecommandationText"));
            }
        }
        if (json.has("scoreIncreasedCaption")) {
            if (json.isNull("scoreIncreasedCaption")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$scoreIncreasedCaption(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$scoreIncreasedCaption((String) json.getString("scoreIncreasedCaption"));
            }
        }
        if (json.has("scoreDecreasedCaption")) {
            if (json.isNull("scoreDecreasedCaption")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$scoreDecreasedCaption(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$scoreDecreasedCaption((String) json.getString("scoreDecreasedCaption"));
            }
        }
        if (json.has("scoreUnchangedCaption")) {
            if (json.isNull("scoreUnchangedCaption")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$scoreUnchangedCaption(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$scoreUnchangedCaption((String) json.getString("scoreUnchangedCaption"));
            }
        }
        if (json.has("drawMethod")) {
            if (json.isNull("drawMethod")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$drawMethod(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$drawMethod((String) json.getString("drawMethod"));
            }
        }
        if (json.has("end")) {
            if (json.isNull("end")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$end(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$end((String) json.getString("end"));
            }
        }
        if (json.has("targetImage")) {
            if (json.isNull("targetImage")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$targetImage(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$targetImage((String) json.getString("targetImage"));
            }
        }
        if (json.has("opponentCursorImage")) {
            if (json.isNull("opponentCursorImage")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$opponentCursorImage(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$opponentCursorImage((String) json.getString("opponentCursorImage"));
            }
        }
        // Counters take the primitive rule: a number is stored, and a JSON null throws before
        // anything is written to this field.
        if (json.has("cardsCount")) {
            if (json.isNull("cardsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field cardsCount to null.");
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$cardsCount((int) json.getInt("cardsCount"));
            }
        }
        if (json.has("viewedCardsCount")) {
            if (json.isNull("viewedCardsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field viewedCardsCount to null.");
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$viewedCardsCount((int) json.getInt("viewedCardsCount"));
            }
        }
        if (json.has("sessionsCount")) {
            if (json.isNull("sessionsCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field sessionsCount to null.");
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$sessionsCount((int) json.getInt("sessionsCount"));
            }
        }
        // Boolean fields go through getBoolean; a null throws IllegalArgumentException, and any
        // other value that is not a boolean throws JSONException.
        if (json.has("completed")) {
            if (json.isNull("completed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field completed to null.");
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$completed((boolean) json.getBoolean("completed"));
            }
        }
        if (json.has("succeeded")) {
            if (json.isNull("succeeded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field succeeded to null.");
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$succeeded((boolean) json.getBoolean("succeeded"));
            }
        }
        if (json.has("liveEnabled")) {
            if (json.isNull("liveEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field liveEnabled to null.");
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$liveEnabled((boolean) json.getBoolean("liveEnabled"));
            }
        }
        if (json.has("multipleLaunchesEnabled")) {
            if (json.isNull("multipleLaunchesEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field multipleLaunchesEnabled to null.");
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$multipleLaunchesEnabled((boolean) json.getBoolean("multipleLaunchesEnabled"));
            }
        }
        if (json.has("correctionEnabled")) {
            if (json.isNull("correctionEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field correctionEnabled to null.");
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$correctionEnabled((boolean) json.getBoolean("correctionEnabled"));
            }
        }
        if (json.has("successThreshold")) {
            if (json.isNull("successThreshold")) {
                throw new IllegalArgumentException("Trying to set non-nullable field successThreshold to null.");
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$successThreshold((int) json.getInt("successThreshold"));
            }
        }
        if (json.has("quitThreshold")) {
            if (json.isNull("quitThreshold")) {
                throw new IllegalArgumentException("Trying to set non-nullable field quitThreshold to null.");
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$quitThreshold((int) json.getInt("quitThreshold"));
            }
        }
        if (json.has("startPoints")) {
            if (json.isNull("startPoints")) {
                throw new IllegalArgumentException("Trying to set non-nullable field startPoints to null.");
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$startPoints((int) json.getInt("startPoints"));
            }
        }
        if (json.has("maxPoints")) {
            if (json.isNull("maxPoints")) {
                throw new IllegalArgumentException("Trying to set non-nullable field maxPoints to null.");
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$maxPoints((int) json.getInt("maxPoints"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                throw new IllegalArgumentException("Trying to set non-nullable field duration to null.");
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$duration((int) json.getInt("duration"));
            }
        }
        // getLong keeps all 64 bits, so timestamps beyond the int range are not narrowed.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        // A nested object becomes a new RealmCoaching through its own proxy, with update passed
        // along, and is then linked. A JSON null only clears the link.
        if (json.has("coaching")) {
            if (json.isNull("coaching")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$coaching(null);
            } else {
                RealmCoaching coachingObj = RealmCoachingRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("coaching"), update);
                ((RealmSequenceRealmProxyInterface) obj).realmSet$coaching(coachingObj);
            }
        }
        // Same pattern for lastDisplayedCard: the nested JSON object creates a card through
        // RealmCardRealmProxy, and that card is linked.
        if (json.has("lastDisplayedCard")) {
            if (json.isNull("lastDisplayedCard")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$lastDisplayedCard(null);
            } else {
                RealmCard lastDisplayedCardObj = RealmCardRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("lastDisplayedCard"), update);
                ((RealmSequenceRealmProxyInterface) obj).realmSet$lastDisplayedCard(lastDisplayedCardObj);
            }
        }
        // For lists, a null clears through realmSet$cards. An array first clears the list, then
        // appends one new RealmCard per element, in array order, and an empty array leaves an
        // empty list.
        if (json.has("cards")) {
            if (json.isNull("cards")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$cards(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmGet$cards().clear();
                // getJSONArray throws JSONException when cards holds something other than an
                // array; by then the list has already been cleared.
                JSONArray array = json.getJSONArray("cards");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; getJSONObject(i) throws for a number or
                    // a string element, after the earlier elements were added.
                    RealmCard item = RealmCardRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmSequenceRealmProxyInterface) obj).realmGet$cards().add(item);
                }
            }
        }
        // notions follows the cards pattern, with RealmNotionRealmProxy building each element.
        if (json.has("notions")) {
            if (json.isNull("notions")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$notions(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmGet$notions().clear();
                JSONArray array = json.getJSONArray("notions");
                for (int i = 0; i < array.length(); i++) {
                    RealmNotion item = RealmNotionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmSequenceRealmProxyInterface) obj).realmGet$notions().add(item);
                }
            }
        }
        // questions are built one by one through RealmSequenceQuizQuestionRealmProxy and appended
        // in array order.
        if (json.has("questions")) {
            if (json.isNull("questions")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$questions(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmGet$questions().clear();
                JSONArray array = json.getJSONArray("questions");
                for (int i = 0; i < array.length(); i++) {
                    RealmSequenceQuizQuestion item = RealmSequenceQuizQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmSequenceRealmProxyInterface) obj).realmGet$questions().add(item);
                }
            }
        }
        // sentences: clear, then one new RealmSequenceGapFillSentence per array element.
        if (json.has("sentences")) {
            if (json.isNull("sentences")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$sentences(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmGet$sentences().clear();
                JSONArray array = json.getJSONArray("sentences");
                for (int i = 0; i < array.length(); i++) {
                    RealmSequenceGapFillSentence item = RealmSequenceGapFillSentenceRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmSequenceRealmProxyInterface) obj).realmGet$sentences().add(item);
                }
            }
        }
        // levels: a null empties the list, and an array refills it in order.
        if (json.has("levels")) {
            if (json.isNull("levels")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$levels(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmGet$levels().clear();
                JSONArray array = json.getJSONArray("levels");
                for (int i = 0; i < array.length(); i++) {
                    RealmSequenceWordsPickerLevel item = RealmSequenceWordsPickerLevelRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmSequenceRealmProxyInterface) obj).realmGet$levels().add(item);
                }
            }
        }
        // wordsPoolCategories: each element object becomes a RealmSequenceWordsPoolCategory.
        if (json.has("wordsPoolCategories")) {
            if (json.isNull("wordsPoolCategories")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$wordsPoolCategories(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmGet$wordsPoolCategories().clear();
                JSONArray array = json.getJSONArray("wordsPoolCategories");
                for (int i = 0; i < array.length(); i++) {
                    RealmSequenceWordsPoolCategory item = RealmSequenceWordsPoolCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmSequenceRealmProxyInterface) obj).realmGet$wordsPoolCategories().add(item);
                }
            }
        }
        // sequenceProfiles: same clear-then-append steps, with update passed to each nested call.
        if (json.has("sequenceProfiles")) {
            if (json.isNull("sequenceProfiles")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$sequenceProfiles(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmGet$sequenceProfiles().clear();
                JSONArray array = json.getJSONArray("sequenceProfiles");
                for (int i = 0; i < array.length(); i++) {
                    RealmSequenceProfile item = RealmSequenceProfileRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmSequenceRealmProxyInterface) obj).realmGet$sequenceProfiles().add(item);
                }
            }
        }
        // unlockConditions is the last list; its elements go through
        // RealmUnlockConditionRealmProxy.
        if (json.has("unlockConditions")) {
            if (json.isNull("unlockConditions")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$unlockConditions(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmGet$unlockConditions().clear();
                JSONArray array = json.getJSONArray("unlockConditions");
                for (int i = 0; i < array.length(); i++) {
                    RealmUnlockCondition item = RealmUnlockConditionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmSequenceRealmProxyInterface) obj).realmGet$unlockConditions().add(item);
                }
            }
        }
        // configuration is read as a string like the other nullable text fields.
        if (json.has("configuration")) {
            if (json.isNull("configuration")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$configuration(null);
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$configuration((String) json.getString("configuration"));
            }
        }
        // tutorialPassed follows the boolean rule: null throws, and a boolean is stored.
        if (json.has("tutorialPassed")) {
            if (json.isNull("tutorialPassed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field tutorialPassed to null.");
            } else {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$tutorialPassed((boolean) json.getBoolean("tutorialPassed"));
            }
        }
        // toolboxCategory is the last key handled; a nested object creates and links a
        // RealmToolboxCategory.
        if (json.has("toolboxCategory")) {
            if (json.isNull("toolboxCategory")) {
                ((RealmSequenceRealmProxyInterface) obj).realmSet$toolboxCategory(null);
            } else {
                RealmToolboxCategory toolboxCategoryObj = RealmToolboxCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("toolboxCategory"), update);
                ((RealmSequenceRealmProxyInterface) obj).realmSet$toolboxCategory(toolboxCategoryObj);
            }
        }
        // Returns the new object with every present key applied; keys not present leave their
        // fields as the fresh row has them.
        return obj;
    }

    /**
     * Reads one JSON object from the stream. Unknown keys are skipped, and nested objects are read
     * from the same reader at its current position. The same null rules apply as for the JSONObject
     * variant.
     */
    @SuppressWarnings("cast")
    public static RealmSequence createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created before the first key is read, so fields that the stream does not
        // contain keep a fresh row's values, as in the JSONObject variant.
        RealmSequence obj = realm.createObject(RealmSequence.class);
        // The reader must stand at the start of an object. endObject at the end leaves it just
        // past that object, which lets a parent proxy go on with its next key.
        reader.beginObject();
        // Keys are handled in stream order, so a key given twice is applied twice: for a scalar
        // the later value wins, and a second array for a list field appends to the items of the
        // first.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uid")) {
                // peek looks at the value without consuming it, so the null branch must skip it to
                // move the reader past the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("picto")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$picto(null);
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$picto((String) reader.nextString());
                }
            } else if (name.equals("color")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$color(null);
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$color((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                // The null is consumed before the exception, so the reader is already past this
                // value when the caller sees the error.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("position")) {
                // nextInt, used for position below, also parses a number given as a JSON string,
                // and throws NumberFormatException for a value such as 1.5 that is not an exact
                // int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("sequenceIntroductionTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$sequenceIntroductionTitle(null);
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$sequenceIntroductionTitle((String) reader.nextString());
                }
            } else if (name.equals("sequenceIntroduction")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$sequenceIntroduction(null);
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$sequenceIntroduction((String) reader.nextString());
                }
            } else if (name.equals("sequenceCompletionTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$sequenceCompletionTitle(null);
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$sequenceCompletionTitle((String) reader.nextString());
                }
            } else if (name.equals("sequenceCompletion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$sequenceCompletion(null);
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$sequenceCompletion((String) reader.nextString());
                }
            } else if (name.equals("noRecommandationText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$noRecommandationText(null);
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$noRecommandationText((String) reader.nextString());
                }
            } else if (name.equals("scoreIncreasedCaption")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$scoreIncreasedCaption(null);
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$scoreIncreasedCaption((String) reader.nextString());
                }
            } else if (name.equals("scoreDecreasedCaption")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$scoreDecreasedCaption(null);
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$scoreDecreasedCaption((String) reader.nextString());
                }
            } else if (name.equals("scoreUnchangedCaption")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$scoreUnchangedCaption(null);
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$scoreUnchangedCaption((String) reader.nextString());
                }
            } else if (name.equals("drawMethod")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$drawMethod(null);
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$drawMethod((String) reader.nextString());
                }
            } else if (name.equals("end")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$end(null);
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$end((String) reader.nextString());
                }
            } else if (name.equals("targetImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$targetImage(null);
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$targetImage((String) reader.nextString());
                }
            } else if (name.equals("opponentCursorImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$opponentCursorImage(null);
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$opponentCursorImage((String) reader.nextString());
                }
            } else if (name.equals("cardsCount")) {
                // The counters use nextInt as well, so a value outside the int range fails instead
                // of being narrowed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field cardsCount to null.");
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$cardsCount((int) reader.nextInt());
                }
            } else if (name.equals("viewedCardsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field viewedCardsCount to null.");
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$viewedCardsCount((int) reader.nextInt());
                }
            } else if (name.equals("sessionsCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field sessionsCount to null.");
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$sessionsCount((int) reader.nextInt());
                }
            } else if (name.equals("completed")) {
                // Boolean fields use nextBoolean, which accepts only a JSON true or false token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field completed to null.");
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$completed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("succeeded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field succeeded to null.");
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$succeeded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("liveEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field liveEnabled to null.");
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$liveEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("multipleLaunchesEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field multipleLaunchesEnabled to null.");
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$multipleLaunchesEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("correctionEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field correctionEnabled to null.");
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$correctionEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("successThreshold")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field successThreshold to null.");
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$successThreshold((int) reader.nextInt());
                }
            } else if (name.equals("quitThreshold")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field quitThreshold to null.");
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$quitThreshold((int) reader.nextInt());
                }
            } else if (name.equals("startPoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field startPoints to null.");
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$startPoints((int) reader.nextInt());
                }
            } else if (name.equals("maxPoints")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field maxPoints to null.");
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$maxPoints((int) reader.nextInt());
                }
            } else if (name.equals("duration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field duration to null.");
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$duration((int) reader.nextInt());
                }
            } else if (name.equals("timestamp")) {
                // nextLong reads the whole 64-bit value for timestamp, so no narrowing happens
                // here.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("coaching")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$coaching(null);
                } else {
                    // The nested proxy reads the whole coaching object from this reader, from
                    // beginObject to endObject, so after it returns the loop continues with the
                    // next key of this sequence.
                    RealmCoaching coachingObj = RealmCoachingRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$coaching(coachingObj);
                }
            } else if (name.equals("lastDisplayedCard")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$lastDisplayedCard(null);
                } else {
                    RealmCard lastDisplayedCardObj = RealmCardRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$lastDisplayedCard(lastDisplayedCardObj);
                }
            } else if (name.equals("cards")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$cards(null);
                } else {
                    // Elements are read one at a time, each a nested object handed to
                    // RealmCardRealmProxy, and endArray leaves the reader after the closing
                    // bracket. There is no clear before the loop, but the row is new, so the list
                    // starts empty unless an earlier cards key filled it.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmCard item = RealmCardRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmSequenceRealmProxyInterface) obj).realmGet$cards().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("notions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$notions(null);
                } else {
                    // notions are read the same way, each element parsed by RealmNotionRealmProxy
                    // from the shared reader.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmNotion item = RealmNotionRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmSequenceRealmProxyInterface) obj).realmGet$notions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("questions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$questions(null);
                } else {
                    // questions: one RealmSequenceQuizQuestion per element, appended in stream
                    // order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmSequenceQuizQuestion item = RealmSequenceQuizQuestionRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmSequenceRealmProxyInterface) obj).realmGet$questions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sentences")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$sentences(null);
                } else {
                    // sentences: each array element is consumed by the nested proxy before the
                    // next one is read.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmSequenceGapFillSentence item = RealmSequenceGapFillSentenceRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmSequenceRealmProxyInterface) obj).realmGet$sentences().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("levels")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$levels(null);
                } else {
                    // levels: the array is opened, read to its end and closed here, as for the
                    // other lists.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmSequenceWordsPickerLevel item = RealmSequenceWordsPickerLevelRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmSequenceRealmProxyInterface) obj).realmGet$levels().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("wordsPoolCategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$wordsPoolCategories(null);
                } else {
                    // wordsPoolCategories: elements are appended in stream order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmSequenceWordsPoolCategory item = RealmSequenceWordsPoolCategoryRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmSequenceRealmProxyInterface) obj).realmGet$wordsPoolCategories().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("sequenceProfiles")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$sequenceProfiles(null);
                } else {
                    // sequenceProfiles: each profile object is parsed by its own proxy from this
                    // reader.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmSequenceProfile item = RealmSequenceProfileRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmSequenceRealmProxyInterface) obj).realmGet$sequenceProfiles().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("unlockConditions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$unlockConditions(null);
                } else {
                    // unlockConditions is the last list key; it is read like the others.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmUnlockCondition item = RealmUnlockConditionRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmSequenceRealmProxyInterface) obj).realmGet$unlockConditions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("configuration")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$configuration(null);
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$configuration((String) reader.nextString());
                }
            } else if (name.equals("tutorialPassed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field tutorialPassed to null.");
                } else {
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$tutorialPassed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("toolboxCategory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$toolboxCategory(null);
                } else {
                    // The nested toolboxCategory object is read in full from the stream before it
                    // is linked.
                    RealmToolboxCategory toolboxCategoryObj = RealmToolboxCategoryRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmSequenceRealmProxyInterface) obj).realmSet$toolboxCategory(toolboxCategoryObj);
                }
            } else {
                // skipValue steps over the whole value under an unknown key, including nested
                // objects or arrays, so extra JSON does not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the new object; the reader now stands after the closing brace of this object.
        return obj;
    }

    /**
     * Rejects objects owned by a Realm on another thread. An object already managed by a Realm with
     * the same path is returned as it is. Anything else, including an unmanaged object, is copied.
     */
    public static RealmSequence copyOrUpdate(Realm realm, RealmSequence object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // The thread is compared first, so an object from another thread is refused before its
        // path is read.
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Equal paths mean the object already lives in this file, so no copy is made, and update
        // is not looked at on this path.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        // Unmanaged objects, whose realm is null, and objects from another file on this thread
        // both end up here.
        return copy(realm, object, update, cache);
    }

    /**
     * The new row is cached before any link is followed, so a cycle that leads back to newObject
     * reuses this row instead of recursing without end.
     */
    public static RealmSequence copy(Realm realm, RealmSequence newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // createObject gives the new row. Every field is then copied through the interface, so
        // newObject may be unmanaged or an object from another file.
        RealmSequence realmObject = realm.createObject(RealmSequence.class);
        // The cache maps each source object to its copy. The cast holds because createObject hands
        // back a proxy instance.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$uid(((RealmSequenceRealmProxyInterface) newObject).realmGet$uid());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$title(((RealmSequenceRealmProxyInterface) newObject).realmGet$title());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$picto(((RealmSequenceRealmProxyInterface) newObject).realmGet$picto());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$color(((RealmSequenceRealmProxyInterface) newObject).realmGet$color());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$type(((RealmSequenceRealmProxyInterface) newObject).realmGet$type());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$position(((RealmSequenceRealmProxyInterface) newObject).realmGet$position());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$sequenceIntroductionTitle(((RealmSequenceRealmProxyInterface) newObject).realmGet$sequenceIntroductionTitle());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$sequenceIntroduction(((RealmSequenceRealmProxyInterface) newObject).realmGet$sequenceIntroduction());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$sequenceCompletionTitle(((RealmSequenceRealmProxyInterface) newObject).realmGet$sequenceCompletionTitle());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$sequenceCompletion(((RealmSequenceRealmProxyInterface) newObject).realmGet$sequenceCompletion());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$noRecommandationText(((RealmSequenceRealmProxyInterface) newObject).realmGet$noRecommandationText());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$scoreIncreasedCaption(((RealmSequenceRealmProxyInterface) newObject).realmGet$scoreIncreasedCaption());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$scoreDecreasedCaption(((RealmSequenceRealmProxyInterface) newObject).realmGet$scoreDecreasedCaption());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$scoreUnchangedCaption(((RealmSequenceRealmProxyInterface) newObject).realmGet$scoreUnchangedCaption());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$drawMethod(((RealmSequenceRealmProxyInterface) newObject).realmGet$drawMethod());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$end(((RealmSequenceRealmProxyInterface) newObject).realmGet$end());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$targetImage(((RealmSequenceRealmProxyInterface) newObject).realmGet$targetImage());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$opponentCursorImage(((RealmSequenceRealmProxyInterface) newObject).realmGet$opponentCursorImage());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$cardsCount(((RealmSequenceRealmProxyInterface) newObject).realmGet$cardsCount());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$viewedCardsCount(((RealmSequenceRealmProxyInterface) newObject).realmGet$viewedCardsCount());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$sessionsCount(((RealmSequenceRealmProxyInterface) newObject).realmGet$sessionsCount());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$completed(((RealmSequenceRealmProxyInterface) newObject).realmGet$completed());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$succeeded(((RealmSequenceRealmProxyInterface) newObject).realmGet$succeeded());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$liveEnabled(((RealmSequenceRealmProxyInterface) newObject).realmGet$liveEnabled());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$multipleLaunchesEnabled(((RealmSequenceRealmProxyInterface) newObject).realmGet$multipleLaunchesEnabled());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$correctionEnabled(((RealmSequenceRealmProxyInterface) newObject).realmGet$correctionEnabled());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$successThreshold(((RealmSequenceRealmProxyInterface) newObject).realmGet$successThreshold());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$quitThreshold(((RealmSequenceRealmProxyInterface) newObject).realmGet$quitThreshold());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$startPoints(((RealmSequenceRealmProxyInterface) newObject).realmGet$startPoints());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$maxPoints(((RealmSequenceRealmProxyInterface) newObject).realmGet$maxPoints());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$duration(((RealmSequenceRealmProxyInterface) newObject).realmGet$duration());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$timestamp(((RealmSequenceRealmProxyInterface) newObject).realmGet$timestamp());

        // A linked object already in the cache is reused, so two fields that point to the same
        // source object end up pointing to one copy. Otherwise the linked class's copyOrUpdate
        // decides whether to copy it or return it as it is.
        RealmCoaching coachingObj = ((RealmSequenceRealmProxyInterface) newObject).realmGet$coaching();
        if (coachingObj != null) {
            RealmCoaching cachecoaching = (RealmCoaching) cache.get(coachingObj);
            if (cachecoaching != null) {
                ((RealmSequenceRealmProxyInterface) realmObject).realmSet$coaching(cachecoaching);
            } else {
                ((RealmSequenceRealmProxyInterface) realmObject).realmSet$coaching(RealmCoachingRealmProxy.copyOrUpdate(realm, coachingObj, update, cache));
            }
        } else {
            ((RealmSequenceRealmProxyInterface) realmObject).realmSet$coaching(null);
        }


        // lastDisplayedCard takes the same cache-or-copy steps as coaching; a null source link
        // clears the link on the new row.
        RealmCard lastDisplayedCardObj = ((RealmSequenceRealmProxyInterface) newObject).realmGet$lastDisplayedCard();
        if (lastDisplayedCardObj != null) {
            RealmCard cachelastDisplayedCard = (RealmCard) cache.get(lastDisplayedCardObj);
            if (cachelastDisplayedCard != null) {
                ((RealmSequenceRealmProxyInterface) realmObject).realmSet$lastDisplayedCard(cachelastDisplayedCard);
            } else {
                ((RealmSequenceRealmProxyInterface) realmObject).realmSet$lastDisplayedCard(RealmCardRealmProxy.copyOrUpdate(realm, lastDisplayedCardObj, update, cache));
            }
        } else {
            ((RealmSequenceRealmProxyInterface) realmObject).realmSet$lastDisplayedCard(null);
        }


        // A null source list, which an unmanaged object can have, adds nothing. Otherwise items
        // are appended to the new row's list in source order, with the cache checked for each
        // item.
        RealmList<RealmCard> cardsList = ((RealmSequenceRealmProxyInterface) newObject).realmGet$cards();
        if (cardsList != null) {
            // The new row's list comes from realmGet$cards, so each add goes straight into the
            // row's links.
            RealmList<RealmCard> cardsRealmList = ((RealmSequenceRealmProxyInterface) realmObject).realmGet$cards();
            // Example: a source list [c1, c2, c1] gives three links, and if c1 was copied before
            // this loop, both of its positions point to that one copy.
            for (int i = 0; i < cardsList.size(); i++) {
                RealmCard cardsItem = cardsList.get(i);
                RealmCard cachecards = (RealmCard) cache.get(cardsItem);
                if (cachecards != null) {
                    cardsRealmList.add(cachecards);
                } else {
                    // cardsList.get(i) returns the same item that cardsItem already holds.
                    cardsRealmList.add(RealmCardRealmProxy.copyOrUpdate(realm, cardsList.get(i), update, cache));
                }
            }
        }


        // notions are copied item by item with the same cache lookup as cards.
        RealmList<RealmNotion> notionsList = ((RealmSequenceRealmProxyInterface) newObject).realmGet$notions();
        if (notionsList != null) {
            RealmList<RealmNotion> notionsRealmList = ((RealmSequenceRealmProxyInterface) realmObject).realmGet$notions();
            for (int i = 0; i < notionsList.size(); i++) {
                RealmNotion notionsItem = notionsList.get(i);
                RealmNotion cachenotions = (RealmNotion) cache.get(notionsItem);
                if (cachenotions != null) {
                    notionsRealmList.add(cachenotions);
                } else {
                    notionsRealmList.add(RealmNotionRealmProxy.copyOrUpdate(realm, notionsList.get(i), update, cache));
                }
            }
        }


        // questions keep their source order; a cached question is linked instead of being copied
        // again.
        RealmList<RealmSequenceQuizQuestion> questionsList = ((RealmSequenceRealmProxyInterface) newObject).realmGet$questions();
        if (questionsList != null) {
            RealmList<RealmSequenceQuizQuestion> questionsRealmList = ((RealmSequenceRealmProxyInterface) realmObject).realmGet$questions();
            for (int i = 0; i < questionsList.size(); i++) {
                RealmSequenceQuizQuestion questionsItem = questionsList.get(i);
                RealmSequenceQuizQuestion cachequestions = (RealmSequenceQuizQuestion) cache.get(questionsItem);
                if (cachequestions != null) {
                    questionsRealmList.add(cachequestions);
                } else {
                    questionsRealmList.add(RealmSequenceQuizQuestionRealmProxy.copyOrUpdate(realm, questionsList.get(i), update, cache));
                }
            }
        }


        // sentences follow the same per-item cache-or-copy rule.
        RealmList<RealmSequenceGapFillSentence> sentencesList = ((RealmSequenceRealmProxyInterface) newObject).realmGet$sentences();
        if (sentencesList != null) {
            RealmList<RealmSequenceGapFillSentence> sentencesRealmList = ((RealmSequenceRealmProxyInterface) realmObject).realmGet$sentences();
            for (int i = 0; i < sentencesList.size(); i++) {
                RealmSequenceGapFillSentence sentencesItem = sentencesList.get(i);
                RealmSequenceGapFillSentence cachesentences = (RealmSequenceGapFillSentence) cache.get(sentencesItem);
                if (cachesentences != null) {
                    sentencesRealmList.add(cachesentences);
                } else {
                    sentencesRealmList.add(RealmSequenceGapFillSentenceRealmProxy.copyOrUpdate(realm, sentencesList.get(i), update, cache));
                }
            }
        }


        // levels: each item is either found in the cache or copied through
        // RealmSequenceWordsPickerLevelRealmProxy.copyOrUpdate.
        RealmList<RealmSequenceWordsPickerLevel> levelsList = ((RealmSequenceRealmProxyInterface) newObject).realmGet$levels();
        if (levelsList != null) {
            RealmList<RealmSequenceWordsPickerLevel> levelsRealmList = ((RealmSequenceRealmProxyInterface) realmObject).realmGet$levels();
            for (int i = 0; i < levelsList.size(); i++) {
                RealmSequenceWordsPickerLevel levelsItem = levelsList.get(i);
                RealmSequenceWordsPickerLevel cachelevels = (RealmSequenceWordsPickerLevel) cache.get(levelsItem);
                if (cachelevels != null) {
                    levelsRealmList.add(cachelevels);
                } else {
                    levelsRealmList.add(RealmSequenceWordsPickerLevelRealmProxy.copyOrUpdate(realm, levelsList.get(i), update, cache));
                }
            }
        }


        // wordsPoolCategories: same steps, appended in source order.
        RealmList<RealmSequenceWordsPoolCategory> wordsPoolCategoriesList = ((RealmSequenceRealmProxyInterface) newObject).realmGet$wordsPoolCategories();
        if (wordsPoolCategoriesList != null) {
            RealmList<RealmSequenceWordsPoolCategory> wordsPoolCategoriesRealmList = ((RealmSequenceRealmProxyInterface) realmObject).realmGet$wordsPoolCategories();
            for (int i = 0; i < wordsPoolCategoriesList.size(); i++) {
                RealmSequenceWordsPoolCategory wordsPoolCategoriesItem = wordsPoolCategoriesList.get(i);
                RealmSequenceWordsPoolCategory cachewordsPoolCategories = (RealmSequenceWordsPoolCategory) cache.get(wordsPoolCategoriesItem);
                if (cachewordsPoolCategories != null) {
                    wordsPoolCategoriesRealmList.add(cachewordsPoolCategories);
                } else {
                    wordsPoolCategoriesRealmList.add(RealmSequenceWordsPoolCategoryRealmProxy.copyOrUpdate(realm, wordsPoolCategoriesList.get(i), update, cache));
                }
            }
        }


        // sequenceProfiles: same steps; a null source list leaves the new list as the new row has
        // it.
        RealmList<RealmSequenceProfile> sequenceProfilesList = ((RealmSequenceRealmProxyInterface) newObject).realmGet$sequenceProfiles();
        if (sequenceProfilesList != null) {
            RealmList<RealmSequenceProfile> sequenceProfilesRealmList = ((RealmSequenceRealmProxyInterface) realmObject).realmGet$sequenceProfiles();
            for (int i = 0; i < sequenceProfilesList.size(); i++) {
                RealmSequenceProfile sequenceProfilesItem = sequenceProfilesList.get(i);
                RealmSequenceProfile cachesequenceProfiles = (RealmSequenceProfile) cache.get(sequenceProfilesItem);
                if (cachesequenceProfiles != null) {
                    sequenceProfilesRealmList.add(cachesequenceProfiles);
                } else {
                    sequenceProfilesRealmList.add(RealmSequenceProfileRealmProxy.copyOrUpdate(realm, sequenceProfilesList.get(i), update, cache));
                }
            }
        }


        // unlockConditions is the last list copied; the cache is shared with every nested call
        // made so far.
        RealmList<RealmUnlockCondition> unlockConditionsList = ((RealmSequenceRealmProxyInterface) newObject).realmGet$unlockConditions();
        if (unlockConditionsList != null) {
            RealmList<RealmUnlockCondition> unlockConditionsRealmList = ((RealmSequenceRealmProxyInterface) realmObject).realmGet$unlockConditions();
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

        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$configuration(((RealmSequenceRealmProxyInterface) newObject).realmGet$configuration());
        ((RealmSequenceRealmProxyInterface) realmObject).realmSet$tutorialPassed(((RealmSequenceRealmProxyInterface) newObject).realmGet$tutorialPassed());

        // toolboxCategory is handled last, with the same cache check as the other single links.
        RealmToolboxCategory toolboxCategoryObj = ((RealmSequenceRealmProxyInterface) newObject).realmGet$toolboxCategory();
        if (toolboxCategoryObj != null) {
            RealmToolboxCategory cachetoolboxCategory = (RealmToolboxCategory) cache.get(toolboxCategoryObj);
            if (cachetoolboxCategory != null) {
                ((RealmSequenceRealmProxyInterface) realmObject).realmSet$toolboxCategory(cachetoolboxCategory);
            } else {
                ((RealmSequenceRealmProxyInterface) realmObject).realmSet$toolboxCategory(RealmToolboxCategoryRealmProxy.copyOrUpdate(realm, toolboxCategoryObj, update, cache));
            }
        } else {
            ((RealmSequenceRealmProxyInterface) realmObject).realmSet$toolboxCategory(null);
        }
        // Returns the managed copy. The cache now also holds the entries for every nested copy
        // made along the way.
        return realmObject;
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links. A null input returns null. At
     * maxDepth the lists are set to null rather than to empty lists.
     */
    public static RealmSequence createDetachedCopy(RealmSequence realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Example with maxDepth 1: the root is copied at depth 0, coaching and each list item at
        // depth 1, and their own single links at depth 2 return null here.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source object and records the shallowest depth at
        // which it was copied.
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmSequence standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so its fields are at least as
                // complete as this call would make them.
                return (RealmSequence) cachedObject.object;
            }
            // Seen before only at a deeper level, where fewer links were filled. The same instance
            // is filled again from here, so every earlier reference to it gets the fuller copy.
            standaloneObject = (RealmSequence) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new RealmSequence();
            // Cached before the fields are copied, so a link cycle back to this object finds the
            // entry instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$uid(((RealmSequenceRealmProxyInterface) realmObject).realmGet$uid());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$title(((RealmSequenceRealmProxyInterface) realmObject).realmGet$title());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$picto(((RealmSequenceRealmProxyInterface) realmObject).realmGet$picto());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$color(((RealmSequenceRealmProxyInterface) realmObject).realmGet$color());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$type(((RealmSequenceRealmProxyInterface) realmObject).realmGet$type());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$position(((RealmSequenceRealmProxyInterface) realmObject).realmGet$position());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$sequenceIntroductionTitle(((RealmSequenceRealmProxyInterface) realmObject).realmGet$sequenceIntroductionTitle());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$sequenceIntroduction(((RealmSequenceRealmProxyInterface) realmObject).realmGet$sequenceIntroduction());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$sequenceCompletionTitle(((RealmSequenceRealmProxyInterface) realmObject).realmGet$sequenceCompletionTitle());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$sequenceCompletion(((RealmSequenceRealmProxyInterface) realmObject).realmGet$sequenceCompletion());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$noRecommandationText(((RealmSequenceRealmProxyInterface) realmObject).realmGet$noRecommandationText());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$scoreIncreasedCaption(((RealmSequenceRealmProxyInterface) realmObject).realmGet$scoreIncreasedCaption());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$scoreDecreasedCaption(((RealmSequenceRealmProxyInterface) realmObject).realmGet$scoreDecreasedCaption());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$scoreUnchangedCaption(((RealmSequenceRealmProxyInterface) realmObject).realmGet$scoreUnchangedCaption());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$drawMethod(((RealmSequenceRealmProxyInterface) realmObject).realmGet$drawMethod());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$end(((RealmSequenceRealmProxyInterface) realmObject).realmGet$end());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$targetImage(((RealmSequenceRealmProxyInterface) realmObject).realmGet$targetImage());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$opponentCursorImage(((RealmSequenceRealmProxyInterface) realmObject).realmGet$opponentCursorImage());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$cardsCount(((RealmSequenceRealmProxyInterface) realmObject).realmGet$cardsCount());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$viewedCardsCount(((RealmSequenceRealmProxyInterface) realmObject).realmGet$viewedCardsCount());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$sessionsCount(((RealmSequenceRealmProxyInterface) realmObject).realmGet$sessionsCount());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$completed(((RealmSequenceRealmProxyInterface) realmObject).realmGet$completed());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$succeeded(((RealmSequenceRealmProxyInterface) realmObject).realmGet$succeeded());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$liveEnabled(((RealmSequenceRealmProxyInterface) realmObject).realmGet$liveEnabled());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$multipleLaunchesEnabled(((RealmSequenceRealmProxyInterface) realmObject).realmGet$multipleLaunchesEnabled());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$correctionEnabled(((RealmSequenceRealmProxyInterface) realmObject).realmGet$correctionEnabled());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$successThreshold(((RealmSequenceRealmProxyInterface) realmObject).realmGet$successThreshold());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$quitThreshold(((RealmSequenceRealmProxyInterface) realmObject).realmGet$quitThreshold());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$startPoints(((RealmSequenceRealmProxyInterface) realmObject).realmGet$startPoints());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$maxPoints(((RealmSequenceRealmProxyInterface) realmObject).realmGet$maxPoints());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$duration(((RealmSequenceRealmProxyInterface) realmObject).realmGet$duration());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$timestamp(((RealmSequenceRealmProxyInterface) realmObject).realmGet$timestamp());

        // Deep copy of coaching
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$coaching(RealmCoachingRealmProxy.createDetachedCopy(((RealmSequenceRealmProxyInterface) realmObject).realmGet$coaching(), currentDepth + 1, maxDepth, cache));

        // Deep copy of lastDisplayedCard
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$lastDisplayedCard(RealmCardRealmProxy.createDetachedCopy(((RealmSequenceRealmProxyInterface) realmObject).realmGet$lastDisplayedCard(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cards
        if (currentDepth == maxDepth) {
            ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$cards(null);
        } else {
            RealmList<RealmCard> managedcardsList = ((RealmSequenceRealmProxyInterface) realmObject).realmGet$cards();
            RealmList<RealmCard> standalonecardsList = new RealmList<RealmCard>();
            ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$cards(standalonecardsList);
            // Items go one level deeper. At maxDepth an item itself is still copied, but its own
            // lists become null.
            int nextDepth = currentDepth + 1;
            // The size is read once; the managed list is not changed while the loop runs.
            int size = managedcardsList.size();
            for (int i = 0; i < size; i++) {
                // A cached item returns its existing standalone instance, so a card reached twice
                // appears as the same object in both places.
                RealmCard item = RealmCardRealmProxy.createDetachedCopy(managedcardsList.get(i), nextDepth, maxDepth, cache);
                standalonecardsList.add(item);
            }
        }

        // Deep copy of notions
        if (currentDepth == maxDepth) {
            ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$notions(null);
        } else {
            RealmList<RealmNotion> managednotionsList = ((RealmSequenceRealmProxyInterface) realmObject).realmGet$notions();
            RealmList<RealmNotion> standalonenotionsList = new RealmList<RealmNotion>();
            ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$notions(standalonenotionsList);
            // notions items are detached at the next depth, like the cards.
            int nextDepth = currentDepth + 1;
            int size = managednotionsList.size();
            for (int i = 0; i < size; i++) {
                RealmNotion item = RealmNotionRealmProxy.createDetachedCopy(managednotionsList.get(i), nextDepth, maxDepth, cache);
                standalonenotionsList.add(item);
            }
        }

        // Deep copy of questions
        if (currentDepth == maxDepth) {
            ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$questions(null);
        } else {
            RealmList<RealmSequenceQuizQuestion> managedquestionsList = ((RealmSequenceRealmProxyInterface) realmObject).realmGet$questions();
            RealmList<RealmSequenceQuizQuestion> standalonequestionsList = new RealmList<RealmSequenceQuizQuestion>();
            ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$questions(standalonequestionsList);
            // questions: one level deeper, sharing the same cache.
            int nextDepth = currentDepth + 1;
            int size = managedquestionsList.size();
            for (int i = 0; i < size; i++) {
                RealmSequenceQuizQuestion item = RealmSequenceQuizQuestionRealmProxy.createDetachedCopy(managedquestionsList.get(i), nextDepth, maxDepth, cache);
                standalonequestionsList.add(item);
            }
        }

        // Deep copy of sentences
        if (currentDepth == maxDepth) {
            ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$sentences(null);
        } else {
            RealmList<RealmSequenceGapFillSentence> managedsentencesList = ((RealmSequenceRealmProxyInterface) realmObject).realmGet$sentences();
            RealmList<RealmSequenceGapFillSentence> standalonesentencesList = new RealmList<RealmSequenceGapFillSentence>();
            ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$sentences(standalonesentencesList);
            // sentences: each item is detached at nextDepth.
            int nextDepth = currentDepth + 1;
            int size = managedsentencesList.size();
            for (int i = 0; i < size; i++) {
                RealmSequenceGapFillSentence item = RealmSequenceGapFillSentenceRealmProxy.createDetachedCopy(managedsentencesList.get(i), nextDepth, maxDepth, cache);
                standalonesentencesList.add(item);
            }
        }

        // Deep copy of levels
        if (currentDepth == maxDepth) {
            ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$levels(null);
        } else {
            RealmList<RealmSequenceWordsPickerLevel> managedlevelsList = ((RealmSequenceRealmProxyInterface) realmObject).realmGet$levels();
            RealmList<RealmSequenceWordsPickerLevel> standalonelevelsList = new RealmList<RealmSequenceWordsPickerLevel>();
            ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$levels(standalonelevelsList);
            // levels: each item is detached at nextDepth.
            int nextDepth = currentDepth + 1;
            int size = managedlevelsList.size();
            for (int i = 0; i < size; i++) {
                RealmSequenceWordsPickerLevel item = RealmSequenceWordsPickerLevelRealmProxy.createDetachedCopy(managedlevelsList.get(i), nextDepth, maxDepth, cache);
                standalonelevelsList.add(item);
            }
        }

        // Deep copy of wordsPoolCategories
        if (currentDepth == maxDepth) {
            ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$wordsPoolCategories(null);
        } else {
            RealmList<RealmSequenceWordsPoolCategory> managedwordsPoolCategoriesList = ((RealmSequenceRealmProxyInterface) realmObject).realmGet$wordsPoolCategories();
            RealmList<RealmSequenceWordsPoolCategory> standalonewordsPoolCategoriesList = new RealmList<RealmSequenceWordsPoolCategory>();
            ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$wordsPoolCategories(standalonewordsPoolCategoriesList);
            // wordsPoolCategories: each item is detached at nextDepth.
            int nextDepth = currentDepth + 1;
            int size = managedwordsPoolCategoriesList.size();
            for (int i = 0; i < size; i++) {
                RealmSequenceWordsPoolCategory item = RealmSequenceWordsPoolCategoryRealmProxy.createDetachedCopy(managedwordsPoolCategoriesList.get(i), nextDepth, maxDepth, cache);
                standalonewordsPoolCategoriesList.add(item);
            }
        }

        // Deep copy of sequenceProfiles
        if (currentDepth == maxDepth) {
            ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$sequenceProfiles(null);
        } else {
            RealmList<RealmSequenceProfile> managedsequenceProfilesList = ((RealmSequenceRealmProxyInterface) realmObject).realmGet$sequenceProfiles();
            RealmList<RealmSequenceProfile> standalonesequenceProfilesList = new RealmList<RealmSequenceProfile>();
            ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$sequenceProfiles(standalonesequenceProfilesList);
            // sequenceProfiles: each item is detached at nextDepth.
            int nextDepth = currentDepth + 1;
            int size = managedsequenceProfilesList.size();
            for (int i = 0; i < size; i++) {
                RealmSequenceProfile item = RealmSequenceProfileRealmProxy.createDetachedCopy(managedsequenceProfilesList.get(i), nextDepth, maxDepth, cache);
                standalonesequenceProfilesList.add(item);
            }
        }

        // Deep copy of unlockConditions
        if (currentDepth == maxDepth) {
            ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$unlockConditions(null);
        } else {
            RealmList<RealmUnlockCondition> managedunlockConditionsList = ((RealmSequenceRealmProxyInterface) realmObject).realmGet$unlockConditions();
            RealmList<RealmUnlockCondition> standaloneunlockConditionsList = new RealmList<RealmUnlockCondition>();
            ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$unlockConditions(standaloneunlockConditionsList);
            // unlockConditions: the last list detached, with the same depth rule.
            int nextDepth = currentDepth + 1;
            int size = managedunlockConditionsList.size();
            for (int i = 0; i < size; i++) {
                RealmUnlockCondition item = RealmUnlockConditionRealmProxy.createDetachedCopy(managedunlockConditionsList.get(i), nextDepth, maxDepth, cache);
                standaloneunlockConditionsList.add(item);
            }
        }
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$configuration(((RealmSequenceRealmProxyInterface) realmObject).realmGet$configuration());
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$tutorialPassed(((RealmSequenceRealmProxyInterface) realmObject).realmGet$tutorialPassed());

        // Deep copy of toolboxCategory
        ((RealmSequenceRealmProxyInterface) standaloneObject).realmSet$toolboxCategory(RealmToolboxCategoryRealmProxy.createDetachedCopy(((RealmSequenceRealmProxyInterface) realmObject).realmGet$toolboxCategory(), currentDepth + 1, maxDepth, cache));
        // Returns the standalone copy; when it came from the cache, the same instance was
        // refilled.
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object is not read at all.
        if (!isValid()) {
            // No field is read on this path, so toString on a deleted or closed object still
            // returns a string.
            return "Invalid object";
        }
        // The output starts with "RealmSequence = [" and lists each field as {name:value},
        // separated by commas.
        StringBuilder stringBuilder = new StringBuilder("RealmSequence = [");
        stringBuilder.append("{uid:");
        // Each nullable getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{picto:");
        stringBuilder.append(realmGet$picto() != null ? realmGet$picto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color() != null ? realmGet$color() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequenceIntroductionTitle:");
        stringBuilder.append(realmGet$sequenceIntroductionTitle() != null ? realmGet$sequenceIntroductionTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequenceIntroduction:");
        stringBuilder.append(realmGet$sequenceIntroduction() != null ? realmGet$sequenceIntroduction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequenceCompletionTitle:");
        stringBuilder.append(realmGet$sequenceCompletionTitle() != null ? realmGet$sequenceCompletionTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequenceCompletion:");
        stringBuilder.append(realmGet$sequenceCompletion() != null ? realmGet$sequenceCompletion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{noRecommandationText:");
        stringBuilder.append(realmGet$noRecommandationText() != null ? realmGet$noRecommandationText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scoreIncreasedCaption:");
        stringBuilder.append(realmGet$scoreIncreasedCaption() != null ? realmGet$scoreIncreasedCaption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scoreDecreasedCaption:");
        stringBuilder.append(realmGet$scoreDecreasedCaption() != null ? realmGet$scoreDecreasedCaption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scoreUnchangedCaption:");
        stringBuilder.append(realmGet$scoreUnchangedCaption() != null ? realmGet$scoreUnchangedCaption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{drawMethod:");
        stringBuilder.append(realmGet$drawMethod() != null ? realmGet$drawMethod() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{end:");
        stringBuilder.append(realmGet$end() != null ? realmGet$end() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{targetImage:");
        stringBuilder.append(realmGet$targetImage() != null ? realmGet$targetImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{opponentCursorImage:");
        stringBuilder.append(realmGet$opponentCursorImage() != null ? realmGet$opponentCursorImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardsCount:");
        stringBuilder.append(realmGet$cardsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{viewedCardsCount:");
        stringBuilder.append(realmGet$viewedCardsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionsCount:");
        stringBuilder.append(realmGet$sessionsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completed:");
        stringBuilder.append(realmGet$completed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{succeeded:");
        stringBuilder.append(realmGet$succeeded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveEnabled:");
        stringBuilder.append(realmGet$liveEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multipleLaunchesEnabled:");
        stringBuilder.append(realmGet$multipleLaunchesEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{correctionEnabled:");
        stringBuilder.append(realmGet$correctionEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{successThreshold:");
        stringBuilder.append(realmGet$successThreshold());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quitThreshold:");
        stringBuilder.append(realmGet$quitThreshold());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startPoints:");
        stringBuilder.append(realmGet$startPoints());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxPoints:");
        stringBuilder.append(realmGet$maxPoints());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coaching:");
        // Links print only the class name or null, not the linked object's fields, so the output
        // never follows links.
        stringBuilder.append(realmGet$coaching() != null ? "RealmCoaching" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastDisplayedCard:");
        stringBuilder.append(realmGet$lastDisplayedCard() != null ? "RealmCard" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cards:");
        // Lists print as their element type with the current size, for example
        // RealmList<RealmCard>[3] for three linked cards.
        stringBuilder.append("RealmList<RealmCard>[").append(realmGet$cards().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notions:");
        stringBuilder.append("RealmList<RealmNotion>[").append(realmGet$notions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{questions:");
        stringBuilder.append("RealmList<RealmSequenceQuizQuestion>[").append(realmGet$questions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sentences:");
        stringBuilder.append("RealmList<RealmSequenceGapFillSentence>[").append(realmGet$sentences().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{levels:");
        stringBuilder.append("RealmList<RealmSequenceWordsPickerLevel>[").append(realmGet$levels().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wordsPoolCategories:");
        stringBuilder.append("RealmList<RealmSequenceWordsPoolCategory>[").append(realmGet$wordsPoolCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sequenceProfiles:");
        stringBuilder.append("RealmList<RealmSequenceProfile>[").append(realmGet$sequenceProfiles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unlockConditions:");
        stringBuilder.append("RealmList<RealmUnlockCondition>[").append(realmGet$unlockConditions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{configuration:");
        stringBuilder.append(realmGet$configuration() != null ? realmGet$configuration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tutorialPassed:");
        stringBuilder.append(realmGet$tutorialPassed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toolboxCategory:");
        stringBuilder.append(realmGet$toolboxCategory() != null ? "RealmToolboxCategory" : "null");
        stringBuilder.append("}");
        // Closes the bracket opened by the prefix; there is no comma after the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the Realm path, the table name and the row index, the same values equals compares.
     * Field values are not part of it.
     */
    @Override
    public int hashCode() {
        // Uses the same three values that equals compares, so equal proxies get equal hash codes.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Example: for rowIndex 5 the last term is 5. For rowIndex 4294967296 (2^32), the upper
        // and lower halves are xored to 4294967297, and the int cast keeps 1.
        int result = 17;
        // A null path or table name adds 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal to itself without reading the Realm or the row.
        if (this == o) return true;
        // The classes must match exactly, so a proxy never equals an unmanaged RealmSequence.
        if (o == null || getClass() != o.getClass()) return false;

        // The class test above makes this cast succeed.
        RealmSequenceRealmProxy aRealmSequence = (RealmSequenceRealmProxy) o;

        String path = realm.getPath();
        String otherPath = aRealmSequence.realm.getPath();
        // Two null paths count as equal; one null and one non-null path count as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmSequence.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, table and row index means the same row, whatever the field values.
        return row.getIndex() == aRealmSequence.row.getIndex();
    }

}
