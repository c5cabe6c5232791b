/*
 * A quiz answer row: a button styled from StyleManager that shows the answer block's text. When
 * tapped, it plays the button sound, tells the quiz card which answer was picked and posts a
 * UserDidAnswerEvent on the default EventBus. Every constructor inflates the row layout into this
 * view and binds its fields, so configureWithAnswer can be called right after construction.
 */
package com.cylelix.lom.cards.special.question;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Block;
import com.cylelix.lom.data.model.impl.CardQuiz;
import com.cylelix.lom.players.audio.SoundEffectManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;

import org.greenrobot.eventbus.EventBus;

public class AnswerView extends LinearLayout
{
    @BindView(R.id.root_layout)
    protected LinearLayout cell;

    @BindView(R.id.answer_button)
    protected Button answerButton;

    private Block answer;

    public AnswerView(Context context)
	{
		super(context);
		init(context);
	}

	public AnswerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	public AnswerView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context)
	{
		inflate(context, R.layout.item_line_answer_fragment_card_quiz, this);
		ButterKnife.bind(this);
	}

	/**
	 * Each call replaces the click listener, so a tap reports only the card and answer from the
	 * latest call.
	 */
	public void configureWithAnswer(final CardQuiz card, final Block answer) {
        this.answer = answer;

        cell.setBackgroundColor(StyleManager.sharedInstance().colorForKey("sequence.cards.content"));

        StyleManager.sharedInstance().configureButton(answerButton, "sequence.quiz.button");
        SpannableString answerText = answer.spannableText();
        SpannableString countText = new SpannableString("***");
        answerButton.setText(answerText, TextView.BufferType.SPANNABLE);

        answerButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundEffectManager.sharedInstance().playSound(SoundEffectManager.SoundEffect.Button);

                // The card is told first, so subscribers to the event see the card after
                // userDidAnswer has run.
                card.userDidAnswer(answer);
                CardQuestionFragment.UserDidAnswerEvent event = new CardQuestionFragment.UserDidAnswerEvent();
                event.userAnswer = answer;
                event.card = card;

                EventBus.getDefault().post(event);
            }
        });
    }
}
