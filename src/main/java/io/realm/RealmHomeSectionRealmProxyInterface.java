/*
 * Declares the Realm accessor pairs for a home section's five persisted fields, all plain columns
 * with no links to other objects.
 */
package io.realm;

public interface RealmHomeSectionRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$position();
    public void realmSet$position(int value);
}
