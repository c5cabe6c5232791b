/*
 * Exposes a stored information card as a single list of blocks plus one flag telling whether its
 * content is centered.
 */
package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.realm.RealmCard;
import com.cylelix.lom.data.types.ImmutableList;

/**
 * An information card: a list of blocks, possibly centered.
 */
public class CardInfo extends Card {

    public CardInfo(RealmCard realmCard) {
        super(realmCard);
    }

    public ImmutableList<Block> getBlocks() {
        return blocks(realmCard().getBlocks());
    }

    public boolean isCenterContent() {
        return realmCard().isCenterContent();
    }
}
