/*
 * Runs a timed words pool game inside a game engine view. The game is built in onCreate, its view
 * is attached in onViewCreated, and each onResume shows the intro card. Finishing the intro clears
 * the recorded answers, starts the game and begins the tracked activity. Answers are recorded
 * through onAnswered, and the three ending callbacks (time elapsed, all words answered, maximum
 * score reached) each call gameOver, which closes the session with points and answer data and adds
 * an end fragment over the card layout.
 */
package com.cylelix.lom.sequences.single;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.badlogic.gdx.backends.android.SequenceGdxFragment;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.ActivitiesTracker;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.archive.ArchivableMap;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceWordsPool;
import com.cylelix.lom.data.model.impl.SequenceWordsPoolCategory;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.data.types.ImmutableList;
import com.cylelix.lom.sequences.SequenceIntroView;
import com.cylelix.lom.sequences.single.end.SequenceWordsPoolEndFragment;
import com.cylelix.lom.sequences.single.wordspool.WordsPoolGame;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.liveSession.LiveSessionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SequenceWordsPoolFragment extends SequenceGdxFragment implements SequenceIntroView.Listener, WordsPoolGame.Listener {

    @BindView(R.id.gameContainer)
    protected ViewGroup gameContainer;

    @BindView(R.id.card_support_layout)
    protected FrameLayout cardSupportFrameLayout;

    private WordsPoolGame game;

    /**
     * Each entry maps "question" to the answered word and "right" to whether it was correct; the
     * list is stored as the session's "answers" data.
     */
    protected List<Map<String, Object>> userAnswers;
    private ImmutableList<SequenceWordsPoolCategory> categories;

    public static SequenceWordsPoolFragment newInstance(Sequence sequence) {
        return newInstance(sequence, null);
    }

    public static SequenceWordsPoolFragment newInstance(Sequence sequence, Bundle args) {

        Bundle b = new Bundle();
        b.putString("arg_sequence_uid", sequence.getUid());
        b.putString("arg_training_uid", sequence.getTraining().getUid());
        if (args != null) {
            b.putBundle("arg_options", args);
        }

        SequenceWordsPoolFragment fragment = new SequenceWordsPoolFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list is created once here rather than on resume, so it lasts across resumes and is
        // emptied only when a new run starts.
        userAnswers = new ArrayList<>();

        // The game needs trainingUid and sequence, which are read after super.onCreate has run.
        game = new WordsPoolGame(AssetsManager.forID(trainingUid), this, sequenceWordsPool());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        attachGameEngine();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sequence_words_pool;
    }

    @Override
    protected void configureStyle() {}

    // region Game

    private void attachGameEngine() {
        View gameView = initializeForView(game);
        gameContainer.addView(gameView);
        input.setCatchBackKey(false);
    }

    // endregion

    // region SequenceIntroView.Listener

    private void initWordsPool() {

        sequenceIntroView.configureWithWordsPool(sequenceWordsPool());
        // The intro view may still be attached from an earlier resume, and adding a view that
        // already has a parent would throw, hence the check.
        if (sequenceIntroView.getParent() == null) {
            cardSupportFrameLayout.addView(sequenceIntroView);
        }
        sequenceIntroView.setListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        initWordsPool();
    }

    @Override
    public void sequenceIntroductionCompleted(SequenceIntroView sequenceIntroduction) {
        cardSupportFrameLayout.removeView(sequenceIntroduction);
        // The list is cleared before the game starts, so it holds only this run's answers.
        userAnswers.clear();
        game.start();
        ActivitiesTracker.sharedInstance().activityStarted(sequenceWordsPool());
    }

    // endregion

    private SequenceWordsPool sequenceWordsPool() {
        // The fragment must have been created for a SequenceWordsPool; any other sequence type
        // makes this cast throw ClassCastException.
        return (SequenceWordsPool) sequence;
    }

    // region WordsPoolGame callbacks

    private void gameOver(final int userScore) {
        // The ending callbacks route here with the game's score; the block derives the perfect and
        // success flags from that score and writes progress 100, points and data.
        ActivitiesTracker.sharedInstance().closeCurrentActivity(!sequence.isLiveEnabled(), new ActivitiesTracker.SessionBlock() {
            @Override
            public void configureSession(Session session) {
                boolean isPerfect = isSessionPerfect(userScore);
                boolean success = activitySucceeded(userScore);
                markActivityAsSucceeded(success);
                session.setProgress(100);
                session.setPoints(sessionPoints(userAnswers, userScore, isPerfect));
                ArchivableMap data;
                data = new ArchivableMap();
                data.put("perfect", isPerfect);
                data.put("answers", userAnswers);
                data.put("success", success);
                // The score is a percentage of the success threshold, so 6 with a threshold of 8
                // gives 75.0, and a score above the threshold gives more than 100.
                data.put("score", ((double) userScore / sequenceWordsPool().getSuccessThreshold()) * 100);
                session.setData(data);
            }
        });

        if (sequence.isLiveEnabled()) {
            LiveSessionUtils.syncLiveSession(getContext());
        }

        final SequenceWordsPoolEndFragment sequenceEnd = SequenceWordsPoolEndFragment.newInstance(sequence);
        // The end fragment gets the final score and is added over the card support layout, on top
        // of the game.
        sequenceEnd.configureEndWordsPool(userScore);
        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.card_support_layout, sequenceEnd)
                .setAllowOptimization(true)
                .commit();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any tracked activity still open when the fragment stops is cancelled.
        ActivitiesTracker.sharedInstance().cancelCurrentActivity();
    }

    /**
     * Ends the run with whatever score the game holds when the time runs out.
     */
    @Override
    public void onTimeElapsed(WordsPoolGame wordsPoolGame) {
        gameOver(wordsPoolGame.getScore());
    }

    @Override
    public void onAnswered(WordsPoolGame wordsPoolGame, SequenceWordsPoolCategory category, String word, boolean didSelectRight, int points) {
        // Only the word and its correctness are kept; the category and the points are not stored.
        Map<String, Object> userAnswerMap = new HashMap<>();
        userAnswerMap.put("question", word);
        userAnswerMap.put("right", didSelectRight);
        userAnswers.add(userAnswerMap);
    }

    @Override
    public void onAllWordsAnswered(WordsPoolGame wordsPoolGame) {
        gameOver(wordsPoolGame.getScore());
    }

    @Override
    public void onMaxScoreReached(WordsPoolGame wordsPoolGame) {
        gameOver(wordsPoolGame.getScore());
    }

    // endregion

    // region Activity completion

    private boolean isSessionPerfect(int userScore) {
        // A perfect run needs three things: no miss reported by the game, a score equal to the
        // threshold, and one recorded answer per point, for example threshold 8, score 8 and
        // exactly 8 answers.
        return !game.isUserDidMiss() && userScore == sequenceWordsPool().getSuccessThreshold() && userAnswers.size() == userScore;
    }

    private void markActivityAsSucceeded(boolean success) {

        // only increment viewed cards if sequence is not already completed
        if (!sequence.isCompleted()) {
            sequence.incrementViewedCardsCount();
        }

        if (success) {
            sequence.setSucceeded(true);
        }
    }

    private boolean activitySucceeded(int userScore) {
        // The raw score is compared with the threshold, so a score of 8 with a threshold of 8
        // succeeds.
        return userScore >= sequenceWordsPool().getSuccessThreshold();
    }

    /**
     * Points scale the configured range by score over threshold, apply the multipliers and then
     * floor. With range 100, threshold 8 and score 6, that gives 75, and the multipliers multiply
     * in before the floor.
     */
    private int sessionPoints(List userAnswers, int userScore, boolean isPerfect) {
        double range = ValuesUtils.doubleFromObject(ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("score.challenge.range"));
        double pointsRatio = ((double) userScore) / sequenceWordsPool().getSuccessThreshold();
        double score = range * pointsRatio;

        if (isPerfect) {
            score *= ValuesUtils.doubleFromObject(ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("score.challenge.perfectMultiple"));
        }
        if (sequence.isFirstSession()) {
            score *= ValuesUtils.doubleFromObject(ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("score.challenge.firstTimeMultiple"));
        }

        return (int) Math.floor(score);
    }

    // endregion
}
