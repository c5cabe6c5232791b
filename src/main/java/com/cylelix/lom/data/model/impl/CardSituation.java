package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.data.model.realm.RealmCard;
import com.cylelix.lom.data.types.ImmutableList;

import java.util.ArrayList;

/**
 * A situation card of a training game: a situation, an image, answers worth points (their value) and a comment.
 */
public class CardSituation extends Card {

    public CardSituation(RealmCard realmCard) {
        super(realmCard);
    }

    public String getSituation() {
        return realmCard().getSituation();
    }

    public String getImage() {
        return realmCard().getImage();
    }

    public ImmutableList<Block> getBlocksAnswers() {
        return blocks(realmCard().getBlocksAnswers());
    }

    /** The comment shown after the answer, as blocks of a list. */
    public ImmutableList<BlockInterface> getBlocksComment() {
        return new ImmutableList<BlockInterface>(new ArrayList<BlockInterface>(blocks(realmCard().getBlocksComment()).list()));
    }
}
