/*
 * Declares the Realm accessor pairs for a communication object's persisted fields, one getter and
 * setter per stored column; there are no links to other Realm objects, only scalars, Strings and a
 * Date. Setters on a managed instance need an open write transaction on the owning Realm.
 */
package io.realm;

import java.util.Date;

public interface RealmCommunicationRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$data();
    public void realmSet$data(String value);
    public boolean realmGet$featured();
    public void realmSet$featured(boolean value);
    public boolean realmGet$likeEnabled();
    public void realmSet$likeEnabled(boolean value);
    public boolean realmGet$liked();
    public void realmSet$liked(boolean value);
    /**
     * likesCount and sharesCount are longs stored independently of the liked and shared flags, so
     * nothing in this contract keeps them consistent.
     */
    public long realmGet$likesCount();
    public void realmSet$likesCount(long value);
    public boolean realmGet$shareEnabled();
    public void realmSet$shareEnabled(boolean value);
    public String realmGet$shareUrl();
    public void realmSet$shareUrl(String value);
    public boolean realmGet$shared();
    public void realmSet$shared(boolean value);
    public long realmGet$sharesCount();
    public void realmSet$sharesCount(long value);
    public String realmGet$authorDisplayName();
    public void realmSet$authorDisplayName(String value);
    public String realmGet$authorAvatarImage();
    public void realmSet$authorAvatarImage(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
