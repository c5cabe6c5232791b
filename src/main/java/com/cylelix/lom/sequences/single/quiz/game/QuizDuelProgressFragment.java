/*
 * Adds a second, opponent-driven cursor and two avatar images to the inherited quiz progress
 * timeline for a duel. The opponent's JSON data travels as a string argument, is parsed in
 * onViewCreated and is only used to pick the opponent avatar; the user's avatar comes from the
 * current learner. The user's avatar follows the inherited cursor through the overridden
 * moveCursorUp and moveCursorDown. Callers drive the opponent cursor and avatar through
 * moveOpponentCursorUp and moveOpponentCursorDown, which keep their own step count. All four views
 * use the inherited translateValue as the per-step distance, so the views created in onCreateView
 * must exist before any move.
 */
package com.cylelix.lom.sequences.single.quiz.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.SequenceQuiz;

import org.json.JSONObject;

public class QuizDuelProgressFragment extends QuizProgressFragment {

    private final static String OPPONENT_DATA_KEY = "opponentData";
    private final static String USER_KEY = "user";

    private ImageView opponentCursorImageView;
    private ImageView opponentAvatarImageView;
    private ImageView userAvatarImageView;

    /**
     * The opponent's position on the timeline, kept between 0 and getStepsCount() by the move
     * methods and set back to 0 by resetCursor.
     */
    private int opponentCurrentStep;

    /**
     * opponentData must be non-null because its string form is stored. The uids go under the same
     * keys QuizFragment's factory uses, and they are left out when sequence is null.
     */
    public static QuizDuelProgressFragment newInstance(SequenceQuiz sequence, JSONObject opponentData) {
        QuizDuelProgressFragment fragment = new QuizDuelProgressFragment();

        Bundle args = new Bundle();
        args.putString(OPPONENT_DATA_KEY, opponentData.toString());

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

        opponentCursorImageView = new ImageView(getActivity());
        opponentCursorImageView.setImageDrawable(AssetsManager.forID(trainingUid)
                .imageForFile("ui/quiz/quiz_opponent_rocket.png"));
        // Reuses the user cursor's layout params so the opponent cursor starts with the same size
        // and position.
        opponentCursorImageView.setLayoutParams(getCursorView().getLayoutParams());

        // Inserted just below the last child, so whatever view was added last keeps drawing above
        // the opponent cursor.
        parentRelativeLayout.addView(opponentCursorImageView, parentRelativeLayout.getChildCount() - 1);

        opponentAvatarImageView = new ImageView(getActivity());
        userAvatarImageView = new ImageView(getActivity());

        configureAvatarImage(opponentAvatarImageView);
        configureAvatarImage(userAvatarImageView);

        // Added after the cursors, so both avatars draw on top of them, with the opponent avatar
        // above the user's.
        parentRelativeLayout.addView(userAvatarImageView);
        parentRelativeLayout.addView(opponentAvatarImageView);

        return view;
    }

    private void configureAvatarImage(ImageView avatarImageView) {
        // The same dimension is used for width and height, giving square avatars; their position
        // is set later by moveAvatar.
        int avatarSize = getResources().getDimensionPixelSize(R.dimen.quiz_timeline_avatar_size);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(avatarSize, avatarSize);
        avatarImageView.setLayoutParams(params);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Any failure while reading or parsing the stored JSON is only printed, which leaves the
        // avatar views without images.
        try {
            configureWithOpponentData(new JSONObject(getArguments().getString(OPPONENT_DATA_KEY)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void configureWithOpponentData(JSONObject opponentData) {
        AssetsManager assetsManager = AssetsManager.forID(trainingUid);
        // optString yields an empty string when "avatar" is absent. When the resulting URL is
        // empty, the bundled default opponent image is used instead.
        String opponentDigest = opponentData.optString("avatar");
        if (TextUtils.isEmpty(Learner.getAvatarRankingImageDownloadUrl(opponentDigest))) {
            assetsManager.setRoundImageFromFile("ui/quiz/default_opponent_avatar.png",
                    opponentAvatarImageView);
        } else {
            assetsManager.setRoundImageFromFile(Learner.getAvatarRankingImageDownloadUrl(opponentDigest),
                    opponentAvatarImageView);
        }
        // The user avatar follows the same rule and falls back to the default user image.
        if (TextUtils.isEmpty(Learner.currentLearner().getAvatarImageDownloadUrl())) {
            assetsManager.setRoundImageFromFile("ui/quiz/default_avatar.png",
                    userAvatarImageView);
        } else {
            assetsManager.setRoundImageFromFile(Learner.currentLearner().getAvatarImageDownloadUrl(),
                    userAvatarImageView);
        }
    }

    public void moveOpponentCursorDown() {
        // Step 0 is the floor. The cursor moves down by the shared translateValue; the avatar
        // returns to its laid-out position if it has reached step 0, and otherwise slides down by
        // the same amount.
        if (opponentCurrentStep != 0) {
            opponentCurrentStep--;
            opponentCursorImageView.animate().translationYBy(translateValue).setDuration(350).start();
            moveAvatar(opponentAvatarImageView, opponentCurrentStep, false, false);
        }
    }

    public void moveOpponentCursorUp() {
        if (opponentCurrentStep < getStepsCount()) {
            opponentCurrentStep++;
            // Reaching the last step plays the win animations instead of a one-step move, so the
            // cursor never translates past the top step.
            if (opponentCurrentStep == getStepsCount()) {
                winCursorAnimation(opponentCursorImageView);
                winAvatarAnimation(opponentAvatarImageView);
            } else {
                // translateValue is computed once, on the first upward move that finds it zero. It
                // is the gap between the cursor's current top margin and the margin that centres
                // it on the new step. Example: computeYForStep 400, height 50 (floor 25) and view
                // top 100 give 475; with a 535 margin, one step is 60 pixels.
                if (translateValue == 0) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) opponentCursorImageView.getLayoutParams();
                    int initialMargin = params.topMargin;
                    int newMargin = (int) (quizProgressView.computeYForStep(opponentCurrentStep) -
                            (float) Math.floor(opponentCursorImageView.getHeight() / 2f) + quizProgressView.getTop());
                    translateValue = initialMargin - newMargin;
                }
                // A negative translation moves the cursor up by one step.
                opponentCursorImageView.animate().translationYBy(-translateValue).setDuration(350).start();
                moveAvatar(opponentAvatarImageView, opponentCurrentStep, false, true);
            }
        }
    }

    @Override
    public void resetCursor() {
        super.resetCursor();
        // After the parent resets its cursor, the opponent cursor goes back to step 0. Both
        // avatars are then laid out at step 0, the user's above the track and the opponent's below
        // it.
        opponentCurrentStep = 0;
        updateCursor(opponentCursorImageView, opponentCurrentStep);
        moveAvatar(opponentAvatarImageView, 0, false, false);
        moveAvatar(userAvatarImageView, 0, true, false);
    }

    @Override
    public void moveCursorUp() {
        super.moveCursorUp();
        // getCurrentStep is read after the parent has moved the cursor. At or past the last step,
        // the user avatar flies off instead of moving one step.
        if (getCurrentStep() >= getStepsCount()) {
            winAvatarAnimation(userAvatarImageView);
        } else {
            moveAvatar(userAvatarImageView, getCurrentStep(), true, true);
        }
    }

    @Override
    public void moveCursorDown() {
        super.moveCursorDown();
        moveAvatar(userAvatarImageView, getCurrentStep(), true, false);
    }

    /**
     * At step 0 the avatar is placed absolutely through its layout params. At any other step it is
     * translated one translateValue up or down from where it is. A null view, before onCreateView
     * has run, is ignored.
     */
    protected void moveAvatar(final ImageView avatarImageView, int step, boolean top, final boolean moveUp) {
        if (avatarImageView != null) {
            if (step == 0) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) avatarImageView.getLayoutParams();
                // Offsets the avatar by 52% of its height, up when top is true and down otherwise;
                // a 60-pixel avatar shifts by 31 pixels.
                int modifier = (int) ((top ? -0.52 : 0.52) * params.height );
                params.topMargin = (int) (getQuizProgressView().computeYForStep(step) -
                        (float) Math.floor(avatarImageView.getHeight() / 2f) + getQuizProgressView().getTop()) + modifier;
                // Puts the avatar's right edge at the cursor's left edge.
                params.leftMargin = getCursorView().getLeft() - avatarImageView.getWidth();
                // Stopping any running animation and clearing the translation makes the new
                // margins the only source of position. Otherwise, translation left over from
                // earlier steps would add to them.
                avatarImageView.animate().cancel();
                avatarImageView.setTranslationY(0);
                avatarImageView.setLayoutParams(params);
            } else {
                if (moveUp) {
                    avatarImageView.animate().translationYBy(-translateValue).setDuration(350).start();
                } else {
                    avatarImageView.animate().translationYBy(translateValue).setDuration(350).start();
                }
            }
        }
    }

    protected void winAvatarAnimation(final ImageView avatarImageView) {
        // Moves the avatar up 600 pixels in 180 ms.
        avatarImageView.animate().translationYBy(-600).setDuration(180).start();
    }

}
