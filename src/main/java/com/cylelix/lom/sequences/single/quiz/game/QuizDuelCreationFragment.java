/*
 * Quiz screen for a learner who starts a duel against a chosen opponent. newInstance puts the
 * opponent JSON, as a string, and the sequence and training uids into the arguments. onCreate
 * parses the JSON back and only then builds a QuizManagerDuelCreation with it, so the opponent
 * data exists when the manager needs it. While the challenge has not started, the opponent panel
 * is filled in and stays visible through the countdown until the last caption. At the end,
 * displayResult pushes a QuizMessageFragment through an EventBus navigation event.
 */
package com.cylelix.lom.sequences.single.quiz.game;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.data.quizManager.QuizManager;
import com.cylelix.lom.data.quizManager.QuizManagerDuelCreation;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.sequences.single.quiz.message.QuizMessageFragment;
import com.cylelix.lom.views.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

public class QuizDuelCreationFragment extends QuizFragment {

    private static final String OPPONENT_DATA = "opponentData";

    @BindView(R.id.fragment_quiz_opponentview_title_textview)
    TextView opponentTitle;
    @BindView(R.id.fragment_quiz_opponentview_name_textview)
    TextView opponentName;
    @BindView(R.id.fragment_quiz_opponentview_avatar_imageview)
    CircleImageView opponentAvatar;

    private JSONObject opponentData;

    /**
     * opponentData must not be null because toString is called on it. When sequence is null, no
     * uid arguments are stored.
     */
    public static QuizDuelCreationFragment newInstance(SequenceQuiz sequence, JSONObject opponentData, String backStackCodeToGoBackTo) {
        QuizDuelCreationFragment fragment = new QuizDuelCreationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(OPPONENT_DATA, opponentData.toString());
        bundle.putString("arg_backstack_code", backStackCodeToGoBackTo);
        if (sequence!=null){
            bundle.putString("arg_sequence_uid",sequence.getUid());
            bundle.putString("arg_training_uid", sequence.getTraining().getUid());
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Any failure here is printed and leaves opponentData null, which is then passed on to
            // buildQuizManager. This includes a missing argument, because new JSONObject(null)
            // throws.
            try {
                JSONObject jsonObject = new JSONObject(bundle.getString(OPPONENT_DATA));
                this.opponentData = jsonObject;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // A manager that already exists is kept, so this fragment builds one only when none is
        // set.
        if (quizManager == null) {
            quizManager = buildQuizManager();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // After the challenge has started, the opponent panel is not filled in again.
        if (!quizManager.isChallengeStarted()) {
            configureOpponentViewForDuelCreation(this.opponentData);
        }

    }

    @Override
    protected QuizManager buildQuizManager() {
        // The quiz duration is multiplied by 1000, so a duration of 45 becomes 45000.
        return new QuizManagerDuelCreation(sequenceQuiz(), sequenceQuiz().getSuccessThreshold(), sequenceQuiz().getDuration() * 1000, opponentData, this);
    }

    @Override
    protected void prepareCountDownLabelWithCaption(String caption, boolean last) {
        super.prepareCountDownLabelWithCaption(caption, last);
        // The last countdown caption hides the opponent panel and every earlier caption shows it.
        // The null check covers a panel that is not bound.
        if (opponentView != null) opponentView.setVisibility(last ? View.GONE : View.VISIBLE);
    }
    @Override

    protected void displayResult() {

        final QuizMessageFragment quizMessageFragment = QuizMessageFragment.newInstance(sequenceQuiz(), backstackCodeToGoBackTo);
        // The cast holds only while getQuizManager returns the manager built by buildQuizManager.
        quizMessageFragment.configureWithQuizManager((QuizManagerDuelCreation) getQuizManager());

        NavigationEvent navigationEvent = NavigationEvent.pushNavigationEvent(quizMessageFragment);
        EventBus.getDefault().post(navigationEvent);
        
    }
    
    // region prepare view for multiplayer quiz game
    
    private void configureOpponentViewForDuelCreation(JSONObject opponentData) {
        this.opponentTitle.setText(this.localization.localizedString("OpponentView.creationDuel.message", trainingLanguage));

        // optString returns an empty string for a missing key, so a missing name yields blank
        // parts around the space.
        String firstName = ValuesUtils.stringFromObject(opponentData.optString("firstname"));
        String lastName = ValuesUtils.stringFromObject(opponentData.optString("lastname"));
        this.opponentName.setText(firstName+" "+lastName);

        // Assets are resolved from the sequence's training. The placeholder is set before the
        // remote avatar is configured.
        AssetsManager assetsManager = AssetsManager.forTraining(this.sequence.getTraining());
        int color = this.configuration.colorForKey("sequence.quizGame.opponentView.avatarBorder");
        int border = getResources().getDimensionPixelSize(R.dimen.quiz_duel_result_avatar_border);
        this.opponentImageView.configureStyle(color, border);
        this.opponentImageView.setPlaceholder(assetsManager, "ui/quiz/default_opponent_avatar.png");

        // The avatar path is built from the opponent's guid as "user/<guid>/avatar".
        String avatarImageDownloadUrl = Learner.getAvatarRankingImageDownloadUrl("user/" + opponentData.optString("guid")+"/avatar");
        this.opponentImageView.configureImage(assetsManager, avatarImageDownloadUrl);

        this.opponentView.setVisibility(View.VISIBLE);
    }
    
    // endregion
}
