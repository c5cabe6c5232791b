/*
 * Declares the accessor pairs for a notion entry within a sequence: its RealmSequence and
 * RealmNotion links, its position, two int counters for cards and checked cards, and a RealmList
 * of RealmCard objects.
 */
package io.realm;

import com.cylelix.lom.data.model.realm.RealmCard;
import com.cylelix.lom.data.model.realm.RealmNotion;
import com.cylelix.lom.data.model.realm.RealmSequence;

public interface RealmSequenceNotionRealmProxyInterface {
    public RealmSequence realmGet$sequence();
    public void realmSet$sequence(RealmSequence value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public RealmNotion realmGet$notion();
    public void realmSet$notion(RealmNotion value);
    public int realmGet$cardsCount();
    public void realmSet$cardsCount(int value);
    public int realmGet$checkedCards();
    public void realmSet$checkedCards(int value);
    public RealmList<RealmCard> realmGet$cards();
    public void realmSet$cards(RealmList<RealmCard> value);
}
