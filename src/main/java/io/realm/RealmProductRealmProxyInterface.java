/*
 * Accessor pairs for RealmProduct's fields. training is its only link to another model class; the
 * rest are strings, a long timestamp and a purchased flag.
 */
package io.realm;

import com.cylelix.lom.data.model.realm.RealmTraining;

public interface RealmProductRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$sku();
    public void realmSet$sku(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$localizedName();
    public void realmSet$localizedName(String value);
    /**
     * A to-one link to a RealmTraining; every other pair here holds a plain value.
     */
    public RealmTraining realmGet$training();
    public void realmSet$training(RealmTraining value);
    public String realmGet$productDescription();
    public void realmSet$productDescription(String value);
    public String realmGet$localizedProductDescription();
    public void realmSet$localizedProductDescription(String value);
    public String realmGet$params();
    public void realmSet$params(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public boolean realmGet$purchased();
    public void realmSet$purchased(boolean value);
}
