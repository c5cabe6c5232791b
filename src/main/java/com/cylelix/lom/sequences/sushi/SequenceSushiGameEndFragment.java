/*
 * Ends a sushi game sequence using the scoring screen of SequenceEndGameFragment, shown in the
 * words-pool end layout. configureSequenceEnd passes the game's success threshold, total word
 * count and the player's score to the parent. Each text override prefers the sequence's own
 * wording and falls back to the parent's default when that wording is null or empty.
 */
package com.cylelix.lom.sequences.sushi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceSushiGame;
import com.cylelix.lom.sequences.end.SequenceEndGameFragment;

public class SequenceSushiGameEndFragment extends SequenceEndGameFragment {

    public static SequenceSushiGameEndFragment newInstance(Sequence sequence) {
        Bundle args = new Bundle();
        args.putString("arg_sequence_uid", sequence.getUid());
        args.putString("arg_training_uid", sequence.getTraining().getUid());
        SequenceSushiGameEndFragment fragment = new SequenceSushiGameEndFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so that the parent's views are set up before the completion message is
        // refreshed.
        refreshCompletionMessage();
    }

    /**
     * The caller supplies the score. The parent receives the threshold first, then the total word
     * count, then the score.
     */
    public void configureSequenceEnd(SequenceSushiGame sequenceSushiGame, int userScore) {
        configureEndFragment(sequenceSushiGame.getSuccessThreshold(), sequenceSushiGame.getTotalWordsCount(), userScore);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sequence_words_pool_end;
    }

    @Override
    protected String endTitle() {
        return TextUtils.isEmpty(sequenceSushiGame().getSequenceCompletionTitle()) ? super.endTitle() : sequenceSushiGame().getSequenceCompletionTitle();
    }

    @Override
    protected String perfectMessage() {
        return TextUtils.isEmpty(sequenceSushiGame().getSequenceConclusionPerfect()) ? super.perfectMessage() : sequenceSushiGame().getSequenceConclusionPerfect();
    }

    @Override
    protected String successMessage() {
        return TextUtils.isEmpty(sequenceSushiGame().getSequenceConclusionSuccess()) ? super.successMessage() : sequenceSushiGame().getSequenceConclusionSuccess();
    }

    @Override
    protected String failureMessage() {
        return TextUtils.isEmpty(sequenceSushiGame().getSequenceConclusionFailure()) ? super.failureMessage() : sequenceSushiGame().getSequenceConclusionFailure();
    }

    /**
     * Casts the shared sequence field. Every text override goes through this, so a sequence of any
     * other type throws a ClassCastException.
     */
    protected SequenceSushiGame sequenceSushiGame() {
        return (SequenceSushiGame) sequence;
    }
}
