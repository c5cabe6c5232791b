/*
 * Stores one level record that points at a RealmSequence and carries two word strings, a cursor
 * and a background image reference, an introduction text, a position and a timestamp. Each public
 * getter or setter forwards to its realmGet$ or realmSet$ twin. On an object not yet in a Realm
 * those twins read and write the private fields directly, so the fields are the only state. No
 * method validates or links values, so every rule about them is kept by the code that fills the
 * object.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmObject;
import io.realm.RealmSequenceWordsPickerLevelRealmProxyInterface;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmSequenceWordsPickerLevel extends RealmObject implements RealmSequenceWordsPickerLevelRealmProxyInterface {

    private String uid;
    /**
     * Link to the owning sequence, null until set. Setting it only assigns this field and adds the
     * level to no list on the sequence side.
     */
    private RealmSequence sequence;
    /**
     * wrongWords and correctWords are each one String, so any list of words inside them is encoded
     * and split by the code that writes and reads them. The two are stored independently and
     * nothing here checks that they differ.
     */
    private String wrongWords;
    private String cursorImage;
    private String correctWords;
    private String backgroundImage;
    /**
     * Ordering value among levels. Any int is accepted, including duplicates and negatives, so
     * callers that sort by it must settle ties themselves.
     */
    private int position;
    private String introduction;
    private long timestamp;

    /**
     * Realm needs a public no-argument constructor to build proxies and unmanaged instances. Every
     * field starts at null, 0 or false.
     */
    public RealmSequenceWordsPickerLevel() {
    }

    public String getUid() {
        return realmGet$uid();
    }

    /**
     * On a managed level this and every other setter must run inside a Realm write transaction, or
     * Realm throws an IllegalStateException.
     */
    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public RealmSequence getSequence() {
        return realmGet$sequence();
    }

    public void setSequence(RealmSequence sequence) {
        realmSet$sequence(sequence);
    }

    public String getWrongWords() {
        return realmGet$wrongWords();
    }

    public void setWrongWords(String wrongWords) {
        realmSet$wrongWords(wrongWords);
    }

    public String getCursorImage() {
        return realmGet$cursorImage();
    }

    public void setCursorImage(String cursorImage) {
        realmSet$cursorImage(cursorImage);
    }

    public String getCorrectWords() {
        return realmGet$correctWords();
    }

    public void setCorrectWords(String correctWords) {
        realmSet$correctWords(correctWords);
    }

    public String getBackgroundImage() {
        return realmGet$backgroundImage();
    }

    public void setBackgroundImage(String backgroundImage) {
        realmSet$backgroundImage(backgroundImage);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public String getIntroduction() {
        return realmGet$introduction();
    }

    public void setIntroduction(String introduction) {
        realmSet$introduction(introduction);
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String value) {
        this.uid = value;
    }

    public RealmSequence realmGet$sequence() {
        return sequence;
    }

    public void realmSet$sequence(RealmSequence value) {
        this.sequence = value;
    }

    public String realmGet$wrongWords() {
        return wrongWords;
    }

    public void realmSet$wrongWords(String value) {
        this.wrongWords = value;
    }

    public String realmGet$cursorImage() {
        return cursorImage;
    }

    public void realmSet$cursorImage(String value) {
        this.cursorImage = value;
    }

    public String realmGet$correctWords() {
        return correctWords;
    }

    public void realmSet$correctWords(String value) {
        this.correctWords = value;
    }

    public String realmGet$backgroundImage() {
        return backgroundImage;
    }

    public void realmSet$backgroundImage(String value) {
        this.backgroundImage = value;
    }

    public int realmGet$position() {
        return position;
    }

    public void realmSet$position(int value) {
        this.position = value;
    }

    public String realmGet$introduction() {
        return introduction;
    }

    public void realmSet$introduction(String value) {
        this.introduction = value;
    }

    public long realmGet$timestamp() {
        return timestamp;
    }

    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }
}
