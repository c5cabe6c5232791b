/*
 * Runs a quiz card as a two-sided flip card, with the question lines on the recto and a
 * CardAnswerFragment on the verso. The factory stores the uids of the card, its sequence and its
 * training in the arguments. When a UserDidAnswerEvent arrives on the main thread for this card,
 * the chosen position is recorded and pushed into the verso fragment currently in the verso_layout
 * container, and only then is the card flipped, so the verso already shows the verdict for that
 * choice.
 */
package com.cylelix.lom.cards.flip.quiz;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cylelix.lom.R;
import com.cylelix.lom.cards.CardFragment;
import com.cylelix.lom.cards.flip.CardFlipFragment;
import com.cylelix.lom.cards.simple.answer.CardAnswerFragment;
import com.cylelix.lom.cards.special.question.CardQuestionFragment;
import com.cylelix.lom.cards.special.question.CardQuestionLinesFragment;
import com.cylelix.lom.data.model.impl.Card;
import com.cylelix.lom.data.model.impl.CardQuiz;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CardQuizFragment extends CardFlipFragment {

    private int userAnswerIndex;

    public static CardQuizFragment newInstance(Card card) {
        Bundle args = new Bundle();
        args.putString("arg_card_uid", card.getUid());
        args.putString("arg_sequence_uid", card.getSequence().getUid());
        args.putString("arg_training_uid", card.getTraining().getUid());

        CardQuizFragment fragment = new CardQuizFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_card_quiz;
    }

    @Override
    protected CardFragment rectoFragment() {
        return CardQuestionLinesFragment.newInstance(card);
    }

    @Override
    protected CardFragment versoFragment() {
        return CardAnswerFragment.newInstance(card);
    }

    @Override
    protected void configureStyle() {
        // Any specific style to apply is customized in recto/verso fragments
    }

    private CardQuiz cardQuiz() {
        return (CardQuiz) card;
    }

    // Events
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CardQuestionFragment.UserDidAnswerEvent event) {
        // Answers are matched by uid, so an answer given on another card's question never flips
        // this card.
        if (event.card.getUid().equals(card.getUid())) {
            userAnswerIndex = event.userAnswer.getPosition();
            // Verso is updated with the user's selection before flipping to it
            Fragment versoFragment = getChildFragmentManager().findFragmentById(R.id.verso_layout);
            // If the verso container holds no CardAnswerFragment yet, the flip still happens but
            // the verso is not told which answer was chosen.
            if (versoFragment != null && versoFragment instanceof CardAnswerFragment) {
                ((CardAnswerFragment)versoFragment).setAnswerIndex(userAnswerIndex);
            }
            flipToVerso(true);
        }
    }

}
