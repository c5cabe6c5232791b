package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.sequences.SequenceChallengeStatusView;
import com.cylelix.lom.utils.configurationManager.StyleManager;

/**
 * A challenge: quiz cards drawn among the sequence's cards, answered against the clock; succeeded from the
 * success threshold of right answers.
 */
public class SequenceChallenge extends Sequence {

    public SequenceChallenge(RealmSequence realmSequence) {
        super(realmSequence);
    }

    /** The number of questions asked (configuration "questionsCount"), at most the number of cards. */
    public int getQuestionsCount() {
        int cardsCount = realmSequence().getCards().size();
        return Math.min(configurationInteger("questionsCount", cardsCount), cardsCount);
    }

    /**
     * The status bar of the challenge: the questions asked, the time given (NO_DURATION without one) and the
     * right answers to reach (NO_THRESHOLD without one), in the sequence's colours.
     */
    public SequenceChallengeStatusView.Configuration configurationForChallenge() {
        StyleManager style = StyleManager.styleManagerForSequence(this);
        SequenceChallengeStatusView.Configuration configuration = new SequenceChallengeStatusView.Configuration();
        configuration.challengeCount = getQuestionsCount();
        configuration.challengeDuration = getDuration() > 0 ? getDuration() : SequenceChallengeStatusView.Configuration.NO_DURATION;
        configuration.successThreshold = getSuccessThreshold() > 0 ? getSuccessThreshold() : SequenceChallengeStatusView.Configuration.NO_THRESHOLD;
        configuration.challengeStatusLayoutBackgroundColor = style.colorForKey("challenge.status.background");
        configuration.progressTimerProgressColor = style.colorForKey("challenge.timer.progress");
        configuration.progressTimerStrokeColor = style.colorForKey("challenge.timer.border");
        configuration.progressTimerBackgroundColor = style.colorForKey("challenge.timer.background");
        configuration.progressBarBorderColor = style.colorForKey("challenge.progress.border");
        configuration.progressBarTrackColor = style.colorForKey("challenge.progress.track");
        configuration.progressBarProgressColor = style.colorForKey("challenge.progress.progression");
        configuration.targetProgressViewBackgroundColor = style.colorForKey("challenge.progress.success");
        configuration.wrongAnswerColor = style.colorForKey("challenge.progress.wrongAnswer");
        configuration.rightAnswerColor = style.colorForKey("challenge.progress.rightAnswer");
        configuration.successColor = style.colorForKey("challenge.progress.success");
        return configuration;
    }
}
