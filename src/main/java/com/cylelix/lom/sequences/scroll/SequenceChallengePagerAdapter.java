/*
 * Limits a challenge to a random subset of the inherited card list: it shuffles, keeps the first
 * getQuestionsCount cards (or all of them if there are fewer), then shuffles again.
 */
package com.cylelix.lom.sequences.scroll;

import android.support.v4.app.FragmentManager;

import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.SequenceChallenge;
import com.cylelix.lom.sequences.end.SequenceEndFragment;

import java.util.Collections;
import java.util.List;

public class SequenceChallengePagerAdapter extends SequenceScrollPagerAdapter {

    public SequenceChallengePagerAdapter(SequenceChallenge sequence, SequenceEndFragment sequenceEnd, FragmentManager fm) {
        super(sequence, sequenceEnd, fm);
    }

    @Override
    protected List<Card> generateCardsList() {
        List<Card> tmpCards = super.generateCardsList();
        Collections.shuffle(tmpCards);
        // For example, 12 cards with a question count of 5 leave 5 random cards; with 3 cards, all
        // 3 are kept.
        tmpCards = tmpCards.subList(0, Math.min(tmpCards.size(), sequenceChallenge().getQuestionsCount()));
        Collections.shuffle(tmpCards);
        return tmpCards;
    }

    private SequenceChallenge sequenceChallenge() {
        return (SequenceChallenge) sequence;
    }
}
