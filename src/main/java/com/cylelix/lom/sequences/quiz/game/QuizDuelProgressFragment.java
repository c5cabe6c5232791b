/*
 * Extends the quiz progress display with a second rocket cursor for an opponent and two round
 * avatar images that follow the user's and the opponent's positions on the step track. newInstance
 * puts the opponent JSON into the arguments as a string, along with the sequence and training
 * uids, and onCreateView adds the extra views to the inherited layout. onViewCreated then parses
 * that JSON back to choose the avatar images. User cursor moves are handled by the superclass and
 * copied onto the user avatar, while the opponent's step is counted here and moved by the same
 * inherited translateValue distance.
 */
package com.cylelix.lom.sequences.quiz.game;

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

public class QuizDuelProgressFragment extends QuizProgressFragment
{
    private static final String USER_KEY = "user";
    private static final String OPPONENT_DATA_KEY = "opponentData";
    private ImageView opponentCursorImageView;
    private ImageView opponentAvatarImageView;
    private ImageView userAvatarImageView;

    /**
     * opponentData must be non-null because toString is called on it unconditionally, whereas a
     * null sequenceQuiz just leaves both uid arguments out.
     */
    public static QuizDuelProgressFragment newInstance(SequenceQuiz sequenceQuiz, JSONObject opponentData) {
        QuizDuelProgressFragment f = new QuizDuelProgressFragment();

        Bundle args = new Bundle();
        args.putString(OPPONENT_DATA_KEY, opponentData.toString());

        if (sequenceQuiz != null)
        {
            args.putString("arg_sequence_uid", sequenceQuiz.getUid());
            args.putString("arg_training_uid", sequenceQuiz.getTraining().getUid());
        }

        f.setArguments(args);

        return f;
    }

    /**
     * Stays within 0..getStepsCount() because moveOpponentCursorDown and moveOpponentCursorUp each
     * return early at their bound.
     */
    private int opponentCurrentStep;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View dialogView = super.onCreateView(inflater, container, savedInstanceState);

        opponentCursorImageView = new ImageView(getActivity());
        opponentCursorImageView.setImageDrawable(AssetsManager.forID(trainingUid).imageForFile("ui/gameQuiz/quiz_opponent_rocket.png"));
        // Reuses the user cursor's layout params so the opponent rocket starts at the same place
        // on the track.
        opponentCursorImageView.setLayoutParams(getCursorView().getLayoutParams());
        // Inserted at index childCount - 1, so the rocket is drawn beneath whatever child was last
        // before it.
        parentRelativeLayout.addView(opponentCursorImageView, parentRelativeLayout.getChildCount() - 1);
        opponentAvatarImageView = new ImageView(getActivity());
        userAvatarImageView = new ImageView(getActivity());
        configureAvatarImage(opponentAvatarImageView);
        configureAvatarImage(userAvatarImageView);

        // Appended after the rocket, so both avatars are drawn on top of it.
        parentRelativeLayout.addView(userAvatarImageView);
        parentRelativeLayout.addView(opponentAvatarImageView);
        return dialogView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Any failure while parsing or configuring is printed and swallowed, and the avatars
            // then keep no image.
            JSONObject opponentData = new JSONObject(getArguments().getString(OPPONENT_DATA_KEY));
            configureWithOpponentData(opponentData);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void configureWithOpponentData(JSONObject opponentData)
    {
        AssetsManager assetsManager = AssetsManager.forID(trainingUid);
        String opponentDigest = opponentData.optString("avatar");

        // optString yields an empty digest when "avatar" is absent; if the derived URL is empty,
        // the bundled default opponent picture is used instead.
        if (TextUtils.isEmpty(Learner.getAvatarRankingImageDownloadUrl(opponentDigest)))
        {
            assetsManager.setRoundImageFromFile("ui/gameQuiz/default_opponent_avatar.png", opponentAvatarImageView);
        }
        else
        {
            assetsManager.setRoundImageFromFile(Learner.getAvatarRankingImageDownloadUrl(opponentDigest), opponentAvatarImageView);
        }

        if (TextUtils.isEmpty(Learner.currentLearner().getAvatarImageDownloadUrl()))
        {
            assetsManager.setRoundImageFromFile("ui/gameQuiz/default_avatar.png", userAvatarImageView);
        }
        else
        {
            assetsManager.setRoundImageFromFile(Learner.currentLearner().getAvatarImageDownloadUrl(), userAvatarImageView);
        }

    }

    private void configureAvatarImage(ImageView avatarImageView)
    {
        // Both avatars are squares sized from the same dimension resource.
        int avatarSize = getResources().getDimensionPixelSize(R.dimen.quiz_timeline_avatar_size);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(avatarSize, avatarSize);
        avatarImageView.setLayoutParams(params);
    }

    public void moveOpponentCursorDown() {
        // Already at the bottom, so nothing moves.
        if (opponentCurrentStep == 0)
        {
            return;
        }
        opponentCurrentStep--;
        // Y grows downward, so moving down adds translateValue and moving up subtracts it.
        opponentCursorImageView.animate().translationYBy(translateValue).setDuration(350).start();
        moveAvatar(opponentAvatarImageView, opponentCurrentStep, false, false);
    }

    public void moveOpponentCursorUp() {

        if (opponentCurrentStep >= getStepsCount())
        {
            return;
        }
        opponentCurrentStep++;
        // Reaching the final step plays the win animations instead of an ordinary one-step move.
        if (opponentCurrentStep == getStepsCount())
        {
            winCursorAnimation(opponentCursorImageView);
            winAvatarAnimation(opponentAvatarImageView);
        }
        else
        {
            // translateValue is computed lazily the first time it is zero, as the distance from
            // the cursor's current top margin to the centred position of the new step. For
            // example, topMargin 500, computeYForStep(1) = 400, cursor height 60 (floor of 30) and
            // track top 20 give newMargin = 400 - 30 + 20 = 390, so translateValue = 110.
            if (translateValue == 0)
            {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) opponentCursorImageView.getLayoutParams();
                final int initialMargin = params.topMargin;
                final int newMargin = (int) (quizProgressView.computeYForStep(opponentCurrentStep) - (float) Math.floor(opponentCursorImageView.getHeight() / 2f) + quizProgressView.getTop());
                translateValue = initialMargin - newMargin;
            }

            opponentCursorImageView.animate().translationYBy(-translateValue).setDuration(350).start();
            moveAvatar(opponentAvatarImageView, opponentCurrentStep, false, true);
        }
    }

    @Override
    public void resetCursor() {
        super.resetCursor();
        opponentCurrentStep = 0;
        updateCursor(opponentCursorImageView, opponentCurrentStep);
        moveAvatar(opponentAvatarImageView, opponentCurrentStep, false, false);
        moveAvatar(userAvatarImageView, 0, true, false);
    }

    @Override
    public void moveCursorUp() {
        super.moveCursorUp();
        // Runs after the superclass has advanced the user step, so reaching the step count here
        // means the user has won.
        if (getCurrentStep() >= getStepsCount())
        {
            winAvatarAnimation(userAvatarImageView);
        }
        else
        {
            moveAvatar(userAvatarImageView, getCurrentStep(), true, true);
        }
    }

    @Override
    public void moveCursorDown() {
        super.moveCursorDown();
        moveAvatar(userAvatarImageView, getCurrentStep(), true, false);
    }

    /**
     * At step 0 the avatar is placed absolutely through its margins; at any other step it is
     * shifted relative to where it is by the shared translateValue.
     */
    protected void moveAvatar(ImageView avatarImageView, int currentStep, boolean top, boolean animateUp)
    {
        if (avatarImageView != null)
        {
            if (currentStep == 0)
            {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) avatarImageView.getLayoutParams();
                // Offsets the avatar by 52% of its height, upward for the user and downward for
                // the opponent; for a height of 40, (int) -20.8 truncates to -20.
                int modifier = (int) ((top ? -0.52 : 0.52) * params.height);
                params.topMargin = (int) (getQuizProgressView().computeYForStep(currentStep) - (float) Math.floor(avatarImageView.getHeight() / 2f) + getQuizProgressView().getTop()) + modifier;
                // Places the avatar so that its right edge meets the left edge of the user cursor.
                params.leftMargin =  getCursorView().getLeft() - avatarImageView.getWidth();
                avatarImageView.setLayoutParams(params);

            }
            else if (animateUp)
            {
                avatarImageView.animate().translationYBy(-translateValue).setDuration(350).start();
            }
            else
            {
                avatarImageView.animate().translationYBy(translateValue).setDuration(350).start();
            }
        }
    }

    protected void winAvatarAnimation(ImageView avatarImageView)
    {
        // Sends the avatar 600 pixels up over a short 180 ms animation.
        avatarImageView.animate().translationYBy(-600).setDuration(180).start();
    }
}
