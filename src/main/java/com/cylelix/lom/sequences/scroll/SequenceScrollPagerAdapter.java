package com.cylelix.lom.sequences.scroll;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cylelix.lom.cards.CardFragment;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.sequences.end.SequenceEndFragment;
import com.cylelix.lom.utils.factories.CardFragmentFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a sequence's cards, each shown by the fragment of its kind, followed by the end page
 * when there is one.
 */
public class SequenceScrollPagerAdapter extends FragmentStatePagerAdapter {

    protected Sequence sequence;
    protected SequenceEndFragment sequenceEnd;
    private List<Card> cards;

    public SequenceScrollPagerAdapter(Sequence sequence, SequenceEndFragment sequenceEnd, FragmentManager fm) {
        super(fm);
        this.sequence = sequence;
        this.sequenceEnd = sequenceEnd;
        this.cards = generateCardsList();
    }

    /**
     * The cards shown, in order: all the sequence's cards.
     */
    protected List<Card> generateCardsList() {
        return new ArrayList<>(sequence.getCards().list());
    }

    @Override
    public Fragment getItem(int position) {
        if (position < cards.size()) {
            CardFragment fragment = CardFragmentFactory.fragmentForSequence(cards.get(position));
            fragment.setCardNumber(position);
            return fragment;
        }
        return sequenceEnd;
    }

    @Override
    public int getCount() {
        return sequenceEnd != null ? cards.size() + 1 : cards.size();
    }
}
