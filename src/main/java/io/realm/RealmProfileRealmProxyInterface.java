/*
 * Accessor pairs for RealmProfile: strings, a long timestamp, a boolean flag, one RealmTraining
 * link, and two RealmList relations of different element types.
 */
package io.realm;

import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceProfile;
import com.cylelix.lom.data.model.realm.RealmTraining;

public interface RealmProfileRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$profileDescription();
    public void realmSet$profileDescription(String value);
    /**
     * A to-many list of RealmSequenceProfile, separate from the RealmSequence list further down.
     */
    public RealmList<RealmSequenceProfile> realmGet$sequencesProfiles();
    public void realmSet$sequencesProfiles(RealmList<RealmSequenceProfile> value);
    /**
     * A single to-one link to a RealmTraining.
     */
    public RealmTraining realmGet$training();
    public void realmSet$training(RealmTraining value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public boolean realmGet$hiddenFromResults();
    public void realmSet$hiddenFromResults(boolean value);
    public RealmList<RealmSequence> realmGet$sequences();
    public void realmSet$sequences(RealmList<RealmSequence> value);
}
