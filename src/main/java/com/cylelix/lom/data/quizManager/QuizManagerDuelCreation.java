package com.cylelix.lom.data.quizManager;

import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.data.quizManager.listeners.QuizManagerListener;

import org.json.JSONObject;

/**
 * The quiz played by a learner who challenges an opponent: its session carries the opponent's id, so
 * the upload creates the duel that the opponent will answer under the same rules.
 */
public class QuizManagerDuelCreation extends QuizManager
{
    private final JSONObject opponentData;

    public QuizManagerDuelCreation(SequenceQuiz sequence, int questionsCount, long challengeDuration, JSONObject opponentData, QuizManagerListener listener)
    {
        super(sequence, questionsCount, challengeDuration, listener);
        this.opponentData = opponentData;
    }

    public JSONObject getOpponentData()
    {
        return opponentData;
    }

    @Override
    public void configureSession(Session session)
    {
        super.configureSession(session);
        session.setOpponentId(opponentData.optString("guid"));
    }
}
