/*
 * Accessor pairs for the fields of RealmMessage in the same realmGet$/realmSet$ form as the other
 * proxy interfaces. None of its types is another model class, so it has no links: only strings,
 * int and boolean values and a java.util.Date.
 */
package io.realm;

import java.util.Date;

public interface RealmMessageRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$content();
    public void realmSet$content(String value);
    /**
     * trainingUid is a plain String value, not a link to a training object.
     */
    public String realmGet$trainingUid();
    public void realmSet$trainingUid(String value);
    /**
     * The only Date-typed pair among these interfaces.
     */
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public boolean realmGet$read();
    public void realmSet$read(boolean value);
    public boolean realmGet$featured();
    public void realmSet$featured(boolean value);
    public String realmGet$coverImage();
    public void realmSet$coverImage(String value);
    public String realmGet$avatarImage();
    public void realmSet$avatarImage(String value);
    public String realmGet$author();
    public void realmSet$author(String value);
    public String realmGet$shortText();
    public void realmSet$shortText(String value);
    public String realmGet$longText();
    public void realmSet$longText(String value);
}
