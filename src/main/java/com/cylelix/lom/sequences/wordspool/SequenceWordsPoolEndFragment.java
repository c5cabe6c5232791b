/*
 * Ends a words-pool sequence the same way as the words-picker end screen, except that the answer
 * count comes from the caller rather than from the sequence. The success threshold and the user
 * score go to the base class's configureEndFragment. Title and conclusion texts come from the
 * sequence when they are non-empty, and from the base class otherwise.
 */
package com.cylelix.lom.sequences.wordspool;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceWordsPool;
import com.cylelix.lom.sequences.end.SequenceEndGameFragment;

public class SequenceWordsPoolEndFragment extends SequenceEndGameFragment {

    public static SequenceWordsPoolEndFragment newInstance(Sequence sequence) {
        Bundle args = new Bundle();

        args.putString("arg_sequence_uid", sequence.getUid());
        args.putString("arg_training_uid", sequence.getTraining().getUid());

        SequenceWordsPoolEndFragment fragment = new SequenceWordsPoolEndFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built only after the base view setup in super.onViewCreated.
        refreshCompletionMessage();
    }

    public void configureSequenceEnd(SequenceWordsPool sequenceWordsPool, int answerCount, int userScore) {

        int maximumPoints = sequenceWordsPool.getSuccessThreshold();
        // Taken as given, so a caller passing 0 gets zero total answers.
        int totalAnswers = answerCount;
        configureEndFragment(maximumPoints, totalAnswers, userScore);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sequence_words_pool_end;
    }

    // UI Elements to present the sequence end message
    @Override
    protected String endTitle() {
        // A null or empty completion title falls back to super.endTitle(); the three message
        // methods below follow the same rule.
        return TextUtils.isEmpty(sequenceWordsPool().getSequenceCompletionTitle()) ? super.endTitle() : sequenceWordsPool().getSequenceCompletionTitle();
    }

    @Override
    protected String perfectMessage() {
        return TextUtils.isEmpty(sequenceWordsPool().getSequenceConclusionPerfect()) ? super.perfectMessage() : sequenceWordsPool().getSequenceConclusionPerfect();
    }

    @Override
    protected String successMessage() {
        return TextUtils.isEmpty(sequenceWordsPool().getSequenceConclusionSuccess()) ? super.successMessage() : sequenceWordsPool().getSequenceConclusionSuccess();
    }

    @Override
    protected String failureMessage() {
        return TextUtils.isEmpty(sequenceWordsPool().getSequenceConclusionFailure()) ? super.failureMessage() : sequenceWordsPool().getSequenceConclusionFailure();
    }

    protected SequenceWordsPool sequenceWordsPool () {
        // The cast fails with ClassCastException if the sequence is another subtype.
        return (SequenceWordsPool) sequence;
    }
}
