package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmSequence;

import java.util.List;

/**
 * A profiling: cards whose answers give points to profiles; the learner's profile may update his training path.
 */
public class SequenceProfiling extends Sequence {

    public SequenceProfiling(RealmSequence realmSequence) {
        super(realmSequence);
    }

    /** The profiles the answers score, in their order. */
    public List<SequenceProfile> getSequenceProfiles() {
        return RootObject.<SequenceProfile>entities(realmSequence().getSequenceProfiles());
    }

    public String getNoRecommandationText() {
        return realmSequence().getNoRecommandationText();
    }

    /** The title above the learner's profile (configuration "profilingResult"). */
    public String getProfilingResult() {
        return configurationString("profilingResult");
    }

    public String getProfilingImage() {
        return configurationString("profilingImage");
    }

    /** Shows every profile's score, not only the learner's profile. */
    public boolean isShowsDetailedResult() {
        return configurationBoolean("showsDetailedResult", false);
    }

    /** Profiles without points are left out of the result. */
    public boolean isIgnoresEmptyProfiles() {
        return configurationBoolean("ignoresEmptyProfiles", false);
    }

    /** The learner's profile regenerates his training path. */
    public boolean isUpdatesTrainingPath() {
        return configurationBoolean("updatesTrainingPath", false);
    }

    /** The period of the training path's steps it then sets. */
    public int getGeneratedStepsPeriod() {
        return configurationInteger("generatedStepsPeriod", 0);
    }
}
