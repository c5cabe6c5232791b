package com.cylelix.lom.data.model.impl;

import com.cylelix.lom.data.model.RootObject;
import com.cylelix.lom.data.model.realm.RealmSequence;
import com.cylelix.lom.data.quizManager.types.QuizDrawMethod;
import com.cylelix.lom.data.types.ImmutableList;

/**
 * A quiz, played alone or in a duel: questions drawn (randomized or in order) and answered against the clock.
 */
public class SequenceQuiz extends Sequence {

    public SequenceQuiz(RealmSequence realmSequence) {
        super(realmSequence);
    }

    public ImmutableList<SequenceQuizQuestion> getQuestions() {
        return new ImmutableList<SequenceQuizQuestion>(RootObject.<SequenceQuizQuestion>entities(realmSequence().getQuestions()));
    }

    /** The number of questions of a game (configuration "questionsCount"), at most the number of questions. */
    public int getQuestionsCount() {
        int questionsCount = realmSequence().getQuestions().size();
        return Math.min(configurationInteger("questionsCount", questionsCount), questionsCount);
    }

    public QuizDrawMethod getDrawMethod() {
        return QuizDrawMethod.drawMethodForValue(realmSequence().getDrawMethod());
    }
}
