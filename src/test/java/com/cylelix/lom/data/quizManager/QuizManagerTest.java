/*
 * Plays the two-question quiz sequence of QUIZ_TRAINING through QuizManager and QuizManagerDuel.
 * Robolectric's main looper stands in for the clock: idleFor moves time forward so timer ticks,
 * timeouts and the opponent's replayed answers fire. Every listener callback appends a word to
 * calls. The tests check those words, the computed score, the recorded questions and answers, and
 * the duel result. Each test starts the challenge before drawing questions, and answer draws the
 * next question and picks a right or wrong answer for it.
 */
package com.cylelix.lom.data.quizManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cylelix.lom.data.TrainingFixture;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.data.model.impl.SequenceQuizAnswer;
import com.cylelix.lom.data.model.impl.SequenceQuizQuestion;
import com.cylelix.lom.data.quizManager.listeners.QuizManagerDuelListener;
import com.cylelix.lom.data.quizManager.listeners.QuizManagerListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizManagerTest {

    /**
     * A quiz sequence of type 7 drawn sorted, so questions come in position order; each question
     * has its right answer at position 0 and a wrong one at position 1.
     */
    public static final String QUIZ_TRAINING = "{\"id\": \"tq\", \"version\": 1, \"title\": \"Quiz\", \"defaultLanguageCode\": \"en\","
            + " \"coachings\": [{\"id\": \"cq\", \"type\": 0, \"title\": \"Quiz\", \"position\": 0, \"sequences\": ["
            + "  {\"id\": \"sq\", \"type\": 7, \"title\": \"Quiz\", \"position\": 0, \"drawMethod\": \"sorted\", \"questions\": ["
            + "    {\"id\": \"q1\", \"question\": \"Fruit?\", \"position\": 0, \"answers\": [{\"id\": \"q1a\", \"caption\": \"Apple\", \"position\": 0, \"right\": true},"
            + "      {\"id\": \"q1b\", \"caption\": \"Carrot\", \"position\": 1}]},"
            + "    {\"id\": \"q2\", \"question\": \"Blue?\", \"position\": 1, \"answers\": [{\"id\": \"q2a\", \"caption\": \"Sky\", \"position\": 0, \"right\": true},"
            + "      {\"id\": \"q2b\", \"caption\": \"Grass\", \"position\": 1}]}]}]}]}";

    private SequenceQuiz quiz;
    /**
     * Filled by the listener; timer is added at most once, however many ticks come.
     */
    private final List<String> calls = new ArrayList<>();

    private final QuizManagerListener listener = new Listener();

    @Before
    public void setUp() throws Exception {
        TrainingFixture.defaultRealm();
        TrainingFixture.install(QUIZ_TRAINING);
        quiz = (SequenceQuiz) Sequence.sequenceForTraining("sq", "tq");
    }

    @After
    public void tearDown() {
        TrainingFixture.deleteRealms();
    }

    @Test
    public void soloQuizIsPlayedToItsResult() {
        // The third argument is the duration in milliseconds, as the timeout test shows with 10000
        // ending between 5 and 11 seconds.
        QuizManager manager = new QuizManager(quiz, 2, 60000, listener);
        assertFalse(manager.isChallengeStarted());
        manager.startChallenge();

        answer(manager, false);   // a wrong answer first: the learner stays at step 0
        assertEquals(0, manager.getComputedUserScore());
        answer(manager, true);
        // The wrong answer sends the score back to 0: after wrong, right, wrong, right the score
        // is 1, so a fifth answer is needed to reach 2.
        answer(manager, false);
        answer(manager, true);
        assertTrue(manager.hasNextQuestion());
        answer(manager, true);    // the second step reached: the quiz is over

        assertEquals(2, manager.getComputedUserScore());
        assertFalse(manager.hasNextQuestion());
        // All five answers are recorded, the wrong ones included.
        assertEquals(5, manager.getAnsweredQuestions().size());
        assertEquals(5, manager.getUserAnswers().size());
        // Questions come in order, then again from the first.
        assertEquals("q1", manager.getAnsweredQuestions().get(0).getUid());
        assertEquals("q2", manager.getAnsweredQuestions().get(1).getUid());
        assertEquals("q1", manager.getAnsweredQuestions().get(2).getUid());
        assertEquals("[wrong, right, wrong, right, right]", calls.toString());

        // Once over, the clock no longer ends it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(calls.contains("finished"));
    }

    @Test
    public void answersTimeOut() {
        QuizManager manager = new QuizManager(quiz, 2, 10000, listener);
        manager.startChallenge();
        SequenceQuizQuestion question = manager.drawAQuestion();
        // At 5 of 10 seconds the timer has ticked but the quiz is not over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(calls.contains("timer"));
        assertFalse(calls.contains("finished"));

        // 6 more seconds make 11, past the 10-second duration, so finished fires once and no
        // question remains.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, count("finished"));
        assertFalse(manager.hasNextQuestion());

        // An answer after the time is up is not counted.
        manager.userDidAnswer(question.getRightAnswer());
        // The late right answer leaves score 0, no answered question and no right callback.
        assertEquals(0, manager.getComputedUserScore());
        assertTrue(manager.getAnsweredQuestions().isEmpty());
        assertFalse(calls.contains("right"));
    }

    @Test
    public void duelScoreAndWinner() throws Exception {
        // The host scored 1, answering right at 1 s and wrong at 3 s.
        JSONObject duel = new JSONObject("{\"id\": \"d1\", \"hostSessionId\": \"s1\", \"opponent\": {\"guid\": \"learner-2\", \"firstname\": \"Bob\"},"
                + " \"data\": {\"duelData\": {\"host\": {\"points\": 1, \"quizConfiguration\": {\"questionsCount\": 2, \"quizDuration\": 60},"
                + " \"data\": {\"answers\": [{\"correct\": true, \"time\": 1000}, {\"correct\": false, \"time\": 3000}]}}}}}");

        // The duel replays the host's recorded answers as the opponent's: at 1.5 seconds only the
        // right answer due at 1 second has fired.
        QuizManagerDuel win = new QuizManagerDuel(duel, quiz, 2, 60000, listener);
        win.startChallenge();
        assertEquals(QuizManagerDuel.DuelResult.Unknown, win.getDuelResult());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(1, count("opponentRight"));
        assertEquals(0, count("opponentWrong"));
        answer(win, true);
        answer(win, true);
        // Two right answers give 2 against the host's 1.
        assertEquals(QuizManagerDuel.DuelResult.Win, win.getDuelResult());
        // Stopping the opponent timer cancels the replay, so the wrong answer due at 3 seconds
        // never fires.
        win.stopOpponentTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, count("opponentWrong"));
        // getOpponentData exposes the opponent object of the duel JSON.
        assertEquals("Bob", win.getOpponentData().optString("firstname"));

        // A fresh manager on the same duel while calls still holds the first run's entries; the
        // opponentWrong count stays meaningful because the first run recorded none.
        QuizManagerDuel draw = new QuizManagerDuel(duel, quiz, 2, 60000, listener);
        draw.startChallenge();
        answer(draw, true);
        // One right answer, then time runs out: 1 against the host's 1 is a draw, and both
        // replayed host answers fire within the 61 seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(1, count("opponentWrong"));
        assertEquals(QuizManagerDuel.DuelResult.Draw, draw.getDuelResult());

        QuizManagerDuel lose = new QuizManagerDuel(duel, quiz, 2, 60000, listener);
        lose.startChallenge();
        answer(lose, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // One wrong answer and the time running out leave 0 against the host's 1.
        assertEquals(QuizManagerDuel.DuelResult.Lose, lose.getDuelResult());
    }

    /**
     * Each call draws the next question. It keeps the last candidate whose correctness matches
     * right, and passes null to userDidAnswer if none matches.
     */
    private static void answer(QuizManager manager, boolean right) {
        SequenceQuizQuestion question = manager.drawAQuestion();
        SequenceQuizAnswer answer = null;
        for (SequenceQuizAnswer candidate : question.sortedAnswers()) {
            if (question.isCorrectAnswer(candidate) == right) {
                answer = candidate;
            }
        }
        manager.userDidAnswer(answer);
    }

    /**
     * Counts exact matches; calls keeps duplicates of every word but timer.
     */
    private int count(String call) {
        int n = 0;
        for (String c : calls) {
            if (c.equals(call)) n++;
        }
        return n;
    }

    /**
     * One listener serves both the solo and the duel managers, each callback appending a fixed
     * word.
     */
    private class Listener implements QuizManagerListener, QuizManagerDuelListener {
        /**
         * Adds timer only on the first tick.
         */
        public void quizManagerDidUpdateTimer(QuizManager aManager, long remainingTime) {
            if (!calls.contains("timer")) calls.add("timer");
        }
        public void quizManagerDidFinishChallenge(QuizManager aManager) {
            calls.add("finished");
        }
        public void quizManagerUserDidChooseCorrectAnswerForQuestion(QuizManager aManager, SequenceQuizAnswer anAnswer, SequenceQuizQuestion aQuestion) {
            calls.add("right");
        }
        public void quizManagerUserDidChooseWrongAnswerForQuestion(QuizManager aManager, SequenceQuizAnswer anAnswer, SequenceQuizQuestion aQuestion) {
            calls.add("wrong");
        }
        public void quizManagerOpponentDidChooseCorrectAnswer(QuizManagerDuel manager) {
            calls.add("opponentRight");
        }
        public void quizManagerOpponentDidChooseWrongAnswer(QuizManagerDuel manager) {
            calls.add("opponentWrong");
        }
    }
}
