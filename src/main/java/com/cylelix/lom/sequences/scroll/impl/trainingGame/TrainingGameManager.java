/*
 * Tracks one playthrough of a training game: the card list, the current card index and a running
 * score that starts at the sequence's start points. Each answer adds the chosen block's points and
 * moves to the next card. Play ends when the cards run out or the score falls to the quit
 * threshold, and success compares the score with the success threshold. getServerUserScore maps
 * the score to a 0 to 100 scale.
 */
package com.cylelix.lom.sequences.scroll.impl.trainingGame;

import com.cylelix.lom.data.model.impl.Block;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.CardSituation;
import com.cylelix.lom.data.model.impl.SequenceTrainingGame;
import com.cylelix.lom.data.types.ImmutableList;

import java.util.Map;

/**
 * Manages a training game.
 */
public class TrainingGameManager {

    private ImmutableList<Card> cards;
    private int currentCardIndex;
    private int userScore;
    private SequenceTrainingGame sequence;

    public static TrainingGameManager managerForSequence(SequenceTrainingGame sequence) {
        return new TrainingGameManager(sequence);
    }

    private TrainingGameManager(SequenceTrainingGame sequence) {
        this.currentCardIndex = 0;
        this.sequence = sequence;
        userScore = sequence.getStartPoints();
        cards = sequence.getCards();
    }

    public CardSituation getCurrentCard() {
        // Each card is cast to CardSituation, so the sequence's cards must be situation cards;
        // there is a null result only when the card list is null.
        return cards == null ? null : (CardSituation)cards.get(currentCardIndex);
    }

    public int userDidAnswerWithBlock(Block block) {
        Map<String, Object> blockValue = (Map<String, Object>)block.getValue();
        // The block's value must be a map with an Integer "points" entry, which may be negative; a
        // missing entry fails on unboxing.
        userScore += (int)blockValue.get("points");

        currentCardIndex++;

        return userScore;
    }

    public boolean isGameOver() {
        return this.userScore <= sequence.getQuitThreshold();
    }

    public boolean hasMoreCards() {
        return this.currentCardIndex < cards.size();
    }

    public boolean hasSucceeded() {
        return this.userScore >= sequence.getSuccessThreshold();
    }

    public boolean hasGameStoppedBeforeEnd() {
        // True only when the player lost with cards still left.
        return hasMoreCards() && isGameOver();
    }

    public float getServerUserScore() {
        if(hasGameStoppedBeforeEnd()) {
            return 0;
        } else {
            float multiple;
            float bias;
            // Positive scores map to 50 to 100 and other scores to 0 to 50. Examples: with max
            // points 20, a score of 10 gives 2.5 × 10 + 50 = 75; with a quit threshold of -10, a
            // score of -5 gives 5 × -5 + 50 = 25, and a score of 0 gives 50.
            if(userScore > 0) {
                multiple = 50.0f/sequence.getMaxPoints();
                bias = 50;
            } else {
                multiple = -50.0f/sequence.getQuitThreshold();
                bias = 50;
            }
            return multiple * userScore + bias;
        }
    }

    public int getCurrentCardIndex() {
        return this.currentCardIndex;
    }

    public ImmutableList<Card> getCards() {
        return this.cards;
    }

    public int getUserScore() {
        return this.userScore;
    }

    public SequenceTrainingGame getSequence() {
        return this.sequence;
    }

}
