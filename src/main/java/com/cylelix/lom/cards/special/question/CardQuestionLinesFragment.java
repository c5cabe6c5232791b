/*
 * Shows a quiz question card: the question blocks, led by the sequence title blocks unless the
 * sequence is a Challenge, with center elements placed by the same rule as the transition card.
 * Below them it shows one AnswerView per answer block. The answer rows are created in
 * onViewCreated after the parent has set up the view. Each row reports its tap through the card
 * and the event bus.
 */
package com.cylelix.lom.cards.special.question;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cylelix.lom.R;
import com.cylelix.lom.data.blockUtils.BlockElement;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.data.model.impl.Block;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.types.BlockType;
import com.cylelix.lom.data.types.SequenceType;

import java.util.List;

public class CardQuestionLinesFragment extends CardQuestionFragment
{
    @BindView(R.id.answers_layout)
	protected LinearLayout answersLayout;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Rows are added in the order getBlocksAnswers returns them; answersLayout must already be
        // bound when super.onViewCreated returns.
        for (Block answer : cardQuiz().getBlocksAnswers()) {
            AnswerView answerView = new AnswerView(view.getContext());
            answerView.configureWithAnswer(cardQuiz(), answer);
            answersLayout.addView(answerView);
        }
    }

	@Override
	protected int getLayoutResource()
	{
		return R.layout.fragment_card_question;
	}

	/**
	 * No styling is applied here; the question layout keeps its own appearance.
	 */
	@Override
	protected void configureStyle()
	{
	}

	@Override
	protected List<? extends BlockInterface> listOfBlocks()
	{
		List<BlockInterface> blocks = blocksToDisplay();
		// The center element goes right after the last gap, or after the first banner
		int indexOfGap = -1;
		int i = 0;
		for (BlockInterface blockInterface : blocks) {
			// i is the position just after the current block, so the center element lands after
			// the last gap. If a banner comes up first in the scan, the center element lands right
			// after that banner.
			i++;
			if (blockInterface.blockType() == BlockType.Gap) {
				indexOfGap = i;
			} else if (blockInterface.blockType() == BlockType.Banner) {
				indexOfGap = i;
				break;
			}
		}

		if (indexOfGap < 0) {
			blocks.add(0, BlockElement.centerBlockElement());
		} else {
			blocks.add(indexOfGap, BlockElement.centerBlockElement());
		}
		blocks.add(BlockElement.centerBlockElement());
		return blocks;
	}

    protected List<BlockInterface> blocksToDisplay()
	{
		List<BlockInterface> blocks = (List<BlockInterface>) (List) cardQuiz().getBlocksQuestion().list();

        // Challenge sequences show the question blocks without the sequence title blocks in front.
        if (card.getSequence().sequenceType() != SequenceType.Challenge)
		{
			List<BlockInterface> sequenceTitleBlocks = card.getSequence().sequenceTitleBlocks();
			if (sequenceTitleBlocks.size() > 0) {
				blocks.addAll(0, sequenceTitleBlocks);
			}
		}
		return blocks;
	}

	public static CardQuestionLinesFragment newInstance(Card card)
	{
		Bundle args = new Bundle();
		args.putString("arg_card_uid", card.getUid());
		args.putString("arg_sequence_uid", card.getSequence().getUid());
		args.putString("arg_training_uid", card.getTraining().getUid());
		CardQuestionLinesFragment fragment = new CardQuestionLinesFragment();
		fragment.setArguments(args);
		return fragment;
	}
}
