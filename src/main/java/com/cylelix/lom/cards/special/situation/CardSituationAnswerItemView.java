/*
 * One selectable answer in a situation card, drawn as a rounded box with a validate button pushed
 * off to its right. A first tap checks the answer: the box switches to its selected look and the
 * validate strip slides in. A tap while checked confirms the answer. Colors and radius come from
 * StyleManager keys and are mapped onto the selected, activated and default view states, so
 * setChecked only has to flip those states. The owner learns about taps through Listener; without
 * a listener, taps do nothing.
 */
package com.cylelix.lom.cards.special.situation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylelix.framework.utils.UIUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Block;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.utils.Utils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.Map;

public class CardSituationAnswerItemView extends FrameLayout implements Checkable
{
	public interface Listener
	{
		/**
		 * Called when a tap checks this answer; onAnswerConfirmed is called when a tap lands on an
		 * answer that is already checked.
		 */
		void onAnswerClicked(CardSituationAnswerItemView view, Block block);

		void onAnswerConfirmed(CardSituationAnswerItemView view, Block block);
	}

	private static final int STROKE_WIDTH_CHECKED = 2;
	private static final long ANIMATION_DURATION = 300;

	@BindView(R.id.answer)
	TextView answerTextView;

	@BindView(R.id.validate)
	TextView validateTextView;

	@BindView(R.id.layout)
	LinearLayout layout;

	@BindView(R.id.validate_background)
	View validateBackground;

	private boolean isChecked = false;
	private Listener listener;
	// Colors
	private StateListDrawable backgroundDrawable;
	private int borderColor;
	private StyleManager style;
	// block
	private Block block;
	private Card card;
	/**
	 * Width of the validate text once measured; it stays 0 until the first pre-draw pass.
	 */
	private int validateButtonOffset = 0;

	public CardSituationAnswerItemView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public CardSituationAnswerItemView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	public CardSituationAnswerItemView(Context context, Card aCard)
	{
		super(context);
		// card is set before init, because init reads its training's language code for the
		// validate label.
		card = aCard;
		init();
	}

	private void init()
	{
		setClipChildren(true);
		inflate(getContext(), R.layout.view_card_situation_answer_item, this);
		ButterKnife.bind(this);

		// The validate background starts collapsed to zero width, with no animation.
		validateBackground.animate().scaleX(0).setDuration(0);
		// The text can only be measured at pre-draw, so it is pushed right by its own width then;
		// setClipChildren(true) above keeps children drawn inside this frame.
		UIUtils.postOnPreDraw(validateTextView, new Runnable()
		{
			@Override
			public void run()
			{
				validateButtonOffset = validateTextView.getMeasuredWidth();
				validateTextView.animate().translationX(validateButtonOffset).setDuration(0);
			}
		});

		// style mgt
		style = StyleManager.sharedInstance();

		backgroundDrawable = createBackground();
		layout.setBackground(backgroundDrawable);

		answerTextView.setTextColor(createTextColor());
		style.configureLabel(validateTextView, "trainingGame.answer.validate.text", style.applicationUIFontSizeForKey("buttonTitle"));

		validateBackground.setBackground(createValidationBackground());

		// localization mgt
		validateTextView.setText(LocalizationManager.sharedInstance().localizedString("globals.validate", card.getTraining().getCurrentLanguageCode()));

		setActivated(false);
	}

	private ColorStateList createTextColor()
	{
		int defaultColor = style.colorForKey("trainingGame.answer.default.text");
		int selectedColor = style.colorForKey("trainingGame.answer.selected.text");
		int unselectedColor = style.colorForKey("trainingGame.answer.deselected.text");

		// The first matching state wins, so a view that is both selected and activated takes the
		// selected color. Activated alone is the unchecked state once setChecked has run. No state
		// at all is the untouched default.
		int[][] states = new int[][] {
		        new int[] { android.R.attr.state_selected},
		        new int[] { android.R.attr.state_activated},
		        new int[] {} // default
		};

		int[] colors = new int[] {
		        selectedColor,
		        unselectedColor,
				defaultColor
		};

		ColorStateList stateList = new ColorStateList(states, colors);
		return stateList;
	}

	private Drawable createValidationBackground()
	{
		int defaultColor = style.colorForKey("trainingGame.answer.validate.background");
		int radiusPx = Utils.dpToPixel(getContext(), style.integerForKey("trainingGame.answer.radius"));

		GradientDrawable backgroundDrawable = new GradientDrawable();
		backgroundDrawable.setColor(defaultColor);
		// Radii go in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only the
		// right-hand corners are rounded.
		backgroundDrawable.setCornerRadii(new float[] {0, 0, radiusPx, radiusPx, radiusPx, radiusPx, 0, 0 });

		return backgroundDrawable;
	}

	private StateListDrawable createBackground()
	{
		StateListDrawable backgroundDrawable = new StateListDrawable();

		int defaultColor = style.colorForKey("trainingGame.answer.default.background");
		int selectedColor = style.colorForKey("trainingGame.answer.selected.background");
		int unselectedColor = style.colorForKey("trainingGame.answer.deselected.background");
		int borderColor = style.colorForKey("trainingGame.answer.validate.background");
		int radiusPx = Utils.dpToPixel(getContext(), style.integerForKey("trainingGame.answer.radius"));

		this.borderColor = borderColor;

		GradientDrawable drawableDefault = new GradientDrawable();
		drawableDefault.setColor(defaultColor);
		drawableDefault.setCornerRadius(radiusPx);

		GradientDrawable drawableSelected = new GradientDrawable();
		drawableSelected.setColor(selectedColor);
		drawableSelected.setCornerRadius(radiusPx);
		// Only the selected state gets a border, 2 dp wide, in the validate background color.
		drawableSelected.setStroke(Utils.dpToPixel(getContext(), STROKE_WIDTH_CHECKED), borderColor);
		GradientDrawable drawableUnselected = new GradientDrawable();
		drawableUnselected.setColor(unselectedColor);
		drawableUnselected.setCornerRadius(radiusPx);

		// Same order as the text colors: selected, then activated, with WILD_CARD matching
		// anything else.
		backgroundDrawable.addState(new int[] { android.R.attr.state_selected }, drawableSelected);
		backgroundDrawable.addState(new int[] { android.R.attr.state_activated }, drawableUnselected);
		backgroundDrawable.addState(StateSet.WILD_CARD, drawableDefault);

		return backgroundDrawable;
	}

	public void configureWithBlock(Block answerBlock)
	{
		block = answerBlock;

		SpannableString answerText = answerBlock.spannableText();
		// The block value must be a Map whose "points" entry is an Integer, or the casts throw.
		SpannableString countText = new SpannableString(String.format(" (%d)", ((Integer) ((Map) answerBlock.getValue()).get("points")).intValue()));

		answerTextView.setText(answerText, TextView.BufferType.SPANNABLE);
	}

	@OnClick(R.id.layout)
	public void onAnswerClick()
	{
		if (listener != null)
		{
			if (isChecked)
			{
				listener.onAnswerConfirmed(this, block);
			}
			else
			{
				// Starting unchecked, toggle always leaves the view checked here, so
				// onAnswerClicked follows every first tap.
				toggle();
				if (isChecked)
				{
					listener.onAnswerClicked(this, block);
				}
			}
		}
	}

	@Override
	public void setChecked(boolean value)
	{
		// Activated is set for both values, so once any setChecked call has run, the view never
		// returns to its default colors.
		setActivated(true);
		isChecked = value;
		setSelected(isChecked);
		showValidateButton(isChecked);
	}

	@Override
	public boolean isChecked()
	{
		return isChecked;
	}

	@Override
	public void toggle()
	{
		setChecked(!isChecked);
		invalidate();
	}

	private void showValidateButton(boolean value)
	{
		if (value)
		{
			// Scaling is anchored at an x equal to the validate text's width, and both animations
			// run for 300 ms.
			validateBackground.setPivotX(validateTextView.getWidth());
			validateBackground.animate().scaleX(1).setDuration(ANIMATION_DURATION);
			validateTextView.animate().translationX(0).setDuration(ANIMATION_DURATION);
		}
		else
		{
			validateBackground.setPivotX(validateTextView.getWidth());
			validateBackground.animate().scaleX(0).setDuration(ANIMATION_DURATION);
			// Sliding back uses the measured offset; before the first pre-draw that offset is 0,
			// so the text stays where it is.
			validateTextView.animate().translationX(validateButtonOffset).setDuration(ANIMATION_DURATION);
		}
	}

	public Listener getListener()
	{
		return listener;
	}

	public void setListener(Listener listener)
	{
		this.listener = listener;
	}

	public Block getBlock()
	{
		return block;
	}
}
