/*
 * Holds one message as a Realm row: its uid, url, numeric type, body and summary texts, date, read
 * and featured flags, images, author and the uid of a training. Each public getter or setter
 * forwards to its realmGet$ or realmSet$ twin, which on a plain instance just reads or writes the
 * Java field. Nothing here validates, derives or links values. The training is kept only as a uid
 * string, not as a Realm link, so reaching the training takes a separate lookup by that string.
 * Values set on a managed instance must be written inside a Realm write transaction.
 */
package com.cylelix.lom.data.model.realm;

import java.util.Date;

import io.realm.RealmMessageRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmMessage extends RealmObject implements RealmMessageRealmProxyInterface {

    /**
     * Nothing marks uid as a primary key, so the schema as declared here does not reject two
     * messages with the same uid.
     */
    private String uid;
    private String url;
    /**
     * A plain int with no constants or checks in this class; a new instance holds 0 until it is
     * set.
     */
    private int type;
    private String content;
    /**
     * Only the uid text of a training is stored, so deleting that training leaves this string
     * unchanged, whereas a Realm link would become null.
     */
    private String trainingUid;
    private Date date;
    /**
     * read and featured both start false on a new instance, and the class never changes them on
     * its own.
     */
    private boolean read;
    private boolean featured;
    private String coverImage;
    private String avatarImage;
    private String author;
    private String shortText;
    private String longText;

    /**
     * Realm requires a public no-argument constructor on model classes, so this must stay even
     * though it does nothing.
     */
    public RealmMessage() {
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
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

    public String getTrainingUid() {
        return realmGet$trainingUid();
    }

    public void setTrainingUid(String trainingUid) {
        realmSet$trainingUid(trainingUid);
    }

    /**
     * On an unmanaged instance this returns the stored Date itself, so calling setTime on the
     * result changes this message's date without any setter call.
     */
    public Date getDate() {
        return realmGet$date();
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public boolean isRead() {
        return realmGet$read();
    }

    /**
     * On a managed message this write, like every setter here, must run inside a Realm write
     * transaction, or Realm throws.
     */
    public void setRead(boolean read) {
        realmSet$read(read);
    }

    public boolean isFeatured() {
        return realmGet$featured();
    }

    public void setFeatured(boolean featured) {
        realmSet$featured(featured);
    }

    public String getCoverImage() {
        return realmGet$coverImage();
    }

    public void setCoverImage(String coverImage) {
        realmSet$coverImage(coverImage);
    }

    public String getAvatarImage() {
        return realmGet$avatarImage();
    }

    public void setAvatarImage(String avatarImage) {
        realmSet$avatarImage(avatarImage);
    }

    public String getAuthor() {
        return realmGet$author();
    }

    public void setAuthor(String author) {
        realmSet$author(author);
    }

    public String getShortText() {
        return realmGet$shortText();
    }

    public void setShortText(String shortText) {
        realmSet$shortText(shortText);
    }

    public String getLongText() {
        return realmGet$longText();
    }

    public void setLongText(String longText) {
        realmSet$longText(longText);
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String value) {
        this.url = value;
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

    public String realmGet$trainingUid() {
        return trainingUid;
    }

    public void realmSet$trainingUid(String value) {
        this.trainingUid = value;
    }

    public Date realmGet$date() {
        return date;
    }

    public void realmSet$date(Date value) {
        this.date = value;
    }

    public boolean realmGet$read() {
        return read;
    }

    public void realmSet$read(boolean value) {
        this.read = value;
    }

    public boolean realmGet$featured() {
        return featured;
    }

    public void realmSet$featured(boolean value) {
        this.featured = value;
    }

    public String realmGet$coverImage() {
        return coverImage;
    }

    public void realmSet$coverImage(String value) {
        this.coverImage = value;
    }

    public String realmGet$avatarImage() {
        return avatarImage;
    }

    public void realmSet$avatarImage(String value) {
        this.avatarImage = value;
    }

    public String realmGet$author() {
        return author;
    }

    public void realmSet$author(String value) {
        this.author = value;
    }

    public String realmGet$shortText() {
        return shortText;
    }

    public void realmSet$shortText(String value) {
        this.shortText = value;
    }

    public String realmGet$longText() {
        return longText;
    }

    public void realmSet$longText(String value) {
        this.longText = value;
    }
}
