package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmTrainingGameResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A training game: situation cards whose answers add or remove points from the start points; the game is lost
 * at the quit threshold and succeeded from the success threshold. Its results grade the final score.
 */
public class SequenceTrainingGame extends Sequence {

    public SequenceTrainingGame(RealmSequence realmSequence) {
        super(realmSequence);
    }

    public int getStartPoints() {
        return realmSequence().getStartPoints();
    }

    public int getMaxPoints() {
        return realmSequence().getMaxPoints();
    }

    public int getQuitThreshold() {
        return realmSequence().getQuitThreshold();
    }

    public String getScoreIncreasedCaption() {
        return realmSequence().getScoreIncreasedCaption();
    }

    public String getScoreDecreasedCaption() {
        return realmSequence().getScoreDecreasedCaption();
    }

    public String getScoreUnchangedCaption() {
        return realmSequence().getScoreUnchangedCaption();
    }

    /** The results of the game, by position (each covers a range of scores). */
    public List<TrainingGameResult> getResults() {
        List<RealmTrainingGameResult> results = new ArrayList<>();
        for (RealmTrainingGameResult result : defaultRealm().where(RealmTrainingGameResult.class).equalTo("sequence.uid", getUid()).findAll()) {
            if (realmSequence().equals(result.getSequence())) {
                results.add(result);
            }
        }
        Collections.sort(results, new Comparator<RealmTrainingGameResult>() {
            @Override
            public int compare(RealmTrainingGameResult lhs, RealmTrainingGameResult rhs) {
                return Integer.compare(lhs.getPosition(), rhs.getPosition());
            }
        });
        return RootObject.<TrainingGameResult>entities(results);
    }

    /** The result whose range holds the score; out of every range, the nearest one (null without results). */
    public TrainingGameResult resultForScore(int score) {
        List<TrainingGameResult> results = getResults();
        TrainingGameResult nearest = null;
        long nearestDistance = Long.MAX_VALUE;
        for (TrainingGameResult result : results) {
            long distance = score < result.getFrom() ? (long) result.getFrom() - score : score > result.getTo() ? (long) score - result.getTo() : 0;
            if (distance < nearestDistance) {
                nearest = result;
                nearestDistance = distance;
            }
        }
        return nearest;
    }
}
