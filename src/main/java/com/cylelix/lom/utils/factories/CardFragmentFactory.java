package com.cylelix.lom.utils.factories;

import com.cylelix.lom.cards.CardFragment;
import com.cylelix.lom.cards.flip.flash.CardFlashFragment;
import com.cylelix.lom.cards.flip.memo.CardMemoFragment;
import com.cylelix.lom.cards.flip.quiz.CardQuizFragment;
import com.cylelix.lom.cards.simple.exercice.CardExerciseFragment;
import com.cylelix.lom.cards.simple.information.CardInformationFragment;
import com.cylelix.lom.cards.simple.transition.CardTransitionFragment;
import com.cylelix.lom.cards.special.question.CardQuestionLinesFragment;
import com.cylelix.lom.cards.special.situation.CardSituationFragment;
import com.cylelix.lom.cards.special.slider.CardSliderFragment;
import com.cylelix.lom.cards.special.survey.CardSurveyFragment;
import com.cylelix.lom.cards.special.survey.CardSurveyOpenTextFragment;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.CardExercise;
import com.cylelix.lom.data.model.impl.CardFlash;
import com.cylelix.lom.data.model.impl.CardInfo;
import com.cylelix.lom.data.model.impl.CardMemo;
import com.cylelix.lom.data.model.impl.CardQuiz;
import com.cylelix.lom.data.model.impl.CardSituation;
import com.cylelix.lom.data.model.impl.CardSurvey;
import com.cylelix.lom.data.model.impl.CardTransition;
import com.cylelix.lom.data.model.realm.RealmCard;
import com.cylelix.lom.data.types.SequenceType;

/**
 * The fragment that shows a card in its sequence's player, chosen by the card's kind and layout
 * and by the kind of its sequence.
 */
public class CardFragmentFactory {

    /**
     * Layout of a quiz card whose answers are picked on a slider (else: one line per answer).
     */
    public static final int QUIZ_LAYOUT_SLIDER = 1;

    /**
     * The card's fragment, or null for a card of no known kind.
     */
    public static CardFragment fragmentForSequence(Card card) {
        if (card instanceof CardInfo) {
            return CardInformationFragment.newInstance(card);
        } else if (card instanceof CardFlash) {
            return CardFlashFragment.newInstance(card);
        } else if (card instanceof CardMemo) {
            return CardMemoFragment.newInstance(card);
        } else if (card instanceof CardQuiz) {
            return quizFragment(card);
        } else if (card instanceof CardExercise) {
            return CardExerciseFragment.newInstance(card);
        } else if (card instanceof CardSituation) {
            return CardSituationFragment.newInstance(card);
        } else if (card instanceof CardSurvey) {
            // A survey question without answers is answered with a text.
            return ((CardSurvey) card).getBlocksAnswers().isEmpty() ? CardSurveyOpenTextFragment.newInstance(card) : CardSurveyFragment.newInstance(card);
        } else if (card instanceof CardTransition) {
            return CardTransitionFragment.newInstance(card);
        }
        return null;
    }

    /**
     * In a challenge or a profiling the answer leads to the next question; elsewhere the quiz card
     * turns to show the correction.
     */
    private static CardFragment quizFragment(Card card) {
        SequenceType sequenceType = card.getSequence().sequenceType();
        if (sequenceType == SequenceType.Challenge || sequenceType == SequenceType.Profiling) {
            int layout = ((RealmCard) card.getRealmObject()).getLayout();
            return layout == QUIZ_LAYOUT_SLIDER ? CardSliderFragment.newInstance(card) : CardQuestionLinesFragment.newInstance(card);
        }
        return CardQuizFragment.newInstance(card);
    }
}
