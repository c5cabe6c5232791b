/*
 * Records one activity session: ids tying it to a learner, a training and an activity, and where
 * set, an opponent, a host session and a live session. It also holds a payload String, points,
 * progress, a time value, a creation value and two upload flags. Every reference to another record
 * is a plain id String or int rather than a Realm link, so nothing here loads or checks the
 * records they name. Getters and setters forward to realmGet$/realmSet$ pairs that read and write
 * the private fields on an unmanaged object.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmObject;
import io.realm.RealmSessionRealmProxyInterface;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmSession extends RealmObject implements RealmSessionRealmProxyInterface {

    /**
     * Stays null unless set. The String is stored as given, with no check that it names an
     * existing record.
     */
    private String opponentId;
    /**
     * data is an opaque String as far as this class goes. Its format is fixed by the code that
     * builds and reads sessions.
     */
    private String data;
    /**
     * trainingId and trainingVersion are copies, not a link to RealmTraining, so they keep their
     * values if that training later changes or is deleted.
     */
    private String trainingId;
    /**
     * created and time are stored with no unit conversion. The caller decides the unit, and both
     * read 0 until set.
     */
    private long created;
    private long points;
    private String activityId;
    private String uid;
    /**
     * canBeUploaded and uploading are independent flags, and setting one never changes the other.
     * Code that starts or ends an upload must update both as it needs. On a managed session it
     * must do so inside one write transaction, so readers never see just one of the two changes.
     */
    private boolean canBeUploaded;
    private String trainingLanguageCode;
    private String learnerId;
    private String liveSessionId;
    private String hostSessionId;
    /**
     * progress is a double with no range enforced here, so any value is stored, including a
     * negative one or NaN.
     */
    private double progress;
    private int trainingVersion;
    private boolean uploading;
    private double time;
    private String activityType;

    public RealmSession() {
    }

    public String getOpponentId() {
        return realmGet$opponentId();
    }

    public void setOpponentId(String opponentId) {
        realmSet$opponentId(opponentId);
    }

    public String getData() {
        return realmGet$data();
    }

    public void setData(String data) {
        realmSet$data(data);
    }

    public String getTrainingId() {
        return realmGet$trainingId();
    }

    public void setTrainingId(String trainingId) {
        realmSet$trainingId(trainingId);
    }

    public long getCreated() {
        return realmGet$created();
    }

    public void setCreated(long created) {
        realmSet$created(created);
    }

    public long getPoints() {
        return realmGet$points();
    }

    public void setPoints(long points) {
        realmSet$points(points);
    }

    public String getActivityId() {
        return realmGet$activityId();
    }

    public void setActivityId(String activityId) {
        realmSet$activityId(activityId);
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public boolean isCanBeUploaded() {
        return realmGet$canBeUploaded();
    }

    /**
     * On a managed session this must run inside a Realm write transaction, or Realm throws an
     * IllegalStateException.
     */
    public void setCanBeUploaded(boolean canBeUploaded) {
        realmSet$canBeUploaded(canBeUploaded);
    }

    public String getTrainingLanguageCode() {
        return realmGet$trainingLanguageCode();
    }

    public void setTrainingLanguageCode(String trainingLanguageCode) {
        realmSet$trainingLanguageCode(trainingLanguageCode);
    }

    public String getLearnerId() {
        return realmGet$learnerId();
    }

    public void setLearnerId(String learnerId) {
        realmSet$learnerId(learnerId);
    }

    public String getLiveSessionId() {
        return realmGet$liveSessionId();
    }

    public void setLiveSessionId(String liveSessionId) {
        realmSet$liveSessionId(liveSessionId);
    }

    public String getHostSessionId() {
        return realmGet$hostSessionId();
    }

    public void setHostSessionId(String hostSessionId) {
        realmSet$hostSessionId(hostSessionId);
    }

    public double getProgress() {
        return realmGet$progress();
    }

    public void setProgress(double progress) {
        realmSet$progress(progress);
    }

    public int getTrainingVersion() {
        return realmGet$trainingVersion();
    }

    public void setTrainingVersion(int trainingVersion) {
        realmSet$trainingVersion(trainingVersion);
    }

    public boolean isUploading() {
        return realmGet$uploading();
    }

    public void setUploading(boolean uploading) {
        realmSet$uploading(uploading);
    }

    public double getTime() {
        return realmGet$time();
    }

    public void setTime(double time) {
        realmSet$time(time);
    }

    public String getActivityType() {
        return realmGet$activityType();
    }

    public void setActivityType(String activityType) {
        realmSet$activityType(activityType);
    }

    /**
     * The realmGet$/realmSet$ bodies touch only the private fields. An unmanaged session therefore
     * behaves as a plain Java object, with no thread or transaction rules and no effect on other
     * fields.
     */
    public String realmGet$opponentId() {
        return opponentId;
    }

    public void realmSet$opponentId(String value) {
        this.opponentId = value;
    }

    public String realmGet$data() {
        return data;
    }

    public void realmSet$data(String value) {
        this.data = value;
    }

    public String realmGet$trainingId() {
        return trainingId;
    }

    public void realmSet$trainingId(String value) {
        this.trainingId = value;
    }

    public long realmGet$created() {
        return created;
    }

    public void realmSet$created(long value) {
        this.created = value;
    }

    public long realmGet$points() {
        return points;
    }

    public void realmSet$points(long value) {
        this.points = value;
    }

    public String realmGet$activityId() {
        return activityId;
    }

    public void realmSet$activityId(String value) {
        this.activityId = value;
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public boolean realmGet$canBeUploaded() {
        return canBeUploaded;
    }

    public void realmSet$canBeUploaded(boolean value) {
        this.canBeUploaded = value;
    }

    public String realmGet$trainingLanguageCode() {
        return trainingLanguageCode;
    }

    public void realmSet$trainingLanguageCode(String value) {
        this.trainingLanguageCode = value;
    }

    public String realmGet$learnerId() {
        return learnerId;
    }

    public void realmSet$learnerId(String value) {
        this.learnerId = value;
    }

    public String realmGet$liveSessionId() {
        return liveSessionId;
    }

    public void realmSet$liveSessionId(String value) {
        this.liveSessionId = value;
    }

    public String realmGet$hostSessionId() {
        return hostSessionId;
    }

    public void realmSet$hostSessionId(String value) {
        this.hostSessionId = value;
    }

    public double realmGet$progress() {
        return progress;
    }

    public void realmSet$progress(double value) {
        this.progress = value;
    }

    public int realmGet$trainingVersion() {
        return trainingVersion;
    }

    public void realmSet$trainingVersion(int value) {
        this.trainingVersion = value;
    }

    /**
     * Returns the field default false until realmSet$uploading(true) runs, so a newly built
     * session reads as not uploading.
     */
    public boolean realmGet$uploading() {
        return uploading;
    }

    public void realmSet$uploading(boolean value) {
        this.uploading = value;
    }

    public double realmGet$time() {
        return time;
    }

    public void realmSet$time(double value) {
        this.time = value;
    }

    public String realmGet$activityType() {
        return activityType;
    }

    public void realmSet$activityType(String value) {
        this.activityType = value;
    }
}
