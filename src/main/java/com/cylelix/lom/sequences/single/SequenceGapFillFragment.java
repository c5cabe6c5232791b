/*
 * Runs a gap-fill challenge in a fragment that hosts a game-engine view. On every resume an intro
 * card is shown. When the intro completes, the challenge status view starts, the first sentence is
 * shown in a view flipper and the same sentence is handed to the game. The game reports chosen
 * answers and rocket exits back through listener callbacks, which record answers, update progress
 * and advance sentences. When the status view reports the challenge is over, the collected answers
 * and tracking entries go into the tracker session, and an end fragment is added over the card
 * area.
 */
package com.cylelix.lom.sequences.single;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.badlogic.gdx.backends.android.SequenceGdxFragment;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.ActivitiesTracker;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.archive.ArchivableMap;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceGapFill;
import com.cylelix.lom.data.model.impl.SequenceGapFillSentence;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.players.audio.SoundEffectManager;
import com.cylelix.lom.sequences.SequenceChallengeStatusView;
import com.cylelix.lom.sequences.SequenceIntroView;
import com.cylelix.lom.sequences.single.end.SequenceGapFillEndFragment;
import com.cylelix.lom.sequences.single.gapfill.GapFillGame;
import com.cylelix.lom.sequences.single.gapfill.GapFillSentenceView;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.liveSession.LiveSessionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SequenceGapFillFragment extends SequenceGdxFragment implements SequenceChallengeStatusView.Listener, GapFillGame.Listener, SequenceIntroView.Listener
{
    /**
     * Duration in milliseconds for both slide animations of the sentence flipper, replacing the
     * durations loaded from the animation resources.
     */
    private static final long ANIMATION_DURATION = 175L;

    @BindView(R.id.card_support_layout) protected FrameLayout cardSupportFrameLayout;
    @BindView(R.id.challenge_status_view) protected SequenceChallengeStatusView challengeStatusView;
    @BindView(R.id.view_flipper) protected ViewFlipper viewFlipper;
    @BindView(R.id.gameContainer) protected ViewGroup gameContainer;

    /**
     * Index of the sentence being played; -1 means none yet, so the first loadNextSentence call
     * moves it to 0. It is reset on every resume.
     */
    private int currentSentence = -1;
    /**
     * One entry per selected answer, holding the sentence uid under "question" and correctness
     * under "right"; stored under "answers" in the session data.
     */
    private List<Map<String, Object>> userAnswers;
    /**
     * Gets an entry each time the game reports that its answers looped for a sentence; stored as
     * metadatas.session in the session data.
     */
    private List<Map<String, Object>> sequenceTrackingData;

    private GapFillGame game;


    public static SequenceGapFillFragment newInstance(Sequence sequence)
    {
        return newInstance(sequence, null);
    }

    /**
     * Puts the sequence and training uids, plus the optional options bundle, into the fragment
     * arguments so they survive recreation of the fragment by the framework.
     */
    public static SequenceGapFillFragment newInstance(Sequence sequence, Bundle parametersBundle)
    {
        Bundle arguments = new Bundle();
        arguments.putString("arg_sequence_uid", sequence.getUid());
        arguments.putString("arg_training_uid", sequence.getTraining().getUid());
        if (parametersBundle != null)
        {
            arguments.putBundle("arg_options", parametersBundle);
        }
        SequenceGapFillFragment fragment = new SequenceGapFillFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built once per fragment instance, not per resume, so the same game object serves every
        // pass through the challenge. This fragment is its listener.
        game = new GapFillGame(AssetsManager.forID(this.trainingUid), this, this.sequenceGapFill());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.viewFlipper.setBackgroundColor(ConfigurationManager.sharedInstance().colorForKey("game.gapfill.question.background"));
        return view;
    }

    private void initGapFill()
    {
        // Clears all per-attempt state, so a resumed fragment starts the challenge over from the
        // intro card.
        this.currentSentence = -1;
        this.userAnswers = new ArrayList<>();
        this.sequenceTrackingData = new ArrayList<>();

        this.sequenceIntroView.configureWithGapFill(this.sequenceGapFill());
            // The intro view may still be attached from an earlier resume; adding it again would
            // throw, because a view can have only one parent.
            if (sequenceIntroView.getParent() == null)
            {
                this.cardSupportFrameLayout.addView(sequenceIntroView);
            }
        this.sequenceIntroView.setListener(this);

        this.challengeStatusView.setListener(this);
    }


    @Override
    public void onResume() {

        super.onResume();
        this.initGapFill();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The game view is attached as soon as the view exists, before onResume shows the intro.
        this.attachGameEngine();
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.fragment_sequence_gap_fill;
    }

    @Override
    protected void configureStyle()
    {

    }

    private void attachGameEngine()
    {
        View v = this.initializeForView(game);
        this.gameContainer.addView(v);
    }

    private void loadNextSentence()
    {
        // Incremented even when no sentence remains, so after the last sentence the index keeps
        // moving past the end and the block below is skipped.
        currentSentence++;

        // Goes ahead only while a sentence exists at the new index and the flipper is still bound;
        // otherwise nothing is shown or given to the game.
        if (sequenceGapFill().getSentences().size() > currentSentence && viewFlipper != null)
        {
            GapFillSentenceView view = new GapFillSentenceView(viewFlipper.getContext());
            view.setText(((SequenceGapFillSentence) this.sequenceGapFill().getSentences().get(currentSentence)).getSentence());
            // Each sentence gets a new child view that the flipper then shows; earlier sentence
            // views are not removed and stay in the flipper.
            this.viewFlipper.addView(view);
            this.viewFlipper.showNext();

            game.loadSentence((SequenceGapFillSentence) sequenceGapFill().getSentences().get(currentSentence));
        }
    }

    @Override
    public void sequenceIntroductionCompleted(SequenceIntroView sequenceIntroduction)
    {
        // The status view and the tracker activity both start before the first sentence appears.
        this.cardSupportFrameLayout.removeView(sequenceIntroduction);
        this.challengeStatusView.startWithConfiguration(this.sequenceGapFill().configurationForGapFill());
        ActivitiesTracker.sharedInstance().activityStarted(this.sequenceGapFill());
        this.loadNextSentence();

        Animation in = AnimationUtils.loadAnimation(challengeStatusView.getContext(), R.anim.slide_in_from_bottom);
        in.setDuration(ANIMATION_DURATION);
        Animation out = AnimationUtils.loadAnimation(challengeStatusView.getContext(), R.anim.slide_out_to_top);
        out.setDuration(ANIMATION_DURATION);
        // The animations are set only after the first sentence is shown, so they apply from the
        // second sentence onward.
        viewFlipper.setInAnimation(in);
        viewFlipper.setOutAnimation(out);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Re-registers the listener that onStop clears, so callbacks resume when the fragment
        // comes back to the foreground.
        this.challengeStatusView.setListener(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Leaving the screen stops the running challenge, detaches this listener and cancels the
        // tracked activity.
        this.challengeStatusView.stopChallenge(false, false);
        this.challengeStatusView.setListener(null);
        ActivitiesTracker.sharedInstance().cancelCurrentActivity();
    }

    private SequenceGapFill sequenceGapFill()
    {
        // Narrows the inherited sequence. This fragment must only be used with gap-fill sequences;
        // any other sequence makes the cast throw ClassCastException.
        return (SequenceGapFill) this.sequence;
    }

    @Override
    public void challengeOver(SequenceChallengeStatusView statusView, int userScore, boolean animated)
    {
        // The tracker calls this block when it closes the activity, and the session fields are
        // filled there. The success flag and sequence state are also updated inside the block, not
        // at this point.
        ActivitiesTracker.SessionBlock session = new ActivitiesTracker.SessionBlock()
        {
            @Override
            public void configureSession(Session session)
            {
                boolean perfect = isSessionPerfect();
                boolean success = activitySucceeded();
                markActivityAsSucceeded(success);
                session.setProgress(100D);
                session.setPoints(sessionPoints(perfect));
                ArchivableMap<String,Object> map = new ArchivableMap<>();
                map.put("perfect", perfect);
                Map<String, Object> metadatas = new HashMap<>();
                metadatas.put("session", sequenceTrackingData);
                map.put("metadatas", metadatas);
                map.put("answers", userAnswers);
                map.put("success", success);
                // Percentage of correct answers. For example, a score of 3 out of 4 questions
                // stores 75.0; the cast to double stops integer division from truncating the
                // result to 0.
                map.put("score", ((double)SequenceGapFillFragment.this.challengeStatusView.getUserScore()/ SequenceGapFillFragment.this.sequenceGapFill().getQuestionsCount()) * 100D);
                session.setData(map);
            }
        };
        // The flag passed is false for live-enabled sequences, and those sequences then also sync
        // the live session.
        ActivitiesTracker.sharedInstance().closeCurrentActivity(!this.sequenceGapFill().isLiveEnabled(), session);
        if(this.sequenceGapFill().isLiveEnabled()) LiveSessionUtils.syncLiveSession(getContext());
        this.configureEndSequence();
    }

    @Override
    public void userDidSelectAnswer(GapFillGame game, String answer, boolean isCorrect) {

        Map<String, Object> userAnswerDictionary = new HashMap<>();
        // The answer is tied to whichever sentence currentSentence points to at the moment of
        // selection.
        userAnswerDictionary.put("question", ((SequenceGapFillSentence) this.sequenceGapFill().getSentences().get(currentSentence)).getUid());
        userAnswerDictionary.put("right", isCorrect);

        this.userAnswers.add(userAnswerDictionary);

        this.challengeStatusView.refreshProgressView(isCorrect);

        SoundEffectManager.sharedInstance().playSound(isCorrect ? SoundEffectManager.SoundEffect.RightAnswer : SoundEffectManager.SoundEffect.WrongAnswer);
    }

    @Override
    public void rocketExit(GapFillGame game) {

        // A rocket leaving the screen is the signal to advance to the next sentence.
        this.loadNextSentence();
    }

    @Override
    public void rocketsLoop(GapFillGame game) {

        // Records that the answer options cycled for the current sentence; each call adds an
        // entry, so several can build up for the same sentence.
        if (this.sequenceGapFill().getSentences() != null && this.sequenceGapFill().getSentences().get(currentSentence) != null)
        {
            Map<String, Object> dictionary = new HashMap<>();
            dictionary.put("id", ((SequenceGapFillSentence) this.sequenceGapFill().getSentences().get(currentSentence)).getUid());
            dictionary.put("sentenceAnswersDidLoop", true);
            this.sequenceTrackingData.add(dictionary);
        }
    }

    private void configureEndSequence()
    {
        // The end fragment carries the final score from the status view and is added on top of the
        // card area through this fragment's child manager.
        SequenceGapFillEndFragment sequenceEnd = SequenceGapFillEndFragment.newInstance(sequence);
        sequenceEnd.configureEndGapFill(challengeStatusView.getUserScore());
        this.getChildFragmentManager()
                .beginTransaction()
                .add(R.id.card_support_layout, sequenceEnd)
                .setAllowOptimization(true)
                .commit();
    }

    private boolean isSessionPerfect()
    {
        // Perfect only when every question was answered correctly, for example 5 of 5.
        return challengeStatusView.getUserScore() == sequenceGapFill().getQuestionsCount();
    }

    private void markActivityAsSucceeded(boolean success)
    {
        // The viewed cards count goes up only while the sequence is not yet completed. A failed
        // attempt never clears an earlier success.
        if(!sequenceGapFill().isCompleted()) sequenceGapFill().incrementViewedCardsCount();
        if(success) sequence.setSucceeded(true);
    }

    private boolean activitySucceeded()
    {
        // The threshold counts as reached when equalled: a threshold of 3 passes with a score of
        // 3.
        return challengeStatusView.getUserScore() >= sequenceGapFill().getSuccessThreshold();
    }

    private int sessionPoints(boolean perfect)
    {
        // Points start from the configured range, are scaled by the fraction answered correctly,
        // then by the perfect and first-session multipliers. For example, range 100 and a score of
        // 4 of 5 give 80; a first session with multiplier 2 makes that 160. The floor then drops
        // any fraction.
        double points = ValuesUtils.doubleFromObject(ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("score.challenge.range"));
        points *= ((double)this.challengeStatusView.getUserScore()) / this.sequenceGapFill().getQuestionsCount();
        if(perfect) points *= ValuesUtils.doubleFromObject(ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("score.challenge.perfectMultiple"));
        if(this.sequence.isFirstSession()) points *= ValuesUtils.doubleFromObject(ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("score.challenge.firstTimeMultiple"));
        return (int)Math.floor(points);
    }
}
