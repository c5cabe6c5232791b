/*
 * Shows an information card as a list of blocks: the card's blocks, preceded by the sequence's
 * title blocks. When the card asks for centered content, the list is wrapped between two center
 * elements. Subclasses change which blocks are shown, and whether they are centered, by overriding
 * blocksToDisplay and shouldCenterContent.
 */
package com.cylelix.lom.cards.simple.information;

import android.os.Bundle;

import com.cylelix.lom.R;
import com.cylelix.lom.cards.simple.CardSimpleFragment;
import com.cylelix.lom.data.blockUtils.BlockElement;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.CardInfo;
import com.cylelix.lom.data.types.BlockType;

import java.util.List;

public class CardInformationFragment extends CardSimpleFragment {

    public static CardInformationFragment newInstance(Card card) {
        Bundle args = new Bundle();
        args.putString("arg_card_uid", card.getUid());
        args.putString("arg_sequence_uid", card.getSequence().getUid());
        args.putString("arg_training_uid", card.getTraining().getUid());
        CardInformationFragment fragment = new CardInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_card_information;
    }

    @Override
    protected void configureStyle() {

    }

    @Override
    protected List<? extends BlockInterface> listOfBlocks() {
        List<BlockInterface> blocks = this.blocksToDisplay();
        List<BlockInterface> titleBlocks = this.card.getSequence().sequenceTitleBlocks();

        if (titleBlocks != null && titleBlocks.size() > 0) {
            // Inserted at index 0 so the title blocks come before the card's blocks; this changes
            // the list returned by blocksToDisplay in place.
            blocks.addAll(0, titleBlocks);
        }

        if (this.shouldCenterContent()) {
            int index = 0;
            int count = 0;

            // index ends just after the first Banner, or else just after the last Gap. For
            // example, with [Title, Gap, Text, Banner, Text] it becomes 4, so the opening center
            // element goes right after the banner. If there is neither a Gap nor a Banner, index
            // stays 0 and the element goes first.
            for (BlockInterface block : blocks) {
                count++;
                if (block.blockType() == BlockType.Gap) {
                    index = count;
                }
                else if (block.blockType() == BlockType.Banner) {
                    index = count;
                    break;
                }
            }

            blocks.add(index, BlockElement.centerBlockElement());
            // The closing center element always goes at the end.
            blocks.add(BlockElement.centerBlockElement());

            return blocks;
        }
        else {
            return blocks;
        }
    }

    protected boolean shouldCenterContent() {
        return this.cardInformation().isCenterContent();
    }

    protected List<BlockInterface> blocksToDisplay() {
        return (List<BlockInterface>) (List) this.cardInformation().getBlocks().list();
    }

    private CardInfo cardInformation() {
        return (CardInfo)this.card;
    }


}
