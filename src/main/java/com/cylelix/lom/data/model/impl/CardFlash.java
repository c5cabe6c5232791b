/*
 * Exposes a stored flash card's two faces, the caption of the button that flips them, and a
 * separate centering flag for each face.
 */
package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.realm.RealmCard;
import com.cylelix.lom.data.types.ImmutableList;

/**
 * A flash card: a recto and a verso, flipped with a button.
 */
public class CardFlash extends Card {

    public CardFlash(RealmCard realmCard) {
        super(realmCard);
    }

    public ImmutableList<Block> getBlocksRecto() {
        return blocks(realmCard().getBlocksRecto());
    }

    public ImmutableList<Block> getBlocksVerso() {
        return blocks(realmCard().getBlocksVerso());
    }

    public String getButtonCaption() {
        return realmCard().getButtonCaption();
    }

    /**
     * Each face has its own flag read from the stored card, so one side can be centered without
     * the other.
     */
    public boolean isCenterRectoContent() {
        return realmCard().isCenterRectoContent();
    }

    public boolean isCenterVersoContent() {
        return realmCard().isCenterVersoContent();
    }
}
