package io.realm;

import com.cylelix.lom.data.model.realm.RealmSequence;

/**
 * Accessors of the persisted TrainingGameResult fields, one realmGet$/realmSet$ pair a field.
 * sequence is a single link to other model classes.
 */
public interface RealmTrainingGameResultRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public RealmSequence realmGet$sequence();
    public void realmSet$sequence(RealmSequence value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public int realmGet$from();
    public void realmSet$from(int value);
    public int realmGet$to();
    public void realmSet$to(int value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$resultImage();
    public void realmSet$resultImage(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
}
