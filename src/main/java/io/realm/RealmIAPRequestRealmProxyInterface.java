/*
 * Declares the Realm accessor pairs for a RealmIAPRequest object's persisted fields, all plain
 * columns; learnerId and trainingId are stored as Strings rather than as links to other Realm
 * objects.
 */
package io.realm;

public interface RealmIAPRequestRealmProxyInterface {
    public String realmGet$learnerId();
    public void realmSet$learnerId(String value);
    public String realmGet$trainingId();
    public void realmSet$trainingId(String value);
    public String realmGet$currencyCode();
    public void realmSet$currencyCode(String value);
    public double realmGet$amount();
    public void realmSet$amount(double value);
    public String realmGet$products();
    public void realmSet$products(String value);
    public String realmGet$reference();
    public void realmSet$reference(String value);
    public String realmGet$uid();
    public void realmSet$uid(String value);
    /**
     * Stored as a raw long here, unlike the Date column used by the communication model.
     */
    public long realmGet$date();
    public void realmSet$date(long value);
    public boolean realmGet$uploading();
    public void realmSet$uploading(boolean value);
}
