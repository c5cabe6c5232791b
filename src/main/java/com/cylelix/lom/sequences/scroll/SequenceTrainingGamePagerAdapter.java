/*
 * Pages a training game: one CardSituationFragment per card, each given the shared manager and
 * listener, then, if an end fragment was passed, that fragment as the last page. Live page
 * fragments are tracked by position so that callers can reach them through getRegisteredFragment.
 */
package com.cylelix.lom.sequences.scroll;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.cards.special.situation.CardSituationFragment;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.SequenceTrainingGame;
import com.cylelix.lom.sequences.end.SequenceEndFragment;
import com.cylelix.lom.sequences.scroll.impl.trainingGame.TrainingGameManager;
import com.cylelix.lom.utils.factories.CardFragmentFactory;

import java.util.List;

public class SequenceTrainingGamePagerAdapter extends FragmentStatePagerAdapter {
    private SequenceTrainingGame sequence;
    private List<Card> cards;
    private TrainingGameManager manager;
    /**
     * Entries are added in instantiateItem and removed in destroyItem, so the array holds only
     * pages that currently exist.
     */
    SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

    protected SequenceEndFragment sequenceEnd;
    private CardSituationFragment.Listener listener;

    public SequenceTrainingGamePagerAdapter(SequenceTrainingGame sequence, TrainingGameManager manager, SequenceEndFragment sequenceEnd, CardSituationFragment.Listener listener, FragmentManager fm) {
        super(fm);
        this.sequence = sequence;
        this.cards = sequence.getCards().list();
        this.manager = manager;
        this.sequenceEnd = sequenceEnd;
        this.listener = listener;
    }

    // MARK: - FragmentStatePagerAdapter Delegate

    @Override
    public Fragment getItem(int position) {
        AbstractFragment fragment;
        if (position < cards.size()) {
            // The cast assumes the factory returns a CardSituationFragment for every card in a
            // training game.
            CardSituationFragment cardSituationFragment = (CardSituationFragment) CardFragmentFactory.fragmentForSequence(cards.get(position));
            cardSituationFragment.setTrainingGameManager(manager);
            cardSituationFragment.setListener(listener);
            fragment = cardSituationFragment;
        } else {
            // Any position past the cards, normally cards.size(), returns the same end fragment
            // instance.
            fragment = sequenceEnd;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // For example, 4 cards with an end page give 5 pages and 4 without one; null cards give 1
        // with an end page and 0 without.
        return (sequenceEnd != null) ? (cards == null ? 1 : cards.size() + 1) : (cards == null ? 0 : cards.size());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may return a restored fragment instead of calling getItem, so registering
        // here covers both cases.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }
}
