package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.sequences.SequenceChallengeStatusView;
import com.cylelix.lom.utils.configurationManager.StyleManager;

import java.util.List;

/**
 * The gap fill game: sentences whose gap is filled with the right answer among others, against the clock.
 */
public class SequenceGapFill extends Sequence {

    public SequenceGapFill(RealmSequence realmSequence) {
        super(realmSequence);
    }

    /** The sentences, in their order. */
    public List<SequenceGapFillSentence> getSentences() {
        return RootObject.<SequenceGapFillSentence>entities(realmSequence().getSentences());
    }

    public int getQuestionsCount() {
        return realmSequence().getSentences().size();
    }

    /**
     * The status bar of the game: the sentences asked, the time given (NO_DURATION without one) and
     * the right answers to reach (NO_THRESHOLD without one), in the sequence's challenge colours.
     */
    public SequenceChallengeStatusView.Configuration configurationForGapFill() {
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
