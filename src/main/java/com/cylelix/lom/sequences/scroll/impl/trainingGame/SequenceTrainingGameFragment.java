/*
 * Runs a training game as a ViewPager of situation cards followed by one end page. On each resume
 * it builds a new TrainingGameManager and adapter, shows the intro view, and attaches a page
 * listener that updates the blurred background and plays the end sound. Card fragments report back
 * through CardSituationFragment.Listener: an answer dims the screen, and a finished card either
 * moves the pager to the manager's next card or closes the tracked activity with score data and
 * jumps to the end page. Session points scale a configured range by the normalized score, with
 * optional perfect and first-session multipliers.
 */
package com.cylelix.lom.sequences.scroll.impl.trainingGame;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.cards.special.situation.CardSituationFragment;
import com.cylelix.lom.data.ActivitiesTracker;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.archive.ArchivableMap;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceTrainingGame;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.sequences.SequenceIntroView;
import com.cylelix.lom.sequences.scroll.SequenceScrollFragment;
import com.cylelix.lom.sequences.scroll.SequenceTrainingGamePagerAdapter;
import com.cylelix.lom.sequences.scroll.impl.end.SequenceTrainingGameEndFragment;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.liveSession.LiveSessionUtils;

import java.util.HashMap;
import java.util.Map;

public class SequenceTrainingGameFragment extends SequenceScrollFragment implements SequenceIntroView.Listener, CardSituationFragment.Listener {

    @BindView(R.id.background_image_view) ImageView backgroundImageView;
    @BindView(R.id.fading_view) View fadingView;

    /**
     * Replaced on every buildAdapter call; the page listener and situationCardDidFinish always use
     * the latest one.
     */
    protected SequenceTrainingGameEndFragment sequenceEnd;
    /**
     * A new manager is made on each onResume, so score and card index start again from the
     * sequence's values.
     */
    protected TrainingGameManager trainingGameManager;
    protected SequenceTrainingGamePagerAdapter adapter;
    /**
     * Kept so the previous listener can be removed before a new one is added, which stops
     * listeners from piling up over repeated resumes.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public static SequenceTrainingGameFragment newInstance(Sequence sequence) {
        return newInstance(sequence, null);
    }

    public static SequenceTrainingGameFragment newInstance(Sequence sequence, Bundle options) {
        Bundle arguments = new Bundle();
        arguments.putString("arg_sequence_uid", sequence.getUid());
        arguments.putString("arg_training_uid", sequence.getTraining().getUid());
        // The options bundle is stored only when given.
        if (options != null) {
            arguments.putBundle("arg_options", options);
        }

        SequenceTrainingGameFragment fragment = new SequenceTrainingGameFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected FragmentStatePagerAdapter buildAdapter() {
        SequenceTrainingGameEndFragment sequenceEnd = SequenceTrainingGameEndFragment.newInstance(sequence);
        this.sequenceEnd = sequenceEnd;
        // The adapter gets the manager, so trainingGameManager has to be assigned before this
        // runs, as initTrainingGame does.
        adapter = new SequenceTrainingGamePagerAdapter(sequenceTrainingGame(), trainingGameManager, sequenceEnd, this, getChildFragmentManager());
        return adapter;
    }

    private SequenceTrainingGame sequenceTrainingGame() {
        return (SequenceTrainingGame)sequence;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sequence_training_game;
    }

    @Override
    protected void configureStyle() { }

    private void initTrainingGame() {
        final AssetsManager assetsManager = AssetsManager.forTraining(sequence.getTraining());

        // Must come before buildAdapter and before getCurrentCard is read for the background.
        trainingGameManager = TrainingGameManager.managerForSequence(sequenceTrainingGame());
        viewPager.setAdapter(buildAdapter());
        sequenceIntroView.configureWithTrainingGame(sequenceTrainingGame());
        // The intro view may still be attached from an earlier resume if it was never completed,
        // and adding a view that already has a parent throws.
        if(sequenceIntroView.getParent() == null) {
            cardSupportFrameLayout.addView(sequenceIntroView);
        }
        sequenceIntroView.setListener(this);
        // Clears any dimming left from an answer.
        fadingView.setAlpha(0);
        assetsManager.setBlurredImageFromFile(trainingGameManager.getCurrentCard().getImage(), backgroundImageView, 25, 4);

        viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Pages 0 to cardsCount-1 are cards and page cardsCount is the end page; with 5
                // cards, page 5 is the end. The guard skips the background update on the end page,
                // where the manager's index may already be past the last card.
                if(viewPager.getCurrentItem() < sequence.getCardsCount()) {
                    assetsManager.setBlurredImageFromFile(trainingGameManager.getCurrentCard().getImage(), backgroundImageView, 25, 4);
                }
                animateArrows(position);
                // The end sound plays when the end page is shown, and its success flag comes from
                // the final score.
                if(viewPager.getCurrentItem() == sequence.getCardsCount()) {
                    sequenceEnd.playTrainingGameEndSound(trainingGameManager.hasSucceeded());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        initTrainingGame();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any activity still open when the fragment stops is cancelled rather than closed with
        // results.
        ActivitiesTracker.sharedInstance().cancelCurrentActivity();
    }

    @Override
    public void sequenceIntroductionCompleted(SequenceIntroView sequenceIntroduction) {
        // Activity tracking starts only when the intro is dismissed, and the first card's arrows
        // start then.
        cardSupportFrameLayout.removeView(sequenceIntroduction);

        ActivitiesTracker.sharedInstance().activityStarted(sequenceTrainingGame());
        animateArrows(0);
    }

    @Override
    public void situationCardDidFinish(CardSituationFragment cardFragment) {
        // Play goes on only while cards remain and the score stays above the quit threshold;
        // otherwise either the cards ran out or the game was lost early.
        final boolean hasMoreCards = trainingGameManager.hasMoreCards();
        final boolean isGameOver = trainingGameManager.isGameOver();
        if (hasMoreCards && !isGameOver) {
            // The manager's index is already advanced past the answered card, so it points at the
            // next page; the dimming from the answer is faded back out.
            viewPager.setCurrentItem(trainingGameManager.getCurrentCardIndex(), true);
            fadingView.animate().alpha(0).setDuration(175);
        } else {
            // The tracker calls this block to fill in the session it is closing.
            ActivitiesTracker.SessionBlock session = new ActivitiesTracker.SessionBlock() {
                @Override
                public void configureSession(Session session) {
                    boolean perfectSession = isSessionPerfect();
                    boolean activitySucceeded = activitySucceeded();
                    // Every card in the sequence is marked as displayed, even on an early stop,
                    // while the sequence is marked succeeded only on success.
                    markActivityAsSucceeded(activitySucceeded);
                    session.setProgress(100);
                    session.setPoints(sessionPoints(perfectSession));
                    ArchivableMap data = new ArchivableMap();
                    data.put("perfect", perfectSession);
                    data.put("success", activitySucceeded);
                    // The stored score is the normalized 0 to 100 server score, which is 0 when
                    // the game stopped early.
                    data.put("score", trainingGameManager.getServerUserScore());
                    Map<String, Object> metadatas = new HashMap<>();
                    metadatas.put("trainingGameStoppedBeforeEnd", trainingGameManager.hasGameStoppedBeforeEnd());
                    data.put("metadatas", metadatas);
                    session.setData(data);
                }
            };
            ActivitiesTracker.sharedInstance().closeCurrentActivity(!sequence.isLiveEnabled(), session);
            // Live-enabled sequences also sync the live session after the activity is closed.
            if(sequence.isLiveEnabled()) {
                LiveSessionUtils.syncLiveSession(getContext());
            }
            // The end page sits at index cardsCount; it is configured after the pager is told to
            // move there.
            viewPager.setCurrentItem(sequence.getCardsCount(), true);
            sequenceEnd.configureEndChallenge(trainingGameManager);
        }
    }

    @Override
    public void situationCardDidAnswer(CardSituationFragment cardFragment, long duration) {
        // The card gives the duration, and the dimming goes to half opacity; it is cleared when
        // the next card shows.
        fadingView.animate().alpha(0.5f).setDuration(duration);
    }

    private void animateArrows(int position) {
        // The registered fragment can be the end page or missing, and the instanceof check skips
        // both.
        Fragment fragment = adapter.getRegisteredFragment(position);
        if(fragment instanceof CardSituationFragment) {
            ((CardSituationFragment)fragment).startArrowAnimation();
        }
    }

    // Session

    private boolean isSessionPerfect() {
        // Perfect only when the raw score equals the sequence's max points exactly.
        return trainingGameManager.getUserScore() == sequenceTrainingGame().getMaxPoints();
    }

    private void markActivityAsSucceeded(boolean success) {
        for (Card card : trainingGameManager.getSequence().getCards()) {
            card.markAsDisplayed();
        }
        if (success) {
            sequence.setSucceeded(true);
        }
    }

    private boolean activitySucceeded() {
        return trainingGameManager.hasSucceeded();
    }

    /**
     * Example: with a range of 100 and a server score of 75, points are 100 × 0.75 = 75; a perfect
     * multiple of 2 gives 150 and a first-time multiple of 1.5 gives 225, which is then floored.
     * An early stop always gives 0.
     */
    private int sessionPoints(boolean perfect) {
        int points;
        if(trainingGameManager.hasGameStoppedBeforeEnd()) {
            points = 0;
        } else {
            double maxPoints = ValuesUtils.doubleFromObject(ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("score.challenge.range"));
            double multiple = trainingGameManager.getServerUserScore() / 100.0;
            double session = maxPoints * multiple;
            if (perfect) {
                double perfectMultiple = ValuesUtils.doubleFromObject(ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("score.challenge.perfectMultiple"));
                session *= perfectMultiple;
            }
            if (sequence.isFirstSession()) {
                double firstTimeMultiple = ValuesUtils.doubleFromObject(ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("score.challenge.firstTimeMultiple"));
                session *= firstTimeMultiple;
            }
            points = (int) Math.floor(session);
        }
        return points;
    }
}
