/*
 * Stores one home-screen section as a Realm object with five columns: uid, title, content, an int
 * type and an int position. Each public accessor delegates to realmGet$/realmSet$, which read and
 * write these fields while the instance is unmanaged.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmHomeSectionRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmHomeSection extends RealmObject implements RealmHomeSectionRealmProxyInterface {

    private String uid;
    private String title;
    private String content;
    /**
     * type and position are raw ints with no range check. This class does not sort sections by
     * position.
     */
    private int type;
    private int position;

    /**
     * Public no-argument constructor required by Realm; it produces an unmanaged instance.
     */
    public RealmHomeSection() {
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * content is returned as stored; this class does not parse or interpret it.
     */
    public String getContent() {
        return realmGet$content();
    }

    public void setContent(String content) {
        realmSet$content(content);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }

    public String realmGet$content() {
        return content;
    }

    public void realmSet$content(String value) {
        this.content = value;
    }

    public int realmGet$type() {
        return type;
    }

    public void realmSet$type(int value) {
        this.type = value;
    }

    public int realmGet$position() {
        return position;
    }

    /**
     * Stores the position exactly as given; duplicate positions across sections are not rejected
     * here.
     */
    public void realmSet$position(int value) {
        this.position = value;
    }
}
