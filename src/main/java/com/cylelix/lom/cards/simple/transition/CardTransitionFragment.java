/*
 * Builds the block list for a transition card and colors it from the card's background.
 * listOfBlocks starts from the card's own blocks and puts the sequence's transition title blocks
 * in front. It then inserts one center element at a computed position and appends another at the
 * end. cellsBackgroundColor is used both for the cells and, through configureStyle, for the list
 * itself. newInstance stores the card, sequence and training uids as fragment arguments.
 */
package com.cylelix.lom.cards.simple.transition;

import android.os.Bundle;

import com.nicolasgoutaland.colorUtils.ColorUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.cards.simple.CardSimpleFragment;
import com.cylelix.lom.data.blockUtils.BlockElement;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.CardTransition;
import com.cylelix.lom.data.types.BlockType;

import java.util.List;

public class CardTransitionFragment extends CardSimpleFragment
{
	@Override
	protected int getLayoutResource()
	{
		return R.layout.fragment_card_transition;
	}

	@Override
	protected void configureStyle()
	{
		// The list gets the same color as its cells, so the list and its cells show one
		// background.
		blocksList.setBackgroundColor(cellsBackgroundColor());
	}

	@Override
	protected List<? extends BlockInterface> listOfBlocks()
	{
		CardTransition cardTransition = cardTransition();
		List<BlockInterface> blocks = (List<BlockInterface>) (List) cardTransition.getBlocks().list();

		List<BlockInterface> titleBlocks = cardTransition.getSequence().sequenceTransitionTitleBlocks();
		if (titleBlocks!= null && titleBlocks.size() > 0)
		{
			blocks.addAll(0, titleBlocks);
		}

		// The center element goes right after the last gap, or after the first banner
		int indexOfGap = -1;
		int i = 0;
		for (BlockInterface blockInterface : blocks)
		{
			// i is incremented before the check, so it holds the position just after the current
			// block. For Title, Gap, Text, Gap, Text the last gap sets 4. A Banner first in the
			// list sets 1 and stops the scan.
			i++;
			if (blockInterface.blockType() == BlockType.Gap)
			{
				indexOfGap = i;
			}
			else if (blockInterface.blockType() == BlockType.Banner)
			{
				indexOfGap = i;
				break;
			}
		}

		// With neither a gap nor a banner, the center element goes first.
		if (indexOfGap < 0)
		{
			blocks.add(0, BlockElement.centerBlockElement());
		}
		else
		{
			blocks.add(indexOfGap, BlockElement.centerBlockElement());
		}
		blocks.add(BlockElement.centerBlockElement());
		return blocks;
	}

	@Override
	protected int cellsBackgroundColor()
	{
		// The card's background value is resolved through ColorUtils, with the parent's cell color
		// passed as the default.
		return ColorUtils.representedColorWithDefault(cardTransition().getBackground(), super.cellsBackgroundColor());
	}

	private CardTransition cardTransition()
	{
		return (CardTransition) card;
	}

	public static CardTransitionFragment newInstance(Card card)
	{
		Bundle args = new Bundle();
		args.putString("arg_card_uid", card.getUid());
		// The card must have a sequence and a training, since both of their uids are read here.
		args.putString("arg_sequence_uid", card.getSequence().getUid());
		args.putString("arg_training_uid", card.getTraining().getUid());
		CardTransitionFragment fragment = new CardTransitionFragment();
		fragment.setArguments(args);
		return fragment;
	}
}
