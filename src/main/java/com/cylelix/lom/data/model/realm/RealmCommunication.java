/*
 * Stores one communication item as a Realm object made only of scalar columns: a position, a Date,
 * text fields, like and share flags with separate counters, and author details. Public getters and
 * setters delegate to realmGet$/realmSet$, which read and write the plain fields while the
 * instance is unmanaged. Writes to a managed instance need an open Realm write transaction.
 */
package com.cylelix.lom.data.model.realm;

import java.util.Date;

import io.realm.RealmCommunicationRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmCommunication extends RealmObject implements RealmCommunicationRealmProxyInterface {

    private String uid;
    private int position;
    /**
     * For an unmanaged instance, getDate returns this same Date object. Mutating it after the call
     * therefore changes the value held here.
     */
    private Date date;
    private String title;
    private String data;
    private boolean featured;
    private boolean likeEnabled;
    private boolean liked;
    /**
     * Kept apart from liked: setLiked(true) does not increment this count, so callers must update
     * both to keep them consistent.
     */
    private long likesCount;
    private boolean shareEnabled;
    private String shareUrl;
    private boolean shared;
    /**
     * Like likesCount, this is not tied to shared; for example, shared can be true while
     * sharesCount is still 0.
     */
    private long sharesCount;
    private String authorDisplayName;
    private String authorAvatarImage;
    /**
     * Held as a String here, whereas RealmCoaching and RealmHomeSection store type as an int.
     */
    private String type;

    /**
     * Realm requires this public no-argument constructor. A new instance is unmanaged, with null
     * strings, a null date, zero counts and false flags.
     */
    public RealmCommunication() {
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public Date getDate() {
        return realmGet$date();
    }

    /**
     * Passes the Date reference through without copying; see realmSet$date.
     */
    public void setDate(Date date) {
        realmSet$date(date);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getData() {
        return realmGet$data();
    }

    public void setData(String data) {
        realmSet$data(data);
    }

    public boolean isFeatured() {
        return realmGet$featured();
    }

    public void setFeatured(boolean featured) {
        realmSet$featured(featured);
    }

    public boolean isLikeEnabled() {
        return realmGet$likeEnabled();
    }

    public void setLikeEnabled(boolean likeEnabled) {
        realmSet$likeEnabled(likeEnabled);
    }

    public boolean isLiked() {
        return realmGet$liked();
    }

    /**
     * Changes only the flag; likesCount keeps its old value.
     */
    public void setLiked(boolean liked) {
        realmSet$liked(liked);
    }

    public long getLikesCount() {
        return realmGet$likesCount();
    }

    /**
     * Accepts any long, including negative values, since nothing here validates it.
     */
    public void setLikesCount(long likesCount) {
        realmSet$likesCount(likesCount);
    }

    public boolean isShareEnabled() {
        return realmGet$shareEnabled();
    }

    public void setShareEnabled(boolean shareEnabled) {
        realmSet$shareEnabled(shareEnabled);
    }

    public String getShareUrl() {
        return realmGet$shareUrl();
    }

    public void setShareUrl(String shareUrl) {
        realmSet$shareUrl(shareUrl);
    }

    public boolean isShared() {
        return realmGet$shared();
    }

    public void setShared(boolean shared) {
        realmSet$shared(shared);
    }

    public long getSharesCount() {
        return realmGet$sharesCount();
    }

    /**
     * Stored as given and not recomputed from shared.
     */
    public void setSharesCount(long sharesCount) {
        realmSet$sharesCount(sharesCount);
    }

    public String getAuthorDisplayName() {
        return realmGet$authorDisplayName();
    }

    public void setAuthorDisplayName(String authorDisplayName) {
        realmSet$authorDisplayName(authorDisplayName);
    }

    public String getAuthorAvatarImage() {
        return realmGet$authorAvatarImage();
    }

    public void setAuthorAvatarImage(String authorAvatarImage) {
        realmSet$authorAvatarImage(authorAvatarImage);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public int realmGet$position() {
        return position;
    }

    public void realmSet$position(int value) {
        this.position = value;
    }

    public Date realmGet$date() {
        return date;
    }

    /**
     * Stores the caller's Date object itself. On an unmanaged instance, later changes to that
     * object show through getDate.
     */
    public void realmSet$date(Date value) {
        this.date = value;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }

    public String realmGet$data() {
        return data;
    }

    public void realmSet$data(String value) {
        this.data = value;
    }

    public boolean realmGet$featured() {
        return featured;
    }

    public void realmSet$featured(boolean value) {
        this.featured = value;
    }

    public boolean realmGet$likeEnabled() {
        return likeEnabled;
    }

    public void realmSet$likeEnabled(boolean value) {
        this.likeEnabled = value;
    }

    public boolean realmGet$liked() {
        return liked;
    }

    public void realmSet$liked(boolean value) {
        this.liked = value;
    }

    public long realmGet$likesCount() {
        return likesCount;
    }

    public void realmSet$likesCount(long value) {
        this.likesCount = value;
    }

    public boolean realmGet$shareEnabled() {
        return shareEnabled;
    }

    public void realmSet$shareEnabled(boolean value) {
        this.shareEnabled = value;
    }

    public String realmGet$shareUrl() {
        return shareUrl;
    }

    public void realmSet$shareUrl(String value) {
        this.shareUrl = value;
    }

    /**
     * Reads the shared flag only; sharesCount is read separately through realmGet$sharesCount.
     */
    public boolean realmGet$shared() {
        return shared;
    }

    public void realmSet$shared(boolean value) {
        this.shared = value;
    }

    public long realmGet$sharesCount() {
        return sharesCount;
    }

    public void realmSet$sharesCount(long value) {
        this.sharesCount = value;
    }

    public String realmGet$authorDisplayName() {
        return authorDisplayName;
    }

    public void realmSet$authorDisplayName(String value) {
        this.authorDisplayName = value;
    }

    public String realmGet$authorAvatarImage() {
        return authorAvatarImage;
    }

    public void realmSet$authorAvatarImage(String value) {
        this.authorAvatarImage = value;
    }

    public String realmGet$type() {
        return type;
    }

    /**
     * Last accessor; it stores the String type unchanged, including null.
     */
    public void realmSet$type(String value) {
        this.type = value;
    }
}
