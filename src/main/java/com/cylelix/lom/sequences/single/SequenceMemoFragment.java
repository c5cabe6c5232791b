/*
 * Runs a memorization sequence as a vertical, non-swipeable pager that grows by one page at a
 * time. A card fragment's answer arrives in onPositiveAnswer or onNegativeAnswer, which writes the
 * card's state to Realm. showNext then records that card's timing and flip data, adds its points,
 * and after two delays appends the next page and moves the pager to it. computeNextCard picks that
 * page: remaining tutorial entries first, then one completion card once the sequence becomes
 * complete, otherwise the stored memo card that ranks first. The tracking data and points gathered
 * since onResume are written into the activity session in onPause.
 */
package com.cylelix.lom.sequences.single;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;

import butterknife.BindView;

import com.cylelix.framework.utils.FileUtils;
import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.cards.flip.memo.CardMemoCompletionFragment;
import com.cylelix.lom.cards.flip.memo.CardMemoFragment;
import com.cylelix.lom.cards.flip.memo.CardMemoTutorialFragment;
import com.cylelix.lom.data.ActivitiesTracker;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.data.archive.ArchivableMap;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.CardMemo;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceMemo;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.sequences.SequenceFragment;
import com.cylelix.lom.sequences.SequenceMemoStatusView;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.views.VerticalNonSwipeableViewPager;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class SequenceMemoFragment extends SequenceFragment implements CardMemoFragment.Listener {

    /**
     * Position of the next tutorial entry that computeNextCard will queue; compared with the size
     * of tutorialData to tell when the tutorial is finished.
     */
    protected int tutorialCardIndex;
    /**
     * Parsed tutorial entries. This is null when the tutorial was already passed, has no file,
     * failed to parse or has just finished, and null sends computeNextCard straight to memo cards.
     */
    protected List<Map<String, Object>> tutorialData;
    /**
     * One tracking map per answered memo card; reset in onResume and stored under the session
     * metadata in onPause.
     */
    private List<Map<String, Object>> sequenceTrackingData;
    /**
     * Holder of the page most recently appended to the pager, which is the one being answered;
     * replaced by computeNextCard.
     */
    private CardMemoHolder currentCard;

    private AssetsManager assetsManager;

    /**
     * Keys written into each card's tracking map in showNext.
     */
    private static final String FLIPPED_KEY = "cardFlipped";
    private static final String HAS_VERSO_KEY = "hasVerso";
    private static final String RECTO_DURATION_KEY = "rectoDuration";
    private static final String VERSO_DURATION_KEY = "versoDuration";

    /**
     * True if the sequence was already complete when the view or visit started, or once the
     * completion card has been queued, so that card is added at most once.
     */
    protected boolean sequenceCompleted;

    @BindView(R.id.view_pager) VerticalNonSwipeableViewPager viewPager;
    @BindView(R.id.status_view) SequenceMemoStatusView status;
    @BindView(R.id.background_image_view) ImageView backgroundImageView;

    protected CardMemoAdapter adapter;

    /**
     * Milliseconds the current card has spent on its front and on its back, summed across flips;
     * converted to seconds when stored.
     */
    protected float rectoPresentationDuration;
    protected float versoPresentationDuration;
    /**
     * Start of the running interval for each side. After a flip only the visible side's date is
     * set, and null marks the hidden side.
     */
    protected Date rectoPresentationDate;
    protected Date versoPresentationDate;
    protected boolean isCurrentCardDisplayingVerso = false;
    /**
     * Set by onFlip and cleared by updateUserPoints, so the flip bonus counts at most once per
     * card.
     */
    protected boolean userDidFlipCard;

    /**
     * Incremented for every non-tutorial page computed; reset in onResume.
     */
    protected int viewedCardsCount;
    /**
     * Points earned since onResume, reported as the session's points.
     */
    protected int userPoints;

    public static SequenceMemoFragment newInstance(Sequence sequence) {
        return newInstance(sequence, null);
    }

    /**
     * The sequence and its training must be non-null because both uids are read. The options
     * bundle is stored only when one is given.
     */
    public static SequenceMemoFragment newInstance(Sequence sequence, Bundle options) {
        Bundle args = new Bundle();
        args.putString("arg_sequence_uid", sequence.getUid());
        args.putString("arg_training_uid", sequence.getTraining().getUid());
        if(options != null) {
            args.putBundle("arg_options", options);
        }
        SequenceMemoFragment fragment = new SequenceMemoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void configureStyle() {
        // Nothing by default
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Starts the front timer before the pager exists, so timing for the first card begins at
        // view creation.
        resetCardTrackingInformation();
        super.onViewCreated(view, savedInstanceState);
        // The pager moves only through setCurrentItem in showNext, after an answer.
        viewPager.setIsSwipeable(false);
        viewPager.setOrientation(1);
        viewPager.configurePageTransition(600, new BounceInterpolator());
        adapter = new CardMemoAdapter(getChildFragmentManager(), this);
        viewPager.setAdapter(adapter);
        // Each page change opens a fresh timing window for the newly shown card.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                resetCardTrackingInformation();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        status.startWithConfiguration(sequenceMemo().configurationForMemo());
        status.setUserScore(getUserProgress());
        // Load background image
        assetsManager = AssetsManager.forTraining(sequence.getTraining());
        backgroundImageView.setImageDrawable(assetsManager.imageForFile(sequenceMemo().getBackgroundImage(), Bitmap.Config.RGB_565));
        // Load tutorial if necessary
        if(!sequenceMemo().isTutorialPassed() && !TextUtils.isEmpty(sequenceMemo().getTutorialFile())) {
            try {
                String fileContent = FileUtils.stringContent(assetsManager.inputStreamForFile(sequenceMemo().getTutorialFile()));
                JSONArray jsonArray = new JSONArray(fileContent);
                tutorialData = JSONUtils.jsonArrayToList(jsonArray);
            } catch (Exception e) {
                tutorialData = null;
            }
            tutorialCardIndex = 0;
        } else {
            tutorialData = null;
        }
        // Compute the first card
        sequenceCompleted = sequenceMemo().isCompleted();
        // Needs the adapter created above, because computeNextCard appends the first page to it.
        currentCard = computeNextCard();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sequence_memo;
    }

    private SequenceMemo sequenceMemo() {
        // The base class's sequence is cast to SequenceMemo; any other type throws
        // ClassCastException here.
        return (SequenceMemo)sequence;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Per-visit counters restart. Each resume opens an activity in the tracker, and onPause
        // closes it.
        userPoints = 0;
        sequenceTrackingData = new ArrayList<>();
        viewedCardsCount = 0;
        sequenceCompleted = sequenceMemo().isCompleted();
        ActivitiesTracker.sharedInstance().activityStarted(sequenceMemo());
    }

    @Override
    public void onPause() {
        // The card still on screen was never answered, so its points are added here. Tutorial and
        // completion holders carry no card and are skipped.
        if(currentCard.getCard() != null) {
            updateUserPoints(currentCard);
        }
        ActivitiesTracker.SessionBlock sessionBlock = new ActivitiesTracker.SessionBlock() {
            @Override
            public void configureSession(Session session) {
                // The notions session data gets a "metadatas" entry that holds this visit's list
                // of card tracking maps.
                Map<String, Object> data = sequenceMemo().getNotionsSessionData();
                Map<String, Object> trackingData = new HashMap<>();
                trackingData.put("session", sequenceTrackingData);
                data.put("metadatas", trackingData);
                // Checked cards as a percentage; for example, 3 checked of 12 gives 0.25, stored
                // as 25.
                double progress= (double)sequenceMemo().getCheckedCards()/sequenceMemo().getCardsCount();
                session.setProgress(progress * 100);
                session.setPoints(sessionPoints());
                session.setData(new ArchivableMap<>(data));
            }
        };
        ActivitiesTracker.sharedInstance().closeCurrentActivity(true, sessionBlock);
        super.onPause();
    }

    /* Listener */

    @Override
    public void onPositiveAnswer(CardMemoFragment fragment, Card card) {
        if(card == null) {
            processTutorialCard();
        } else {
            processMemoCard(card, true);
        }
        showNext(true);
    }

    @Override
    public void onNegativeAnswer(CardMemoFragment fragment, Card card) {
        if(card == null) {
            processTutorialCard();
        } else {
            processMemoCard(card, false);
        }
        showNext(false);
    }

    @Override
    public void onFlip(CardMemoFragment fragment, Card card, boolean isDisplayingVerso) {
        updateCardTrackingInformationForFlip(isDisplayingVerso);
        userDidFlipCard = true;
    }

    /* Tutorial cards processing */
    private void processTutorialCard() {
        // tutorialCardIndex is advanced when a page is queued. With 3 entries, answering the third
        // page finds index 3 >= 3, clears tutorialData and marks the tutorial passed in Realm.
        if(tutorialData != null && tutorialCardIndex >= tutorialData.size()) {
            tutorialData = null;
            RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
            sequenceMemo().setTutorialPassed(true);
            RealmManager.sharedInstance().getDefaultRealm().commitTransaction();
        }
    }

    /* Memo cards processing */
    private void processMemoCard(Card card, boolean answer) {
        // Both updates share one Realm write transaction. Only a positive answer marks the card
        // displayed, while updateCheckedStatus receives either answer.
        RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
        if(answer) {
            card.markAsDisplayed();
        }
        ((CardMemo)card).updateCheckedStatus(answer);
        RealmManager.sharedInstance().getDefaultRealm().commitTransaction();
    }

    /**
     * First banks the elapsed time of the visible side without switching sides, so the durations
     * are complete. It then stores tracking and points for a memo card. After 600 ms it refreshes
     * the status and queues the next page, and after 800 ms more it moves the pager, which
     * triggers onPageSelected and resets the timing.
     */
    protected void showNext(final boolean isPositiveAnswer) {
        // update the duration of the current view card
        updateCardTrackingInformation(isCurrentCardDisplayingVerso);
        // tracking information for this card, and updating user points
        CardMemo cardMemo = currentCard.getCard();
        if(cardMemo != null) {
            Map<String, Object> cardTracking = cardMemo.trackingInformation();
            // For example, 2500 ms is stored as 2.5.
            cardTracking.put(RECTO_DURATION_KEY, rectoPresentationDuration / 1000.0); // we store seconds rather than ms
            cardTracking.put(FLIPPED_KEY, userDidFlipCard);
            cardTracking.put("checked", isPositiveAnswer);
            // A card without back blocks gets no back-duration entry.
            boolean hasVerso = !cardMemo.getBlocksVerso().isEmpty();
            cardTracking.put(HAS_VERSO_KEY, hasVerso);
            if(hasVerso) {
                cardTracking.put(HAS_VERSO_KEY, hasVerso);
                cardTracking.put(VERSO_DURATION_KEY, versoPresentationDuration / 1000.0); // we store seconds rather than ms
            }
            sequenceTrackingData.add(cardTracking);
            updateUserPoints(currentCard);
        }
        // play the feedback animation, and go to next
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment may have been removed during the delay; the check keeps the status
                // view and adapter from being touched after that.
                if(isAdded() && !isDetached()) {
                    // The last flag is false only for tutorial pages, telling the status view
                    // whether the answered page counts toward progress.
                    status.refreshProgressView(getUserProgress(), isPositiveAnswer, currentCard.getType() != CardMemoHolder.TYPE_TUTORIAL_CARD);
                    // The page is appended before the pager moves, so getCurrentItem()+1 exists by
                    // the time the second delay fires.
                    currentCard = computeNextCard();
                    viewPager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(isAdded() && !isDetached()) {
                                viewPager.setCurrentItem(viewPager.getCurrentItem()+1);
                            }
                        }
                    }, 800);
                }
            }
        }, 600);
    }

    private int getUserProgress() {
        // Viewed cards as a rounded percentage; for example, 7 of 20 gives 35.
        return Math.round(sequenceMemo().getViewedCardsCount() * 100.f / sequenceMemo().getCardsCount());
    }

    /* Card tracking information */
    protected void resetCardTrackingInformation() {
        // Opens a new window with the front showing from now.
        rectoPresentationDuration = 0;
        versoPresentationDuration = 0;
        rectoPresentationDate = new Date();
        versoPresentationDate = null;
        isCurrentCardDisplayingVerso = false;
    }

    /**
     * A flip to the side already shown returns early because that side's start date is null; for
     * example, showVerso true while the back is up changes nothing.
     */
    protected void updateCardTrackingInformationForFlip(boolean showVerso) {
        Date now = new Date();
        if(showVerso) {
            if(rectoPresentationDate == null) {
                return;
            }
            rectoPresentationDuration += now.getTime() - rectoPresentationDate.getTime();
            rectoPresentationDate = null;
            versoPresentationDate = now;
        } else {
            if(versoPresentationDate == null) {
                return;
            }
            versoPresentationDuration += now.getTime() - versoPresentationDate.getTime();
            versoPresentationDate = null;
            rectoPresentationDate = now;
        }
        isCurrentCardDisplayingVerso = showVerso;
    }

    /**
     * Unlike the flip version, this adds the elapsed time to the visible side and restarts its
     * clock at now, without switching sides. It relies on that side's start date being set, which
     * reset and flip both ensure.
     */
    protected void updateCardTrackingInformation(boolean showVerso) {
        Date now = new Date();
        if(showVerso) {
            versoPresentationDuration += now.getTime() - versoPresentationDate.getTime();
            versoPresentationDate = now;
        } else {
            rectoPresentationDuration += now.getTime() - rectoPresentationDate.getTime();
            rectoPresentationDate = now;
        }
        isCurrentCardDisplayingVerso = showVerso;
    }

    /* Cards manipulation */
    protected CardMemo fetchNextCard() {
        // Takes this sequence's cards within this training, ordered by displayed, then
        // presentedCount, then checked, all ascending, and takes the first one. At least one card
        // must match for first() to return.
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        RealmResults results = realm.where(CardMemo.REALM_CLASS).equalTo("sequence.uid", sequenceMemo().getUid()).equalTo("sequence.coaching.training.uid", sequenceMemo().getTraining().getUid()).findAll();
        results.sort("displayed", Sort.ASCENDING, "presentedCount", Sort.ASCENDING, "checked", Sort.ASCENDING);
        RealmObject cardObject = results.first();
        CardMemo cardMemo = (CardMemo)EntitiesFactory.entityForRealmObject(cardObject);
        // presentedCount is bumped in its own transaction, so a card on its first showing has a
        // count of 1, which updateUserPoints treats as the first view.
        RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
        cardMemo.setPresentedCount(cardMemo.getPresentedCount() + 1);
        RealmManager.sharedInstance().getDefaultRealm().commitTransaction();
        return cardMemo;
    }

    protected CardMemoHolder computeNextCard() {
        CardMemoHolder cardHolder;
        // Precedence: remaining tutorial entries come first; then a one-time completion card when
        // the sequence has just become complete and has completion content; otherwise a memo card
        // from Realm.
        if(tutorialData != null && tutorialCardIndex < tutorialData.size()) {
            cardHolder = CardMemoHolder.holderForTutorialCard(tutorialData.get(tutorialCardIndex));
            adapter.addCard(cardHolder);
            tutorialCardIndex++;
        } else {
            // Counted for completion and memo pages alike.
            viewedCardsCount++;
            if(!sequenceCompleted && sequence.isCompleted() && !TextUtils.isEmpty(sequence.getSequenceCompletion())) {
                sequenceCompleted = true;
                cardHolder = CardMemoHolder.holderForCompletionCard(sequenceMemo().getSequenceCompletedBlocks());
                adapter.addCard(cardHolder);
            } else {
                cardHolder = CardMemoHolder.holderForMemoCard(fetchNextCard());
                adapter.addCard(cardHolder);
            }
        }
        return cardHolder;
    }

    /* Points */
    private void updateUserPoints(CardMemoHolder currentCard) {
        // A first presentation earns the first-time points and later ones the regular points, plus
        // the flip bonus if the card was flipped. All values are read from the application
        // configuration on each call.
        if(currentCard.getCard().getPresentedCount() == 1) {
            userPoints += ValuesUtils.integerFromObject(ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("score.memo.cardViewedFirstTimePoints"));
        } else {
            userPoints += ValuesUtils.integerFromObject(ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("score.memo.cardViewedPoints"));
        }
        if(userDidFlipCard) {
            userPoints += ValuesUtils.integerFromObject(ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey("score.memo.cardFlippedPoints"));
        }
        userDidFlipCard = false;
    }

    private int sessionPoints() {
        return userPoints;
    }

    /* Adapter */
    private class CardMemoAdapter extends FragmentStatePagerAdapter {

        List<CardMemoHolder> cards = new ArrayList<>();
        CardMemoFragment.Listener listener;

        public CardMemoAdapter(FragmentManager fm, CardMemoFragment.Listener listener) {
            super(fm);
            this.listener = listener;
        }

        public void addCard(CardMemoHolder card) {
            cards.add(card);
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            CardMemoHolder card = cards.get(position);
            CardMemoFragment fragment = null;
            switch(card.getType()) {
                case CardMemoHolder.TYPE_TUTORIAL_CARD:
                    fragment = CardMemoTutorialFragment.newInstance();
                    ((CardMemoTutorialFragment)fragment).configureWithTutorialData(card.getTutorialData(), assetsManager);
                    break;
                case CardMemoHolder.TYPE_MEMO_CARD:
                    fragment = CardMemoFragment.newInstance(card.getCard());
                    break;
                case CardMemoHolder.TYPE_COMPLETION_CARD:
                    fragment = CardMemoCompletionFragment.newInstance();
                    ((CardMemoCompletionFragment)fragment).configureWithBlocks(card.getBlocks(), assetsManager);
                    break;
                default:
                    break;
            }
            if(fragment != null) {
                fragment.setListener(listener);
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return cards == null ? 0 : cards.size();
        }

    }

    /**
     * Describes one page. The type tells which of card, tutorialData or blocks is set, and the
     * other two stay null.
     */
    public static class CardMemoHolder {

        public static final int TYPE_TUTORIAL_CARD = 0;
        public static final int TYPE_MEMO_CARD = 1;
        public static final int TYPE_COMPLETION_CARD = 2;

        private int type;
        private CardMemo card;
        private Map<String, Object> tutorialData;
        private List<BlockInterface> blocks;

        public static CardMemoHolder holderForTutorialCard(Map<String, Object> tutorialData) {
            CardMemoHolder holder = new CardMemoHolder();
            holder.type = TYPE_TUTORIAL_CARD;
            holder.tutorialData = tutorialData;
            return holder;
        }

        public static CardMemoHolder holderForMemoCard(CardMemo card) {
            CardMemoHolder holder = new CardMemoHolder();
            holder.type = TYPE_MEMO_CARD;
            holder.card = card;
            return holder;
        }

        public static CardMemoHolder holderForCompletionCard(List<BlockInterface> blocks) {
            CardMemoHolder holder = new CardMemoHolder();
            holder.type = TYPE_COMPLETION_CARD;
            holder.blocks = blocks;
            return holder;
        }

        /**
         * Private so holders come only from the three factories, each of which sets one type and
         * its matching payload.
         */
        private CardMemoHolder() {
            // Nothing
        }

        public int getType() {
            return type;
        }

        public CardMemo getCard() {
            return card;
        }

        public Map<String, Object> getTutorialData() {
            return tutorialData;
        }

        public List<BlockInterface> getBlocks() {
            return blocks;
        }
    }
}
