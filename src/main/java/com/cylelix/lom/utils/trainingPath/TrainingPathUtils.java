package com.cylelix.lom.utils.trainingPath;

import com.cylelix.lom.data.model.impl.SequenceProfile;
import com.cylelix.lom.data.model.impl.SequenceProfiling;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.realm.RealmProfile;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmStep;
import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.realm.RealmManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import io.realm.Realm;

/**
 * The training path (agenda): the training's steps, each suggesting a sequence for a day.
 */
public class TrainingPathUtils {

    /**
     * Generates the path again from a profiling's result: the steps not done yet are replaced by
     * one step per sequence of the profiles, most relevant profile first, leaving out the profiling,
     * the sequences completed and those already in a done step. The first step is today, the next ones every
     * generatedStepsPeriod days (else defaultTrainingPathDaysInterval, else 1), on week-end days
     * only if the training allows it. The first step becomes the suggested one. The caller holds
     * the write transaction.
     */
    public static void refreshTrainingAgendaWithProfiling(Training training, SequenceProfiling sequenceProfiling, List<SequenceProfile> sequenceProfiles) {
        RealmTraining realmTraining = (RealmTraining) training.getRealmObject();
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();

        List<RealmSequence> doneSequences = new ArrayList<>();
        for (RealmStep step : new ArrayList<>(realmTraining.getSteps())) {
            if (step.isDone()) {
                doneSequences.add(step.getSequence());
            } else {
                realmTraining.getSteps().remove(step);
                step.removeFromRealm();
            }
        }

        // The profiling itself is not suggested again.
        RealmSequence profilingSequence = (RealmSequence) sequenceProfiling.getRealmObject();
        List<RealmSequence> sequences = new ArrayList<>();
        for (SequenceProfile sequenceProfile : sequenceProfiles) {
            RealmProfile profile = (RealmProfile) sequenceProfile.getProfile().getRealmObject();
            for (RealmSequence sequence : profile.getSequences()) {
                if (!sequence.isCompleted() && !sequence.equals(profilingSequence)
                        && !sequences.contains(sequence) && !doneSequences.contains(sequence)) {
                    sequences.add(sequence);
                }
            }
        }

        int interval = realmTraining.getGeneratedStepsPeriod() > 0 ? realmTraining.getGeneratedStepsPeriod()
                : Math.max(1, realmTraining.getDefaultTrainingPathDaysInterval());
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);

        RealmStep firstStep = null;
        for (RealmSequence sequence : sequences) {
            while (!realmTraining.isGenerateStepsDuringWeekEnd() && isWeekEnd(day)) {
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            RealmStep step = realm.createObject(RealmStep.class);
            step.setUid(UUID.randomUUID().toString());
            step.setDate(day.getTime());
            step.setFirst(firstStep == null);
            step.setSequence(sequence);
            realmTraining.getSteps().add(step);
            if (firstStep == null) {
                firstStep = step;
            }
            day.add(Calendar.DAY_OF_MONTH, interval);
        }

        realmTraining.setSuggestedStep(firstStep);
        realmTraining.setTrainingPathGenerated(true);
    }

    private static boolean isWeekEnd(Calendar day) {
        int dayOfWeek = day.get(Calendar.DAY_OF_WEEK);
        return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;
    }
}
