package io.realm;

import com.cylelix.lom.data.model.realm.RealmSequence;

import java.util.Date;

/**
 * Accessors of the persisted Tip fields, one realmGet$/realmSet$ pair a field. sequence is a single
 * link to other model classes.
 */
public interface RealmTipRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$image();
    public void realmSet$image(String value);
    public String realmGet$sound();
    public void realmSet$sound(String value);
    public int realmGet$presentedCount();
    public void realmSet$presentedCount(int value);
    public Date realmGet$fireDate();
    public void realmSet$fireDate(Date value);
    public RealmSequence realmGet$sequence();
    public void realmSet$sequence(RealmSequence value);
}
