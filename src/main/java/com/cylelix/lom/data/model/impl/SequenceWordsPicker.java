package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceWordsPickerLevel;
import com.cylelix.lom.data.types.ImmutableList;
import com.cylelix.lom.sequences.SequenceChallengeStatusView;
import com.cylelix.lom.utils.configurationManager.StyleManager;

/**
 * The words picker game: levels in which the learner picks the correct words among falling words.
 */
public class SequenceWordsPicker extends Sequence {

    public SequenceWordsPicker(RealmSequence realmSequence) {
        super(realmSequence);
    }

    public ImmutableList<SequenceWordsPickerLevel> getLevels() {
        return new ImmutableList<SequenceWordsPickerLevel>(RootObject.<SequenceWordsPickerLevel>entities(realmSequence().getLevels()));
    }

    /** The correct words of all the levels: the best score. */
    public int getTotalCorrectWordsCount() {
        int count = 0;
        for (RealmSequenceWordsPickerLevel level : realmSequence().getLevels()) {
            count += new SequenceWordsPickerLevel(level).getCorrectWords().size();
        }
        return count;
    }

    /**
     * The status bar of the game: the correct words to pick, no time limit, the words to reach
     * (NO_THRESHOLD without a threshold), in the game's colours.
     */
    public SequenceChallengeStatusView.Configuration configurationForWordsPicker() {
        StyleManager style = StyleManager.styleManagerForSequence(this);
        SequenceChallengeStatusView.Configuration configuration = new SequenceChallengeStatusView.Configuration();
        configuration.challengeCount = getTotalCorrectWordsCount();
        configuration.challengeDuration = SequenceChallengeStatusView.Configuration.NO_DURATION;
        configuration.successThreshold = getSuccessThreshold() > 0 ? getSuccessThreshold() : SequenceChallengeStatusView.Configuration.NO_THRESHOLD;
        configuration.challengeStatusLayoutBackgroundColor = style.colorForKey("game.wordsPicker.status.background");
        configuration.progressBarBorderColor = style.colorForKey("game.wordsPicker.progress.border");
        configuration.progressBarTrackColor = style.colorForKey("game.wordsPicker.progress.track");
        configuration.progressBarProgressColor = style.colorForKey("game.wordsPicker.progress.progression");
        configuration.targetProgressViewBackgroundColor = style.colorForKey("game.wordsPicker.progress.success");
        configuration.wrongAnswerColor = style.colorForKey("game.wordsPicker.progress.wrongAnswer");
        configuration.rightAnswerColor = style.colorForKey("game.wordsPicker.progress.rightAnswer");
        configuration.successColor = style.colorForKey("game.wordsPicker.progress.success");
        return configuration;
    }
}
