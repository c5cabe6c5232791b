/*
 * Joins a RealmSequence to a RealmNotion at a given position and carries the RealmCard list for
 * that pairing, together with two int counters. The counters are stored apart from the list, and
 * no code here recomputes them from it. Whoever changes the cards must also update cardsCount and
 * checkedCards.
 */
package com.cylelix.lom.data.model.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmSequenceNotionRealmProxyInterface;

/**
 * Realm model. The getters and setters go through the realmGet$/realmSet$ accessors, which the
 * generated proxy overrides for a managed object, so a managed object reads and writes its row.
 */
public class RealmSequenceNotion extends RealmObject implements RealmSequenceNotionRealmProxyInterface {

    private RealmSequence sequence;
    private RealmNotion notion;
    /**
     * Ordering value within the sequence; nothing here checks its range or looks for duplicates.
     */
    private int position;
    /**
     * Cards for this sequence-notion pair; on a new unmanaged object this is null until setCards
     * is called.
     */
    private RealmList<RealmCard> cards;
    private int checkedCards;
    /**
     * Kept apart from the size of cards, so a list of 5 cards still reads 0 here until
     * setCardsCount(5) is called.
     */
    private int cardsCount;

    /**
     * Public no-argument constructor that Realm uses to create instances; keep it.
     */
    public RealmSequenceNotion() {
    }

    public RealmSequence getSequence() {
        return realmGet$sequence();
    }

    public void setSequence(RealmSequence sequence) {
        realmSet$sequence(sequence);
    }

    public RealmNotion getNotion() {
        return realmGet$notion();
    }

    public void setNotion(RealmNotion notion) {
        realmSet$notion(notion);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public RealmList<RealmCard> getCards() {
        return realmGet$cards();
    }

    public void setCards(RealmList<RealmCard> cards) {
        realmSet$cards(cards);
    }

    public int getCheckedCards() {
        return realmGet$checkedCards();
    }

    public void setCheckedCards(int checkedCards) {
        realmSet$checkedCards(checkedCards);
    }

    public int getCardsCount() {
        return realmGet$cardsCount();
    }

    public void setCardsCount(int cardsCount) {
        realmSet$cardsCount(cardsCount);
    }

    public RealmSequence realmGet$sequence() {
        return sequence;
    }

    public void realmSet$sequence(RealmSequence value) {
        this.sequence = value;
    }

    public RealmNotion realmGet$notion() {
        return notion;
    }

    public void realmSet$notion(RealmNotion value) {
        this.notion = value;
    }

    public int realmGet$position() {
        return position;
    }

    public void realmSet$position(int value) {
        this.position = value;
    }

    public RealmList<RealmCard> realmGet$cards() {
        return cards;
    }

    public void realmSet$cards(RealmList<RealmCard> value) {
        this.cards = value;
    }

    public int realmGet$checkedCards() {
        return checkedCards;
    }

    public void realmSet$checkedCards(int value) {
        this.checkedCards = value;
    }

    public int realmGet$cardsCount() {
        return cardsCount;
    }

    public void realmSet$cardsCount(int value) {
        this.cardsCount = value;
    }
}
