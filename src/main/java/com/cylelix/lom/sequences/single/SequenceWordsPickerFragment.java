/*
 * Runs a multi-level words picker challenge inside a game engine view. The game is built in
 * onCreate and its view is attached in onViewCreated. Each onResume resets the state, shows the
 * intro card and loads the first level, with levels ordered by ascending position. When the intro
 * finishes, the status view and the tracked activity start, and then each level waits behind a
 * level popup whose dismissal starts play. Game callbacks record every answer and advance the
 * levels; after the last level the session is closed with points and answer data, and an end
 * fragment is added over the card layout.
 */
package com.cylelix.lom.sequences.single;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.cylelix.lom.data.model.impl.SequenceWordsPicker;
import com.cylelix.lom.data.model.impl.SequenceWordsPickerLevel;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.sequences.SequenceChallengeStatusView;
import com.cylelix.lom.sequences.SequenceIntroView;
import com.cylelix.lom.sequences.single.end.SequenceWordsPickerEndFragment;
import com.cylelix.lom.sequences.single.wordspicker.LevelPopupView;
import com.cylelix.lom.sequences.single.wordspicker.WordsPickerGame;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.liveSession.LiveSessionUtils;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SequenceWordsPickerFragment extends SequenceGdxFragment implements SequenceIntroView.Listener, WordsPickerGame.Listener, LevelPopupView.Listener {

    @BindView(R.id.gameContainer)
    protected ViewGroup gameContainer;

    @BindView(R.id.challenge_status_view)
    protected SequenceChallengeStatusView challengeStatusView;

    @BindView(R.id.card_support_layout)
    protected FrameLayout cardSupportFrameLayout;

    private WordsPickerGame game;

    /**
     * Each entry maps "question" to the selected answer string and "right" to whether it was
     * correct; the list is stored as the session's "answers" data.
     */
    private List<Map<String, Object>> userAnswers;
    private List<SequenceWordsPickerLevel> levels;
    /**
     * Zero-based index into levels of the level currently loaded; it is reset to 0 on every
     * resume.
     */
    private int currentLevel = 0;

    private LevelPopupView levelIntroPopup;

    /**
     * Stays false until a level popup is dismissed; it gates the status view refresh in
     * userDidSelectAnswer but not the recording of answers.
     */
    private boolean gameIsRunning;

    public static SequenceWordsPickerFragment newInstance(Sequence sequence) {
        return newInstance(sequence, null);
    }

    /**
     * The sequence and training uids, plus any options bundle under "arg_options", go into the
     * fragment arguments; the sequence must already have a training because its uid is read here.
     */
    public static SequenceWordsPickerFragment newInstance(Sequence sequence, @Nullable Bundle args) {

        Bundle b = new Bundle();
        b.putString("arg_sequence_uid", sequence.getUid());
        b.putString("arg_training_uid", sequence.getTraining().getUid());
        if (args != null) {
            b.putBundle("arg_options", args);
        }

        SequenceWordsPickerFragment fragment = new SequenceWordsPickerFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The game needs trainingUid and sequence, which are read after super.onCreate has run.
        game = new WordsPickerGame(AssetsManager.forID(trainingUid), sequenceWordsPicker(), this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        attachGameEngine();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sequence_words_picker;
    }

    @Override
    protected void configureStyle() {
    }

    // region WordsPickerGame

    private void initWordsPicker() {
        // This runs on every resume, so coming back to the fragment restarts from the intro with
        // level 0 and an empty answer list.
        currentLevel = 0;
        gameIsRunning = false;

        userAnswers = new ArrayList<>();

        sequenceIntroView.configureWithWordsPicker(sequenceWordsPicker());
        // The intro view may still be attached from an earlier resume, and adding a view that
        // already has a parent would throw, hence the check.
        if (sequenceIntroView.getParent() == null) {
            cardSupportFrameLayout.addView(sequenceIntroView);
        }
        sequenceIntroView.setListener(this);


        levels = sequenceWordsPicker().getLevels().list();
        // Sorts levels ascending by position, so positions 3, 1, 2 become 1, 2, 3 and currentLevel
        // indexes that order.
        Collections.sort(levels, new Comparator<SequenceWordsPickerLevel>() {
            @Override
            public int compare(SequenceWordsPickerLevel lhs, SequenceWordsPickerLevel rhs) {
                return lhs.getPosition() - rhs.getPosition();
            }
        });

        // An empty level list loads nothing here, and showLevelPopup then shows no popup.
        if (!levels.isEmpty()) {
            game.loadLevel(levels.get(0), currentLevel);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initWordsPicker();
    }

    private void attachGameEngine() {
        // The engine view for the game is built by the base class and placed in the container; the
        // back key is left uncaught so it reaches the host rather than the game.
        View gameView = initializeForView(game);
        gameContainer.addView(gameView);
        input.setCatchBackKey(false);
    }

    // endregion

    // region SequenceIntroView.Listener

    @Override
    public void sequenceIntroductionCompleted(SequenceIntroView sequenceIntroduction) {
        // The intro is removed before the status view is started and the tracked activity begins;
        // the first level's popup then appears.
        cardSupportFrameLayout.removeView(sequenceIntroduction);

        challengeStatusView.startWithConfiguration(sequenceWordsPicker().configurationForWordsPicker());
        ActivitiesTracker.sharedInstance().activityStarted(sequenceWordsPicker());

        showLevelPopup();
    }

    // endregion

    // region Level popup

    @Override
    public void sequenceLevelIntroductionCompleted(LevelPopupView levelPopup) {
        cardSupportFrameLayout.removeView(levelPopup);
        // This is set before startLevel so that answers given during the level refresh the status
        // view.
        gameIsRunning = true;
        game.startLevel();
    }

    // endregion

    private SequenceWordsPicker sequenceWordsPicker() {
        // The fragment must have been created for a SequenceWordsPicker; any other sequence type
        // makes this cast throw ClassCastException.
        return (SequenceWordsPicker) sequence;
    }

    // region WordsPicker callbacks

    @Override
    public void userDidSelectAnswer(WordsPickerGame wordsPickerGame, String answer, boolean didSelectRight) {
        // The "question" key holds the selected answer text.
        Map<String, Object> userAnswerMap = new HashMap<>();
        userAnswerMap.put("question", answer);
        userAnswerMap.put("right", didSelectRight);
        userAnswers.add(userAnswerMap);

        if (gameIsRunning && challengeStatusView != null) {
            challengeStatusView.refreshProgressView(didSelectRight);
        }
    }

    @Override
    public void levelCompleted(WordsPickerGame wordsPickerGame) {
        // The index advances first: with 3 levels, finishing index 1 gives 2, which is below 3, so
        // level 2 is loaded and its popup is shown; finishing index 2 gives 3 and the session
        // closes.
        currentLevel += 1;

        if (levels.size() > currentLevel) {
            game.loadLevel(levels.get(currentLevel), currentLevel);
            showLevelPopup();
        } else {
            // User is done, record the session and display score
            ActivitiesTracker.sharedInstance().closeCurrentActivity(!sequence.isLiveEnabled(), new ActivitiesTracker.SessionBlock() {
                @Override
                public void configureSession(Session session) {
                    // The perfect and success flags, the points and the score all come from the
                    // status view's final score; success also updates the sequence itself.
                    boolean isPerfect = isSessionPerfect();
                    boolean success = activitySucceeded();
                    markActivityAsSucceeded(success);
                    session.setProgress(100);
                    session.setPoints(sessionPoints(isPerfect));
                    ArchivableMap data;
                    data = new ArchivableMap();
                    data.put("perfect", isPerfect);
                    data.put("answers", userAnswers);
                    data.put("success", success);
                    // The score is a percentage of all correct words, so 7 found out of 10 gives
                    // 70.0.
                    data.put("score", ((double) challengeStatusView.getUserScore() / sequenceWordsPicker().getTotalCorrectWordsCount()) * 100);
                    session.setData(data);
                }
            });

            // Live-enabled sequences sync the live session after the session is closed.
            if (sequence.isLiveEnabled()) {
                LiveSessionUtils.syncLiveSession(getContext());
            }

            final SequenceWordsPickerEndFragment sequenceEnd = SequenceWordsPickerEndFragment.newInstance(sequence);
            // The end fragment gets the final score and is added over the card support layout, on
            // top of the game.
            sequenceEnd.configureEndWordsPicker(challengeStatusView.getUserScore());
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.card_support_layout, sequenceEnd)
                    .setAllowOptimization(true)
                    .commit();
        }
    }

    @Override
    public void onStop() {
        // Any tracked activity still open when the fragment stops is cancelled before super.onStop
        // runs.
        ActivitiesTracker.sharedInstance().cancelCurrentActivity();
        super.onStop();
    }
    // endregion

    private void showLevelPopup() {
        // This guard keeps the index inside the list, for example when levels is empty or the last
        // level is done.
        if (currentLevel >= levels.size()) {
            return;
        }
        levelIntroPopup = new LevelPopupView(cardSupportFrameLayout.getContext());
        cardSupportFrameLayout.addView(levelIntroPopup);
        levelIntroPopup.setListener(this);
        levelIntroPopup.configureLevelIntroduction(levels.get(currentLevel).getIntroduction(),
                LocalizationManager.sharedInstance().localizedString("globals.play", sequence.getTraining().getCurrentLanguageCode()));
    }

    // region Activity completion

    private boolean isSessionPerfect() {
        // The run is perfect only when every correct word was found, for example 10 out of 10.
        return challengeStatusView.getUserScore() == sequenceWordsPicker().getTotalCorrectWordsCount();
    }

    /**
     * A failed run never clears an earlier success, because setSucceeded is only ever called with
     * true here.
     */
    private void markActivityAsSucceeded(boolean success) {

        // only increment viewed cards if sequence is not already completed
        if (!sequence.isCompleted()) {
            sequence.incrementViewedCardsCount();
        }

        if (success) {
            sequence.setSucceeded(true);
        }
    }

    private boolean activitySucceeded() {
        // The raw score is compared with the threshold, so a threshold of 6 with a score of 6
        // succeeds.
        return challengeStatusView.getUserScore() >= sequenceWordsPicker().getSuccessThreshold();
    }

    /**
     * Points scale the configured range by the found ratio, then apply the perfect and
     * first-session multipliers and floor the result. With range 100 and 7 of 10 found, that gives
     * 70; with 10 of 10, a perfect multiple of 1.5 and a first-time multiple of 2, it gives 100 ×
     * 1.5 × 2 = 300.
     */
    private int sessionPoints(boolean isPerfect) {
        double range = ValuesUtils.doubleFromObject(ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("score.challenge.range"));
        double pointsRatio = ((double) challengeStatusView.getUserScore()) / sequenceWordsPicker().getTotalCorrectWordsCount();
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
