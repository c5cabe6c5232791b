/*
 * End screen for gap-fill sequences. It reuses the scored layout of SequenceEndGameFragment and
 * prefers the texts set on the SequenceGapFill, falling back to the shared defaults when they are
 * null or empty. The caller must call configureSequenceEnd before the view is created, because
 * onViewCreated renders the message from the stored score and nothing here redraws it later.
 */
package com.cylelix.lom.sequences.gapFill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceGapFill;
import com.cylelix.lom.sequences.end.SequenceEndGameFragment;

public class SequenceGapFillEndFragment extends SequenceEndGameFragment {

    public static SequenceGapFillEndFragment newInstance(Sequence sequence) {
        Bundle arguments = new Bundle();
        arguments.putString("arg_sequence_uid", sequence.getUid());
        arguments.putString("arg_training_uid", sequence.getTraining().getUid());
        SequenceGapFillEndFragment fragment = new SequenceGapFillEndFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rendering happens here rather than in configureSequenceEnd, so the score must already be
        // stored; otherwise all values are 0 and the perfect message shows.
        refreshCompletionMessage();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sequence_gap_fill_end;
    }


    /**
     * Stores the values only; calling it after the view exists changes nothing on screen.
     */
    public void configureSequenceEnd(SequenceGapFill sequenceGapFill, int userScore) {
        configureEndFragment(sequenceGapFill.getSuccessThreshold(), sequenceGapFill.getQuestionsCount(), userScore);

    }

    @Override
    protected String endTitle() {
        // Each getter runs twice, once for the emptiness test and once for the returned value.
        return TextUtils.isEmpty(sequenceGapFill().getSequenceCompletionTitle()) ? super.endTitle() : sequenceGapFill().getSequenceCompletionTitle();
    }

    @Override
    protected String perfectMessage() {
        return TextUtils.isEmpty(sequenceGapFill().getSequenceConclusionPerfect()) ? super.perfectMessage() : sequenceGapFill().getSequenceConclusionPerfect();
    }

    @Override
    protected String successMessage() {
        return TextUtils.isEmpty(sequenceGapFill().getSequenceConclusionSuccess()) ? super.successMessage() : sequenceGapFill().getSequenceConclusionSuccess();
    }

    @Override
    protected String failureMessage() {
        return TextUtils.isEmpty(sequenceGapFill().getSequenceConclusionFailure()) ? super.failureMessage() : sequenceGapFill().getSequenceConclusionFailure();
    }

    protected SequenceGapFill sequenceGapFill() {
        return (SequenceGapFill)sequence;
    }
}
