/*
 * Stores one category record tied to a RealmSequence, with a name, an image reference, an ordering
 * position, a words String and a separate words count. Getters and setters forward to
 * realmGet$/realmSet$ pairs that, on an unmanaged object, read and write the private fields. None
 * of them derives one value from another.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmObject;
import io.realm.RealmSequenceWordsPoolCategoryRealmProxyInterface;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmSequenceWordsPoolCategory extends RealmObject implements RealmSequenceWordsPoolCategoryRealmProxyInterface {

    /**
     * wordsCount is stored, not computed, and setWords never updates it. Whoever changes words
     * must also set the count, or getWordsCount goes stale. For example, after words is changed to
     * hold three entries while the count was 5, getWordsCount still returns 5.
     */
    private int wordsCount;
    private String uid;
    private RealmSequence sequence;
    private String categoryImage;
    private String name;
    /**
     * words is a single String, and how entries are separated inside it is decided by the code
     * that writes it.
     */
    private String words;
    /**
     * Any int is stored as is, so equal positions are possible and ordering among them is up to
     * the caller.
     */
    private int position;

    public RealmSequenceWordsPoolCategory() {
    }

    public int getWordsCount() {
        return realmGet$wordsCount();
    }

    public void setWordsCount(int wordsCount) {
        realmSet$wordsCount(wordsCount);
    }

    public String getUid() {
        return realmGet$uid();
    }

    public void setUid(String uid) {
        realmSet$uid(uid);
    }

    public RealmSequence getSequence() {
        return realmGet$sequence();
    }

    public void setSequence(RealmSequence sequence) {
        realmSet$sequence(sequence);
    }

    public String getCategoryImage() {
        return realmGet$categoryImage();
    }

    public void setCategoryImage(String categoryImage) {
        realmSet$categoryImage(categoryImage);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getWords() {
        return realmGet$words();
    }

    public void setWords(String words) {
        realmSet$words(words);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public int realmGet$wordsCount() {
        return wordsCount;
    }

    public void realmSet$wordsCount(int value) {
        this.wordsCount = value;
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

    public String realmGet$categoryImage() {
        return categoryImage;
    }

    public void realmSet$categoryImage(String value) {
        this.categoryImage = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$words() {
        return words;
    }

    public void realmSet$words(String value) {
        this.words = value;
    }

    public int realmGet$position() {
        return position;
    }

    public void realmSet$position(int value) {
        this.position = value;
    }
}
