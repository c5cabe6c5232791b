/*
 * Feeds a question's answers to the quiz grid in the order sortedAnswers gives, building one
 * answer item view per position. Each view is configured with the question, the user's answer and
 * its own answer, so it can reflect the selection. Once the challenge is over, every item reports
 * itself disabled.
 */
package com.cylelix.lom.sequences.single.quiz.game;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.SequenceQuizAnswer;
import com.cylelix.lom.data.model.impl.SequenceQuizQuestion;

import java.util.List;

public class QuizFragmentAnswerAdapter extends BaseAdapter {

    private SequenceQuizQuestion question;
    private SequenceQuizAnswer userAnswer;
    private boolean challengeOver;
    private List<SequenceQuizAnswer> answers;
    private AssetsManager assetsManager;

    public QuizFragmentAnswerAdapter(SequenceQuizQuestion question) {
        this.question = question;
        this.userAnswer = null;
        this.challengeOver = false;
        // Fixed at construction; positions index this list and also serve as item ids.
        this.answers = question.sortedAnswers();
        this.assetsManager = AssetsManager.forTraining(question.getSequence().getTraining());
    }


    @Override
    public View getView(int position, View inView, ViewGroup viewGroup) {

        View v = inView;
        // Recycled views are reused as they are, which holds because this adapter only ever
        // creates QuizAnswerItemView.
        if (v == null) {
            v = new QuizAnswerItemView(viewGroup.getContext());
        }

        SequenceQuizAnswer answer = this.answers.get(position);

        ((QuizAnswerItemView) v).configureWithAnswer(assetsManager, question, userAnswer, answer);

        return v;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // While the challenge is over, every item is disabled and the grid ignores taps on it.
        return !challengeOver;
    }

    @Override
    public boolean isEnabled(int position) {
        return !challengeOver;
    }

    @Override
    public int getCount() {
        return this.answers.size();
    }

    @Override
    public Object getItem(int i) {
        return this.answers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    /**
     * Takes effect on the next redraw, which QuizFragment triggers with notifyDataSetChanged.
     */
    public void setUserAnswer(SequenceQuizAnswer userAnswer) {
        this.userAnswer = userAnswer;
    }

    public void setChallengeOver(boolean aChallengeOver) {
        challengeOver = aChallengeOver;
    }

    public boolean isChallengeOver() {
        return challengeOver;
    }
}
