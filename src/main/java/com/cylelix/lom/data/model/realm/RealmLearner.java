/*
 * Stores one learner as a Realm object. It holds profile strings, launch and push timestamps as
 * longs, score and time counters, several notification flags, and three to-many RealmList links:
 * trainings, badges and learner activities. Public getters and setters delegate to
 * realmGet$/realmSet$, which read and write the plain fields while the instance is unmanaged. Once
 * managed, setters and list edits require a write transaction on the thread of the Realm that
 * returned the object.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmLearnerRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmLearner extends RealmObject implements RealmLearnerRealmProxyInterface {

    /**
     * These fields hold unmanaged values and start at Java defaults: null strings and lists, zero
     * numbers, and false flags.
     */
    private String firstname;
    private int openBadgesStatus;
    /**
     * lastLaunch and firstLaunch are separate longs. This class never compares them, so lastLaunch
     * can be stored below firstLaunch.
     */
    private long lastLaunch;
    /**
     * This and the other userNotified flags start false on a new unmanaged instance and change
     * only through their setters.
     */
    private boolean userNotifiedOfAvatarConfigurationOnLive;
    /**
     * A raw int with no range check, so 25 or -1 is stored as given.
     */
    private int pushHour;
    private long userScore;
    private String login;
    private String uid;
    /**
     * studiousness and overallTimeSpent are doubles stored as passed, with no rounding.
     */
    private double studiousness;
    private boolean userNotifiedOfOpenBadgesSyncError;
    private String defaultLanguageCode;
    private boolean sandboxTester;
    private long lastPushRefreshTimestamp;
    private String email;
    private String debug;
    private boolean userNotifiedWrongPlatformVersion;
    /**
     * On an unmanaged learner this is null until setTrainings is called; the same holds for badges
     * and learnerActivities.
     */
    private RealmList<RealmTraining> trainings;
    private double overallTimeSpent;
    private String pushToken;
    private String lastname;
    private RealmList<RealmBadge> badges;
    private boolean googleAnalyticsOptOut;
    private long firstLaunch;
    private String avatarImage;
    /**
     * Held as one String that this class does not split.
     */
    private String userFriends;
    private boolean loginComplete;
    private RealmList<RealmLearnerActivity> learnerActivities;

    /**
     * Realm requires this public no-argument constructor; it creates an unmanaged learner with
     * every field at its default.
     */
    public RealmLearner() {
    }

    public String getFirstname() {
        return realmGet$firstname();
    }

    public void setFirstname(String firstname) {
        realmSet$firstname(firstname);
    }

    public int getOpenBadgesStatus() {
        return realmGet$openBadgesStatus();
    }

    public void setOpenBadgesStatus(int openBadgesStatus) {
        realmSet$openBadgesStatus(openBadgesStatus);
    }

    public long getLastLaunch() {
        return realmGet$lastLaunch();
    }

    public void setLastLaunch(long lastLaunch) {
        realmSet$lastLaunch(lastLaunch);
    }

    public boolean isUserNotifiedOfAvatarConfigurationOnLive() {
        return realmGet$userNotifiedOfAvatarConfigurationOnLive();
    }

    public void setUserNotifiedOfAvatarConfigurationOnLive(boolean userNotifiedOfAvatarConfigurationOnLive) {
        realmSet$userNotifiedOfAvatarConfigurationOnLive(userNotifiedOfAvatarConfigurationOnLive);
    }

    public int getPushHour() {
        return realmGet$pushHour();
    }

    /**
     * Passes the value straight to realmSet$pushHour without validation.
     */
    public void setPushHour(int pushHour) {
        realmSet$pushHour(pushHour);
    }

    public long getUserScore() {
        return realmGet$userScore();
    }

    /**
     * Accepts any long and does not derive it from other fields.
     */
    public void setUserScore(long userScore) {
        realmSet$userScore(userScore);
    }

    public String getLogin() {
        return realmGet$login();
    }

    public void setLogin(String login) {
        realmSet$login(login);
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public double getStudiousness() {
        return realmGet$studiousness();
    }

    public void setStudiousness(double studiousness) {
        realmSet$studiousness(studiousness);
    }

    public boolean isUserNotifiedOfOpenBadgesSyncError() {
        return realmGet$userNotifiedOfOpenBadgesSyncError();
    }

    public void setUserNotifiedOfOpenBadgesSyncError(boolean userNotifiedOfOpenBadgesSyncError) {
        realmSet$userNotifiedOfOpenBadgesSyncError(userNotifiedOfOpenBadgesSyncError);
    }

    public String getDefaultLanguageCode() {
        return realmGet$defaultLanguageCode();
    }

    public void setDefaultLanguageCode(String defaultLanguageCode) {
        realmSet$defaultLanguageCode(defaultLanguageCode);
    }

    public boolean isSandboxTester() {
        return realmGet$sandboxTester();
    }

    public void setSandboxTester(boolean sandboxTester) {
        realmSet$sandboxTester(sandboxTester);
    }

    public long getLastPushRefreshTimestamp() {
        return realmGet$lastPushRefreshTimestamp();
    }

    public void setLastPushRefreshTimestamp(long lastPushRefreshTimestamp) {
        realmSet$lastPushRefreshTimestamp(lastPushRefreshTimestamp);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getDebug() {
        return realmGet$debug();
    }

    public void setDebug(String debug) {
        realmSet$debug(debug);
    }

    public boolean isUserNotifiedWrongPlatformVersion() {
        return realmGet$userNotifiedWrongPlatformVersion();
    }

    public void setUserNotifiedWrongPlatformVersion(boolean userNotifiedWrongPlatformVersion) {
        realmSet$userNotifiedWrongPlatformVersion(userNotifiedWrongPlatformVersion);
    }

    /**
     * Returns the list itself, so adding a training through it changes this learner's list
     * directly. On a managed learner that edit needs a write transaction.
     */
    public RealmList<RealmTraining> getTrainings() {
        return realmGet$trainings();
    }

    public void setTrainings(RealmList<RealmTraining> trainings) {
        realmSet$trainings(trainings);
    }

    public double getOverallTimeSpent() {
        return realmGet$overallTimeSpent();
    }

    public void setOverallTimeSpent(double overallTimeSpent) {
        realmSet$overallTimeSpent(overallTimeSpent);
    }

    public String getPushToken() {
        return realmGet$pushToken();
    }

    /**
     * Replaces the stored token; the previous value is not kept anywhere in this class.
     */
    public void setPushToken(String pushToken) {
        realmSet$pushToken(pushToken);
    }

    public String getLastname() {
        return realmGet$lastname();
    }

    public void setLastname(String lastname) {
        realmSet$lastname(lastname);
    }

    public RealmList<RealmBadge> getBadges() {
        return realmGet$badges();
    }

    /**
     * Swaps the whole badges list reference rather than merging it with the existing one.
     */
    public void setBadges(RealmList<RealmBadge> badges) {
        realmSet$badges(badges);
    }

    public boolean isGoogleAnalyticsOptOut() {
        return realmGet$googleAnalyticsOptOut();
    }

    /**
     * Stored as a plain flag; nothing in this class reads it to change behaviour.
     */
    public void setGoogleAnalyticsOptOut(boolean googleAnalyticsOptOut) {
        realmSet$googleAnalyticsOptOut(googleAnalyticsOptOut);
    }

    public long getFirstLaunch() {
        return realmGet$firstLaunch();
    }

    public void setFirstLaunch(long firstLaunch) {
        realmSet$firstLaunch(firstLaunch);
    }

    public String getAvatarImage() {
        return realmGet$avatarImage();
    }

    public void setAvatarImage(String avatarImage) {
        realmSet$avatarImage(avatarImage);
    }

    public String getUserFriends() {
        return realmGet$userFriends();
    }

    public void setUserFriends(String userFriends) {
        realmSet$userFriends(userFriends);
    }

    public boolean isLoginComplete() {
        return realmGet$loginComplete();
    }

    /**
     * Changes only this flag; the login, uid and other profile fields are left as they were.
     */
    public void setLoginComplete(boolean loginComplete) {
        realmSet$loginComplete(loginComplete);
    }

    public RealmList<RealmLearnerActivity> getLearnerActivities() {
        return realmGet$learnerActivities();
    }

    /**
     * Replaces the activities list reference; elements of the old list are not copied over.
     */
    public void setLearnerActivities(RealmList<RealmLearnerActivity> learnerActivities) {
        realmSet$learnerActivities(learnerActivities);
    }

    /**
     * The realmGet$/realmSet$ methods from here down touch only the plain fields, which is the
     * path an unmanaged learner uses.
     */
    public String realmGet$firstname() {
        return firstname;
    }

    public void realmSet$firstname(String value) {
        this.firstname = value;
    }

    public int realmGet$openBadgesStatus() {
        return openBadgesStatus;
    }

    public void realmSet$openBadgesStatus(int value) {
        this.openBadgesStatus = value;
    }

    public long realmGet$lastLaunch() {
        return lastLaunch;
    }

    public void realmSet$lastLaunch(long value) {
        this.lastLaunch = value;
    }

    public boolean realmGet$userNotifiedOfAvatarConfigurationOnLive() {
        return userNotifiedOfAvatarConfigurationOnLive;
    }

    public void realmSet$userNotifiedOfAvatarConfigurationOnLive(boolean value) {
        this.userNotifiedOfAvatarConfigurationOnLive = value;
    }

    public int realmGet$pushHour() {
        return pushHour;
    }

    public void realmSet$pushHour(int value) {
        this.pushHour = value;
    }

    public long realmGet$userScore() {
        return userScore;
    }

    public void realmSet$userScore(long value) {
        this.userScore = value;
    }

    public String realmGet$login() {
        return login;
    }

    public void realmSet$login(String value) {
        this.login = value;
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public double realmGet$studiousness() {
        return studiousness;
    }

    public void realmSet$studiousness(double value) {
        this.studiousness = value;
    }

    public boolean realmGet$userNotifiedOfOpenBadgesSyncError() {
        return userNotifiedOfOpenBadgesSyncError;
    }

    public void realmSet$userNotifiedOfOpenBadgesSyncError(boolean value) {
        this.userNotifiedOfOpenBadgesSyncError = value;
    }

    public String realmGet$defaultLanguageCode() {
        return defaultLanguageCode;
    }

    public void realmSet$defaultLanguageCode(String value) {
        this.defaultLanguageCode = value;
    }

    public boolean realmGet$sandboxTester() {
        return sandboxTester;
    }

    public void realmSet$sandboxTester(boolean value) {
        this.sandboxTester = value;
    }

    public long realmGet$lastPushRefreshTimestamp() {
        return lastPushRefreshTimestamp;
    }

    public void realmSet$lastPushRefreshTimestamp(long value) {
        this.lastPushRefreshTimestamp = value;
    }

    public String realmGet$email() {
        return email;
    }

    public void realmSet$email(String value) {
        this.email = value;
    }

    public String realmGet$debug() {
        return debug;
    }

    public void realmSet$debug(String value) {
        this.debug = value;
    }

    public boolean realmGet$userNotifiedWrongPlatformVersion() {
        return userNotifiedWrongPlatformVersion;
    }

    public void realmSet$userNotifiedWrongPlatformVersion(boolean value) {
        this.userNotifiedWrongPlatformVersion = value;
    }

    /**
     * Returns the field, which is null on an unmanaged learner until realmSet$trainings stores a
     * list.
     */
    public RealmList<RealmTraining> realmGet$trainings() {
        return trainings;
    }

    public void realmSet$trainings(RealmList<RealmTraining> value) {
        this.trainings = value;
    }

    public double realmGet$overallTimeSpent() {
        return overallTimeSpent;
    }

    public void realmSet$overallTimeSpent(double value) {
        this.overallTimeSpent = value;
    }

    public String realmGet$pushToken() {
        return pushToken;
    }

    public void realmSet$pushToken(String value) {
        this.pushToken = value;
    }

    public String realmGet$lastname() {
        return lastname;
    }

    public void realmSet$lastname(String value) {
        this.lastname = value;
    }

    /**
     * Returns the same list instance that was last set, not a copy.
     */
    public RealmList<RealmBadge> realmGet$badges() {
        return badges;
    }

    public void realmSet$badges(RealmList<RealmBadge> value) {
        this.badges = value;
    }

    public boolean realmGet$googleAnalyticsOptOut() {
        return googleAnalyticsOptOut;
    }

    public void realmSet$googleAnalyticsOptOut(boolean value) {
        this.googleAnalyticsOptOut = value;
    }

    /**
     * Returns the stored firstLaunch long unchanged; no conversion to a date happens here.
     */
    public long realmGet$firstLaunch() {
        return firstLaunch;
    }

    public void realmSet$firstLaunch(long value) {
        this.firstLaunch = value;
    }

    public String realmGet$avatarImage() {
        return avatarImage;
    }

    public void realmSet$avatarImage(String value) {
        this.avatarImage = value;
    }

    public String realmGet$userFriends() {
        return userFriends;
    }

    public void realmSet$userFriends(String value) {
        this.userFriends = value;
    }

    public boolean realmGet$loginComplete() {
        return loginComplete;
    }

    public void realmSet$loginComplete(boolean value) {
        this.loginComplete = value;
    }

    public RealmList<RealmLearnerActivity> realmGet$learnerActivities() {
        return learnerActivities;
    }

    /**
     * Last accessor; it stores the activities list reference as given, including null.
     */
    public void realmSet$learnerActivities(RealmList<RealmLearnerActivity> value) {
        this.learnerActivities = value;
    }
}
