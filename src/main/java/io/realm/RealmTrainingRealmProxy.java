/*
 * Maps the RealmTraining model onto the Realm table "class_RealmTraining": it creates or checks
 * that table's 61 columns, reads and writes one row through typed accessors, and moves data into
 * and out of that row. RealmTrainingColumnInfo resolves every column index by name once, and each
 * accessor calls realm.checkIfValid and then reads or writes the row through those indices.
 * initTable builds the table, and through the other proxies the tables it links to; validateTable
 * checks an existing file and returns the column info type that the constructor casts its argument
 * to. Rows are filled from a JSONObject, from a JsonReader stream or from another object
 * (copyOrUpdate and copy), and createDetachedCopy turns a row back into an unmanaged object down
 * to a chosen depth. The ten link-list fields are cached per proxy, so repeated reads of one list
 * share a single RealmList.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmBadge;
import com.cylelix.lom.data.model.realm.RealmCoaching;
import com.cylelix.lom.data.model.realm.RealmLearner;
import com.cylelix.lom.data.model.realm.RealmNotion;
import com.cylelix.lom.data.model.realm.RealmProduct;
import com.cylelix.lom.data.model.realm.RealmProfile;
import com.cylelix.lom.data.model.realm.RealmStep;
import com.cylelix.lom.data.model.realm.RealmTip;
import com.cylelix.lom.data.model.realm.RealmToolboxCategory;
import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.model.realm.RealmTrainingCategory;
import com.cylelix.lom.data.model.realm.RealmTrainingUpdate;
import com.cylelix.lom.data.model.realm.RealmUnlockCondition;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy that backs a managed RealmTraining with a row of the "class_RealmTraining" table. Each
 * accessor checks the Realm first, then reads or writes the row, so values are never kept in Java
 * fields.
 */
public class RealmTrainingRealmProxy extends RealmTraining
    implements RealmObjectProxy, RealmTrainingRealmProxyInterface {

    /**
     * Holds the column index of each of the 61 RealmTraining fields, resolved by name once per
     * table, so the accessors do not depend on the order of the columns in the file.
     */
    static final class RealmTrainingColumnInfo extends ColumnInfo {

        /**
         * Each index is a column position in the table, held as a long because the Table and Row
         * calls take long indices. The fields are final, so an instance stays tied to the table it
         * was built from and cannot be pointed at another one later.
         */
        public final long sandboxIndex;
        public final long uidIndex;
        public final long titleIndex;
        public final long localizedTitleIndex;
        public final long trainingDescriptionIndex;
        public final long localizedTrainingDescriptionIndex;
        public final long coverImageIndex;
        public final long thumbnailImageIndex;
        public final long descriptionImageIndex;
        public final long colorThemeIndex;
        /**
         * position is the first integer column. Both int and long fields keep their values in
         * INTEGER columns, and the int accessors narrow the value with a cast when they read it.
         */
        public final long positionIndex;
        public final long updateAvailableIndex;
        public final long completedIndex;
        public final long rankingEnabledIndex;
        public final long badgesEnabledIndex;
        public final long accessibleIndex;
        public final long liveEnabledIndex;
        public final long showNavigationBarIndex;
        public final long inlineTagsIndex;
        public final long localizedInlineTagsIndex;
        public final long showToolbarIndex;
        public final long defaultLanguageCodeIndex;
        public final long defaultSubtitlesLanguageCodeIndex;
        public final long currentLanguageCodeIndex;
        public final long availableLanguagesCodesIndex;
        public final long microLearningEnabledIndex;
        public final long generateStepsDuringWeekEndIndex;
        public final long generatedStepsPeriodIndex;
        public final long defaultTrainingPathDaysIntervalIndex;
        public final long trainingPathGeneratedIndex;
        public final long liveSessionIdIndex;
        public final long liveSessionCodeIndex;
        public final long progressSyncedIndex;
        /**
         * The two Date fields follow. Their columns are nullable, which is why their getters test
         * isNull before they call getDate.
         */
        public final long lastAccessDateIndex;
        public final long firstLaunchDateIndex;
        public final long lastSessionTimeIndex;
        public final long overallTimeSpentIndex;
        public final long timestampIndex;
        public final long progressIndex;
        public final long userScoreIndex;
        public final long versionIndex;
        public final long changelogIndex;
        public final long typeIndex;
        public final long offlineVideosIndex;
        public final long assetsManifestIndex;
        public final long learnerAccessIndex;
        public final long guestAccessIndex;
        /**
         * From here on the indices point at link columns: four single links (suggestedStep,
         * update, rootCategory, learner) and then ten link lists, in the same order in which
         * initTable adds them.
         */
        public final long suggestedStepIndex;
        public final long updateIndex;
        public final long rootCategoryIndex;
        public final long learnerIndex;
        public final long profilesIndex;
        public final long stepsIndex;
        public final long coachingsIndex;
        public final long tipsIndex;
        public final long notionsIndex;
        public final long unlockConditionsIndex;
        public final long trainingCategoriesIndex;
        public final long toolboxCategoriesIndex;
        public final long productsIndex;
        public final long badgesIndex;

        /**
         * path is passed along with every lookup, and table is the existing class_RealmTraining
         * table whose columns are looked up by name. validateTable builds this object only after
         * it has confirmed that the table exists and holds exactly 61 columns.
         */
        RealmTrainingColumnInfo(String path, Table table) {
            // With the default load factor of 0.75, a capacity of 61 rounds up to 64 buckets with
            // a threshold of 48, so the map grows once before all 61 entries are in it. The size
            // does not affect correctness, only the number of resizes.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(61);
            // Each field is resolved and then put into the map right away under the same name, so
            // the typed field and the map entry always hold the same index.
            this.sandboxIndex = getValidColumnIndex(path, table, "RealmTraining", "sandbox");
            indicesMap.put("sandbox", this.sandboxIndex);
            this.uidIndex = getValidColumnIndex(path, table, "RealmTraining", "uid");
            indicesMap.put("uid", this.uidIndex);
            this.titleIndex = getValidColumnIndex(path, table, "RealmTraining", "title");
            indicesMap.put("title", this.titleIndex);
            this.localizedTitleIndex = getValidColumnIndex(path, table, "RealmTraining", "localizedTitle");
            indicesMap.put("localizedTitle", this.localizedTitleIndex);
            this.trainingDescriptionIndex = getValidColumnIndex(path, table, "RealmTraining", "trainingDescription");
            indicesMap.put("trainingDescription", this.trainingDescriptionIndex);
            this.localizedTrainingDescriptionIndex = getValidColumnIndex(path, table, "RealmTraining", "localizedTrainingDescription");
            indicesMap.put("localizedTrainingDescription", this.localizedTrainingDescriptionIndex);
            this.coverImageIndex = getValidColumnIndex(path, table, "RealmTraining", "coverImage");
            indicesMap.put("coverImage", this.coverImageIndex);
            this.thumbnailImageIndex = getValidColumnIndex(path, table, "RealmTraining", "thumbnailImage");
            indicesMap.put("thumbnailImage", this.thumbnailImageIndex);
            this.descriptionImageIndex = getValidColumnIndex(path, table, "RealmTraining", "descriptionImage");
            indicesMap.put("descriptionImage", this.descriptionImageIndex);
            this.colorThemeIndex = getValidColumnIndex(path, table, "RealmTraining", "colorTheme");
            indicesMap.put("colorTheme", this.colorThemeIndex);
            this.positionIndex = getValidColumnIndex(path, table, "RealmTraining", "position");
            indicesMap.put("position", this.positionIndex);
            this.updateAvailableIndex = getValidColumnIndex(path, table, "RealmTraining", "updateAvailable");
            indicesMap.put("updateAvailable", this.updateAvailableIndex);
            this.completedIndex = getValidColumnIndex(path, table, "RealmTraining", "completed");
            indicesMap.put("completed", this.completedIndex);
            this.rankingEnabledIndex = getValidColumnIndex(path, table, "RealmTraining", "rankingEnabled");
            indicesMap.put("rankingEnabled", this.rankingEnabledIndex);
            this.badgesEnabledIndex = getValidColumnIndex(path, table, "RealmTraining", "badgesEnabled");
            indicesMap.put("badgesEnabled", this.badgesEnabledIndex);
            this.accessibleIndex = getValidColumnIndex(path, table, "RealmTraining", "accessible");
            indicesMap.put("accessible", this.accessibleIndex);
            this.liveEnabledIndex = getValidColumnIndex(path, table, "RealmTraining", "liveEnabled");
            indicesMap.put("liveEnabled", this.liveEnabledIndex);
            this.showNavigationBarIndex = getValidColumnIndex(path, table, "RealmTraining", "showNavigationBar");
            indicesMap.put("showNavigationBar", this.showNavigationBarIndex);
            this.inlineTagsIndex = getValidColumnIndex(path, table, "RealmTraining", "inlineTags");
            indicesMap.put("inlineTags", this.inlineTagsIndex);
            this.localizedInlineTagsIndex = getValidColumnIndex(path, table, "RealmTraining", "localizedInlineTags");
            indicesMap.put("localizedInlineTags", this.localizedInlineTagsIndex);
            this.showToolbarIndex = getValidColumnIndex(path, table, "RealmTraining", "showToolbar");
            indicesMap.put("showToolbar", this.showToolbarIndex);
            this.defaultLanguageCodeIndex = getValidColumnIndex(path, table, "RealmTraining", "defaultLanguageCode");
            indicesMap.put("defaultLanguageCode", this.defaultLanguageCodeIndex);
            this.defaultSubtitlesLanguageCodeIndex = getValidColumnIndex(path, table, "RealmTraining", "defaultSubtitlesLanguageCode");
            indicesMap.put("defaultSubtitlesLanguageCode", this.defaultSubtitlesLanguageCodeIndex);
            this.currentLanguageCodeIndex = getValidColumnIndex(path, table, "RealmTraining", "currentLanguageCode");
            indicesMap.put("currentLanguageCode", this.currentLanguageCodeIndex);
            this.availableLanguagesCodesIndex = getValidColumnIndex(path, table, "RealmTraining", "availableLanguagesCodes");
            indicesMap.put("availableLanguagesCodes", this.availableLanguagesCodesIndex);
            this.microLearningEnabledIndex = getValidColumnIndex(path, table, "RealmTraining", "microLearningEnabled");
            indicesMap.put("microLearningEnabled", this.microLearningEnabledIndex);
            this.generateStepsDuringWeekEndIndex = getValidColumnIndex(path, table, "RealmTraining", "generateStepsDuringWeekEnd");
            indicesMap.put("generateStepsDuringWeekEnd", this.generateStepsDuringWeekEndIndex);
            this.generatedStepsPeriodIndex = getValidColumnIndex(path, table, "RealmTraining", "generatedStepsPeriod");
            indicesMap.put("generatedStepsPeriod", this.generatedStepsPeriodIndex);
            this.defaultTrainingPathDaysIntervalIndex = getValidColumnIndex(path, table, "RealmTraining", "defaultTrainingPathDaysInterval");
            indicesMap.put("defaultTrainingPathDaysInterval", this.defaultTrainingPathDaysIntervalIndex);
            this.trainingPathGeneratedIndex = getValidColumnIndex(path, table, "RealmTraining", "trainingPathGenerated");
            indicesMap.put("trainingPathGenerated", this.trainingPathGeneratedIndex);
            this.liveSessionIdIndex = getValidColumnIndex(path, table, "RealmTraining", "liveSessionId");
            indicesMap.put("liveSessionId", this.liveSessionIdIndex);
            this.liveSessionCodeIndex = getValidColumnIndex(path, table, "RealmTraining", "liveSessionCode");
            indicesMap.put("liveSessionCode", this.liveSessionCodeIndex);
            this.progressSyncedIndex = getValidColumnIndex(path, table, "RealmTraining", "progressSynced");
            indicesMap.put("progressSynced", this.progressSyncedIndex);
            this.lastAccessDateIndex = getValidColumnIndex(path, table, "RealmTraining", "lastAccessDate");
            indicesMap.put("lastAccessDate", this.lastAccessDateIndex);
            this.firstLaunchDateIndex = getValidColumnIndex(path, table, "RealmTraining", "firstLaunchDate");
            indicesMap.put("firstLaunchDate", this.firstLaunchDateIndex);
            this.lastSessionTimeIndex = getValidColumnIndex(path, table, "RealmTraining", "lastSessionTime");
            indicesMap.put("lastSessionTime", this.lastSessionTimeIndex);
            this.overallTimeSpentIndex = getValidColumnIndex(path, table, "RealmTraining", "overallTimeSpent");
            indicesMap.put("overallTimeSpent", this.overallTimeSpentIndex);
            this.timestampIndex = getValidColumnIndex(path, table, "RealmTraining", "timestamp");
            indicesMap.put("timestamp", this.timestampIndex);
            this.progressIndex = getValidColumnIndex(path, table, "RealmTraining", "progress");
            indicesMap.put("progress", this.progressIndex);
            this.userScoreIndex = getValidColumnIndex(path, table, "RealmTraining", "userScore");
            indicesMap.put("userScore", this.userScoreIndex);
            this.versionIndex = getValidColumnIndex(path, table, "RealmTraining", "version");
            indicesMap.put("version", this.versionIndex);
            this.changelogIndex = getValidColumnIndex(path, table, "RealmTraining", "changelog");
            indicesMap.put("changelog", this.changelogIndex);
            this.typeIndex = getValidColumnIndex(path, table, "RealmTraining", "type");
            indicesMap.put("type", this.typeIndex);
            this.offlineVideosIndex = getValidColumnIndex(path, table, "RealmTraining", "offlineVideos");
            indicesMap.put("offlineVideos", this.offlineVideosIndex);
            this.assetsManifestIndex = getValidColumnIndex(path, table, "RealmTraining", "assetsManifest");
            indicesMap.put("assetsManifest", this.assetsManifestIndex);
            this.learnerAccessIndex = getValidColumnIndex(path, table, "RealmTraining", "learnerAccess");
            indicesMap.put("learnerAccess", this.learnerAccessIndex);
            this.guestAccessIndex = getValidColumnIndex(path, table, "RealmTraining", "guestAccess");
            indicesMap.put("guestAccess", this.guestAccessIndex);
            this.suggestedStepIndex = getValidColumnIndex(path, table, "RealmTraining", "suggestedStep");
            indicesMap.put("suggestedStep", this.suggestedStepIndex);
            // The column is called "update", which is also the name of the boolean parameter of
            // the JSON and copy methods. In those methods, json key "update" and the flag update
            // are unrelated things.
            this.updateIndex = getValidColumnIndex(path, table, "RealmTraining", "update");
            indicesMap.put("update", this.updateIndex);
            this.rootCategoryIndex = getValidColumnIndex(path, table, "RealmTraining", "rootCategory");
            indicesMap.put("rootCategory", this.rootCategoryIndex);
            this.learnerIndex = getValidColumnIndex(path, table, "RealmTraining", "learner");
            indicesMap.put("learner", this.learnerIndex);
            // The first list column. Its index addresses a cell that holds an ordered list of row
            // indices into class_RealmProfile, read through getLinkList.
            this.profilesIndex = getValidColumnIndex(path, table, "RealmTraining", "profiles");
            indicesMap.put("profiles", this.profilesIndex);
            this.stepsIndex = getValidColumnIndex(path, table, "RealmTraining", "steps");
            indicesMap.put("steps", this.stepsIndex);
            this.coachingsIndex = getValidColumnIndex(path, table, "RealmTraining", "coachings");
            indicesMap.put("coachings", this.coachingsIndex);
            this.tipsIndex = getValidColumnIndex(path, table, "RealmTraining", "tips");
            indicesMap.put("tips", this.tipsIndex);
            this.notionsIndex = getValidColumnIndex(path, table, "RealmTraining", "notions");
            indicesMap.put("notions", this.notionsIndex);
            this.unlockConditionsIndex = getValidColumnIndex(path, table, "RealmTraining", "unlockConditions");
            indicesMap.put("unlockConditions", this.unlockConditionsIndex);
            this.trainingCategoriesIndex = getValidColumnIndex(path, table, "RealmTraining", "trainingCategories");
            indicesMap.put("trainingCategories", this.trainingCategoriesIndex);
            this.toolboxCategoriesIndex = getValidColumnIndex(path, table, "RealmTraining", "toolboxCategories");
            indicesMap.put("toolboxCategories", this.toolboxCategoriesIndex);
            this.productsIndex = getValidColumnIndex(path, table, "RealmTraining", "products");
            indicesMap.put("products", this.productsIndex);
            this.badgesIndex = getValidColumnIndex(path, table, "RealmTraining", "badges");
            indicesMap.put("badges", this.badgesIndex);

            // Passes the full name-to-index map to ColumnInfo, so a lookup by field name finds the
            // same index as the typed field for that name.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once in the constructor and shared by every accessor. Every row read and write finds its
     * column through this object, never through a fixed number.
     */
    private final RealmTrainingColumnInfo columnInfo;
    /**
     * Starts as null and is filled by the first realmGet$profiles call, which every later call
     * then returns. The nine list fields below follow the same rule for their own columns.
     */
    private RealmList<RealmProfile> profilesRealmList;
    private RealmList<RealmStep> stepsRealmList;
    private RealmList<RealmCoaching> coachingsRealmList;
    private RealmList<RealmTip> tipsRealmList;
    private RealmList<RealmNotion> notionsRealmList;
    private RealmList<RealmUnlockCondition> unlockConditionsRealmList;
    private RealmList<RealmTrainingCategory> trainingCategoriesRealmList;
    private RealmList<RealmToolboxCategory> toolboxCategoriesRealmList;
    private RealmList<RealmProduct> productsRealmList;
    /**
     * No setter assigns these fields. The realmSet$ list methods write through a fresh LinkView of
     * the same cell, so a cached RealmList still shows what they wrote.
     */
    private RealmList<RealmBadge> badgesRealmList;

    /**
     * In the order initTable adds the columns. Unmodifiable, because getFieldNames hands out this
     * one shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The names are added in the same order as the columns in initTable and the indices in
        // RealmTrainingColumnInfo. There are 61 entries, the column count that validateTable
        // requires.
        List<String> fieldNames = new ArrayList<String>();
        // The first 47 names are value fields (19 String, 14 boolean, 10 integer, 2 double, 2
        // Date). The last 14, from suggestedStep on, are links, which matches 47 + 14 = 61.
        fieldNames.add("sandbox");
        fieldNames.add("uid");
        fieldNames.add("title");
        fieldNames.add("localizedTitle");
        fieldNames.add("trainingDescription");
        fieldNames.add("localizedTrainingDescription");
        fieldNames.add("coverImage");
        fieldNames.add("thumbnailImage");
        fieldNames.add("descriptionImage");
        fieldNames.add("colorTheme");
        fieldNames.add("position");
        fieldNames.add("updateAvailable");
        fieldNames.add("completed");
        fieldNames.add("rankingEnabled");
        fieldNames.add("badgesEnabled");
        fieldNames.add("accessible");
        fieldNames.add("liveEnabled");
        fieldNames.add("showNavigationBar");
        fieldNames.add("inlineTags");
        fieldNames.add("localizedInlineTags");
        fieldNames.add("showToolbar");
        fieldNames.add("defaultLanguageCode");
        fieldNames.add("defaultSubtitlesLanguageCode");
        fieldNames.add("currentLanguageCode");
        fieldNames.add("availableLanguagesCodes");
        fieldNames.add("microLearningEnabled");
        fieldNames.add("generateStepsDuringWeekEnd");
        fieldNames.add("generatedStepsPeriod");
        fieldNames.add("defaultTrainingPathDaysInterval");
        fieldNames.add("trainingPathGenerated");
        fieldNames.add("liveSessionId");
        fieldNames.add("liveSessionCode");
        fieldNames.add("progressSynced");
        fieldNames.add("lastAccessDate");
        fieldNames.add("firstLaunchDate");
        fieldNames.add("lastSessionTime");
        fieldNames.add("overallTimeSpent");
        fieldNames.add("timestamp");
        fieldNames.add("progress");
        fieldNames.add("userScore");
        fieldNames.add("version");
        fieldNames.add("changelog");
        fieldNames.add("type");
        fieldNames.add("offlineVideos");
        fieldNames.add("assetsManifest");
        fieldNames.add("learnerAccess");
        fieldNames.add("guestAccess");
        fieldNames.add("suggestedStep");
        fieldNames.add("update");
        fieldNames.add("rootCategory");
        fieldNames.add("learner");
        fieldNames.add("profiles");
        fieldNames.add("steps");
        fieldNames.add("coachings");
        fieldNames.add("tips");
        fieldNames.add("notions");
        fieldNames.add("unlockConditions");
        fieldNames.add("trainingCategories");
        fieldNames.add("toolboxCategories");
        fieldNames.add("products");
        fieldNames.add("badges");
        // Because the list is wrapped, a caller's add or remove on the returned list throws
        // UnsupportedOperationException instead of changing the list that every caller shares.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must be a RealmTrainingColumnInfo, or the cast throws ClassCastException.
     */
    RealmTrainingRealmProxy(ColumnInfo columnInfo) {
        // Only the column indices are stored here. The realm and row fields that every accessor
        // dereferences are not set in this constructor, so they must be set before the first
        // accessor call.
        this.columnInfo = (RealmTrainingColumnInfo) columnInfo;
    }

    @SuppressWarnings("cast")
    public boolean realmGet$sandbox() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.sandboxIndex);
    }

    /**
     * The setters write straight into the row and keep no copy in the proxy, so they only work
     * inside a write transaction on this Realm. A boolean cannot be null, so unlike the String
     * setters this one has no setNull branch.
     */
    public void realmSet$sandbox(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.sandboxIndex, (boolean) value);
    }

    /**
     * uid sits in a nullable STRING column, so after realmSet$uid(null) this getter returns null.
     * Nothing here replaces null with a default.
     */
    @SuppressWarnings("cast")
    public String realmGet$uid() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    /**
     * The null case goes to setNull, which initTable allows by creating this column nullable. Only
     * non-null values reach setString.
     */
    public void realmSet$uid(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            // Returning right after setNull keeps the setString call below from ever getting null.
            return;
        }
        row.setString(columnInfo.uidIndex, (String) value);
    }

    /**
     * Reads the same way as uid. The cast to java.lang.String changes nothing at run time and only
     * mirrors the declared return type.
     */
    @SuppressWarnings("cast")
    public String realmGet$title() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.titleIndex);
    }

    /**
     * Follows the same null rule: realmSet$title(null) followed by realmGet$title() gives null,
     * and toString then prints the word null for this field.
     */
    public void realmSet$title(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.titleIndex);
            return;
        }
        row.setString(columnInfo.titleIndex, (String) value);
    }

    /**
     * The cell is read on every call and no copy is kept, so two proxies of the same row always
     * return the same value.
     */
    @SuppressWarnings("cast")
    public String realmGet$localizedTitle() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.localizedTitleIndex);
    }

    /**
     * setNull and setString write the same cell. A later setString replaces a cleared value
     * exactly as it replaces a stored string.
     */
    public void realmSet$localizedTitle(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.localizedTitleIndex);
            return;
        }
        row.setString(columnInfo.localizedTitleIndex, (String) value);
    }

    /**
     * Nullable like each of the 19 String columns in this table. validateTable rejects a file in
     * which this column is not nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$trainingDescription() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.trainingDescriptionIndex);
    }

    /**
     * createOrUpdateUsingJsonObject calls this with null when the JSON holds an explicit null for
     * the key, and that call lands in the setNull branch below.
     */
    public void realmSet$trainingDescription(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.trainingDescriptionIndex);
            return;
        }
        row.setString(columnInfo.trainingDescriptionIndex, (String) value);
    }

    /**
     * The value comes back exactly as it was stored. This code neither trims nor converts it.
     */
    @SuppressWarnings("cast")
    public String realmGet$localizedTrainingDescription() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.localizedTrainingDescriptionIndex);
    }

    /**
     * copy passes the source's value through unchanged, so a null in the source reaches the
     * setNull branch and the copy also holds null.
     */
    public void realmSet$localizedTrainingDescription(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.localizedTrainingDescriptionIndex);
            return;
        }
        row.setString(columnInfo.localizedTrainingDescriptionIndex, (String) value);
    }

    /**
     * Returns the stored text as it is. Nothing here checks what the text contains.
     */
    @SuppressWarnings("cast")
    public String realmGet$coverImage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.coverImageIndex);
    }

    /**
     * createUsingJsonStream calls this with null after it has skipped a JSON null token for the
     * key.
     */
    public void realmSet$coverImage(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.coverImageIndex);
            return;
        }
        row.setString(columnInfo.coverImageIndex, (String) value);
    }

    /**
     * Its own nullable column. Changing coverImage or descriptionImage never changes this value,
     * and the reverse holds too.
     */
    @SuppressWarnings("cast")
    public String realmGet$thumbnailImage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.thumbnailImageIndex);
    }

    /**
     * A non-null value is written whole with setString. There is no partial update of a stored
     * string.
     */
    public void realmSet$thumbnailImage(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.thumbnailImageIndex);
            return;
        }
        row.setString(columnInfo.thumbnailImageIndex, (String) value);
    }

    /**
     * A nullable String read. toString prints the value, or the word null when the cell is
     * cleared.
     */
    @SuppressWarnings("cast")
    public String realmGet$descriptionImage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.descriptionImageIndex);
    }

    /**
     * Both branches leave the cell holding exactly the value passed in, so
     * realmGet$descriptionImage returns whatever was last given here.
     */
    public void realmSet$descriptionImage(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.descriptionImageIndex);
            return;
        }
        row.setString(columnInfo.descriptionImageIndex, (String) value);
    }

    /**
     * The theme is stored as free text. Nothing here checks the format of the value.
     */
    @SuppressWarnings("cast")
    public String realmGet$colorTheme() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.colorThemeIndex);
    }

    /**
     * Like the other String setters, it does not trim, parse or check the value before storing it.
     */
    public void realmSet$colorTheme(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.colorThemeIndex);
            return;
        }
        row.setString(columnInfo.colorThemeIndex, (String) value);
    }

    /**
     * position is an int field kept in an INTEGER column, the 64-bit integer type that the table
     * uses for both int and long fields.
     */
    @SuppressWarnings("cast")
    public int realmGet$position() {
        realm.checkIfValid();
        // The column holds a long and the cast keeps only the low 32 bits.
        return (int) row.getLong(columnInfo.positionIndex);
    }

    /**
     * Widening the int to long keeps every value, for example -3 is stored as -3, so whatever is
     * written here reads back unchanged through the int cast.
     */
    public void realmSet$position(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.positionIndex, (long) value);
    }

    /**
     * Non-nullable BOOLEAN. Both JSON methods reject an explicit null for this key instead of
     * storing it.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$updateAvailable() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.updateAvailableIndex);
    }

    /**
     * Writes true or false straight into the row. No other column is touched.
     */
    public void realmSet$updateAvailable(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.updateAvailableIndex, (boolean) value);
    }

    /**
     * Read live from the row, so a change made through another proxy of the same row shows up on
     * the next call.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$completed() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.completedIndex);
    }

    /**
     * Setting the same value again writes it again. The current value is never compared first.
     */
    public void realmSet$completed(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.completedIndex, (boolean) value);
    }

    /**
     * A boolean column with no null state, so every row holds a definite true or false here.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$rankingEnabled() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.rankingEnabledIndex);
    }

    /**
     * The (boolean) cast on value has no effect and mirrors the casts in the getters.
     */
    public void realmSet$rankingEnabled(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.rankingEnabledIndex, (boolean) value);
    }

    /**
     * Reads this flag alone. The badges list is a separate column and is not consulted.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$badgesEnabled() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.badgesEnabledIndex);
    }

    /**
     * Changes only this flag. The badges link list keeps its contents.
     */
    public void realmSet$badgesEnabled(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.badgesEnabledIndex, (boolean) value);
    }

    /**
     * A plain flag read. Nothing here combines it with learnerAccess or guestAccess, which are
     * separate integer columns.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$accessible() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.accessibleIndex);
    }

    /**
     * Only this column changes, and learnerAccess and guestAccess keep their values.
     */
    public void realmSet$accessible(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.accessibleIndex, (boolean) value);
    }

    /**
     * Reads the flag on its own. liveSessionId and liveSessionCode are separate nullable strings
     * and are not checked here.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$liveEnabled() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.liveEnabledIndex);
    }

    /**
     * Setting false does not clear liveSessionId or liveSessionCode. Those keep whatever was last
     * written to them.
     */
    public void realmSet$liveEnabled(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.liveEnabledIndex, (boolean) value);
    }

    /**
     * Non-nullable BOOLEAN. A row filled from JSON that lacks this key keeps the column's initial
     * value, because the JSON methods skip absent keys.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$showNavigationBar() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.showNavigationBarIndex);
    }

    /**
     * Writes straight to the row inside the caller's write transaction. Nothing is buffered in the
     * proxy.
     */
    public void realmSet$showNavigationBar(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.showNavigationBarIndex, (boolean) value);
    }

    /**
     * One nullable String. Any structure inside the text is left to the callers, because this
     * getter returns the raw text.
     */
    @SuppressWarnings("cast")
    public String realmGet$inlineTags() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.inlineTagsIndex);
    }

    /**
     * The whole string is replaced. There is no update of one tag at a time.
     */
    public void realmSet$inlineTags(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.inlineTagsIndex);
            return;
        }
        row.setString(columnInfo.inlineTagsIndex, (String) value);
    }

    /**
     * A column separate from inlineTags, so setting one never changes the other.
     */
    @SuppressWarnings("cast")
    public String realmGet$localizedInlineTags() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.localizedInlineTagsIndex);
    }

    /**
     * A null clears only this column, and inlineTags stays as it was.
     */
    public void realmSet$localizedInlineTags(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.localizedInlineTagsIndex);
            return;
        }
        row.setString(columnInfo.localizedInlineTagsIndex, (String) value);
    }

    /**
     * A boolean flag read with getBoolean, in the same way as the other 13 boolean columns.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$showToolbar() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.showToolbarIndex);
    }

    /**
     * A plain write. JSON input with null for showToolbar throws in the JSON methods before it can
     * get here.
     */
    public void realmSet$showToolbar(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.showToolbarIndex, (boolean) value);
    }

    /**
     * The stored text is returned unchanged. Nothing here checks that it is a valid language code.
     */
    @SuppressWarnings("cast")
    public String realmGet$defaultLanguageCode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.defaultLanguageCodeIndex);
    }

    /**
     * Any string is accepted, including one that availableLanguagesCodes does not contain, because
     * nothing here compares the two.
     */
    public void realmSet$defaultLanguageCode(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.defaultLanguageCodeIndex);
            return;
        }
        row.setString(columnInfo.defaultLanguageCodeIndex, (String) value);
    }

    /**
     * Independent of defaultLanguageCode, since each has its own nullable column.
     */
    @SuppressWarnings("cast")
    public String realmGet$defaultSubtitlesLanguageCode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.defaultSubtitlesLanguageCodeIndex);
    }

    /**
     * Clearing or setting this column leaves the other three language columns unchanged.
     */
    public void realmSet$defaultSubtitlesLanguageCode(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.defaultSubtitlesLanguageCodeIndex);
            return;
        }
        row.setString(columnInfo.defaultSubtitlesLanguageCodeIndex, (String) value);
    }

    /**
     * Returns the raw stored text, and null after realmSet$currentLanguageCode(null).
     */
    @SuppressWarnings("cast")
    public String realmGet$currentLanguageCode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.currentLanguageCodeIndex);
    }

    /**
     * Stored as given. A null here is stored as null and does not fall back to
     * defaultLanguageCode.
     */
    public void realmSet$currentLanguageCode(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.currentLanguageCodeIndex);
            return;
        }
        row.setString(columnInfo.currentLanguageCodeIndex, (String) value);
    }

    /**
     * All the available codes share this one String column rather than a list. The getter returns
     * that raw text, and any splitting is up to the caller.
     */
    @SuppressWarnings("cast")
    public String realmGet$availableLanguagesCodes() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.availableLanguagesCodesIndex);
    }

    /**
     * The whole set of codes is replaced in one write, because the column holds a single string.
     */
    public void realmSet$availableLanguagesCodes(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.availableLanguagesCodesIndex);
            return;
        }
        row.setString(columnInfo.availableLanguagesCodesIndex, (String) value);
    }

    /**
     * A boolean flag read. Nothing here looks at the steps list or at suggestedStep.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$microLearningEnabled() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.microLearningEnabledIndex);
    }

    /**
     * Only this flag changes. steps and suggestedStep are left as they are.
     */
    public void realmSet$microLearningEnabled(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.microLearningEnabledIndex, (boolean) value);
    }

    /**
     * Read straight from the row. Nothing here looks at the current date or day.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$generateStepsDuringWeekEnd() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.generateStepsDuringWeekEndIndex);
    }

    /**
     * Stores the flag only. No steps are created or removed here.
     */
    public void realmSet$generateStepsDuringWeekEnd(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.generateStepsDuringWeekEndIndex, (boolean) value);
    }

    /**
     * Narrowed from the stored long: a stored 2147483648 would come back as -2147483648, while
     * every value written by the int setter below reads back exactly.
     */
    @SuppressWarnings("cast")
    public int realmGet$generatedStepsPeriod() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.generatedStepsPeriodIndex);
    }

    /**
     * The int widens to long with no loss, so the value round-trips through the getter.
     */
    public void realmSet$generatedStepsPeriod(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.generatedStepsPeriodIndex, (long) value);
    }

    /**
     * The same long-to-int read. No unit conversion happens, and the number comes back as stored.
     */
    @SuppressWarnings("cast")
    public int realmGet$defaultTrainingPathDaysInterval() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.defaultTrainingPathDaysIntervalIndex);
    }

    /**
     * Stored as given. Zero and negative values pass, because nothing here checks the range.
     */
    public void realmSet$defaultTrainingPathDaysInterval(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.defaultTrainingPathDaysIntervalIndex, (long) value);
    }

    /**
     * A boolean flag read from a non-nullable column.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$trainingPathGenerated() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.trainingPathGeneratedIndex);
    }

    /**
     * Writes only this flag. The steps list is not changed along with it.
     */
    public void realmSet$trainingPathGenerated(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.trainingPathGeneratedIndex, (boolean) value);
    }

    /**
     * A nullable String. Both JSON methods store a JSON number under this key as its text:
     * getString and nextString each return a number's string form.
     */
    @SuppressWarnings("cast")
    public String realmGet$liveSessionId() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.liveSessionIdIndex);
    }

    /**
     * A null clears the id. liveSessionCode is a separate column and keeps its value.
     */
    public void realmSet$liveSessionId(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.liveSessionIdIndex);
            return;
        }
        row.setString(columnInfo.liveSessionIdIndex, (String) value);
    }

    /**
     * Read as stored text, and toString prints it in full.
     */
    @SuppressWarnings("cast")
    public String realmGet$liveSessionCode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.liveSessionCodeIndex);
    }

    /**
     * Written as given, with no check on the format.
     */
    public void realmSet$liveSessionCode(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.liveSessionCodeIndex);
            return;
        }
        row.setString(columnInfo.liveSessionCodeIndex, (String) value);
    }

    /**
     * A boolean flag in its own column. Writing progress or userScore does not change it.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$progressSynced() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.progressSyncedIndex);
    }

    /**
     * Only this flag changes. progress and userScore stay as they are.
     */
    public void realmSet$progressSynced(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.progressSyncedIndex, (boolean) value);
    }

    /**
     * Returns a java.util.Date made from the DATE cell, or null for a cleared cell.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$lastAccessDate() {
        realm.checkIfValid();
        // Checked first, because a null date cell has no value for getDate to return.
        if (row.isNull(columnInfo.lastAccessDateIndex)) {
            return null;
        }
        return (java.util.Date) row.getDate(columnInfo.lastAccessDateIndex);
    }

    /**
     * null and non-null values take separate paths, so setDate never gets null. Storing null here
     * is what makes the getter's isNull check come out true.
     */
    public void realmSet$lastAccessDate(java.util.Date value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.lastAccessDateIndex);
            return;
        }
        row.setDate(columnInfo.lastAccessDateIndex, value);
    }

    /**
     * The same null-aware read as lastAccessDate, for its own DATE column.
     */
    @SuppressWarnings("cast")
    public java.util.Date realmGet$firstLaunchDate() {
        realm.checkIfValid();
        // Checked first, because a null date cell has no value for getDate to return.
        if (row.isNull(columnInfo.firstLaunchDateIndex)) {
            return null;
        }
        return (java.util.Date) row.getDate(columnInfo.firstLaunchDateIndex);
    }

    /**
     * Clears the cell with setNull or stores the value with setDate. The two date columns are
     * written independently of each other.
     */
    public void realmSet$firstLaunchDate(java.util.Date value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.firstLaunchDateIndex);
            return;
        }
        row.setDate(columnInfo.firstLaunchDateIndex, value);
    }

    /**
     * A long field in an INTEGER column, so nothing is narrowed. The (long) cast does nothing.
     */
    @SuppressWarnings("cast")
    public long realmGet$lastSessionTime() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.lastSessionTimeIndex);
    }

    /**
     * The full 64-bit value is stored, so for example 9007199254740993 reads back unchanged.
     */
    public void realmSet$lastSessionTime(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.lastSessionTimeIndex, (long) value);
    }

    /**
     * Kept as a double in a DOUBLE column. No rounding happens in this code.
     */
    @SuppressWarnings("cast")
    public double realmGet$overallTimeSpent() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.overallTimeSpentIndex);
    }

    /**
     * Nothing here checks the value before setDouble, so negative numbers are written as they are.
     */
    public void realmSet$overallTimeSpent(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.overallTimeSpentIndex, (double) value);
    }

    /**
     * A 64-bit read with no narrowing. JSON input for this field goes through getLong or nextLong.
     */
    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.timestampIndex);
    }

    /**
     * Stored as given. Nothing in this class fills timestamp by itself; only callers and JSON
     * input set it.
     */
    public void realmSet$timestamp(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.timestampIndex, (long) value);
    }

    /**
     * A DOUBLE column. The getter returns whatever was stored, with no clamping.
     */
    @SuppressWarnings("cast")
    public double realmGet$progress() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.progressIndex);
    }

    /**
     * No range check, so any double, for example 1.5 or -2.0, is stored unchanged.
     */
    public void realmSet$progress(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.progressIndex, (double) value);
    }

    /**
     * A long field in an INTEGER column, read without narrowing.
     */
    @SuppressWarnings("cast")
    public long realmGet$userScore() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.userScoreIndex);
    }

    /**
     * Writes the full long. There is no accumulation: each call replaces the stored score.
     */
    public void realmSet$userScore(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.userScoreIndex, (long) value);
    }

    /**
     * An int read from the 64-bit column through the narrowing cast.
     */
    @SuppressWarnings("cast")
    public int realmGet$version() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.versionIndex);
    }

    /**
     * Widened to long with no loss, so the getter returns the same int.
     */
    public void realmSet$version(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.versionIndex, (long) value);
    }

    /**
     * A nullable String, returned as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$changelog() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.changelogIndex);
    }

    /**
     * Replaces the whole text. There is no appending.
     */
    public void realmSet$changelog(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.changelogIndex);
            return;
        }
        row.setString(columnInfo.changelogIndex, (String) value);
    }

    /**
     * An int read from an INTEGER column. Nothing here maps the number to named kinds.
     */
    @SuppressWarnings("cast")
    public int realmGet$type() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.typeIndex);
    }

    /**
     * Any int is stored. There is no check against allowed values.
     */
    public void realmSet$type(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.typeIndex, (long) value);
    }

    /**
     * Returns the flag only. Nothing here looks at any files.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$offlineVideos() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.offlineVideosIndex);
    }

    /**
     * Writes only this flag.
     */
    public void realmSet$offlineVideos(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.offlineVideosIndex, (boolean) value);
    }

    /**
     * The raw stored string. Nothing here parses it.
     */
    @SuppressWarnings("cast")
    public String realmGet$assetsManifest() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.assetsManifestIndex);
    }

    /**
     * Replaced whole, or cleared with null.
     */
    public void realmSet$assetsManifest(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.assetsManifestIndex);
            return;
        }
        row.setString(columnInfo.assetsManifestIndex, (String) value);
    }

    /**
     * An int read from the 64-bit column. Its value is independent of the accessible flag.
     */
    @SuppressWarnings("cast")
    public int realmGet$learnerAccess() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.learnerAccessIndex);
    }

    /**
     * Stored as a long, so the getter returns the same int.
     */
    public void realmSet$learnerAccess(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.learnerAccessIndex, (long) value);
    }

    /**
     * An int read, the same as learnerAccess, from its own column.
     */
    @SuppressWarnings("cast")
    public int realmGet$guestAccess() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.guestAccessIndex);
    }

    /**
     * Widened to long. Nothing here compares it with learnerAccess.
     */
    public void realmSet$guestAccess(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.guestAccessIndex, (long) value);
    }

    /**
     * isNullLink is tested first, so an empty link returns null instead of a lookup. Otherwise
     * getLink gives the target row index and realm.get wraps that row of class_RealmStep. Unlike
     * the list getters, no field caches the result, so realm.get runs again on every read.
     */
    public RealmStep realmGet$suggestedStep() {
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.suggestedStepIndex)) {
            return null;
        }
        // The index points into class_RealmStep, because initTable linked this column to that
        // table.
        return realm.get(RealmStep.class, row.getLink(columnInfo.suggestedStepIndex));
    }

    /**
     * The link stores only the target's row index, so the target must be a valid managed object of
     * this same Realm instance (compared by reference). Null clears the link.
     */
    public void realmSet$suggestedStep(RealmStep value) {
        // The validity check comes first, as in every setter, and it is about this proxy, not
        // about value.
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.suggestedStepIndex);
            return;
        }
        // An unmanaged or deleted RealmStep fails here with IllegalArgumentException, before its
        // realm or row is read.
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // This test is what keeps a link from naming a row index that belongs to another file's
        // class_RealmStep table.
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the row index is stored, so the link follows the row and not the Java object passed
        // in; later changes to that step's fields are seen through this link.
        row.setLink(columnInfo.suggestedStepIndex, value.row.getIndex());
    }

    /**
     * The same lookup as suggestedStep, but the target comes from class_RealmTrainingUpdate. Here
     * "update" is the field name, unrelated to the update flag of the copy methods.
     */
    public RealmTrainingUpdate realmGet$update() {
        realm.checkIfValid();
        // An empty link cell gives null here rather than an error.
        if (row.isNullLink(columnInfo.updateIndex)) {
            return null;
        }
        return realm.get(RealmTrainingUpdate.class, row.getLink(columnInfo.updateIndex));
    }

    /**
     * The link stores only the target's row index, so the target must be a valid managed object of
     * this same Realm instance (compared by reference). Null clears the link.
     */
    public void realmSet$update(RealmTrainingUpdate value) {
        // Setting null clears the link but leaves the target row in its table.
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.updateIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the index of value's row, as for every single link in this class.
        row.setLink(columnInfo.updateIndex, value.row.getIndex());
    }

    /**
     * Reads one link into class_RealmTrainingCategory. The trainingCategories list points into the
     * same table, so one category row can be reached both ways.
     */
    public RealmTrainingCategory realmGet$rootCategory() {
        realm.checkIfValid();
        // An empty link gives null rather than a lookup.
        if (row.isNullLink(columnInfo.rootCategoryIndex)) {
            return null;
        }
        return realm.get(RealmTrainingCategory.class, row.getLink(columnInfo.rootCategoryIndex));
    }

    /**
     * The link stores only the target's row index, so the target must be a valid managed object of
     * this same Realm instance (compared by reference). Null clears the link.
     */
    public void realmSet$rootCategory(RealmTrainingCategory value) {
        // The rules match suggestedStep: null clears the link, and any other value must be valid
        // and belong to this exact Realm instance.
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.rootCategoryIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Only the row index is kept, so the rootCategory link and a trainingCategories entry can
        // name the same row.
        row.setLink(columnInfo.rootCategoryIndex, value.row.getIndex());
    }

    /**
     * Reads the single link into class_RealmLearner, and returns null when no learner is linked.
     */
    public RealmLearner realmGet$learner() {
        realm.checkIfValid();
        if (row.isNullLink(columnInfo.learnerIndex)) {
            return null;
        }
        return realm.get(RealmLearner.class, row.getLink(columnInfo.learnerIndex));
    }

    /**
     * The link stores only the target's row index, so the target must be a valid managed object of
     * this same Realm instance (compared by reference). Null clears the link.
     */
    public void realmSet$learner(RealmLearner value) {
        // The same three-way rule as the other link setters: clear, reject, or link by row index.
        realm.checkIfValid();
        if (value == null) {
            row.nullifyLink(columnInfo.learnerIndex);
            return;
        }
        if (!value.isValid()) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (value.realm != this.realm) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The learner row is shared, not copied: other objects can link to the same row.
        row.setLink(columnInfo.learnerIndex, value.row.getIndex());
    }

    /**
     * Created once per proxy and reused. It wraps the live link list, so changes made through it go
     * straight to the row.
     */
    public RealmList<RealmProfile> realmGet$profiles() {
        // The javadoc's once-per-proxy rule rests on the null check below: after the first call
        // the field is set and returned directly.
        realm.checkIfValid();
        // A cached list is returned without calling getLinkList again, so every caller of this
        // proxy shares one RealmList.
        if (profilesRealmList != null) {
            return profilesRealmList;
        } else {
            // The LinkView is tied to this row's profiles cell, so the RealmList built from it
            // reads and writes that row's links.
            LinkView linkView = row.getLinkList(columnInfo.profilesIndex);
            // The class argument tells the RealmList which proxy type to create for each linked
            // row.
            profilesRealmList = new RealmList<RealmProfile>(RealmProfile.class, linkView, realm);
            return profilesRealmList;
        }
    }

    /**
     * The existing links are cleared first, so null leaves an empty list. Each element must be a
     * valid managed object of this Realm; a rejected element throws after the ones before it were
     * linked.
     */
    public void realmSet$profiles(RealmList<RealmProfile> value) {
        // Works on the cell directly rather than on profilesRealmList, so it behaves the same
        // whether or not the getter has run yet.
        realm.checkIfValid();
        // A fresh view of the same cell as the cached RealmList, so that list sees both the clear
        // and the new links.
        LinkView links = row.getLinkList(columnInfo.profilesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Only the element's validity, realm and row are used, so the elements are handled as
        // plain RealmObject.
        RealmObject linkedObject = null;
        // The loop variable is already RealmObject, so the cast on the next line changes nothing.
        for (RealmObject object : value) {
            linkedObject = (RealmObject) object;
            // An unmanaged RealmProfile fails here. It must be copied into the Realm before it can
            // be linked.
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compared by reference, like the single links, so an element from another instance is
            // rejected even when it is otherwise valid.
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // The element's row index is appended, so a duplicate element becomes a second link to
            // the same row: a list [a, a] stores two links to a.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Created once per proxy and reused. It wraps the live link list, so changes made through it go
     * straight to the row.
     */
    public RealmList<RealmStep> realmGet$steps() {
        // The same caching as profiles. class_RealmStep is also the target of the single
        // suggestedStep link, so a step can be both suggested and listed.
        realm.checkIfValid();
        if (stepsRealmList != null) {
            return stepsRealmList;
        } else {
            // A view of the steps cell of this row only.
            LinkView linkView = row.getLinkList(columnInfo.stepsIndex);
            stepsRealmList = new RealmList<RealmStep>(RealmStep.class, linkView, realm);
            return stepsRealmList;
        }
    }

    /**
     * The existing links are cleared first, so null leaves an empty list. Each element must be a
     * valid managed object of this Realm; a rejected element throws after the ones before it were
     * linked.
     */
    public void realmSet$steps(RealmList<RealmStep> value) {
        realm.checkIfValid();
        // A fresh LinkView of the steps cell, so the cached list sees the result.
        LinkView links = row.getLinkList(columnInfo.stepsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        RealmObject linkedObject = null;
        // Elements are appended in iteration order, so the stored order matches the order of
        // value.
        for (RealmObject object : value) {
            linkedObject = (RealmObject) object;
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // The row index is stored, so a step that appears twice in value is linked twice.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Created once per proxy and reused. It wraps the live link list, so changes made through it go
     * straight to the row.
     */
    public RealmList<RealmCoaching> realmGet$coachings() {
        // Cached per proxy on first use, like the other list getters.
        realm.checkIfValid();
        if (coachingsRealmList != null) {
            return coachingsRealmList;
        } else {
            // Reads the coachings cell of this row.
            LinkView linkView = row.getLinkList(columnInfo.coachingsIndex);
            coachingsRealmList = new RealmList<RealmCoaching>(RealmCoaching.class, linkView, realm);
            return coachingsRealmList;
        }
    }

    /**
     * The existing links are cleared first, so null leaves an empty list. Each element must be a
     * valid managed object of this Realm; a rejected element throws after the ones before it were
     * linked.
     */
    public void realmSet$coachings(RealmList<RealmCoaching> value) {
        realm.checkIfValid();
        // Clears and refills the same cell that the cached coachingsRealmList wraps.
        LinkView links = row.getLinkList(columnInfo.coachingsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        RealmObject linkedObject = null;
        for (RealmObject object : value) {
            linkedObject = (RealmObject) object;
            // An invalid element stops the loop, and the elements before it stay linked.
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Appends the element's row index into class_RealmCoaching.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Created once per proxy and reused. It wraps the live link list, so changes made through it go
     * straight to the row.
     */
    public RealmList<RealmTip> realmGet$tips() {
        // Cached per proxy once it has been built.
        realm.checkIfValid();
        if (tipsRealmList != null) {
            return tipsRealmList;
        } else {
            // A view of the tips cell.
            LinkView linkView = row.getLinkList(columnInfo.tipsIndex);
            tipsRealmList = new RealmList<RealmTip>(RealmTip.class, linkView, realm);
            return tipsRealmList;
        }
    }

    /**
     * The existing links are cleared first, so null leaves an empty list. Each element must be a
     * valid managed object of this Realm; a rejected element throws after the ones before it were
     * linked.
     */
    public void realmSet$tips(RealmList<RealmTip> value) {
        realm.checkIfValid();
        // The clear and the refill both go through this one LinkView.
        LinkView links = row.getLinkList(columnInfo.tipsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        RealmObject linkedObject = null;
        // Each element is checked right before it is linked, not all of them in advance.
        for (RealmObject object : value) {
            linkedObject = (RealmObject) object;
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // A duplicate tip gives a duplicate link.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Created once per proxy and reused. It wraps the live link list, so changes made through it go
     * straight to the row.
     */
    public RealmList<RealmNotion> realmGet$notions() {
        // The same lazy caching for the notions list.
        realm.checkIfValid();
        if (notionsRealmList != null) {
            return notionsRealmList;
        } else {
            // A view of the notions cell of this row.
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
        // The clear happens before the null check, so a null value still leaves the list empty.
        LinkView links = row.getLinkList(columnInfo.notionsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        RealmObject linkedObject = null;
        // The loop stops at the first element that fails a check.
        for (RealmObject object : value) {
            linkedObject = (RealmObject) object;
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Appends a row index into class_RealmNotion.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Created once per proxy and reused. It wraps the live link list, so changes made through it go
     * straight to the row.
     */
    public RealmList<RealmUnlockCondition> realmGet$unlockConditions() {
        // The same lazy caching for the unlock conditions.
        realm.checkIfValid();
        if (unlockConditionsRealmList != null) {
            return unlockConditionsRealmList;
        } else {
            // A view of the unlockConditions cell.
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
        // A fresh view of the same cell as the cached list.
        LinkView links = row.getLinkList(columnInfo.unlockConditionsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        RealmObject linkedObject = null;
        // Elements keep the order in which value yields them.
        for (RealmObject object : value) {
            linkedObject = (RealmObject) object;
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Appends a row index into class_RealmUnlockCondition.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Created once per proxy and reused. It wraps the live link list, so changes made through it go
     * straight to the row.
     */
    public RealmList<RealmTrainingCategory> realmGet$trainingCategories() {
        // Cached per proxy. Its target table is shared with the single rootCategory link.
        realm.checkIfValid();
        if (trainingCategoriesRealmList != null) {
            return trainingCategoriesRealmList;
        } else {
            // A view of the trainingCategories cell.
            LinkView linkView = row.getLinkList(columnInfo.trainingCategoriesIndex);
            trainingCategoriesRealmList = new RealmList<RealmTrainingCategory>(RealmTrainingCategory.class, linkView, realm);
            return trainingCategoriesRealmList;
        }
    }

    /**
     * The existing links are cleared first, so null leaves an empty list. Each element must be a
     * valid managed object of this Realm; a rejected element throws after the ones before it were
     * linked.
     */
    public void realmSet$trainingCategories(RealmList<RealmTrainingCategory> value) {
        realm.checkIfValid();
        // The clear and the refill go through this one view.
        LinkView links = row.getLinkList(columnInfo.trainingCategoriesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        RealmObject linkedObject = null;
        // Each element is checked for validity and realm before it is linked.
        for (RealmObject object : value) {
            linkedObject = (RealmObject) object;
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // The rootCategory row can also appear here, because both columns point into
            // class_RealmTrainingCategory.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Created once per proxy and reused. It wraps the live link list, so changes made through it go
     * straight to the row.
     */
    public RealmList<RealmToolboxCategory> realmGet$toolboxCategories() {
        // The same lazy caching for toolboxCategories.
        realm.checkIfValid();
        if (toolboxCategoriesRealmList != null) {
            return toolboxCategoriesRealmList;
        } else {
            // A view of the toolboxCategories cell.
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
        // A fresh view of the cell wrapped by the cached list.
        LinkView links = row.getLinkList(columnInfo.toolboxCategoriesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        RealmObject linkedObject = null;
        // The loop stops at the first element that fails a check.
        for (RealmObject object : value) {
            linkedObject = (RealmObject) object;
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Appends a row index into class_RealmToolboxCategory.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Created once per proxy and reused. It wraps the live link list, so changes made through it go
     * straight to the row.
     */
    public RealmList<RealmProduct> realmGet$products() {
        // Cached per proxy once built.
        realm.checkIfValid();
        if (productsRealmList != null) {
            return productsRealmList;
        } else {
            // A view of the products cell.
            LinkView linkView = row.getLinkList(columnInfo.productsIndex);
            productsRealmList = new RealmList<RealmProduct>(RealmProduct.class, linkView, realm);
            return productsRealmList;
        }
    }

    /**
     * The existing links are cleared first, so null leaves an empty list. Each element must be a
     * valid managed object of this Realm; a rejected element throws after the ones before it were
     * linked.
     */
    public void realmSet$products(RealmList<RealmProduct> value) {
        realm.checkIfValid();
        // Clearing first means the list ends up holding exactly the elements of value that passed
        // their checks.
        LinkView links = row.getLinkList(columnInfo.productsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        RealmObject linkedObject = null;
        // Elements are linked in iteration order.
        for (RealmObject object : value) {
            linkedObject = (RealmObject) object;
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // A duplicate product gives a duplicate link.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Created once per proxy and reused. It wraps the live link list, so changes made through it go
     * straight to the row.
     */
    public RealmList<RealmBadge> realmGet$badges() {
        // The same lazy caching for the badges list, the last of the ten.
        realm.checkIfValid();
        if (badgesRealmList != null) {
            return badgesRealmList;
        } else {
            // A view of the badges cell. The badgesEnabled flag is a separate column and is not
            // read here.
            LinkView linkView = row.getLinkList(columnInfo.badgesIndex);
            badgesRealmList = new RealmList<RealmBadge>(RealmBadge.class, linkView, realm);
            return badgesRealmList;
        }
    }

    /**
     * The existing links are cleared first, so null leaves an empty list. Each element must be a
     * valid managed object of this Realm; a rejected element throws after the ones before it were
     * linked.
     */
    public void realmSet$badges(RealmList<RealmBadge> value) {
        realm.checkIfValid();
        // Works on this one cell. badgesEnabled is not touched.
        LinkView links = row.getLinkList(columnInfo.badgesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        RealmObject linkedObject = null;
        // Each element is checked for validity and realm before it is linked.
        for (RealmObject object : value) {
            linkedObject = (RealmObject) object;
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Appends a row index into class_RealmBadge.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Builds the table only when it is absent, and otherwise returns the existing one unchanged. A
     * link column needs its target table, so a linked class's table is created first.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // hasTable is asked before getTable, because getTable is what creates the table here: the
        // new table returned on the next line receives all of its columns below.
        if (!transaction.hasTable("class_RealmTraining")) {
            // Once this call has created the table, a hasTable("class_RealmTraining") check made
            // during the nested initTable calls below finds it.
            Table table = transaction.getTable("class_RealmTraining");
            // Columns are added in the order of FIELD_NAMES. The third argument is the nullable
            // flag: false for every primitive column and true for every String and Date column,
            // which is exactly what validateTable demands later.
            table.addColumn(RealmFieldType.BOOLEAN, "sandbox", false);
            // There are 19 String columns in all, each added with nullable set to true, so the
            // String setters can store null with setNull.
            table.addColumn(RealmFieldType.STRING, "uid", true);
            table.addColumn(RealmFieldType.STRING, "title", true);
            table.addColumn(RealmFieldType.STRING, "localizedTitle", true);
            table.addColumn(RealmFieldType.STRING, "trainingDescription", true);
            table.addColumn(RealmFieldType.STRING, "localizedTrainingDescription", true);
            table.addColumn(RealmFieldType.STRING, "coverImage", true);
            table.addColumn(RealmFieldType.STRING, "thumbnailImage", true);
            table.addColumn(RealmFieldType.STRING, "descriptionImage", true);
            table.addColumn(RealmFieldType.STRING, "colorTheme", true);
            // int fields get the INTEGER type, the same type as long fields, and the int accessors
            // narrow the value with a cast when they read it.
            table.addColumn(RealmFieldType.INTEGER, "position", false);
            table.addColumn(RealmFieldType.BOOLEAN, "updateAvailable", false);
            table.addColumn(RealmFieldType.BOOLEAN, "completed", false);
            table.addColumn(RealmFieldType.BOOLEAN, "rankingEnabled", false);
            table.addColumn(RealmFieldType.BOOLEAN, "badgesEnabled", false);
            table.addColumn(RealmFieldType.BOOLEAN, "accessible", false);
            table.addColumn(RealmFieldType.BOOLEAN, "liveEnabled", false);
            table.addColumn(RealmFieldType.BOOLEAN, "showNavigationBar", false);
            table.addColumn(RealmFieldType.STRING, "inlineTags", true);
            table.addColumn(RealmFieldType.STRING, "localizedInlineTags", true);
            table.addColumn(RealmFieldType.BOOLEAN, "showToolbar", false);
            table.addColumn(RealmFieldType.STRING, "defaultLanguageCode", true);
            table.addColumn(RealmFieldType.STRING, "defaultSubtitlesLanguageCode", true);
            table.addColumn(RealmFieldType.STRING, "currentLanguageCode", true);
            table.addColumn(RealmFieldType.STRING, "availableLanguagesCodes", true);
            table.addColumn(RealmFieldType.BOOLEAN, "microLearningEnabled", false);
            table.addColumn(RealmFieldType.BOOLEAN, "generateStepsDuringWeekEnd", false);
            table.addColumn(RealmFieldType.INTEGER, "generatedStepsPeriod", false);
            table.addColumn(RealmFieldType.INTEGER, "defaultTrainingPathDaysInterval", false);
            table.addColumn(RealmFieldType.BOOLEAN, "trainingPathGenerated", false);
            table.addColumn(RealmFieldType.STRING, "liveSessionId", true);
            table.addColumn(RealmFieldType.STRING, "liveSessionCode", true);
            table.addColumn(RealmFieldType.BOOLEAN, "progressSynced", false);
            // The Date columns are nullable, which lets realmSet$lastAccessDate(null) and
            // realmSet$firstLaunchDate(null) clear them.
            table.addColumn(RealmFieldType.DATE, "lastAccessDate", true);
            table.addColumn(RealmFieldType.DATE, "firstLaunchDate", true);
            table.addColumn(RealmFieldType.INTEGER, "lastSessionTime", false);
            // Fractional values get DOUBLE. overallTimeSpent and progress are the only two such
            // columns.
            table.addColumn(RealmFieldType.DOUBLE, "overallTimeSpent", false);
            table.addColumn(RealmFieldType.INTEGER, "timestamp", false);
            table.addColumn(RealmFieldType.DOUBLE, "progress", false);
            table.addColumn(RealmFieldType.INTEGER, "userScore", false);
            table.addColumn(RealmFieldType.INTEGER, "version", false);
            table.addColumn(RealmFieldType.STRING, "changelog", true);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.BOOLEAN, "offlineVideos", false);
            table.addColumn(RealmFieldType.STRING, "assetsManifest", true);
            table.addColumn(RealmFieldType.INTEGER, "learnerAccess", false);
            // This is the 47th and last value column. The link columns that follow all need their
            // target tables.
            table.addColumn(RealmFieldType.INTEGER, "guestAccess", false);
            // A link column needs its target table to exist, so the target class's own initTable
            // runs first when that table is missing, and it may in turn create further tables.
            if (!transaction.hasTable("class_RealmStep")) {
                RealmStepRealmProxy.initTable(transaction);
            }
            // OBJECT is a single link: the cell holds one target row index or none.
            table.addColumnLink(RealmFieldType.OBJECT, "suggestedStep", transaction.getTable("class_RealmStep"));
            // The same create-if-missing step for the target of the update link.
            if (!transaction.hasTable("class_RealmTrainingUpdate")) {
                RealmTrainingUpdateRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "update", transaction.getTable("class_RealmTrainingUpdate"));
            // Creates class_RealmTrainingCategory if needed. The trainingCategories list reuses it
            // further down.
            if (!transaction.hasTable("class_RealmTrainingCategory")) {
                RealmTrainingCategoryRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "rootCategory", transaction.getTable("class_RealmTrainingCategory"));
            // Creates class_RealmLearner if needed, as the target of the learner link.
            if (!transaction.hasTable("class_RealmLearner")) {
                RealmLearnerRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.OBJECT, "learner", transaction.getTable("class_RealmLearner"));
            // The list columns start here. Each target table is made first when it is missing.
            if (!transaction.hasTable("class_RealmProfile")) {
                RealmProfileRealmProxy.initTable(transaction);
            }
            // LIST holds an ordered list of row indices into the target table, read through
            // getLinkList.
            table.addColumnLink(RealmFieldType.LIST, "profiles", transaction.getTable("class_RealmProfile"));
            // class_RealmStep was already made for suggestedStep, so this check finds it and the
            // call is skipped.
            if (!transaction.hasTable("class_RealmStep")) {
                RealmStepRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "steps", transaction.getTable("class_RealmStep"));
            // The same pattern for each remaining list: ensure the target table exists, then add
            // the LIST column pointing at it.
            if (!transaction.hasTable("class_RealmCoaching")) {
                RealmCoachingRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "coachings", transaction.getTable("class_RealmCoaching"));
            if (!transaction.hasTable("class_RealmTip")) {
                RealmTipRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "tips", transaction.getTable("class_RealmTip"));
            if (!transaction.hasTable("class_RealmNotion")) {
                RealmNotionRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "notions", transaction.getTable("class_RealmNotion"));
            if (!transaction.hasTable("class_RealmUnlockCondition")) {
                RealmUnlockConditionRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "unlockConditions", transaction.getTable("class_RealmUnlockCondition"));
            // class_RealmTrainingCategory already exists from the rootCategory step, so this call
            // is skipped.
            if (!transaction.hasTable("class_RealmTrainingCategory")) {
                RealmTrainingCategoryRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "trainingCategories", transaction.getTable("class_RealmTrainingCategory"));
            if (!transaction.hasTable("class_RealmToolboxCategory")) {
                RealmToolboxCategoryRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "toolboxCategories", transaction.getTable("class_RealmToolboxCategory"));
            if (!transaction.hasTable("class_RealmProduct")) {
                RealmProductRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "products", transaction.getTable("class_RealmProduct"));
            if (!transaction.hasTable("class_RealmBadge")) {
                RealmBadgeRealmProxy.initTable(transaction);
            }
            // The 61st column. Its position matches the last entry of FIELD_NAMES.
            table.addColumnLink(RealmFieldType.LIST, "badges", transaction.getTable("class_RealmBadge"));
            table.setPrimaryKey("");
            // A newly built table is returned; the caller gets the same object that the columns
            // were added to.
            return table;
        }
        // An existing table is returned unchanged, without comparing its columns; validateTable
        // does that comparison.
        return transaction.getTable("class_RealmTraining");
    }

    /**
     * Checks that the existing file matches this model exactly, and throws
     * RealmMigrationNeededException on the first mismatch. The count must be exactly 61, so an
     * extra column fails as well as a missing one.
     */
    public static RealmTrainingColumnInfo validateTable(ImplicitTransaction transaction) {
        // A file without the table fails at once. Unlike initTable, this method never creates
        // anything.
        if (!transaction.hasTable("class_RealmTraining")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmTraining class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmTraining");
        // Counted before any name is looked up, so a file with 62 columns fails here even when all
        // 61 expected names are present.
        if (table.getColumnCount() != 61) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 61 but was " + table.getColumnCount());
        }
        // Maps each column name to its stored type. Because the map is keyed by name, the checks
        // below pass whatever the column order in the file.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // The loop reads exactly 61 columns, the count that was just confirmed.
        for (long i = 0; i < 61; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built here, before the per-field checks, because the nullability and link-target checks
        // below need the column indices. It is also the object returned at the end.
        final RealmTrainingColumnInfo columnInfo = new RealmTrainingColumnInfo(transaction.getPath(), table);

        // Each value field is checked in three steps: the name exists, the stored type matches,
        // and nullability fits the Java type. sandbox is a primitive boolean, so a nullable column
        // fails the third step.
        if (!columnTypes.containsKey("sandbox")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sandbox' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The message names the Java type that was expected, here boolean, not the type actually
        // found in the file.
        if (columnTypes.get("sandbox") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'sandbox' in existing Realm file.");
        }
        // Primitive fields need a non-nullable column, matching the false flag that initTable uses
        // for them.
        if (table.isColumnNullable(columnInfo.sandboxIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sandbox' does support null values in the existing Realm file. Use corresponding boxed type for field 'sandbox' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // For String fields the rule flips: the column must be nullable, matching initTable and
        // the setNull branch in the setters.
        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        // This is where a non-nullable String column fails.
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // The same three steps as uid: present, STRING, and nullable.
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'title' is required. Either set @Required to field 'title' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Checked by name, so its position among the 61 columns does not matter here.
        if (!columnTypes.containsKey("localizedTitle")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'localizedTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localizedTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'localizedTitle' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.localizedTitleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'localizedTitle' is required. Either set @Required to field 'localizedTitle' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // A column with the right name but another type, for example INTEGER, fails the second
        // step.
        if (!columnTypes.containsKey("trainingDescription")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'trainingDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("trainingDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'trainingDescription' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.trainingDescriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'trainingDescription' is required. Either set @Required to field 'trainingDescription' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Present, STRING and nullable, like every other String field.
        if (!columnTypes.containsKey("localizedTrainingDescription")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'localizedTrainingDescription' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localizedTrainingDescription") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'localizedTrainingDescription' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.localizedTrainingDescriptionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'localizedTrainingDescription' is required. Either set @Required to field 'localizedTrainingDescription' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // The image fields each go through the String rule separately.
        if (!columnTypes.containsKey("coverImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'coverImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("coverImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'coverImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.coverImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'coverImage' is required. Either set @Required to field 'coverImage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("thumbnailImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'thumbnailImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("thumbnailImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'thumbnailImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.thumbnailImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'thumbnailImage' is required. Either set @Required to field 'thumbnailImage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("descriptionImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'descriptionImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("descriptionImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'descriptionImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.descriptionImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'descriptionImage' is required. Either set @Required to field 'descriptionImage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // colorTheme is the last of the first nine String columns.
        if (!columnTypes.containsKey("colorTheme")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'colorTheme' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("colorTheme") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'colorTheme' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.colorThemeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'colorTheme' is required. Either set @Required to field 'colorTheme' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // INTEGER is the type for both int and long fields, so this check passes whether the
        // file's column was made for an int or a long.
        if (!columnTypes.containsKey("position")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'position' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("position") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'position' in existing Realm file.");
        }
        // The integer columns must not be nullable, because the int getter has no null to return.
        if (table.isColumnNullable(columnInfo.positionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'position' does support null values in the existing Realm file. Use corresponding boxed type for field 'position' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // BOOLEAN and not nullable, the same rule as sandbox.
        if (!columnTypes.containsKey("updateAvailable")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'updateAvailable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updateAvailable") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'updateAvailable' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.updateAvailableIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'updateAvailable' does support null values in the existing Realm file. Use corresponding boxed type for field 'updateAvailable' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // The same boolean rule. A nullable BOOLEAN column fails the third step.
        if (!columnTypes.containsKey("completed")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'completed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("completed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'completed' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.completedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'completed' does support null values in the existing Realm file. Use corresponding boxed type for field 'completed' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // The flags from here down to showNavigationBar are all checked with the boolean rule.
        if (!columnTypes.containsKey("rankingEnabled")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'rankingEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rankingEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'rankingEnabled' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.rankingEnabledIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'rankingEnabled' does support null values in the existing Realm file. Use corresponding boxed type for field 'rankingEnabled' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("badgesEnabled")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'badgesEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("badgesEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'badgesEnabled' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.badgesEnabledIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'badgesEnabled' does support null values in the existing Realm file. Use corresponding boxed type for field 'badgesEnabled' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("accessible")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'accessible' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("accessible") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'accessible' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.accessibleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'accessible' does support null values in the existing Realm file. Use corresponding boxed type for field 'accessible' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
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
        if (!columnTypes.containsKey("showNavigationBar")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'showNavigationBar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("showNavigationBar") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'showNavigationBar' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.showNavigationBarIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'showNavigationBar' does support null values in the existing Realm file. Use corresponding boxed type for field 'showNavigationBar' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Back to the String rule: STRING and nullable.
        if (!columnTypes.containsKey("inlineTags")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'inlineTags' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inlineTags") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'inlineTags' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.inlineTagsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'inlineTags' is required. Either set @Required to field 'inlineTags' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("localizedInlineTags")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'localizedInlineTags' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("localizedInlineTags") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'localizedInlineTags' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.localizedInlineTagsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'localizedInlineTags' is required. Either set @Required to field 'localizedInlineTags' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // A boolean once more, between two groups of String fields.
        if (!columnTypes.containsKey("showToolbar")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'showToolbar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("showToolbar") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'showToolbar' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.showToolbarIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'showToolbar' does support null values in the existing Realm file. Use corresponding boxed type for field 'showToolbar' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // The four language fields are checked one by one with the String rule.
        if (!columnTypes.containsKey("defaultLanguageCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'defaultLanguageCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("defaultLanguageCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'defaultLanguageCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.defaultLanguageCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'defaultLanguageCode' is required. Either set @Required to field 'defaultLanguageCode' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("defaultSubtitlesLanguageCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'defaultSubtitlesLanguageCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("defaultSubtitlesLanguageCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'defaultSubtitlesLanguageCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.defaultSubtitlesLanguageCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'defaultSubtitlesLanguageCode' is required. Either set @Required to field 'defaultSubtitlesLanguageCode' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("currentLanguageCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'currentLanguageCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("currentLanguageCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'currentLanguageCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.currentLanguageCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'currentLanguageCode' is required. Either set @Required to field 'currentLanguageCode' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("availableLanguagesCodes")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'availableLanguagesCodes' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("availableLanguagesCodes") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'availableLanguagesCodes' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.availableLanguagesCodesIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'availableLanguagesCodes' is required. Either set @Required to field 'availableLanguagesCodes' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Two boolean flags in a row, each required to be non-nullable.
        if (!columnTypes.containsKey("microLearningEnabled")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'microLearningEnabled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("microLearningEnabled") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'microLearningEnabled' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.microLearningEnabledIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'microLearningEnabled' does support null values in the existing Realm file. Use corresponding boxed type for field 'microLearningEnabled' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("generateStepsDuringWeekEnd")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'generateStepsDuringWeekEnd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("generateStepsDuringWeekEnd") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'generateStepsDuringWeekEnd' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.generateStepsDuringWeekEndIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'generateStepsDuringWeekEnd' does support null values in the existing Realm file. Use corresponding boxed type for field 'generateStepsDuringWeekEnd' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // An int field again, so the column must be INTEGER and non-nullable.
        if (!columnTypes.containsKey("generatedStepsPeriod")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'generatedStepsPeriod' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("generatedStepsPeriod") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'generatedStepsPeriod' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.generatedStepsPeriodIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'generatedStepsPeriod' does support null values in the existing Realm file. Use corresponding boxed type for field 'generatedStepsPeriod' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // The same int rule. The stored range is not checked.
        if (!columnTypes.containsKey("defaultTrainingPathDaysInterval")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'defaultTrainingPathDaysInterval' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("defaultTrainingPathDaysInterval") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'defaultTrainingPathDaysInterval' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.defaultTrainingPathDaysIntervalIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'defaultTrainingPathDaysInterval' does support null values in the existing Realm file. Use corresponding boxed type for field 'defaultTrainingPathDaysInterval' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // A boolean rule check.
        if (!columnTypes.containsKey("trainingPathGenerated")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'trainingPathGenerated' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("trainingPathGenerated") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'trainingPathGenerated' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.trainingPathGeneratedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'trainingPathGenerated' does support null values in the existing Realm file. Use corresponding boxed type for field 'trainingPathGenerated' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Both live session fields must be nullable STRING columns.
        if (!columnTypes.containsKey("liveSessionId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'liveSessionId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("liveSessionId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'liveSessionId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.liveSessionIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'liveSessionId' is required. Either set @Required to field 'liveSessionId' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("liveSessionCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'liveSessionCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("liveSessionCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'liveSessionCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.liveSessionCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'liveSessionCode' is required. Either set @Required to field 'liveSessionCode' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // A boolean rule check.
        if (!columnTypes.containsKey("progressSynced")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'progressSynced' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("progressSynced") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'progressSynced' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.progressSyncedIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'progressSynced' does support null values in the existing Realm file. Use corresponding boxed type for field 'progressSynced' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // DATE columns follow the String rule and must be nullable, which realmGet$lastAccessDate
        // relies on when it checks isNull.
        if (!columnTypes.containsKey("lastAccessDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'lastAccessDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastAccessDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'lastAccessDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastAccessDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'lastAccessDate' is required. Either set @Required to field 'lastAccessDate' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // The second DATE column, with the same nullable requirement.
        if (!columnTypes.containsKey("firstLaunchDate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'firstLaunchDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("firstLaunchDate") != RealmFieldType.DATE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Date' for field 'firstLaunchDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.firstLaunchDateIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'firstLaunchDate' is required. Either set @Required to field 'firstLaunchDate' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // long fields also use INTEGER. The message says long, but the check is the same one used
        // for int.
        if (!columnTypes.containsKey("lastSessionTime")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'lastSessionTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastSessionTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'lastSessionTime' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.lastSessionTimeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'lastSessionTime' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastSessionTime' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Must be DOUBLE. A FLOAT column fails here even though it also holds numbers.
        if (!columnTypes.containsKey("overallTimeSpent")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'overallTimeSpent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("overallTimeSpent") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'overallTimeSpent' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.overallTimeSpentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'overallTimeSpent' does support null values in the existing Realm file. Use corresponding boxed type for field 'overallTimeSpent' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // INTEGER and non-nullable, read as a full long.
        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'timestamp' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.timestampIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'timestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'timestamp' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // The second DOUBLE column, checked with the same rule.
        if (!columnTypes.containsKey("progress")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'progress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("progress") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'progress' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.progressIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'progress' does support null values in the existing Realm file. Use corresponding boxed type for field 'progress' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // INTEGER and non-nullable for a long field.
        if (!columnTypes.containsKey("userScore")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userScore' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userScore") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'userScore' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.userScoreIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userScore' does support null values in the existing Realm file. Use corresponding boxed type for field 'userScore' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // An int field in INTEGER.
        if (!columnTypes.containsKey("version")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'version' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("version") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'version' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.versionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'version' does support null values in the existing Realm file. Use corresponding boxed type for field 'version' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // The String rule.
        if (!columnTypes.containsKey("changelog")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'changelog' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("changelog") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'changelog' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.changelogIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'changelog' is required. Either set @Required to field 'changelog' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // An int field in INTEGER. Its value range is not checked.
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // The last boolean flag.
        if (!columnTypes.containsKey("offlineVideos")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'offlineVideos' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("offlineVideos") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'offlineVideos' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.offlineVideosIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'offlineVideos' does support null values in the existing Realm file. Use corresponding boxed type for field 'offlineVideos' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // The last String field.
        if (!columnTypes.containsKey("assetsManifest")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'assetsManifest' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("assetsManifest") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'assetsManifest' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.assetsManifestIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'assetsManifest' is required. Either set @Required to field 'assetsManifest' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // The two access fields are int fields with the INTEGER, non-nullable rule.
        if (!columnTypes.containsKey("learnerAccess")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'learnerAccess' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("learnerAccess") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'learnerAccess' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.learnerAccessIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'learnerAccess' does support null values in the existing Realm file. Use corresponding boxed type for field 'learnerAccess' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("guestAccess")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'guestAccess' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("guestAccess") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'guestAccess' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.guestAccessIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'guestAccess' does support null values in the existing Realm file. Use corresponding boxed type for field 'guestAccess' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Link fields are checked in four steps: the name, the OBJECT type, the presence of the
        // target class table, and that the column's link target has the same schema as that table.
        if (!columnTypes.containsKey("suggestedStep")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'suggestedStep' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("suggestedStep") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmStep' for field 'suggestedStep'");
        }
        // The target table must exist by name before its schema can be compared.
        if (!transaction.hasTable("class_RealmStep")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmStep' for field 'suggestedStep'");
        }
        Table table_1 = transaction.getTable("class_RealmStep");
        // getLinkTarget gives the table the column really points to, and hasSameSchema compares it
        // with the table found by name, so a column linked to some other class fails even when
        // class_RealmStep exists.
        if (!table.getLinkTarget(columnInfo.suggestedStepIndex).hasSameSchema(table_1)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'suggestedStep': '" + table.getLinkTarget(columnInfo.suggestedStepIndex).getName() + "' expected - was '" + table_1.getName() + "'");
        }
        // The same four steps for the update link.
        if (!columnTypes.containsKey("update")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'update' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("update") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmTrainingUpdate' for field 'update'");
        }
        if (!transaction.hasTable("class_RealmTrainingUpdate")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmTrainingUpdate' for field 'update'");
        }
        Table table_2 = transaction.getTable("class_RealmTrainingUpdate");
        // Compares the target of the update column with class_RealmTrainingUpdate.
        if (!table.getLinkTarget(columnInfo.updateIndex).hasSameSchema(table_2)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'update': '" + table.getLinkTarget(columnInfo.updateIndex).getName() + "' expected - was '" + table_2.getName() + "'");
        }
        // The same four steps for rootCategory.
        if (!columnTypes.containsKey("rootCategory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'rootCategory' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rootCategory") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmTrainingCategory' for field 'rootCategory'");
        }
        if (!transaction.hasTable("class_RealmTrainingCategory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmTrainingCategory' for field 'rootCategory'");
        }
        Table table_3 = transaction.getTable("class_RealmTrainingCategory");
        if (!table.getLinkTarget(columnInfo.rootCategoryIndex).hasSameSchema(table_3)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'rootCategory': '" + table.getLinkTarget(columnInfo.rootCategoryIndex).getName() + "' expected - was '" + table_3.getName() + "'");
        }
        // The same four steps for learner, the last single link.
        if (!columnTypes.containsKey("learner")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'learner' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("learner") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmLearner' for field 'learner'");
        }
        if (!transaction.hasTable("class_RealmLearner")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmLearner' for field 'learner'");
        }
        Table table_4 = transaction.getTable("class_RealmLearner");
        if (!table.getLinkTarget(columnInfo.learnerIndex).hasSameSchema(table_4)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'learner': '" + table.getLinkTarget(columnInfo.learnerIndex).getName() + "' expected - was '" + table_4.getName() + "'");
        }
        // List fields go through the same four steps with LIST in place of OBJECT. Nullability is
        // not checked for link or list columns.
        if (!columnTypes.containsKey("profiles")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'profiles'");
        }
        if (columnTypes.get("profiles") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmProfile' for field 'profiles'");
        }
        if (!transaction.hasTable("class_RealmProfile")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmProfile' for field 'profiles'");
        }
        Table table_5 = transaction.getTable("class_RealmProfile");
        // The list's target must match class_RealmProfile, the table that realmGet$profiles builds
        // RealmProfile objects from.
        if (!table.getLinkTarget(columnInfo.profilesIndex).hasSameSchema(table_5)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'profiles': '" + table.getLinkTarget(columnInfo.profilesIndex).getName() + "' expected - was '" + table_5.getName() + "'");
        }
        if (!columnTypes.containsKey("steps")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'steps'");
        }
        if (columnTypes.get("steps") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmStep' for field 'steps'");
        }
        // class_RealmStep is checked again, this time as the target of steps. table_1 from the
        // suggestedStep check is not reused.
        if (!transaction.hasTable("class_RealmStep")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmStep' for field 'steps'");
        }
        Table table_6 = transaction.getTable("class_RealmStep");
        if (!table.getLinkTarget(columnInfo.stepsIndex).hasSameSchema(table_6)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'steps': '" + table.getLinkTarget(columnInfo.stepsIndex).getName() + "' expected - was '" + table_6.getName() + "'");
        }
        // The same four steps for coachings.
        if (!columnTypes.containsKey("coachings")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'coachings'");
        }
        if (columnTypes.get("coachings") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmCoaching' for field 'coachings'");
        }
        if (!transaction.hasTable("class_RealmCoaching")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmCoaching' for field 'coachings'");
        }
        Table table_7 = transaction.getTable("class_RealmCoaching");
        if (!table.getLinkTarget(columnInfo.coachingsIndex).hasSameSchema(table_7)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'coachings': '" + table.getLinkTarget(columnInfo.coachingsIndex).getName() + "' expected - was '" + table_7.getName() + "'");
        }
        // The same four steps for tips.
        if (!columnTypes.containsKey("tips")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'tips'");
        }
        if (columnTypes.get("tips") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmTip' for field 'tips'");
        }
        if (!transaction.hasTable("class_RealmTip")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmTip' for field 'tips'");
        }
        Table table_8 = transaction.getTable("class_RealmTip");
        if (!table.getLinkTarget(columnInfo.tipsIndex).hasSameSchema(table_8)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'tips': '" + table.getLinkTarget(columnInfo.tipsIndex).getName() + "' expected - was '" + table_8.getName() + "'");
        }
        // The same four steps for notions.
        if (!columnTypes.containsKey("notions")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'notions'");
        }
        if (columnTypes.get("notions") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmNotion' for field 'notions'");
        }
        if (!transaction.hasTable("class_RealmNotion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmNotion' for field 'notions'");
        }
        Table table_9 = transaction.getTable("class_RealmNotion");
        if (!table.getLinkTarget(columnInfo.notionsIndex).hasSameSchema(table_9)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'notions': '" + table.getLinkTarget(columnInfo.notionsIndex).getName() + "' expected - was '" + table_9.getName() + "'");
        }
        // The same four steps for unlockConditions.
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
        if (!columnTypes.containsKey("trainingCategories")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'trainingCategories'");
        }
        if (columnTypes.get("trainingCategories") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmTrainingCategory' for field 'trainingCategories'");
        }
        // class_RealmTrainingCategory is looked up again, now for the list. rootCategory already
        // required it.
        if (!transaction.hasTable("class_RealmTrainingCategory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmTrainingCategory' for field 'trainingCategories'");
        }
        Table table_11 = transaction.getTable("class_RealmTrainingCategory");
        if (!table.getLinkTarget(columnInfo.trainingCategoriesIndex).hasSameSchema(table_11)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'trainingCategories': '" + table.getLinkTarget(columnInfo.trainingCategoriesIndex).getName() + "' expected - was '" + table_11.getName() + "'");
        }
        // The same four steps for toolboxCategories.
        if (!columnTypes.containsKey("toolboxCategories")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'toolboxCategories'");
        }
        if (columnTypes.get("toolboxCategories") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmToolboxCategory' for field 'toolboxCategories'");
        }
        if (!transaction.hasTable("class_RealmToolboxCategory")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmToolboxCategory' for field 'toolboxCategories'");
        }
        Table table_12 = transaction.getTable("class_RealmToolboxCategory");
        if (!table.getLinkTarget(columnInfo.toolboxCategoriesIndex).hasSameSchema(table_12)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'toolboxCategories': '" + table.getLinkTarget(columnInfo.toolboxCategoriesIndex).getName() + "' expected - was '" + table_12.getName() + "'");
        }
        // The same four steps for products.
        if (!columnTypes.containsKey("products")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'products'");
        }
        if (columnTypes.get("products") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmProduct' for field 'products'");
        }
        if (!transaction.hasTable("class_RealmProduct")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmProduct' for field 'products'");
        }
        Table table_13 = transaction.getTable("class_RealmProduct");
        if (!table.getLinkTarget(columnInfo.productsIndex).hasSameSchema(table_13)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'products': '" + table.getLinkTarget(columnInfo.productsIndex).getName() + "' expected - was '" + table_13.getName() + "'");
        }
        // The last of the 61 fields.
        if (!columnTypes.containsKey("badges")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'badges'");
        }
        if (columnTypes.get("badges") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmBadge' for field 'badges'");
        }
        if (!transaction.hasTable("class_RealmBadge")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmBadge' for field 'badges'");
        }
        Table table_14 = transaction.getTable("class_RealmBadge");
        if (!table.getLinkTarget(columnInfo.badgesIndex).hasSameSchema(table_14)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'badges': '" + table.getLinkTarget(columnInfo.badgesIndex).getName() + "' expected - was '" + table_14.getName() + "'");
        }
        // Reached only when all 61 fields pass. The returned indices are the same ones the checks
        // used.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_RealmTraining";
    }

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
    public static RealmTraining createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // createObject needs an open write transaction, so this method must run inside one. Every
        // set below writes into this new row.
        RealmTraining obj = realm.createObject(RealmTraining.class);
        // The key is matched exactly, so a differently cased key such as "Sandbox" is ignored.
        // getBoolean also accepts the strings "true" and "false" in any case, so "TRUE" stores
        // true, and any other value throws JSONException.
        if (json.has("sandbox")) {
            if (json.isNull("sandbox")) {
                throw new IllegalArgumentException("Trying to set non-nullable field sandbox to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$sandbox((boolean) json.getBoolean("sandbox"));
            }
        }
        // isNull is true both for a missing key and for JSON null, but has has already ruled out
        // the missing case. getString turns a non-string into text, so "uid": 42 stores "42".
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        // An explicit null clears title. Unlike the primitive fields, no exception is thrown.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        // Same handling: null clears the column and any other value is stored as text.
        if (json.has("localizedTitle")) {
            if (json.isNull("localizedTitle")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$localizedTitle(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$localizedTitle((String) json.getString("localizedTitle"));
            }
        }
        // A JSON string is stored as it is, and a JSON null clears the column.
        if (json.has("trainingDescription")) {
            if (json.isNull("trainingDescription")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$trainingDescription(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$trainingDescription((String) json.getString("trainingDescription"));
            }
        }
        if (json.has("localizedTrainingDescription")) {
            if (json.isNull("localizedTrainingDescription")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$localizedTrainingDescription(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$localizedTrainingDescription((String) json.getString("localizedTrainingDescription"));
            }
        }
        // Each image key is read independently, so one missing key does not affect the others.
        if (json.has("coverImage")) {
            if (json.isNull("coverImage")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$coverImage(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$coverImage((String) json.getString("coverImage"));
            }
        }
        if (json.has("thumbnailImage")) {
            if (json.isNull("thumbnailImage")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$thumbnailImage(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$thumbnailImage((String) json.getString("thumbnailImage"));
            }
        }
        if (json.has("descriptionImage")) {
            if (json.isNull("descriptionImage")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$descriptionImage(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$descriptionImage((String) json.getString("descriptionImage"));
            }
        }
        if (json.has("colorTheme")) {
            if (json.isNull("colorTheme")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$colorTheme(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$colorTheme((String) json.getString("colorTheme"));
            }
        }
        // getInt truncates toward zero and also parses numeric strings, so 3.9 or "3.9" stores 3.
        // A value that is neither a number nor a numeric string throws JSONException.
        if (json.has("position")) {
            if (json.isNull("position")) {
                throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$position((int) json.getInt("position"));
            }
        }
        // The same boolean rule as sandbox: null throws, and a missing key leaves the column
        // alone.
        if (json.has("updateAvailable")) {
            if (json.isNull("updateAvailable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field updateAvailable to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$updateAvailable((boolean) json.getBoolean("updateAvailable"));
            }
        }
        // As above. A string "false" is accepted and stores false.
        if (json.has("completed")) {
            if (json.isNull("completed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field completed to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$completed((boolean) json.getBoolean("completed"));
            }
        }
        if (json.has("rankingEnabled")) {
            if (json.isNull("rankingEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field rankingEnabled to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$rankingEnabled((boolean) json.getBoolean("rankingEnabled"));
            }
        }
        if (json.has("badgesEnabled")) {
            if (json.isNull("badgesEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field badgesEnabled to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$badgesEnabled((boolean) json.getBoolean("badgesEnabled"));
            }
        }
        if (json.has("accessible")) {
            if (json.isNull("accessible")) {
                throw new IllegalArgumentException("Trying to set non-nullable field accessible to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$accessible((boolean) json.getBoolean("accessible"));
            }
        }
        if (json.has("liveEnabled")) {
            if (json.isNull("liveEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field liveEnabled to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$liveEnabled((boolean) json.getBoolean("liveEnabled"));
            }
        }
        if (json.has("showNavigationBar")) {
            if (json.isNull("showNavigationBar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field showNavigationBar to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$showNavigationBar((boolean) json.getBoolean("showNavigationBar"));
            }
        }
        // Nullable String: null clears the column and a value is stored as text.
        if (json.has("inlineTags")) {
            if (json.isNull("inlineTags")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$inlineTags(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$inlineTags((String) json.getString("inlineTags"));
            }
        }
        if (json.has("localizedInlineTags")) {
            if (json.isNull("localizedInlineTags")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$localizedInlineTags(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$localizedInlineTags((String) json.getString("localizedInlineTags"));
            }
        }
        // The boolean rule once more.
        if (json.has("showToolbar")) {
            if (json.isNull("showToolbar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field showToolbar to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$showToolbar((boolean) json.getBoolean("showToolbar"));
            }
        }
        // The language codes are stored as text, and a JSON number would be stored in its text
        // form.
        if (json.has("defaultLanguageCode")) {
            if (json.isNull("defaultLanguageCode")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$defaultLanguageCode(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$defaultLanguageCode((String) json.getString("defaultLanguageCode"));
            }
        }
        if (json.has("defaultSubtitlesLanguageCode")) {
            if (json.isNull("defaultSubtitlesLanguageCode")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$defaultSubtitlesLanguageCode(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$defaultSubtitlesLanguageCode((String) json.getString("defaultSubtitlesLanguageCode"));
            }
        }
        if (json.has("currentLanguageCode")) {
            if (json.isNull("currentLanguageCode")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$currentLanguageCode(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$currentLanguageCode((String) json.getString("currentLanguageCode"));
            }
        }
        if (json.has("availableLanguagesCodes")) {
            if (json.isNull("availableLanguagesCodes")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$availableLanguagesCodes(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$availableLanguagesCodes((String) json.getString("availableLanguagesCodes"));
            }
        }
        if (json.has("microLearningEnabled")) {
            if (json.isNull("microLearningEnabled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field microLearningEnabled to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$microLearningEnabled((boolean) json.getBoolean("microLearningEnabled"));
            }
        }
        if (json.has("generateStepsDuringWeekEnd")) {
            if (json.isNull("generateStepsDuringWeekEnd")) {
                throw new IllegalArgumentException("Trying to set non-nullable field generateStepsDuringWeekEnd to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$generateStepsDuringWeekEnd((boolean) json.getBoolean("generateStepsDuringWeekEnd"));
            }
        }
        // The int rule: truncated to an int, and null rejected.
        if (json.has("generatedStepsPeriod")) {
            if (json.isNull("generatedStepsPeriod")) {
                throw new IllegalArgumentException("Trying to set non-nullable field generatedStepsPeriod to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$generatedStepsPeriod((int) json.getInt("generatedStepsPeriod"));
            }
        }
        if (json.has("defaultTrainingPathDaysInterval")) {
            if (json.isNull("defaultTrainingPathDaysInterval")) {
                throw new IllegalArgumentException("Trying to set non-nullable field defaultTrainingPathDaysInterval to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$defaultTrainingPathDaysInterval((int) json.getInt("defaultTrainingPathDaysInterval"));
            }
        }
        if (json.has("trainingPathGenerated")) {
            if (json.isNull("trainingPathGenerated")) {
                throw new IllegalArgumentException("Trying to set non-nullable field trainingPathGenerated to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$trainingPathGenerated((boolean) json.getBoolean("trainingPathGenerated"));
            }
        }
        // Nullable String handling for the live session fields.
        if (json.has("liveSessionId")) {
            if (json.isNull("liveSessionId")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$liveSessionId(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$liveSessionId((String) json.getString("liveSessionId"));
            }
        }
        if (json.has("liveSessionCode")) {
            if (json.isNull("liveSessionCode")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$liveSessionCode(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$liveSessionCode((String) json.getString("liveSessionCode"));
            }
        }
        // The boolean rule.
        if (json.has("progressSynced")) {
            if (json.isNull("progressSynced")) {
                throw new IllegalArgumentException("Trying to set non-nullable field progressSynced to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$progressSynced((boolean) json.getBoolean("progressSynced"));
            }
        }
        // An explicit null clears the date, and a value is read as either text or a number below.
        if (json.has("lastAccessDate")) {
            if (json.isNull("lastAccessDate")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$lastAccessDate(null);
            } else {
                // json.get returns the raw value, so its type decides the path: a String goes to
                // JsonUtils.stringToDate, and anything else is read as milliseconds with getLong,
                // so 1500 becomes new Date(1500). Negative numbers are accepted here, unlike in
                // the stream variant.
                Object timestamp = json.get("lastAccessDate");
                if (timestamp instanceof String) {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$lastAccessDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$lastAccessDate(new Date(json.getLong("lastAccessDate")));
                }
            }
        }
        if (json.has("firstLaunchDate")) {
            if (json.isNull("firstLaunchDate")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$firstLaunchDate(null);
            } else {
                // The same two paths for firstLaunchDate.
                Object timestamp = json.get("firstLaunchDate");
                if (timestamp instanceof String) {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$firstLaunchDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$firstLaunchDate(new Date(json.getLong("firstLaunchDate")));
                }
            }
        }
        // getLong truncates a fractional number, so 12.7 stores 12.
        if (json.has("lastSessionTime")) {
            if (json.isNull("lastSessionTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field lastSessionTime to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$lastSessionTime((long) json.getLong("lastSessionTime"));
            }
        }
        // getDouble also parses numeric strings, so "0.5" stores 0.5.
        if (json.has("overallTimeSpent")) {
            if (json.isNull("overallTimeSpent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field overallTimeSpent to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$overallTimeSpent((double) json.getDouble("overallTimeSpent"));
            }
        }
        // The same long conversion as lastSessionTime.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        // The same double conversion as overallTimeSpent.
        if (json.has("progress")) {
            if (json.isNull("progress")) {
                throw new IllegalArgumentException("Trying to set non-nullable field progress to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$progress((double) json.getDouble("progress"));
            }
        }
        // The long rule, with null rejected.
        if (json.has("userScore")) {
            if (json.isNull("userScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field userScore to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$userScore((long) json.getLong("userScore"));
            }
        }
        // The int rule, with null rejected.
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field version to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$version((int) json.getInt("version"));
            }
        }
        // Nullable String.
        if (json.has("changelog")) {
            if (json.isNull("changelog")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$changelog(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$changelog((String) json.getString("changelog"));
            }
        }
        // The int rule.
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("offlineVideos")) {
            if (json.isNull("offlineVideos")) {
                throw new IllegalArgumentException("Trying to set non-nullable field offlineVideos to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$offlineVideos((boolean) json.getBoolean("offlineVideos"));
            }
        }
        // Nullable String. Its contents are not parsed.
        if (json.has("assetsManifest")) {
            if (json.isNull("assetsManifest")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$assetsManifest(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$assetsManifest((String) json.getString("assetsManifest"));
            }
        }
        // The int rule for both access fields.
        if (json.has("learnerAccess")) {
            if (json.isNull("learnerAccess")) {
                throw new IllegalArgumentException("Trying to set non-nullable field learnerAccess to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$learnerAccess((int) json.getInt("learnerAccess"));
            }
        }
        if (json.has("guestAccess")) {
            if (json.isNull("guestAccess")) {
                throw new IllegalArgumentException("Trying to set non-nullable field guestAccess to null.");
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$guestAccess((int) json.getInt("guestAccess"));
            }
        }
        // An explicit null clears the link. Otherwise the nested object is built by RealmStep's
        // own JSON method with the same update flag and then linked.
        if (json.has("suggestedStep")) {
            if (json.isNull("suggestedStep")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$suggestedStep(null);
            } else {
                // getJSONObject throws JSONException when the value is not an object, for example
                // a bare string.
                RealmStep suggestedStepObj = RealmStepRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("suggestedStep"), update);
                ((RealmTrainingRealmProxyInterface) obj).realmSet$suggestedStep(suggestedStepObj);
            }
        }
        // Here "update" is a JSON key for the linked RealmTrainingUpdate, unrelated to the update
        // parameter, which is still passed through unchanged.
        if (json.has("update")) {
            if (json.isNull("update")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$update(null);
            } else {
                RealmTrainingUpdate updateObj = RealmTrainingUpdateRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("update"), update);
                ((RealmTrainingRealmProxyInterface) obj).realmSet$update(updateObj);
            }
        }
        // The same nested build and link for rootCategory.
        if (json.has("rootCategory")) {
            if (json.isNull("rootCategory")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$rootCategory(null);
            } else {
                RealmTrainingCategory rootCategoryObj = RealmTrainingCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("rootCategory"), update);
                ((RealmTrainingRealmProxyInterface) obj).realmSet$rootCategory(rootCategoryObj);
            }
        }
        // The same nested build and link for learner.
        if (json.has("learner")) {
            if (json.isNull("learner")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$learner(null);
            } else {
                RealmLearner learnerObj = RealmLearnerRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("learner"), update);
                ((RealmTrainingRealmProxyInterface) obj).realmSet$learner(learnerObj);
            }
        }
        // A null empties the list through realmSet$profiles, and an array replaces its contents.
        if (json.has("profiles")) {
            if (json.isNull("profiles")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$profiles(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmGet$profiles().clear();
                // getJSONArray throws JSONException when the value is not an array, for example a
                // single object.
                JSONArray array = json.getJSONArray("profiles");
                // Items are appended in array order, so index i of the array becomes index i of
                // the list, and an empty array leaves the list empty.
                for (int i = 0; i < array.length(); i++) {
                    // array.getJSONObject(i) throws JSONException for an element that is not an
                    // object, after the earlier elements were already added.
                    RealmProfile item = RealmProfileRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmTrainingRealmProxyInterface) obj).realmGet$profiles().add(item);
                }
            }
        }
        // The same clear-then-fill pattern for steps. Each element becomes a step row through the
        // nested method.
        if (json.has("steps")) {
            if (json.isNull("steps")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$steps(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmGet$steps().clear();
                JSONArray array = json.getJSONArray("steps");
                for (int i = 0; i < array.length(); i++) {
                    RealmStep item = RealmStepRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmTrainingRealmProxyInterface) obj).realmGet$steps().add(item);
                }
            }
        }
        // The same pattern for coachings.
        if (json.has("coachings")) {
            if (json.isNull("coachings")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$coachings(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmGet$coachings().clear();
                JSONArray array = json.getJSONArray("coachings");
                for (int i = 0; i < array.length(); i++) {
                    RealmCoaching item = RealmCoachingRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmTrainingRealmProxyInterface) obj).realmGet$coachings().add(item);
                }
            }
        }
        // The same pattern for tips.
        if (json.has("tips")) {
            if (json.isNull("tips")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$tips(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmGet$tips().clear();
                JSONArray array = json.getJSONArray("tips");
                for (int i = 0; i < array.length(); i++) {
                    RealmTip item = RealmTipRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmTrainingRealmProxyInterface) obj).realmGet$tips().add(item);
                }
            }
        }
        // The same pattern for notions.
        if (json.has("notions")) {
            if (json.isNull("notions")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$notions(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmGet$notions().clear();
                JSONArray array = json.getJSONArray("notions");
                for (int i = 0; i < array.length(); i++) {
                    RealmNotion item = RealmNotionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmTrainingRealmProxyInterface) obj).realmGet$notions().add(item);
                }
            }
        }
        // The same pattern for unlockConditions.
        if (json.has("unlockConditions")) {
            if (json.isNull("unlockConditions")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$unlockConditions(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmGet$unlockConditions().clear();
                JSONArray array = json.getJSONArray("unlockConditions");
                for (int i = 0; i < array.length(); i++) {
                    RealmUnlockCondition item = RealmUnlockConditionRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmTrainingRealmProxyInterface) obj).realmGet$unlockConditions().add(item);
                }
            }
        }
        // The same pattern for trainingCategories.
        if (json.has("trainingCategories")) {
            if (json.isNull("trainingCategories")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$trainingCategories(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmGet$trainingCategories().clear();
                JSONArray array = json.getJSONArray("trainingCategories");
                for (int i = 0; i < array.length(); i++) {
                    RealmTrainingCategory item = RealmTrainingCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmTrainingRealmProxyInterface) obj).realmGet$trainingCategories().add(item);
                }
            }
        }
        // The same pattern for toolboxCategories.
        if (json.has("toolboxCategories")) {
            if (json.isNull("toolboxCategories")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$toolboxCategories(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmGet$toolboxCategories().clear();
                JSONArray array = json.getJSONArray("toolboxCategories");
                for (int i = 0; i < array.length(); i++) {
                    RealmToolboxCategory item = RealmToolboxCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmTrainingRealmProxyInterface) obj).realmGet$toolboxCategories().add(item);
                }
            }
        }
        // The same pattern for products.
        if (json.has("products")) {
            if (json.isNull("products")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$products(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmGet$products().clear();
                JSONArray array = json.getJSONArray("products");
                for (int i = 0; i < array.length(); i++) {
                    RealmProduct item = RealmProductRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmTrainingRealmProxyInterface) obj).realmGet$products().add(item);
                }
            }
        }
        // The same pattern for badges, the last list.
        if (json.has("badges")) {
            if (json.isNull("badges")) {
                ((RealmTrainingRealmProxyInterface) obj).realmSet$badges(null);
            } else {
                ((RealmTrainingRealmProxyInterface) obj).realmGet$badges().clear();
                JSONArray array = json.getJSONArray("badges");
                for (int i = 0; i < array.length(); i++) {
                    RealmBadge item = RealmBadgeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmTrainingRealmProxyInterface) obj).realmGet$badges().add(item);
                }
            }
        }
        // The result is the managed proxy returned by createObject, not an unmanaged
        // RealmTraining.
        return obj;
    }

    /**
     * Reads one JSON object from the stream. Unknown keys are skipped, and nested objects are read
     * from the same reader at its current position. The same null rules apply as for the JSONObject
     * variant.
     */
    @SuppressWarnings("cast")
    public static RealmTraining createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The row is created before anything is read, so a failure partway leaves a partly filled
        // row in the open transaction.
        RealmTraining obj = realm.createObject(RealmTraining.class);
        // The reader must be positioned just before an object. beginObject throws
        // IllegalStateException on any other token.
        reader.beginObject();
        // Keys are handled in stream order, so a key repeated in the JSON is applied twice and the
        // last value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // nextName has already consumed the key, so each branch must consume exactly one value
            // before the loop continues.
            if (name.equals("sandbox")) {
                // peek looks at the value without consuming it, so the null branch can skip it and
                // the other branch can read it with a typed call.
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the throw, and the exception then ends the whole
                    // read.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field sandbox to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$sandbox((boolean) reader.nextBoolean());
                }
            } else if (name.equals("uid")) {
                // nextString also returns numbers in text form, so 42 stores "42". A boolean token
                // throws IllegalStateException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                // A null clears the column, and a string is stored as read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("localizedTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$localizedTitle(null);
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$localizedTitle((String) reader.nextString());
                }
            } else if (name.equals("trainingDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$trainingDescription(null);
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$trainingDescription((String) reader.nextString());
                }
            } else if (name.equals("localizedTrainingDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$localizedTrainingDescription(null);
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$localizedTrainingDescription((String) reader.nextString());
                }
            } else if (name.equals("coverImage")) {
                // Nullable String handling, as for the fields above.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$coverImage(null);
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$coverImage((String) reader.nextString());
                }
            } else if (name.equals("thumbnailImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$thumbnailImage(null);
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$thumbnailImage((String) reader.nextString());
                }
            } else if (name.equals("descriptionImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$descriptionImage(null);
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$descriptionImage((String) reader.nextString());
                }
            } else if (name.equals("colorTheme")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$colorTheme(null);
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$colorTheme((String) reader.nextString());
                }
            } else if (name.equals("position")) {
                // nextInt throws NumberFormatException when the number is not an exact int, for
                // example 3.5. The JSONObject variant truncates the same value to 3.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field position to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$position((int) reader.nextInt());
                }
            } else if (name.equals("updateAvailable")) {
                // nextBoolean accepts only a JSON boolean, so the string "true" throws
                // IllegalStateException, while the JSONObject variant accepts it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field updateAvailable to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$updateAvailable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("completed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field completed to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$completed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("rankingEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field rankingEnabled to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$rankingEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("badgesEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field badgesEnabled to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$badgesEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("accessible")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field accessible to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$accessible((boolean) reader.nextBoolean());
                }
            } else if (name.equals("liveEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field liveEnabled to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$liveEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("showNavigationBar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field showNavigationBar to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$showNavigationBar((boolean) reader.nextBoolean());
                }
            } else if (name.equals("inlineTags")) {
                // Nullable String: null clears the column.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$inlineTags(null);
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$inlineTags((String) reader.nextString());
                }
            } else if (name.equals("localizedInlineTags")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$localizedInlineTags(null);
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$localizedInlineTags((String) reader.nextString());
                }
            } else if (name.equals("showToolbar")) {
                // Boolean only, with null rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field showToolbar to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$showToolbar((boolean) reader.nextBoolean());
                }
            } else if (name.equals("defaultLanguageCode")) {
                // The language codes are read as text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$defaultLanguageCode(null);
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$defaultLanguageCode((String) reader.nextString());
                }
            } else if (name.equals("defaultSubtitlesLanguageCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$defaultSubtitlesLanguageCode(null);
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$defaultSubtitlesLanguageCode((String) reader.nextString());
                }
            } else if (name.equals("currentLanguageCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$currentLanguageCode(null);
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$currentLanguageCode((String) reader.nextString());
                }
            } else if (name.equals("availableLanguagesCodes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$availableLanguagesCodes(null);
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$availableLanguagesCodes((String) reader.nextString());
                }
            } else if (name.equals("microLearningEnabled")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field microLearningEnabled to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$microLearningEnabled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("generateStepsDuringWeekEnd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field generateStepsDuringWeekEnd to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$generateStepsDuringWeekEnd((boolean) reader.nextBoolean());
                }
            } else if (name.equals("generatedStepsPeriod")) {
                // Exact int only. A fraction throws here.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field generatedStepsPeriod to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$generatedStepsPeriod((int) reader.nextInt());
                }
            } else if (name.equals("defaultTrainingPathDaysInterval")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field defaultTrainingPathDaysInterval to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$defaultTrainingPathDaysInterval((int) reader.nextInt());
                }
            } else if (name.equals("trainingPathGenerated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field trainingPathGenerated to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$trainingPathGenerated((boolean) reader.nextBoolean());
                }
            } else if (name.equals("liveSessionId")) {
                // Nullable String.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$liveSessionId(null);
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$liveSessionId((String) reader.nextString());
                }
            } else if (name.equals("liveSessionCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$liveSessionCode(null);
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$liveSessionCode((String) reader.nextString());
                }
            } else if (name.equals("progressSynced")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field progressSynced to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$progressSynced((boolean) reader.nextBoolean());
                }
            } else if (name.equals("lastAccessDate")) {
                // null clears the date. A number or a string sets it below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$lastAccessDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // The number is read as milliseconds.
                    long timestamp = reader.nextLong();
                    // Only values above -1 are stored, so 0 and 1500 become dates while -1 or
                    // -5000 leave the field as createObject left it. The JSONObject variant stores
                    // negative values.
                    if (timestamp > -1) {
                        ((RealmTrainingRealmProxyInterface) obj).realmSet$lastAccessDate(new Date(timestamp));
                    }
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$lastAccessDate(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("firstLaunchDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$firstLaunchDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // The same millisecond read for firstLaunchDate.
                    long timestamp = reader.nextLong();
                    // The same cut-off: a negative number is dropped without error.
                    if (timestamp > -1) {
                        ((RealmTrainingRealmProxyInterface) obj).realmSet$firstLaunchDate(new Date(timestamp));
                    }
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$firstLaunchDate(JsonUtils.stringToDate((String) reader.nextString()));
                }
            } else if (name.equals("lastSessionTime")) {
                // nextLong throws NumberFormatException for a fractional number such as 12.7,
                // where the JSONObject variant stores 12.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field lastSessionTime to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$lastSessionTime((long) reader.nextLong());
                }
            } else if (name.equals("overallTimeSpent")) {
                // nextDouble accepts numbers and numeric strings.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field overallTimeSpent to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$overallTimeSpent((double) reader.nextDouble());
                }
            } else if (name.equals("timestamp")) {
                // An exact long only.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field timestamp to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("progress")) {
                // Any number or numeric string, read as a double.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field progress to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$progress((double) reader.nextDouble());
                }
            } else if (name.equals("userScore")) {
                // An exact long only.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field userScore to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$userScore((long) reader.nextLong());
                }
            } else if (name.equals("version")) {
                // An exact int only.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field version to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$version((int) reader.nextInt());
                }
            } else if (name.equals("changelog")) {
                // Nullable String.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$changelog(null);
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$changelog((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                // An exact int only.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("offlineVideos")) {
                // A JSON boolean only.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field offlineVideos to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$offlineVideos((boolean) reader.nextBoolean());
                }
            } else if (name.equals("assetsManifest")) {
                // Nullable String.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$assetsManifest(null);
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$assetsManifest((String) reader.nextString());
                }
            } else if (name.equals("learnerAccess")) {
                // An exact int only, for both access fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field learnerAccess to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$learnerAccess((int) reader.nextInt());
                }
            } else if (name.equals("guestAccess")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field guestAccess to null.");
                } else {
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$guestAccess((int) reader.nextInt());
                }
            } else if (name.equals("suggestedStep")) {
                // A null clears the link. Otherwise the nested object is read in place from this
                // stream.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$suggestedStep(null);
                } else {
                    // The nested proxy consumes the whole nested object from the shared reader,
                    // and the loop then resumes at the next key.
                    RealmStep suggestedStepObj = RealmStepRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$suggestedStep(suggestedStepObj);
                }
            } else if (name.equals("update")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$update(null);
                } else {
                    // "update" here is the JSON key for the linked RealmTrainingUpdate.
                    RealmTrainingUpdate updateObj = RealmTrainingUpdateRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$update(updateObj);
                }
            } else if (name.equals("rootCategory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$rootCategory(null);
                } else {
                    // The nested category is read from the stream and then linked.
                    RealmTrainingCategory rootCategoryObj = RealmTrainingCategoryRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$rootCategory(rootCategoryObj);
                }
            } else if (name.equals("learner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$learner(null);
                } else {
                    // The nested learner is read from the stream and then linked.
                    RealmLearner learnerObj = RealmLearnerRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$learner(learnerObj);
                }
            } else if (name.equals("profiles")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$profiles(null);
                } else {
                    // Unlike the JSONObject variant, the list is not cleared first, so items are
                    // appended to the new row's list.
                    reader.beginArray();
                    // hasNext turns false at the closing bracket, so an empty array adds nothing.
                    while (reader.hasNext()) {
                        // Each element must itself be an object, since the nested reader expects
                        // one.
                        RealmProfile item = RealmProfileRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmTrainingRealmProxyInterface) obj).realmGet$profiles().add(item);
                    }
                    // endArray consumes the closing bracket. Without it the next nextName call
                    // would fail.
                    reader.endArray();
                }
            } else if (name.equals("steps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$steps(null);
                } else {
                    // The same append loop for steps.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmStep item = RealmStepRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmTrainingRealmProxyInterface) obj).realmGet$steps().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("coachings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$coachings(null);
                } else {
                    // The same append loop for coachings.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmCoaching item = RealmCoachingRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmTrainingRealmProxyInterface) obj).realmGet$coachings().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("tips")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$tips(null);
                } else {
                    // The same append loop for tips.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmTip item = RealmTipRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmTrainingRealmProxyInterface) obj).realmGet$tips().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("notions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$notions(null);
                } else {
                    // The same append loop for notions.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmNotion item = RealmNotionRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmTrainingRealmProxyInterface) obj).realmGet$notions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("unlockConditions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$unlockConditions(null);
                } else {
                    // The same append loop for unlockConditions.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmUnlockCondition item = RealmUnlockConditionRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmTrainingRealmProxyInterface) obj).realmGet$unlockConditions().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("trainingCategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$trainingCategories(null);
                } else {
                    // The same append loop for trainingCategories.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmTrainingCategory item = RealmTrainingCategoryRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmTrainingRealmProxyInterface) obj).realmGet$trainingCategories().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("toolboxCategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$toolboxCategories(null);
                } else {
                    // The same append loop for toolboxCategories.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmToolboxCategory item = RealmToolboxCategoryRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmTrainingRealmProxyInterface) obj).realmGet$toolboxCategories().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("products")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$products(null);
                } else {
                    // The same append loop for products.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmProduct item = RealmProductRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmTrainingRealmProxyInterface) obj).realmGet$products().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("badges")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmTrainingRealmProxyInterface) obj).realmSet$badges(null);
                } else {
                    // The same append loop for badges.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmBadge item = RealmBadgeRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmTrainingRealmProxyInterface) obj).realmGet$badges().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so the next
                // nextName starts at the following key.
                reader.skipValue();
            }
        }
        // Consumes the closing brace and leaves the reader just after this object, for a caller
        // that reads on.
        reader.endObject();
        return obj;
    }

    /**
     * Rejects objects owned by a Realm on another thread. An object already managed by a Realm with
     * the same path is returned as it is. Anything else, including an unmanaged object, is copied.
     */
    public static RealmTraining copyOrUpdate(Realm realm, RealmTraining object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // object.realm is null for an unmanaged object, which skips both checks and goes straight
        // to copy.
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same path means the same file: the object is already stored there, so it is returned
        // without copying, even when update is true.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        // update is not used at this level. It only travels on to the nested copyOrUpdate calls
        // inside copy.
        return copy(realm, object, update, cache);
    }

    /**
     * The new row is cached before any link is followed, so a cycle that leads back to newObject
     * reuses this row instead of recursing without end.
     */
    public static RealmTraining copy(Realm realm, RealmTraining newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // A fresh row is always made, and nothing here looks for an existing row to update.
        RealmTraining realmObject = realm.createObject(RealmTraining.class);
        // The cache is keyed by the source object, so a managed source is found by the proxy's
        // equals and hashCode (path, table and row index).
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$sandbox(((RealmTrainingRealmProxyInterface) newObject).realmGet$sandbox());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$uid(((RealmTrainingRealmProxyInterface) newObject).realmGet$uid());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$title(((RealmTrainingRealmProxyInterface) newObject).realmGet$title());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$localizedTitle(((RealmTrainingRealmProxyInterface) newObject).realmGet$localizedTitle());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$trainingDescription(((RealmTrainingRealmProxyInterface) newObject).realmGet$trainingDescription());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$localizedTrainingDescription(((RealmTrainingRealmProxyInterface) newObject).realmGet$localizedTrainingDescription());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$coverImage(((RealmTrainingRealmProxyInterface) newObject).realmGet$coverImage());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$thumbnailImage(((RealmTrainingRealmProxyInterface) newObject).realmGet$thumbnailImage());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$descriptionImage(((RealmTrainingRealmProxyInterface) newObject).realmGet$descriptionImage());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$colorTheme(((RealmTrainingRealmProxyInterface) newObject).realmGet$colorTheme());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$position(((RealmTrainingRealmProxyInterface) newObject).realmGet$position());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$updateAvailable(((RealmTrainingRealmProxyInterface) newObject).realmGet$updateAvailable());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$completed(((RealmTrainingRealmProxyInterface) newObject).realmGet$completed());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$rankingEnabled(((RealmTrainingRealmProxyInterface) newObject).realmGet$rankingEnabled());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$badgesEnabled(((RealmTrainingRealmProxyInterface) newObject).realmGet$badgesEnabled());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$accessible(((RealmTrainingRealmProxyInterface) newObject).realmGet$accessible());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$liveEnabled(((RealmTrainingRealmProxyInterface) newObject).realmGet$liveEnabled());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$showNavigationBar(((RealmTrainingRealmProxyInterface) newObject).realmGet$showNavigationBar());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$inlineTags(((RealmTrainingRealmProxyInterface) newObject).realmGet$inlineTags());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$localizedInlineTags(((RealmTrainingRealmProxyInterface) newObject).realmGet$localizedInlineTags());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$showToolbar(((RealmTrainingRealmProxyInterface) newObject).realmGet$showToolbar());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$defaultLanguageCode(((RealmTrainingRealmProxyInterface) newObject).realmGet$defaultLanguageCode());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$defaultSubtitlesLanguageCode(((RealmTrainingRealmProxyInterface) newObject).realmGet$defaultSubtitlesLanguageCode());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$currentLanguageCode(((RealmTrainingRealmProxyInterface) newObject).realmGet$currentLanguageCode());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$availableLanguagesCodes(((RealmTrainingRealmProxyInterface) newObject).realmGet$availableLanguagesCodes());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$microLearningEnabled(((RealmTrainingRealmProxyInterface) newObject).realmGet$microLearningEnabled());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$generateStepsDuringWeekEnd(((RealmTrainingRealmProxyInterface) newObject).realmGet$generateStepsDuringWeekEnd());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$generatedStepsPeriod(((RealmTrainingRealmProxyInterface) newObject).realmGet$generatedStepsPeriod());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$defaultTrainingPathDaysInterval(((RealmTrainingRealmProxyInterface) newObject).realmGet$defaultTrainingPathDaysInterval());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$trainingPathGenerated(((RealmTrainingRealmProxyInterface) newObject).realmGet$trainingPathGenerated());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$liveSessionId(((RealmTrainingRealmProxyInterface) newObject).realmGet$liveSessionId());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$liveSessionCode(((RealmTrainingRealmProxyInterface) newObject).realmGet$liveSessionCode());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$progressSynced(((RealmTrainingRealmProxyInterface) newObject).realmGet$progressSynced());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$lastAccessDate(((RealmTrainingRealmProxyInterface) newObject).realmGet$lastAccessDate());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$firstLaunchDate(((RealmTrainingRealmProxyInterface) newObject).realmGet$firstLaunchDate());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$lastSessionTime(((RealmTrainingRealmProxyInterface) newObject).realmGet$lastSessionTime());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$overallTimeSpent(((RealmTrainingRealmProxyInterface) newObject).realmGet$overallTimeSpent());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$timestamp(((RealmTrainingRealmProxyInterface) newObject).realmGet$timestamp());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$progress(((RealmTrainingRealmProxyInterface) newObject).realmGet$progress());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$userScore(((RealmTrainingRealmProxyInterface) newObject).realmGet$userScore());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$version(((RealmTrainingRealmProxyInterface) newObject).realmGet$version());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$changelog(((RealmTrainingRealmProxyInterface) newObject).realmGet$changelog());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$type(((RealmTrainingRealmProxyInterface) newObject).realmGet$type());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$offlineVideos(((RealmTrainingRealmProxyInterface) newObject).realmGet$offlineVideos());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$assetsManifest(((RealmTrainingRealmProxyInterface) newObject).realmGet$assetsManifest());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$learnerAccess(((RealmTrainingRealmProxyInterface) newObject).realmGet$learnerAccess());
        ((RealmTrainingRealmProxyInterface) realmObject).realmSet$guestAccess(((RealmTrainingRealmProxyInterface) newObject).realmGet$guestAccess());

        // Each single link goes through the cache first, so an object reached twice, such as a
        // step that is both suggestedStep and in steps, is linked to the copy already made when
        // the second reference is met.
        RealmStep suggestedStepObj = ((RealmTrainingRealmProxyInterface) newObject).realmGet$suggestedStep();
        if (suggestedStepObj != null) {
            RealmStep cachesuggestedStep = (RealmStep) cache.get(suggestedStepObj);
            // A cache hit reuses the copy already made. A miss copies the step through its own
            // proxy.
            if (cachesuggestedStep != null) {
                ((RealmTrainingRealmProxyInterface) realmObject).realmSet$suggestedStep(cachesuggestedStep);
            } else {
                ((RealmTrainingRealmProxyInterface) realmObject).realmSet$suggestedStep(RealmStepRealmProxy.copyOrUpdate(realm, suggestedStepObj, update, cache));
            }
        } else {
            ((RealmTrainingRealmProxyInterface) realmObject).realmSet$suggestedStep(null);
        }


        // The same cache-then-copy rule for the update link.
        RealmTrainingUpdate updateObj = ((RealmTrainingRealmProxyInterface) newObject).realmGet$update();
        if (updateObj != null) {
            RealmTrainingUpdate cacheupdate = (RealmTrainingUpdate) cache.get(updateObj);
            if (cacheupdate != null) {
                ((RealmTrainingRealmProxyInterface) realmObject).realmSet$update(cacheupdate);
            } else {
                ((RealmTrainingRealmProxyInterface) realmObject).realmSet$update(RealmTrainingUpdateRealmProxy.copyOrUpdate(realm, updateObj, update, cache));
            }
        } else {
            ((RealmTrainingRealmProxyInterface) realmObject).realmSet$update(null);
        }


        // The same rule for rootCategory. The category may already be cached from the
        // trainingCategories list of another object.
        RealmTrainingCategory rootCategoryObj = ((RealmTrainingRealmProxyInterface) newObject).realmGet$rootCategory();
        if (rootCategoryObj != null) {
            RealmTrainingCategory cacherootCategory = (RealmTrainingCategory) cache.get(rootCategoryObj);
            if (cacherootCategory != null) {
                ((RealmTrainingRealmProxyInterface) realmObject).realmSet$rootCategory(cacherootCategory);
            } else {
                ((RealmTrainingRealmProxyInterface) realmObject).realmSet$rootCategory(RealmTrainingCategoryRealmProxy.copyOrUpdate(realm, rootCategoryObj, update, cache));
            }
        } else {
            ((RealmTrainingRealmProxyInterface) realmObject).realmSet$rootCategory(null);
        }


        // The same rule for learner.
        RealmLearner learnerObj = ((RealmTrainingRealmProxyInterface) newObject).realmGet$learner();
        if (learnerObj != null) {
            RealmLearner cachelearner = (RealmLearner) cache.get(learnerObj);
            if (cachelearner != null) {
                ((RealmTrainingRealmProxyInterface) realmObject).realmSet$learner(cachelearner);
            } else {
                ((RealmTrainingRealmProxyInterface) realmObject).realmSet$learner(RealmLearnerRealmProxy.copyOrUpdate(realm, learnerObj, update, cache));
            }
        } else {
            ((RealmTrainingRealmProxyInterface) realmObject).realmSet$learner(null);
        }


        // profilesList can be null for an unmanaged source whose list was never set. In that case
        // the copy's list is left as the new row has it.
        RealmList<RealmProfile> profilesList = ((RealmTrainingRealmProxyInterface) newObject).realmGet$profiles();
        if (profilesList != null) {
            // This local shadows the field of the same name. It holds the new proxy's cached live
            // list, so each add writes a link into the new row.
            RealmList<RealmProfile> profilesRealmList = ((RealmTrainingRealmProxyInterface) realmObject).realmGet$profiles();
            // Items keep their order in the copy.
            for (int i = 0; i < profilesList.size(); i++) {
                RealmProfile profilesItem = profilesList.get(i);
                // Looked up by the source item, so a profile already copied elsewhere in this call
                // is linked and not copied again.
                RealmProfile cacheprofiles = (RealmProfile) cache.get(profilesItem);
                if (cacheprofiles != null) {
                    profilesRealmList.add(cacheprofiles);
                } else {
                    // profilesList.get(i) is read again here instead of using profilesItem, but
                    // both refer to the same element.
                    profilesRealmList.add(RealmProfileRealmProxy.copyOrUpdate(realm, profilesList.get(i), update, cache));
                }
            }
        }


        // The same cached-or-copied loop for steps.
        RealmList<RealmStep> stepsList = ((RealmTrainingRealmProxyInterface) newObject).realmGet$steps();
        if (stepsList != null) {
            RealmList<RealmStep> stepsRealmList = ((RealmTrainingRealmProxyInterface) realmObject).realmGet$steps();
            for (int i = 0; i < stepsList.size(); i++) {
                RealmStep stepsItem = stepsList.get(i);
                RealmStep cachesteps = (RealmStep) cache.get(stepsItem);
                if (cachesteps != null) {
                    stepsRealmList.add(cachesteps);
                } else {
                    stepsRealmList.add(RealmStepRealmProxy.copyOrUpdate(realm, stepsList.get(i), update, cache));
                }
            }
        }


        // The same loop for coachings.
        RealmList<RealmCoaching> coachingsList = ((RealmTrainingRealmProxyInterface) newObject).realmGet$coachings();
        if (coachingsList != null) {
            RealmList<RealmCoaching> coachingsRealmList = ((RealmTrainingRealmProxyInterface) realmObject).realmGet$coachings();
            for (int i = 0; i < coachingsList.size(); i++) {
                RealmCoaching coachingsItem = coachingsList.get(i);
                RealmCoaching cachecoachings = (RealmCoaching) cache.get(coachingsItem);
                if (cachecoachings != null) {
                    coachingsRealmList.add(cachecoachings);
                } else {
                    coachingsRealmList.add(RealmCoachingRealmProxy.copyOrUpdate(realm, coachingsList.get(i), update, cache));
                }
            }
        }


        // The same loop for tips.
        RealmList<RealmTip> tipsList = ((RealmTrainingRealmProxyInterface) newObject).realmGet$tips();
        if (tipsList != null) {
            RealmList<RealmTip> tipsRealmList = ((RealmTrainingRealmProxyInterface) realmObject).realmGet$tips();
            for (int i = 0; i < tipsList.size(); i++) {
                RealmTip tipsItem = tipsList.get(i);
                RealmTip cachetips = (RealmTip) cache.get(tipsItem);
                if (cachetips != null) {
                    tipsRealmList.add(cachetips);
                } else {
                    tipsRealmList.add(RealmTipRealmProxy.copyOrUpdate(realm, tipsList.get(i), update, cache));
                }
            }
        }


        // The same loop for notions.
        RealmList<RealmNotion> notionsList = ((RealmTrainingRealmProxyInterface) newObject).realmGet$notions();
        if (notionsList != null) {
            RealmList<RealmNotion> notionsRealmList = ((RealmTrainingRealmProxyInterface) realmObject).realmGet$notions();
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


        // The same loop for unlockConditions.
        RealmList<RealmUnlockCondition> unlockConditionsList = ((RealmTrainingRealmProxyInterface) newObject).realmGet$unlockConditions();
        if (unlockConditionsList != null) {
            RealmList<RealmUnlockCondition> unlockConditionsRealmList = ((RealmTrainingRealmProxyInterface) realmObject).realmGet$unlockConditions();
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


        // The same loop for trainingCategories.
        RealmList<RealmTrainingCategory> trainingCategoriesList = ((RealmTrainingRealmProxyInterface) newObject).realmGet$trainingCategories();
        if (trainingCategoriesList != null) {
            RealmList<RealmTrainingCategory> trainingCategoriesRealmList = ((RealmTrainingRealmProxyInterface) realmObject).realmGet$trainingCategories();
            for (int i = 0; i < trainingCategoriesList.size(); i++) {
                RealmTrainingCategory trainingCategoriesItem = trainingCategoriesList.get(i);
                RealmTrainingCategory cachetrainingCategories = (RealmTrainingCategory) cache.get(trainingCategoriesItem);
                if (cachetrainingCategories != null) {
                    trainingCategoriesRealmList.add(cachetrainingCategories);
                } else {
                    trainingCategoriesRealmList.add(RealmTrainingCategoryRealmProxy.copyOrUpdate(realm, trainingCategoriesList.get(i), update, cache));
                }
            }
        }


        // The same loop for toolboxCategories.
        RealmList<RealmToolboxCategory> toolboxCategoriesList = ((RealmTrainingRealmProxyInterface) newObject).realmGet$toolboxCategories();
        if (toolboxCategoriesList != null) {
            RealmList<RealmToolboxCategory> toolboxCategoriesRealmList = ((RealmTrainingRealmProxyInterface) realmObject).realmGet$toolboxCategories();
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


        // The same loop for products.
        RealmList<RealmProduct> productsList = ((RealmTrainingRealmProxyInterface) newObject).realmGet$products();
        if (productsList != null) {
            RealmList<RealmProduct> productsRealmList = ((RealmTrainingRealmProxyInterface) realmObject).realmGet$products();
            for (int i = 0; i < productsList.size(); i++) {
                RealmProduct productsItem = productsList.get(i);
                RealmProduct cacheproducts = (RealmProduct) cache.get(productsItem);
                if (cacheproducts != null) {
                    productsRealmList.add(cacheproducts);
                } else {
                    productsRealmList.add(RealmProductRealmProxy.copyOrUpdate(realm, productsList.get(i), update, cache));
                }
            }
        }


        // The same loop for badges, the last list.
        RealmList<RealmBadge> badgesList = ((RealmTrainingRealmProxyInterface) newObject).realmGet$badges();
        if (badgesList != null) {
            RealmList<RealmBadge> badgesRealmList = ((RealmTrainingRealmProxyInterface) realmObject).realmGet$badges();
            for (int i = 0; i < badgesList.size(); i++) {
                RealmBadge badgesItem = badgesList.get(i);
                RealmBadge cachebadges = (RealmBadge) cache.get(badgesItem);
                if (cachebadges != null) {
                    badgesRealmList.add(cachebadges);
                } else {
                    badgesRealmList.add(RealmBadgeRealmProxy.copyOrUpdate(realm, badgesList.get(i), update, cache));
                }
            }
        }
        // Returns the new managed proxy. Its links to already cached objects point at their
        // existing copies.
        return realmObject;
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links. A null input returns null. At
     * maxDepth the lists are set to null rather than to empty lists.
     */
    public static RealmTraining createDetachedCopy(RealmTraining realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Passing maxDepth or meeting null ends the recursion. With maxDepth 1 the root at depth 0
        // is copied with its lists, each linked object at depth 1 gets its scalar fields but null
        // lists, and their own links at depth 2 come back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object, so the same row reached by two paths maps to
        // one unmanaged object.
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmTraining standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, which filled at least as many
                // levels as this visit would, so the earlier copy is returned as it is.
                return (RealmTraining) cachedObject.object;
            }
            // Seen before but deeper, for example first at depth 3 and now at depth 1 with
            // maxDepth 3, so the same object is refilled and its links get two more levels.
            standaloneObject = (RealmTraining) cachedObject.object;
            // Recording the smaller depth stops later visits at depth 1 or deeper from refilling
            // it again.
            cachedObject.minDepth = currentDepth;
        } else {
            // RealmTraining is built directly, so it is a plain object with no row.
            standaloneObject = new RealmTraining();
            // Cached before its fields are filled, so a cycle back to this row returns this same
            // object instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$sandbox(((RealmTrainingRealmProxyInterface) realmObject).realmGet$sandbox());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$uid(((RealmTrainingRealmProxyInterface) realmObject).realmGet$uid());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$title(((RealmTrainingRealmProxyInterface) realmObject).realmGet$title());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$localizedTitle(((RealmTrainingRealmProxyInterface) realmObject).realmGet$localizedTitle());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$trainingDescription(((RealmTrainingRealmProxyInterface) realmObject).realmGet$trainingDescription());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$localizedTrainingDescription(((RealmTrainingRealmProxyInterface) realmObject).realmGet$localizedTrainingDescription());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$coverImage(((RealmTrainingRealmProxyInterface) realmObject).realmGet$coverImage());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$thumbnailImage(((RealmTrainingRealmProxyInterface) realmObject).realmGet$thumbnailImage());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$descriptionImage(((RealmTrainingRealmProxyInterface) realmObject).realmGet$descriptionImage());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$colorTheme(((RealmTrainingRealmProxyInterface) realmObject).realmGet$colorTheme());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$position(((RealmTrainingRealmProxyInterface) realmObject).realmGet$position());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$updateAvailable(((RealmTrainingRealmProxyInterface) realmObject).realmGet$updateAvailable());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$completed(((RealmTrainingRealmProxyInterface) realmObject).realmGet$completed());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$rankingEnabled(((RealmTrainingRealmProxyInterface) realmObject).realmGet$rankingEnabled());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$badgesEnabled(((RealmTrainingRealmProxyInterface) realmObject).realmGet$badgesEnabled());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$accessible(((RealmTrainingRealmProxyInterface) realmObject).realmGet$accessible());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$liveEnabled(((RealmTrainingRealmProxyInterface) realmObject).realmGet$liveEnabled());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$showNavigationBar(((RealmTrainingRealmProxyInterface) realmObject).realmGet$showNavigationBar());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$inlineTags(((RealmTrainingRealmProxyInterface) realmObject).realmGet$inlineTags());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$localizedInlineTags(((RealmTrainingRealmProxyInterface) realmObject).realmGet$localizedInlineTags());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$showToolbar(((RealmTrainingRealmProxyInterface) realmObject).realmGet$showToolbar());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$defaultLanguageCode(((RealmTrainingRealmProxyInterface) realmObject).realmGet$defaultLanguageCode());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$defaultSubtitlesLanguageCode(((RealmTrainingRealmProxyInterface) realmObject).realmGet$defaultSubtitlesLanguageCode());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$currentLanguageCode(((RealmTrainingRealmProxyInterface) realmObject).realmGet$currentLanguageCode());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$availableLanguagesCodes(((RealmTrainingRealmProxyInterface) realmObject).realmGet$availableLanguagesCodes());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$microLearningEnabled(((RealmTrainingRealmProxyInterface) realmObject).realmGet$microLearningEnabled());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$generateStepsDuringWeekEnd(((RealmTrainingRealmProxyInterface) realmObject).realmGet$generateStepsDuringWeekEnd());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$generatedStepsPeriod(((RealmTrainingRealmProxyInterface) realmObject).realmGet$generatedStepsPeriod());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$defaultTrainingPathDaysInterval(((RealmTrainingRealmProxyInterface) realmObject).realmGet$defaultTrainingPathDaysInterval());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$trainingPathGenerated(((RealmTrainingRealmProxyInterface) realmObject).realmGet$trainingPathGenerated());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$liveSessionId(((RealmTrainingRealmProxyInterface) realmObject).realmGet$liveSessionId());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$liveSessionCode(((RealmTrainingRealmProxyInterface) realmObject).realmGet$liveSessionCode());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$progressSynced(((RealmTrainingRealmProxyInterface) realmObject).realmGet$progressSynced());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$lastAccessDate(((RealmTrainingRealmProxyInterface) realmObject).realmGet$lastAccessDate());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$firstLaunchDate(((RealmTrainingRealmProxyInterface) realmObject).realmGet$firstLaunchDate());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$lastSessionTime(((RealmTrainingRealmProxyInterface) realmObject).realmGet$lastSessionTime());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$overallTimeSpent(((RealmTrainingRealmProxyInterface) realmObject).realmGet$overallTimeSpent());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$timestamp(((RealmTrainingRealmProxyInterface) realmObject).realmGet$timestamp());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$progress(((RealmTrainingRealmProxyInterface) realmObject).realmGet$progress());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$userScore(((RealmTrainingRealmProxyInterface) realmObject).realmGet$userScore());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$version(((RealmTrainingRealmProxyInterface) realmObject).realmGet$version());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$changelog(((RealmTrainingRealmProxyInterface) realmObject).realmGet$changelog());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$type(((RealmTrainingRealmProxyInterface) realmObject).realmGet$type());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$offlineVideos(((RealmTrainingRealmProxyInterface) realmObject).realmGet$offlineVideos());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$assetsManifest(((RealmTrainingRealmProxyInterface) realmObject).realmGet$assetsManifest());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$learnerAccess(((RealmTrainingRealmProxyInterface) realmObject).realmGet$learnerAccess());
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$guestAccess(((RealmTrainingRealmProxyInterface) realmObject).realmGet$guestAccess());

        // Deep copy of suggestedStep
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$suggestedStep(RealmStepRealmProxy.createDetachedCopy(((RealmTrainingRealmProxyInterface) realmObject).realmGet$suggestedStep(), currentDepth + 1, maxDepth, cache));

        // Deep copy of update
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$update(RealmTrainingUpdateRealmProxy.createDetachedCopy(((RealmTrainingRealmProxyInterface) realmObject).realmGet$update(), currentDepth + 1, maxDepth, cache));

        // Deep copy of rootCategory
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$rootCategory(RealmTrainingCategoryRealmProxy.createDetachedCopy(((RealmTrainingRealmProxyInterface) realmObject).realmGet$rootCategory(), currentDepth + 1, maxDepth, cache));

        // Deep copy of learner
        ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$learner(RealmLearnerRealmProxy.createDetachedCopy(((RealmTrainingRealmProxyInterface) realmObject).realmGet$learner(), currentDepth + 1, maxDepth, cache));

        // Deep copy of profiles
        if (currentDepth == maxDepth) {
            ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$profiles(null);
        } else {
            // Read from the managed list. The unmanaged list made next is filled item by item.
            RealmList<RealmProfile> managedprofilesList = ((RealmTrainingRealmProxyInterface) realmObject).realmGet$profiles();
            // A RealmList made with no arguments is an unmanaged list that holds Java objects.
            RealmList<RealmProfile> standaloneprofilesList = new RealmList<RealmProfile>();
            ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$profiles(standaloneprofilesList);
            // nextDepth is the same for every item, so all items of one list stop at the same
            // level.
            int nextDepth = currentDepth + 1;
            int size = managedprofilesList.size();
            for (int i = 0; i < size; i++) {
                // A null can come back only past maxDepth, which cannot happen here: this branch
                // runs only when currentDepth is below maxDepth, so nextDepth is at most maxDepth.
                RealmProfile item = RealmProfileRealmProxy.createDetachedCopy(managedprofilesList.get(i), nextDepth, maxDepth, cache);
                standaloneprofilesList.add(item);
            }
        }

        // Deep copy of steps
        if (currentDepth == maxDepth) {
            ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$steps(null);
        } else {
            // The same detached copy for steps. A step that is also suggestedStep maps to the same
            // cached object.
            RealmList<RealmStep> managedstepsList = ((RealmTrainingRealmProxyInterface) realmObject).realmGet$steps();
            RealmList<RealmStep> standalonestepsList = new RealmList<RealmStep>();
            ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$steps(standalonestepsList);
            int nextDepth = currentDepth + 1;
            int size = managedstepsList.size();
            for (int i = 0; i < size; i++) {
                RealmStep item = RealmStepRealmProxy.createDetachedCopy(managedstepsList.get(i), nextDepth, maxDepth, cache);
                standalonestepsList.add(item);
            }
        }

        // Deep copy of coachings
        if (currentDepth == maxDepth) {
            ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$coachings(null);
        } else {
            // The same detached copy for coachings.
            RealmList<RealmCoaching> managedcoachingsList = ((RealmTrainingRealmProxyInterface) realmObject).realmGet$coachings();
            RealmList<RealmCoaching> standalonecoachingsList = new RealmList<RealmCoaching>();
            ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$coachings(standalonecoachingsList);
            int nextDepth = currentDepth + 1;
            int size = managedcoachingsList.size();
            for (int i = 0; i < size; i++) {
                RealmCoaching item = RealmCoachingRealmProxy.createDetachedCopy(managedcoachingsList.get(i), nextDepth, maxDepth, cache);
                standalonecoachingsList.add(item);
            }
        }

        // Deep copy of tips
        if (currentDepth == maxDepth) {
            ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$tips(null);
        } else {
            // The same detached copy for tips.
            RealmList<RealmTip> managedtipsList = ((RealmTrainingRealmProxyInterface) realmObject).realmGet$tips();
            RealmList<RealmTip> standalonetipsList = new RealmList<RealmTip>();
            ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$tips(standalonetipsList);
            int nextDepth = currentDepth + 1;
            int size = managedtipsList.size();
            for (int i = 0; i < size; i++) {
                RealmTip item = RealmTipRealmProxy.createDetachedCopy(managedtipsList.get(i), nextDepth, maxDepth, cache);
                standalonetipsList.add(item);
            }
        }

        // Deep copy of notions
        if (currentDepth == maxDepth) {
            ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$notions(null);
        } else {
            // The same detached copy for notions.
            RealmList<RealmNotion> managednotionsList = ((RealmTrainingRealmProxyInterface) realmObject).realmGet$notions();
            RealmList<RealmNotion> standalonenotionsList = new RealmList<RealmNotion>();
            ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$notions(standalonenotionsList);
            int nextDepth = currentDepth + 1;
            int size = managednotionsList.size();
            for (int i = 0; i < size; i++) {
                RealmNotion item = RealmNotionRealmProxy.createDetachedCopy(managednotionsList.get(i), nextDepth, maxDepth, cache);
                standalonenotionsList.add(item);
            }
        }

        // Deep copy of unlockConditions
        if (currentDepth == maxDepth) {
            ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$unlockConditions(null);
        } else {
            // The same detached copy for unlockConditions.
            RealmList<RealmUnlockCondition> managedunlockConditionsList = ((RealmTrainingRealmProxyInterface) realmObject).realmGet$unlockConditions();
            RealmList<RealmUnlockCondition> standaloneunlockConditionsList = new RealmList<RealmUnlockCondition>();
            ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$unlockConditions(standaloneunlockConditionsList);
            int nextDepth = currentDepth + 1;
            int size = managedunlockConditionsList.size();
            for (int i = 0; i < size; i++) {
                RealmUnlockCondition item = RealmUnlockConditionRealmProxy.createDetachedCopy(managedunlockConditionsList.get(i), nextDepth, maxDepth, cache);
                standaloneunlockConditionsList.add(item);
            }
        }

        // Deep copy of trainingCategories
        if (currentDepth == maxDepth) {
            ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$trainingCategories(null);
        } else {
            // The same detached copy for trainingCategories. A row that is also rootCategory
            // shares its copy.
            RealmList<RealmTrainingCategory> managedtrainingCategoriesList = ((RealmTrainingRealmProxyInterface) realmObject).realmGet$trainingCategories();
            RealmList<RealmTrainingCategory> standalonetrainingCategoriesList = new RealmList<RealmTrainingCategory>();
            ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$trainingCategories(standalonetrainingCategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedtrainingCategoriesList.size();
            for (int i = 0; i < size; i++) {
                RealmTrainingCategory item = RealmTrainingCategoryRealmProxy.createDetachedCopy(managedtrainingCategoriesList.get(i), nextDepth, maxDepth, cache);
                standalonetrainingCategoriesList.add(item);
            }
        }

        // Deep copy of toolboxCategories
        if (currentDepth == maxDepth) {
            ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$toolboxCategories(null);
        } else {
            // The same detached copy for toolboxCategories.
            RealmList<RealmToolboxCategory> managedtoolboxCategoriesList = ((RealmTrainingRealmProxyInterface) realmObject).realmGet$toolboxCategories();
            RealmList<RealmToolboxCategory> standalonetoolboxCategoriesList = new RealmList<RealmToolboxCategory>();
            ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$toolboxCategories(standalonetoolboxCategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedtoolboxCategoriesList.size();
            for (int i = 0; i < size; i++) {
                RealmToolboxCategory item = RealmToolboxCategoryRealmProxy.createDetachedCopy(managedtoolboxCategoriesList.get(i), nextDepth, maxDepth, cache);
                standalonetoolboxCategoriesList.add(item);
            }
        }

        // Deep copy of products
        if (currentDepth == maxDepth) {
            ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$products(null);
        } else {
            // The same detached copy for products.
            RealmList<RealmProduct> managedproductsList = ((RealmTrainingRealmProxyInterface) realmObject).realmGet$products();
            RealmList<RealmProduct> standaloneproductsList = new RealmList<RealmProduct>();
            ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$products(standaloneproductsList);
            int nextDepth = currentDepth + 1;
            int size = managedproductsList.size();
            for (int i = 0; i < size; i++) {
                RealmProduct item = RealmProductRealmProxy.createDetachedCopy(managedproductsList.get(i), nextDepth, maxDepth, cache);
                standaloneproductsList.add(item);
            }
        }

        // Deep copy of badges
        if (currentDepth == maxDepth) {
            ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$badges(null);
        } else {
            // The same detached copy for badges.
            RealmList<RealmBadge> managedbadgesList = ((RealmTrainingRealmProxyInterface) realmObject).realmGet$badges();
            RealmList<RealmBadge> standalonebadgesList = new RealmList<RealmBadge>();
            ((RealmTrainingRealmProxyInterface) standaloneObject).realmSet$badges(standalonebadgesList);
            int nextDepth = currentDepth + 1;
            int size = managedbadgesList.size();
            for (int i = 0; i < size; i++) {
                RealmBadge item = RealmBadgeRealmProxy.createDetachedCopy(managedbadgesList.get(i), nextDepth, maxDepth, cache);
                standalonebadgesList.add(item);
            }
        }
        // All value fields are copied, and every link field is either null or a detached copy,
        // never a managed object.
        return standaloneObject;
    }

    @Override
    public String toString() {
        // An invalid object is not read at all.
        if (!isValid()) {
            // Nothing else is read after this point, so an invalid proxy never reaches a row
            // accessor.
            return "Invalid object";
        }
        // The output has the form RealmTraining = [{sandbox:false},{uid:null},...], one brace pair
        // per field in FIELD_NAMES order, separated by commas.
        StringBuilder stringBuilder = new StringBuilder("RealmTraining = [");
        stringBuilder.append("{sandbox:");
        stringBuilder.append(realmGet$sandbox());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        // A nullable value prints as the text null. The getter is called twice, once for the test
        // and once for the value.
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localizedTitle:");
        stringBuilder.append(realmGet$localizedTitle() != null ? realmGet$localizedTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainingDescription:");
        stringBuilder.append(realmGet$trainingDescription() != null ? realmGet$trainingDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localizedTrainingDescription:");
        stringBuilder.append(realmGet$localizedTrainingDescription() != null ? realmGet$localizedTrainingDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverImage:");
        stringBuilder.append(realmGet$coverImage() != null ? realmGet$coverImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnailImage:");
        stringBuilder.append(realmGet$thumbnailImage() != null ? realmGet$thumbnailImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionImage:");
        stringBuilder.append(realmGet$descriptionImage() != null ? realmGet$descriptionImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorTheme:");
        stringBuilder.append(realmGet$colorTheme() != null ? realmGet$colorTheme() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        // Numbers and flags are appended directly, so position 7 prints as {position:7}.
        stringBuilder.append(realmGet$position());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateAvailable:");
        stringBuilder.append(realmGet$updateAvailable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{completed:");
        stringBuilder.append(realmGet$completed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rankingEnabled:");
        stringBuilder.append(realmGet$rankingEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badgesEnabled:");
        stringBuilder.append(realmGet$badgesEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accessible:");
        stringBuilder.append(realmGet$accessible());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveEnabled:");
        stringBuilder.append(realmGet$liveEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showNavigationBar:");
        stringBuilder.append(realmGet$showNavigationBar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inlineTags:");
        stringBuilder.append(realmGet$inlineTags() != null ? realmGet$inlineTags() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localizedInlineTags:");
        stringBuilder.append(realmGet$localizedInlineTags() != null ? realmGet$localizedInlineTags() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showToolbar:");
        stringBuilder.append(realmGet$showToolbar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultLanguageCode:");
        stringBuilder.append(realmGet$defaultLanguageCode() != null ? realmGet$defaultLanguageCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultSubtitlesLanguageCode:");
        stringBuilder.append(realmGet$defaultSubtitlesLanguageCode() != null ? realmGet$defaultSubtitlesLanguageCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentLanguageCode:");
        stringBuilder.append(realmGet$currentLanguageCode() != null ? realmGet$currentLanguageCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableLanguagesCodes:");
        stringBuilder.append(realmGet$availableLanguagesCodes() != null ? realmGet$availableLanguagesCodes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{microLearningEnabled:");
        stringBuilder.append(realmGet$microLearningEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{generateStepsDuringWeekEnd:");
        stringBuilder.append(realmGet$generateStepsDuringWeekEnd());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{generatedStepsPeriod:");
        stringBuilder.append(realmGet$generatedStepsPeriod());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultTrainingPathDaysInterval:");
        stringBuilder.append(realmGet$defaultTrainingPathDaysInterval());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainingPathGenerated:");
        stringBuilder.append(realmGet$trainingPathGenerated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveSessionId:");
        stringBuilder.append(realmGet$liveSessionId() != null ? realmGet$liveSessionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveSessionCode:");
        stringBuilder.append(realmGet$liveSessionCode() != null ? realmGet$liveSessionCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{progressSynced:");
        stringBuilder.append(realmGet$progressSynced());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastAccessDate:");
        // Dates print through Date.toString, which uses the default time zone.
        stringBuilder.append(realmGet$lastAccessDate() != null ? realmGet$lastAccessDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstLaunchDate:");
        stringBuilder.append(realmGet$firstLaunchDate() != null ? realmGet$firstLaunchDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSessionTime:");
        stringBuilder.append(realmGet$lastSessionTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overallTimeSpent:");
        stringBuilder.append(realmGet$overallTimeSpent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{progress:");
        stringBuilder.append(realmGet$progress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userScore:");
        stringBuilder.append(realmGet$userScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{changelog:");
        stringBuilder.append(realmGet$changelog() != null ? realmGet$changelog() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offlineVideos:");
        stringBuilder.append(realmGet$offlineVideos());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assetsManifest:");
        stringBuilder.append(realmGet$assetsManifest() != null ? realmGet$assetsManifest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{learnerAccess:");
        stringBuilder.append(realmGet$learnerAccess());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guestAccess:");
        stringBuilder.append(realmGet$guestAccess());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suggestedStep:");
        // Links print only the target class name, never the target's fields, so nested objects are
        // not expanded.
        stringBuilder.append(realmGet$suggestedStep() != null ? "RealmStep" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{update:");
        stringBuilder.append(realmGet$update() != null ? "RealmTrainingUpdate" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rootCategory:");
        stringBuilder.append(realmGet$rootCategory() != null ? "RealmTrainingCategory" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{learner:");
        stringBuilder.append(realmGet$learner() != null ? "RealmLearner" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profiles:");
        // Lists print only their size, so three linked profiles print as
        // RealmList<RealmProfile>[3].
        stringBuilder.append("RealmList<RealmProfile>[").append(realmGet$profiles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{steps:");
        stringBuilder.append("RealmList<RealmStep>[").append(realmGet$steps().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coachings:");
        stringBuilder.append("RealmList<RealmCoaching>[").append(realmGet$coachings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tips:");
        stringBuilder.append("RealmList<RealmTip>[").append(realmGet$tips().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notions:");
        stringBuilder.append("RealmList<RealmNotion>[").append(realmGet$notions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unlockConditions:");
        stringBuilder.append("RealmList<RealmUnlockCondition>[").append(realmGet$unlockConditions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainingCategories:");
        stringBuilder.append("RealmList<RealmTrainingCategory>[").append(realmGet$trainingCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{toolboxCategories:");
        stringBuilder.append("RealmList<RealmToolboxCategory>[").append(realmGet$toolboxCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{products:");
        stringBuilder.append("RealmList<RealmProduct>[").append(realmGet$products().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badges:");
        stringBuilder.append("RealmList<RealmBadge>[").append(realmGet$badges().size()).append("]");
        stringBuilder.append("}");
        // Closes the outer bracket opened in the StringBuilder constructor.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Built from the Realm path, the table name and the row index, the same values equals compares.
     * Field values are not part of it.
     */
    @Override
    public int hashCode() {
        // Reads realm and row without checkIfValid, so it works on any proxy whose realm and row
        // are set.
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // 17 and 31 combine the three parts in order, so a change in the path, the table or the
        // row all change the result.
        int result = 17;
        // A null path adds 0, which matches the null handling in equals.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: row 5 gives 5, while row 4294967297 gives
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a proxy never equals an unmanaged RealmTraining.
        if (o == null || getClass() != o.getClass()) return false;

        // The exact class check above means this cast cannot fail.
        RealmTrainingRealmProxy aRealmTraining = (RealmTrainingRealmProxy) o;

        String path = realm.getPath();
        String otherPath = aRealmTraining.realm.getPath();
        // Both paths may be null. Two nulls count as equal, and one null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmTraining.row.getTable().getName();
        // The same null-tolerant comparison for the table name.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same file, the same table and the same row index mean the same row, so two proxies
        // made separately for one row are equal.
        return row.getIndex() == aRealmTraining.row.getIndex();
    }

}
