package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.realm.RealmCard;
import com.cylelix.lom.data.model.realm.RealmNotion;
import com.cylelix.lom.data.model.realm.RealmSequenceNotion;
import com.cylelix.lom.data.types.ImmutableList;

import java.util.HashMap;
import java.util.Map;

/**
 * A memo card: a recto to remember and a verso; the learner tells whether he knew it (checked).
 */
public class CardMemo extends Card {

    public CardMemo(RealmCard realmCard) {
        super(realmCard);
    }

    public ImmutableList<Block> getBlocksRecto() {
        return blocks(realmCard().getBlocksRecto());
    }

    public ImmutableList<Block> getBlocksVerso() {
        return blocks(realmCard().getBlocksVerso());
    }

    public int getPresentedCount() {
        return realmCard().getPresentedCount();
    }

    /** The caller holds the write transaction. */
    public void setPresentedCount(int presentedCount) {
        realmCard().setPresentedCount(presentedCount);
    }

    /**
     * Checked when the learner knew the card. The checked cards of the card's notions (in its sequence, and in
     * the notion overall) are counted again. The caller holds the write transaction.
     */
    public void updateCheckedStatus(boolean checked) {
        realmCard().setChecked(checked);
        for (RealmSequenceNotion sequenceNotion : realmCard().getRelatedSequenceNotions()) {
            sequenceNotion.setCheckedCards(checkedCards(sequenceNotion));
            RealmNotion notion = sequenceNotion.getNotion();
            if (notion != null) {
                int notionCheckedCards = 0;
                for (RealmSequenceNotion entry : notion.getSequenceNotions()) {
                    notionCheckedCards += entry.getCheckedCards();
                }
                notion.setCheckedCards(notionCheckedCards);
            }
        }
    }

    static int checkedCards(RealmSequenceNotion sequenceNotion) {
        int checkedCards = 0;
        for (RealmCard card : sequenceNotion.getCards()) {
            if (card.isChecked()) {
                checkedCards++;
            }
        }
        return checkedCards;
    }

    /** What the session records of this card (the player adds the durations and answer). */
    public Map<String, Object> trackingInformation() {
        Map<String, Object> information = new HashMap<>();
        information.put("id", getUid());
        information.put("presentedCount", getPresentedCount());
        return information;
    }
}
