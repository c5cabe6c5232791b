/*
 * Adds to the quiz clock a replay of the host's recorded run, taken from the duel payload. The
 * constructor walks data.duelData.host. startChallenge starts the base clock and posts one
 * OpponentAnswer per host answer on the shared main-thread handler, delayed by that answer's time,
 * so opponent callbacks interleave with the learner's. stopOpponentTimer cancels pending replays,
 * and getDuelResult compares the final score with the host's points once no next question remains.
 */
package com.cylelix.lom.data.quizManager;

import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.data.quizManager.listeners.QuizManagerDuelListener;
import com.cylelix.lom.data.quizManager.listeners.QuizManagerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The answer to a received duel: the host's answers are replayed at the times they were given, and the
 * learner's score is compared with the host's points once the quiz is over.
 */
public class QuizManagerDuel extends QuizManager
{
    public enum DuelResult
    {
        Unknown, Win, Lose, Draw
    }

    /**
     * The whole received payload, read again later for "opponent" and "hostSessionId".
     */
    private final JSONObject duelData;
    private final JSONObject hostData;
    private final List<Runnable> opponentAnswers = new ArrayList<>();

    public QuizManagerDuel(JSONObject duelData, SequenceQuiz sequence, int questionsCount, long challengeDuration, QuizManagerListener listener)
    {
        super(sequence, questionsCount, challengeDuration, listener);
        this.duelData = duelData;
        // Each level is optional; a missing level leaves hostData null, which turns off both the
        // replay and the result.
        JSONObject data = duelData.optJSONObject("data");
        JSONObject duel = data == null ? null : data.optJSONObject("duelData");
        this.hostData = duel == null ? null : duel.optJSONObject("host");
    }

    public JSONObject getOpponentData()
    {
        return duelData.optJSONObject("opponent");
    }

    @Override
    public void startChallenge()
    {
        // Read before the super call, which sets the started flag, so a second call schedules no
        // replay twice.
        boolean started = isChallengeStarted();
        super.startChallenge();
        if (started || hostData == null || hostData.optJSONObject("data") == null) {
            return;
        }
        // The same key under which QuizManager.configureSession writes its answers, so each entry
        // carries "correct" and a "time" in ms from the start.
        JSONArray answers = hostData.optJSONObject("data").optJSONArray(ANSWERS_KEY);
        for (int i = 0; answers != null && i < answers.length(); i++) {
            JSONObject answer = answers.optJSONObject(i);
            // With a duration of 60000, an answer at 61000 is skipped and one at 12500 is replayed
            // 12.5 s after the start; a missing time reads as 0 and fires at once.
            if (answer == null || answer.optLong("time") > challengeDuration) {
                continue;
            }
            final boolean correct = answer.optBoolean("correct");
            Runnable opponentAnswer = new OpponentAnswer(correct);
            opponentAnswers.add(opponentAnswer);
            handler.postDelayed(opponentAnswer, answer.optLong("time"));
        }
    }

    /**
     * Finishing the challenge does not cancel these runnables, since finishChallenge removes only
     * the timer; only this method does, and clearing the list makes a second call do nothing.
     */
    public void stopOpponentTimer()
    {
        for (Runnable opponentAnswer : opponentAnswers) {
            handler.removeCallbacks(opponentAnswer);
        }
        opponentAnswers.clear();
    }

    /** Win, lose or draw against the host's points; Unknown while the quiz runs or without the host's points. */
    public DuelResult getDuelResult()
    {
        // The has check keeps a missing points value apart from a score of 0.
        if (!isChallengeStarted() || hasNextQuestion() || hostData == null || !hostData.has("points")) {
            return DuelResult.Unknown;
        }
        // With host points of 7, a score of 8 is a Win, 7 a Draw and 6 a Lose.
        long opponentScore = hostData.optLong("points");
        int score = getComputedUserScore();
        if (score > opponentScore) {
            return DuelResult.Win;
        }
        return score < opponentScore ? DuelResult.Lose : DuelResult.Draw;
    }

    @Override
    public void configureSession(Session session)
    {
        super.configureSession(session);
        session.setHostSessionId(duelData.optString("hostSessionId"));
    }

    /**
     * Carries only whether the host was right; the learner's score is not affected by it.
     */
    private class OpponentAnswer implements Runnable
    {
        private final boolean correct;

        OpponentAnswer(boolean correct)
        {
            this.correct = correct;
        }

        @Override
        public void run()
        {
            // The constructor accepts any QuizManagerListener, so a listener without duel
            // callbacks hears nothing of the opponent.
            if (listener instanceof QuizManagerDuelListener) {
                if (correct) {
                    ((QuizManagerDuelListener) listener).quizManagerOpponentDidChooseCorrectAnswer(QuizManagerDuel.this);
                }
                else {
                    ((QuizManagerDuelListener) listener).quizManagerOpponentDidChooseWrongAnswer(QuizManagerDuel.this);
                }
            }
        }
    }
}
