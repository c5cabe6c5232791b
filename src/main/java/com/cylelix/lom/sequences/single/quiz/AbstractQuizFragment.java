/*
 * Base for quiz fragments: onCreate rebuilds the training uid, sequence, training language and
 * back-stack code from the arguments and picks up the shared localization and configuration
 * managers. Subclasses read these fields only after onCreate. Without arguments, the four
 * argument-derived fields stay null but the managers are still set.
 */
package com.cylelix.lom.sequences.single.quiz;

import android.os.Bundle;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

public abstract class AbstractQuizFragment extends AbstractFragment
{
    /**
     * Argument keys read in onCreate; callers must store the uids under these exact strings.
     */
    protected static final String ARG_TRAINING_UID = "arg_training_uid";
    protected static final String ARG_SEQUENCE_UID = "arg_sequence_uid";
    protected static final String ARG_BACKSTACK_CODE = "arg_backstack_code";

    protected LocalizationManager localization;
    protected ConfigurationManager configuration;

    protected String trainingLanguage;
    protected String trainingUid;
    protected String backstackCodeToGoBackTo;
    protected Sequence sequence;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            trainingUid = args.getString(ARG_TRAINING_UID);
            String sequenceUid = args.getString(ARG_SEQUENCE_UID);
            // The sequence is looked up by its uid within the given training, and the training
            // language is then read from that sequence.
            sequence = Sequence.sequenceForTraining(sequenceUid, trainingUid);
            trainingLanguage = sequence.getTrainingLanguage();
            backstackCodeToGoBackTo = args.getString(ARG_BACKSTACK_CODE);
        }

        localization = LocalizationManager.sharedInstance();
        configuration = ConfigurationManager.sharedInstance();
    }

    @Override
    public boolean allowMessageQueuePopups()
    {
        // Every quiz fragment reports false here unless a subclass overrides it.
        return false;
    }

    /**
     * Plain cast: a sequence that is not a SequenceQuiz throws ClassCastException, and a null
     * sequence returns null.
     */
    protected SequenceQuiz sequenceQuiz(){
        return (SequenceQuiz)sequence;
    }
}
