/*
 * Getter and setter pairs for each persisted field of RealmLearner, in the realmGet$/realmSet$
 * form that RealmLearnerActivityRealmProxy uses for its own fields. Besides strings, numbers and
 * flags, it has three RealmList relations. One of these holds RealmLearnerActivity objects, while
 * each activity points back to one RealmLearner through its own learner field.
 */
package io.realm;

import com.cylelix.lom.data.model.realm.RealmBadge;
import com.cylelix.lom.data.model.realm.RealmLearnerActivity;
import com.cylelix.lom.data.model.realm.RealmTraining;

/**
 * Only declares the accessors; the column layout and the checks before each read or write belong
 * to the implementing class.
 */
public interface RealmLearnerRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$login();
    public void realmSet$login(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$firstname();
    public void realmSet$firstname(String value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public String realmGet$userFriends();
    public void realmSet$userFriends(String value);
    /**
     * The RealmList-typed pairs hold to-many links to other model objects; every other pair holds
     * a plain column value.
     */
    public RealmList<RealmBadge> realmGet$badges();
    public void realmSet$badges(RealmList<RealmBadge> value);
    public RealmList<RealmTraining> realmGet$trainings();
    public void realmSet$trainings(RealmList<RealmTraining> value);
    /**
     * RealmLearnerActivityRealmProxy's learner setter writes only its own link column, so it does
     * not change this list.
     */
    public RealmList<RealmLearnerActivity> realmGet$learnerActivities();
    public void realmSet$learnerActivities(RealmList<RealmLearnerActivity> value);
    /**
     * The long, int, double and boolean getters return primitives and cannot yield null, unlike
     * the String getters.
     */
    public long realmGet$userScore();
    public void realmSet$userScore(long value);
    public String realmGet$avatarImage();
    public void realmSet$avatarImage(String value);
    public String realmGet$debug();
    public void realmSet$debug(String value);
    public boolean realmGet$loginComplete();
    public void realmSet$loginComplete(boolean value);
    public boolean realmGet$googleAnalyticsOptOut();
    public void realmSet$googleAnalyticsOptOut(boolean value);
    public long realmGet$firstLaunch();
    public void realmSet$firstLaunch(long value);
    public long realmGet$lastLaunch();
    public void realmSet$lastLaunch(long value);
    public int realmGet$pushHour();
    public void realmSet$pushHour(int value);
    public long realmGet$lastPushRefreshTimestamp();
    public void realmSet$lastPushRefreshTimestamp(long value);
    public String realmGet$pushToken();
    public void realmSet$pushToken(String value);
    public String realmGet$defaultLanguageCode();
    public void realmSet$defaultLanguageCode(String value);
    public double realmGet$overallTimeSpent();
    public void realmSet$overallTimeSpent(double value);
    public double realmGet$studiousness();
    public void realmSet$studiousness(double value);
    public boolean realmGet$userNotifiedOfAvatarConfigurationOnLive();
    public void realmSet$userNotifiedOfAvatarConfigurationOnLive(boolean value);
    public boolean realmGet$sandboxTester();
    public void realmSet$sandboxTester(boolean value);
    public boolean realmGet$userNotifiedWrongPlatformVersion();
    public void realmSet$userNotifiedWrongPlatformVersion(boolean value);
    public boolean realmGet$userNotifiedOfOpenBadgesSyncError();
    public void realmSet$userNotifiedOfOpenBadgesSyncError(boolean value);
    public int realmGet$openBadgesStatus();
    public void realmSet$openBadgesStatus(int value);
}
