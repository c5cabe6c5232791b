/*
 * Declares getter and setter pairs for five persisted application event fields. uid, trainingUid
 * and content are strings, date is a Date and type is an int.
 */
package io.realm;

import java.util.Date;

/**
 * Accessors of the persisted ApplicationEvent fields, one realmGet$/realmSet$ pair a field.
 */
public interface RealmApplicationEventRealmProxyInterface {
    /**
     * The uid setter takes the same String type its getter returns. The same holds for every pair
     * below, so a value read through one accessor can be passed back to its setter unchanged.
     */
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public String realmGet$trainingUid();
    public void realmSet$trainingUid(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$content();
    public void realmSet$content(String value);
}
