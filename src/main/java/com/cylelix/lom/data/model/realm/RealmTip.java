/*
 * Holds one tip record linked to a RealmSequence, with a message, an image and sound reference, a
 * presented count and a fire date. Getters and setters forward to realmGet$/realmSet$ pairs that
 * read and write the private fields on an unmanaged object. Nothing here counts presentations or
 * schedules anything by itself.
 */
package com.cylelix.lom.data.model.realm;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.RealmTipRealmProxyInterface;

/**
 * A tip notification attached to a sequence. fireDate is set while the tip is scheduled and cleared
 * once it has fired.
 * <p>
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmTip extends RealmObject implements RealmTipRealmProxyInterface {

    private String uid;
    private String message;
    private String image;
    private String sound;
    /**
     * presentedCount changes only through setPresentedCount. Showing a tip means reading the
     * count, adding one and setting it back, for example 2 becomes 3. On a managed tip, do all
     * three steps inside one write transaction.
     */
    private int presentedCount;
    /**
     * Null until a date is set. setFireDate(null) is accepted and stores null.
     */
    private Date fireDate;
    /**
     * Plain link to the sequence. Setting it only assigns this field and adds the tip to no list
     * elsewhere, such as a training's tips.
     */
    private RealmSequence sequence;

    public RealmTip() {
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public String getImage() {
        return realmGet$image();
    }

    public void setImage(String image) {
        realmSet$image(image);
    }

    public String getSound() {
        return realmGet$sound();
    }

    public void setSound(String sound) {
        realmSet$sound(sound);
    }

    public int getPresentedCount() {
        return realmGet$presentedCount();
    }

    public void setPresentedCount(int presentedCount) {
        realmSet$presentedCount(presentedCount);
    }

    public Date getFireDate() {
        return realmGet$fireDate();
    }

    public void setFireDate(Date fireDate) {
        realmSet$fireDate(fireDate);
    }

    public RealmSequence getSequence() {
        return realmGet$sequence();
    }

    public void setSequence(RealmSequence sequence) {
        realmSet$sequence(sequence);
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public String realmGet$message() {
        return message;
    }

    public void realmSet$message(String value) {
        this.message = value;
    }

    public String realmGet$image() {
        return image;
    }

    public void realmSet$image(String value) {
        this.image = value;
    }

    public String realmGet$sound() {
        return sound;
    }

    public void realmSet$sound(String value) {
        this.sound = value;
    }

    public int realmGet$presentedCount() {
        return presentedCount;
    }

    public void realmSet$presentedCount(int value) {
        this.presentedCount = value;
    }

    public Date realmGet$fireDate() {
        return fireDate;
    }

    /**
     * On an unmanaged tip this keeps the caller's Date object itself, so changing that Date
     * afterwards also changes what getFireDate returns.
     */
    public void realmSet$fireDate(Date value) {
        this.fireDate = value;
    }

    public RealmSequence realmGet$sequence() {
        return sequence;
    }

    public void realmSet$sequence(RealmSequence value) {
        this.sequence = value;
    }
}
