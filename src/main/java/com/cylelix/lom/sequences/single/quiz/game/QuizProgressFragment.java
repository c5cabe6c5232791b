/*
 * Shows quiz progress as a vertical track of dots with a rocket cursor that climbs one step per
 * moveCursorUp and drops back one step per moveCursorDown. QuizProgressView draws the track and
 * gives the y coordinate of each step. The fragment turns those coordinates into top margins for
 * the cursor and for a dot image it leaves at each step it passes. After the first layout pass the
 * cursor is centered on step 0, and later moves are animated translations by a distance measured
 * once. The step count survives recreation through saved state, but the current step restarts at
 * 0.
 */
package com.cylelix.lom.sequences.single.quiz.game;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.cylelix.framework.utils.UIUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.sequences.single.quiz.AbstractQuizFragment;
import com.cylelix.lom.utils.DrawableUtils;

import java.util.ArrayList;
import java.util.List;

public class QuizProgressFragment extends AbstractQuizFragment {

    /**
     * Duration in milliseconds of each one-step cursor move, up or down.
     */
    protected static final long ROCKET_TRANSLATION_DURATION = 350;
    private static final String STEPS_COUNT_KEY = "stepsCount";

    private static final String ROCKET_IMAGE = "ui/quiz/quiz_rocket.png";
    private static final String DOT_IMAGE = "ui/quiz/quiz_dot.png";
    private static final String DESTINATION_IMAGE = "ui/quiz/planet_dest.png";

    @BindView(R.id.fragment_quiz_progress_progressview)
    QuizProgressView quizProgressView;
    @BindView(R.id.fragment_quiz_progress_cursor_imageview)
    ImageView cursorView;
    @BindView(R.id.fragment_quiz_target_imageview)
    ImageView targetImageView;

    /**
     * Number of steps on the track. It may be set before the view exists and is passed to
     * QuizProgressView once the view is created.
     */
    private int stepsCount;
    private int currentStep = 0;
    /**
     * Pixel distance between two adjacent steps. It is measured on the first upward move and
     * reused for every later move in either direction; 0 means it has not been measured yet.
     */
    protected int translateValue;

    /**
     * Dots added to the layout, in the order the steps were passed, so the last one belongs to the
     * most recent step.
     */
    protected List<ImageView> addedDotImageView = new ArrayList<>();


    @BindView(R.id.fragment_quiz_layout)
    RelativeLayout parentRelativeLayout;
    /**
     * Drawable given to updateTargetImage before the view was bound, held until onCreateView shows
     * it.
     */
    private Drawable targetImage;
    /**
     * Child index of the progress view in the parent layout, used to insert each dot right after
     * it.
     */
    private int progressViewIndex;


    public static QuizProgressFragment newInstance(SequenceQuiz sequence) {
        QuizProgressFragment fragment = new QuizProgressFragment();
        Bundle args = new Bundle();
        // With a null sequence the arguments bundle stays empty. Otherwise the sequence must have
        // a training, because its UID is read as well.
        if (sequence != null) {
            args.putString("arg_sequence_uid", sequence.getUid());
            args.putString("arg_training_uid", sequence.getTraining().getUid());
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Restores the step count saved in onSaveInstanceState. On a fresh start, the value given
        // to setStepsCount is kept.
        if (savedInstanceState != null) {
            stepsCount = savedInstanceState.getInt(STEPS_COUNT_KEY);
        }
        quizProgressView.setStepsCount(stepsCount);
        if (targetImage != null) {
            targetImageView.setImageDrawable(targetImage);
        }
        progressViewIndex = parentRelativeLayout.indexOfChild(quizProgressView);

        // Sizes are only known after layout. The bottom padding of half the cursor height leaves
        // room for the cursor when it is centered on the lowest dot; the cursor is then placed on
        // step 0.
        UIUtils.postOnGlobalLayout(view, new Runnable() {
            @Override
            public void run() {
                quizProgressView.setPadding(0, 0, 0, (int) (cursorView.getHeight() / 2d));
                resetCursor();
            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STEPS_COUNT_KEY, stepsCount);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_quiz_progress;
    }

    @Override
    protected void configureStyle() {
        targetImageView.setImageDrawable(AssetsManager.forID(trainingUid).imageForFile(DESTINATION_IMAGE));
        cursorView.setImageDrawable(AssetsManager.forID(trainingUid).imageForFile(ROCKET_IMAGE));
    }

    public void moveCursorUp() {
        // At the last step the call does nothing. The dot is added before the increment, so it
        // marks the step being left.
        if (currentStep < stepsCount) {
            addDotImage();
            currentStep++;
            // Reaching the final step plays the launch animation instead of a one-step move.
            if (currentStep == stepsCount) {
                winCursorAnimation(cursorView);
            } else {
                // Animated translations leave the top margin unchanged, so it still holds the
                // step-0 position. Step 0 at y 370 and step 1 at y 244 give 126, because the
                // half-cursor offset cancels out.
                if(translateValue == 0) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cursorView.getLayoutParams();
                    int initialMargin = params.topMargin;

                    int newMargin = (int) ((quizProgressView.computeYForStep(currentStep)
                            - (float) Math.floor(cursorView.getHeight() / 2f))
                            + quizProgressView.getTop());

                    translateValue =  initialMargin - newMargin;
                }

                // A negative translation moves the cursor up. translationYBy adds to the current
                // offset, so repeated moves stack.
                cursorView.animate().translationYBy(-translateValue).setDuration(ROCKET_TRANSLATION_DURATION).start();
            }
        }
    }

    public void moveCursorDown() {
        // At step 0 nothing happens. Otherwise the newest dot is removed and the cursor slides
        // down by the same distance it went up.
        if (currentStep != 0) {
            ImageView lastAddedDot = addedDotImageView.get(addedDotImageView.size() - 1);
            parentRelativeLayout.removeView(lastAddedDot);
            addedDotImageView.remove(lastAddedDot);
            currentStep--;
            cursorView.animate().translationYBy(translateValue).setDuration(ROCKET_TRANSLATION_DURATION).start();
        }
    }

    public void resetCursor() {
        // Places the cursor on step 0 through its margin and removes every dot. Clearing
        // translateValue makes the next upward move measure the distance again.
        currentStep = 0;
        updateCursor(cursorView, currentStep);
        translateValue = 0;
        for (ImageView imageView : addedDotImageView) {
            parentRelativeLayout.removeView(imageView);
        }
        addedDotImageView.clear();
    }

    /**
     * Builds new layout params that center the cursor vertically on the step's y and horizontally
     * in the parent; a null cursor is ignored. The step's y is relative to the progress view, so
     * the view's top is added to get a parent coordinate.
     */
    protected void updateCursor(ImageView cursor, int step) {
        if (cursor != null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            params.topMargin = (int) ((quizProgressView.computeYForStep(step)
                    - (float) Math.floor(cursor.getHeight() / 2f))
                    + quizProgressView.getTop());

            params.addRule(RelativeLayout.CENTER_HORIZONTAL);

            cursor.setLayoutParams(params);
        }
    }

    protected void winCursorAnimation(ImageView cursorImageView){
        // Sends the cursor 600 pixels up in 180 ms, which is faster than a normal step move.
        cursorImageView.animate().translationYBy(-600).setDuration(180).start();
    }


    /**
     * If the view is already bound, the drawable is shown at once and not kept. Otherwise it waits
     * in targetImage for onCreateView.
     */
    public void updateTargetImage(Drawable drawable) {
        targetImage = drawable;
        if (targetImageView != null) {
            targetImageView.setImageDrawable(drawable);
            targetImage = null;
        }
    }

    private void addDotImage() {
        ImageView dotImageView = new ImageView(getActivity());
        Drawable dotImage = DrawableUtils.cachedDrawableForFile(DOT_IMAGE);
        dotImageView.setImageDrawable(dotImage);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Centers the dot on the step being left. The drawable's intrinsic height is used because
        // the new view has not been measured yet.
        params.topMargin = (int) ((quizProgressView.computeYForStep(currentStep)
                - (float) Math.floor(dotImage.getIntrinsicHeight() / 2f))
                + quizProgressView.getTop());
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);

        dotImageView.setLayoutParams(params);

        addedDotImageView.add(dotImageView);

        // Inserting right after the progress view draws the dot above the track and below children
        // with higher indexes.
        parentRelativeLayout.addView(dotImageView, progressViewIndex + 1);
    }

    /**
     * Before the view exists only the field is set, and onCreateView passes it on later.
     */
    public void setStepsCount(int stepsCount) {
        this.stepsCount = stepsCount;
        if (quizProgressView != null) {
            quizProgressView.setStepsCount(stepsCount);
        }
    }

    public int getStepsCount() {
        return stepsCount;
    }

    public int getCurrentStep() {
        return currentStep;
    }

    protected QuizProgressView getQuizProgressView(){
        return quizProgressView;
    }

    protected ImageView getCursorView(){
        return cursorView;
    }

    protected RelativeLayout getParentRelativeLayout(){
        return parentRelativeLayout;
    }

}
