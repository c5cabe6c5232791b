/*
 * Base class for the quiz end screens. It binds a root, header and content layout, a title and
 * caption, and a correction and back button. configureStyle colors and labels these views from
 * configuration keys and training-language strings. Subclasses add their own views, call
 * super.configureStyle first, and then may overwrite the texts set here. allowMessageQueuePopups
 * returns false for every subclass that does not override it.
 */
package com.cylelix.lom.sequences.single.quiz.result;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cylelix.lom.R;
import com.cylelix.lom.sequences.single.quiz.AbstractQuizFragment;
import com.cylelix.lom.utils.localization.LocalizationManager;

public abstract class AbstractQuizResultFragment extends AbstractQuizFragment
{
	/**
	 * Argument key for the back stack code that subclass factories store and onCreate reads back.
	 */
	protected static final String ARG_BACKSTACK_CODE = "arg_backstack_code";
	
	@BindView(R.id.root_layout)
	protected LinearLayout rootLayout;

	@BindView(R.id.header_layout)
	protected LinearLayout headerLayout;

	@BindView(R.id.title_text_view)
	protected TextView titleTextView;

	@BindView(R.id.caption_text_view)
	protected TextView captionTextView;
	
	@BindView(R.id.content_layout)
	protected LinearLayout contentLayout;

	@BindView(R.id.correction_button)
	protected Button correctionButton;

	@BindView(R.id.back_button)
	protected Button backButton;

	@Override
	protected void configureStyle()
	{
		rootLayout.setBackgroundColor(configuration.colorForKey("training.ranking.list.background"));
		// The header and content share one background color, separate from the root color.
		int backgroundColor = configuration.colorForKey("sequence.intro.background");
		headerLayout.setBackgroundColor(backgroundColor);
		contentLayout.setBackgroundColor(backgroundColor);
		configuration.configureTextView(titleTextView, "sequence.intro.title.text", "bigTitle");
		configuration.configureTextView(captionTextView, "sequence.end.caption.text", "title");
		
		// Button labels are localized in the training language, not the device language.
		configuration.configureButton(correctionButton, LocalizationManager.sharedInstance().localizedString("SequenceQuizEndViewController.showCorrection.button", trainingLanguage), "sequence.quizGame.intro.button");
		configuration.configureButton(backButton, LocalizationManager.sharedInstance().localizedString("globals.continue", trainingLanguage), "sequence.quizGame.intro.button");
	}

	@Override
	public boolean allowMessageQueuePopups()
	{
		return false;
	}

}
