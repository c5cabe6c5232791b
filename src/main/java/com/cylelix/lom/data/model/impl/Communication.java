/*
 * Wraps a stored wall communication, filled from server maps and read back for display.
 * configureWithMap copies each present key onto the record, turning the nested data object into
 * archived text that getData later unarchives, and getImageCoverForCommunication builds a cover
 * URL from that map. The featured flag is never read from the map; it is set only through
 * setFeatured, and featuredCommunications filters on it.
 */
package com.cylelix.lom.data.model.impl;

import android.text.TextUtils;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.archive.ArchivableMap;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmCommunication;
import com.cylelix.lom.data.types.WallItemType;

import java.util.Date;
import java.util.Map;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * An item of the wall (text, image, video, push, quiz duel), some of them featured on the home screen.
 */
public class Communication extends RootObject {

    public static final Class<RealmCommunication> REALM_CLASS = RealmCommunication.class;

    public Communication(RealmCommunication realmCommunication) {
        super(realmCommunication);
    }

    private RealmCommunication realm() {
        return (RealmCommunication) realmObject;
    }

    /** The featured communications, the newest first. */
    public static RealmResults<RealmCommunication> featuredCommunications(Realm realm) {
        return realm.where(REALM_CLASS).equalTo("featured", true).findAllSorted("date", Sort.DESCENDING);
    }

    /** The download URL of the communication's cover: its data's image, else its video's thumbnail. */
    public static String getImageCoverForCommunication(Communication communication) {
        // Relies on getData never returning null, so an item without data simply yields no cover.
        ArchivableMap<String, Object> data = communication.getData();
        String image = ValuesUtils.stringFromObject(data.get("image"));
        // Example: data holding only a thumbnail t.png gives the download URL of t.png; with both
        // keys empty the result is null.
        if (TextUtils.isEmpty(image)) {
            image = ValuesUtils.stringFromObject(data.get("thumbnail"));
        }
        return TextUtils.isEmpty(image) ? null : AssetsManager.getImageDownloadUrl(image);
    }

    /**
     * Reads the communication sent by the server ({"id", "type" (key), "title", "data" (object), "date" (s),
     * "position", "likeEnabled", "liked", "likesCount", "shareEnabled", "shareUrl", "shared", "sharesCount",
     * "authorDisplayName", "authorAvatarImage"}); missing keys leave the stored values.
     */
    public void configureWithMap(Map<String, Object> data, Realm realm) {
        // Realm setters need the caller's open write transaction; each key is written only when
        // present, so a partial update leaves other fields, including the uid, untouched.
        RealmCommunication o = realm();
        if (data.containsKey("id")) o.setUid(ValuesUtils.stringFromObject(data.get("id")));
        if (data.containsKey("type")) o.setType(ValuesUtils.stringFromObject(data.get("type")));
        if (data.containsKey("title")) o.setTitle(ValuesUtils.stringFromObject(data.get("title")));
        // The nested object is stored as archived text because the record keeps it as a string;
        // getData reverses this.
        if (data.containsKey("data")) o.setData(new ArchivableMap<String, Object>(ValuesUtils.mapFromObject(data.get("data"))).archive());
        if (data.containsKey("date")) o.setDate(dateFromObject(data.get("date")));
        if (data.containsKey("position")) o.setPosition(ValuesUtils.integerFromObject(data.get("position")));
        if (data.containsKey("likeEnabled")) o.setLikeEnabled(ValuesUtils.booleanFromObject(data.get("likeEnabled")));
        if (data.containsKey("liked")) o.setLiked(ValuesUtils.booleanFromObject(data.get("liked")));
        if (data.containsKey("likesCount")) o.setLikesCount(ValuesUtils.longFromObject(data.get("likesCount")));
        if (data.containsKey("shareEnabled")) o.setShareEnabled(ValuesUtils.booleanFromObject(data.get("shareEnabled")));
        if (data.containsKey("shareUrl")) o.setShareUrl(ValuesUtils.stringFromObject(data.get("shareUrl")));
        if (data.containsKey("shared")) o.setShared(ValuesUtils.booleanFromObject(data.get("shared")));
        if (data.containsKey("sharesCount")) o.setSharesCount(ValuesUtils.longFromObject(data.get("sharesCount")));
        if (data.containsKey("authorDisplayName")) o.setAuthorDisplayName(ValuesUtils.stringFromObject(data.get("authorDisplayName")));
        if (data.containsKey("authorAvatarImage")) o.setAuthorAvatarImage(ValuesUtils.stringFromObject(data.get("authorAvatarImage")));
    }

    public WallItemType communicationType() {
        // The type is stored as its raw string and converted to WallItemType on each call.
        return WallItemType.wallItemTypeFromString(realm().getType());
    }

    @Override
    public String getUid() {
        return realm().getUid();
    }

    public String getTitle() {
        return realm().getTitle();
    }

    /** The communication's data (an empty map when it has none). */
    public ArchivableMap<String, Object> getData() {
        // Empty stored text yields a fresh empty map instead of null.
        return TextUtils.isEmpty(realm().getData()) ? new ArchivableMap<String, Object>() : ArchivableMap.unarchive(realm().getData());
    }

    public Date getDate() {
        return realm().getDate();
    }

    public String getAuthorDisplayName() {
        return realm().getAuthorDisplayName();
    }

    public String getAuthorAvatarImage() {
        return realm().getAuthorAvatarImage();
    }

    /**
     * Needs the caller's open write transaction, like every setter on the record.
     */
    public void setFeatured(boolean featured) {
        realm().setFeatured(featured);
    }

    public boolean isLikeEnabled() {
        return realm().isLikeEnabled();
    }

    public boolean isLiked() {
        return realm().isLiked();
    }

    public long getLikesCount() {
        return realm().getLikesCount();
    }

    public boolean isShareEnabled() {
        return realm().isShareEnabled();
    }

    public String getShareUrl() {
        return realm().getShareUrl();
    }

    public long getSharesCount() {
        return realm().getSharesCount();
    }
}
