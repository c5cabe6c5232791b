/*
 * Backs the RealmLearner model with one row of the class_RealmLearner table: each
 * realmGet$/realmSet$ accessor reads or writes one column of the inherited row, located through
 * indices that RealmLearnerColumnInfo resolves by name, and the three list properties wrap link
 * lists into the RealmTraining, RealmBadge and RealmLearnerActivity tables. Static schema helpers
 * come first in the flow: initTable creates the table and any missing link targets, and
 * validateTable checks an existing file and returns the column info the constructor needs. Other
 * static helpers move data in and out: two JSON readers and copy/copyOrUpdate write new managed
 * rows, and createDetachedCopy builds depth-limited standalone copies.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.cylelix.lom.data.model.realm.RealmBadge;
import com.cylelix.lom.data.model.realm.RealmLearner;
import com.cylelix.lom.data.model.realm.RealmLearnerActivity;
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
 * The realm and row fields that every accessor dereferences are inherited, not assigned in this
 * class; the class itself holds only the column info and three lazily built list wrappers.
 */
public class RealmLearnerRealmProxy extends RealmLearner
    implements RealmObjectProxy, RealmLearnerRealmProxyInterface {

    /**
     * Maps each of the 27 RealmLearner properties to its column index, resolved by name once so
     * that each accessor call can use a plain long instead of a name lookup.
     */
    static final class RealmLearnerColumnInfo extends ColumnInfo {
        /**
         * Like every index field below, it is final and fixed at construction, so a proxy holding
         * this info keeps addressing the same columns for its whole life.
         */
        public final long firstnameIndex;
        public final long openBadgesStatusIndex;
        public final long lastLaunchIndex;
        public final long userNotifiedOfAvatarConfigurationOnLiveIndex;
        public final long pushHourIndex;
        public final long userScoreIndex;
        public final long loginIndex;
        public final long uidIndex;
        public final long studiousnessIndex;
        public final long userNotifiedOfOpenBadgesSyncErrorIndex;
        public final long defaultLanguageCodeIndex;
        public final long sandboxTesterIndex;
        public final long lastPushRefreshTimestampIndex;
        public final long emailIndex;
        public final long debugIndex;
        public final long userNotifiedWrongPlatformVersionIndex;
        /**
         * The three link-list indices (trainings here, badges and learnerActivities below) are
         * used with row.getLinkList, never with the scalar getters and setters.
         */
        public final long trainingsIndex;
        public final long overallTimeSpentIndex;
        public final long pushTokenIndex;
        public final long lastnameIndex;
        public final long badgesIndex;
        public final long googleAnalyticsOptOutIndex;
        public final long firstLaunchIndex;
        public final long avatarImageIndex;
        public final long userFriendsIndex;
        public final long loginCompleteIndex;
        public final long learnerActivitiesIndex;

        /**
         * Resolves every index with getValidColumnIndex against the given table, passing path and
         * the class name through to that helper, and records each name/index pair in indicesMap.
         * The map is sized 27 to match the field count, so adding a property means adding an index
         * field, a lookup and a put here, plus matching entries in FIELD_NAMES, initTable and
         * validateTable.
         */
        RealmLearnerColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(27);
            this.firstnameIndex = getValidColumnIndex(path, table, "RealmLearner", "firstname");
            indicesMap.put("firstname", this.firstnameIndex);
            this.openBadgesStatusIndex = getValidColumnIndex(path, table, "RealmLearner", "openBadgesStatus");
            indicesMap.put("openBadgesStatus", this.openBadgesStatusIndex);
            this.lastLaunchIndex = getValidColumnIndex(path, table, "RealmLearner", "lastLaunch");
            indicesMap.put("lastLaunch", this.lastLaunchIndex);
            this.userNotifiedOfAvatarConfigurationOnLiveIndex = getValidColumnIndex(path, table, "RealmLearner", "userNotifiedOfAvatarConfigurationOnLive");
            indicesMap.put("userNotifiedOfAvatarConfigurationOnLive", this.userNotifiedOfAvatarConfigurationOnLiveIndex);
            this.pushHourIndex = getValidColumnIndex(path, table, "RealmLearner", "pushHour");
            indicesMap.put("pushHour", this.pushHourIndex);
            this.userScoreIndex = getValidColumnIndex(path, table, "RealmLearner", "userScore");
            indicesMap.put("userScore", this.userScoreIndex);
            this.loginIndex = getValidColumnIndex(path, table, "RealmLearner", "login");
            indicesMap.put("login", this.loginIndex);
            this.uidIndex = getValidColumnIndex(path, table, "RealmLearner", "uid");
            indicesMap.put("uid", this.uidIndex);
            this.studiousnessIndex = getValidColumnIndex(path, table, "RealmLearner", "studiousness");
            indicesMap.put("studiousness", this.studiousnessIndex);
            this.userNotifiedOfOpenBadgesSyncErrorIndex = getValidColumnIndex(path, table, "RealmLearner", "userNotifiedOfOpenBadgesSyncError");
            indicesMap.put("userNotifiedOfOpenBadgesSyncError", this.userNotifiedOfOpenBadgesSyncErrorIndex);
            this.defaultLanguageCodeIndex = getValidColumnIndex(path, table, "RealmLearner", "defaultLanguageCode");
            indicesMap.put("defaultLanguageCode", this.defaultLanguageCodeIndex);
            this.sandboxTesterIndex = getValidColumnIndex(path, table, "RealmLearner", "sandboxTester");
            indicesMap.put("sandboxTester", this.sandboxTesterIndex);
            this.lastPushRefreshTimestampIndex = getValidColumnIndex(path, table, "RealmLearner", "lastPushRefreshTimestamp");
            indicesMap.put("lastPushRefreshTimestamp", this.lastPushRefreshTimestampIndex);
            this.emailIndex = getValidColumnIndex(path, table, "RealmLearner", "email");
            indicesMap.put("email", this.emailIndex);
            this.debugIndex = getValidColumnIndex(path, table, "RealmLearner", "debug");
            indicesMap.put("debug", this.debugIndex);
            this.userNotifiedWrongPlatformVersionIndex = getValidColumnIndex(path, table, "RealmLearner", "userNotifiedWrongPlatformVersion");
            indicesMap.put("userNotifiedWrongPlatformVersion", this.userNotifiedWrongPlatformVersionIndex);
            this.trainingsIndex = getValidColumnIndex(path, table, "RealmLearner", "trainings");
            indicesMap.put("trainings", this.trainingsIndex);
            this.overallTimeSpentIndex = getValidColumnIndex(path, table, "RealmLearner", "overallTimeSpent");
            indicesMap.put("overallTimeSpent", this.overallTimeSpentIndex);
            this.pushTokenIndex = getValidColumnIndex(path, table, "RealmLearner", "pushToken");
            indicesMap.put("pushToken", this.pushTokenIndex);
            this.lastnameIndex = getValidColumnIndex(path, table, "RealmLearner", "lastname");
            indicesMap.put("lastname", this.lastnameIndex);
            this.badgesIndex = getValidColumnIndex(path, table, "RealmLearner", "badges");
            indicesMap.put("badges", this.badgesIndex);
            this.googleAnalyticsOptOutIndex = getValidColumnIndex(path, table, "RealmLearner", "googleAnalyticsOptOut");
            indicesMap.put("googleAnalyticsOptOut", this.googleAnalyticsOptOutIndex);
            this.firstLaunchIndex = getValidColumnIndex(path, table, "RealmLearner", "firstLaunch");
            indicesMap.put("firstLaunch", this.firstLaunchIndex);
            this.avatarImageIndex = getValidColumnIndex(path, table, "RealmLearner", "avatarImage");
            indicesMap.put("avatarImage", this.avatarImageIndex);
            this.userFriendsIndex = getValidColumnIndex(path, table, "RealmLearner", "userFriends");
            indicesMap.put("userFriends", this.userFriendsIndex);
            this.loginCompleteIndex = getValidColumnIndex(path, table, "RealmLearner", "loginComplete");
            indicesMap.put("loginComplete", this.loginCompleteIndex);
            this.learnerActivitiesIndex = getValidColumnIndex(path, table, "RealmLearner", "learnerActivities");
            indicesMap.put("learnerActivities", this.learnerActivitiesIndex);

            // Runs last, after all 27 puts, so the map handed to the base ColumnInfo is complete.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Downcast in the constructor from the generic ColumnInfo, so the caller must pass a
     * RealmLearnerColumnInfo or construction fails with ClassCastException.
     */
    private final RealmLearnerColumnInfo columnInfo;
    /**
     * Null until the first realmGet$trainings call, then reused for the life of this proxy so
     * every caller sees the same RealmList instance.
     */
    private RealmList<RealmTraining> trainingsRealmList;
    /**
     * Lazily built wrapper for the badges link list, following the same null-then-cached rule as
     * trainingsRealmList.
     */
    private RealmList<RealmBadge> badgesRealmList;
    /**
     * Lazily built wrapper for the learnerActivities link list; created on first access and kept
     * afterwards.
     */
    private RealmList<RealmLearnerActivity> learnerActivitiesRealmList;

    /**
     * Property names in the same order as the ColumnInfo lookups and the initTable columns,
     * exposed read-only through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled once in the static initializer and then wrapped with
        // Collections.unmodifiableList, so any add or remove through getFieldNames throws
        // UnsupportedOperationException.
        final List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("firstname");
        fieldNames.add("openBadgesStatus");
        fieldNames.add("lastLaunch");
        fieldNames.add("userNotifiedOfAvatarConfigurationOnLive");
        fieldNames.add("pushHour");
        fieldNames.add("userScore");
        fieldNames.add("login");
        fieldNames.add("uid");
        fieldNames.add("studiousness");
        fieldNames.add("userNotifiedOfOpenBadgesSyncError");
        fieldNames.add("defaultLanguageCode");
        fieldNames.add("sandboxTester");
        fieldNames.add("lastPushRefreshTimestamp");
        fieldNames.add("email");
        fieldNames.add("debug");
        fieldNames.add("userNotifiedWrongPlatformVersion");
        fieldNames.add("trainings");
        fieldNames.add("overallTimeSpent");
        fieldNames.add("pushToken");
        fieldNames.add("lastname");
        fieldNames.add("badges");
        fieldNames.add("googleAnalyticsOptOut");
        fieldNames.add("firstLaunch");
        fieldNames.add("avatarImage");
        fieldNames.add("userFriends");
        fieldNames.add("loginComplete");
        fieldNames.add("learnerActivities");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only stores the column info; the accessors dereference the inherited realm and row directly,
     * so those must be in place before any getter or setter runs.
     */
    RealmLearnerRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RealmLearnerColumnInfo) columnInfo;
    }

    /**
     * Returns the stored firstname; the column is nullable, so a cleared value comes back as null
     * and toString prints it as the text null.
     */
    @SuppressWarnings("cast")
    public String realmGet$firstname() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.firstnameIndex);
    }

    /**
     * Null is written with setNull instead of setString, matching the nullable flag true that
     * initTable gives this column and that validateTable demands.
     */
    public void realmSet$firstname(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.firstnameIndex);
            return;
        }
        row.setString(columnInfo.firstnameIndex, (String) value);
    }

    /**
     * Reads the INTEGER column as a long and narrows it to int, keeping only the low 32 bits; a
     * stored 4294967297 would read back as 1. Values written through the int setter always fit, so
     * they round-trip unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$openBadgesStatus() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.openBadgesStatusIndex);
    }

    /**
     * Widens the int to long for the INTEGER column; no range check is needed because every int
     * fits in a long.
     */
    public void realmSet$openBadgesStatus(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.openBadgesStatusIndex, (long) value);
    }

    /**
     * Returned at full long width, so unlike the int accessors no narrowing happens here.
     */
    @SuppressWarnings("cast")
    public long realmGet$lastLaunch() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.lastLaunchIndex);
    }

    /**
     * The column is non-nullable, so there is no null path; both JSON readers reject a JSON null
     * for this key before reaching the setter.
     */
    public void realmSet$lastLaunch(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.lastLaunchIndex, (long) value);
    }

    /**
     * Backed by a BOOLEAN column that initTable creates non-nullable and validateTable requires to
     * stay so, so a read always yields true or false.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$userNotifiedOfAvatarConfigurationOnLive() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.userNotifiedOfAvatarConfigurationOnLiveIndex);
    }

    /**
     * A primitive boolean has no null case; a JSON null for this key throws
     * IllegalArgumentException in both JSON readers instead of reaching here.
     */
    public void realmSet$userNotifiedOfAvatarConfigurationOnLive(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.userNotifiedOfAvatarConfigurationOnLiveIndex, (boolean) value);
    }

    /**
     * Same narrowing as openBadgesStatus: the long column value is cast to int, so only values
     * written as int are guaranteed to read back intact.
     */
    @SuppressWarnings("cast")
    public int realmGet$pushHour() {
        realm.checkIfValid();
        return (int) row.getLong(columnInfo.pushHourIndex);
    }

    /**
     * Stores the int widened to long in the pushHour INTEGER column; no bounds are enforced on the
     * hour value here.
     */
    public void realmSet$pushHour(int value) {
        realm.checkIfValid();
        row.setLong(columnInfo.pushHourIndex, (long) value);
    }

    /**
     * userScore is a long field on an INTEGER column, read back at full width.
     */
    @SuppressWarnings("cast")
    public long realmGet$userScore() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.userScoreIndex);
    }

    /**
     * Any long is accepted, including negatives; the column has no constraint beyond being
     * non-nullable.
     */
    public void realmSet$userScore(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.userScoreIndex, (long) value);
    }

    /**
     * Nullable string; a JSON null for login is accepted and stored as null rather than rejected.
     */
    @SuppressWarnings("cast")
    public String realmGet$login() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.loginIndex);
    }

    /**
     * Same null handling as the other string setters: null clears the column with setNull.
     */
    public void realmSet$login(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.loginIndex);
            return;
        }
        row.setString(columnInfo.loginIndex, (String) value);
    }

    /**
     * Plain nullable string; nothing in this class looks up or deduplicates rows by uid, so each
     * JSON import or copy adds a new row even when the uid repeats.
     */
    @SuppressWarnings("cast")
    public String realmGet$uid() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.uidIndex);
    }

    /**
     * Writes uid or clears it with setNull; no uniqueness or format check happens here.
     */
    public void realmSet$uid(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.uidIndex);
            return;
        }
        row.setString(columnInfo.uidIndex, (String) value);
    }

    /**
     * Stored in a DOUBLE column; the JSONObject reader fetches it with getDouble, so an integral
     * JSON number such as 3 is stored as 3.0.
     */
    @SuppressWarnings("cast")
    public double realmGet$studiousness() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.studiousnessIndex);
    }

    /**
     * Writes the double as is, including NaN or infinities if a caller passes them; only the JSON
     * stream reader's own parsing would stand in the way.
     */
    public void realmSet$studiousness(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.studiousnessIndex, (double) value);
    }

    /**
     * Non-nullable BOOLEAN column; a row created without this key in the JSON keeps the column's
     * default.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$userNotifiedOfOpenBadgesSyncError() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.userNotifiedOfOpenBadgesSyncErrorIndex);
    }

    /**
     * Writes through to the row immediately, so the caller must be inside a write transaction as
     * for every other setter here.
     */
    public void realmSet$userNotifiedOfOpenBadgesSyncError(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.userNotifiedOfOpenBadgesSyncErrorIndex, (boolean) value);
    }

    /**
     * Nullable string column; JSON null is stored as null by both readers.
     */
    @SuppressWarnings("cast")
    public String realmGet$defaultLanguageCode() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.defaultLanguageCodeIndex);
    }

    /**
     * Null becomes setNull; any non-null text, including an empty one, is stored with setString.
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
     * Non-nullable BOOLEAN column checked for type and nullability in validateTable.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$sandboxTester() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.sandboxTesterIndex);
    }

    /**
     * Direct boolean write to the sandboxTester column.
     */
    public void realmSet$sandboxTester(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.sandboxTesterIndex, (boolean) value);
    }

    /**
     * Returned as stored, at full long width; no unit or epoch conversion is applied here.
     */
    @SuppressWarnings("cast")
    public long realmGet$lastPushRefreshTimestamp() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.lastPushRefreshTimestampIndex);
    }

    /**
     * Any long is written unchanged; interpretation of the number is left to callers.
     */
    public void realmSet$lastPushRefreshTimestamp(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.lastPushRefreshTimestampIndex, (long) value);
    }

    /**
     * Nullable string; no format check is performed on read or write.
     */
    @SuppressWarnings("cast")
    public String realmGet$email() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.emailIndex);
    }

    /**
     * Null clears the email column with setNull rather than storing a placeholder.
     */
    public void realmSet$email(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.emailIndex);
            return;
        }
        row.setString(columnInfo.emailIndex, (String) value);
    }

    /**
     * debug is a nullable STRING column, not a boolean, and is read back as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$debug() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.debugIndex);
    }

    /**
     * Writes debug as text; null clears the column.
     */
    public void realmSet$debug(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.debugIndex);
            return;
        }
        row.setString(columnInfo.debugIndex, (String) value);
    }

    /**
     * Non-nullable BOOLEAN column, like the other notified flags.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$userNotifiedWrongPlatformVersion() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.userNotifiedWrongPlatformVersionIndex);
    }

    /**
     * Writes the flag straight to the row.
     */
    public void realmSet$userNotifiedWrongPlatformVersion(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.userNotifiedWrongPlatformVersionIndex, (boolean) value);
    }

    /**
     * Builds the RealmList over the trainings link list on the first call and caches it, so
     * repeated calls return the same instance and additions made through it go straight to the
     * stored links.
     */
    public RealmList<RealmTraining> realmGet$trainings() {
        realm.checkIfValid();
        // use the cached value if available
        if (trainingsRealmList != null) {
            return trainingsRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.trainingsIndex);
            trainingsRealmList = new RealmList<RealmTraining>(RealmTraining.class, linkView, realm);
            return trainingsRealmList;
        }
    }

    /**
     * Replaces the whole link list: links are cleared first, so a null argument leaves trainings
     * empty rather than untouched, and an empty list has the same effect. Each element must be a
     * valid managed object of this same Realm; the first one that fails throws, leaving the links
     * added before it in place.
     */
    public void realmSet$trainings(RealmList<RealmTraining> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.trainingsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        // Iterating as RealmObject gives access to the inherited realm and row of each element,
        // which the two checks and the add below need.
        for (RealmObject linkedObject : value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compared by reference, so an object from another Realm instance fails even if that
            // instance opened the same file.
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the target's row index is stored, which is why elements must already be rows in
            // this Realm rather than standalone objects.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * DOUBLE column read at full precision; non-nullable, so there is no null result.
     */
    @SuppressWarnings("cast")
    public double realmGet$overallTimeSpent() {
        realm.checkIfValid();
        return (double) row.getDouble(columnInfo.overallTimeSpentIndex);
    }

    /**
     * Writes the double unchanged; summing or rounding time spent happens outside this class.
     */
    public void realmSet$overallTimeSpent(double value) {
        realm.checkIfValid();
        row.setDouble(columnInfo.overallTimeSpentIndex, (double) value);
    }

    /**
     * Nullable string; JSON null for pushToken is stored as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$pushToken() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.pushTokenIndex);
    }

    /**
     * Null clears the column; otherwise the text is stored as given.
     */
    public void realmSet$pushToken(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.pushTokenIndex);
            return;
        }
        row.setString(columnInfo.pushTokenIndex, (String) value);
    }

    /**
     * Nullable string read straight from the row.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastname() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.lastnameIndex);
    }

    /**
     * Same null handling as firstname: null is written with setNull.
     */
    public void realmSet$lastname(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.lastnameIndex);
            return;
        }
        row.setString(columnInfo.lastnameIndex, (String) value);
    }

    /**
     * Lazily wraps the badges link list on first access and returns the cached wrapper afterwards.
     */
    public RealmList<RealmBadge> realmGet$badges() {
        realm.checkIfValid();
        // use the cached value if available
        if (badgesRealmList != null) {
            return badgesRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.badgesIndex);
            badgesRealmList = new RealmList<RealmBadge>(RealmBadge.class, linkView, realm);
            return badgesRealmList;
        }
    }

    /**
     * Clears the badges links before adding, so null or an empty list empties them; each element
     * must be a valid managed RealmBadge of this same Realm, and a failing element throws after
     * the earlier ones were already linked.
     */
    public void realmSet$badges(RealmList<RealmBadge> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.badgesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Links by row index, valid only within this Realm's class_RealmBadge table.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Non-nullable BOOLEAN column; reads always give true or false.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$googleAnalyticsOptOut() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.googleAnalyticsOptOutIndex);
    }

    /**
     * Writes the googleAnalyticsOptOut flag straight to the row.
     */
    public void realmSet$googleAnalyticsOptOut(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.googleAnalyticsOptOutIndex, (boolean) value);
    }

    /**
     * Full-width long read from an INTEGER column, like lastLaunch.
     */
    @SuppressWarnings("cast")
    public long realmGet$firstLaunch() {
        realm.checkIfValid();
        return (long) row.getLong(columnInfo.firstLaunchIndex);
    }

    /**
     * Any long is written unchanged; the column rejects null only at the schema level.
     */
    public void realmSet$firstLaunch(long value) {
        realm.checkIfValid();
        row.setLong(columnInfo.firstLaunchIndex, (long) value);
    }

    /**
     * Nullable string; whatever text is stored is returned without interpretation.
     */
    @SuppressWarnings("cast")
    public String realmGet$avatarImage() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.avatarImageIndex);
    }

    /**
     * Null clears avatarImage with setNull; otherwise the string is stored as given.
     */
    public void realmSet$avatarImage(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.avatarImageIndex);
            return;
        }
        row.setString(columnInfo.avatarImageIndex, (String) value);
    }

    /**
     * userFriends is held as one nullable string, not as a list of links; any structure inside
     * that text is not parsed here.
     */
    @SuppressWarnings("cast")
    public String realmGet$userFriends() {
        realm.checkIfValid();
        return (java.lang.String) row.getString(columnInfo.userFriendsIndex);
    }

    /**
     * Stores the whole string or clears it; nothing splits or validates its content.
     */
    public void realmSet$userFriends(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.userFriendsIndex);
            return;
        }
        row.setString(columnInfo.userFriendsIndex, (String) value);
    }

    /**
     * Non-nullable BOOLEAN column checked by validateTable.
     */
    @SuppressWarnings("cast")
    public boolean realmGet$loginComplete() {
        realm.checkIfValid();
        return (boolean) row.getBoolean(columnInfo.loginCompleteIndex);
    }

    /**
     * Writes loginComplete straight to the row.
     */
    public void realmSet$loginComplete(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.loginCompleteIndex, (boolean) value);
    }

    /**
     * Lazily wraps the learnerActivities link list and caches the wrapper for later calls on this
     * proxy.
     */
    public RealmList<RealmLearnerActivity> realmGet$learnerActivities() {
        realm.checkIfValid();
        // use the cached value if available
        if (learnerActivitiesRealmList != null) {
            return learnerActivitiesRealmList;
        } else {
            LinkView linkView = row.getLinkList(columnInfo.learnerActivitiesIndex);
            learnerActivitiesRealmList = new RealmList<RealmLearnerActivity>(RealmLearnerActivity.class, linkView, realm);
            return learnerActivitiesRealmList;
        }
    }

    /**
     * Clears the learnerActivities links, then links each element; null or empty leaves the list
     * empty, and an invalid or foreign element throws after the earlier ones were linked.
     */
    public void realmSet$learnerActivities(RealmList<RealmLearnerActivity> value) {
        realm.checkIfValid();
        LinkView links = row.getLinkList(columnInfo.learnerActivitiesIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmObject linkedObject : value) {
            if (!linkedObject.isValid()) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (linkedObject.realm != realm) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Adds the activity by row index, so it must already be a row of
            // class_RealmLearnerActivity in this Realm.
            links.add(linkedObject.row.getIndex());
        }
    }

    /**
     * Creates class_RealmLearner with all 27 columns when the transaction lacks it and otherwise
     * returns the existing table untouched; an existing table's columns are not compared here,
     * which is validateTable's job. STRING columns are added nullable and every INTEGER, BOOLEAN
     * and DOUBLE column non-nullable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_RealmLearner")) {
            Table table = transaction.getTable("class_RealmLearner");
            // Column order follows FIELD_NAMES, though accessors find columns by name through
            // ColumnInfo, not by position.
            table.addColumn(RealmFieldType.STRING, "firstname", true);
            table.addColumn(RealmFieldType.INTEGER, "openBadgesStatus", false);
            table.addColumn(RealmFieldType.INTEGER, "lastLaunch", false);
            table.addColumn(RealmFieldType.BOOLEAN, "userNotifiedOfAvatarConfigurationOnLive", false);
            table.addColumn(RealmFieldType.INTEGER, "pushHour", false);
            table.addColumn(RealmFieldType.INTEGER, "userScore", false);
            table.addColumn(RealmFieldType.STRING, "login", true);
            table.addColumn(RealmFieldType.STRING, "uid", true);
            table.addColumn(RealmFieldType.DOUBLE, "studiousness", false);
            table.addColumn(RealmFieldType.BOOLEAN, "userNotifiedOfOpenBadgesSyncError", false);
            table.addColumn(RealmFieldType.STRING, "defaultLanguageCode", true);
            table.addColumn(RealmFieldType.BOOLEAN, "sandboxTester", false);
            table.addColumn(RealmFieldType.INTEGER, "lastPushRefreshTimestamp", false);
            table.addColumn(RealmFieldType.STRING, "email", true);
            table.addColumn(RealmFieldType.STRING, "debug", true);
            table.addColumn(RealmFieldType.BOOLEAN, "userNotifiedWrongPlatformVersion", false);
            // A link column needs its target table, so class_RealmTraining is created first when
            // missing; the same step precedes the badges and learnerActivities links.
            if (!transaction.hasTable("class_RealmTraining")) {
                RealmTrainingRealmProxy.initTable(transaction);
            }
            // LIST link column to class_RealmTraining, fetched only after the step above has made
            // sure that table exists.
            table.addColumnLink(RealmFieldType.LIST, "trainings", transaction.getTable("class_RealmTraining"));
            table.addColumn(RealmFieldType.DOUBLE, "overallTimeSpent", false);
            table.addColumn(RealmFieldType.STRING, "pushToken", true);
            table.addColumn(RealmFieldType.STRING, "lastname", true);
            // Ensures class_RealmBadge exists before the badges link column is added.
            if (!transaction.hasTable("class_RealmBadge")) {
                RealmBadgeRealmProxy.initTable(transaction);
            }
            // LIST link column whose rows refer to RealmBadge rows by index.
            table.addColumnLink(RealmFieldType.LIST, "badges", transaction.getTable("class_RealmBadge"));
            table.addColumn(RealmFieldType.BOOLEAN, "googleAnalyticsOptOut", false);
            table.addColumn(RealmFieldType.INTEGER, "firstLaunch", false);
            table.addColumn(RealmFieldType.STRING, "avatarImage", true);
            table.addColumn(RealmFieldType.STRING, "userFriends", true);
            table.addColumn(RealmFieldType.BOOLEAN, "loginComplete", false);
            // Ensures class_RealmLearnerActivity exists before its link column is added.
            if (!transaction.hasTable("class_RealmLearnerActivity")) {
                RealmLearnerActivityRealmProxy.initTable(transaction);
            }
            // Last column, making 27, the count validateTable requires.
            table.addColumnLink(RealmFieldType.LIST, "learnerActivities", transaction.getTable("class_RealmLearnerActivity"));
            table.setPrimaryKey("");

            return table;
        }
        // Existing-table case: returned as is, even if its columns differ from the list above.
        return transaction.getTable("class_RealmLearner");
    }

    /**
     * Checks an existing file against the RealmLearner model and returns the column indices on
     * success; any mismatch throws RealmMigrationNeededException with the file path. Checks run in
     * a fixed order (table, column count, then per field presence, type and nullability, and for
     * lists the link target), and the first failure stops the rest.
     */
    public static RealmLearnerColumnInfo validateTable(ImplicitTransaction transaction) {
        // Missing table is the first failure checked; no other check runs without it.
        if (!transaction.hasTable("class_RealmLearner")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The RealmLearner class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_RealmLearner");
        final long columnCount = table.getColumnCount();
        // Exact match on 27 columns: together with the per-name checks below, this allows neither
        // missing nor extra columns. A file with one added column has 28 and fails here before any
        // name is examined.
        if (columnCount != 27) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 27 but was " + columnCount);
        }
        // Name-to-type map of the columns actually present, so each field check below is a hash
        // lookup rather than a column scan.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks; the nullability tests below use its indices to ask
        // the table about each column.
        final RealmLearnerColumnInfo columnInfo = new RealmLearnerColumnInfo(transaction.getPath(), table);

        // Each scalar field gets three checks: the name exists, the stored type matches, and
        // nullability matches; for string fields such as firstname the column must report
        // nullable.
        if (!columnTypes.containsKey("firstname")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'firstname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("firstname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'firstname' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.firstnameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'firstname' is required. Either set @Required to field 'firstname' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Primitive int field: the column must be INTEGER and must not be nullable, since the int
        // accessor has no way to return null.
        if (!columnTypes.containsKey("openBadgesStatus")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'openBadgesStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("openBadgesStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'openBadgesStatus' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.openBadgesStatusIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'openBadgesStatus' does support null values in the existing Realm file. Use corresponding boxed type for field 'openBadgesStatus' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // INTEGER backs both int and long fields, so this check cannot tell them apart; both
        // lastLaunch and pushHour pass with the same stored type.
        if (!columnTypes.containsKey("lastLaunch")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'lastLaunch' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastLaunch") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'lastLaunch' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.lastLaunchIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'lastLaunch' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastLaunch' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Boolean fields require a BOOLEAN column that is not nullable, matching the primitive
        // accessors.
        if (!columnTypes.containsKey("userNotifiedOfAvatarConfigurationOnLive")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userNotifiedOfAvatarConfigurationOnLive' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userNotifiedOfAvatarConfigurationOnLive") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'userNotifiedOfAvatarConfigurationOnLive' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.userNotifiedOfAvatarConfigurationOnLiveIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userNotifiedOfAvatarConfigurationOnLive' does support null values in the existing Realm file. Use corresponding boxed type for field 'userNotifiedOfAvatarConfigurationOnLive' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // pushHour is checked like openBadgesStatus: INTEGER and non-nullable.
        if (!columnTypes.containsKey("pushHour")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pushHour' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pushHour") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'pushHour' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.pushHourIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pushHour' does support null values in the existing Realm file. Use corresponding boxed type for field 'pushHour' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // userScore must be a non-nullable INTEGER column to back the long accessor.
        if (!columnTypes.containsKey("userScore")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userScore' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userScore") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'userScore' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.userScoreIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userScore' does support null values in the existing Realm file. Use corresponding boxed type for field 'userScore' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // login must be a nullable STRING column, as initTable creates it.
        if (!columnTypes.containsKey("login")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'login' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("login") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'login' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.loginIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'login' is required. Either set @Required to field 'login' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // uid is checked only for presence, STRING type and nullability; no index or key property
        // is checked.
        if (!columnTypes.containsKey("uid")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'uid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("uid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'uid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.uidIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'uid' is required. Either set @Required to field 'uid' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // studiousness must be a non-nullable DOUBLE column; an INTEGER column with that name
        // fails here.
        if (!columnTypes.containsKey("studiousness")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'studiousness' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("studiousness") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'studiousness' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.studiousnessIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'studiousness' does support null values in the existing Realm file. Use corresponding boxed type for field 'studiousness' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // Non-nullable BOOLEAN required for userNotifiedOfOpenBadgesSyncError.
        if (!columnTypes.containsKey("userNotifiedOfOpenBadgesSyncError")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userNotifiedOfOpenBadgesSyncError' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userNotifiedOfOpenBadgesSyncError") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'userNotifiedOfOpenBadgesSyncError' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.userNotifiedOfOpenBadgesSyncErrorIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userNotifiedOfOpenBadgesSyncError' does support null values in the existing Realm file. Use corresponding boxed type for field 'userNotifiedOfOpenBadgesSyncError' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // defaultLanguageCode must be a nullable STRING column.
        if (!columnTypes.containsKey("defaultLanguageCode")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'defaultLanguageCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("defaultLanguageCode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'defaultLanguageCode' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.defaultLanguageCodeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'defaultLanguageCode' is required. Either set @Required to field 'defaultLanguageCode' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Non-nullable BOOLEAN required for sandboxTester.
        if (!columnTypes.containsKey("sandboxTester")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sandboxTester' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sandboxTester") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'sandboxTester' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sandboxTesterIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sandboxTester' does support null values in the existing Realm file. Use corresponding boxed type for field 'sandboxTester' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // lastPushRefreshTimestamp must be a non-nullable INTEGER column.
        if (!columnTypes.containsKey("lastPushRefreshTimestamp")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'lastPushRefreshTimestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastPushRefreshTimestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'lastPushRefreshTimestamp' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.lastPushRefreshTimestampIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'lastPushRefreshTimestamp' does support null values in the existing Realm file. Use corresponding boxed type for field 'lastPushRefreshTimestamp' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // email must be a nullable STRING column.
        if (!columnTypes.containsKey("email")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'email' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("email") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'email' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.emailIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'email' is required. Either set @Required to field 'email' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // debug is validated as STRING, matching its String accessors.
        if (!columnTypes.containsKey("debug")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'debug' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("debug") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'debug' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.debugIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'debug' is required. Either set @Required to field 'debug' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Non-nullable BOOLEAN required for userNotifiedWrongPlatformVersion.
        if (!columnTypes.containsKey("userNotifiedWrongPlatformVersion")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userNotifiedWrongPlatformVersion' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userNotifiedWrongPlatformVersion") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'userNotifiedWrongPlatformVersion' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.userNotifiedWrongPlatformVersionIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userNotifiedWrongPlatformVersion' does support null values in the existing Realm file. Use corresponding boxed type for field 'userNotifiedWrongPlatformVersion' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // List fields skip the nullability check; instead they need a LIST column, an existing
        // target table and a link target whose schema matches class_RealmTraining.
        if (!columnTypes.containsKey("trainings")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'trainings'");
        }
        if (columnTypes.get("trainings") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmTraining' for field 'trainings'");
        }
        // The target table must exist on its own; a LIST column alone is not enough.
        if (!transaction.hasTable("class_RealmTraining")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmTraining' for field 'trainings'");
        }
        Table table_11 = transaction.getTable("class_RealmTraining");
        // hasSameSchema compares the column's actual target table with class_RealmTraining, so a
        // list column pointing at some other table is rejected.
        if (!table.getLinkTarget(columnInfo.trainingsIndex).hasSameSchema(table_11)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'trainings': '" + table.getLinkTarget(columnInfo.trainingsIndex).getName() + "' expected - was '" + table_11.getName() + "'");
        }
        // overallTimeSpent must be a non-nullable DOUBLE column.
        if (!columnTypes.containsKey("overallTimeSpent")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'overallTimeSpent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("overallTimeSpent") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'overallTimeSpent' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.overallTimeSpentIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'overallTimeSpent' does support null values in the existing Realm file. Use corresponding boxed type for field 'overallTimeSpent' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // pushToken must be a nullable STRING column.
        if (!columnTypes.containsKey("pushToken")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pushToken' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pushToken") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'pushToken' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pushTokenIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pushToken' is required. Either set @Required to field 'pushToken' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // lastname must be a nullable STRING column.
        if (!columnTypes.containsKey("lastname")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'lastname' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastname") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'lastname' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastnameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'lastname' is required. Either set @Required to field 'lastname' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // badges gets the list checks: LIST type, class_RealmBadge present, and a matching link
        // target.
        if (!columnTypes.containsKey("badges")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'badges'");
        }
        if (columnTypes.get("badges") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmBadge' for field 'badges'");
        }
        if (!transaction.hasTable("class_RealmBadge")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmBadge' for field 'badges'");
        }
        Table table_13 = transaction.getTable("class_RealmBadge");
        // Rejects a badges column whose link target differs in schema from class_RealmBadge.
        if (!table.getLinkTarget(columnInfo.badgesIndex).hasSameSchema(table_13)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'badges': '" + table.getLinkTarget(columnInfo.badgesIndex).getName() + "' expected - was '" + table_13.getName() + "'");
        }
        // Non-nullable BOOLEAN required for googleAnalyticsOptOut.
        if (!columnTypes.containsKey("googleAnalyticsOptOut")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'googleAnalyticsOptOut' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("googleAnalyticsOptOut") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'googleAnalyticsOptOut' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.googleAnalyticsOptOutIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'googleAnalyticsOptOut' does support null values in the existing Realm file. Use corresponding boxed type for field 'googleAnalyticsOptOut' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // firstLaunch must be a non-nullable INTEGER column.
        if (!columnTypes.containsKey("firstLaunch")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'firstLaunch' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("firstLaunch") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'firstLaunch' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.firstLaunchIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'firstLaunch' does support null values in the existing Realm file. Use corresponding boxed type for field 'firstLaunch' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // avatarImage must be a nullable STRING column.
        if (!columnTypes.containsKey("avatarImage")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'avatarImage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("avatarImage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'avatarImage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.avatarImageIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'avatarImage' is required. Either set @Required to field 'avatarImage' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // userFriends must be a nullable STRING column, not a list.
        if (!columnTypes.containsKey("userFriends")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'userFriends' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userFriends") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'userFriends' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userFriendsIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'userFriends' is required. Either set @Required to field 'userFriends' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Non-nullable BOOLEAN required for loginComplete.
        if (!columnTypes.containsKey("loginComplete")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'loginComplete' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("loginComplete") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'loginComplete' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.loginCompleteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'loginComplete' does support null values in the existing Realm file. Use corresponding boxed type for field 'loginComplete' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        // learnerActivities gets the list checks against class_RealmLearnerActivity.
        if (!columnTypes.containsKey("learnerActivities")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'learnerActivities'");
        }
        if (columnTypes.get("learnerActivities") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RealmLearnerActivity' for field 'learnerActivities'");
        }
        if (!transaction.hasTable("class_RealmLearnerActivity")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RealmLearnerActivity' for field 'learnerActivities'");
        }
        Table table_16 = transaction.getTable("class_RealmLearnerActivity");
        // Rejects a learnerActivities column whose link target differs in schema from
        // class_RealmLearnerActivity.
        if (!table.getLinkTarget(columnInfo.learnerActivitiesIndex).hasSameSchema(table_16)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'learnerActivities': '" + table.getLinkTarget(columnInfo.learnerActivitiesIndex).getName() + "' expected - was '" + table_16.getName() + "'");
        }

        // Reached only when every check passed; the result is the kind of info the proxy
        // constructor expects.
        return columnInfo;
    }

    /**
     * Table name used throughout this class, formed as class_ plus the model name; initTable,
     * validateTable and this method must agree on it.
     */
    public static String getTableName() {
        return "class_RealmLearner";
    }

    /**
     * Returns the shared unmodifiable list; every caller gets the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed RealmLearner and fills it from the JSON object; absent keys leave the
     * new row's defaults and keys not listed here are ignored. A new row is created on each call,
     * and update is only passed on to the nested item readers. createObject writes to the Realm,
     * so the caller must already be inside a write transaction.
     */
    @SuppressWarnings("cast")
    public static RealmLearner createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Created before any key is read, so if a later key throws, this row already exists in the
        // transaction with the fields set up to that point.
        final RealmLearner obj = realm.createObject(RealmLearner.class);
        // Nullable string keys: JSON null stores null, and any other value goes through getString,
        // which coerces non-strings, so {"firstname": 42} stores the text 42.
        if (json.has("firstname")) {
            if (json.isNull("firstname")) {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$firstname(null);
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$firstname((String) json.getString("firstname"));
            }
        }
        // Primitive keys reject JSON null with IllegalArgumentException; getInt truncates
        // fractional numbers, so 7.9 is stored as 7.
        if (json.has("openBadgesStatus")) {
            if (json.isNull("openBadgesStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field openBadgesStatus to null.");
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$openBadgesStatus((int) json.getInt("openBadgesStatus"));
            }
        }
        // A present but null key aborts the whole import, not just this field; getLong reads the
        // value as a whole long.
        if (json.has("lastLaunch")) {
            if (json.isNull("lastLaunch")) {
                throw new IllegalArgumentException("Trying to set non-nullable field lastLaunch to null.");
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$lastLaunch((long) json.getLong("lastLaunch"));
            }
        }
        // getBoolean accepts JSON booleans and the strings true and false; other values throw
        // JSONException.
        if (json.has("userNotifiedOfAvatarConfigurationOnLive")) {
            if (json.isNull("userNotifiedOfAvatarConfigurationOnLive")) {
                throw new IllegalArgumentException("Trying to set non-nullable field userNotifiedOfAvatarConfigurationOnLive to null.");
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$userNotifiedOfAvatarConfigurationOnLive((boolean) json.getBoolean("userNotifiedOfAvatarConfigurationOnLive"));
            }
        }
        // pushHour follows the int rule: null throws, fractions are truncated by getInt.
        if (json.has("pushHour")) {
            if (json.isNull("pushHour")) {
                throw new IllegalArgumentException("Trying to set non-nullable field pushHour to null.");
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$pushHour((int) json.getInt("pushHour"));
            }
        }
        // userScore follows the long rule; null is rejected rather than mapped to zero.
        if (json.has("userScore")) {
            if (json.isNull("userScore")) {
                throw new IllegalArgumentException("Trying to set non-nullable field userScore to null.");
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$userScore((long) json.getLong("userScore"));
            }
        }
        // login accepts JSON null and stores null.
        if (json.has("login")) {
            if (json.isNull("login")) {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$login(null);
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$login((String) json.getString("login"));
            }
        }
        // uid accepts JSON null; a repeated uid still produces a separate row because the object
        // was created fresh above.
        if (json.has("uid")) {
            if (json.isNull("uid")) {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$uid(null);
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$uid((String) json.getString("uid"));
            }
        }
        // getDouble also accepts integers and numeric strings, so "2.5" stores 2.5 and 3 stores
        // 3.0.
        if (json.has("studiousness")) {
            if (json.isNull("studiousness")) {
                throw new IllegalArgumentException("Trying to set non-nullable field studiousness to null.");
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$studiousness((double) json.getDouble("studiousness"));
            }
        }
        // Boolean flag; JSON null throws before anything is written for this key.
        if (json.has("userNotifiedOfOpenBadgesSyncError")) {
            if (json.isNull("userNotifiedOfOpenBadgesSyncError")) {
                throw new IllegalArgumentException("Trying to set non-nullable field userNotifiedOfOpenBadgesSyncError to null.");
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$userNotifiedOfOpenBadgesSyncError((boolean) json.getBoolean("userNotifiedOfOpenBadgesSyncError"));
            }
        }
        // defaultLanguageCode accepts JSON null and stores null.
        if (json.has("defaultLanguageCode")) {
            if (json.isNull("defaultLanguageCode")) {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$defaultLanguageCode(null);
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$defaultLanguageCode((String) json.getString("defaultLanguageCode"));
            }
        }
        // sandboxTester rejects JSON null like every other boolean key.
        if (json.has("sandboxTester")) {
            if (json.isNull("sandboxTester")) {
                throw new IllegalArgumentException("Trying to set non-nullable field sandboxTester to null.");
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$sandboxTester((boolean) json.getBoolean("sandboxTester"));
            }
        }
        // lastPushRefreshTimestamp rejects JSON null; numbers are read with getLong.
        if (json.has("lastPushRefreshTimestamp")) {
            if (json.isNull("lastPushRefreshTimestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field lastPushRefreshTimestamp to null.");
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$lastPushRefreshTimestamp((long) json.getLong("lastPushRefreshTimestamp"));
            }
        }
        // email accepts JSON null; non-string values are coerced to text by getString.
        if (json.has("email")) {
            if (json.isNull("email")) {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$email(null);
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$email((String) json.getString("email"));
            }
        }
        // debug is read as a string, so a JSON true here is stored as the text true.
        if (json.has("debug")) {
            if (json.isNull("debug")) {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$debug(null);
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$debug((String) json.getString("debug"));
            }
        }
        // userNotifiedWrongPlatformVersion rejects JSON null.
        if (json.has("userNotifiedWrongPlatformVersion")) {
            if (json.isNull("userNotifiedWrongPlatformVersion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field userNotifiedWrongPlatformVersion to null.");
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$userNotifiedWrongPlatformVersion((boolean) json.getBoolean("userNotifiedWrongPlatformVersion"));
            }
        }
        // List keys: JSON null calls the setter with null, which empties the link list, while an
        // array clears the list and then appends one nested RealmTraining per element in array
        // order.
        if (json.has("trainings")) {
            if (json.isNull("trainings")) {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$trainings(null);
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmGet$trainings().clear();
                // getJSONArray throws JSONException if the value is not an array, and
                // getJSONObject below throws if an element is not an object.
                JSONArray array = json.getJSONArray("trainings");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is handed to the RealmTraining proxy with update passed
                    // through, and the managed object it returns is appended to this learner's
                    // list.
                    RealmTraining item = RealmTrainingRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmLearnerRealmProxyInterface) obj).realmGet$trainings().add(item);
                }
            }
        }
        // overallTimeSpent rejects JSON null; numbers are read as doubles.
        if (json.has("overallTimeSpent")) {
            if (json.isNull("overallTimeSpent")) {
                throw new IllegalArgumentException("Trying to set non-nullable field overallTimeSpent to null.");
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$overallTimeSpent((double) json.getDouble("overallTimeSpent"));
            }
        }
        // pushToken accepts JSON null and stores null.
        if (json.has("pushToken")) {
            if (json.isNull("pushToken")) {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$pushToken(null);
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$pushToken((String) json.getString("pushToken"));
            }
        }
        // lastname accepts JSON null and stores null.
        if (json.has("lastname")) {
            if (json.isNull("lastname")) {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$lastname(null);
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$lastname((String) json.getString("lastname"));
            }
        }
        // badges follows the list rule: null empties the links, an array clears them and appends
        // one nested RealmBadge per element.
        if (json.has("badges")) {
            if (json.isNull("badges")) {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$badges(null);
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmGet$badges().clear();
                // A non-array value for badges throws JSONException here.
                JSONArray array = json.getJSONArray("badges");
                for (int i = 0; i < array.length(); i++) {
                    // Nested badges are created through their own proxy with the same Realm and
                    // update flag.
                    RealmBadge item = RealmBadgeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmLearnerRealmProxyInterface) obj).realmGet$badges().add(item);
                }
            }
        }
        // googleAnalyticsOptOut rejects JSON null like the other booleans.
        if (json.has("googleAnalyticsOptOut")) {
            if (json.isNull("googleAnalyticsOptOut")) {
                throw new IllegalArgumentException("Trying to set non-nullable field googleAnalyticsOptOut to null.");
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$googleAnalyticsOptOut((boolean) json.getBoolean("googleAnalyticsOptOut"));
            }
        }
        // firstLaunch rejects JSON null; numbers are read with getLong.
        if (json.has("firstLaunch")) {
            if (json.isNull("firstLaunch")) {
                throw new IllegalArgumentException("Trying to set non-nullable field firstLaunch to null.");
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$firstLaunch((long) json.getLong("firstLaunch"));
            }
        }
        // avatarImage accepts JSON null and stores null.
        if (json.has("avatarImage")) {
            if (json.isNull("avatarImage")) {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$avatarImage(null);
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$avatarImage((String) json.getString("avatarImage"));
            }
        }
        // userFriends is stored as one string; a JSON array here would be turned into its text
        // form by getString rather than parsed.
        if (json.has("userFriends")) {
            if (json.isNull("userFriends")) {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$userFriends(null);
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$userFriends((String) json.getString("userFriends"));
            }
        }
        // loginComplete rejects JSON null.
        if (json.has("loginComplete")) {
            if (json.isNull("loginComplete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field loginComplete to null.");
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$loginComplete((boolean) json.getBoolean("loginComplete"));
            }
        }
        // learnerActivities follows the list rule: null empties the links, an array clears them
        // and appends nested activities in order.
        if (json.has("learnerActivities")) {
            if (json.isNull("learnerActivities")) {
                ((RealmLearnerRealmProxyInterface) obj).realmSet$learnerActivities(null);
            } else {
                ((RealmLearnerRealmProxyInterface) obj).realmGet$learnerActivities().clear();
                // A non-array value for learnerActivities throws JSONException here.
                JSONArray array = json.getJSONArray("learnerActivities");
                for (int i = 0; i < array.length(); i++) {
                    // Each activity is created through its own proxy with the same Realm and
                    // update flag.
                    RealmLearnerActivity item = RealmLearnerActivityRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RealmLearnerRealmProxyInterface) obj).realmGet$learnerActivities().add(item);
                }
            }
        }
        // Returns the managed object created at the top, not a standalone copy.
        return obj;
    }

    /**
     * Reads one JSON object from the reader into a new managed RealmLearner; the reader must sit
     * just before the object's opening brace and is left just after its closing brace. Names are
     * handled as they arrive, so key order does not matter and a repeated key is applied again.
     */
    @SuppressWarnings("cast")
    public static RealmLearner createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Created before parsing, so a failure mid-stream leaves a partly filled row in the
        // transaction.
        final RealmLearner obj = realm.createObject(RealmLearner.class);
        // Throws if the next token is not an object start, before any field is read.
        reader.beginObject();
        // Loops over name/value pairs until the object ends; every branch must consume exactly one
        // value so the next nextName call lines up.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("firstname")) {
                // peek spots JSON null without consuming it; skipValue then consumes the null so
                // the reader stays aligned.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$firstname(null);
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$firstname((String) reader.nextString());
                }
            } else if (name.equals("openBadgesStatus")) {
                // A null for a primitive field is consumed and then rejected with
                // IllegalArgumentException, aborting the whole parse.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field openBadgesStatus to null.");
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$openBadgesStatus((int) reader.nextInt());
                }
            } else if (name.equals("lastLaunch")) {
                // nextLong needs a value that fits a long exactly; otherwise the reader throws
                // NumberFormatException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field lastLaunch to null.");
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$lastLaunch((long) reader.nextLong());
                }
            } else if (name.equals("userNotifiedOfAvatarConfigurationOnLive")) {
                // nextBoolean needs a JSON boolean token; the string "true" is not accepted here,
                // unlike the JSONObject reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field userNotifiedOfAvatarConfigurationOnLive to null.");
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$userNotifiedOfAvatarConfigurationOnLive((boolean) reader.nextBoolean());
                }
            } else if (name.equals("pushHour")) {
                // nextInt rejects non-integral numbers, so 7.9 fails here with
                // NumberFormatException although the JSONObject reader would store 7.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field pushHour to null.");
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$pushHour((int) reader.nextInt());
                }
            } else if (name.equals("userScore")) {
                // userScore rejects null; nextLong reads the number at full width.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field userScore to null.");
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$userScore((long) reader.nextLong());
                }
            } else if (name.equals("login")) {
                // nextString also returns a JSON number as text, so a numeric login is stored as
                // its digits.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$login(null);
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$login((String) reader.nextString());
                }
            } else if (name.equals("uid")) {
                // uid accepts null; as with the JSONObject reader, no existing row is looked up by
                // uid.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$uid(null);
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$uid((String) reader.nextString());
                }
            } else if (name.equals("studiousness")) {
                // nextDouble reads integers as doubles, so 3 is stored as 3.0.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field studiousness to null.");
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$studiousness((double) reader.nextDouble());
                }
            } else if (name.equals("userNotifiedOfOpenBadgesSyncError")) {
                // Boolean flag; a null is consumed and then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field userNotifiedOfOpenBadgesSyncError to null.");
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$userNotifiedOfOpenBadgesSyncError((boolean) reader.nextBoolean());
                }
            } else if (name.equals("defaultLanguageCode")) {
                // defaultLanguageCode accepts null and stores it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$defaultLanguageCode(null);
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$defaultLanguageCode((String) reader.nextString());
                }
            } else if (name.equals("sandboxTester")) {
                // sandboxTester rejects null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field sandboxTester to null.");
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$sandboxTester((boolean) reader.nextBoolean());
                }
            } else if (name.equals("lastPushRefreshTimestamp")) {
                // lastPushRefreshTimestamp rejects null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field lastPushRefreshTimestamp to null.");
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$lastPushRefreshTimestamp((long) reader.nextLong());
                }
            } else if (name.equals("email")) {
                // email accepts null and stores it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$email(null);
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$email((String) reader.nextString());
                }
            } else if (name.equals("debug")) {
                // debug is read with nextString, so a JSON boolean here fails rather than being
                // stored as text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$debug(null);
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$debug((String) reader.nextString());
                }
            } else if (name.equals("userNotifiedWrongPlatformVersion")) {
                // userNotifiedWrongPlatformVersion rejects null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field userNotifiedWrongPlatformVersion to null.");
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$userNotifiedWrongPlatformVersion((boolean) reader.nextBoolean());
                }
            } else if (name.equals("trainings")) {
                // Arrays are read in place: each element goes to
                // RealmTrainingRealmProxy.createUsingJsonStream, which consumes one object, and
                // the new item is appended. The list is not cleared first, so a second trainings
                // key in the same object appends to the items from the first.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$trainings(null);
                } else {
                    // Throws if the value is neither null nor an array.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmTraining item = RealmTrainingRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmLearnerRealmProxyInterface) obj).realmGet$trainings().add(item);
                    }
                    // Consumes the closing bracket so the outer loop resumes at the next name.
                    reader.endArray();
                }
            } else if (name.equals("overallTimeSpent")) {
                // overallTimeSpent rejects null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field overallTimeSpent to null.");
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$overallTimeSpent((double) reader.nextDouble());
                }
            } else if (name.equals("pushToken")) {
                // pushToken accepts null and stores it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$pushToken(null);
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$pushToken((String) reader.nextString());
                }
            } else if (name.equals("lastname")) {
                // lastname accepts null and stores it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$lastname(null);
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$lastname((String) reader.nextString());
                }
            } else if (name.equals("badges")) {
                // badges reads its array in place and appends each nested badge; a null empties
                // the links through the setter.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$badges(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmBadge item = RealmBadgeRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmLearnerRealmProxyInterface) obj).realmGet$badges().add(item);
                    }
                    // Closes the badges array before the next name is read.
                    reader.endArray();
                }
            } else if (name.equals("googleAnalyticsOptOut")) {
                // googleAnalyticsOptOut rejects null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field googleAnalyticsOptOut to null.");
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$googleAnalyticsOptOut((boolean) reader.nextBoolean());
                }
            } else if (name.equals("firstLaunch")) {
                // firstLaunch rejects null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field firstLaunch to null.");
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$firstLaunch((long) reader.nextLong());
                }
            } else if (name.equals("avatarImage")) {
                // avatarImage accepts null and stores it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$avatarImage(null);
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$avatarImage((String) reader.nextString());
                }
            } else if (name.equals("userFriends")) {
                // userFriends is read with nextString; a JSON array here makes nextString throw.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$userFriends(null);
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$userFriends((String) reader.nextString());
                }
            } else if (name.equals("loginComplete")) {
                // loginComplete rejects null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field loginComplete to null.");
                } else {
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$loginComplete((boolean) reader.nextBoolean());
                }
            } else if (name.equals("learnerActivities")) {
                // learnerActivities reads its array in place and appends each nested activity; a
                // repeated key appends again.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmLearnerRealmProxyInterface) obj).realmSet$learnerActivities(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmLearnerActivity item = RealmLearnerActivityRealmProxy.createUsingJsonStream(realm, reader);
                        ((RealmLearnerRealmProxyInterface) obj).realmGet$learnerActivities().add(item);
                    }
                    // Closes the learnerActivities array so the outer loop stays aligned.
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra keys in the input are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader ready for a caller that iterates an array
        // of learners.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a RealmLearner managed by realm: objects from a Realm on another thread are
     * rejected, objects already managed by a Realm with the same file path are returned unchanged,
     * and anything else, including standalone objects whose realm is null, is copied. The cache
     * maps source objects to their copies across the whole operation.
     */
    public static RealmLearner copyOrUpdate(Realm realm, RealmLearner object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // A standalone object has no realm, so both this check and the next one are skipped for
        // it.
        if (object.realm != null && object.realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this file, so no copy is made and update
        // plays no part.
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies every field from newObject through the accessor interface, so
     * it works for standalone and managed sources alike. Link lists are copied item by item, and
     * update is only forwarded to the nested copies.
     */
    public static RealmLearner copy(Realm realm, RealmLearner newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        RealmLearner realmObject = realm.createObject(RealmLearner.class);
        // Registered before the lists are walked, so any later cache lookup of newObject during
        // this operation finds this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$firstname(((RealmLearnerRealmProxyInterface) newObject).realmGet$firstname());
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$openBadgesStatus(((RealmLearnerRealmProxyInterface) newObject).realmGet$openBadgesStatus());
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$lastLaunch(((RealmLearnerRealmProxyInterface) newObject).realmGet$lastLaunch());
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$userNotifiedOfAvatarConfigurationOnLive(((RealmLearnerRealmProxyInterface) newObject).realmGet$userNotifiedOfAvatarConfigurationOnLive());
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$pushHour(((RealmLearnerRealmProxyInterface) newObject).realmGet$pushHour());
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$userScore(((RealmLearnerRealmProxyInterface) newObject).realmGet$userScore());
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$login(((RealmLearnerRealmProxyInterface) newObject).realmGet$login());
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$uid(((RealmLearnerRealmProxyInterface) newObject).realmGet$uid());
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$studiousness(((RealmLearnerRealmProxyInterface) newObject).realmGet$studiousness());
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$userNotifiedOfOpenBadgesSyncError(((RealmLearnerRealmProxyInterface) newObject).realmGet$userNotifiedOfOpenBadgesSyncError());
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$defaultLanguageCode(((RealmLearnerRealmProxyInterface) newObject).realmGet$defaultLanguageCode());
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$sandboxTester(((RealmLearnerRealmProxyInterface) newObject).realmGet$sandboxTester());
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$lastPushRefreshTimestamp(((RealmLearnerRealmProxyInterface) newObject).realmGet$lastPushRefreshTimestamp());
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$email(((RealmLearnerRealmProxyInterface) newObject).realmGet$email());
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$debug(((RealmLearnerRealmProxyInterface) newObject).realmGet$debug());
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$userNotifiedWrongPlatformVersion(((RealmLearnerRealmProxyInterface) newObject).realmGet$userNotifiedWrongPlatformVersion());

        // A standalone source may hold a null list; then the copy keeps its new, empty trainings
        // list.
        RealmList<RealmTraining> trainingsList = ((RealmLearnerRealmProxyInterface) newObject).realmGet$trainings();
        if (trainingsList != null) {
            // Fetches the copy's managed list wrapper; adding to it writes links into the new row.
            RealmList<RealmTraining> trainingsRealmList = ((RealmLearnerRealmProxyInterface) realmObject).realmGet$trainings();
            for (int i = 0; i < trainingsList.size(); i++) {
                RealmTraining trainingsItem = trainingsList.get(i);
                // Items already copied in this operation are reused through the cache, so a source
                // list [A, A] yields the same row twice, provided the nested copy registered A as
                // this method registers newObject.
                RealmTraining cachetrainings = (RealmTraining) cache.get(trainingsItem);
                if (cachetrainings != null) {
                    trainingsRealmList.add(cachetrainings);
                } else {
                    // Otherwise delegates to RealmTrainingRealmProxy.copyOrUpdate with the same
                    // realm, update flag and cache, and links whatever managed object it returns.
                    trainingsRealmList.add(RealmTrainingRealmProxy.copyOrUpdate(realm, trainingsList.get(i), update, cache));
                }
            }
        }
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$overallTimeSpent(((RealmLearnerRealmProxyInterface) newObject).realmGet$overallTimeSpent());
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$pushToken(((RealmLearnerRealmProxyInterface) newObject).realmGet$pushToken());
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$lastname(((RealmLearnerRealmProxyInterface) newObject).realmGet$lastname());

        // Badges are copied like trainings: skipped when the source list is null, otherwise each
        // item is reused from the cache or copied.
        RealmList<RealmBadge> badgesList = ((RealmLearnerRealmProxyInterface) newObject).realmGet$badges();
        if (badgesList != null) {
            RealmList<RealmBadge> badgesRealmList = ((RealmLearnerRealmProxyInterface) realmObject).realmGet$badges();
            for (int i = 0; i < badgesList.size(); i++) {
                RealmBadge badgesItem = badgesList.get(i);
                // Cache hit reuses a badge already copied in this operation.
                RealmBadge cachebadges = (RealmBadge) cache.get(badgesItem);
                if (cachebadges != null) {
                    badgesRealmList.add(cachebadges);
                } else {
                    // Uncached badges go through the badge proxy's copyOrUpdate with the shared
                    // cache.
                    badgesRealmList.add(RealmBadgeRealmProxy.copyOrUpdate(realm, badgesList.get(i), update, cache));
                }
            }
        }
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$googleAnalyticsOptOut(((RealmLearnerRealmProxyInterface) newObject).realmGet$googleAnalyticsOptOut());
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$firstLaunch(((RealmLearnerRealmProxyInterface) newObject).realmGet$firstLaunch());
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$avatarImage(((RealmLearnerRealmProxyInterface) newObject).realmGet$avatarImage());
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$userFriends(((RealmLearnerRealmProxyInterface) newObject).realmGet$userFriends());
        ((RealmLearnerRealmProxyInterface) realmObject).realmSet$loginComplete(((RealmLearnerRealmProxyInterface) newObject).realmGet$loginComplete());

        // Activities are copied the same way, after all scalar fields have been set.
        RealmList<RealmLearnerActivity> learnerActivitiesList = ((RealmLearnerRealmProxyInterface) newObject).realmGet$learnerActivities();
        if (learnerActivitiesList != null) {
            RealmList<RealmLearnerActivity> learnerActivitiesRealmList = ((RealmLearnerRealmProxyInterface) realmObject).realmGet$learnerActivities();
            for (int i = 0; i < learnerActivitiesList.size(); i++) {
                RealmLearnerActivity learnerActivitiesItem = learnerActivitiesList.get(i);
                // Cache hit reuses an activity already copied in this operation.
                RealmLearnerActivity cachelearnerActivities = (RealmLearnerActivity) cache.get(learnerActivitiesItem);
                if (cachelearnerActivities != null) {
                    learnerActivitiesRealmList.add(cachelearnerActivities);
                } else {
                    // Uncached activities go through the activity proxy's copyOrUpdate with the
                    // shared cache.
                    learnerActivitiesRealmList.add(RealmLearnerActivityRealmProxy.copyOrUpdate(realm, learnerActivitiesList.get(i), update, cache));
                }
            }
        }
        // Returns the new managed copy, not the source object.
        return realmObject;
    }

    /**
     * Builds a standalone RealmLearner holding the managed object's current values, following link
     * lists only down to maxDepth. At currentDepth equal to maxDepth the lists are set to null,
     * and a call past maxDepth, or with a null object, returns null. cache records each managed
     * source with the shallowest depth at which it was copied, so shared and cyclic references map
     * to one standalone object.
     */
    public static RealmLearner createDetachedCopy(RealmLearner realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // With maxDepth 0 the scalars are copied and all three lists end up null; nested items are
        // never visited.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        RealmLearner standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Copied before at this depth or shallower, so its lists already reach at least as
                // deep as this call could make them; cached at minDepth 1 and met again at depth
                // 3, it is returned as is.
                return (RealmLearner)cachedObject.object;
            } else {
                // Met shallower than before: the same instance is refilled below so its lists can
                // reach deeper. First copied at depth 2 with maxDepth 2 (lists null), then met at
                // depth 1, its lists are rebuilt one level deeper.
                standaloneObject = (RealmLearner)cachedObject.object;
                // Recording the new depth before the refill stops a cycle back to this object from
                // starting yet another refill.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // Create a standalone object and cache it before setting values to properly reflect any cycles.
            standaloneObject = new RealmLearner();
            // Keyed by the managed source, so lookups rely on the proxy's equals and hashCode,
            // which compare Realm path, table name and row index.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, standaloneObject));
        }
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$firstname(((RealmLearnerRealmProxyInterface) realmObject).realmGet$firstname());
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$openBadgesStatus(((RealmLearnerRealmProxyInterface) realmObject).realmGet$openBadgesStatus());
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$lastLaunch(((RealmLearnerRealmProxyInterface) realmObject).realmGet$lastLaunch());
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$userNotifiedOfAvatarConfigurationOnLive(((RealmLearnerRealmProxyInterface) realmObject).realmGet$userNotifiedOfAvatarConfigurationOnLive());
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$pushHour(((RealmLearnerRealmProxyInterface) realmObject).realmGet$pushHour());
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$userScore(((RealmLearnerRealmProxyInterface) realmObject).realmGet$userScore());
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$login(((RealmLearnerRealmProxyInterface) realmObject).realmGet$login());
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$uid(((RealmLearnerRealmProxyInterface) realmObject).realmGet$uid());
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$studiousness(((RealmLearnerRealmProxyInterface) realmObject).realmGet$studiousness());
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$userNotifiedOfOpenBadgesSyncError(((RealmLearnerRealmProxyInterface) realmObject).realmGet$userNotifiedOfOpenBadgesSyncError());
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$defaultLanguageCode(((RealmLearnerRealmProxyInterface) realmObject).realmGet$defaultLanguageCode());
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$sandboxTester(((RealmLearnerRealmProxyInterface) realmObject).realmGet$sandboxTester());
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$lastPushRefreshTimestamp(((RealmLearnerRealmProxyInterface) realmObject).realmGet$lastPushRefreshTimestamp());
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$email(((RealmLearnerRealmProxyInterface) realmObject).realmGet$email());
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$debug(((RealmLearnerRealmProxyInterface) realmObject).realmGet$debug());
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$userNotifiedWrongPlatformVersion(((RealmLearnerRealmProxyInterface) realmObject).realmGet$userNotifiedWrongPlatformVersion());

        // Deep copy of trainings
        if (currentDepth == maxDepth) {
            ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$trainings(null);
        } else {
            // Below maxDepth a fresh standalone list replaces whatever the object held, so a
            // refill does not append to an earlier copy's list.
            RealmList<RealmTraining> managedtrainingsList = ((RealmLearnerRealmProxyInterface) realmObject).realmGet$trainings();
            RealmList<RealmTraining> standalonetrainingsList = new RealmList<RealmTraining>();
            ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$trainings(standalonetrainingsList);
            // currentDepth is below maxDepth on this branch, so nextDepth is at most maxDepth.
            int nextDepth = currentDepth + 1;
            // Size is read once; the loop only reads from the managed list.
            int size = managedtrainingsList.size();
            for (int i = 0; i < size; i++) {
                // Each training is copied by its own proxy with the shared cache, letting items
                // reached through several paths resolve to one standalone object.
                RealmTraining item = RealmTrainingRealmProxy.createDetachedCopy(managedtrainingsList.get(i), nextDepth, maxDepth, cache);
                standalonetrainingsList.add(item);
            }
        }
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$overallTimeSpent(((RealmLearnerRealmProxyInterface) realmObject).realmGet$overallTimeSpent());
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$pushToken(((RealmLearnerRealmProxyInterface) realmObject).realmGet$pushToken());
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$lastname(((RealmLearnerRealmProxyInterface) realmObject).realmGet$lastname());

        // Deep copy of badges
        if (currentDepth == maxDepth) {
            ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$badges(null);
        } else {
            // Badges get a fresh standalone list below maxDepth, replacing any earlier one.
            RealmList<RealmBadge> managedbadgesList = ((RealmLearnerRealmProxyInterface) realmObject).realmGet$badges();
            RealmList<RealmBadge> standalonebadgesList = new RealmList<RealmBadge>();
            ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$badges(standalonebadgesList);
            // Nested badges are copied one level deeper, at most maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedbadgesList.size();
            for (int i = 0; i < size; i++) {
                // The badge proxy shares the cache, so a badge reached twice becomes one
                // standalone object.
                RealmBadge item = RealmBadgeRealmProxy.createDetachedCopy(managedbadgesList.get(i), nextDepth, maxDepth, cache);
                standalonebadgesList.add(item);
            }
        }
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$googleAnalyticsOptOut(((RealmLearnerRealmProxyInterface) realmObject).realmGet$googleAnalyticsOptOut());
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$firstLaunch(((RealmLearnerRealmProxyInterface) realmObject).realmGet$firstLaunch());
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$avatarImage(((RealmLearnerRealmProxyInterface) realmObject).realmGet$avatarImage());
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$userFriends(((RealmLearnerRealmProxyInterface) realmObject).realmGet$userFriends());
        ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$loginComplete(((RealmLearnerRealmProxyInterface) realmObject).realmGet$loginComplete());

        // Deep copy of learnerActivities
        if (currentDepth == maxDepth) {
            ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$learnerActivities(null);
        } else {
            // Activities get a fresh standalone list below maxDepth, replacing any earlier one.
            RealmList<RealmLearnerActivity> managedlearnerActivitiesList = ((RealmLearnerRealmProxyInterface) realmObject).realmGet$learnerActivities();
            RealmList<RealmLearnerActivity> standalonelearnerActivitiesList = new RealmList<RealmLearnerActivity>();
            ((RealmLearnerRealmProxyInterface) standaloneObject).realmSet$learnerActivities(standalonelearnerActivitiesList);
            // Nested activities are copied one level deeper, at most maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedlearnerActivitiesList.size();
            for (int i = 0; i < size; i++) {
                // The activity proxy shares the cache, so a cycle from an activity back to this
                // learner meets the cached entry instead of recursing further.
                RealmLearnerActivity item = RealmLearnerActivityRealmProxy.createDetachedCopy(managedlearnerActivitiesList.get(i), nextDepth, maxDepth, cache);
                standalonelearnerActivitiesList.add(item);
            }
        }
        // The result has no Realm; changes to it reach the database only if it is copied back,
        // e.g. through copyOrUpdate, which adds it as a new row.
        return standaloneObject;
    }

    /**
     * Renders every field in model order as {name:value} pairs; lists show only their type and
     * size, e.g. {trainings:RealmList<RealmTraining>[3]}, and null strings print as null.
     */
    @Override
    public String toString() {
        // Checked first so that no realmGet$ call below runs on an object that is no longer valid.
        if (!isValid()) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmLearner = [");
        stringBuilder.append("{firstname:");
        // Each nullable string getter is called twice, once for the test and once for the value;
        // both read the same row.
        stringBuilder.append(realmGet$firstname() != null ? realmGet$firstname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openBadgesStatus:");
        stringBuilder.append(realmGet$openBadgesStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastLaunch:");
        stringBuilder.append(realmGet$lastLaunch());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userNotifiedOfAvatarConfigurationOnLive:");
        stringBuilder.append(realmGet$userNotifiedOfAvatarConfigurationOnLive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pushHour:");
        stringBuilder.append(realmGet$pushHour());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userScore:");
        stringBuilder.append(realmGet$userScore());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{login:");
        stringBuilder.append(realmGet$login() != null ? realmGet$login() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uid:");
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{studiousness:");
        stringBuilder.append(realmGet$studiousness());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userNotifiedOfOpenBadgesSyncError:");
        stringBuilder.append(realmGet$userNotifiedOfOpenBadgesSyncError());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultLanguageCode:");
        stringBuilder.append(realmGet$defaultLanguageCode() != null ? realmGet$defaultLanguageCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sandboxTester:");
        stringBuilder.append(realmGet$sandboxTester());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastPushRefreshTimestamp:");
        stringBuilder.append(realmGet$lastPushRefreshTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{debug:");
        stringBuilder.append(realmGet$debug() != null ? realmGet$debug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userNotifiedWrongPlatformVersion:");
        stringBuilder.append(realmGet$userNotifiedWrongPlatformVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{trainings:");
        // Calling realmGet$trainings here also creates and caches the list wrapper if it did not
        // exist yet.
        stringBuilder.append("RealmList<RealmTraining>[").append(realmGet$trainings().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overallTimeSpent:");
        stringBuilder.append(realmGet$overallTimeSpent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pushToken:");
        stringBuilder.append(realmGet$pushToken() != null ? realmGet$pushToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastname:");
        stringBuilder.append(realmGet$lastname() != null ? realmGet$lastname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{badges:");
        // Only the badge count is printed; badge contents are not read.
        stringBuilder.append("RealmList<RealmBadge>[").append(realmGet$badges().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{googleAnalyticsOptOut:");
        stringBuilder.append(realmGet$googleAnalyticsOptOut());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstLaunch:");
        stringBuilder.append(realmGet$firstLaunch());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatarImage:");
        stringBuilder.append(realmGet$avatarImage() != null ? realmGet$avatarImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userFriends:");
        stringBuilder.append(realmGet$userFriends() != null ? realmGet$userFriends() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{loginComplete:");
        stringBuilder.append(realmGet$loginComplete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{learnerActivities:");
        // Only the activity count is printed, and the closing bracket follows as the last entry
        // has no trailing comma.
        stringBuilder.append("RealmList<RealmLearnerActivity>[").append(realmGet$learnerActivities().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The hash depends only on Realm file path, table name and row index, so two proxies for the
     * same row hash alike, consistent with equals below.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        // Standard 17/31 combining over the three parts, in the same order each time.
        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int by XORing its high half into its low half; index 5
        // stays 5, and index 4294967299 folds to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share Realm path, table name and row index, that is, when
     * they address the same row; a standalone RealmLearner is never equal to a proxy because the
     * runtime classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison, not instanceof, so only exact RealmLearnerRealmProxy instances can
        // match.
        if (o == null || getClass() != o.getClass()) return false;

        RealmLearnerRealmProxy aRealmLearner = (RealmLearnerRealmProxy)o;

        String path = realm.getPath();
        String otherPath = aRealmLearner.realm.getPath();
        // Null-safe: two null paths count as equal, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aRealmLearner.row.getTable().getName();
        // Same null-safe rule for table names, so proxies from different tables never match.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are only comparable within one table and file, which is why path and table
        // are compared first.
        if (row.getIndex() != aRealmLearner.row.getIndex()) return false;

        return true;
    }

}
