/*
 * Wraps one stored RealmMessage and provides the app's queries over every stored message. Each
 * list query loads all messages sorted newest first, then filters them in Java by type and read
 * state; only the count of all unread messages is answered by a database query alone.
 * configureWithMap copies onto the wrapped object only the keys that are present in server data,
 * so a key that is missing keeps its stored value and the read flag is left alone. Getters and
 * setters read and write straight through to the Realm object.
 */
package com.cylelix.lom.data.model.impl;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmMessage;
import com.cylelix.lom.data.types.CommunicationType;
import com.cylelix.lom.data.types.MessageType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import io.realm.Sort;

/**
 * A message sent to the learner (communications): read or not, shown in the messages list, or in the events
 * list for quiz duels.
 */
public class Message extends RootObject {

    /**
     * The Realm model class that every query in this class runs against.
     */
    public static final Class<RealmMessage> REALM_CLASS = RealmMessage.class;

    public Message(RealmMessage realmMessage) {
        super(realmMessage);
    }

    /**
     * The cast holds because the only constructor takes a RealmMessage.
     */
    private RealmMessage realm() {
        return (RealmMessage) realmObject;
    }

    //region Queries

    /** The messages of the type (or of any other type), the newest first, unread ones only if asked. */
    private static List<Message> messages(Realm realm, MessageType type, boolean ofType, boolean unreadOnly) {
        List<Message> messages = new ArrayList<>();
        // Realm sorts on the "date" field, so the result order is newest first; the filter below
        // runs over the whole result, not inside the query.
        for (RealmMessage message : realm.where(REALM_CLASS).findAllSorted("date", Sort.DESCENDING)) {
            boolean isOfType = message.getType() == type.getIntValue();
            // ofType true keeps messages whose stored int equals the type's value, and false keeps
            // all the others. For example, nonQuizMessages passes QuizDuel with false, so push and
            // any other kinds pass. When unreadOnly is false, read messages also pass.
            if (isOfType == ofType && (!unreadOnly || !message.isRead())) {
                messages.add(new Message(message));
            }
        }
        return messages;
    }

    public static List<Message> nonQuizMessages(Realm realm) {
        // Passing ofType false keeps every message that is not a quiz duel, read or unread.
        return messages(realm, MessageType.QuizDuel, false, false);
    }

    public static List<Message> quizDuelMessages(Realm realm) {
        return messages(realm, MessageType.QuizDuel, true, false);
    }

    public static List<Message> unreadPushMessages(Realm realm) {
        return messages(realm, MessageType.Push, true, true);
    }

    public static List<Message> unreadQuizDuelMessages(Realm realm) {
        return messages(realm, MessageType.QuizDuel, true, true);
    }

    /**
     * Unlike the counts below, this counts unread messages of every type, quiz duels included.
     */
    public static long unreadMessagesCount(Realm realm) {
        return realm.where(REALM_CLASS).equalTo("read", false).count();
    }

    public static long unreadNonQuizMessagesCount(Realm realm) {
        // Builds the full filtered list only to take its size.
        return messages(realm, MessageType.QuizDuel, false, true).size();
    }

    public static long unreadQuizMessagesCount(Realm realm) {
        return unreadQuizDuelMessages(realm).size();
    }

    //endregion

    /**
     * Reads the message sent by the server ({"id", "type" (key), "shortText", "longText", "content", "url",
     * "coverImage", "avatarImage", "author", "trainingId", "date" (s), "featured"}); its read state is kept.
     */
    public void configureWithMap(Map<String, Object> data, Realm realm) {
        // Each field is written only when its key is present, and nothing here touches the read
        // flag, so a message the user has read stays read after a server refresh.
        RealmMessage o = realm();
        if (data.containsKey("id")) o.setUid(ValuesUtils.stringFromObject(data.get("id")));
        // The server sends the type as a string key, which is stored as the CommunicationType int
        // value. messageType() reads that int back through MessageType, so both enums must use the
        // same int for the same kind.
        if (data.containsKey("type")) o.setType(CommunicationType.communicationTypeFromString(ValuesUtils.stringFromObject(data.get("type"))).getIntValue());
        if (data.containsKey("shortText")) o.setShortText(ValuesUtils.stringFromObject(data.get("shortText")));
        if (data.containsKey("longText")) o.setLongText(ValuesUtils.stringFromObject(data.get("longText")));
        if (data.containsKey("content")) o.setContent(ValuesUtils.stringFromObject(data.get("content")));
        if (data.containsKey("url")) o.setUrl(ValuesUtils.stringFromObject(data.get("url")));
        if (data.containsKey("coverImage")) o.setCoverImage(ValuesUtils.stringFromObject(data.get("coverImage")));
        if (data.containsKey("avatarImage")) o.setAvatarImage(ValuesUtils.stringFromObject(data.get("avatarImage")));
        if (data.containsKey("author")) o.setAuthor(ValuesUtils.stringFromObject(data.get("author")));
        if (data.containsKey("trainingId")) o.setTrainingUid(ValuesUtils.stringFromObject(data.get("trainingId")));
        // The date arrives as a number of seconds and is converted by dateFromObject before it is
        // stored.
        if (data.containsKey("date")) o.setDate(dateFromObject(data.get("date")));
        if (data.containsKey("featured")) o.setFeatured(ValuesUtils.booleanFromObject(data.get("featured")));
    }

    public MessageType messageType() {
        // Turns the stored int into a MessageType. The value comes from CommunicationType in
        // configureWithMap, or from setType.
        return MessageType.messageTypeFromInteger(realm().getType());
    }

    public String getCoverImageDownloadUrl() {
        // The stored cover value is an image name; AssetsManager turns it into a download URL.
        return AssetsManager.getImageDownloadUrl(realm().getCoverImage());
    }

    public String getAvatarImageDownloadUrl() {
        // The avatar URL comes from the same builder that Learner uses for ranking avatars.
        return Learner.getAvatarRankingImageDownloadUrl(realm().getAvatarImage());
    }

    @Override
    public String getUid() {
        return realm().getUid();
    }

    public void setUid(String uid) {
        realm().setUid(uid);
    }

    public void setType(int type) {
        realm().setType(type);
    }

    public String getShortText() {
        return realm().getShortText();
    }

    public void setShortText(String shortText) {
        realm().setShortText(shortText);
    }

    public String getLongText() {
        return realm().getLongText();
    }

    public void setLongText(String longText) {
        realm().setLongText(longText);
    }

    public void setCoverImage(String coverImage) {
        realm().setCoverImage(coverImage);
    }

    public void setAuthor(String author) {
        realm().setAuthor(author);
    }

    public String getTrainingUid() {
        return realm().getTrainingUid();
    }

    public String getUrl() {
        return realm().getUrl();
    }

    /** A duel message's duel id. */
    public String getContent() {
        return realm().getContent();
    }

    public void setTrainingUid(String trainingUid) {
        realm().setTrainingUid(trainingUid);
    }

    public Date getDate() {
        return realm().getDate();
    }

    public void setDate(Date date) {
        realm().setDate(date);
    }

    public boolean isRead() {
        return realm().isRead();
    }

    public void setRead(boolean read) {
        // The only place in this class that changes the read state, since configureWithMap never
        // sets it.
        realm().setRead(read);
    }
}
