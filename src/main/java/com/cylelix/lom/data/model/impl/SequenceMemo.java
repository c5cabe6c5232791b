package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.blockUtils.BlockElement;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.data.model.realm.RealmCard;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.model.realm.RealmSequenceNotion;
import com.cylelix.lom.sequences.SequenceMemoStatusView;
import com.cylelix.lom.utils.configurationManager.StyleManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A memo: memo cards presented again until the learner knows them (checked), after an optional tutorial.
 */
public class SequenceMemo extends Sequence {

    public SequenceMemo(RealmSequence realmSequence) {
        super(realmSequence);
    }

    /** The tutorial's JSON file in the training's assets (configuration "tutorialFile"), or null. */
    public String getTutorialFile() {
        return configurationString("tutorialFile");
    }

    public boolean isTutorialPassed() {
        return realmSequence().isTutorialPassed();
    }

    /** The caller holds the write transaction. */
    public void setTutorialPassed(boolean tutorialPassed) {
        realmSequence().setTutorialPassed(tutorialPassed);
    }

    /** The cards the learner knows. */
    public int getCheckedCards() {
        int checkedCards = 0;
        for (RealmCard card : realmSequence().getCards()) {
            if (card.isChecked()) {
                checkedCards++;
            }
        }
        return checkedCards;
    }

    /** The session's data: the known cards of each notion of the memo ("notions": [{id, checkedCards, cardsCount}]). */
    public Map<String, Object> getNotionsSessionData() {
        Set<RealmSequenceNotion> sequenceNotions = new LinkedHashSet<>();
        for (RealmCard card : realmSequence().getCards()) {
            sequenceNotions.addAll(card.getRelatedSequenceNotions());
        }
        List<Map<String, Object>> notions = new ArrayList<>();
        for (RealmSequenceNotion sequenceNotion : sequenceNotions) {
            Map<String, Object> notion = new HashMap<>();
            notion.put("id", sequenceNotion.getNotion() == null ? null : sequenceNotion.getNotion().getUid());
            notion.put("checkedCards", CardMemo.checkedCards(sequenceNotion));
            notion.put("cardsCount", sequenceNotion.getCards().size());
            notions.add(notion);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("notions", notions);
        return data;
    }

    /** The completion card: the sequence's completion title and text. */
    public List<BlockInterface> getSequenceCompletedBlocks() {
        List<BlockInterface> blocks = new ArrayList<>();
        if (getSequenceCompletionTitle() != null && !getSequenceCompletionTitle().isEmpty()) {
            blocks.add(BlockElement.textBlockElement(getSequenceCompletionTitle()));
        }
        blocks.add(BlockElement.textBlockElement(getSequenceCompletion()));
        return blocks;
    }

    /**
     * The status bar of the memo (the share of checked cards), in the sequence's colours.
     */
    public SequenceMemoStatusView.Configuration configurationForMemo() {
        StyleManager style = StyleManager.styleManagerForSequence(this);
        SequenceMemoStatusView.Configuration configuration = new SequenceMemoStatusView.Configuration();
        configuration.progressBarBorderColor = style.colorForKey("memoCards.progress.border");
        configuration.progressBarTrackColor = style.colorForKey("memoCards.progress.track");
        configuration.progressBarProgressColor = style.colorForKey("memoCards.progress.progression");
        configuration.challengeStatusLayoutBackgroundColor = style.colorForKey("memoCards.background");
        configuration.rightAnswerColor = style.colorForKey("memoCards.progress.rightAnswer");
        configuration.wrongAnswerColor = style.colorForKey("memoCards.progress.wrongAnswer");
        configuration.successColor = style.colorForKey("memoCards.progress.progression");
        return configuration;
    }
}
