package com.cylelix.lom.data.quizManager.listeners;

import com.cylelix.lom.data.model.impl.SequenceQuizAnswer;
import com.cylelix.lom.data.model.impl.SequenceQuizQuestion;
import com.cylelix.lom.data.quizManager.QuizManager;

/**
 * Told by a QuizManager of the clock and of the learner's answers, on the main thread.
 */
public interface QuizManagerListener
{
    void quizManagerDidUpdateTimer(QuizManager aManager, long remainingTime);

    void quizManagerDidFinishChallenge(QuizManager aManager);

    void quizManagerUserDidChooseCorrectAnswerForQuestion(QuizManager aManager, SequenceQuizAnswer anAnswer, SequenceQuizQuestion aQuestion);

    void quizManagerUserDidChooseWrongAnswerForQuestion(QuizManager aManager, SequenceQuizAnswer anAnswer, SequenceQuizQuestion aQuestion);
}
