/*
 * Accessor pairs for RealmNotion: string, long and int values, a single RealmTraining link, and
 * two to-many RealmList relations, one to RealmSequence and one to RealmSequenceNotion.
 */
package io.realm;

import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceNotion;
import com.cylelix.lom.data.model.realm.RealmTraining;

public interface RealmNotionRealmProxyInterface {
    public String realmGet$uid();
    public void realmSet$uid(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * A to-one link to one RealmTraining, unlike the two RealmList pairs below.
     */
    public RealmTraining realmGet$training();
    public void realmSet$training(RealmTraining value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public int realmGet$checkedCards();
    public void realmSet$checkedCards(int value);
    public int realmGet$cardsCount();
    public void realmSet$cardsCount(int value);
    /**
     * Two separate lists with different element types.
     */
    public RealmList<RealmSequence> realmGet$sequences();
    public void realmSet$sequences(RealmList<RealmSequence> value);
    public RealmList<RealmSequenceNotion> realmGet$sequenceNotions();
    public void realmSet$sequenceNotions(RealmList<RealmSequenceNotion> value);
}
