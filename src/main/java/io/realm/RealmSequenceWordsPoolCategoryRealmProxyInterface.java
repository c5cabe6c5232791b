package io.realm;

import com.cylelix.lom.data.model.realm.RealmSequence;

/**
 * Accessors of the persisted SequenceWordsPoolCategory fields, one realmGet$/realmSet$ pair a
 * field. sequence is a single link to other model classes.
 */
public interface RealmSequenceWordsPoolCategoryRealmProxyInterface {
    public int realmGet$wordsCount();
    public void realmSet$wordsCount(int value);
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public RealmSequence realmGet$sequence();
    public void realmSet$sequence(RealmSequence value);
    public String realmGet$categoryImage();
    public void realmSet$categoryImage(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$words();
    public void realmSet$words(String value);
    public int realmGet$position();
    public void realmSet$position(int value);
}
