/*
 * Declares the accessor pairs for a profile-in-sequence record: a uid, an int position, and links
 * to a RealmSequence and a RealmProfile.
 */
package io.realm;

import com.cylelix.lom.data.model.realm.RealmProfile;
import com.cylelix.lom.data.model.realm.RealmSequence;

public interface RealmSequenceProfileRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public RealmSequence realmGet$sequence();
    public void realmSet$sequence(RealmSequence value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public RealmProfile realmGet$profile();
    public void realmSet$profile(RealmProfile value);
}
