/*
 * Ends a words-picker sequence by passing its success threshold, its total of correct words and
 * the user score into the shared end-game logic of the base class. Each end text uses the
 * sequence's own title or conclusion when that is non-empty, and the base class's default
 * otherwise. The message is refreshed once the view exists.
 */
package com.cylelix.lom.sequences.wordspicker;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceWordsPicker;
import com.cylelix.lom.sequences.end.SequenceEndGameFragment;

public class SequenceWordsPickerEndFragment extends SequenceEndGameFragment {

    public static SequenceWordsPickerEndFragment newInstance(Sequence sequence) {
        Bundle args = new Bundle();

        args.putString("arg_sequence_uid", sequence.getUid());
        args.putString("arg_training_uid", sequence.getTraining().getUid());

        SequenceWordsPickerEndFragment fragment = new SequenceWordsPickerEndFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after super.onViewCreated so the inherited view setup is done before the message is
        // built.
        refreshCompletionMessage();
    }

    public void configureSequenceEnd(SequenceWordsPicker sequenceWordsPicker, int userScore) {

        // The success threshold is passed as the maximum points, and the words-picker's total
        // correct word count as the number of answers.
        int maximumPoints = sequenceWordsPicker.getSuccessThreshold();
        int totalAnswers = sequenceWordsPicker.getTotalCorrectWordsCount();

        configureEndFragment(maximumPoints, totalAnswers, userScore);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sequence_words_picker_end;
    }

    // UI Elements to present the sequence end message
    @Override
    protected String endTitle() {
        // TextUtils.isEmpty is true for null and for "", so both fall back to the base default;
        // the three message methods below follow the same rule.
        return TextUtils.isEmpty(sequenceWordsPicker().getSequenceCompletionTitle()) ? super.endTitle() : sequenceWordsPicker().getSequenceCompletionTitle();
    }

    @Override
    protected String perfectMessage() {
        return TextUtils.isEmpty(sequenceWordsPicker().getSequenceConclusionPerfect()) ? super.perfectMessage() : sequenceWordsPicker().getSequenceConclusionPerfect();
    }

    @Override
    protected String successMessage() {
        return TextUtils.isEmpty(sequenceWordsPicker().getSequenceConclusionSuccess()) ? super.successMessage() : sequenceWordsPicker().getSequenceConclusionSuccess();
    }

    @Override
    protected String failureMessage() {
        return TextUtils.isEmpty(sequenceWordsPicker().getSequenceConclusionFailure()) ? super.failureMessage() : sequenceWordsPicker().getSequenceConclusionFailure();
    }

    protected SequenceWordsPicker sequenceWordsPicker () {
        // Throws ClassCastException if the stored sequence is not a SequenceWordsPicker.
        return (SequenceWordsPicker) sequence;
    }


}
