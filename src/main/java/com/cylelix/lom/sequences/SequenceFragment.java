package com.cylelix.lom.sequences;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.utils.localization.LocalizationManager;

/**
 * Base of the sequence players: loads the sequence named in the arguments ("arg_sequence_uid" of the
 * training "arg_training_uid") and the language its texts are shown in.
 */
public abstract class SequenceFragment extends AbstractFragment {

    protected String trainingUid;
    protected String trainingLanguage;
    protected Sequence sequence;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            trainingUid = arguments.getString("arg_training_uid");
            sequence = Sequence.sequenceForTraining(arguments.getString("arg_sequence_uid"), trainingUid);
        }
        trainingLanguage = sequence != null ? sequence.getTrainingLanguage() : LocalizationManager.sharedInstance().getCurrentLanguageCode();
    }

    @Override
    public void onResume() {
        super.onResume();
        handleOptions();
    }

    /**
     * Acts on the options the sequence was opened with (e.g. a duel to answer); nothing by default.
     */
    protected void handleOptions() {
    }
}
