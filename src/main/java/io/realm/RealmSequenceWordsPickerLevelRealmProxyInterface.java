/*
 * Declares the realmGet$/realmSet$ pairs through which level values are read and written: nine
 * fields, seven of them references that can hold null and two primitives.
 */
package io.realm;

import com.cylelix.lom.data.model.realm.RealmSequence;

/**
 * Accessors of the persisted SequenceWordsPickerLevel fields, one realmGet$/realmSet$ pair a field.
 * sequence is a single link to other model classes.
 */
public interface RealmSequenceWordsPickerLevelRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public RealmSequence realmGet$sequence();
    public void realmSet$sequence(RealmSequence value);
    public String realmGet$wrongWords();
    public void realmSet$wrongWords(String value);
    public String realmGet$cursorImage();
    public void realmSet$cursorImage(String value);
    public String realmGet$correctWords();
    public void realmSet$correctWords(String value);
    public String realmGet$backgroundImage();
    public void realmSet$backgroundImage(String value);
    /**
     * position is an int and timestamp a long, so unlike the String and RealmSequence accessors
     * they cannot carry null.
     */
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$introduction();
    public void realmSet$introduction(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
}
