/*
 * Duel end screen. It shows the learner's and opponent's names and avatars, the duel outcome with
 * a winner badge, and the learner's points. configureWithQuizManager must supply the quiz manager
 * before onViewCreated, because onViewCreated, willShowCorrection and sendSessionAndGoBack all
 * read it. Leaving by the back button or the top-left button records the session through
 * ActivitiesTracker, sends it, and then pops to the back stack code given to newInstance. The
 * correction button pushes a QuizCorrectionFragment that shares the same quiz manager.
 */
package com.cylelix.lom.sequences.single.quiz.result;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.ActivitiesTracker;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.SessionDataManager;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.data.quizManager.QuizManagerDuel;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.players.audio.SoundEffectManager;
import com.cylelix.lom.sequences.single.quiz.correction.QuizCorrectionFragment;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.liveSession.LiveSessionUtils;
import com.cylelix.lom.views.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class QuizDuelResultFragment extends AbstractQuizResultFragment
{
	/**
	 * Keys for the opponent's name in the quiz manager's opponent data.
	 */
	private static final String FIRSTNAME_KEY = "firstname";
	private static final String LASTNAME_KEY = "lastname";
	
	@BindView(R.id.user_winner_image_view)
	ImageView userWinnerImageView;
	
	@BindView(R.id.opponent_winner_image_view)
	ImageView opponentWinnerImageView;
	
	@BindView(R.id.separator1)
	View separator1;
	
	@BindView(R.id.result_text_view)
	TextView resultTextView;
	
	@BindView(R.id.separator2)
	View separator2;
	
	@BindView(R.id.user_name_text_view)
	TextView usernameTextView;
	
	@BindView(R.id.user_avatar_image_view)
	CircleImageView userImageView;
	
	@BindView(R.id.opponent_name_text_view)
	TextView opponentNameTextView;
	
	@BindView(R.id.opponent_avatar_image_view)
	CircleImageView opponentImageView;
	
	/**
	 * Set only by configureWithQuizManager and not kept in the arguments bundle, so every new
	 * instance needs it set again.
	 */
	private QuizManagerDuel quizManager;
	
	/**
	 * Holds the session from insertActivity so the non-live branch can flag it for upload.
	 */
	private Session currentSession;
	private String backstackCodeToGoBackTo;

	/**
	 * Builds the arguments bundle; with a null sequence only the back stack code is stored.
	 */
	public static QuizDuelResultFragment newInstance(SequenceQuiz sequence, String backstackCodeToGoBackTo)
	{
		QuizDuelResultFragment fragment = new QuizDuelResultFragment(); 
		Bundle args = new Bundle();
		args.putString(ARG_BACKSTACK_CODE, backstackCodeToGoBackTo);
		if (sequence != null)
		{
			args.putString("arg_sequence_uid", sequence.getUid());
			args.putString("arg_training_uid", sequence.getTraining().getUid());
		}
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		backstackCodeToGoBackTo = getArguments().getString(ARG_BACKSTACK_CODE);
		// The top-left button runs the same exit as the back button, so both ways out record and
		// send the session.
		onTopLeftButtonClick = new View.OnClickListener() {
			
			@Override
			public void onClick(View view) 
			{
				sendSessionAndGoBack();
			}
		};
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// The correction button is hidden unless willShowCorrection allows it.
		correctionButton.setVisibility(willShowCorrection() ? View.VISIBLE : View.GONE);
		
		AssetsManager assetsManager = AssetsManager.forTraining(sequence.getTraining());

		usernameTextView.setText(Learner.currentLearner().getFullName());
		String firstname = ValuesUtils.stringFromObject(quizManager.getOpponentData().optString(FIRSTNAME_KEY));
		String lastname = ValuesUtils.stringFromObject(quizManager.getOpponentData().optString(LASTNAME_KEY));
		// First and last name are joined with one space, so an empty last name leaves a trailing
		// space.
		opponentNameTextView.setText(firstname + " " + lastname);
		
		// Win puts the badge on the learner's side, Lose on the opponent's, and Draw on both.
		// Unknown shows "---" and no badge.
		switch (quizManager.getDuelResult())
		{
			case Unknown:
				resultTextView.setText("---");
				break;
			case Win:
				resultTextView.setText(localization.localizedString("SequenceQuizChallengeDuelEndViewController.duelWon.caption", trainingLanguage));
				assetsManager.setOriginalImageFromFile("ui/quiz/winner.png", userWinnerImageView);
				break;
			case Lose:
				resultTextView.setText(localization.localizedString("SequenceQuizChallengeDuelEndViewController.duelLost.caption", trainingLanguage));
				assetsManager.setOriginalImageFromFile("ui/quiz/winner.png", opponentWinnerImageView);
				break;
			case Draw:
				resultTextView.setText(localization.localizedString("SequenceQuizChallengeDuelEndViewController.duelDraw.caption", trainingLanguage));
				assetsManager.setOriginalImageFromFile("ui/quiz/winner.png", userWinnerImageView);
				assetsManager.setOriginalImageFromFile("ui/quiz/winner.png", opponentWinnerImageView);
				break;
		}
		
		String textKey;
		// The score chooses a plural form: 0 uses the zero key, 1 the one key, and any other
		// value, e.g. 5, the many key. The same score is then substituted for POINTS.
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
		captionTextView.setText(localization.localizedStringWithPlaceholders(textKey, placeholders, trainingLanguage));
		
		// ======== Pictures ========
		String userAvatar = Learner.getAvatarRankingImageDownloadUrl("user/" + Learner.currentLearner().getUid() + "/avatar");
		// Both avatar URLs come from the path "user/<id>/avatar": the learner's uid on one side
		// and the opponent's guid from the opponent data on the other.
		String opponentAvatar = Learner.getAvatarRankingImageDownloadUrl("user/" + quizManager.getOpponentData().optString("guid") + "/avatar");
		// Default avatars are set before configureImage, so they are in place before the images
		// are configured.
		opponentImageView.setPlaceholder(assetsManager, "ui/quiz/default_opponent_avatar.png");
		userImageView.setPlaceholder(assetsManager, "ui/quiz/default_avatar.png");
		opponentImageView.configureImage(assetsManager, opponentAvatar);
		userImageView.configureImage(assetsManager, userAvatar);
	}
	
	public void configureWithQuizManager(QuizManagerDuel quizManager) 
	{
		this.quizManager = quizManager;
	}

	@Override
	protected int getLayoutResource()
	{
		return R.layout.fragment_quiz_duel_result;
	}

	@Override
	protected void configureStyle()
	{
		// The shared views are styled first. The title text set in the parent is then replaced
		// with the duel title.
		super.configureStyle();
		
		configuration.configureTextView(usernameTextView, "sequence.end.caption.text", "title");
		configuration.configureTextView(opponentNameTextView, "sequence.end.caption.text", "title");
		configuration.configureTextView(resultTextView, "sequence.end.caption.text", "title");
		
		titleTextView.setText(localization.localizedString("SequenceQuizChallengeDuelEndViewController.title", trainingLanguage));
		
		int separatorColor = configuration.colorForKey("sequence.quizGame.opponentView.separator");
		separator1.setBackgroundColor(separatorColor);
		separator2.setBackgroundColor(separatorColor);
		
		int avatarBorderColor = configuration.colorForKey("sequence.quizGame.opponentView.avatarBorder");
		// The border width is read in pixels from a dimension resource and is the same for both
		// avatars.
		int avatarBorderSize = getResources().getDimensionPixelSize(R.dimen.quiz_duel_result_avatar_border);
		opponentImageView.configureStyle(avatarBorderColor, avatarBorderSize);
		userImageView.configureStyle(avatarBorderColor, avatarBorderSize);
	}

	private boolean willShowCorrection()
	{
		// Correction is offered only when the sequence enables it and at least one question was
		// answered.
		return sequenceQuiz().isCorrectionEnabled() && !quizManager.getAnsweredQuestions().isEmpty();
	}

	/**
	 * Records the session, sends it, then navigates back. insertActivity takes the start date, the
	 * total duration divided by 1000 (integer division, so 45999 gives 45), and true for non-live
	 * sequences. The SessionBlock lets the quiz manager fill in the session's fields. Live
	 * sequences are synced through LiveSessionUtils. Other sequences are flagged uploadable and
	 * uploaded through SessionDataManager.
	 */
	private void sendSessionAndGoBack()
	{
		// Insert session
		currentSession = ActivitiesTracker.sharedInstance().insertActivity(sequenceQuiz(), quizManager.getStartDate(), quizManager.getTotalQuizDuration() / 1000L, !sequenceQuiz().isLiveEnabled(), new ActivitiesTracker.SessionBlock()
		{
			@Override
			public void configureSession(Session session) 
			{
				quizManager.configureSession(session);
			}
		});

		// Send it (and live if needed)
		if (sequence.isLiveEnabled()) 
			LiveSessionUtils.syncLiveSession(getContext());
		else {
			// Realm objects can only be changed inside a write transaction, so the flag is set
			// between begin and commit.
			RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
			currentSession.setCanBeUploaded(true);
			RealmManager.sharedInstance().getDefaultRealm().commitTransaction();
			SessionDataManager.sharedInstance().uploadData();
		}
		
		// Navigation runs after the session work in both branches.
		NavigationUtils.goBack(backstackCodeToGoBackTo);
	}
	
	@OnClick(R.id.correction_button)
	public void onCorrectionClick()
	{
		SoundEffectManager.sharedInstance().playSound(SoundEffectManager.SoundEffect.Button);
		QuizCorrectionFragment fragment = QuizCorrectionFragment.newInstance(sequenceQuiz());
		// The correction screen reuses this quiz manager rather than loading its own data.
		fragment.configureWithQuizManager(quizManager);
		EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(fragment));
	}
	
	@OnClick(R.id.back_button)
	public void onBackClick()
	{
		sendSessionAndGoBack();
	}
}
