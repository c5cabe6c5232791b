/*
 * Screen extending SequenceEndFragment. configureStyle sets the generic challenge title, the
 * coaching-name style, the button labels and the background color, and stores a markup parser.
 * onViewCreated fills in the coaching title. When a quiz manager is present, it also calls
 * refreshCompletionMessage, which replaces the title and renders a score message through that
 * parser. The back button and the top-left button only navigate back to the stored back stack
 * code; no session is recorded here.
 */
package com.cylelix.lom.sequences.single.quiz.result;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nicolasgoutaland.markupparser.MarkupParser;
import com.nicolasgoutaland.markupparser.MarkupParserManager;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.data.quizManager.QuizManagerDuelCreation;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.players.audio.SoundEffectManager;
import com.cylelix.lom.sequences.end.SequenceEndFragment;
import com.cylelix.lom.sequences.single.quiz.correction.QuizCorrectionFragment;
import com.cylelix.lom.utils.NavigationUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * End screen shown after creating a duel. configureWithQuizManager gives it the result message and
 * the correction button before the view is created; recreated by the system, it shows without them.
 */
public class QuizResultFragment extends SequenceEndFragment
{
	/**
	 * Same key value as in AbstractQuizResultFragment. It is declared again because this class
	 * extends SequenceEndFragment instead.
	 */
	protected static final String ARG_BACKSTACK_CODE = "arg_backstack_code";

	@BindView(R.id.background_image_view)
	protected ImageView backgroundImageView;

	@BindView(R.id.title_text_view)
	protected TextView titleTextView;

	@BindView(R.id.coaching_title_text_view)
	protected TextView coachingTitleTextView;

	@BindView(R.id.description_text_view)
	protected TextView descriptionTextView;
	
	@BindView(R.id.correction_button)
	Button correctionButton;
	
	@BindView(R.id.back_button)
	Button backButton;

	/**
	 * Looked up in configureStyle and read by refreshCompletionMessage.
	 */
	private MarkupParser parser;
	private QuizManagerDuelCreation quizManager;
	private String backstackCodeToGoBackTo;
	
	/**
	 * A null sequence stores only the back stack code.
	 */
	public static QuizResultFragment newInstance(SequenceQuiz sequence, String backstackCodeToGoBackTo)
	{
		Bundle args = new Bundle();
		args.putString(ARG_BACKSTACK_CODE, backstackCodeToGoBackTo);
		if (sequence != null)
		{
			args.putString("arg_sequence_uid", sequence.getUid());
			args.putString("arg_training_uid", sequence.getTraining().getUid());
		}
		QuizResultFragment fragment = new QuizResultFragment();
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		backstackCodeToGoBackTo = getArguments().getString(ARG_BACKSTACK_CODE);
		// The top-left button goes back directly, with the same effect as onBackClick.
		onTopLeftButtonClick = new View.OnClickListener() {
			@Override
			public void onClick(View view)
			{
				NavigationUtils.goBack(backstackCodeToGoBackTo);
			}
		};
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// Without a coaching, the text is cleared to an empty string.
		if (sequence.getCoaching() != null)
			coachingTitleTextView.setText(sequence.getCoaching().getTitle());
		else
			coachingTitleTextView.setText("");
		if (quizManager != null)
			refreshCompletionMessage();
		// The && stops before willShowCorrection when quizManager is null, so the button stays
		// hidden instead of throwing.
		correctionButton.setVisibility(quizManager != null && willShowCorrection() ? View.VISIBLE : View.GONE);
	}

	@Override
	protected int getLayoutResource()
	{
		return R.layout.fragment_quiz_result;
	}

	@Override
	protected void configureStyle()
	{
		// The parser is fetched by its registered name.
		parser = MarkupParserManager.registeredMarkupParser("endSequenceChallengeParser");
		configuration.configureTextView(titleTextView, "sequence.intro.title.text", "bigTitle");
		titleTextView.setText(localization.localizedString("globals.challenge.title", trainingLanguage));
		configuration.configureTextView(coachingTitleTextView, "challenge.end.coachingName.text", "title");
		
		configuration.configureButton(backButton, localization.localizedString("globals.continue", trainingLanguage), "sequence.quizGame.intro.button");
		configuration.configureButton(correctionButton, localization.localizedString("SequenceQuizEndViewController.showCorrection.button", trainingLanguage), "sequence.quizGame.intro.button");
		backgroundImageView.setBackgroundColor(configuration.colorForKey("sequence.end.background"));
	}

	private void refreshCompletionMessage()
	{
		// Overwrites the generic challenge title that configureStyle set.
		titleTextView.setText(localization.localizedString("SequenceQuizChallengeDuelCreationEndViewController.title", trainingLanguage));
		
		String textKey;
		// 0 points uses the zero key, 1 the one key, and any other value, e.g. 3, the many key.
		// The score is also substituted for POINTS.
		switch (quizManager.getComputedUserScore())
		{
			case 0:
				textKey = "SequenceQuizChallengeDuelCreationEndViewController.result.zero.caption";
				break;
			case 1:
				textKey = "SequenceQuizChallengeDuelCreationEndViewController.result.one.caption";
				break;
			default:
				textKey = "SequenceQuizChallengeDuelCreationEndViewController.result.many.caption";
				break;
		}
		
		Map<String, String> placeholders = new HashMap<>();
		placeholders.put("POINTS", String.valueOf(quizManager.getComputedUserScore()));
		String challengeResult = localization.localizedStringWithPlaceholders(textKey, placeholders, trainingLanguage);
		
		// The message is passed through the markup parser, so markup in the localized string is
		// applied as styling.
		configuration.configureTextViewWithParser(descriptionTextView, challengeResult, parser);
	}
	
	public void configureWithQuizManager(QuizManagerDuelCreation quizManager) 
	{
		this.quizManager = quizManager;
	}
	
	private boolean willShowCorrection()
	{
		// The sequence is cast to SequenceQuiz to reach isCorrectionEnabled. Correction needs the
		// setting enabled and at least one answered question.
		return ((SequenceQuiz)sequence).isCorrectionEnabled() && !quizManager.getAnsweredQuestions().isEmpty();
	}

	@OnClick(R.id.correction_button)
	public void onCorrectionClick()
	{
		SoundEffectManager.sharedInstance().playSound(SoundEffectManager.SoundEffect.Button);
		QuizCorrectionFragment fragment = QuizCorrectionFragment.newInstance((SequenceQuiz) sequence);
		fragment.configureWithQuizManager(quizManager);
		NavigationEvent event = NavigationEvent.pushNavigationEvent(fragment);
		EventBus.getDefault().post(event);
	}
	
	@OnClick(R.id.back_button)
	public void onBackClick()
	{
		// Navigates back only; nothing is recorded or uploaded from this screen.
		NavigationUtils.goBack(backstackCodeToGoBackTo);
	}
}
