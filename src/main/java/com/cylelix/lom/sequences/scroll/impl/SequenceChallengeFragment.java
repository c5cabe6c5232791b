/*
 * Runs a quiz challenge in the scrolling pager. An intro view is shown first; answers then arrive
 * on the EventBus, update the score and error counts, and move the pager forward. When the status
 * view reports challengeOver, the session is recorded through ActivitiesTracker and the end
 * fragment is filled in. initChallenge resets all per-run state on every onResume, the intro's
 * completion starts the status view and activity tracking, and onStop stops both.
 */
package com.cylelix.lom.sequences.scroll.impl;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;

import butterknife.BindView;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.cards.special.question.CardQuestionFragment;
import com.cylelix.lom.data.ActivitiesTracker;
import com.cylelix.lom.data.archive.ArchivableMap;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.CardQuiz;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceChallenge;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.sequences.SequenceChallengeStatusView;
import com.cylelix.lom.sequences.SequenceIntroView;
import com.cylelix.lom.sequences.scroll.SequenceChallengePagerAdapter;
import com.cylelix.lom.sequences.scroll.SequenceScrollProgressFragment;
import com.cylelix.lom.sequences.scroll.impl.end.SequenceChallengeEndFragment;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.liveSession.LiveSessionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SequenceChallengeFragment extends SequenceScrollProgressFragment implements SequenceIntroView.Listener, SequenceChallengeStatusView.Listener {

    @BindView(R.id.challenge_status_view)
    protected SequenceChallengeStatusView challengeStatusView;

    protected SequenceChallengeEndFragment sequenceEnd;

    // MARK: - Constructors

    public static SequenceChallengeFragment newInstance(Sequence sequence) {
        return newInstance(sequence, null);
    }

    /**
     * The sequence and training uids are always stored, and the options bundle is nested only when
     * it is non-null.
     */
    public static SequenceChallengeFragment newInstance(Sequence sequence, Bundle options) {
        Bundle args = new Bundle();
        args.putString("arg_sequence_uid", sequence.getUid());
        args.putString("arg_training_uid", sequence.getTraining().getUid());

        if (options != null) {
            args.putBundle("arg_options", options);
        }
        SequenceChallengeFragment fragment = new SequenceChallengeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    // MARK: - Members

    private String lastCardAnswered;
    /**
     * Counts wrong answers per related-sequence uid. It is set to null after configureEndSequence
     * and recreated by initChallenge.
     */
    private Map<String, Integer> mapSequencesErrors;
    private Sequence leastSucceededSequence;
    private boolean userDidMiss;
    private int userScore;
    /**
     * Holds one entry per accepted answer, with the card uid and whether it was right; it is saved
     * in the session data.
     */
    private List<Map<String,Object>> userAnswers;

    // MARK: - Implementation

    @Override
    protected FragmentStatePagerAdapter buildAdapter() {
        // The end fragment is kept in a field so that configureEndSequence later fills the same
        // instance the adapter shows.
        sequenceEnd = SequenceChallengeEndFragment.newInstance(sequence);
        return new SequenceChallengePagerAdapter(sequenceChallenge(), sequenceEnd, getChildFragmentManager());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sequence_challenge;
    }

    @Override
    protected void configureStyle() {

    }

    @Override
    protected int getItemsCount() {
        // Returns the number of questions, not the adapter's page count, which also includes the
        // end page.
        return sequenceChallenge().getQuestionsCount();
    }


    private void initChallenge() {
        userScore = 0;
        // An empty string means no card has been answered yet, so the first answer always passes
        // the duplicate check.
        lastCardAnswered = "";
        mapSequencesErrors = new HashMap<>();
        viewPager.setCurrentItem(0, false);
        scrollProgressView.resetProgress();
        userDidMiss = false;
        userAnswers = new ArrayList<>();
        sequenceIntroView.configureWithChallenge(sequenceChallenge());
        // The intro is added only when it is not already attached, because onResume can run more
        // than once.
        if (sequenceIntroView.getParent() == null) {
            cardSupportFrameLayout.addView(sequenceIntroView);
        }
        sequenceIntroView.setListener(this);
        // Swiping is disabled so that the pager moves only when answers come in.
        disableUserScroll();
        hideProgressControl();
    }

    @Override
    public void onStart() {
        super.onStart();
        challengeStatusView.setListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume resets the score, the errors and the pager, so the challenge always
        // restarts from the intro.
        initChallenge();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The status view is stopped and its listener removed before the tracked activity is
        // cancelled, so this fragment no longer gets its callbacks.
        challengeStatusView.stopChallenge(false, false);
        challengeStatusView.setListener(null);
        ActivitiesTracker.sharedInstance().cancelCurrentActivity();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registration is tied to attach and detach, so answer events are handled from onAttach
        // until onDetach.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    // MARK: - Notifications

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CardQuestionFragment.UserDidAnswerEvent event) {
        // Only answers to this sequence are counted, and a repeat event for the card just answered
        // is ignored; a card is compared only with the previous one.
        if (event.card.getSequence().getUid().equals(sequence.getUid()) && !lastCardAnswered.equalsIgnoreCase(event.card.getUid())) {
            lastCardAnswered = event.card.getUid();

            Map<String,Object> userAnswerMap = new HashMap<>();
            userAnswerMap.put("question", event.card.getUid());
            userAnswerMap.put("right", event.userAnswer.isRight());
            userAnswers.add(userAnswerMap);

            if (event.userAnswer.isRight()) {
                userScore++;
            } else {
                userDidMiss = true;
                // A wrong answer is assumed to come from a CardQuiz, whose related sequences each
                // gain one error.
                List<Sequence> relatedSequences  = ((CardQuiz)event.card).getRelatedSequences().list();
                for (Sequence sequence : relatedSequences) {
                    // For example, a related sequence missed twice holds 2 in the map.
                    Integer sequenceError=mapSequencesErrors.get(sequence.getUid())==null ? 1 : mapSequencesErrors.get(sequence.getUid())+1;
                    mapSequencesErrors.put(sequence.getUid(), sequenceError);
                }
            }
            challengeStatusView.refreshProgressView(event.userAnswer.isRight());
            // The pager advances only while the next index is still a question: with 5 questions
            // and the current page at 4, it stays, and challengeOver later moves it to the end
            // page.
            if (viewPager.getCurrentItem() + 1 < sequenceChallenge().getQuestionsCount()) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
        }
    }

    private SequenceChallenge sequenceChallenge() {
        return (SequenceChallenge) sequence;
    }

    // MARK: - SequenceIntroView.Listener

    @Override
    public void sequenceIntroductionCompleted(SequenceIntroView sequenceIntroduction) {
        // The container is checked for null, and the status view and tracking start only after the
        // intro is removed.
        if (cardSupportFrameLayout != null) {
            cardSupportFrameLayout.removeView(sequenceIntroduction);
        }
        showProgressControl();
        challengeStatusView.startWithConfiguration(sequenceChallenge().configurationForChallenge());
        ActivitiesTracker.sharedInstance().activityStarted(sequenceChallenge());
    }

    // MARK: - SequenceChallengeStatusView.Listener

    @Override
    public void challengeOver(SequenceChallengeStatusView statusView, int userScore, boolean fromUserInteraction) {
        challengeStatusView.setVisibility(View.GONE);
        // Index getQuestionsCount is the page after the last question, the end page, when the
        // adapter holds that many cards.
        viewPager.setCurrentItem(sequenceChallenge().getQuestionsCount(), fromUserInteraction);
        if (!fromUserInteraction) {
            hideProgressControl();
        }
        configureEndSequence();
    }

    // MARK: - Analytics

    private void configureEndSequence() {
        // Finds the related sequence with the most errors; if there are no errors, null is passed
        // to the end fragment, and ties depend on HashMap iteration order.
        Sequence leastSucceededSequence = null;
        Integer maxErrors = Integer.MIN_VALUE;
        String leastSucceededSequenceUID = null;
        for (String key : mapSequencesErrors.keySet()) {
            if (mapSequencesErrors.get(key)>maxErrors) {
                maxErrors = mapSequencesErrors.get(key);
                leastSucceededSequenceUID = key;
            }
        }
        if (leastSucceededSequenceUID != null) {
            leastSucceededSequence = Sequence.sequenceForTraining(leastSucceededSequenceUID, trainingUid);
        }

        // The tracker calls this block to fill in the closing session: it marks success, sets
        // progress to 100, sets the points and stores the answers data.
        ActivitiesTracker.SessionBlock session = new ActivitiesTracker.SessionBlock() {
            @Override
            public void configureSession(Session session) {

                boolean perfect = isSessionPerfect();
                boolean succeeded = activitySucceeded();

                markActivityAsSucceeded(succeeded);

                session.setProgress(100.0);
                session.setPoints(sessionPoints(perfect));

                ArchivableMap data = new ArchivableMap();
                data.put("perfect", perfect);
                data.put("answers", userAnswers);
                data.put("success", succeeded);
                // The score is stored as a percentage, for example 3 right out of 5 gives 60.0.
                data.put("score", (double)userScore / (double)sequenceChallenge().getQuestionsCount() * 100d);
                session.setData(data);
            }
        };

        // The flag passed here is false when live mode is enabled, and in that case the live
        // session is synced afterwards.
        ActivitiesTracker.sharedInstance().closeCurrentActivity(!sequenceChallenge().isLiveEnabled(), session);

        if (sequenceChallenge().isLiveEnabled()) {
            LiveSessionUtils.syncLiveSession(getContext());
        }

        sequenceEnd.configureEndChallenge(userScore, leastSucceededSequence);
        // The map is cleared after use; initChallenge recreates it for the next run.
        mapSequencesErrors = null;
    }

    private boolean isSessionPerfect() {
        // A perfect session needs no miss and every question right.
        return !userDidMiss && userScore == sequenceChallenge().getQuestionsCount();
    }

    private void markActivityAsSucceeded(boolean succeeded) {
        // Every card in the sequence is marked as displayed, not only the ones asked.
        for (Card card : sequence.getCards()) {
            card.markAsDisplayed();
        }
        if (succeeded) {
            sequence.setSucceeded(true);
        }
    }

    private boolean activitySucceeded() {
        // The threshold is compared with the raw count of right answers, not with a percentage.
        return userScore >= sequenceChallenge().getSuccessThreshold();
    }

    private int sessionPoints(boolean perfect) {
        // For example, a range of 100 with 4 of 5 right gives 80; a perfect multiple of 2 doubles
        // it, a first-time multiple of 1.5 multiplies it again, and the result is floored to an
        // int.
        double range = ValuesUtils.doubleFromObject(ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("score.challenge.range"));
        double score = ((double)userScore) / (double) sequenceChallenge().getQuestionsCount();
        double points = range * score;
        if (perfect) {
            points *= ValuesUtils.doubleFromObject(ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("score.challenge.perfectMultiple"));
        }
        if (sequence.isFirstSession()) {
            points *= ValuesUtils.doubleFromObject(ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("score.challenge.firstTimeMultiple"));
        }
        return (int)Math.floor(points);
    }

}
