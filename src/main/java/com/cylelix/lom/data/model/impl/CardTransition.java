package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.realm.RealmCard;
import com.cylelix.lom.data.types.ImmutableList;

/**
 * A transition card between two parts of a sequence: blocks on a background color.
 */
public class CardTransition extends Card {

    public CardTransition(RealmCard realmCard) {
        super(realmCard);
    }

    public ImmutableList<Block> getBlocks() {
        return blocks(realmCard().getBlocks());
    }

    /** The background color, as its string representation. */
    public String getBackground() {
        return realmCard().getBackground();
    }
}
