/*
 * Shows the correction of a finished quiz as a swipeable pager of per-question pages, with a
 * progress strip kept in step with the current page. A QuizManager must be handed in through
 * configureWithQuizManager before the view is created, since onViewCreated builds the adapter from
 * it. The progress strip sends next and previous requests back through the Listener methods, which
 * move the pager by one page and play a button sound.
 */
package com.cylelix.lom.sequences.single.quiz.correction;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.data.quizManager.QuizManager;
import com.cylelix.lom.players.audio.SoundEffectManager;
import com.cylelix.lom.sequences.scroll.SequenceScrollProgressView;
import com.cylelix.lom.sequences.single.quiz.AbstractQuizFragment;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

public class QuizCorrectionFragment extends AbstractQuizFragment implements SequenceScrollProgressView.Listener {

    private QuizManager quizManager;

    @BindView(R.id.fragment_correction_viewPager) ViewPager viewPager;
    @BindView(R.id.scroll_progress_view) SequenceScrollProgressView scrollProgressView;

    /**
     * A null sequence leaves the argument bundle empty instead of failing; otherwise the sequence
     * uid and its training's uid are stored under their keys.
     */
    public static QuizCorrectionFragment newInstance(SequenceQuiz sequence) {
        QuizCorrectionFragment fragment = new QuizCorrectionFragment();
        Bundle args = new Bundle();
        if (sequence != null) {
            args.putString("arg_sequence_uid", sequence.getUid());
            args.putString("arg_training_uid", sequence.getTraining().getUid());
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        QuizCorrectionAdapter adapter = new QuizCorrectionAdapter(getActivity(), this.quizManager, this.sequenceQuiz());
        viewPager.setAdapter(adapter);

        scrollProgressView.setHasEndCard(false);
        scrollProgressView.showProgression(false);
        // Starts the strip on the first page with one item per answered question, matching the
        // pager's initial position and size.
        scrollProgressView.setPosition(0);
        scrollProgressView.setItemsCount(this.viewPager.getAdapter().getCount());
        scrollProgressView.setListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void configureWithQuizManager(QuizManager quizManager) {
        this.quizManager = quizManager;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_quiz_correction;
    }

    @Override
    protected void configureStyle() {
        scrollProgressView.setBackgroundColor(ConfigurationManager.sharedInstance().colorForKey("sequence.progress.support"));

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                scrollProgressView.setPosition(viewPager.getCurrentItem());
            }

        });
    }

    @Override
    public void nextCard() {
        // The sound plays even when the pager is already on the last page and the move is skipped.
        SoundEffectManager.sharedInstance().playSound(SoundEffectManager.SoundEffect.Button);
        if (this.viewPager.getCurrentItem() < this.viewPager.getAdapter().getCount() - 1) {
            this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() + 1);
        }
    }

    @Override
    public void previousCard() {
        SoundEffectManager.sharedInstance().playSound(SoundEffectManager.SoundEffect.Button);
        if (this.viewPager.getCurrentItem() > 0) {
            this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() - 1);
        }
    }
}
