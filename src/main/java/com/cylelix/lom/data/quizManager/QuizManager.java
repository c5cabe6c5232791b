package com.cylelix.lom.data.quizManager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.data.model.impl.SequenceQuizAnswer;
import com.cylelix.lom.data.model.impl.SequenceQuizQuestion;
import com.cylelix.lom.data.model.impl.Session;
import com.cylelix.lom.data.quizManager.listeners.QuizManagerListener;
import com.cylelix.lom.data.quizManager.types.QuizDrawMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs a quiz against the clock: questions are drawn (randomized or in order, all again once each has
 * been drawn), a right answer moves the learner one step up, a wrong one a step down (never below 0).
 * The challenge ends when the learner reaches questionsCount steps or when challengeDuration ms have
 * passed; answers given after that are not counted.
 */
public class QuizManager
{
    public static final long TIMER_INTERVAL = 50;

    protected static final String ANSWERS_KEY = "answers";
    protected static final String QUIZ_CONFIGURATION_KEY = "quizConfiguration";

    protected final SequenceQuiz sequence;
    protected final int questionsCount;
    protected final long challengeDuration;
    protected final QuizManagerListener listener;
    protected final Handler handler = new Handler(Looper.getMainLooper());

    private final List<SequenceQuizQuestion> questionsToDraw = new ArrayList<>();
    private final List<SequenceQuizQuestion> answeredQuestions = new ArrayList<>();
    private final List<SequenceQuizAnswer> userAnswers = new ArrayList<>();
    private final List<Map<String, Object>> answersData = new ArrayList<>();

    private SequenceQuizQuestion currentQuestion;
    private Date startDate;
    private long startTime;
    private long endTime;
    private boolean challengeStarted;
    private boolean challengeOver;
    private int userStep;

    private final Runnable timerTick = new Runnable() {
        @Override
        public void run()
        {
            long remaining = getRemainingTime();
            if (remaining <= 0) {
                finishChallenge();
                if (listener != null) {
                    listener.quizManagerDidFinishChallenge(QuizManager.this);
                }
            }
            else {
                if (listener != null) {
                    listener.quizManagerDidUpdateTimer(QuizManager.this, remaining);
                }
                handler.postDelayed(this, Math.min(TIMER_INTERVAL, remaining));
            }
        }
    };

    public QuizManager(SequenceQuiz sequence, int questionsCount, long challengeDuration, QuizManagerListener listener)
    {
        this.sequence = sequence;
        this.questionsCount = questionsCount;
        this.challengeDuration = challengeDuration;
        this.listener = listener;
    }

    public int getQuestionsCount()
    {
        return questionsCount;
    }

    public boolean isChallengeStarted()
    {
        return challengeStarted;
    }

    public Date getStartDate()
    {
        return startDate;
    }

    /** Time played in ms: from the start to the end of the challenge (or until now while it runs). */
    public long getTotalQuizDuration()
    {
        if (!challengeStarted) {
            return 0;
        }
        return (challengeOver ? endTime : SystemClock.elapsedRealtime()) - startTime;
    }

    public long getRemainingTime()
    {
        return Math.max(0, challengeDuration - getTotalQuizDuration());
    }

    public void startChallenge()
    {
        if (challengeStarted) {
            return;
        }
        challengeStarted = true;
        startDate = new Date();
        startTime = SystemClock.elapsedRealtime();
        handler.post(timerTick);
    }

    public SequenceQuizQuestion drawAQuestion()
    {
        if (questionsToDraw.isEmpty()) {
            questionsToDraw.addAll(sequence.getQuestions().list());
            if (sequence.getDrawMethod() == QuizDrawMethod.Randomize) {
                Collections.shuffle(questionsToDraw);
            }
        }
        currentQuestion = questionsToDraw.isEmpty() ? null : questionsToDraw.remove(0);
        return currentQuestion;
    }

    public boolean hasNextQuestion()
    {
        return !challengeOver && userStep < questionsCount && !sequence.getQuestions().isEmpty();
    }

    /** Counts the answer to the question drawn last; an answer out of time or to no question is ignored. */
    public void userDidAnswer(SequenceQuizAnswer answer)
    {
        if (!challengeStarted || challengeOver || currentQuestion == null) {
            return;
        }
        if (getRemainingTime() <= 0) {
            handler.removeCallbacks(timerTick);
            handler.post(timerTick);
            return;
        }
        SequenceQuizQuestion question = currentQuestion;
        currentQuestion = null;
        boolean correct = question.isCorrectAnswer(answer);
        userStep = Math.max(0, Math.min(questionsCount, userStep + (correct ? 1 : -1)));
        answeredQuestions.add(question);
        userAnswers.add(answer);

        Map<String, Object> answerData = new HashMap<>();
        answerData.put("question", question.getUid());
        answerData.put("answer", answer == null ? null : answer.getUid());
        answerData.put("correct", correct);
        answerData.put("time", getTotalQuizDuration());
        answersData.add(answerData);

        if (userStep >= questionsCount) {
            finishChallenge();
        }
        if (listener != null) {
            if (correct) {
                listener.quizManagerUserDidChooseCorrectAnswerForQuestion(this, answer, question);
            }
            else {
                listener.quizManagerUserDidChooseWrongAnswerForQuestion(this, answer, question);
            }
        }
    }

    /** Ends the challenge (if still running) once the last question has been played. */
    public void computeBadgesAndUpdateUserStatistics()
    {
        finishChallenge();
    }

    /** The learner's score: the steps reached, from 0 to questionsCount. */
    public int getComputedUserScore()
    {
        return userStep;
    }

    public List<SequenceQuizQuestion> getAnsweredQuestions()
    {
        return answeredQuestions;
    }

    public List<SequenceQuizAnswer> getUserAnswers()
    {
        return userAnswers;
    }

    /** Fills the session of this play: the score as points, the progress toward the target, the answers and the quiz rules. */
    public void configureSession(Session session)
    {
        int score = getComputedUserScore();
        session.setPoints(score);
        session.setProgress(questionsCount <= 0 ? 100 : Math.min(100.0, score * 100.0 / questionsCount));
        Map<String, Object> quizConfiguration = new HashMap<>();
        quizConfiguration.put("questionsCount", questionsCount);
        quizConfiguration.put("quizDuration", challengeDuration / 1000.0);
        session.updateDataSubKey(QUIZ_CONFIGURATION_KEY, quizConfiguration);
        session.updateDataSubKey(ANSWERS_KEY, new ArrayList<>(answersData));
    }

    protected void finishChallenge()
    {
        handler.removeCallbacks(timerTick);
        if (challengeStarted && !challengeOver) {
            endTime = Math.min(SystemClock.elapsedRealtime(), startTime + challengeDuration);
            challengeOver = true;
        }
    }
}
