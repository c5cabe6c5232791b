/*
 * Shows the end screen of a challenge sequence, reusing the scored screen of
 * SequenceEndGameFragment and preferring texts set on the SequenceChallenge when they are
 * non-empty. Once the views exist, the caller passes the score and the sequence to review to
 * configureSequenceEnd, which stores them and redraws at once. On failure a hint is added that
 * points either to one set to review or to all of them.
 */
package com.cylelix.lom.sequences.challenge;

import android.os.Bundle;
import android.text.TextUtils;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceChallenge;
import com.cylelix.lom.sequences.end.SequenceEndGameFragment;

import java.util.HashMap;
import java.util.Map;

public class SequenceChallengeEndFragment extends SequenceEndGameFragment {

    /**
     * Only the two uids go into the arguments; the parent's onCreate reads them back under these
     * same keys to reload the sequence.
     */
    public static SequenceChallengeEndFragment newInstance(Sequence sequence) {
        Bundle arguments = new Bundle();
        arguments.putString("arg_sequence_uid", sequence.getUid());
        arguments.putString("arg_training_uid", sequence.getTraining().getUid());
        SequenceChallengeEndFragment fragment = new SequenceChallengeEndFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_sequence_challenge_end;
    }

    /**
     * The cast holds only when the loaded sequence really is a SequenceChallenge; every text
     * override below goes through it.
     */
    private SequenceChallenge sequenceChallenge() {
        return (SequenceChallenge)sequence;
    }

    /**
     * Needs bound views, because refreshCompletionMessage writes to them right away; the stored
     * fields must be set before that call, since the message choice reads them.
     */
    public void configureSequenceEnd(SequenceChallenge sequenceChallenge, int userScore, Sequence lowestSucceededSequence) {
        this.leastSucceededSequence = lowestSucceededSequence;

        configureEndFragment(sequenceChallenge.getSuccessThreshold(), sequenceChallenge.getQuestionsCount(), userScore);
        refreshCompletionMessage();
    }

    @Override
    protected String endTitle() {
        // TextUtils.isEmpty treats null and empty alike, so either falls back to the shared
        // default; the three message overrides follow the same pattern.
        String localizedString = sequenceChallenge().getSequenceCompletionTitle();
        if (TextUtils.isEmpty(localizedString)) {
            localizedString = super.endTitle();
        }
        return localizedString;
    }

    @Override
    protected String perfectMessage() {
        String localizedString = sequenceChallenge().getSequenceConclusionPerfect();
        if (TextUtils.isEmpty(localizedString)) {
            localizedString = super.perfectMessage();
        }
        return localizedString;
    }

    @Override
    protected String successMessage() {
        String localizedString = sequenceChallenge().getSequenceConclusionSuccess();
        if (TextUtils.isEmpty(localizedString)) {
            localizedString = super.successMessage();
        }
        return localizedString;
    }

    @Override
    protected String failureMessage() {
        String localizedString = sequenceChallenge().getSequenceConclusionFailure();
        if (TextUtils.isEmpty(localizedString)) {
            localizedString = super.failureMessage();
        }

        //add specific message.
        if (this.leastSucceededSequence == null) {
            // Without a sequence to review, the hint asks to review all training sets; it is
            // joined to the base message with one space.
            localizedString = localizedString + " " + this.localization.localizedString("globals.challenge.fail.reviewAllTrainingSets.message", this.trainingLanguage);
        }
        else {
            // The title of the sequence to review fills the ACTIVITY_NAME placeholder of the hint.
            Map<String, String> placeholders = new HashMap<>();
            placeholders.put("ACTIVITY_NAME", leastSucceededSequence.getTitle());
            localizedString = localizedString + " " + this.localization.localizedStringWithPlaceholders("globals.challenge.fail.reviewOneTrainingSet.message", placeholders, this.trainingLanguage);
        }

        return localizedString;
    }
}
