package io.realm;

import com.cylelix.lom.data.model.realm.RealmSequence;

import java.util.Date;

/**
 * Accessors of the persisted Step fields, one realmGet$/realmSet$ pair a field. sequence is a
 * single link to other model classes.
 */
public interface RealmStepRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public boolean realmGet$first();
    public void realmSet$first(boolean value);
    public boolean realmGet$done();
    public void realmSet$done(boolean value);
    public RealmSequence realmGet$sequence();
    public void realmSet$sequence(RealmSequence value);
}
