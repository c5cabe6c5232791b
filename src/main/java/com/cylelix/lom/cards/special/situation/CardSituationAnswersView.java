/*
 * Lists the answers of a situation card in random order and keeps at most one of them checked.
 * configureWithCard must run before any tap, since it creates the item views, registers this view
 * as their listener and fills answerViews. Item taps come back through
 * CardSituationAnswerItemView.Listener, and a confirmed answer is passed on to this view's own
 * Listener.
 */
package com.cylelix.lom.cards.special.situation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Block;
import com.cylelix.lom.data.model.impl.CardSituation;
import com.cylelix.lom.players.audio.SoundEffectManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardSituationAnswersView extends LinearLayout implements CardSituationAnswerItemView.Listener
{
	public interface Listener
	{
		void cardSituationAnswersDidAnswer(CardSituationAnswersView situationAnswersView, Block block);
	}

	@BindView(R.id.answers_layout)
	LinearLayout answersLayout;

	private Listener listener;
	private CardSituation card;
	private List<CardSituationAnswerItemView> answerViews;

	public CardSituationAnswersView(Context context)
	{
		super(context);
		init();
	}

	public CardSituationAnswersView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public CardSituationAnswersView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	private void init()
	{
		inflate(getContext(), R.layout.view_card_situation_answers, this);

		ButterKnife.bind(this);
	}

	private void configureAnswers()
	{
		List<Block> blocks = card.getBlocksAnswers().list();
		// shuffle reorders the list returned by getBlocksAnswers in place, so the display order
		// changes on every configure.
		Collections.shuffle(blocks);

		answerViews = new ArrayList<>();
		for (Block block : blocks)
		{
			// block
			CardSituationAnswerItemView answerView = new CardSituationAnswerItemView(getContext(), card);
			answerView.configureWithBlock(block);
			answerView.setListener(this);

			answersLayout.addView(answerView);
			answerViews.add(answerView);
		}

		// A transparent divider with the spacing dimension's height is shown only between items.
		// It spaces the answers without adding a gap before the first one or after the last.
		GradientDrawable divider = new GradientDrawable();
		divider.setSize(0, getResources().getDimensionPixelSize(R.dimen.training_game_question_spacing));
		divider.setColor(Color.TRANSPARENT);

		answersLayout.setDividerDrawable(divider);
		answersLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
	}

	public void configureWithCard(CardSituation aCard)
	{
		card = aCard;
		configureAnswers();
	}

	public void setListener(Listener listener)
	{
		this.listener = listener;
	}

	@Override
	public void onAnswerClicked(CardSituationAnswerItemView view, Block block)
	{
		// Every item is unchecked first, so the tapped one ends up as the only checked answer and
		// the others switch to their deselected look.
		for (CardSituationAnswerItemView answerItemView : answerViews)
		{
			answerItemView.setChecked(false);
		}
		view.setChecked(true);
		SoundEffectManager.sharedInstance().playSound(SoundEffectManager.SoundEffect.Button);
	}

	@Override
	public void onAnswerConfirmed(CardSituationAnswerItemView view, Block block)
	{
		// Without a listener, a confirmation is dropped.
		if (listener != null)
		{
			listener.cardSituationAnswersDidAnswer(this, view.getBlock());
		}
	}
}
