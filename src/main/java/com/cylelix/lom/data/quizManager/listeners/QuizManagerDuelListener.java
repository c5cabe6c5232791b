package com.cylelix.lom.data.quizManager.listeners;

import com.cylelix.lom.data.quizManager.QuizManagerDuel;

/**
 * Told of the opponent's answers, replayed at the times the opponent gave them.
 */
public interface QuizManagerDuelListener
{
    void quizManagerOpponentDidChooseCorrectAnswer(QuizManagerDuel manager);

    void quizManagerOpponentDidChooseWrongAnswer(QuizManagerDuel manager);
}
