package com.cylelix.lom.data.model.impl;

import android.text.TextUtils;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.archive.ArchivableList;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmLearner;
import com.cylelix.lom.data.model.realm.RealmLearnerActivity;
import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.types.ImmutableList;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.realm.Realm;

/**
 * The learner using the app (one per database, created on first use): identity, settings, trainings, and the
 * statistics computed from them (points, progress, studiousness).
 */
public class Learner extends RootObject {

    public static final Class<RealmLearner> REALM_CLASS = RealmLearner.class;

    /** Studiousness is the share of active days among the last days, at most this many. */
    private static final int STUDIOUSNESS_DAYS = 30;
    private static final long SECONDS_IN_DAY = 24 * 3600;

    public Learner(RealmLearner realmLearner) {
        super(realmLearner);
    }

    private RealmLearner realm() {
        return (RealmLearner) realmObject;
    }

    //region Current learner

    public static Learner currentLearner() {
        return currentLearner(defaultRealm());
    }

    /** The stored learner, created (in its own transaction unless one is running) if there is none yet. */
    public static Learner currentLearner(Realm realm) {
        RealmLearner learner = realm.where(REALM_CLASS).findFirst();
        if (learner == null) {
            boolean ownTransaction = !realm.isInTransaction();
            if (ownTransaction) {
                realm.beginTransaction();
            }
            learner = realm.createObject(REALM_CLASS);
            learner.setFirstLaunch(System.currentTimeMillis() / 1000);
            if (ownTransaction) {
                realm.commitTransaction();
            }
        }
        return new Learner(learner);
    }

    /** A guest was given an anonymous id by the server and has no login. */
    public boolean learnerLoggedAsGuest() {
        return !TextUtils.isEmpty(realm().getUid()) && TextUtils.isEmpty(realm().getLogin());
    }

    //endregion

    //region Avatars

    /** The download URL of an avatar given by its path on the user data server (null for none). */
    public static String getAvatarRankingImageDownloadUrl(String avatarPath) {
        if (TextUtils.isEmpty(avatarPath)) {
            return null;
        }
        ApplicationConfiguration configuration = ApplicationConfiguration.sharedInstance();
        return String.format("%s://%s/%s", configuration.serverScheme(), configuration.serverDomainUserData(), avatarPath);
    }

    public String getAvatarImageDownloadUrl() {
        return getAvatarRankingImageDownloadUrl(realm().getAvatarImage());
    }

    /** The learner's initials ("JD" for John Doe). */
    public static String getInitials(Learner learner) {
        StringBuilder initials = new StringBuilder();
        for (String name : new String[]{learner.getFirstname(), learner.getLastname()}) {
            if (!TextUtils.isEmpty(name)) {
                initials.append(Character.toUpperCase(name.trim().charAt(0)));
            }
        }
        return initials.toString();
    }

    //endregion

    //region Reader

    /** Reads the learner's profile sent by the server; missing keys leave the stored values. */
    public void configureWithMap(Map<String, Object> data, Realm realm) {
        RealmLearner o = realm();
        if (data.containsKey("firstname")) o.setFirstname(ValuesUtils.stringFromObject(data.get("firstname")));
        if (data.containsKey("lastname")) o.setLastname(ValuesUtils.stringFromObject(data.get("lastname")));
        if (data.containsKey("login")) o.setLogin(ValuesUtils.stringFromObject(data.get("login")));
        if (data.containsKey("email")) o.setEmail(ValuesUtils.stringFromObject(data.get("email")));
        if (data.containsKey("avatar")) o.setAvatarImage(ValuesUtils.stringFromObject(data.get("avatar")));
        if (data.containsKey("defaultLanguageCode")) o.setDefaultLanguageCode(ValuesUtils.stringFromObject(data.get("defaultLanguageCode")));
        if (data.containsKey("openBadgesStatus")) o.setOpenBadgesStatus(ValuesUtils.integerFromObject(data.get("openBadgesStatus")));
        if (data.containsKey("sandboxTester")) o.setSandboxTester(ValuesUtils.booleanFromObject(data.get("sandboxTester")));
        if (data.containsKey("debug")) {
            Object debug = data.get("debug");
            o.setDebug(debug instanceof List ? new ArchivableList<Object>((List<?>) debug).archive() : null);
        }
    }

    //endregion

    //region Statistics

    /** The learner's points: the sum of the points earned in each training. */
    public long getTotalPoints() {
        long points = 0;
        for (RealmTraining training : defaultRealm().allObjects(Training.REALM_CLASS)) {
            points += training.getUserScore();
        }
        return points;
    }

    /** The mean progress (in %) of the installed trainings. */
    public double getTotalProgress(Realm realm) {
        double progress = 0;
        int count = 0;
        for (RealmTraining training : realm.where(Training.REALM_CLASS).equalTo("accessible", true).findAll()) {
            progress += training.getProgress();
            count++;
        }
        return count == 0 ? 0 : progress * 100 / count;
    }

    public int getCompletedTrainings() {
        return (int) defaultRealm().where(Training.REALM_CLASS).equalTo("completed", true).count();
    }

    /**
     * Studiousness: the share of the last days (at most 30, none before the first launch) on which the learner had
     * an activity.
     */
    public void refreshLearnerStudiousness(Realm realm) {
        long now = System.currentTimeMillis() / 1000;
        long today = now / SECONDS_IN_DAY;
        long firstDay = realm().getFirstLaunch() > 0 ? realm().getFirstLaunch() / SECONDS_IN_DAY : today;
        long days = Math.max(1, Math.min(STUDIOUSNESS_DAYS, today - firstDay + 1));
        Set<Long> activeDays = new HashSet<>();
        for (RealmLearnerActivity activity : realm().getLearnerActivities()) {
            long day = activity.getTimestamp() / SECONDS_IN_DAY;
            if (day <= today && day > today - days) {
                activeDays.add(day);
            }
        }
        realm().setStudiousness((double) activeDays.size() / days);
    }

    //endregion

    //region Getters and setters

    @Override
    public String getUid() {
        return realm().getUid();
    }

    public void setUid(String uid) {
        realm().setUid(uid);
    }

    public void setLoginComplete(boolean loginComplete) {
        realm().setLoginComplete(loginComplete);
    }

    public boolean isLoginComplete() {
        return realm().isLoginComplete();
    }

    public String getFirstname() {
        return realm().getFirstname();
    }

    public String getLastname() {
        return realm().getLastname();
    }

    public String getFullName() {
        String firstname = realm().getFirstname() == null ? "" : realm().getFirstname();
        String lastname = realm().getLastname() == null ? "" : realm().getLastname();
        return (firstname + " " + lastname).trim();
    }

    public String getDefaultLanguageCode() {
        return realm().getDefaultLanguageCode();
    }

    public void setDefaultLanguageCode(String defaultLanguageCode) {
        realm().setDefaultLanguageCode(defaultLanguageCode);
    }

    /** The learner's debug entries (a list), or null. */
    public Object getDebug() {
        return TextUtils.isEmpty(realm().getDebug()) ? null : ArchivableList.unarchive(realm().getDebug());
    }

    public double getStudiousness() {
        return realm().getStudiousness();
    }

    public double getOverallTimeSpent() {
        return realm().getOverallTimeSpent();
    }

    public void setOverallTimeSpent(double overallTimeSpent) {
        realm().setOverallTimeSpent(overallTimeSpent);
    }

    public long getFirstLaunch() {
        return realm().getFirstLaunch();
    }

    public void setFirstLaunch(long firstLaunch) {
        realm().setFirstLaunch(firstLaunch);
    }

    public int getPushHour() {
        return realm().getPushHour();
    }

    public void setPushHour(int pushHour) {
        realm().setPushHour(pushHour);
    }

    public void setPushToken(String pushToken) {
        realm().setPushToken(pushToken);
    }

    public long getLastPushRefreshTimestamp() {
        return realm().getLastPushRefreshTimestamp();
    }

    public void setLastPushRefreshTimestamp(long lastPushRefreshTimestamp) {
        realm().setLastPushRefreshTimestamp(lastPushRefreshTimestamp);
    }

    public int getOpenBadgesStatus() {
        return realm().getOpenBadgesStatus();
    }

    public void setOpenBadgesStatus(int openBadgesStatus) {
        realm().setOpenBadgesStatus(openBadgesStatus);
    }

    public boolean isUserNotifiedOfOpenBadgesSyncError() {
        return realm().isUserNotifiedOfOpenBadgesSyncError();
    }

    public void setUserNotifiedOfOpenBadgesSyncError(boolean userNotifiedOfOpenBadgesSyncError) {
        realm().setUserNotifiedOfOpenBadgesSyncError(userNotifiedOfOpenBadgesSyncError);
    }

    public boolean isGoogleAnalyticsOptOut() {
        return realm().isGoogleAnalyticsOptOut();
    }

    public void setGoogleAnalyticsOptOut(boolean googleAnalyticsOptOut) {
        realm().setGoogleAnalyticsOptOut(googleAnalyticsOptOut);
    }

    public ImmutableList<Training> getTrainings() {
        return new ImmutableList<Training>(RootObject.<Training>entities(realm().getTrainings()));
    }

    /** The learner's trainings; each one is linked back to the learner. */
    public void setTrainings(List<Training> trainings) {
        realm().setTrainings(RootObject.<RealmTraining>realmObjects(trainings));
        for (Training training : trainings) {
            ((RealmTraining) training.getRealmObject()).setLearner(realm());
        }
    }

    //endregion
}
