/*
 * Feeds the quiz correction pager with one page per answered question, each page built from the
 * question and the user's answer found at the same index in the QuizManager lists. The same quiz
 * object is passed to every page.
 */
package com.cylelix.lom.sequences.single.quiz.correction;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.data.model.impl.SequenceQuizAnswer;
import com.cylelix.lom.data.model.impl.SequenceQuizQuestion;
import com.cylelix.lom.data.quizManager.QuizManager;

public class QuizCorrectionAdapter extends FragmentStatePagerAdapter {

    private QuizManager quizManager;
    private SequenceQuiz sequenceQuiz;

    public QuizCorrectionAdapter(final FragmentActivity activity, final QuizManager quizManager, final SequenceQuiz sequence) {
        super(activity.getSupportFragmentManager());
        this.quizManager = quizManager;
        this.sequenceQuiz = sequence;
    }

    @Override
    public int getCount() {
        // The page count follows the answered questions only, so getUserAnswers must hold at least
        // as many entries, in the same order, for getItem to find a matching answer.
        return quizManager.getAnsweredQuestions().size();
    }

    @Override
    public Fragment getItem(int position) {
        SequenceQuizQuestion sequenceQuizQuestion = quizManager.getAnsweredQuestions().get(position);
        SequenceQuizAnswer sequenceQuizAnswer = quizManager.getUserAnswers().get(position);
        return QuizCorrectionQuestionFragment.newInstance(sequenceQuiz, sequenceQuizQuestion, sequenceQuizAnswer);
    }
}
