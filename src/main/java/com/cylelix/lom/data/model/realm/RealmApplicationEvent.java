package com.cylelix.lom.data.model.realm;

import java.util.Date;

import io.realm.RealmApplicationEventRealmProxyInterface;
import io.realm.RealmObject;

/**
 * An event of the application shown to the learner (a duel received, won or lost, a badge
 * unlocked).
 * <p>
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmApplicationEvent extends RealmObject implements RealmApplicationEventRealmProxyInterface {

    private String uid;
    private Date date;
    private String trainingUid;
    private int type;
    private String content;

    public RealmApplicationEvent() {
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public Date getDate() {
        return realmGet$date();
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public String getTrainingUid() {
        return realmGet$trainingUid();
    }

    public void setTrainingUid(String trainingUid) {
        realmSet$trainingUid(trainingUid);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public Date realmGet$date() {
        return date;
    }

    public void realmSet$date(Date value) {
        this.date = value;
    }

    public String realmGet$trainingUid() {
        return trainingUid;
    }

    public void realmSet$trainingUid(String value) {
        this.trainingUid = value;
    }

    public int realmGet$type() {
        return type;
    }

    public void realmSet$type(int value) {
        this.type = value;
    }

    public String realmGet$content() {
        return content;
    }

    public void realmSet$content(String value) {
        this.content = value;
    }
}
